/*
 * Extends ListView with a load-more footer whose presence in the list doubles as the "can load
 * more" flag. setCanLoadMore adds or removes the footer. When the list comes to rest with its last
 * row visible, the auto-load listener is called once, and isAutoLoading blocks repeats until
 * stopAutoLoading. Scroll events separately tell an optional go-top listener whether the first row
 * is at the top.
 */
package com.vellevan.laikeyi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.vellevan.lky4CustIntegClient.R;

public class AutoLoadListView extends ListView implements AbsListView.OnScrollListener {

	/** 底部尾部View */
	private LinearLayout footerView;
	/** 自动加载监听 */
	private AutoLoadListener mAutoLoadListener;
	/** 顶部可见实时监听接口 */
	private GoTopVisibleListener mGoTopListener;
	/** 是否正在自动加载 */
	private boolean isAutoLoading;

	public AutoLoadListView(Context context) {
		super(context);
		initInternalView(context);
	}

	public AutoLoadListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initInternalView(context);
	}

	public AutoLoadListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initInternalView(context);
	}

	private void initInternalView(Context context) {
		View rootView = LayoutInflater.from(context).inflate(R.layout.load_more_footer, null);
		footerView = (LinearLayout) rootView.findViewById(R.id.gridview_footerview);
		// The hide call below only removes the footer if an adapter is already attached, because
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
		// Tests presence, not visibility: any registered footer counts, once the adapter is the
		// header/footer wrapper.
		return getAdapter() instanceof HeaderViewListAdapter && getFooterViewsCount() > 0;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Fires only when scrolling stops, not during a fling. getCount includes the footer, e.g.
		// 20 data rows plus the footer means the last visible position must be 20.
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && mAutoLoadListener != null && isFooterViewShow() && view.getLastVisiblePosition() == view.getCount() - 1) {
			if (!isAutoLoading) {
				isAutoLoading = true;
				mAutoLoadListener.autoLoadMore();
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (mGoTopListener != null) {
			View firstItemView = view.getChildAt(0);
			// INVISIBLE only when position 0 is first and its top is not above the list edge; any
			// other state with a laid-out child reports VISIBLE.
			if (firstItemView != null && firstItemView.getTop() >= 0 && firstVisibleItem == 0) {
				mGoTopListener.changeGoTopVisible(View.INVISIBLE);
			} else if (firstItemView != null) {
				mGoTopListener.changeGoTopVisible(View.VISIBLE);
			}
		}
	}

	public boolean isAutoLoading() {
		return isAutoLoading;
	}

	/** 停止自动加载 */
	public void stopAutoLoading() {
		// Leaves the footer in place; setCanLoadMore(false) is what removes it and stops further
		// loads.
		isAutoLoading = false;
	}

	public void setAutoLoadListener(AutoLoadListener autoLoadListener) {
		this.mAutoLoadListener = autoLoadListener;
	}

	public void setCheckVisibleListener(GoTopVisibleListener cl) {
		mGoTopListener = cl;
	}

	public void setCanLoadMore(boolean canLoadMore) {
		if (canLoadMore)
			showFooterView();
		else
			hidenFooterView();
	}
}
