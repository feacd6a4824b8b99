package com.scrollablelayout;

/**
 * Tells a scrollable header layout which inner view currently scrolls.
 */
public class ScrollableHelper {

    public interface ScrollableContainer {
        /**
         * @return the view (list, recycler or scroll view) that scrolls inside the container
         */
        android.view.View getScrollableView();
    }
}
