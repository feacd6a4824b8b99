/*
 * Draws the image through a clip path and then strokes an optional border on top, with shape and
 * border settings read once from XML attributes. On each draw, onDraw rebuilds the path from the
 * current size, clips the canvas, lets the image view draw inside the clip, and restores the
 * canvas. It then draws the border outside that clip. The flags mOval and mCornerRadius decide the
 * shape of both the clip and the border.
 */
package com.vellevan.lky4CustIntegClient.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.vellevan.lky4CustIntegClient.R;

/**
 * Image with rounded corners, or cut to an oval, with an optional border.
 */
public class RoundedImageView extends AppCompatImageView {
    private float mCornerRadius;
    private boolean mOval;
    private float mBorderWidth;
    private int mBorderColor;
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        // Attributes left unset fall back to square corners, no oval, no border, and opaque black
        // as the border colour.
        mCornerRadius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0);
        mOval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
        mBorderWidth = a.getDimension(R.styleable.RoundedImageView_riv_border_width, 0);
        mBorderColor = a.getColor(R.styleable.RoundedImageView_riv_border_color, 0xff000000);
        a.recycle();
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rect and path are reused fields and are rebuilt from the current width and height on
        // every draw, so a size change needs no extra hook.
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        if (mOval) {
            mClipPath.addOval(mRect, Path.Direction.CW);
        } else {
            mClipPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        }
        // Saving and restoring around the clip limits it to the image, so the border drawn
        // afterwards is not clipped.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (mBorderWidth > 0) {
            mBorderPaint.setColor(mBorderColor);
            mBorderPaint.setStrokeWidth(mBorderWidth);
            float half = mBorderWidth / 2;
            // A stroke is centred on its outline, so an inset of half the width keeps it inside
            // the view. For example, a 4 px border is inset 2 px and covers pixels 0 to 4 from
            // each edge.
            mRect.inset(half, half);
            if (mOval) {
                canvas.drawOval(mRect, mBorderPaint);
            } else {
                canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mBorderPaint);
            }
        }
    }
}
