package com.vellevan.lky4CustIntegClient.widgets;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Holder of a view inflated from a layout to be added to a container by hand: the root and its
 * children looked up by id once.
 */
public class AddViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View customView;

    public AddViewHolder(Context context, int layoutId) {
        customView = LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    public View getCustomView() {
        return customView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = customView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
