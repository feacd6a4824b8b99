/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by a registry): added to a
 * RecyclerView with addOnItemTouchListener, it reports taps on the child views that the rows
 * registered with BaseViewHolder.addOnClickListener, with the row's data position.
 */
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemChildClickListener extends RowTapDetector {

    @Override
    final void onTap(BaseQuickAdapter adapter, View rowView, View childView, int position) {
        if (childView != null) {
            onSimpleItemChildClick(adapter, childView, position);
        }
    }

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
