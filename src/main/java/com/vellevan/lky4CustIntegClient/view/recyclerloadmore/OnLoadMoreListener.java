/*
 * Single callback that is handed a view when more items are requested.
 */
package com.vellevan.lky4CustIntegClient.view.recyclerloadmore;

import android.view.View;

public interface OnLoadMoreListener {
   void onLoadMore(View view);
}
