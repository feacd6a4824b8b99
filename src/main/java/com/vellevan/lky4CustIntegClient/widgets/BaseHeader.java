package com.vellevan.lky4CustIntegClient.widgets;

import android.view.View;

/**
 * Header of a {@link SpringView} with the usual limits: the spring height is the header's own
 * height, and it can be pulled to twice that.
 */
public abstract class BaseHeader implements SpringView.DragHander {
    @Override
    public int getDragSpringHeight(View rootView) {
        return rootView.getMeasuredHeight();
    }

    @Override
    public int getDragMaxHeight(View rootView) {
        return rootView.getMeasuredHeight() * 2;
    }
}
