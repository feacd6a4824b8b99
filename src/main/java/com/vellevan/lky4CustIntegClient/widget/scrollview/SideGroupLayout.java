package com.vellevan.lky4CustIntegClient.widget.scrollview;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Outer scroll view of a page whose bottom part is a pager of inner lists
 * ({@link SideTopRecyclerView}). Dragged up, it scrolls until it reaches its end (the pager then
 * fills the room below the pinned title, which is topPosition high); only then do the inner lists
 * scroll ({@link #isScrollToEnd()}). Dragged down, it scrolls back only once the listener says the
 * inner list is at its top ({@link OnGroupScrollListener#isGroupScroll()}). Scroll changes go to
 * the listener. With scrolling turned off it stays put and the inner lists always scroll.
 */
public class SideGroupLayout extends NestedScrollView {
    private OnGroupScrollListener mListener;
    private int topPosition;
    private boolean canScroller = true;
    private final int mTouchSlop;
    private float mDownY;

    public SideGroupLayout(Context context) {
        this(context, null);
    }

    public SideGroupLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideGroupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnGroupScrollListener(OnGroupScrollListener listener) {
        this.mListener = listener;
    }

    /** Height of the pinned title over the top of this view. */
    public void setTopPosition(int topPosition) {
        this.topPosition = topPosition;
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setCanScroller(boolean canScroller) {
        this.canScroller = canScroller;
        if (!canScroller) {
            scrollTo(0, 0);
        }
    }

    /** Whether this view has scrolled as far as it goes, so the inner lists may scroll. */
    public boolean isScrollToEnd() {
        if (!canScroller) {
            return true;
        }
        View child = getChildAt(0);
        if (child == null) {
            return true;
        }
        int maxScroll = child.getHeight() - (getHeight() - getPaddingTop() - getPaddingBottom());
        return getScrollY() >= maxScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canScroller) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                super.onInterceptTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                boolean dragging = super.onInterceptTouchEvent(ev);
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) < mTouchSlop) {
                    return false;
                }
                if (dy < 0) {
                    // finger up: the group scrolls until its end, then the inner list does
                    return !isScrollToEnd();
                }
                // finger down: once at the end, the inner list scrolls back to its top first
                if (isScrollToEnd() && getScrollY() > 0) {
                    return mListener == null || mListener.isGroupScroll();
                }
                return dragging;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canScroller) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            mListener.onScrollChanged(l, t);
        }
    }
}
