package com.swipemenulistview;

/**
 * Fills the swipe menu of a row (see SwipeMenu.getViewType for the row's type).
 */
public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
