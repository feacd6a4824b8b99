/*
 * Inflates a two-column grid, asks AppController for the company's certificate groups, and fills
 * the grid when the reply reaches mHandler. The handler parses the reply into the list shared with
 * the adapter, refreshes the grid, and swaps it for a no-data label when the list is empty. A card
 * click passes the CompCertCategoryList at that position to CertsGroupActivity under the "cert"
 * extra.
 */
package com.vellevan.lky4CustIntegClient.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.Controller.AppController;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterListCertificate;
import com.vellevan.lky4CustIntegClient.CertsGroupActivity;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseMainFragment;
import com.vellevan.lky4CustIntegClient.model.CompCertCategoryList;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.RetrofitController;

import java.util.ArrayList;
import java.util.List;

/**
 * Certificates tab of the company page: the company's certificate categories as a two-column
 * grid of cards; a card opens the category's certificates.
 */
public class EnterpriseCertificateFragment extends BaseMainFragment {
    /** Reply code of AppController.GetCompCertGroups. */
    private static final int MSG_CERT_GROUPS = 2145;

    private View view;
    private RecyclerView recyclerView;
    private TextView tvNoData;
    private AdapterListCertificate adapter;
    /**
     * The list is filled in place and never replaced, so the instance handed to the adapter is the
     * one that changes, and clicks index into it.
     */
    private final List<CompCertCategoryList> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_enterprise_certificate, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
        adapter = new AdapterListCertificate(getActivity(), list);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
                Intent intent = new Intent(getActivity(), CertsGroupActivity.class);
                intent.putExtra("cert", list.get(position));
                startActivity(intent);
            }
        });
        // The request is sent only when CheckNetWorkTools(mHandler, view) returns true; otherwise
        // the grid stays empty.
        if (CheckNetWorkTools(mHandler, view)) {
            AppController.GetCompCertGroups(mHandler);
        }
        return view;
    }

    /**
     * The handler is an instance field, so it already exists when onCreateView passes it to the
     * request, even though it is declared later.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Other message codes are ignored, as are replies that arrive before onCreateView has
            // set the view.
            if (msg.what != MSG_CERT_GROUPS || view == null) {
                return;
            }
            List<CompCertCategoryList> result = RetrofitController.fromJsonToList((AppResultData) msg.obj, CompCertCategoryList.class);
            list.clear();
            // A null parse result leaves the list empty, which shows the no-data label.
            if (result != null) {
                list.addAll(result);
            }
            adapter.notifyDataSetChanged();
            // Only one of the label and the grid is visible at a time, depending on whether the
            // list is empty.
            tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        }
    };
}
