package com.vellevan.lky4CustIntegClient.widget;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ScrollView;

/**
 * Knows the scrollable list of the page on show (through its {@link ScrollableContainer}): tells
 * whether it is scrolled to its top and hands a fling on to it.
 */
public class HeaderScrollHelper {
    private ScrollableContainer mCurrentScrollableContainer;

    /** A page whose scrollable view follows the header of a {@link VerticalScrollLayout}. */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        this.mCurrentScrollableContainer = scrollableContainer;
    }

    private View getScrollableView() {
        return mCurrentScrollableContainer == null ? null : mCurrentScrollableContainer.getScrollableView();
    }

    /** Whether the scrollable view shows its first item at its top (true when there is none). */
    public boolean isTop() {
        View scrollableView = getScrollableView();
        if (scrollableView == null) {
            return true;
        }
        if (scrollableView instanceof AdapterView) {
            AdapterView adapterView = (AdapterView) scrollableView;
            if (adapterView.getFirstVisiblePosition() != 0) {
                return false;
            }
            View first = adapterView.getChildAt(0);
            return first == null || first.getTop() >= adapterView.getPaddingTop();
        }
        if (scrollableView instanceof RecyclerView) {
            return !scrollableView.canScrollVertically(-1);
        }
        if (scrollableView instanceof ScrollView || scrollableView instanceof WebView) {
            return scrollableView.getScrollY() <= 0;
        }
        return !scrollableView.canScrollVertically(-1);
    }

    /** Continues an upward fling of the layout in the scrollable view. */
    public void smoothScrollBy(int velocityY, int distance, int duration) {
        View scrollableView = getScrollableView();
        if (scrollableView instanceof AbsListView) {
            AbsListView absListView = (AbsListView) scrollableView;
            if (Build.VERSION.SDK_INT >= 21) {
                absListView.fling(velocityY);
            } else {
                absListView.smoothScrollBy(distance, duration);
            }
        } else if (scrollableView instanceof ScrollView) {
            ((ScrollView) scrollableView).fling(velocityY);
        } else if (scrollableView instanceof RecyclerView) {
            ((RecyclerView) scrollableView).fling(0, velocityY);
        } else if (scrollableView instanceof WebView) {
            ((WebView) scrollableView).flingScroll(0, velocityY);
        }
    }
}
