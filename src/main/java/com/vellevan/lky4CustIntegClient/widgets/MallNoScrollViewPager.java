package com.vellevan.lky4CustIntegClient.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Pager of the mall's product lists: pages change only through the tabs, never by swiping, so a
 * sideways move over the lists is not taken for a page change.
 */
public class MallNoScrollViewPager extends ViewPager {
    public MallNoScrollViewPager(Context context) {
        super(context);
    }

    public MallNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
