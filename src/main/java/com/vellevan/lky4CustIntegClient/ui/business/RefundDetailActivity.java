/*
 * Shows the refund records of one order and lets the customer cancel a pending refund or, for a
 * goods return, submit the shipping company and tracking number. onCreate reads the order id,
 * status and list type from the intent. loadData then fetches the records and flattens every
 * operation into mRefundList, and it adds a header form when the record it keeps is a goods return
 * with status 20. The header's commit, the cancel dialog and the picker result all lead back to
 * loadData, which rebuilds the list and header from the server.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterRefundDetail;
import com.vellevan.lky4CustIntegClient.EventBus.OrderRefreshMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.entity.Express;
import com.vellevan.lky4CustIntegClient.entity.RefundDetail;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.util.CheckUtils;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName: RefundDetailActivity
 * @Description: 退款订单详情
 */
public class RefundDetailActivity extends BaseAppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Container for the cancel-refund control; onCreate shows it only for status "10", and a
     * successful cancel hides it again.
     */
    @BindView(R.id.tv_cancel_refund)
    View mLayoutCancel;
    /**
     * Operation entries from every fetched record, in server order; this list is handed to the
     * adapter in initView, and loadData refills it in place before notifying the adapter.
     */
    private List<RefundDetail.OperationListBean> mRefundList = new ArrayList<>();
    private String mOrderId;
    private AdapterRefundDetail mAdapter;

    private EditText mEditExpressName;
    private EditText mEditExpressNo;
    private TextView mTextExpressName;
    private TextView mTextCommit;
    private TextView mTextTime;

    private View mHeaderView;
    private View line02;
    /**
     * Company picked in ExpressSelectActivity; it stays null until a picker result arrives, and
     * commitExpressInfo refuses to submit without it unless the label reads 其他.
     */
    private Express mExpressSelect;
    /**
     * Company list fetched by loadExpressData and passed to the picker; it is empty until that
     * request succeeds with at least one company.
     */
    private ArrayList<Express> mExpressData = new ArrayList<>();
    /**
     * Chooses the query endpoint: 1, the default, loads every refund record of the order as a
     * list, and any other value loads a single record, as RefundReasonActivity does by passing 2.
     */
    private int refundListType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_detail);
        ButterKnife.bind(this);
        mOrderId = getIntent().getStringExtra("orderId");
        String refundStatus =getIntent().getStringExtra("refund_status");
        refundListType = getIntent().getIntExtra("refundListType",1);
        tv_title.setText("退款详情");

        // Only refund_status "10" shows the cancel control; RefundReasonActivity passes this same
        // string after a new application.
        if (refundStatus.equals("10")){
            mLayoutCancel.setVisibility(View.VISIBLE);
        }else{
            mLayoutCancel.setVisibility(View.GONE);
        }

        // The fetch starts here only when checkNetworkConnect reports a connection; the
        // networkConnect override below also calls loadData.
        if (checkNetworkConnect()) {
            loadData();
        }
        // initView runs after the request has started; the response handler uses mAdapter, which
        // is created here.
        initView();
    }

    @Override
    protected void networkConnect() {
        loadData();
    }

    private void initView() {
        mAdapter = new AdapterRefundDetail(mRefundList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Shows the progress dialog, posts the order id to the endpoint picked by refundListType, and
     * hides the dialog in loadComplete. Each successful reply first clears mRefundList and the
     * adapter headers, so repeated calls after a commit or cancel never stack a second header or
     * duplicate entries.
     */
    private void loadData() {
        showProgressDialog(this);
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.setOrderId(mOrderId);
        String url;
        //按 refundListType 选择查询接口
        if(refundListType == 1){
            url = "orderRefundService/loadAllRefundDetailMap.do";
        }else {
            url = "orderRefundService/loadRefundDetailMap.do";
        }
        DataManager.getData(url,
                JSON.toJSONString(requestParameter))
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {

                        // Only error code "0" touches the list; any other code leaves the previous
                        // entries on screen.
                        if (appResultData.getErrorCode().equals("0")) {
                            RefundDetail refundDetail = null;
                            mRefundList.clear();
                            mAdapter.removeAllHeaderView();
                            if(refundListType  ==1) {
                                List<RefundDetail> refundDetails = FastJsonUtil.fromJsonToList(appResultData,RefundDetail.class);
                                for(RefundDetail refundIndex : refundDetails) {
                                    // Each operation is tagged with the refund type of the record
                                    // that holds it, because the adapter only gets the flat list.
                                    // Example: record A (type 2, three operations) and record B
                                    // (type 1, one operation) give four entries, the first three
                                    // tagged 2 and the last tagged 1.
                                    for (RefundDetail.OperationListBean bean : refundIndex.getOperationList()) {
                                        bean.setRefundType(refundIndex.getRefundType());
                                        mRefundList.add(bean);
                                    }
                                }

                                // Only the first record decides whether the shipping header
                                // appears; refundDetail stays null when the reply holds no
                                // records.
                                if(refundDetails.size() > 0){
                                    refundDetail = refundDetails.get(0);
                                }

                            }else{
                                refundDetail= FastJsonUtil.fromJson(appResultData,RefundDetail.class);
                                for (RefundDetail.OperationListBean bean : refundDetail.getOperationList()) {
                                    bean.setRefundType(refundDetail.getRefundType());
                                    mRefundList.add(bean);
                                }
                            }

                            if (refundDetail!= null){
                                // The header form is added only for a goods return
                                // (REFUND_TYPE_GOODS) whose refund status is 20.
                                if (refundDetail.getRefundType() == RefundReasonActivity.REFUND_TYPE_GOODS && refundDetail.getRefundStatus() == 20) {
                                    initHeaderView();
                                }
                            }
                            // The adapter is notified even when no record was parsed.
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void loadComplete() {
                        hideProgressDialog();
                    }

                    @Override
                    public void loadError(String message) {

                    }
                });
    }

    /**
     * Builds the shipping form, starts fetching the company list for the picker, and adds the form
     * as the adapter's header. Its time field shows the operation time of the first entry in
     * mRefundList, formatted as yyyy-MM-dd HH:mm.
     */
    private void initHeaderView() {
        loadExpressData();
        mHeaderView = View.inflate(this, R.layout.view_header_refund, null);
        mTextExpressName = (TextView) mHeaderView.findViewById(R.id.tv_express_name);
        mTextCommit = (TextView) mHeaderView.findViewById(R.id.tv_commit);
        mEditExpressName = (EditText) mHeaderView.findViewById(R.id.edit_express);
        mEditExpressNo = (EditText) mHeaderView.findViewById(R.id.edit_express_number);
        mTextTime = (TextView) mHeaderView.findViewById(R.id.tv_time);
        line02 = mHeaderView.findViewById(R.id.view_line2);

        mTextTime.setText(CommonUtils.longToDateString(mRefundList.get(0).getOperationTime(),"yyyy-MM-dd HH:mm"));
        mTextExpressName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RefundDetailActivity.this, ExpressSelectActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("expresslist", mExpressData);
                bundle.putParcelable("express", mExpressSelect);
                intent.putExtras(bundle);
                // Request code 2 is the code onActivityResult checks for the picker's answer.
                startActivityForResult(intent, 2);
            }
        });
        mTextCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 防止快速重复提交
                if (!CommonUtils.isFastClick()) {
                    commitExpressInfo();
                }


            }
        });

        mAdapter.addHeaderView(mHeaderView);
    }

    /**
     * Validates the header form and posts it to saveRefundDelivery; on error code "0", loadData
     * rebuilds the list and header from the server. Each failed check shows a toast and returns
     * without sending a request.
     */
    private void commitExpressInfo() {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.setOrderId(mOrderId);
        String expressName = mEditExpressName.getText().toString();
        // When the label reads 其他, the typed company name is sent; otherwise the picked company's
        // id is sent as a string. One of the two is required.
        if (mTextExpressName.getText().toString().equals("其他")) {
            if (TextUtils.isEmpty(expressName)) {
                CustomToast.showToast("请输入快递公司名称");
                return;
            } else {
                requestParameter.setExpressName(expressName);
            }
        } else {
            if (mExpressSelect == null) {
                CustomToast.showToast("请选择快递公司");
                return;
            }
            requestParameter.setExpressNameId(mExpressSelect.getExpressNameId() + "");
        }

        // The tracking number must be non-empty, free of special and Chinese characters, and at
        // most 20 characters long; a 12-character number passes the length check, while a
        // 21-character one is rejected.
        String expressNumber = mEditExpressNo.getText().toString();
        if (TextUtils.isEmpty(expressNumber)) {
            CustomToast.showToast("请输入快递单号");
            return;
        } else if (CheckUtils.isConSpeCharacters(expressNumber) || CheckUtils.isContainsChinese(expressNumber)) {
            CustomToast.showToast("运单号请输入1-20位字母或数字");
            return;
        } else if (expressNumber.length() > 20) {
            CustomToast.showToast("运单号请输入1-20位字母或数字");
            return;
        }
        requestParameter.setExpressNo(expressNumber);
        DataManager.getInstance().getDataWithMessage(
                "orderRefundService/saveRefundDelivery.do",
                JSON.toJSONString(requestParameter),

                new RequestCallback() {
                    @Override
                    public void onResult(AppResultData appResultData, int code, String msg) {
                        if (appResultData.getErrorCode().equals("0")) {
                            loadData();
                        }
                    }
                });
    }

    /**
     * Replaces mExpressData with the fetched companies; it is passed to ExpressSelectActivity. A null
     * or empty result leaves the list unchanged.
     */
    private void loadExpressData() {
        showProgressDialog(this);
        DataManager.getInstance().getDataWithMessage(
                "orderExpress/loadExpressList.do",
                "{}", new RequestCallback() {

                    @Override
                    public void onResult(AppResultData appResultData, int code, String msg) {
                        hideProgressDialog();
                        // The progress dialog is hidden before the result code is checked, so it
                        // also closes when the request fails.
                        if (code == DataManager.RESULT_OK) {
                            List<Express> mDatas = FastJsonUtil.fromJsonToList(appResultData,
                                    Express.class);
                            if (mDatas != null && mDatas.size() > 0) {
                                mExpressData.clear();
                                mExpressData.addAll(mDatas);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 3 on request code 2 carries the picked company in the "express" extra; any
        // other result leaves mExpressSelect unchanged.
        if (requestCode == 2 && resultCode == 3) {
            mExpressSelect = data.getExtras().getParcelable("express");
            showExpressName();
        }
    }

    /**
     * Shows the picked company's name in the main text colour. The typed-name field and its
     * divider appear only when that name is 其他, which is the label commitExpressInfo checks.
     */
    public void showExpressName() {
        mTextExpressName.setText(mExpressSelect.getExpressName());
        mTextExpressName.setTextColor(getResources().getColor(R.color.main_text_color));
        if (mExpressSelect.getExpressName().equals("其他")) {
            mEditExpressName.setVisibility(View.VISIBLE);
            line02.setVisibility(View.VISIBLE);
        } else {
            mEditExpressName.setVisibility(View.GONE);
            line02.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_cancle_refund)
    void cancle() {
        // The confirm listener dismisses the dialog before posting the cancel request, so only the
        // progress dialog is showing while it runs.
        AlertDialogs.getInstance().showConfirmDialog(RefundDetailActivity.this,"您将撤销本次申请", "","取消", "确认",new AlertDialogs.ConfirmClickListener() {
            @Override
            public void doConfirm() {
                AlertDialogs.getInstance().dismissConfirmDialog();
                RequestParameter requestParameter = new RequestParameter();
                requestParameter.setOrderId(mOrderId);
                showProgressDialog(RefundDetailActivity.this);
                DataManager.getInstance().getDataWithMessage(
                        "orderRefundService/cancleRefund.do",
                        JSON.toJSONString(requestParameter),

                        new RequestCallback() {
                            @Override
                            public void onResult(AppResultData appResultData, int code, String msg) {
                                hideProgressDialog();
                                // Success needs both RESULT_OK and error code "0"; a code other
                                // than RESULT_OK shows no toast at all.
                                if (code == DataManager.RESULT_OK) {

                                    if (appResultData.getErrorCode().equals("0")) {
                                        CustomToast.showToast("您已撤销退款申请");
                                        //刷新退款列表页面
                                        mLayoutCancel.setVisibility(View.GONE);
                                        loadData();

                                        //刷新订单列表页面
                                        EventBus.getDefault().post(new OrderRefreshMessageEvent("15"));
                                    } else {
                                        CustomToast.showToast("撤销退款申请失败");
                                    }

                                }
                            }
                        });

            }
        }, new AlertDialogs.ConcelClickListener() {
            @Override
            public void doCancel() {
                AlertDialogs.getInstance().dismissConfirmDialog();
            }
        });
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
