/*
 * Shows a paged product list for the current company and opens a product's web page when a row is
 * tapped. onCreateView inflates the layout and calls initData to wire the adapter, the load-more
 * view and the tap listener. It then requests the first page, but only if the network check
 * passes. Each request goes through AppController with pageNumber, and the reply comes back as a
 * message to mHandler, which appends rows or closes paging. pageNumber and list are the state
 * shared by the request, reply and tap paths.
 */
package com.vellevan.lky4CustIntegClient.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterProduct;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseMainFragment;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.view.activity.home.ProductWebViewActivity;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.model.ObjectProduct;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RetrofitController;

import java.util.ArrayList;
import java.util.List;

public class FragmentProdList extends BaseMainFragment {

    private TextView tv_no_product;

    private View view;
    private RecyclerView recyclerView;
    /**
     * 1-based page index sent with every request; it rises by one per load-more and also tells the
     * reply handler whether an empty result belongs to the first page.
     */
    private int pageNumber = 1;
    private AdapterProduct adapter;
    /**
     * Row data handed to the adapter; the tap listener looks products up here by the tapped
     * position.
     */
    private List<ObjectProduct> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(
                R.layout.fragment_fragment_prod_list, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewProdList);
        tv_no_product = (TextView) view.findViewById(R.id.tv_no_product);
        initData();
        if (CheckNetWorkTools(mHandler, view)) {
            requestProductList();
        }

        return view;
    }

    private void initData() {
        adapter = new AdapterProduct(list);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                adapter.loadMoreComplete();
                adapter.loadMoreEnd();
            }
        });
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(getActivity());
        customLoadMoreView.setLoadMoreEndText("没有更多产品了");
        adapter.setLoadMoreView(customLoadMoreView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before requesting so the reply is treated as the next page, whose rows
                // the handler adds after the existing ones.
                pageNumber = pageNumber + 1;
                requestProductList();
            }
        });

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, final int position) {

                Intent intent = new Intent(getActivity(), ProductWebViewActivity.class);
                // The product id is turned into a string by concatenation and combined with the
                // product name and AppModel.companyId into the URL the web view receives as
                // webUrl.
                intent.putExtra("webUrl",
                        UrlUtil.getProductUrl(list.get(position).getProductId() + "", list.get(position).getProductName(), AppModel.companyId));

                startActivity(intent);
            }
        });
    }

    private void requestProductList() {
        // Asks for page pageNumber with AppModel.PageSize rows, an empty string and two nulls; the
        // handler below reads the reply under GlobalConstant.LOAD_PROD_LIST_BY_PAGE.
        AppController.SearchProductList(pageNumber, AppModel.PageSize, "", null, null, mHandler);
    }

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GlobalConstant.LOAD_PROD_LIST_BY_PAGE: {
                    AppResultData appResultData = (AppResultData) msg.obj;
                    List<ObjectProduct> prodList = RetrofitController.fromJsonToList(appResultData, ObjectProduct.class);
                    // An empty or missing reply on page 1 means there is nothing to show, so the
                    // empty-state text replaces the list; on a later page the earlier page was
                    // simply the last, so paging just ends.
                    if (prodList == null || prodList.size() == 0) {
                        if (pageNumber == 1) {
                            tv_no_product.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        adapter.loadMoreEnd();
                    } else {
                        adapter.addData(prodList);
                        adapter.loadMoreComplete();
                        // A short page is the last one: if PageSize were 10 and 7 products came
                        // back, they are added and paging ends, while exactly 10 leaves load-more
                        // open for another request.
                        if (prodList.size() < AppModel.PageSize) {
                            adapter.loadMoreEnd();
                        }
                    }
                }
                break;
            }
        }
    };

    @Override
    public void RefrestData(Boolean isupdate) {
    }

}
