/*
 * Callback pair for a click and a long click on a list item view.
 */
package com.vellevan.lky4CustIntegClient.category;

import android.view.View;

public interface RecycleClickListener {
    //列表项点击与长按回调
    void onItemClick(View view);
    boolean onItemLongClick(View view);
}
