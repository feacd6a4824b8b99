/*
 * Shows community search results as a vertical list of posts whose header holds a horizontal list
 * of matching users, and each list pages on its own. The search key from the arguments goes to
 * SearchCommunityPresenter, which fetches pages and calls back through CommunitySearchView.
 * initHead and initData fill the two adapters, loadComplete, noMoreDataVertical and
 * noMoreDataHorizontal drive their load-more footers, and emptyView shows the no-result view.
 * Following a user goes through the presenter's addFollow and comes back in addFollowSuccess,
 * addFavFailure or showForbidenDialog.
 */
package com.vellevan.lky4CustIntegClient.ui.search;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.finalteam.rxgalleryfinal.ui.activity.PhotoDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.SearchQuestionEntity;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.model.ObjectHuDong;
import com.vellevan.lky4CustIntegClient.ui.community.adapter.CommunitySearchListAdapter;
import com.vellevan.lky4CustIntegClient.ui.community.adapter.CommunitySearchUserAdapter;
import com.vellevan.lky4CustIntegClient.ui.community.contract.CommunitySearchView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityItemBean;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityUserBean;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityDetailActivity;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.setting.feedback.FeedBackActivity;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.widget.decoration.CommunityUserDecoration;
import com.vellevan.lky4CustIntegClient.widgets.CustomHorizontalLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SearchCommunityFragment extends BaseFragment<SearchCommunityPresenter> implements CommunitySearchView {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Inflated once in initView and attached as the header of mAdapter; headRcv, layoutUser and
     * tvTitle are views inside it.
     */
    private View headView;
    private RecyclerView headRcv;
    private LinearLayout layoutUser;
    private TextView tvTitle;
    /**
     * userAdapter feeds the horizontal user list in the header, and mAdapter feeds the vertical
     * post list that carries that header.
     */
    private CommunitySearchUserAdapter userAdapter;
    private CommunitySearchListAdapter mAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_search_community;
    }

    @Override
    protected void initViews() {
        // The key has to be set before getData, since every request sends it; getArguments() must
        // not be null here, and a missing "searchKey" leaves the search value null.
        mPresenter.setSearchValue(getArguments().getString("searchKey"));
        initView();
        // The first page is requested only when checkNetWork reports a connection; the progress
        // dialog shown here is hidden again by loadComplete.
        if (checkNetWork()) {
            showProgressDialog();
            mPresenter.getData();
        }
    }

    @Override
    protected SearchCommunityPresenter createPresenter() {
        return new SearchCommunityPresenter(this);
    }

    private void initView() {
        // Starts with no data; the presenter fills it later through initData.
        mAdapter = new CommunitySearchListAdapter(null);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView(getActivity());
        loadMoreView.setLoadMoreEndText("没有更多帖子了");
        loadMoreView.setLineVisible(false);
        mAdapter.setLoadMoreView(loadMoreView);

        // With no network the footer goes to its failed state and loadMoreVertical is not called,
        // so the presenter's page counter is not advanced.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (CheckNetWorkTools()) {
                    mPresenter.loadMoreVertical();
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        }, mRecyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because mAdapter only receives CommunityItemBean lists from
                // initData.
                CommunityItemBean item = (CommunityItemBean) adapter.getItem(position);
                CommunityDetailActivity.start(mContext, item.getId());
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_photo:
                        // Opens the first photo of the tapped post full size: its path is turned
                        // into an image URL by UrlUtil and passed to PhotoDetailActivity as a
                        // one-element "photos" list, looked up by position in the presenter's
                        // mData.
                        String url = mPresenter.mData.get(position).getPhotoList().get(0).getPictrue();
                        ArrayList<String> list = new ArrayList<>();
                        list.add(UrlUtil.getImageUrl(url));

                        Intent intent = new Intent(getActivity(), PhotoDetailActivity.class);
                        intent.putStringArrayListExtra("photos", list);
                        startActivity(intent);
                        break;
                }
            }
        });
        // Inflated without a parent and only added with addHeaderView at the end of initView, so
        // it scrolls together with the posts.
        headView = LayoutInflater.from(mContext).inflate(R.layout.layout_community_search_header, null);
        headRcv = headView.findViewById(R.id.head_recycler_view);
        layoutUser = headView.findViewById(R.id.layout_user);
        tvTitle = headView.findViewById(R.id.tv_title_02);
        CustomHorizontalLoadMoreView customHorizontalLoadMoreView = new CustomHorizontalLoadMoreView();
        userAdapter = new CommunitySearchUserAdapter(null);
        userAdapter.setLoadMoreView(customHorizontalLoadMoreView);

        // Same guard as the post list: without a network the user footer is marked failed instead
        // of asking for the next page.
        userAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (CheckNetWorkTools()) {
                    mPresenter.loadMoreHorizontal();
                } else {
                    userAdapter.loadMoreFail();
                }
            }
        }, headRcv);

        userAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_focus:
                        // A follow needs both a network and a logged-in user; when not logged in,
                        // startLogin opens the login screen and nothing is sent. The user id is
                        // made a string by concatenation, and the position is kept so
                        // addFollowSuccess can update that same row.
                        CommunityUserBean item = (CommunityUserBean) adapter.getItem(position);
                        if (CheckNetWorkTools() && startLogin()) {
                            showProgressDialog();
                            mPresenter.addFollow(item.getUserId() + "", position);
                        }
                }
            }
        });

        // A horizontal manager makes the header list scroll sideways, separate from the vertical
        // post list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headRcv.setLayoutManager(layoutManager);
        headRcv.addItemDecoration(new CommunityUserDecoration());
        headRcv.setAdapter(userAdapter);

        // Attached only after its list, adapter and listeners are set up, so the header is
        // complete when first drawn.
        mAdapter.addHeaderView(headView);
    }

    private List<ObjectHuDong.Photo> castToInteractionPhoto(List<SearchQuestionEntity.RsBean.RsListBean.Photo> list) {
        List<ObjectHuDong.Photo> photos = new ArrayList<>();
        for (SearchQuestionEntity.RsBean.RsListBean.Photo photo : list) {
            ObjectHuDong.Photo p = new ObjectHuDong.Photo();
            p.setPictrue(photo.getPictrue());
            p.setThumbnail(photo.getThumbnail());
            photos.add(p);
        }
        return photos;
    }

    @Override
    public void loadComplete() {
        hideProgressDialog();
        if (mAdapter != null)
            mAdapter.loadMoreComplete();
        if (userAdapter != null)
            userAdapter.loadMoreComplete();
    }

    @Override
    public void initData(List<CommunityItemBean> postRs) {
        // The posts title in the header shows only when there is at least one post; a null or
        // empty list hides it.
        if (postRs != null && postRs.size() != 0)
            tvTitle.setVisibility(View.VISIBLE);
        else
            tvTitle.setVisibility(View.GONE);
        if (mAdapter != null)
            mAdapter.setNewData(postRs);
    }

    @Override
    public void initHead(List<CommunityUserBean> userBeans) {
        // The user section is only ever made visible here, never hidden; a null or empty list
        // leaves both it and the adapter as they were.
        if (userBeans != null && userBeans.size() > 0) {
            if (userAdapter != null) {
                layoutUser.setVisibility(View.VISIBLE);
                userAdapter.setNewData(userBeans);
            }
        }
    }

    @Override
    public void addFavFailure() {
        CustomToast.showToast("关注失败");
    }

    @Override
    public void noMoreDataVertical() {
        if (mAdapter != null) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void noMoreDataHorizontal() {
        if (userAdapter != null) {
            userAdapter.loadMoreEnd();
        }
    }

    /**
     * 空数据
     */
    @Override
    public void emptyView() {
        if (mAdapter != null) {
            // Sets the no-result view, with a hint to try another word, which the adapter shows
            // when it holds no items.
            mAdapter.setEmptyView(EmptyView.getEmptyView(getActivity(), "未找到相关的搜索结果", R.drawable.search_empty, "换个词试试", null, null));
        }
    }

    @Override
    public void addFollowSuccess(int position) {
        CustomToast.showToast("关注成功");
        if (userAdapter != null) {
            // "1" marks the user as followed and only that row is redrawn; position is the one
            // from the tap, so it assumes the user list has not changed meanwhile.
            userAdapter.getItem(position).setIsFans("1");
            userAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Returns true when a user is logged in; otherwise it opens LoginNewActivity with request code
     * 15 and returns false so the caller sends nothing.
     */
    private boolean startLogin() {
        if (!UserManager.checkUserLogin()) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), LoginNewActivity.class);
            startActivityForResult(intent, 15);
            return false;
        }
        return true;
    }

    @Override
    public void showForbidenDialog(String content) {
        // content is the server's message; confirm opens FeedBackActivity with type 1 and closes
        // the dialog, cancel only closes it.
        AlertDialogs.getInstance().showConfirmDialog(mContext, content, "", "取消", "确定", new AlertDialogs.ConfirmClickListener() {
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
}
