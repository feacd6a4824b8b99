/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by a registry): added to a
 * RecyclerView with addOnItemTouchListener, it reports taps on the rows of its BaseQuickAdapter
 * (not on the child views registered with addOnClickListener) with their data position.
 */
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener extends RowTapDetector {

    @Override
    final void onTap(BaseQuickAdapter adapter, View rowView, View childView, int position) {
        if (childView == null) {
            onSimpleItemClick(adapter, rowView, position);
        }
    }

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);
}
