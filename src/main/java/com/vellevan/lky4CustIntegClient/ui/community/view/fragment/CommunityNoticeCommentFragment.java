/*
 * Shows the comment-and-reply notice list with pull-to-refresh and paged loading, and acts as the
 * view side of CommunityNoticePresenter. initViews sets the presenter's type to 1, builds the
 * adapter on the presenter's mDatas and starts the first load. The presenter then reports back
 * through loadInfo, loadComplete, loadAllComplete or noData. Tapping an unread row first asks the
 * presenter to mark it read, and both readSuccess and readFail then open the post detail screen.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.adapter.CommunityNoticeCommentAdapter;
import com.vellevan.lky4CustIntegClient.ui.community.contract.CommunityNoticeView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityNoticeCommentBean;
import com.vellevan.lky4CustIntegClient.ui.community.presenter.CommunityNoticePresenter;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityDetailActivity;
import com.vellevan.lky4CustIntegClient.widget.recycleviewmanager.NpaLinearLayoutManager;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

/**
 * 评论及回复
 */

public class CommunityNoticeCommentFragment extends BaseFragment<CommunityNoticePresenter> implements CommunityNoticeView, SpringView.OnFreshListener {

    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;

    private CommunityNoticeCommentAdapter mAdapter;


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_community_notice;
    }


    @Override
    protected void initViews() {
        // Type 1 is set before any presenter call here. The fans list uses type 2 with mFansDatas
        // instead.
        mPresenter.type = 1;
        // loadInfo passes no data and only redraws, so the rows shown come from the list given to
        // the adapter here.
        mAdapter = new CommunityNoticeCommentAdapter(mPresenter.mDatas);
        mRecycleView.setLayoutManager(new NpaLinearLayoutManager(getActivity()));
        mRecycleView.setAdapter(mAdapter);

        mAdapter.setLoadMoreView(new CustomLoadMoreView(getActivity()));

        // The first load runs only when checkNetWork() passes. Otherwise the list stays empty
        // until the user pulls to refresh.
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
                    mPresenter.loadMoreData();
                } else {
                    // Offline, no request is sent, so nothing would call loadComplete; the footer
                    // is put into its failed state here instead.
                    mAdapter.loadMoreFail();
                }
            }
        }, mRecycleView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (CheckNetWorkTools()) {
                    CommunityNoticeCommentBean bean = (CommunityNoticeCommentBean) adapter.getItem(position);
                    // Rows without data are ignored, because the post id is read from it.
                    if (bean.getData() != null) {
                        // Read rows open the detail directly. Unread rows go through msgRead,
                        // whose callbacks open the same screen, and the position is passed so
                        // readSuccess can flip that row. A post id of "123" opens post 123, but
                        // "12a" makes parseInt throw, and then nothing opens.
                        if (bean.isRead()) {
                            try {
                                CommunityDetailActivity.start(getActivity(), Integer.parseInt(bean.getData().getPostId()));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } else {
                            showProgressDialog();
                            mPresenter.msgRead(bean.getMessageId(), bean.getData().getPostId(), position);
                        }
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
        // Runs after a refresh or a page finishes. It clears the dialog shown by initViews or a
        // tap, lets the adapter request the next page, and stops the SpringView animation.
        hideProgressDialog();
        mAdapter.loadMoreComplete();
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void loadAllComplete() {
        // Puts the footer in its end state so no more pages are requested.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void noData() {
        View notDataView = EmptyView.getEmptyView(getActivity(), "暂无评论及回复", R.drawable.empty_community);
        // The adapter shows this view only while its list is empty.
        mAdapter.setEmptyView(notDataView);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void readSuccess(String uid, int position) {
        hideProgressDialog();
        // Marks the tapped row read locally so a later tap skips msgRead, then opens the detail
        // with the id the presenter hands back.
        if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().get(position) != null) {
            mAdapter.getData().get(position).setRead(true);
            mAdapter.notifyDataSetChanged();
        }
        try {
            CommunityDetailActivity.start(getActivity(), Integer.parseInt(uid));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void readFail(String uid) {
        // The post still opens when marking it read fails. The row stays unread, so a later tap
        // tries msgRead again.
        hideProgressDialog();
        try {
            CommunityDetailActivity.start(getActivity(), Integer.parseInt(uid));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        if (CheckNetWorkTools()) {
            mPresenter.getData();
        } else {
            // With no request sent, loadComplete would never end the pull state, so it is ended
            // here.
            mSpringView.onFinishFreshAndLoad();
        }
    }
}
