/*
 * Wraps a GridView and a footer loading view, both inflated from one layout, inside a
 * RelativeLayout. Scroll callbacks from the grid drive two optional listeners: a go-top listener
 * told whether the first row sits at the top, and an auto-load listener asked for more items once
 * the last item is visible. Loading only starts after setCanLoadMore(true). Once a load starts,
 * isAutoLoading blocks further requests and the footer stays shown until stopAutoLoading clears
 * the flag and hides it.
 */
package com.vellevan.laikeyi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.vellevan.lky4CustIntegClient.R;

public class AutoLoadGridView extends RelativeLayout implements AbsListView.OnScrollListener {

	/** 实际的View */
	private GridView internalGridView;
	/** 底部尾部View */
	private LinearLayout footerView;
	/** 自动加载监听 */
	private AutoLoadListener mAutoLoadListener;
	/** 顶部可见实时监听接口 */
	private GoTopVisibleListener mGoTopListener;
	/** 是否正在自动加载 */
	private boolean isAutoLoading;
	/** 是否可以加载更多 */
	private boolean isCanLoadMore;

	public AutoLoadGridView(Context context) {
		super(context);
		initInternalView(context, null);
	}

	public AutoLoadGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initInternalView(context, attrs);
	}

	public AutoLoadGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initInternalView(context, attrs);
	}

	private void initInternalView(Context context, AttributeSet attrs) {
		View rootView = LayoutInflater.from(context).inflate(R.layout.auto_load_gridview, this, true);
		internalGridView = (GridView) rootView.findViewById(R.id.gridview_realview);
		// The wrapper registers itself so it sees every scroll of the inner grid; replacing this
		// listener through getInternalGridView stops both the go-top and the auto-load callbacks.
		internalGridView.setOnScrollListener(this);

		footerView = (LinearLayout) rootView.findViewById(R.id.gridview_footerview);

		// Starts with the footer hidden, whatever visibility the layout gives it.
		hidenFooterView();
	}

	public GridView getInternalGridView() {
		return internalGridView;
	}

	public boolean isAutoLoading() {
		return isAutoLoading;
	}

	/** 停止自动加载 */
	public void stopAutoLoading() {
		hidenFooterView();
		isAutoLoading = false;
	}

	/** 显示尾部View */
	public void showFooterView() {
		if (!isFooterViewShow())
			footerView.setVisibility(View.VISIBLE);
	}

	/** 隐藏尾部View */
	public void hidenFooterView() {
		if (isFooterViewShow())
			footerView.setVisibility(View.GONE);
	}

	/** 尾部View是否显示 */
	public boolean isFooterViewShow() {
		return footerView.getVisibility() == View.VISIBLE;
	}

	public void setAutoLoadListener(AutoLoadListener l) {
		mAutoLoadListener = l;
	}

	public void setCheckVisibleListener(GoTopVisibleListener cl) {
		mGoTopListener = cl;
	}

	public boolean isCanLoadMore() {
		return this.isCanLoadMore;
	}

	public void setCanLoadMore(boolean isCanLoadMore) {
		this.isCanLoadMore = isCanLoadMore;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (mGoTopListener != null) {
			View firstItemView = internalGridView.getChildAt(0);
			// Only reported while position 0 is the first visible item and a child is laid out;
			// compares the grid's top with the first child's top. After row 0 scrolls off, no call
			// is made, so the last reported visibility stays.
			if (firstVisibleItem == 0 && firstItemView != null && internalGridView.getTop() == firstItemView.getTop()) {
				mGoTopListener.changeGoTopVisible(View.INVISIBLE);
			} else if (firstItemView != null && firstVisibleItem == 0) {
				mGoTopListener.changeGoTopVisible(View.VISIBLE);
			}
		}
		if (mAutoLoadListener != null && isCanLoadMore()) {
			// True when the visible range reaches the end, e.g. first 12 + visible 8 >= total 20.
			// With an empty adapter, 0 + 0 >= 0 also matches.
			if (firstVisibleItem + visibleItemCount >= totalItemCount) {
				// onScroll fires many times per gesture, so the flag makes each loading cycle call
				// autoLoadMore once.
				if (!isAutoLoading) {
					isAutoLoading = true;
					showFooterView();
					mAutoLoadListener.autoLoadMore();
				}
			}
		}
	}

}
