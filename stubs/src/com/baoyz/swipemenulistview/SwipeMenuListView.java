/*
 * Stand-in for SwipeMenuListView (com.baoyz; not served by a registry): the list view that the
 * app's own swipe list extends. The app builds its swipe menus itself, so this is the plain list.
 */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class SwipeMenuListView extends ListView {

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
