/*
 * A RecyclerView that tells its ancestors not to intercept touches each time it is asked whether
 * to intercept one. A horizontally paging parent then leaves the gesture to this list, which
 * handles it with normal RecyclerView logic.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 解决RecycleView嵌套在ViewPager后无法左右滑动的问题
 */
public class ViewPagerHorizontalRecycleView extends RecyclerView {
    public ViewPagerHorizontalRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerHorizontalRecycleView(Context context, @Nullable AttributeSet attrs,
                                          int defStyle) {
        super(context, attrs, defStyle);
    }

    public ViewPagerHorizontalRecycleView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Disallowing interception reaches every ancestor and holds only for the current gesture,
        // so it is renewed on each intercept call.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(e);
    }
}
