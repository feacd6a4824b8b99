/*
 * Shows a screen with two refund options for an order; a click on either passes the order extras
 * from the launching intent to OrderManager.gotoRefundReason, with type 1 or 2. The activity
 * subscribes to EventBus between onCreate and onDestroy and closes itself when an order refresh
 * event reports status "50".
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellevan.lky4CustIntegClient.EventBus.OrderRefreshMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.manager.OrderManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RefundSelectActivity extends BaseAppCompatActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.layout_refund_money)
    View mLayoutRefundMoney;
    @BindView(R.id.layout_refund_goods)
    View mLayoutRefundGoods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_select);
        ButterKnife.bind(this);

        initView();
        initData();

        // Registration happens after the views are bound and must be matched by the unregister in
        // onDestroy; EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //注销事件订阅者
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        // Both options are forced visible here, whatever visibility the layout gives them.
        mLayoutRefundMoney.setVisibility(View.VISIBLE);
        mLayoutRefundGoods.setVisibility(View.VISIBLE);
    }

    private void initView() {
        tv_title.setText("服务选择");
    }


    @OnClick(R.id.iv_back)
    void back() {
        onBackPressed();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.layout_refund_money)
    void refundMoney() {//退款
        refund(1);
    }

    @OnClick(R.id.layout_refund_goods)
    void refundGood() {//退货退款
        refund(2);
    }

    public void refund(int refundType) {
        // Every value except refundType comes from the launching intent: missing string extras
        // arrive as null, and isDeliver defaults to false when absent.
        OrderManager.getInstance().gotoRefundReason(this, getIntent().getStringExtra("orderId"), getIntent().getStringExtra("totalPrice"), getIntent().getStringExtra("logisticsPrice"), refundType, getIntent().getBooleanExtra("isDeliver", false));
    }

    /* ---------------------- EventBus 订阅者 -------------------- */

    @Subscribe
    public void onEventMainThread(OrderRefreshMessageEvent event) {

        // Only status "50" closes this screen; refresh events with any other status are ignored.
        if (event.getOrderStaus().equals("50")) {
            finish();
        }
    }
}
