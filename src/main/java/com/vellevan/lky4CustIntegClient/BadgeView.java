/*
 * Draws a rounded red count label. When given a target, it wraps the target in a new FrameLayout
 * placed where the target was, so the label sits at the container's top-right corner above it.
 * show() and hide() only toggle visibility; the count itself is set through the inherited TextView
 * methods.
 */
package com.vellevan.lky4CustIntegClient;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small red count badge over the top-right corner of another view. The constructor puts the
 * target into a new FrameLayout, at the target's place in its parent, and adds the badge on top;
 * the badge stays hidden until show().
 */
public class BadgeView extends TextView {

    public BadgeView(Context context, View target) {
        super(context);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#E04647"));
        // An 8dp radius against the 16dp height and minimum width makes a circle for one digit and
        // a pill for longer counts.
        bg.setCornerRadius(dip(8));
        setBackgroundDrawable(bg);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setMinWidth(dip(16));
        setPadding(dip(4), 0, dip(4), 0);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setVisibility(View.GONE);
        if (target != null) {
            applyTo(target);
        }
    }

    /**
     * Converts dp to pixels for this screen and truncates, for example 16dp at density 2.0 gives
     * 32 pixels.
     */
    private int dip(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void applyTo(View target) {
        ViewParent parent = target.getParent();
        FrameLayout container = new FrameLayout(getContext());
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        // A target without a ViewGroup parent is still wrapped, but the container then has no
        // parent of its own.
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(target);
            // The target must leave its parent before the container can take it, since a view has
            // only one parent. The container takes the target's index and layout params, so
            // siblings keep their order and the target's size rules carry over.
            group.removeView(target);
            group.addView(container, index, lp);
        }
        // The target fills the container when it had layout params, which the container now
        // carries, and wraps its content otherwise.
        container.addView(target, new FrameLayout.LayoutParams(
                lp != null ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                lp != null ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout.LayoutParams badgeLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, dip(16), Gravity.TOP | Gravity.RIGHT);
        // Added after the target, so the badge draws on top of it.
        container.addView(this, badgeLp);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
