/*
 * Shows the payment-success screen. onCreate posts an order-refresh event and shows the price from
 * the intent; when the network is up it loads the order detail by id to fill in the delivery name
 * and address. The base class's networkConnect hook also calls loadData, so the detail may load
 * more than once. The backPress flag links the parts: a successful detail load sets it, the two
 * navigation buttons clear it, and onDestroy reads it to decide whether finishing should clear the
 * activity stack and open the order list.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.EventBus.OrderRefreshMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.entity.OrderDetailEntity;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付成功界面
 */

public class PaySuccessActivity extends BaseAppCompatActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_order_status)
    TextView mTextOrderStatus;
    @BindView(R.id.tv_name)
    TextView mTextName;
    @BindView(R.id.tv_address)
    TextView mTextAddress;
    @BindView(R.id.tv_order_price)
    TextView mTextPrice;
    /**
     * Read from the "orderId" intent extra in onCreate and sent as the order id in loadData.
     */
    public String mOrderId;
    private boolean backPress = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        // Registers this screen on AppManager's base stack, so killBaseActivity and
        // killAllBaseActivity can later finish it.
        AppManager.getInstance().addBaseStck(this);
        // The event is posted before anything loads, so listeners refresh even if the detail
        // request below fails.
        EventBus.getDefault().post(new OrderRefreshMessageEvent("15"));// 刷新订单
        mOrderId=getIntent().getStringExtra("orderId");
        // The total is not fetched; it is shown exactly as passed in, so an extra of "12.50" shows
        // "¥12.50".
        mTextPrice.setText("¥" + getIntent().getStringExtra("totalPrice"));//订单总金额
        initView();

        // Offline, no request is made here; networkConnect, overridden below, also calls loadData.
        if(this.checkNetworkConnect()){
            loadData();
        }
    }

    @Override
    protected void networkConnect() {
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only true once the detail has loaded (see loadData) and neither button below has cleared
        // it. Then leaving this screen clears the base stack and opens the order list; a destroy
        // that is no leaving (a configuration change recreating it) does neither.
        if(backPress && isFinishing()){
            AppManager.getInstance().killAllBaseActivity();
            Intent intent=new Intent(this,MyOrderListActivity.class);
            startActivity(intent);
        }
    }

    private void initView() {
        tv_title.setText("付款成功");
    }

    @OnClick(R.id.iv_back)
    void back() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Default back handling finishes the screen, and killBaseActivity then removes it from the
        // AppManager stack.
        super.onBackPressed();
        AppManager.getInstance().killBaseActivity(this);
    }

    public void loadData() {
        // The callback hides this dialog whatever the result code.
        showProgressDialog(this);
        RequestParameter parameter = new RequestParameter();
        parameter.setOrderId(mOrderId);
        DataManager.getInstance().getDataWithMessage("TransOrderService/loadOrderDetaisByOrderId.do",
                JSON.toJSONString(parameter), new RequestCallback() {
                    @Override
                    public void onResult(AppResultData appResultData, int code, String msg) {
                        hideProgressDialog();
                        if (code == DataManager.RESULT_OK) {
                            // Only a parsed, non-null entity sets backPress, so after a failed
                            // request, leaving the screen does not redirect to the order list.
                            OrderDetailEntity entity = FastJsonUtil.fromJson(appResultData, OrderDetailEntity.class);
                            if (entity != null) {
                                backPress =true;
                                showOrderInfo(entity);
                            }
                        }
                    }
                });
    }

    private void showOrderInfo(OrderDetailEntity detailEntity) {
        // An address "X" with zip "100000" renders as "X（邮编：100000）". An empty or null mobile
        // number is shown as empty text.
        mTextAddress.setText(detailEntity.getDeliverAddress() + "（邮编：" + detailEntity.getDeliverZipCode() + "）");
        mTextName.setText("联系人：" + detailEntity.getDeliverUserName() + "   " + (TextUtils.isEmpty(detailEntity.getDeliverMobileNo()) ? "" : detailEntity.getDeliverMobileNo()));
    }

    @OnClick(R.id.tv_show_order)
    void showOrder() {
        // Opens the order list itself and then leaves. Clearing backPress after onBackPressed
        // still works because onDestroy runs later, so it does not open a second order list.
        Intent intent=new Intent(this,MyOrderListActivity.class);
        startActivity(intent);
        this.onBackPressed();
        backPress=false;
    }

    @OnClick(R.id.tv_return)
    void backtoTop() {
        // Finishes every registered base-stack screen and switches the main activity to its first
        // fragment with company info hidden. Clearing backPress keeps onDestroy from opening the
        // order list on top.
        AppManager.getInstance().killAllBaseActivity();
        AppManager.getInstance().mainActivity.setShowCompanyInfo(false);
        AppManager.getInstance().mainActivity.fragmentVisible(0);
        backPress =false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking: onResume and onPageStart pair with onPause and onPageEnd below, using the
        // same page name from resources.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_transaction_order_pay_success));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_transaction_order_pay_success));
    }
}
