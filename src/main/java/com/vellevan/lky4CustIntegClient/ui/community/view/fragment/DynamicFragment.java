/*
 * Shows one user's posts or comments in a paged list inside a header-scrolling page, with
 * DynamicPresenter doing the loading and deletes. newInstance packs type, isMe and uid into
 * arguments. initViews reads them back, hands type and uid to the presenter, builds the adapter on
 * the presenter's list and decides whether to load. The fragment registers on EventBus in
 * initViews, unregisters in onDestroyView, and reloads when a CommunityInfoEvent asks for a
 * refresh. Results come back through loadDynamicInfo, noData, loadComplete, noMoreData and the
 * delete callbacks, which switch between the list and the empty layout.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.lky4CustIntegClient.EventBus.CommunityInfoEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.community.adapter.DynamicAdapter;
import com.vellevan.lky4CustIntegClient.ui.community.contract.DynamicView;
import com.vellevan.lky4CustIntegClient.ui.community.model.DynamicBean;
import com.vellevan.lky4CustIntegClient.ui.community.presenter.DynamicPresenter;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityDetailActivity;
import com.vellevan.lky4CustIntegClient.widget.HeaderScrollHelper;
import com.vellevan.lky4CustIntegClient.widget.recycleviewmanager.NpaLinearLayoutManager;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DynamicFragment extends BaseFragment<DynamicPresenter> implements HeaderScrollHelper.ScrollableContainer, DynamicView {
    /**
     * Values of the "type" argument.
     */
    public static final int DABAMIC_PUBLISH = 0;
    /**
     * 0 lists the user's posts and 1 lists comments and replies. The same type also picks which
     * delete call and which detail id a tap uses.
     */
    public static final int DABAMIC_COMMENT = 1;

    @BindView(R.id.recycler_view)
    RecyclerView mRecycleView;
    @BindView(R.id.empty_view)
    LinearLayout llEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Arguments survive fragment recreation, so type, isMe and uid are read back from them in
     * initViews rather than set on fields here.
     */
    public static DynamicFragment newInstance(int type, boolean isMe, String uid) {
        DynamicFragment fragment = new DynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("isMe", isMe);
        bundle.putString("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    DynamicAdapter mAdapter;
    private boolean isMe;
    private int type;
    private String uid;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_dynamic;
    }


    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);

        // Without arguments the fields keep Java defaults: type 0, isMe false and uid null. The
        // getInt and getBoolean defaults only apply when a bundle exists but lacks the key.
        if (getArguments() != null) {
            type = getArguments().getInt("type", DABAMIC_PUBLISH);
            isMe = getArguments().getBoolean("isMe", true);
            uid = getArguments().getString("uid");
        }

        // Type and uid are given to the presenter before its first request.
        mPresenter.type = type;
        mPresenter.uid = uid;
        mAdapter = new DynamicAdapter(mPresenter.getList());
        mAdapter.setType(type, isMe);

        mRecycleView.setLayoutManager(new NpaLinearLayoutManager(getActivity()));
        mRecycleView.setAdapter(mAdapter);

        mAdapter.setLoadMoreView(new CustomLoadMoreView(getActivity()));
        // On the user's own profile, a logged-out user gets the empty layout and no request is
        // sent. A logged-in user loads comments only when CheckNetWorkTools() passes, while posts
        // load without that check. Another user's profile loads in every case.
        if (isMe) {
            if (UserManager.checkUserLogin()) {
                if (type == DABAMIC_COMMENT) {
                    if (CheckNetWorkTools()) {
                        mPresenter.getData();
                    }
                } else {
                    mPresenter.getData();
                }
            } else {
                noData();
            }
        } else {
            mPresenter.getData();
        }
        initListener();
    }

    private void initListener() {
        //加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (CheckNetWorkTools()) {
                    mPresenter.loadMoreData();
                } else {
                    // Offline, the footer is put in its failed state instead of sending a request.
                    mAdapter.loadMoreFail();
                }
            }
        }, mRecycleView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A delete tap sends a request only when online. Posts pass their id with "0".
                // Comments choose the call by flag: 1 deletes a comment and any other value
                // deletes a reply, both by flagId.
                if (view.getId() == R.id.tv_delete) {
                    DynamicBean bean = (DynamicBean) adapter.getItem(position);
                    if (type == DABAMIC_PUBLISH) {
                        if (CheckNetWorkTools()) {
                            mPresenter.deletePost(position, bean.getId() + "", "0");
                        }
                    } else if (type == DABAMIC_COMMENT) {
                        if (CheckNetWorkTools()) {
                            if (bean.getFlag() == 1) {
                                mPresenter.deletePostComment(position, bean.getFlagId());
                            } else {
                                mPresenter.deletePostCommentReply(position, bean.getFlagId());
                            }

                        }
                    }

                } else if (view.getId() == R.id.ll_item) {
                    // A row tap opens the post detail, each id cast to int. Posts open by their
                    // own id, and comments by the id of the post they belong to.
                    DynamicBean bean = (DynamicBean) adapter.getItem(position);
                    if (type == DABAMIC_PUBLISH) {
                        CommunityDetailActivity.start(getActivity(), (int) bean.getId());
                    } else if (type == DABAMIC_COMMENT) {//评论列表
                        CommunityDetailActivity.start(getActivity(), (int) bean.getPostId());
                    }

                }
            }
        });
    }


    public void refresh() {
        mPresenter.getData();
    }

    @Override
    protected DynamicPresenter createPresenter() {
        return new DynamicPresenter(this);
    }


    @Override
    public View getScrollableView() {
        // Gives HeaderScrollHelper the list as this page's scrollable area.
        return mRecycleView;
    }


    @Override
    public void loadComplete() {
        // Ends the dialog and the current page load so the adapter may request the next page.
        hideProgressDialog();
        mAdapter.loadMoreComplete();
    }

    @Override
    public void noMoreData() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void noData() {
        // Hides the list and shows the empty layout, with text that depends on whether the profile
        // is the user's own.
        llEmpty.setVisibility(View.VISIBLE);
        mRecycleView.setVisibility(View.GONE);
        if (isMe) {
            tvEmpty.setText("暂无帖子，去发布动态吧");
        } else {
            tvEmpty.setText("他很神秘，什么都没有留下");
        }

    }

    @Override
    public void loadDynamicInfo() {
        // Reverses noData, so a later successful load brings the list back.
        llEmpty.setVisibility(View.GONE);
        mRecycleView.setVisibility(View.VISIBLE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void deletePostSuccess() {
        mAdapter.notifyDataSetChanged();
        // When the list is empty after a delete, the empty layout replaces it. For example,
        // deleting the only post leaves size 0, which calls noData.
        if (mAdapter.getData().size() == 0) {
            noData();
        }
    }

    @Override
    public void deletePostCommentSuccess() {
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initViews, so events stop reaching a fragment whose views are
        // gone.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void update(CommunityInfoEvent event) {
        // Only events with isRefresh set trigger a reload, and only when online.
        if (event.isRefresh()) {
            if (CheckNetWorkTools()) {
                mPresenter.getData();
            }
        }
    }
}
