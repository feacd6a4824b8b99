/*
 * Keeps one GradientDrawable as the view's background and rebuilds it from the fill, stroke and
 * four corner fields whenever any of them changes. The constructor reads start values from layout
 * attributes, which are already in pixels. The public setters take dp and convert through dp()
 * before calling applyBackground(). Each setter replaces only its own fields, so colour, stroke
 * and corners set at different times add up on the same drawable.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.vellevan.lky4CustIntegClient.R;

/**
 * TextView on a rounded background drawn by itself: a fill colour, a stroke (width and colour) and
 * a radius per corner, all settable in the layout or from code (tags, status buttons).
 */
public class CustomTextView extends AppCompatTextView {
    /**
     * Reused for every change rather than allocated anew; applyBackground() changes it and sets it
     * as the background again.
     */
    private final GradientDrawable mBackground = new GradientDrawable();
    private int solidColor;
    private int strokeColor;
    private float strokeWidth;
    /**
     * All four radii are in pixels, whether they came from attributes or from setRadius().
     */
    private float leftTopRadius, rightTopRadius, rightBottomRadius, leftBottomRadius;

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        solidColor = a.getColor(R.styleable.CustomTextView_textSolidColor, Color.TRANSPARENT);
        strokeColor = a.getColor(R.styleable.CustomTextView_textStrokeColor, Color.TRANSPARENT);
        strokeWidth = a.getDimension(R.styleable.CustomTextView_textStrokeWidth, 0);
        // One shared radius is the default for each corner, and a corner attribute in the layout
        // overrides it: textRadius 8dp with textLeftTopRadius 0 rounds every corner but the top
        // left.
        float radius = a.getDimension(R.styleable.CustomTextView_textRadius, 0);
        leftTopRadius = a.getDimension(R.styleable.CustomTextView_textLeftTopRadius, radius);
        rightTopRadius = a.getDimension(R.styleable.CustomTextView_textRightTopRadius, radius);
        rightBottomRadius = a.getDimension(R.styleable.CustomTextView_textRightBottomRadius, radius);
        leftBottomRadius = a.getDimension(R.styleable.CustomTextView_textLeftBottomRadius, radius);
        a.recycle();
        applyBackground();
    }

    /**
     * Multiplies by screen density, so 4 dp on a density of 3.0 gives 12 px.
     */
    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setSolidColor(int color) {
        solidColor = color;
        applyBackground();
    }

    /** Stroke width in dp, and its colour. */
    public void setStrokeColorAndWidth(int width, int color) {
        // Stored in pixels, but applyBackground() truncates it to int: 1 dp at density 1.5 is 1.5
        // px and is drawn 1 px wide.
        strokeWidth = dp(width);
        strokeColor = color;
        applyBackground();
    }

    /** Corner radii in dp: left top, right top, right bottom, left bottom. */
    public void setRadius(int leftTop, int rightTop, int rightBottom, int leftBottom) {
        leftTopRadius = dp(leftTop);
        rightTopRadius = dp(rightTop);
        rightBottomRadius = dp(rightBottom);
        leftBottomRadius = dp(leftBottom);
        applyBackground();
    }

    private void applyBackground() {
        mBackground.setColor(solidColor);
        mBackground.setStroke((int) strokeWidth, strokeColor);
        // GradientDrawable takes eight values, an x and a y radius per corner in the order
        // top-left, top-right, bottom-right, bottom-left. Each radius is written twice so the
        // corners stay circular.
        mBackground.setCornerRadii(new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius});
        // Called after every change so the view shows the drawable with its new values.
        setBackground(mBackground);
    }
}
