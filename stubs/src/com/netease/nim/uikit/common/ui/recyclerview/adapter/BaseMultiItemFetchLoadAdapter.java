/*
 * Stand-in for the NetEase IM UIKit (not served by a registry): the chat-room message list adapter that message
 * view holders are made for: rows of several kinds over a list of items.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMultiItemFetchLoadAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {

    protected final List<T> mData;

    public BaseMultiItemFetchLoadAdapter(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public List<T> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
