/*
 * Gives static access to resources, sizes and inflation through the context
 * MyApplication.getContext returns, so callers need no Context of their own; the size helpers read
 * that context's display metrics.
 */
package com.vellevan.lky4CustIntegClient.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import com.vellevan.laikeyi.application.MyApplication;

/**
 * Resources, sizes and inflation through the application context.
 */
public class UIUtils {

    public static Context getContext() {
        return MyApplication.getContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    /**
     * Adding 0.5 before the cast rounds to the nearest pixel for positive values: 3 dp at density
     * 2.25 is 6.75, giving 7 rather than 6.
     */
    public static int dip2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Same rounding the other way: 7 px at density 2.25 is about 3.11 dp, giving 3.
     */
    public static int px2dip(int px) {
        return (int) (px / getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(getContext(), drawableRes);
    }

    /**
     * A dimension resource in whole pixels.
     */
    public static int getDimens(int dimenRes) {
        return getResources().getDimensionPixelSize(dimenRes);
    }

    public static View inflate(int layoutRes) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // params, so the returned view has none until it is added to a parent.
        return LayoutInflater.from(getContext()).inflate(layoutRes, null);
    }

    /**
     * Uses the given context's metrics, unlike getwidth, which uses the application context.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The screen width in pixels.
     */
    public static int getwidth() {
        return getScreenWidth(getContext());
    }

    /**
     * The screen size in pixels: {width, height}.
     */
    public static int[] getwidthHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static int getStatusBarHeight() {
        return StatusBarUtil.getStatusBarHeight(getContext());
    }
}
