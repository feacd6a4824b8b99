/*
 * Contract for a RecyclerView adapter that wraps another adapter and exposes the inner one.
 */
package com.vellevan.lky4CustIntegClient.widget.pulltorefresh;

import android.support.v7.widget.RecyclerView;

/**
 * Wrapper adapter
 */
public interface WrapperAdapter {

    RecyclerView.Adapter getWrappedAdapter();
}
