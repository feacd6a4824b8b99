/*
 * Shows a paged, pull-to-refresh list of monitoring devices and opens a detail screen for the
 * online ones. initViews builds the adapter and asks the presenter for the first page;
 * pull-to-refresh requests page one again, and scrolling to the end requests the next page. The
 * presenter answers through getWatchdogList, and its isFirstPage state decides whether rows are
 * replaced or appended. A detail screen that returns RESULT_OK with a changed device replaces the
 * matching rows in place.
 */
package com.vellevan.lky4CustIntegClient.ui.watchdog.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.common.base.Objects;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.commonlib.utils.CollectionsUtil;
import com.vellevan.commonlib.view.SpringView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.watchdog.WatchdogDetailActivity;
import com.vellevan.lky4CustIntegClient.ui.watchdog.adapter.WatchdogAdapter;
import com.vellevan.lky4CustIntegClient.ui.watchdog.entry.Watchdog;
import com.vellevan.lky4CustIntegClient.ui.watchdog.presenter.WatchdogPresenter;
import com.vellevan.lky4CustIntegClient.ui.watchdog.view.WatchdogView;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;

import java.util.List;

public class WatchdogManageFragment extends BaseFragment<WatchdogPresenter> implements WatchdogView {

    private WatchdogAdapter mAdapter;
    private static final int CODE_NAVIGATE_TO_WATCHDOG_DETAIL = 1;
    @BindView(R.id.rv_watchdog_list)
    RecyclerView rv_watchdog_list;

    @BindView(R.id.sv_refresh)
    SpringView sv_refresh;

    public static WatchdogManageFragment newInstance() {
        Bundle args = new Bundle();
        WatchdogManageFragment fragment = new WatchdogManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_watchdog_manage;
    }

    /**
     * The adapter is created and bound before the listeners are set and before the first request,
     * because both the listeners and the list callback write into mAdapter.
     */
    @Override
    protected void initViews() {
        mAdapter = new WatchdogAdapter();
        mAdapter.bindToRecyclerView(rv_watchdog_list);
        mAdapter.setEnableLoadMore(true);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setLoadMoreView(new CustomLoadMoreView(getContext()));
        bindListener();
        mPresenter.getWatchdogList(true);
    }

    private void bindListener() {
        mAdapter.setOnLoadMoreListener(() -> mPresenter.getWatchdogList(false), rv_watchdog_list);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.cl_parent:
                    Watchdog item = mAdapter.getItem(position);
                    // A tap on an offline or missing row does nothing; only online devices open
                    // the detail screen, using the request code that onActivityResult later
                    // checks.
                    if(item!=null&&item.isOnline()){
                        WatchdogDetailActivity.start(WatchdogManageFragment.this, item, CODE_NAVIGATE_TO_WATCHDOG_DETAIL);
                    }
                    break;
                default:
                    break;
            }
        });
        sv_refresh.setListener(() -> mPresenter.getWatchdogList(true));
    }

    @Override
    protected WatchdogPresenter createPresenter() {
        return new WatchdogPresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initViewState();
    }

    private void initViewState() {

    }

    @Override
    public void loadComplete() {

    }

    @Override
    public void getWatchdogList(List<Watchdog> list) {
        // Stops the refresh animation first, whichever request this callback answers.
        sv_refresh.refreshComplete();
        if (mPresenter.isFirstPage()) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        // An empty page marks the end of the list, so no further load-more is requested, while any
        // rows keep load-more active for the next page. Example: a 10-row first page followed by
        // an empty second page leaves 10 rows and shows the end footer.
        if (CollectionsUtil.isEmpty(list)) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getWatchdogKeyToken(String key, String token) {

    }

    @Override
    public void reviseWatchdogInfoSuccess() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case CODE_NAVIGATE_TO_WATCHDOG_DETAIL:
                    // Reads the device returned under the "content" extra; a missing extra yields
                    // null, which updateWatchDogItem ignores.
                    Watchdog watchdog = data.getParcelableExtra("content");
                    updateWatchDogItem(watchdog);
                    break;
                default:
                    break;
            }
        }
    }

    private void updateWatchDogItem(Watchdog watchdog) {
        if(watchdog!=null){
            List<Watchdog> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                Watchdog datum = data.get(i);
                // A row matches on device serial plus channel number, and every matching row is
                // replaced by the returned object, not only the first one.
                if(Objects.equal(datum.deviceSerial,watchdog.deviceSerial)
                        &&Objects.equal(datum.channelNo,watchdog.channelNo)){
                    data.set(i,watchdog);
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }
}
