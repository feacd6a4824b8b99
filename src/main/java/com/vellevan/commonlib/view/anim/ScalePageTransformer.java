package com.vellevan.commonlib.view.anim;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Shrinks the pages beside the current one of a gallery-like ViewPager, so the middle page stands
 * out: a page one position away is shown at MIN_SCALE.
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float clamped = Math.max(-1f, Math.min(1f, position));
        float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(clamped));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
