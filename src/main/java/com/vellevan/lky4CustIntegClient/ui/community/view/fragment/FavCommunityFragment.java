/*
 * Shows the user's favourited posts in a pull-to-refresh list that pages in more rows when
 * scrolled, with FavCommunityPresenter doing the fetching. The adapter is built on the list
 * returned by mPresenter.getList(), and the presenter's callbacks (loadDynamicInfo, noMoreData,
 * noData, deletePostSuccess, loadComplete) only notify or adjust the adapter. Data is requested in
 * onResume, on pull-to-refresh and on load-more. Tapping a row's delete view sends the row
 * position and post id to the presenter, and tapping the row opens the post's detail screen.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.adapter.FavCommunityAdapter;
import com.vellevan.lky4CustIntegClient.ui.community.contract.FavCommunityView;
import com.vellevan.lky4CustIntegClient.ui.community.model.DynamicBean;
import com.vellevan.lky4CustIntegClient.ui.community.presenter.FavCommunityPresenter;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityDetailActivity;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

/**
 * @Description:收藏
 */
public class FavCommunityFragment extends BaseFragment<FavCommunityPresenter> implements FavCommunityView {
    FavCommunityAdapter mAdapter;
    @BindView(R.id.sv_fav)
    SpringView mSpringView;
    @BindView(R.id.rv_fav)
    RecyclerView mRecyclerView;

    /**
     * Ends all three loading indicators at once: the progress dialog, the load-more footer and the
     * spring header. This lets one callback close whichever path started the request.
     */
    @Override
    public void loadComplete() {
        hideProgressDialog();
        mAdapter.loadMoreComplete();
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_fav;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only when the network check passes and the fragment is visible. The progress
        // dialog shown here is hidden again in loadComplete.
        if (checkNetWork() && isVisible) {
            showProgressDialog();
            mPresenter.getData();
        }
    }

    @Override
    protected void initViews() {
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Without a network no request is made, so nothing would reach loadComplete; the
                // spring header is closed here instead.
                if (checkNetWork())
                mPresenter.getData();
                else
                mSpringView.onFinishFreshAndLoad();
            }
        });
        // The callbacks below never hand new data to the adapter, so the rows shown come from the
        // list passed in here.
        mAdapter = new FavCommunityAdapter(mPresenter.getList());
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView(getContext());
        mAdapter.setLoadMoreView(loadMoreView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadMoreData();
            }
        }, mRecyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DynamicBean bean = (DynamicBean) adapter.getItem(position);
                if (view.getId() == R.id.tv_delete) {
                    if(CheckNetWorkTools()) {
                        showProgressDialog();
                        // The position lets the presenter find the row to drop; the post id is
                        // turned into a string by appending "".
                        mPresenter.deletefavPost(position, bean.getPostId() + "");
                    }
                } else if (view.getId() == R.id.ll_item) {
                    // The post id is narrowed to int for the detail screen.
                    CommunityDetailActivity.start(getActivity(), (int) bean.getPostId());
                }
            }
        });
    }

    @Override
    protected FavCommunityPresenter createPresenter() {
        return new FavCommunityPresenter(this);
    }

    @Override
    public void loadDynamicInfo() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void noMoreData() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void noData() {
        // Uses the application context and sets a message plus an empty-state drawable, shown when
        // the list holds no rows.
        View emptyView = EmptyView.getEmptyView(MyApplication.getContext(), "您还未收藏任何帖子", R.drawable.collection_empty);
        mAdapter.setEmptyView(emptyView);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void deletePostSuccess() {
        mAdapter.notifyDataSetChanged();
        // Once the last favourite is deleted, the empty view is installed through noData.
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }
}
