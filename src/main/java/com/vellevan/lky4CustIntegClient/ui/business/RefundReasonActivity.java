/*
 * Collects a refund application for one order: a single-choice list of reasons fetched from the
 * server, plus a footer holding the refund amount and a free-text remark. initViews reads the
 * refund type, order id, prices and delivery flag from the intent, starts the reason request and
 * builds the footer, which initList attaches once reasons arrive. apply checks that a reason is
 * chosen and that the amount parses. applyRefund then posts the application and, on success,
 * closes this screen, opens RefundDetailActivity for the same order and posts an order refresh
 * event.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.EventBus.OrderRefreshMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.business.adapter.AdapterRefundReason;
import com.vellevan.lky4CustIntegClient.ui.business.bean.RefundReasonBean;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RefundReasonActivity extends BaseActivity {
    /**
     * Refund type codes sent with the application; RefundDetailActivity compares a record's type
     * with REFUND_TYPE_GOODS to decide whether to show the shipping form.
     */
    public static final int REFUND_TYPE_MONEY = 1;
    public static final int REFUND_TYPE_GOODS = 2;

    @BindView(R.id.rv_refund_reason)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView textTitle;
    @BindView(R.id.tv_refund_reason_title)
    TextView textRefundTitle;

    private int refundType;
    private String orderId;
    private String orderPrice;
    private String logisticsPrice;
    /**
     * When false, the amount field cannot take focus, and apply sends the parsed totalPrice
     * instead of a typed value.
     */
    private boolean isDeliver;

    private List<RefundReasonBean> refundReasonBeanList = new ArrayList<>();
    private AdapterRefundReason adapter;

    /**
     * Index of the selected reason in refundReasonBeanList, or -1 while none is chosen; apply
     * rejects the form at -1.
     */
    private int preSelectPosition = -1;
    private View mFooterView;
    private TextView mTextRefundPrice;
    private EditText mEditRefundPrice;
    private EditText mEditRefundReason;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_refund_reason;
    }

    @Override
    protected void initViews() {
        // A missing refundType extra falls back to REFUND_TYPE_MONEY; any other value gets the
        // goods-return heading.
        refundType = getIntent().getIntExtra("refundType", REFUND_TYPE_MONEY);
        orderId = getIntent().getStringExtra("orderId");
        orderPrice = getIntent().getStringExtra("totalPrice");
        logisticsPrice=getIntent().getStringExtra("logisticsPrice");
        isDeliver=getIntent().getBooleanExtra("isDeliver",false);
        textTitle.setText("申请退款");

        if (refundType == REFUND_TYPE_MONEY) {
            textRefundTitle.setText("选择仅退款原因");
        } else {
            textRefundTitle.setText("选择退货退款原因");
        }
        loadData();
        initFooterView();
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    /**
     * 初始化列表底部view
     */
    private void initFooterView() {
        // The amount field starts with the order total. The hint reads 最多¥ plus that total, with
        // ，含邮费¥ and the postage added when logisticsPrice is non-empty; for totalPrice "58.00" and
        // logisticsPrice "6" it reads 最多¥58.00，含邮费¥6.
        mFooterView = View.inflate(this, R.layout.view_refund_reason_footer, null);
        mTextRefundPrice = (TextView) mFooterView.findViewById(R.id.tv_refund_price);
        mEditRefundPrice = (EditText) mFooterView.findViewById(R.id.et_total_price);
        mEditRefundReason = (EditText) mFooterView.findViewById(R.id.et_refund_reason);
        mEditRefundPrice.setText(orderPrice);
        if(!TextUtils.isEmpty(logisticsPrice)&&!logisticsPrice.equals("")){
            mTextRefundPrice.setText("最多" + "¥" + orderPrice+"，含邮费¥"+logisticsPrice);
        }else {
            mTextRefundPrice.setText("最多" + "¥" + orderPrice);
        }
        if(!isDeliver){
            mEditRefundPrice.setFocusable(false);
            mEditRefundPrice.setFocusableInTouchMode(false);
        }
    }

    @Override
    public void loadComplete() {

    }

    /**
     * Requests the reason list with an empty JSON body, tied to the activity lifecycle through
     * bindToLife. An empty reply adds nothing and initList never runs, so no adapter or footer is
     * attached.
     */
    private void loadData() {
        showProgressDialog();

        DataManager.getData(
                "orderRefundService/loadApplyRefundReasonList.do",
                "{}").compose(bindToLife())

                .subscribe(new BaseObserver() {

                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        List<RefundReasonBean> beans = FastJsonUtil.fromJsonToList(
                                appResultData
                                , RefundReasonBean.class);
                        if (beans.size() > 0) {
                            refundReasonBeanList.addAll(beans);
                            initList();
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
     * Reads mFooterView, built by initFooterView, and attaches it below the reasons before setting
     * the layout manager and adapter.
     */
    private void initList() {
        adapter = new AdapterRefundReason(refundReasonBeanList);
        adapter.addFooterView(mFooterView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps exactly one reason selected: tapping the current row does nothing;
                // otherwise the previous row is cleared and both rows are redrawn. Example:
                // choosing row 2 and then row 0 clears row 2, marks row 0 and sets
                // preSelectPosition to 0.
                if (preSelectPosition == position) {
                    return;
                }
                if (preSelectPosition >= 0) {
                    refundReasonBeanList.get(preSelectPosition).setSelect(false);
                    adapter.notifyItemChanged(preSelectPosition);
                }
                refundReasonBeanList.get(position).setSelect(true);
                adapter.notifyItemChanged(position);
                preSelectPosition = position;
            }
        });
    }

    @OnClick(R.id.iv_back)
    void back(){
        onBackPressed();
    }

    @OnClick(R.id.tv_commit_apply)
    void apply() {
        if (preSelectPosition == -1) {
            CustomToast.showToast("请选择退款原因");
            return;
        }

        RequestParameter requestParameter = new RequestParameter();

        // With delivery, the typed amount is trimmed and must parse as a double, so "12.5" sends
        // 12.5, while an empty or non-numeric entry shows a toast and stops. Without delivery, the
        // totalPrice extra is parsed instead.
        double refundAmount;
        if(isDeliver) {
            String refundAmountStr = mEditRefundPrice.getText().toString().trim();
            if (TextUtils.isEmpty(refundAmountStr) && isDeliver) {
                CustomToast.showToast("请输入退款金额");
                return;
            }
            try {
                refundAmount = Double.parseDouble(refundAmountStr);
            } catch (NumberFormatException e) {
                CustomToast.showToast("请输入退款金额");
                return;
            }
            requestParameter.refundAmount = refundAmount;
        }else{
            requestParameter.refundAmount = Double.parseDouble(orderPrice);
        }

        String refundRemarkStr = mEditRefundReason.getText().toString().trim();

        requestParameter.setOrderId(orderId);
        requestParameter.setRefundType(refundType);
        // reasonId comes from the row at preSelectPosition, and the remark is sent trimmed,
        // possibly empty.
        requestParameter.reasonId = refundReasonBeanList.get(preSelectPosition).getReasonId();
        requestParameter.refundRemark = refundRemarkStr;

        applyRefund(requestParameter);

    }

    /**
     * Posts only when CheckNetWorkTools reports a network; the subscription is dropped when the
     * activity is destroyed, and the progress dialog closes in loadComplete.
     */
    public void applyRefund(RequestParameter requestParameter) {
        if (CheckNetWorkTools()) {
            showProgressDialog();
            DataManager.getData(
                    "orderRefundService/applyRefund.do", JSON.toJSONString(requestParameter))
                    .compose(this.<AppResultData>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BaseObserver() {
                        @Override
                        public void loadSuccess(AppResultData appResultData) {
                            if (appResultData.getErrorCode().equals("0")) {
                                CustomToast.showToast("退款申请成功");
                                // On success this screen closes first; then RefundDetailActivity
                                // starts and an OrderRefreshMessageEvent with code "50" goes out
                                // to subscribed screens.
                                onBackPressed();
                                refundDetail();
                                EventBus.getDefault().post(new OrderRefreshMessageEvent("50"));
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
    }

    /**
     * Opens the detail screen for this order with refund_status "10", which shows its cancel
     * control, and refundListType 2, which selects the single-record endpoint.
     */
    public void refundDetail(){
        Intent intent1 = new Intent(this, RefundDetailActivity.class);
        intent1.putExtra("orderId", orderId);
        intent1.putExtra("refund_status","10");
        intent1.putExtra("refundListType", 2);
        startActivity(intent1);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
