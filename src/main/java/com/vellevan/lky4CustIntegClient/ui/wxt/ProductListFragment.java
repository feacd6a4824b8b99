/*
 * Shows a pull-to-refresh product list built over the presenter's prodlist. initData sets up the
 * list view and starts the first request. Pulling down calls onRefresh, which resets paging in the
 * presenter, and pulling up calls onLoadMore. The presenter answers through the ProductView
 * callbacks: loadProductList redraws after each page, and loadAllComplete switches the footer to
 * its end-of-list message.
 */
package com.vellevan.lky4CustIntegClient.ui.wxt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.vellevan.lky4CustIntegClient.Adapter.AdapterProductFAV;
import com.vellevan.lky4CustIntegClient.PullToRefreshSwipeMenuListView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseMvpFragment;

public class ProductListFragment  extends BaseMvpFragment<ProductListPresenter> implements WxtContract.ProductView, PullToRefreshSwipeMenuListView.IXListViewListener {

    @BindView(R.id.listView)
    PullToRefreshSwipeMenuListView listView;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    private AdapterProductFAV adapter;
    private View parentView;

    /**
     * Reads mPresenter.prodlist, so the presenter must already exist; initData calls this before
     * the first request is sent.
     */
    private void initView() {
        adapter = new AdapterProductFAV(getActivity(), mPresenter.prodlist);
        listView.setPullRefreshEnable(true);//是否允许刷新
        listView.setPullLoadEnable(true); //是否允许加载更多
        listView.setXListViewListener(this);//重写加载更多监听
        listView.setAdapter(adapter);
        listView.setFooterHeight(50);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // adapter stays null until initData has run, so a visibility change before that does
        // nothing. On becoming visible, the rows are redrawn to pick up changes made while the
        // fragment was hidden.
        if (!hidden && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadComplete() {
        hideProgressDialog();
    }

    @Override
    public void noData() {
    }

    @Override
    public void loadAllComplete() {
        // The presenter calls this when a page comes back short or with the no-data code; true
        // shows the no-more-products footer.
        showFooter(true);
    }

    @Override
    public void loadFailed() {

    }

    @Override
    protected ProductListPresenter createPresenter() {
        return new ProductListPresenter(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_product_list, container, false);
    }

    @Override
    protected void initData() {
        initView();
        // Requests the first page. The dialog is closed by loadComplete, by loadProductList, or by
        // the network check when the network is unavailable.
        showProgressDialog(getActivity());
        onRefresh();
    }

    @Override
    public void onRefresh() {
        if (checkNetwork(parentView)) {
            // Hides the end-of-list footer before asking for a new first page, so it reappears
            // only if that page is also the last.
            showFooter(false);
            mPresenter.onRefresh();
        } else {
            // Without a network no reply will come to stop the pull-down indicator, so it is
            // stopped here.
            listView.stopRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadMore();
    }

    /**
     * Stops the load-more spinner and toggles both footer elements together: false on refresh,
     * true when no more pages remain.
     */
    private void showFooter(boolean loadComplete) {
        listView.stopLoadMore();
        listView.SetSeeMoreVisible(loadComplete);
        listView.SetMoreMessVisible(loadComplete, "没有更多产品了");
    }

    @Override
    public void loadProductList() {
        hideProgressDialog();
        // Only a first-page result scrolls back to the top; later pages keep the current scroll
        // position.
        if (mPresenter.pageNumber == 1)
            listView.smoothScrollToPosition(0);
        adapter.notifyDataSetChanged();
        // Both indicators are stopped because the same callback serves refresh and load-more.
        listView.stopLoadMore();
        listView.stopRefresh();

    }
}
