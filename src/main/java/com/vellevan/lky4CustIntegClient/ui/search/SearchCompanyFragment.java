/*
 * Shows a paged list of companies that match a search key, while SearchCompanyPresenter fetches
 * the pages. The adapter is built directly over the presenter's objCompList, so the presenter
 * edits that list and its view callbacks only redraw, end paging or show an empty view. initData
 * must copy type and searchKey from the arguments into the presenter before initView and the first
 * refresh, because every request reads them. The fragment registers on EventBus in initData and
 * unregisters in onDestroy; in between, visit events redraw the rows and scroll events return the
 * list to its top.
 */
package com.vellevan.lky4CustIntegClient.ui.search;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterCompany;
import com.vellevan.lky4CustIntegClient.EventBus.ScrollToTopMessageEvent;
import com.vellevan.lky4CustIntegClient.EventBus.VisitCompanyMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.CompanyManager;
import com.vellevan.lky4CustIntegClient.ui.OnCompanyChange;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.widgets.CompanyInfoPopupWindow;
import com.vellevan.lky4CustIntegClient.widgets.CompanyListFooterPopupWindow;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.WrapContentLinearLayoutManager;
import com.vellevan.model.ObjectCompanyList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索企业列表
 */

public class SearchCompanyFragment extends BaseFragment<SearchCompanyPresenter> implements SearchCompanyView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * Holds the same list instance as mPresenter.objCompList, so rows change only after one of the
     * notify calls below.
     */
    private AdapterCompany mAdapter;
    private View notDataView;


    private void initView() {
        showProgressDialog();
        //企业列表框架的Adapter
        mAdapter = new AdapterCompany(mPresenter.objCompList, TextUtils.isEmpty(getArguments().getString("searchKey")));
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // BaseQuickAdapter starts the next page load when scrolling comes within ten items of the
        // end, rather than at the last row.
        mAdapter.setAutoLoadMoreSize(10);

        // 点击企业进入企业首页
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Ignores a second tap that comes too soon, so the company index is not opened
                // twice.
                if (!CommonUtils.isFastDoubleClick()) {
                    CompanyManager.showCompanyIndex(getActivity(), mPresenter.objCompList.get(position).getCompId() + "", true);
                }
            }
        });

        // The presenter moves to the next page only while the server total is larger than the
        // number of companies loaded, so extra triggers after the end do nothing.
        mAdapter.setOnLoadMoreListener(() -> {
            mPresenter.loadMore();
        }, mRecyclerView);

        // 设置加载更多到最后
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(getActivity());
        customLoadMoreView.setLoadMoreEndText("没有更多企业了");
        mAdapter.setLoadMoreView(customLoadMoreView);

        // Child clicks are routed by view id: the more icon opens the footer popup and the head
        // image opens the info popup, both for the tapped company.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.imageview_more) {
                onMoreClick(mPresenter.objCompList.get(position));
            } else if (view.getId() == R.id.image_head) {
                onPicClick(mPresenter.objCompList.get(position));
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_search_company;
    }

    @Override
    protected void initViews() {
        //加载数据
        initData();
    }

    @Override
    protected SearchCompanyPresenter createPresenter() {
        return new SearchCompanyPresenter(this);
    }


    protected void initData() {
        Bundle arguments = getArguments();
        // Bundle.getInt returns 0 when "type" is absent, which overrides the presenter's default
        // of 4.
        mPresenter.type = arguments.getInt("type");
        mPresenter.searchKey = arguments.getString("searchKey");
        mPresenter.companyListType = 1;

        initView();
        if (checkNetWork()) {
            showProgressDialog();
            mPresenter.refresh();
        }
        //订阅EventBus 用来刷新企业列表
        EventBus.getDefault().register(this);
    }

    //注解订阅者
    @Subscribe
    public void onEventMainThread(VisitCompanyMessageEvent event) {
        // Guards against an event that arrives before initView has built the adapter.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadComplete() {
        // The presenter calls this first for every reply it accepts, whatever the outcome, so the
        // dialog and the load-more footer always settle.
        hideProgressDialog();
        mAdapter.loadMoreComplete();
    }

    @Override
    public void loadDataSuccess() {
    }

    @Override
    public void noData() {
        //空的提示
        notDataView = EmptyView.getEmptyView(getActivity(), "未找到相关的搜索结果", R.drawable.search_empty, "换个词试试", null, null);
        mAdapter.setEmptyView(notDataView);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadAllData() {
        // Switches the footer to the end text set in initView and stops further load-more
        // triggers.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void loadCompanyList() {
        mAdapter.notifyDataSetChanged();
        // Only a first-page result jumps back to the top; appended pages keep the current scroll
        // position.
        if (mPresenter.pageNumber == 1) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * 企业列表项更多点击事件
     */
    public void onMoreClick(ObjectCompanyList.RsListBean data) {

        // The popup opens only when the network check passes; otherwise the tap does nothing here.
        if (CheckNetWorkTools()) {
            CompanyListFooterPopupWindow pupWindow = new CompanyListFooterPopupWindow(getActivity(), frameLayout, new CompanyListFooterPopupWindow.DefaultCompanyChanged() {
                @Override
                public void onDefaultCompanyChanged() {
                    // Changing the default company reloads the search from page 1.
                    SearchCompanyFragment.this.onRefresh();

                }

                @Override
                public void onRemoveFav() {

                }
            });
            pupWindow.showFootWindow(data);
        }
    }

    /**
     * 企业列表的头像点击事件，弹出弹框
     */
    public void onPicClick(ObjectCompanyList.RsListBean data) {
        CompanyInfoPopupWindow companyInfoPopupWindow = new CompanyInfoPopupWindow(getActivity(), frameLayout, new OnCompanyChange() {
            @Override
            public void changeToCompany(String compId) {
                // Opens the index of the company chosen in the popup, which can differ from the
                // tapped row.
                CompanyManager.showCompanyIndex(getActivity(), compId, true);
            }

            @Override
            public void changeToList() {

            }
        });
        companyInfoPopupWindow.showCompanyWindow(data);
    }

    /**
     * Unlike initData, no progress dialog is shown, so the reload happens without a visible
     * indicator.
     */
    public void onRefresh() {
        if (checkNetWork()) {
            mPresenter.refresh();
        }
    }

    @Subscribe
    public void onEventMainThread(ScrollToTopMessageEvent event) {
        //回到顶部
        if (isVisible && event.getScrollType() == 102) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }
}
