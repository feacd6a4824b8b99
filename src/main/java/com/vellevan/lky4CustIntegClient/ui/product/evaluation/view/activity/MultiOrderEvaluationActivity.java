/*
 * Lists the products of one order so each can be evaluated. initViews reads orderId, sets up the
 * list with an empty adapter and, when there is an orderId and a network connection, shows
 * progress and asks the presenter for data. updateList replaces the shown items and mList, which
 * item clicks index into. loadComplete hides the progress, ends pull-to-refresh and marks the list
 * as fully loaded. Each item's button either opens the existing evaluation or starts
 * AddEvaluationActivity for a result. A REFRESH_DATA result triggers a pull-to-refresh, which
 * makes the presenter reload the order.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.adapter.MultiOrderEvaluationAdapter;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.MultiEvaluationBean;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.presenter.MultiOrderListPresenter;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.MultiOrderListView;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

import java.io.Serializable;
import java.util.List;

public class MultiOrderEvaluationActivity extends BaseActivity<MultiOrderListPresenter> implements MultiOrderListView, SpringView.OnFreshListener {
    private MultiOrderEvaluationAdapter adapter;
    private String orderId;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView_news)
    RecyclerView recyclerView;

    /**
     * mList is null until updateList runs; the child click handler reads it by adapter position.
     */
    private List<MultiEvaluationBean> mList;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_multi_evalution_list;
    }

    @Override
    protected void initViews() {
        // The activity is registered with AppManager here and removed again in onDestroy.
        AppManager.getInstance().addBaseStck(this);
        tvTitle.setText(R.string.evaluate_production);
        orderId = getIntent().getStringExtra("orderId");
        springView.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no data; rows appear only after updateList.
        adapter = new MultiOrderEvaluationAdapter(null);
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView(this);
        loadMoreView.setLoadMoreEndText("已显示全部");
        adapter.setLoadMoreView(loadMoreView);
        recyclerView.setAdapter(adapter);
        // Without an orderId or a connection nothing is requested and the list stays empty until a
        // refresh.
        if (orderId != null && CheckNetWork()) {
            showProgressDialog();
            // The order id is set before getData each time, here and in onRefresh.
            mPresenter.setOrderId(orderId);
            mPresenter.getData();
        }
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.check_evaluation:
                        if (view instanceof TextView) {
                            // The action depends on the button's current text: it is compared,
                            // ignoring case, with the check_evaluation and order_evaluation
                            // strings. Any other text does nothing.
                            if (((TextView) view).getText().toString().equalsIgnoreCase(getString(R.string.check_evaluation))) {
                                Intent intent = new Intent(getApplication(), EvaluationDetailActivity.class);
                                // productCommentId is held as a string and parsed here; text that
                                // is not a number makes parseInt throw NumberFormatException.
                                intent.putExtra("productCommentId", Integer.parseInt(mList.get(position).getProductCommentId()));
                                startActivity(intent);
                            } else if (((TextView) view).getText().toString().equalsIgnoreCase(getString(R.string.order_evaluation))) {
                                Intent intent = new Intent(MultiOrderEvaluationActivity.this, AddEvaluationActivity.class);
                                intent.putExtra("orderId", orderId);
                                intent.putExtra("MultiEvaluationBean", (Serializable) mList.get(position));
                                // Request code 1000 is the one onActivityResult checks before
                                // refreshing.
                                startActivityForResult(intent, 1000);
                            }
                        }
                        break;
                }
            }
        });
        adapter.setAutoLoadMoreSize(AppModel.PageSize);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (CheckNetWork()) {

                }
            }
        }, recyclerView);
    }

    @Override
    public void updateList(List<MultiEvaluationBean> multiEvaluationBeanList) {
        // The same list given to the adapter is kept, so click positions map straight to beans.
        mList = multiEvaluationBeanList;
        if (adapter != null)
            adapter.setNewData(multiEvaluationBeanList);
    }

    @Override
    public void loadComplete() {
        hideProgressDialog();
        springView.onFinishFreshAndLoad();
        if (adapter != null) {
            // Ending load-more shows the footer text set in initViews.
            adapter.loadMoreEnd();
        }
    }

    @Override
    protected MultiOrderListPresenter createPresenter() {
        return new MultiOrderListPresenter(this);
    }

    @OnClick(R.id.iv_back)
    void goBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the activity from AppManager, matching the add in initViews.
        AppManager.getInstance().killBaseActivity(this);
    }

    @Override
    public void onRefresh() {
        if (CheckNetWork()) {
            mPresenter.setOrderId(orderId);
            mPresenter.getData();
        } else {
            // Without a network connection the refresh is only finished, so the pull indicator
            // does not stay open.
            springView.onFinishFreshAndLoad();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is refreshed only when the evaluation screen returns REFRESH_DATA for
        // request 1000.
        if(requestCode == 1000 && resultCode == AddEvaluationActivity.REFRESH_DATA){
            if(springView != null){
                // callFresh starts a refresh on the SpringView, whose listener was set to this
                // activity in initViews.
                springView.callFresh();
            }
        }
    }
}
