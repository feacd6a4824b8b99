/*
 * Shows live videos that match a search key and pages them through SearchLivePresenter, whose
 * mData list backs the adapter. Tapping a video may first send the user to login, then fetches the
 * video's detail and either opens LiveActivity or shows a paid-content message. While the
 * fragment's lifecycle is active, it also listens to socket messages and updates the status of the
 * matching row in place. getInstance stores the key that initViews reads back from the arguments.
 */
package com.vellevan.lky4CustIntegClient.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterLiveList;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.LiveListEntity;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.live.LiveActivity;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.websocket.SocketManager;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestParams;
import com.vellevan.retrofit.RetrofitController;

import java.util.List;

public class SearchLiveFragment extends BaseFragment<SearchLivePresenter> implements SearchLiveView {

    @BindView(R.id.rv_search_live)
    RecyclerView mRecyclerView;
    private AdapterLiveList mAdapter;

    /**
     * Stores the key under "searchKey", the name initViews reads, so fragments built any other way
     * get a null key.
     */
    public static SearchLiveFragment getInstance(String searchKey) {
        SearchLiveFragment fragment = new SearchLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchKey", searchKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadComplete() {
        mAdapter.loadMoreComplete();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_search_live;
    }

    @Override
    protected void initViews() {
        // The key must be set before getData, because loadSearchVideo reads it into the request.
        mPresenter.setSearchKey(getArguments().getString("searchKey"));
        if (checkNetWork()) {
            mPresenter.getData();
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Wraps the presenter's list instance, so pages the presenter appends appear once the view
        // callbacks notify.
        mAdapter = new AdapterLiveList(mPresenter.getmData());
        //设置加载更多到最后
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(getActivity());
        customLoadMoreView.setLoadMoreEndText("没有更多直播了");
        customLoadMoreView.setLineVisible(false);
        mAdapter.setLoadMoreView(customLoadMoreView);
        mRecyclerView.setAdapter(mAdapter);

        // Without a network connection the footer shows the fail state and the page counter is not
        // advanced.
        mAdapter.setOnLoadMoreListener(() -> {
            if (CheckNetWorkTools()) {
                mPresenter.loadMore();
            } else {
                mAdapter.loadMoreFail();
            }
        }, mRecyclerView);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveListEntity liveEntity = mPresenter.getmData().get(position);
            // Converts the HTML-formatted name and author to plain text and writes them back into
            // the shared entity, so the row shows plain text afterwards.
            liveEntity.setVideoName(Html.fromHtml(liveEntity.getVideoName()).toString());
            liveEntity.setVideoAuthor(Html.fromHtml(liveEntity.getVideoAuthor()).toString());
            //status为2或4时，需要先判断是否登录
            if (liveEntity.getStatus() == 2
                    || liveEntity.getStatus() == 4) {
                // For status 2 or 4, a user who is not logged in goes to the login screen and no
                // detail request is sent.
                if (!UserManager.checkUserLogin()) {
                    startActivity(new Intent(getActivity(), LoginNewActivity.class));
                    return;
                }
            }

            //跳转到直播页
            String params = RequestParams.GetVideoId(liveEntity.getVideoId());

            DataManager.getInstance().getDataFromServer("video/getLiveVideoDetail.do", params, (appResultData, requestCode, describe) -> {
                // Replies that are not OK, and error codes other than the two below, produce no
                // feedback.
                if (requestCode == DataManager.RESULT_OK) {
                    if ("0".equalsIgnoreCase(appResultData.getErrorCode())) {

                        LiveListEntity liveDetail = RetrofitController.fromJson(appResultData, LiveListEntity.class);
                        if (liveDetail != null) {
                            Intent intent = new Intent(getContext(), LiveActivity.class);
                            Bundle bundle = new Bundle();
                            // Passes the freshly fetched detail to LiveActivity, not the list
                            // entity.
                            bundle.putSerializable("liveEntity", liveDetail);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    } else if ("132002".equalsIgnoreCase(appResultData.getErrorCode())) {
                        // 收费提示

                        String error_message = appResultData.getErrorMessage();
                        // The server's own message is preferred; the built-in text is used only
                        // when that message is empty.
                        if (TextUtils.isEmpty(error_message)) {
                            error_message = "该直播为收费直播，您当前无权观看。如需观看，请联系客服：010-00000000";
                        }
                        Toasts.showLong(error_message);

                    }
                }
            });
        });
        // Runs after the adapter exists, because refreshLiveState reads mAdapter.
        observeState();
    }

    private void observeState() {
        // The observer is bound to this fragment as lifecycle owner; null or unsuccessful results
        // are ignored.
        SocketManager.INSTANCE.socketData().observe(this, result -> {
            if (result != null && result.isSuccess()) {
                if (result.data != null) {
                    JSONObject jsonData = JSON.parseObject(result.data);
                    String type = jsonData.getString("type");
                    if ("LIVE_VIDEO_STATUS_CHANGE".equals(type)) {
                        JSONObject data = jsonData.getJSONObject("data");
                        // fastjson's getIntValue returns 0 for a missing field, which matches no
                        // real row unless a video id is 0.
                        int status = data.getIntValue("status");
                        int videoId = data.getIntValue("videoId");
                        refreshLiveState(status, videoId);
                    }
                }
            }

        });
    }

    /**
     * Scans the adapter's rows in order, updates only the first row with the matching id and
     * redraws just that row; with no match nothing changes.
     */
    private void refreshLiveState(int status, int videoId) {
        List<LiveListEntity> list = mAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            LiveListEntity video = list.get(i);
            if (video.getVideoId() == videoId) {
                video.setStatus(status);
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    protected SearchLivePresenter createPresenter() {
        return new SearchLivePresenter(this);
    }


    @Override
    public void loadLiveSuccess() {
        // Called after the presenter has appended a page to the shared list.
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void loadAllComplete() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void noData() {
        //空的提示
        View notDataView = EmptyView.getEmptyView(getActivity(), "未找到相关的搜索结果", R.drawable.search_empty, "换个词试试", null, null);
        // Called only when the first page comes back empty; the presenter clears the list
        // beforehand.
        mAdapter.setEmptyView(notDataView);
        mAdapter.notifyDataSetChanged();
    }
}
