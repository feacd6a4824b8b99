/*
 * Keeps one GradientDrawable as the background and repaints it from its colour, corner radius and
 * stroke whenever a setter or a layout pass changes them. Layout attributes give the start values,
 * with a default fill colour and a radius of half the height. After each layout the radius is
 * either recomputed from the height or the drawable is reapplied as it is. onMeasure can force a
 * square once a first size exists.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.vellevan.lky4CustIntegClient.R;

/**
 * Badge text (unread counts, a red dot) on a rounded background of its own colour and stroke.
 */
public class MsgView extends AppCompatTextView {
    private final GradientDrawable gdBackground = new GradientDrawable();
    private int backgroundColor;
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor;
    /**
     * When true, any corner radius given by attribute or setter is overwritten with half the
     * height at the next layout.
     */
    private boolean isRadiusHalfHeight;
    private boolean isWidthHeightEqual;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MsgView);
        backgroundColor = ta.getColor(R.styleable.MsgView_mv_backgroundColor, Color.parseColor("#F74C31"));
        cornerRadius = ta.getDimensionPixelSize(R.styleable.MsgView_mv_cornerRadius, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.MsgView_mv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.MsgView_mv_strokeColor, Color.TRANSPARENT);
        isRadiusHalfHeight = ta.getBoolean(R.styleable.MsgView_mv_isRadiusHalfHeight, true);
        isWidthHeightEqual = ta.getBoolean(R.styleable.MsgView_mv_isWidthHeightEqual, false);
        ta.recycle();
        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
        // Only the tag's own attributes are checked, so a text colour that comes from a style or
        // theme alone is replaced by white.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textColor") == null) {
            // white text unless the layout gives a colour
            setTextColor(Color.WHITE);
        }
        setBgSelector();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the current size, so the first pass measures normally. Only later passes, once a
        // size exists, force a square of the larger side: a badge laid out at 30x18 px is then
        // measured at exactly 30x30.
        if (isWidthHeightEqual && getWidth() > 0 && getHeight() > 0) {
            int max = Math.max(getWidth(), getHeight());
            int measureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY);
            super.onMeasure(measureSpec, measureSpec);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (isRadiusHalfHeight) {
            // Half the height gives round ends: an 18 px high badge gets a 9 px radius, and a
            // square one becomes a circle. Integer division rounds an odd height down, so 17 px
            // gives 8.
            setCornerRadius(getHeight() / 2);
        } else {
            setBgSelector();
        }
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    /**
     * The radius is in pixels, not dp.
     */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        setBgSelector();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    private void setBgSelector() {
        gdBackground.setColor(backgroundColor);
        gdBackground.setCornerRadius(cornerRadius);
        gdBackground.setStroke(strokeWidth, strokeColor);
        setBackground(gdBackground);
    }
}
