/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by a registry): a list item that
 * names its row type for BaseMultiItemQuickAdapter.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
