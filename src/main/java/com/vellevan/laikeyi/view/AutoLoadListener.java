/*
 * Called by the auto-load lists when their end is reached, to fetch more items.
 */
package com.vellevan.laikeyi.view;

/**
 * 功能说明:滚动到指定位置加载更多监听
 */
public interface AutoLoadListener {

	public abstract void autoLoadMore();
}
