/*
 * Shows a paged vertical list of community posts for one type (recommended, near or category),
 * fixed by the "community_type" argument and handed to both the adapter and the presenter. The
 * presenter fetches the data and answers through the CommunityView callbacks. The fragment
 * forwards load-more requests for the post list and for a horizontal user strip, which is inflated
 * as the list header on the first non-empty user list. It adds up the scroll offset to post
 * top-button visibility events on EventBus. Following a header user needs network and login, and a
 * result from the post detail screen updates follow flags in the list.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.EventBus.CommunityTopButtonEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.community.adapter.CommunityListAdapter;
import com.vellevan.lky4CustIntegClient.ui.community.adapter.CommunityNearUserAdapter;
import com.vellevan.lky4CustIntegClient.ui.community.contract.CommunityView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityItemBean;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityUserBean;
import com.vellevan.lky4CustIntegClient.ui.community.presenter.CommunityPresenter;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityDetailActivity;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityPersonalInfoActivity;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.setting.feedback.FeedBackActivity;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.widget.HeaderScrollHelper;
import com.vellevan.lky4CustIntegClient.widget.decoration.CommunityUserDecoration;
import com.vellevan.lky4CustIntegClient.widget.recycleviewmanager.NpaLinearLayoutManager;
import com.vellevan.lky4CustIntegClient.widgets.CustomHorizontalLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementing ScrollableContainer lets HeaderScrollHelper ask getScrollableView for the post
 * RecyclerView.
 */
