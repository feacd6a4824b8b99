/*
 * Shows every refund operation for one order. initViews sets the title, starts a request for all
 * refund details of the order id in the intent, and attaches a RecyclerView adapter over
 * mRefundList. The observer flattens the operation lists of every returned RefundDetail into that
 * list and notifies the adapter. No presenter is used.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterRefundDetail;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.RefundDetail;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部退款详情
 */

public class RefundAllDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTextTitle;
    @BindView(R.id.rv_refund_all_detail)
    RecyclerView mRecyclerView;
    private AdapterRefundDetail mAdapter;
    /**
     * Handed to the adapter in initViews; loadSuccess appends to it and then notifies the adapter.
     */
    private List<RefundDetail.OperationListBean> mRefundList = new ArrayList<RefundDetail.OperationListBean>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_refund_detail_all;
    }

    @Override
    protected void initViews() {
        mTextTitle.setText("退款详情");
        // The adapter set a few lines below must exist before loadSuccess runs, because
        // loadSuccess calls mAdapter.notifyDataSetChanged.
        if (CheckNetWork()) {
            initData();
            showProgressDialog();
        }
        mAdapter = new AdapterRefundDetail(mRefundList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

    }

    private void initData() {
        RequestParameter parameter = new RequestParameter();
        parameter.setOrderId(getIntent().getStringExtra("orderId"));
        DataManager.getData("orderRefundService/loadAllRefundDetailMap.do", JSON.toJSONString(parameter))
                .compose(this.<AppResultData>bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadComplete() {
                hideProgressDialog();
            }

            @Override
            public void loadSuccess(AppResultData appResultData) {
                // Each RefundDetail adds its whole operation list, in order; two details with 2
                // and 3 operations give 5 rows.
                List<RefundDetail> list = FastJsonUtil.fromJsonToList(appResultData, RefundDetail.class);
                RefundDetail refundDetail;
                for (int i = 0; i < list.size(); i++) {
                    refundDetail = list.get(i);
                    mRefundList.addAll(refundDetail.getOperationList());
                }
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void loadError(String msg) {

            }
        });
    }

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter backs this screen, so the base class receives null.
        return null;
    }

    @Override
    public void loadComplete() {

    }

    @OnClick(R.id.iv_back)
    void back() {
        onBackPressed();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
