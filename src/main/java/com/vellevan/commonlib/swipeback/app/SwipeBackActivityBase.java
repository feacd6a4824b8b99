package com.vellevan.commonlib.swipeback.app;

import com.vellevan.commonlib.swipeback.SwipeBackLayout;

/**
 * What a screen that can be closed by swiping offers.
 */
public interface SwipeBackActivityBase {

    /** The layout that wraps the screen's content and follows the swipe. */
    SwipeBackLayout getSwipeBackLayout();

    /** Turns the swipe gesture on or off. */
    void setSwipeBackEnable(boolean enable);

    /** Slides the screen out to the right and finishes it. */
    void scrollToFinishActivity();
}
