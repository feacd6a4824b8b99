/*
 * Receives tap and long-press events for the item at a position.
 */
package com.vellevan.lky4CustIntegClient.view.gridimageview;

public interface ClickListener {
    void onClick(int position);

    void onLongClick(int position);
}
