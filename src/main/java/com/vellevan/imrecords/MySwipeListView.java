/*
 * Extends the swipe-menu list with a "load more" footer and a go-to-top visibility callback. The
 * constructors inflate the footer, register it, make the list its own scroll listener and then try
 * to hide the footer. Footer presence gates auto-loading. When scrolling stops on the last
 * position, isAutoLoading is set and autoLoadMore fires once. Callers must call stopAutoLoading
 * before the next load can trigger. onScroll reports whether the go-top button should show.
 */
package com.vellevan.imrecords;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.vellevan.lky4CustIntegClient.R;

@SuppressWarnings("ALL")
public class MySwipeListView extends SwipeMenuListView implements
        AbsListView.OnScrollListener {
    /**
     * Set just before autoLoadMore is called and cleared only by stopAutoLoading, so it blocks
     * repeat loads while a load is running.
     */
    private boolean isAutoLoading;// 标记是否正在加载中
    private LinearLayout footerView;
    private LinearLayout headView;
    private AutoLoadListener mAutoLoadListener;
    private GoTopVisibleListener mGoTopListener;

    public MySwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInternalView(context);
    }

    public MySwipeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initInternalView(context);
    }


    /**
     * 初始化内部视图
     */
    private void initInternalView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        // Only the inner view with the gridview_footerview id is kept and added as the footer, not
        // the inflated root.
        footerView = (LinearLayout) inflater.inflate(R.layout.load_more_footer, null).findViewById(R.id.gridview_footerview);
        addFooterView(footerView);
        setOnScrollListener(this);

        // This removes the footer only if an adapter is already set, because isFooterViewShow
        // requires a HeaderViewListAdapter.
        hidenFooterView();
    }

    /**
     * 显示底部脚视图
     */
    public void showFooterView() {
        if (!isFooterViewShow()) {
            addFooterView(footerView);
        }
    }

    /**
     * 隐藏底部脚视图
     */
    public void hidenFooterView() {
        if (isFooterViewShow()) {
            removeFooterView(footerView);
        }
    }

    /**
     * 判断底部脚视图是否已经显示
     */
    public boolean isFooterViewShow() {
        // Any registered footer counts, not just footerView. The list also has to wrap its adapter
        // in a HeaderViewListAdapter, which happens once footers are added.
        boolean isShowAdded = getAdapter() instanceof HeaderViewListAdapter
                && getFooterViewsCount() > 0;
        return isShowAdded;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 当不滚动时
        if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
                && mAutoLoadListener != null && isFooterViewShow()) {
            // 判断是否滚动到底部
            if (view.getLastVisiblePosition() == view.getCount() - 1
                    && !isAutoLoading) {
                isAutoLoading = true;
                mAutoLoadListener.autoLoadMore();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        if (mGoTopListener != null) {
            View firstItemView = view.getChildAt(0);
            // 第一项可见，则：按钮隐藏
            if (firstItemView != null && firstItemView.getTop() >= 0
                    && firstVisibleItem == 0) {
                mGoTopListener.changeGoTopVisible(View.INVISIBLE);
            } else if (firstItemView != null) {
                mGoTopListener.changeGoTopVisible(View.VISIBLE);
            }
        }

    }

    /**
     * 判断是否在加载中
     *
     * @return 是否在加载中
     */
    public boolean isAutoLoading() {
        return isAutoLoading;
    }

    /**
     * Must be called when a load finishes; otherwise scrolling to the bottom never triggers
     * autoLoadMore again.
     */
    public void stopAutoLoading() {
        isAutoLoading = false;
    }

    /**
     * 设置用于加载更多的监听器
     *
     * @param autoLoadListener 监听器
     */
    public void setAutoLoadListener(AutoLoadListener autoLoadListener) {
        mAutoLoadListener = autoLoadListener;
    }

    public void setCheckVisibleListener(GoTopVisibleListener goTopListener) {
        mGoTopListener = goTopListener;
    }

    /**
     * 设置值是否能够上拉加载更多
     *
     * @param flag true:能上拉刷新 false:不能上拉刷新
     */
    public void setCanLoadMore(boolean flag) {
        // The footer doubles as the auto-load switch, because onScrollStateChanged only loads
        // while a footer is shown.
        if (flag) {
            showFooterView();
        } else {
            hidenFooterView();
        }
    }

}
