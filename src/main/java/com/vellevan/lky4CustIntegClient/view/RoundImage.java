/*
 * Draws the image clipped to a circle centred in the view, then paints up to two stroke rings
 * around it; each ring is mBorderThickness wide and present only when its colour attribute is
 * non-zero, and the image circle shrinks by one thickness per ring so the rings fit inside the
 * view.
 */
package com.vellevan.lky4CustIntegClient.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.vellevan.lky4CustIntegClient.R;

/**
 * Image cut to a circle (head portraits), with an optional inner and outer border ring.
 */
public class RoundImage extends AppCompatImageView {
    private int mBorderThickness;
    private int mBorderInsideColor;
    private int mBorderOutsideColor;
    private final Path mClipPath = new Path();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundImage(Context context) {
        this(context, null);
    }

    public RoundImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImage);
        // All three attributes default to 0, which means no border.
        mBorderThickness = a.getDimensionPixelSize(R.styleable.RoundImage_border_thickness, 0);
        mBorderInsideColor = a.getColor(R.styleable.RoundImage_border_inside_color, 0);
        mBorderOutsideColor = a.getColor(R.styleable.RoundImage_border_outside_color, 0);
        a.recycle();
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // Nothing can be drawn before the view has a size.
        if (w == 0 || h == 0) {
            return;
        }
        float cx = w / 2f, cy = h / 2f;
        float radius = Math.min(w, h) / 2f;
        int rings = (mBorderInsideColor != 0 ? 1 : 0) + (mBorderOutsideColor != 0 ? 1 : 0);
        // Example: a 200×160 view with both colours and thickness 5 has radius 80 and image radius
        // 70; the inner ring is stroked at 72.5, covering 70–75, and the outer at 77.5, covering
        // 75–80.
        float imageRadius = radius - rings * mBorderThickness;
        mClipPath.reset();
        mClipPath.addCircle(cx, cy, imageRadius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        // With zero thickness no ring is drawn, and the image keeps the full radius.
        if (mBorderThickness > 0) {
            mBorderPaint.setStrokeWidth(mBorderThickness);
            float r = imageRadius + mBorderThickness / 2f;
            if (mBorderInsideColor != 0) {
                mBorderPaint.setColor(mBorderInsideColor);
                canvas.drawCircle(cx, cy, r, mBorderPaint);
                r += mBorderThickness;
            }
            if (mBorderOutsideColor != 0) {
                mBorderPaint.setColor(mBorderOutsideColor);
                canvas.drawCircle(cx, cy, r, mBorderPaint);
            }
        }
    }
}
