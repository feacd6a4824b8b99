/*
 * Shows video search results in a two-column grid and pages through them with the presenter. The
 * fragment reads the search key from its arguments and hands it to the presenter, then builds the
 * adapter directly on the presenter's list. Changes the presenter makes to that list appear only
 * after the fragment's notify calls. The presenter's callbacks drive the adapter's load-more state
 * and empty view, and tapping an item with a video URL opens the video screen.
 */
package com.vellevan.lky4CustIntegClient.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.VideoBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.adapter.AdapterVideo;
import com.vellevan.lky4CustIntegClient.ui.video.view.activity.VideoActivity;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;

public class SearchVideoFragment extends BaseFragment<SearchVideoPresenter> implements SearchVideoView {

    @BindView(R.id.rv_search_video)
    RecyclerView mRecyclerView;

    private AdapterVideo videoAdapter;

    /**
     * Create the fragment this way: initViews reads the key back from the "searchKey" argument,
     * and getArguments() returns null if no arguments were set.
     */
    public static SearchVideoFragment getInstance(String searchKey){
        SearchVideoFragment searchGoodFragment=new SearchVideoFragment();
        Bundle bundle=new Bundle();
        bundle.putString("searchKey",searchKey);
        searchGoodFragment.setArguments(bundle);
        return searchGoodFragment;
    }

    @Override
    public void loadComplete() {
        videoAdapter.loadMoreComplete();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_search_video;
    }

    @Override
    protected void initViews() {
        // The key must be set before any request, because loadSearchVideo sends it as the search
        // term.
        mPresenter.setSearchKey(getArguments().getString("searchKey"));
        if (checkNetWork()) {
            mPresenter.getData();
        }
        // The adapter wraps the same list instance the presenter fills, so added results need only
        // a notify call to appear.
        videoAdapter = new AdapterVideo(mPresenter.getmData());
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(getActivity());
        customLoadMoreView.setLoadMoreEndText("没有更多视频了");
        customLoadMoreView.setLineVisible(false);
        videoAdapter.setLoadMoreView(customLoadMoreView);
        videoAdapter.setLoadMoreView(customLoadMoreView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.setAdapter(videoAdapter);

        // Passing mRecyclerView lets the adapter fire this callback when the user scrolls to the
        // end of the grid.
        videoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With no network, no next page is requested, the page counter is left as it is
                // and the load-more is shown as failed.
                if (CheckNetWorkTools()) {
                    mPresenter.loadMore();
                } else {
                    videoAdapter.loadMoreFail();
                }
            }
        }, mRecyclerView);

        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the presenter's list directly, since that list is the
                // adapter's data.
                VideoBean videoBean = mPresenter.getmData().get(position);
                // Items without a video URL ignore taps.
                if (!TextUtils.isEmpty(videoBean.getVideoUrl())) {
                    Intent intent = new Intent(mContext, VideoActivity.class);
                    // Only the id is passed, so the video screen must find everything else from
                    // it.
                    intent.putExtra("videoId", videoBean.getVideoId());
                    startActivity(intent);
                }
            }
        });


    }

    @Override
    protected SearchVideoPresenter createPresenter() {
        return new SearchVideoPresenter(this);
    }

    @Override
    public void loadVideoSuccess() {
        // Called after the presenter has cleared or appended to the shared list, so a full refresh
        // picks up either change.
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadAllComplete() {
        // Shows the end text and stops further load-more callbacks.
        videoAdapter.loadMoreEnd();
    }

    @Override
    public void noData() {
        // The empty view appears only when the list has no items, so it shows when the first page
        // comes back with no results.
        View noGoodDateView=EmptyView.getEmptyView(getActivity(),"未找到相关的搜索结果",R.drawable.search_empty,"换个词试试",null,null);
        videoAdapter.setEmptyView(noGoodDateView);
        videoAdapter.notifyDataSetChanged();

    }
}
