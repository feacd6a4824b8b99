/*
 * Shows a paged list of users of one kind (friends, followed users or followers), chosen by the
 * type argument, for the user given by userId. initViews copies both arguments into the presenter,
 * wraps the presenter's list in an adapter and asks for the first page. Pull-to-refresh reloads
 * the list, and load-more asks for later pages. The presenter answers through the
 * CommunityFansView callbacks, which end refresh and load-more, set an empty view per type, mark
 * follows or offer a feedback dialog.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.adapter.CommunityFansAdapter;
import com.vellevan.lky4CustIntegClient.ui.community.contract.CommunityFansView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityFansBean;
import com.vellevan.lky4CustIntegClient.ui.community.presenter.CommunityFansPresenter;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityPersonalInfoActivity;
import com.vellevan.lky4CustIntegClient.ui.setting.feedback.FeedBackActivity;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

/**
 * 作用：粉丝，关注界面碎片
 */

public class CommunityFansFragment extends BaseFragment<CommunityFansPresenter> implements CommunityFansView, SpringView.OnFreshListener{
    @BindView(R.id.recycler_view)
    RecyclerView mRecycleView;
    @BindView(R.id.springView)
    SpringView mSpringView;

    /**
     * Wraps the list from mPresenter.getList(), so the presenter's changes to that list show after
     * the notify calls below.
     */
    CommunityFansAdapter mAdapter;
    /**
     * 类型
     */
    int type;
    /**
     * 用户ID
     */
    String userId;

    /**
     * 我的朋友
     */
    public static final int COMMUNITY_FRIENDS = 0;

    /**
     * 我的关注
     */
    public static final int COMMUNITY_FOLLOW = 1;

    /**
     * 我的粉丝
     */
    public static final int COMMUNITY_FANS = 2;

    /**
     * @param type 0,我的朋友 1,我的关注 2,我的粉丝
     */
    public static CommunityFansFragment newInstance(int type,String userId) {
        CommunityFansFragment fragment = new CommunityFansFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // The key "userId " ends with a space; initViews reads it with the same string, so both
        // must change together.
        bundle.putString("userId ", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadComplete() {
        // Ends the pull-to-refresh animation, the progress dialog and the load-more state, whether
        // a first page or a later page finished.
        mSpringView.onFinishFreshAndLoad();
        hideProgressDialog();
        mAdapter.loadMoreComplete();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_community_fans;
    }

    @Override
    protected void initViews() {
        if(getArguments() != null){
            // A missing type falls back to friends. Without arguments, type stays 0 and userId
            // stays null.
            type = getArguments().getInt("type", COMMUNITY_FRIENDS);
            userId = getArguments().getString("userId ");
        }
        // Set before getData so the first request already uses them.
        mPresenter.type = type;
        mPresenter.userId = userId;
        mAdapter = new CommunityFansAdapter(mPresenter.getList());
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setType(type);
        mAdapter.setLoadMoreView(new CustomLoadMoreView(getActivity()));
        // Offline, the first page is never requested and the list stays empty until a refresh.
        if(checkNetWork()){
            showProgressDialog();
            mPresenter.getData();
        }
        initListener();

    }


    private void initListener() {
        mSpringView.setListener(this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if(CheckNetWorkTools()){
                    mPresenter.loadMore();
                }else{
                    // Puts the adapter into its failed load-more state instead of leaving it
                    // loading.
                    mAdapter.loadMoreFail();
                }
            }
        },mRecycleView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(CheckNetWorkTools()){
                    CommunityFansBean bean = mAdapter.getItem(position);
                    switch (view.getId()) {
                        case R.id.tv_follow:
                            // 1 表示已关注
                            if(bean.getIsFollowed() != 1){
                                mPresenter.addFollow(bean.getUserId() + "", position);
                            }
                            break;
                    }
                }

            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击头像跳转个人详情(不是自己本人)
                CommunityFansBean bean = (CommunityFansBean) adapter.getItem(position);
                CommunityPersonalInfoActivity.start(getActivity(),false, bean.getUserId() + "");
            }
        });
    }

    @Override
    protected CommunityFansPresenter createPresenter() {
        return new CommunityFansPresenter(this);
    }

    @Override
    public void noMoreData() {
        // Tells the adapter that no further pages exist, so load-more stops firing.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void noData() {
        // A type outside 0 to 2 sets no empty view, but the list is still refreshed.
        if(type == COMMUNITY_FRIENDS){
            mAdapter.setEmptyView(EmptyView.getEmptyView(getActivity(), "暂无好友",R.drawable.icon_community_friend_null));
        }else if(type == COMMUNITY_FOLLOW){
            mAdapter.setEmptyView(EmptyView.getEmptyView(getActivity(), "暂无关注的好友",R.drawable.icon_community_friend_null));
        }else if(type == COMMUNITY_FANS){
            mAdapter.setEmptyView(EmptyView.getEmptyView(getActivity(), "暂无粉丝",R.drawable.icon_community_friend_null));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadDynamicInfo() {
      mAdapter.notifyDataSetChanged();
    }

    @Override
    public void addFollowSuccess(int position) {
        CustomToast.showToast("关注成功");
        if (mAdapter != null) {
            // Setting the flag to 1 locally makes the follow button ignore further taps on this
            // row.
            mAdapter.getItem(position).setIsFollowed(1);
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showForbidenDialog(String content) {
        // Confirm opens FeedBackActivity with type 1; confirm and cancel both close the dialog.
        AlertDialogs.getInstance().showConfirmDialog(mContext, content, "", "取消", "确定",
                new AlertDialogs.ConfirmClickListener() {
                    @Override
                    public void doConfirm() {
                        startActivity(new Intent(mContext, FeedBackActivity.class).putExtra("type", 1));
                        AlertDialogs.getInstance().dismissConfirmDialog();
                    }
                }, new AlertDialogs.ConcelClickListener() {
                    @Override
                    public void doCancel() {
                        AlertDialogs.getInstance().dismissConfirmDialog();
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Offline, the refresh only ends the animation and keeps the current list.
        if(CheckNetWorkTools()){
            mPresenter.getData();
        }else{
            mSpringView.onFinishFreshAndLoad();
        }
    }
}
