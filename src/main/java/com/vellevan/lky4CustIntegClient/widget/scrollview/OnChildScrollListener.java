/*
 * Declares the single question that SideTopRecyclerView asks on every touch to decide whether it
 * may scroll itself.
 */
package com.vellevan.lky4CustIntegClient.widget.scrollview;

public interface OnChildScrollListener {
    boolean isChildScroll();
}
