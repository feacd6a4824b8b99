/*
 * Sets each ViewPager page's alpha to 1 minus its distance from the centre position, and to 0
 * beyond one page width on either side.
 */
package com.vellevan.lky4CustIntegClient.common.ui.viewpager;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Fades pages in and out while the ViewPager scrolls.
 */
public class FadeInOutPageTransformer implements ViewPager.PageTransformer {

    @Override
    @SuppressLint("NewApi")
    public void transformPage(View view, float position) {
        if (position < -1) {
            view.setAlpha(0);
        } else if (position <= 0) {
            // Example: position -0.25, a page partly off to the left, gives alpha 0.75.
            view.setAlpha(1 + position);
        } else if (position <= 1) {
            view.setAlpha(1 - position);
        } else {
            view.setAlpha(0);
        }
    }
}
