/*
 * Shows the fans notice list with pull-to-refresh and paged loading, as the view side of
 * CommunityNoticePresenter. It follows the comment list but sets the presenter type to 2, binds
 * mFansDatas and pages with loadMoreFansData. Tapping a row opens the fan's personal info page. An
 * unread row is first marked read through the presenter, and readSuccess and readFail both open
 * the page.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.adapter.CommunityNoticeFansAdapter;
import com.vellevan.lky4CustIntegClient.ui.community.contract.CommunityNoticeView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityNoticeFansBean;
import com.vellevan.lky4CustIntegClient.ui.community.presenter.CommunityNoticePresenter;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityPersonalInfoActivity;
import com.vellevan.lky4CustIntegClient.widget.recycleviewmanager.NpaLinearLayoutManager;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

/**
 * 粉丝
 */

public class CommunityNoticeFansFragment extends BaseFragment<CommunityNoticePresenter> implements CommunityNoticeView, SpringView.OnFreshListener {


    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;

    private CommunityNoticeFansAdapter mAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_community_notice;
    }


    @Override
    protected void initViews() {
        // Type 2 is set before any presenter call here, and the adapter is built on the fans list
        // rather than mDatas.
        mPresenter.type = 2;
        mAdapter = new CommunityNoticeFansAdapter(mPresenter.mFansDatas);
        mRecycleView.setLayoutManager(new NpaLinearLayoutManager(getActivity()));
        mRecycleView.setAdapter(mAdapter);

        mAdapter.setLoadMoreView(new CustomLoadMoreView(getActivity()));

        // The first load runs only when checkNetWork() passes. Otherwise the list waits for a pull
        // to refresh.
        if (checkNetWork()) {
            showProgressDialog();
            mPresenter.getData();
        }
        initListener();
    }

    private void initListener() {
        mSpringView.setListener(this);
        //加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (CheckNetWorkTools()) {
                    mPresenter.loadMoreFansData();
                } else {
                    // Offline, no request goes out, so the footer is switched to its failed state
                    // here.
                    mAdapter.loadMoreFail();
                }
            }
        }, mRecycleView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (CheckNetWorkTools()) {
                    CommunityNoticeFansBean bean = (CommunityNoticeFansBean) adapter.getItem(position);
                    // The user id is turned into text with + "" because both msgRead and the
                    // personal info screen take it as a String. The same false flag is passed on
                    // every path that opens the page.
                    if (bean.isRead()) {
                        CommunityPersonalInfoActivity.start(getActivity(), false, bean.getUserId() + "");
                    } else {
                        showProgressDialog();
                        // The position goes along so readSuccess can mark this row read.
                        mPresenter.msgRead(bean.getMessageId(), bean.getUserId() + "", position);
                    }
                }
            }
        });
    }

    public void refresh() {
        mPresenter.getData();
    }

    @Override
    protected CommunityNoticePresenter createPresenter() {
        return new CommunityNoticePresenter(this);
    }


    @Override
    public void loadInfo() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadComplete() {
        // Ends the dialog, the current page load and the SpringView animation together, after
        // either a refresh or a next page.
        hideProgressDialog();
        mAdapter.loadMoreComplete();
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void loadAllComplete() {
        // The footer switches to its end state and stops asking for pages.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void noData() {
        View notDataView = EmptyView.getEmptyView(getActivity(), "暂无粉丝", R.drawable.icon_community_friend_null);
        // The adapter shows this view only while its list is empty.
        mAdapter.setEmptyView(notDataView);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void readSuccess(String uid, int position) {
        hideProgressDialog();
        // Marks the row read locally so the next tap opens the page without a request.
        if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().get(position) != null) {
            mAdapter.getData().get(position).setRead(true);
            mAdapter.notifyDataSetChanged();
        }

        CommunityPersonalInfoActivity.start(getActivity(), false, uid);
    }

    @Override
    public void readFail(String uid) {
        hideProgressDialog();
        // A failed read still opens the page, and the row stays unread.
        CommunityPersonalInfoActivity.start(getActivity(), false, uid);
    }

    @Override
    public void onRefresh() {
        if (CheckNetWorkTools()) {
            mPresenter.getData();
        } else {
            // loadComplete will not run without a request, so the pull state ends here.
            mSpringView.onFinishFreshAndLoad();
        }
    }
}
