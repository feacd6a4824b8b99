/*
 * Shows a fixed list in the feed tab. The base fragment takes the layout from attachLayoutRes.
 * initViews gives the RecyclerView a LinearLayoutManager (vertical by default) and a
 * FodderAdapter, then hands the adapter ROW_COUNT empty objects. createPresenter returns null, so
 * nothing loads data, and loadComplete has nothing to do.
 */
package com.vellevan.lky4CustIntegClient.ui.watchdog.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.watchdog.adapter.FodderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Watchdog tab with the farm's feed and veterinary drug records. The rows are the adapter's sample rows; no presenter
 * loads them.
 */
public class FodderManagerFragment extends BaseFragment<IBasePresenter> {

    /**
     * Number of sample rows shown.
     */
    private static final int ROW_COUNT = 10;

    @BindView(R.id.rv_fodder_list)
    RecyclerView rv_fodder_list;

    /**
     * The arguments bundle is empty, and this class reads no arguments.
     */
    public static FodderManagerFragment newInstance() {
        Bundle args = new Bundle();
        FodderManagerFragment fragment = new FodderManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_fodder_manager;
    }

    @Override
    protected void initViews() {
        FodderAdapter adapter = new FodderAdapter();
        rv_fodder_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_fodder_list.setAdapter(adapter);
        // Each row is a bare Object carrying no data. Only the count, 10, decides how many rows
        // appear.
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < ROW_COUNT; i++) {
            rows.add(new Object());
        }
        adapter.setNewData(rows);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void loadComplete() {

    }
}
