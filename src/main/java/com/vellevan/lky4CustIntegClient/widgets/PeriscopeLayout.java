/*
 * Adds a new heart image on each addHeart call and removes it when its animation ends, so the
 * number of children grows with the calls still in flight. Each heart first grows and fades in at
 * the bottom centre for 300 ms. It then spends 3000 ms following a cubic curve from there to a
 * random x on the top edge, fading out as it goes. The colour, the end point and both control
 * points are drawn from the shared Random on each call.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * Layer over the live video where likes float up: each {@link #addHeart()} pops a heart of a
 * random colour at the bottom centre, which then drifts up along a random curve
 * ({@link BezierEvaluator}) and fades out.
 */
public class PeriscopeLayout extends RelativeLayout {
    private static final int[] COLORS = {
            Color.parseColor("#F74C31"), Color.parseColor("#FF9800"), Color.parseColor("#4CAF50"),
            Color.parseColor("#2196F3"), Color.parseColor("#E91E63")};

    private final Random random = new Random();
    /**
     * Side of a heart in pixels, 28 dp; it also keeps the random ranges in addHeart above zero.
     */
    private int heartSize;

    public PeriscopeLayout(Context context) {
        this(context, null);
    }

    public PeriscopeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        heartSize = (int) (28 * getResources().getDisplayMetrics().density);
    }

    private ShapeDrawable heart(int color) {
        // The outline is drawn in a 100 by 100 box; PathShape scales it to the bounds the drawable
        // is given, here a square of heartSize.
        Path path = new Path();
        path.moveTo(50, 90);
        path.cubicTo(10, 60, 0, 35, 15, 18);
        path.cubicTo(30, 2, 48, 12, 50, 28);
        path.cubicTo(52, 12, 70, 2, 85, 18);
        path.cubicTo(100, 35, 90, 60, 50, 90);
        path.close();
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 100, 100));
        drawable.getPaint().setColor(color);
        drawable.setIntrinsicWidth(heartSize);
        drawable.setIntrinsicHeight(heartSize);
        return drawable;
    }

    public void addHeart() {
        final ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(heart(COLORS[random.nextInt(COLORS.length)]));
        LayoutParams lp = new LayoutParams(heartSize, heartSize);
        lp.addRule(CENTER_HORIZONTAL);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(imageView, lp);

        AnimatorSet enter = new AnimatorSet();
        enter.playTogether(ObjectAnimator.ofFloat(imageView, View.ALPHA, 0.2f, 1f),
                ObjectAnimator.ofFloat(imageView, View.SCALE_X, 0.2f, 1f),
                ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 0.2f, 1f));
        enter.setDuration(300);
        enter.setInterpolator(new LinearInterpolator());

        // Before the first layout the size is 0; the floor of heartSize keeps each random.nextInt
        // bound above zero, which that method requires.
        int width = Math.max(getWidth(), heartSize);
        int height = Math.max(getHeight(), heartSize);
        // Starts centred at the bottom, as the layout rules above place it; with width 300 and
        // heartSize 84, x is 108 and y is height - 84.
        PointF start = new PointF((width - heartSize) / 2f, height - heartSize);
        PointF end = new PointF(random.nextInt(width), 0);
        // The first control point lies in the lower half and the second in the upper half, so the
        // curve bends as it rises; the + 1 keeps the bound positive when height / 2 is 0.
        PointF control1 = new PointF(random.nextInt(width), random.nextInt(height / 2 + 1) + height / 2f);
        PointF control2 = new PointF(random.nextInt(width), random.nextInt(height / 2 + 1));
        // BezierEvaluator, built with the two control points, turns each animated fraction into a
        // point between start and end.
        ValueAnimator path = ValueAnimator.ofObject(new BezierEvaluator(control1, control2), start, end);
        path.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF p = (PointF) animation.getAnimatedValue();
                // From here on, setX and setY override the position that the layout rules gave the
                // view.
                imageView.setX(p.x);
                imageView.setY(p.y);
                // Opacity falls from 1 to 0 with the same fraction that drives the position, so
                // the heart is invisible by the time it reaches the top.
                imageView.setAlpha(1 - animation.getAnimatedFraction());
            }
        });
        path.setDuration(3000);
        path.setInterpolator(new AccelerateDecelerateInterpolator());

        AnimatorSet all = new AnimatorSet();
        // The path starts only after the 300 ms entry has ended.
        all.playSequentially(enter, path);
        all.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the view only after both phases keeps finished hearts from piling up in
                // the layout.
                removeView(imageView);
            }
        });
        all.start();
    }
}
