/*
 * Collects a refund request for one order. onCreate reads the order id and refund type from the
 * intent, and initView shows the type while hiding every courier row. networkConnect fetches the
 * courier list into mData, which the express picker receives as a parcelable list; the picked
 * position returns through onActivityResult, which updates the selection and the shown name.
 * Submitting sends the order id and refund type; on success the screen closes, opens the refund
 * detail and posts an order-refresh event.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.vellevan.lky4CustIntegClient.EventBus.OrderRefreshMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.entity.Express;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RefundApplyActivity extends BaseAppCompatActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_refund_agree_info)
    TextView mTextRefundType;
    @BindView(R.id.tv_express_name)
    TextView mTextExpress;
    @BindView(R.id.edit_express)
    EditText mEditExpress;
    @BindView(R.id.edit_express_number)
    EditText mEditExpressNumber;
    @BindView(R.id.view_line1)
    View line01;
    @BindView(R.id.view_line2)
    View line02;
    @BindView(R.id.layout_express)
    RelativeLayout mLayoutExpress;
    @BindView(R.id.layout_express_number)
    RelativeLayout mLayoutExpressNumber;

    /**
     * Meant to be REFUND_TYPE_MONEY or REFUND_TYPE_GOODS. initView tests only for the money type,
     * so any other value is shown with the goods-return label.
     */
    private int mRefundType;
    private String mOrderId;
    /**
     * Courier list. loadData appends to it, it is passed to ExpressSelectActivity, and positions
     * returned by the picker index into it.
     */
    private ArrayList<Express> mData = new ArrayList<Express>();
    /**
     * Index in mData of the selected courier, or -1 before any pick.
     */
    private int currentPos = -1;

    public static final int REFUND_TYPE_MONEY = 1;//退款类型：仅退款
    public static final int REFUND_TYPE_GOODS = 2;//退款类型：退货退款


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_apply);
        ButterKnife.bind(this);
        mOrderId = getIntent().getStringExtra("orderId");
        // Defaults to a money-only refund when the extra is absent.
        mRefundType = getIntent().getIntExtra("refundType", RefundApplyActivity.REFUND_TYPE_MONEY);
        initView();
    }

    private void initView() {
        tv_title.setText("申请退款");
        // For example, refundType 2, or any value other than 1, shows the goods-return label.
        mTextRefundType.setText(mRefundType==REFUND_TYPE_MONEY?"仅退款":"退货退款");//退款类型：1、仅退款;2、退货退款
        // All courier inputs start hidden; showExpressName later shows the free-text field and the
        // second divider only for the "其他" entry.
        mLayoutExpress.setVisibility(View.GONE);
        mLayoutExpressNumber.setVisibility(View.GONE);
        line01.setVisibility(View.GONE);
        line02.setVisibility(View.GONE);
        mEditExpress.setVisibility(View.GONE);

    }

    @Override
    protected void networkConnect() {
        loadData();
    }

    private void loadData() {
        showProgressDialog(this);
        // Sends an empty JSON object as the body. Results are appended without clearing mData
        // first.
        DataManager.getInstance().getDataWithMessage("orderExpress/loadExpressList.do", "{}", new RequestCallback() {
            @Override
            public void onResult(AppResultData appResultData, int code, String msg) {
                hideProgressDialog();
                if (code == DataManager.RESULT_OK) {
                    List<Express> list = FastJsonUtil.fromJsonToList(appResultData, Express.class);
                    // An empty or unparsed reply leaves mData unchanged.
                    if (list != null && list.size() > 0) {
                        mData.addAll(list);
                    }
                }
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


    @OnClick(R.id.tv_express_name)
    void selectExpress() {

        Intent intent = new Intent(this, ExpressSelectActivity.class);
        Bundle bundle = new Bundle();
        // The picker gets the list in a Bundle, and only the chosen position comes back.
        bundle.putParcelableArrayList("express", mData);
        intent.putExtras(bundle);
        // Request code 2 is the one onActivityResult matches.
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 2 with result code 3 is handled; any other result, including a cancel,
        // keeps the previous choice.
        if (requestCode == 2 && resultCode == 3) {
            // A missing position extra falls back to 0, the first courier.
            int pos = data.getIntExtra("position", 0);
            mData.get(pos).setSelect(true);
            // Keeps at most one entry flagged. Picking 4 after 1 selects 4 and clears 1; picking 1
            // again leaves it selected.
            if (currentPos >= 0 && currentPos != pos) {
                mData.get(currentPos).setSelect(false);
            }
            showExpressName(pos);
            currentPos = pos;
        }
    }

    public void showExpressName(int position) {
        mTextExpress.setText(mData.get(position).getExpressName());
        mTextExpress.setTextColor(getResources().getColor(R.color.main_text_color));
        // An exact-text match on the courier name; any other name hides the free-text field again.
        if (mData.get(position).getExpressName().equals("其他")) {
            mEditExpress.setVisibility(View.VISIBLE);
            line02.setVisibility(View.VISIBLE);
        } else {
            mEditExpress.setVisibility(View.GONE);
            line02.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_commit_apply)
    void commit() {
        if (this.CheckNetWorkTools()) {
            RequestParameter requestParameter = new RequestParameter();
            requestParameter.setOrderId(mOrderId);
            // Courier fields are not added; the request carries only the order id and the refund
            // type.
            requestParameter.setRefundType(mRefundType);
            this.applyRefund(requestParameter);
        }
    }

    public void applyRefund(RequestParameter requestParameter) {
        // applyRefund checks the network itself, so callers other than commit get the same check.
        if (this.CheckNetWorkTools()) {
            showProgressDialog(this);
            DataManager.getInstance().getDataWithMessage("orderRefundService/applyRefund.do", JSON.toJSONString(requestParameter), new RequestCallback() {
                @Override
                public void onResult(AppResultData appResultData, int code, String msg) {
                    hideProgressDialog();
                    // Success needs both the transport result and an errorCode of "0" in the
                    // payload; otherwise the dialog closes with no message.
                    if (code == DataManager.RESULT_OK && appResultData.getErrorCode().equals("0")) {
                        CustomToast.showToast("退款申请成功");
                        // Closes this screen, then opens the refund detail and posts the refresh
                        // event.
                        RefundApplyActivity.this.onBackPressed();
                        refundDetail();
                        EventBus.getDefault().post(new OrderRefreshMessageEvent("50"));
                    }
                }
            });
        }
    }
    
    public void refundDetail(){
        Intent intent=new Intent(this,RefundDetailActivity.class);
        intent.putExtra("orderId",mOrderId);
        // Status is always passed as the fixed string "10", whatever the refund type.
        intent.putExtra("refund_status","10");
        startActivity(intent);
    }


}
