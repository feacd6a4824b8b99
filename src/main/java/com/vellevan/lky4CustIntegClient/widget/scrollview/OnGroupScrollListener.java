/*
 * Declares a boolean scroll query and a callback that receives two int scroll offsets.
 */
package com.vellevan.lky4CustIntegClient.widget.scrollview;

public interface OnGroupScrollListener {
    boolean isGroupScroll();
    void onScrollChanged(int l, int t);
}