public class CommunityFragment extends BaseFragment<CommunityPresenter> implements HeaderScrollHelper.ScrollableContainer, CommunityView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private CommunityListAdapter adapter;

    /**
     * Stays COMMUNITY_RECOMMEND (0) both when arguments are absent and when the key is missing.
     */
    private int type;

    public static final int COMMUNITY_RECOMMEND = 0;//推荐
    public static final int COMMUNITY_NEAR = 1;//就近
    public static final int COMMUNITY_CATEGORY = 2;//分类

    /**
     * Request code for CommunityDetailActivity; onActivityResult only handles results carrying
     * this code.
     */
    public static final int CODE_COMMUNITY_DETAIL = 0x132;//社区详情

    /**
     * Running sum of vertical scroll deltas in pixels; only scrollTop resets it, so refresh or new
     * data leave it unchanged.
     */
    private int scrollY;
    /**
     * Header fields start null and are created together in initHeader; userAdapter stays null
     * until a non-empty user list arrives, hence the null checks in the callbacks.
     */
    private RecyclerView headRcv;
    private CommunityNearUserAdapter userAdapter;
    private View headView;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_community;
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            type = getArguments().getInt("community_type", COMMUNITY_RECOMMEND);
        }

        adapter = new CommunityListAdapter(null);
        adapter.setType(this.type);
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView(getActivity());
        loadMoreView.setLoadMoreEndText("已显示全部");
        loadMoreView.setFooterMarginBottom(50);
        adapter.setLoadMoreView(loadMoreView);
        // Without network the footer is put into its failed state at once, so the adapter can ask
        // again instead of waiting on a request that was never sent.
        adapter.setOnLoadMoreListener(() -> {
            if (CheckNetWorkTools()) {
                mPresenter.loadMore();
            } else {
                adapter.loadMoreFail();
            }
        }, mRecyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CommunityItemBean communityItemBean = (CommunityItemBean) adapter.getItem(position);
            // Started with a request code so the detail screen's result returns to
            // onActivityResult.
            CommunityDetailActivity.start(this, communityItemBean.getId(), CODE_COMMUNITY_DETAIL);
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommunityItemBean communityItemBean = (CommunityItemBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_head:
                    // The first flag is true when the owner id, turned to a string (owner 42
                    // becomes "42"), equals the logged-in user's id string.
                    CommunityPersonalInfoActivity.start(getActivity(), (communityItemBean.getPostOwnerUserId() + "").equals(UserManager.getUserId()), communityItemBean.getPostOwnerUserId() + "");
                    break;
            }
        });

        mRecyclerView.setLayoutManager(new NpaLinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        // The type must reach the presenter before getData so the first request uses it.
        mPresenter.setType(type);

        // Without network no first request is made, and the list stays empty until refresh is
        // called.
        if (CheckNetWorkTools()) {
            mPresenter.getData();
        }
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The threshold is three times 750dp in pixels; at density 2 that is 1500 * 3 =
                // 4500 px. An event is posted on every scroll callback, true past the threshold
                // and false otherwise.
                scrollY += dy;
                if (scrollY > UIUtils.dip2px(750) * 3) {
                    EventBus.getDefault().post(new CommunityTopButtonEvent(true));
                } else {
                    EventBus.getDefault().post(new CommunityTopButtonEvent(false));
                }
            }
        });
    }

    @Override
    protected CommunityPresenter createPresenter() {
        return new CommunityPresenter(this);
    }

    @Override
    public void loadComplete() {
        // Ends the loading state of both lists, because one callback serves posts and users alike.
        hideProgressDialog();
        if (null != adapter)
            adapter.loadMoreComplete();
        if (null != userAdapter) {
            userAdapter.loadMoreComplete();
        }
    }

    /**
     * Stores the type in arguments so initViews can read it back.
     */
    public static CommunityFragment newInstance(int type) {
        CommunityFragment fragment = new CommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("community_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getScrollableView() {
        return mRecyclerView;
    }

    @Override
    public void initData(List<CommunityItemBean> list) {
        if (null != adapter) {
            // Replaces the whole list rather than appending.
            adapter.setNewData(list);
        }
    }

    @Override
    public void emptyView() {
        if (null != adapter) {
            adapter.setEmptyView(EmptyView.getEmptyView(mContext, "暂无帖子，去发布动态吧", R.drawable.empty_community));
            // The data is cleared before notifying so the adapter has no items and can show the
            // empty view set just above.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreData() {
        if (null != adapter)
            adapter.loadMoreEnd();
    }

    @Override
    public void noMoreUserData() {
        if (null != userAdapter)
            userAdapter.loadMoreEnd();
    }

    @Override
    public void initHeader(List<CommunityUserBean> list) {
        // A null or empty user list is ignored, leaving any existing header as it was.
        if (null != list && list.size() > 0) {
            if (null == userAdapter) {
                // Inflated with no parent; the layout is attached when added as the list header
                // below.
                headView = LayoutInflater.from(mContext).inflate(R.layout.layout_community_header, null);
                headRcv = (RecyclerView) headView.findViewById(R.id.head_recycler_view);

                CustomHorizontalLoadMoreView customLoadMoreView = new CustomHorizontalLoadMoreView();
                userAdapter = new CommunityNearUserAdapter(list);
                userAdapter.setLoadMoreView(customLoadMoreView);
                userAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        if (CheckNetWorkTools()) {
                            mPresenter.loadMoreUser();
                        } else {
                            userAdapter.loadMoreFail();
                        }
                    }
                }, headRcv);
                userAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        CommunityUserBean communityUserBean = (CommunityUserBean) adapter.getItem(position);
                        switch (view.getId()) {
                            case R.id.iv_header:
                                CommunityPersonalInfoActivity.start(getActivity(), (communityUserBean.getUserId() + "").equals(UserManager.getUserId()), communityUserBean.getUserId() + "");
                                break;
                            case R.id.tv_focus:
                                // Network is checked first, so the login screen only opens when
                                // online; startLogin returns false and opens login when no user is
                                // signed in.
                                if (CheckNetWorkTools() && startLogin()) {
                                    showProgressDialog();
                                    mPresenter.addFollow(communityUserBean.getUserId() + "", position);
                                }
                                break;
                        }
                    }
                });

                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                headRcv.setLayoutManager(layoutManager);
                headRcv.addItemDecoration(new CommunityUserDecoration());
                headRcv.setAdapter(userAdapter);
                // Reached only while userAdapter was null, so the header is added once; later
                // lists go through setNewData.
                adapter.addHeaderView(headView);
            } else {
                userAdapter.setNewData(list);
            }

            // Returns to the top so the refreshed header is in view.
            if (null != mRecyclerView)
                mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void addFavSuccess(int position) {
        CustomToast.showToast("关注成功");
        if (null != adapter) {
            // Marks the post at position as followed ("1") and redraws only that row.
            adapter.getItem(position).setIsFans("1");
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void addFavFailure() {
        CustomToast.showToast("关注失败");
    }

    @Override
    public void addFollowSuccess(int position) {
        CustomToast.showToast("关注成功");
        if (null != userAdapter) {
            userAdapter.getItem(position).setIsFans("1");
            userAdapter.notifyItemChanged(position);
            // After the user is marked followed it is removed from the strip; later items move up,
            // so following index 2 of 5 moves the old index 3 to index 2.
            userAdapter.getData().remove(position);
            userAdapter.notifyItemRemoved(position);
        }
    }

    public void refresh() {
        // Asks the presenter for data again; results come back through initData, emptyView or the
        // header callbacks.
        mPresenter.getData();
    }

    public void scrollTop() {
        if (null != mRecyclerView) {
            mRecyclerView.scrollToPosition(0);
            // Resetting the running sum keeps the top-button threshold in step with the jump to
            // the first row.
            scrollY = 0;
        }
    }

    /**
     * Returns the login state found before any navigation; request code 15 is not handled in
     * onActivityResult.
     */
    private boolean startLogin() {
        boolean isLogin = UserManager.checkUserLogin();
        if (!isLogin) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), LoginNewActivity.class);
            startActivityForResult(intent, 15);
        }
        return isLogin;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled results and a missing intent.
        if (requestCode == CODE_COMMUNITY_DETAIL && resultCode == Activity.RESULT_OK && null != data) {
            String collectStatus = data.getStringExtra("key_collection_status");
            int postId = data.getIntExtra("postId", -1);
            // A missing status or the -1 default for the id means nothing is changed.
            if (!TextUtils.isEmpty(collectStatus) && postId != -1 && null != adapter) {
                List<CommunityItemBean> communityItemBeans = adapter.getData();
                for (CommunityItemBean communityItemBean : communityItemBeans) {
                    // The "postId" extra is compared with each post owner's user id, so every
                    // listed post by that owner gets the new follow status, followed by one full
                    // redraw.
                    if (communityItemBean.getPostOwnerUserId() == postId) {
                        communityItemBean.setIsFans(collectStatus);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showForbidenDialog(String content) {
         // Confirm opens FeedBackActivity with type 1 and closes the dialog; cancel only closes
         // it.
         AlertDialogs.getInstance().showConfirmDialog(mContext, content,
                    "", "取消", "确定", new AlertDialogs.ConfirmClickListener() {
                        @Override
                        public void doConfirm() {
                            startActivity(new Intent(mContext, FeedBackActivity.class)
                            .putExtra("type", 1));
                            AlertDialogs.getInstance().dismissConfirmDialog();
                        }
                    }, new AlertDialogs.ConcelClickListener() {
                        @Override
                        public void doCancel() {
                            AlertDialogs.getInstance().dismissConfirmDialog();
                        }
                    });
    }
}
