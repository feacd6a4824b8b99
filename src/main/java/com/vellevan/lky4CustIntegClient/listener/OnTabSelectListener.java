/*
 * Callbacks for a tab, by position, being selected or selected again.
 */
package com.vellevan.lky4CustIntegClient.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);
    void onTabReselect(int position);
}
