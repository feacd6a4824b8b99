/*
 * Clips the normal image drawing to an oval inside the padding, rebuilding the clip path on every
 * draw so it follows size and padding changes.
 */
package com.vellevan.lky4CustIntegClient.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image cut to the oval that fills its bounds (a circle when square).
 */
public class OvalImageView extends AppCompatImageView {
    /**
     * Reused on every draw instead of being allocated each time.
     */
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public OvalImageView(Context context) {
        super(context);
    }

    public OvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OvalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        mClipPath.reset();
        mClipPath.addOval(mRect, Path.Direction.CW);
        // Saving before the clip and restoring after limits the clip to the image drawing; the
        // canvas returns to its earlier state afterwards.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
