package com.vellevan.lky4CustIntegClient.widget.blurredview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vellevan.lky4CustIntegClient.R;

/**
 * An image with a blurred copy laid over it; the blur level (0 to 100) is the opacity of the
 * blurred copy, so 0 shows the sharp image and 100 the fully blurred one.
 */
public class BlurredView extends RelativeLayout {
    private static final int SCALE = 8;
    private static final int RADIUS = 3;

    private final ImageView mOriginImg;
    private final ImageView mBlurredImg;
    private boolean mDisableBlurred;

    public BlurredView(Context context) {
        this(context, null);
    }

    public BlurredView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurredView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mOriginImg = new ImageView(context);
        mOriginImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mBlurredImg = new ImageView(context);
        mBlurredImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mOriginImg, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mBlurredImg, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BlurredView);
        Drawable src = a.getDrawable(R.styleable.BlurredView_src);
        mDisableBlurred = a.getBoolean(R.styleable.BlurredView_disableBlurred, false);
        a.recycle();
        if (src != null) {
            setBlurredImg(BitmapUtil.drawableToBitmap(src));
        }
        setBlurredLevel(0);
    }

    /** Shows the bitmap and makes its blurred copy. */
    public void setBlurredImg(Bitmap bitmap) {
        mOriginImg.setImageBitmap(bitmap);
        if (!mDisableBlurred && bitmap != null) {
            mBlurredImg.setImageBitmap(BitmapUtil.blur(bitmap, SCALE, RADIUS));
        }
    }

    /** Blur level from 0 (none) to 100 (full); values outside are clamped. */
    public void setBlurredLevel(int level) {
        if (mDisableBlurred) {
            return;
        }
        level = Math.max(0, Math.min(100, level));
        mBlurredImg.setImageAlpha((int) (level * 2.55f));
    }
}
