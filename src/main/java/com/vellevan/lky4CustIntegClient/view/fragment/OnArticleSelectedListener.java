/*
 * Single-method callback that reports a selected item's index to its implementer.
 */
package com.vellevan.lky4CustIntegClient.view.fragment;

public interface OnArticleSelectedListener {
    public void onArticleSelected(int index);
}
