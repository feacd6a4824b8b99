/*
 * A ListView with a load-more footer that requests more items when scrolling stops with the footer
 * row visible. The footer's presence acts as permission to load, and showFooterView and
 * hidenFooterView control further loads. After the listener fires, isAutoLoading stays set, and
 * both onInterceptTouchEvent and onTouchEvent consume every touch. The list stays frozen until
 * stopAutoLoading is called.
 */
package com.vellevan.laikeyi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.vellevan.lky4CustIntegClient.R;

public class AutoLoadSwipeListView extends ListView implements AbsListView.OnScrollListener {

	/** 底部尾部View */
	private LinearLayout footerView;
	/** 自动加载监听 */
	private AutoLoadListener mAutoLoadListener;
	/** 是否正在自动加载 */
	private boolean isAutoLoading;

	public AutoLoadSwipeListView(Context context) {
		super(context);
		initInternalView(context);
	}

	public AutoLoadSwipeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initInternalView(context);
	}

	public AutoLoadSwipeListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initInternalView(context);
	}

	private void initInternalView(Context context) {
		View rootView = LayoutInflater.from(context).inflate(R.layout.load_more_footer, null);
		footerView = (LinearLayout) rootView.findViewById(R.id.gridview_footerview);
		// Hiding right after adding only takes effect when an adapter is already set, since
		// isFooterViewShow requires a HeaderViewListAdapter.
		addFooterView(footerView);
		setOnScrollListener(this);

		hidenFooterView();
	}

	/** 显示尾部View */
	public void showFooterView() {
		if (!isFooterViewShow())
			addFooterView(footerView);
	}

	/** 隐藏尾部View */
	public void hidenFooterView() {
		if (isFooterViewShow())
			removeFooterView(footerView);
	}

	/** 尾部View是否显示 */
	public boolean isFooterViewShow() {
		return getAdapter() instanceof HeaderViewListAdapter && getFooterViewsCount() > 0;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// getCount includes the footer, so this holds only when the footer row itself is the last
		// visible position.
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && mAutoLoadListener != null && isFooterViewShow() && view.getLastVisiblePosition() == view.getCount() - 1) {
			if (!isAutoLoading) {
				isAutoLoading = true;
				mAutoLoadListener.autoLoadMore();
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	public boolean isAutoLoading() {
		return isAutoLoading;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (isAutoLoading()) {
			// Returning true without calling super blocks scrolling and item clicks while a load
			// is pending. If stopAutoLoading is never called, the list stays unresponsive.
			return true;
		}
		return super.onTouchEvent(ev);
	}
	/** 停止自动加载 */
	public void stopAutoLoading() {
		isAutoLoading = false;
	}

	public void setAutoLoadListener(AutoLoadListener autoLoadListener) {
		this.mAutoLoadListener = autoLoadListener;
	}

	/** 自动加载期间拦截所有触摸事件 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (isAutoLoading()) {
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

}
