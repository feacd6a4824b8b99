/*
 * Fragment showing one type of favourites, chosen by the "type" argument, in a paged list with
 * pull-to-refresh, load-more and a per-row delete button. The adapter is built over the
 * presenter's own list, so the presenter fills or clears the data and then calls back through
 * IFavNewsView to refresh, end paging, show the empty view or drop a row.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.favorites.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.OpenActivityManager;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.VideoBean;
import com.vellevan.lky4CustIntegClient.ui.video.view.activity.VideoActivity;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

public class FavNewsFragment extends BaseFragment<FavNewsPresenter> implements IFavNewsView {

    /**
     * Favourite type codes; they are sent to the server as infoType and pick the row layout in
     * AdapterFav.
     */
    public static final int FAV_NEWS = 0;
    public static final int FAV_ACTIVITIES = 1;
    public static final int FAV_VIDEO = 2;

    @BindView(R.id.rv_fav)
    RecyclerView mRecyclerView;


    @BindView(R.id.sv_fav)
    SpringView mSpringView;

    private AdapterFav mAdapter;

    /**
     * Stores the type under "type" in the arguments; initViews reads it back and falls back to 0
     * (FAV_NEWS) if it is absent.
     */
    public static FavNewsFragment getInstance(int type) {
        FavNewsFragment instance = new FavNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Called by the presenter after each handled reply, success or error, to stop the dialog, the
     * load-more footer and the spring refresh together.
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
        // getData resets paging to page 1, so each such resume reloads the list from the start.
        if (checkNetWork() && isVisible) {  //在网络状态下，每次滑到自己tab
            showProgressDialog();
            mPresenter.getData();
        }
    }

    @Override
    protected void initViews() {
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                if (checkNetWork()) {
                    mPresenter.getData();
                } else {
                    // Offline, the spring is released at once because no reply will arrive to call
                    // loadComplete.
                    mSpringView.onFinishFreshAndLoad();
                }
            }
        });

        // Must run before the adapter is built: setInfoType also sets the empty-view text, and the
        // adapter copies the type only once.
        mPresenter.setInfoType(getArguments().getInt("type", 0));

        mAdapter = new AdapterFav(mPresenter.getmList(), mPresenter.getInfoType());

        CustomLoadMoreView loadMoreView = new CustomLoadMoreView(getContext());

        mAdapter.setLoadMoreView(loadMoreView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadMore();
            }
        }, mRecyclerView);


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FavBean item = mPresenter.getmList().get(position);

                if (view.getId() == R.id.btn_delete) {
                    if (CheckNetWorkTools()) {
                        showProgressDialog();
                        mPresenter.deleteFavItem(item.getId(), position);
                    }

                } else if (view.getId() == R.id.layout_news) {
                    // News and activity rows open the same detail screen and differ only in the
                    // first argument, 1 or 2.
                    OpenActivityManager.NewsDetail(getActivity(), 1, item.getId() + "", item.getIndustryId() + "");
                } else if (view.getId() == R.id.layout_video) {
                    VideoBean videoBean = new VideoBean();
                    videoBean.setVideoId(item.getId());
                    videoBean.setVideoTitle(item.getTitle());

                    Intent intent = new Intent(getContext(), VideoActivity.class);
                    intent.putExtra("videoId", videoBean.getVideoId());
                    startActivity(intent);
                } else if (view.getId() == R.id.layout_activities) {
                    OpenActivityManager.NewsDetail(getActivity(), 2, item.getId() + "", item.getIndustryId() + "");
                }
            }
        });
    }

    @Override
    protected FavNewsPresenter createPresenter() {
        return new FavNewsPresenter(this);
    }

    @Override
    public void loadDataSuccess() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void noData() {
        // Shows an icon and the presenter's type-specific message in place of rows; the message is
        // null if the type code is not one of the three known ones.
        View emptyView = EmptyView.getEmptyView(MyApplication.getContext(), mPresenter.getEmptyString(), R.drawable.collection_empty);
        mAdapter.setEmptyView(emptyView);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadAllData() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void deleteItem(int position) {
        // The adapter was built over the presenter's list, so removing the row here also shrinks
        // that list and the size check sees the deletion.
        mAdapter.remove(position);
        if (mPresenter.getmList().size() == 0) {
            noData();
        }
    }
}
