/*
 * Runs the order-payment screen: it reads the order id and expected total from the launching
 * Intent, shows the payment options listed in the "app_payment_list" config, and records the
 * chosen option in mChannelIndex whenever a radio button is checked. Tapping pay first reloads the
 * order's total from the server and, if it differs, asks the user to accept the new price before
 * loadPay runs. loadPay either pays from the credit balance with a pay password (index 101),
 * fetching the bound-user record through mHandler when it is not cached, or requests a charge from
 * the server and hands it to Pingpp, whose outcome returns in onActivityResult. Success on either
 * path opens PaySuccessActivity and finishes this screen.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.common.primitives.Doubles;
import com.pingplusplus.android.Pingpp;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.laikeyi.util.CheckLogicUtil;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.EventBus.OrderRefreshMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompateNoSwipeActivity;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.login.BindingTelActivity;
import com.vellevan.lky4CustIntegClient.manager.OrderManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.model.WebUserBindModel;
import com.vellevan.lky4CustIntegClient.ui.credit.contract.CreditView;
import com.vellevan.lky4CustIntegClient.ui.credit.dialog.PayPasswordDialog;
import com.vellevan.lky4CustIntegClient.ui.credit.entry.CreditHistory;
import com.vellevan.lky4CustIntegClient.ui.credit.entry.CreditInfo;
import com.vellevan.lky4CustIntegClient.ui.credit.entry.PageWrapper;
import com.vellevan.lky4CustIntegClient.ui.credit.presenter.CreditPresenter;
import com.vellevan.lky4CustIntegClient.ui.setting.EditPayPasswordActivity;
import com.vellevan.lky4CustIntegClient.ui.setting.dialog.OrangeNoticeDialog;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.MD5Utils;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RetrofitController;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Suppresses the lint warning raised by the anonymous inner Handler assigned to mHandler.
 */
@SuppressLint("HandlerLeak")
public class PayActivity extends BaseAppCompateNoSwipeActivity implements RadioGroup.OnCheckedChangeListener, CreditView {
    /**
     * Intent extra keys written by start; initData falls back to the plain "orderId" and "price"
     * extras when these are absent.
     */
    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";
    public static final String KEY_TOTAL_PRICE = "KEY_TOTAL_PRICE";
    @BindView(R.id.tv_credit_balance)
    TextView tv_credit_balance;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rg_pay_way)
    RadioGroup rg_pay_way;
    @BindView(R.id.tv_price)
    TextView mTextPrice;
    @BindView(R.id.rb_credit_pay)
    RadioButton rb_credit_pay;
    @BindView(R.id.rb_wechat_pay)
    RadioButton rb_wechat_pay;
    @BindView(R.id.rb_ali_pay)
    RadioButton rb_ali_pay;
    @BindView(R.id.rb_union_pay)
    RadioButton rb_union_pay;
    /**
     * May hold several ids joined by commas; paySuccess forwards only the first one.
     */
    private String orderId;
    /**
     * Price string shown on screen, sent with the payment request and compared verbatim with the
     * server's total; it is replaced by the server value when the user accepts a changed price.
     */
    private String totalPrice;
    /**
     * Stays -1 until a radio button is checked, and pay refuses to continue while it is negative.
     * Values 1, 2 and 3 are passed to OrderManager.getPayChannels; 101 selects the credit-balance
     * branch in loadPay.
     */
    private int mChannelIndex = -1;
    /**
     * First set from the config in initView, then recomputed in getCredit, which also requires
     * credit info to be present.
     */
    private boolean isShowCreditPay = false;
    private CreditPresenter mPresenter;

    public static void start(Context context, String orderId, String totalPrice) {
        Intent starter = new Intent(context, PayActivity.class);
        starter.putExtra(KEY_ORDER_ID, orderId);
        starter.putExtra(KEY_TOTAL_PRICE, totalPrice);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        initData();
        initView();
        bindListener();
    }

    private void initData() {
        String id = getIntent().getStringExtra(KEY_ORDER_ID);
        // Requires one of the two order-id extras; the chosen value is trimmed before use.
        orderId = (id != null ? id : getIntent().getStringExtra("orderId")).trim();
        String price = getIntent().getStringExtra(KEY_TOTAL_PRICE);
        totalPrice = price != null ? price : getIntent().getStringExtra("price");
        mPresenter = new CreditPresenter();
        mPresenter.attachView(this);
        // The answer arrives through the CreditView callback getCredit(CreditInfo).
        mPresenter.getCredit();
    }

    private void bindListener() {
        rg_pay_way.setOnCheckedChangeListener(this);
    }

    private void initView() {
        tv_title.setText("支付购买");
        // Each option is shown when its name appears anywhere in the config string; this method
        // only ever makes buttons visible, never hides them.
        String paymentConfig = WxtClient.getConfig("app_payment_list");
        if (paymentConfig.contains("alipay")) {
            rb_ali_pay.setVisibility(View.VISIBLE);
        }
        if (paymentConfig.contains("wechatpay")) {
            rb_wechat_pay.setVisibility(View.VISIBLE);
        }
        if (paymentConfig.contains("unionpay")) {
            rb_union_pay.setVisibility(View.VISIBLE);
        }
        // The credit button's visibility is decided later in getCredit, once the credit info is
        // known.
        isShowCreditPay = paymentConfig.contains("creditpay");

        // For totalPrice "12.50" the label reads "¥ 12.50".
        mTextPrice.setText(String.format("¥ %1$s", totalPrice));
    }

    @OnClick(R.id.tv_pay)
    void pay() {
        // Nothing happens when the network check fails; otherwise a channel must have been chosen
        // before the progress dialog opens and the price check starts.
        if (CheckNetWorkTools()) {
            if (mChannelIndex < 0) {
                CustomToast.showToast("请选择支付方式");
            } else {
                showProgressDialog(this);
                checkOrderPrice();
            }
        }
    }

    /**
     * Reloads the order's current total and compares it to totalPrice as strings, so "12.5" and
     * "12.50" count as different. A match goes straight to loadPay; a mismatch shows a confirm
     * dialog with the server's price.
     */
    private void checkOrderPrice() {
        RequestParameter parameter = new RequestParameter();
        parameter.setOrderId(orderId);
        DataManager.getData("TransOrderService/loadOrderPartInfo.do", JSON.toJSONString(parameter))
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        hideProgressDialog();
                        // Any errorCode other than "0" only hides the progress dialog and leaves
                        // the screen as it was.
                        if (appResultData.getErrorCode().equals("0")) {
                            final String orderPrice = FastJsonUtil.GetJsonString(appResultData, "totalPrice");
                            if (orderPrice.equals(totalPrice)) {
                                showProgressDialog(MyApplication.getContext());
                                loadPay();
                            } else {
                                String des = "<span style=\"color:red\"><font color=\"#FF0000\">订单价格已经被修改为：¥@，是否继续支付？</font></span>";
                                // replaceFirst puts the server price in place of the "@"
                                // placeholder in the red warning text.
                                AlertDialogs.getInstance().showConfirmDialog(PayActivity.this, des.replaceFirst("@", orderPrice), "", "取消", "<span style=\"color:red\"><font color=\"#FF0000\">继续支付</font></span>", new AlertDialogs.ConfirmClickListener() {
                                    @Override
                                    public void doConfirm() {
                                        // Adopting the server price means loadPay sends it and
                                        // paySuccess forwards it instead of the launch price.
                                        totalPrice = orderPrice;
                                        showProgressDialog(MyApplication.getContext());
                                        loadPay();
                                        AlertDialogs.getInstance().dismissConfirmDialog();
                                    }
                                }, new AlertDialogs.ConcelClickListener() {
                                    @Override
                                    public void doCancel() {
                                        AlertDialogs.getInstance().dismissConfirmDialog();
                                        // Declining closes the screen and posts
                                        // OrderRefreshMessageEvent("10") so subscribers can reload
                                        // their order data.
                                        closePage();
                                        EventBus.getDefault().post(new OrderRefreshMessageEvent("10"));

                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String msg) {
                        hideProgressDialog();
                        if (!TextUtils.isEmpty(msg)) {
                            Toasts.showShort(msg);
                        }
                    }
                });
    }

    /**
     * Builds the request for the selected channel and branches on mChannelIndex: 101 pays from
     * credit on the server, any other index fetches a charge for Pingpp.
     */
    private void loadPay() {
        RequestParameter parameter = new RequestParameter();
        parameter.setChannel(OrderManager.getInstance().getPayChannels(mChannelIndex));
        parameter.setOrderId(orderId);
        parameter.setExtra(new JSONObject());
        parameter.totalPrice = totalPrice;
        if (mChannelIndex == 101) {
            // Credit payment needs the cached bound-user record; when it is null the record is
            // requested and mHandler calls loadPay again once it arrives, with the progress dialog
            // left open until then.
            if (AppModel.webUserBindModel != null) {
                hideProgressDialog();
                // With no bound phone the user is offered BindingTelActivity, and no payment is
                // made.
                if (TextUtils.isEmpty(AppModel.webUserBindModel.getPhone())) {
                    OrangeNoticeDialog.show(this).setContent("对不起！您的账户未绑定手机号，如果遇到任何问题，请联系客服：010-55501234")
                            .setConfirmText("去设置")
                            .setConfirmListener(new OrangeNoticeDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    BindingTelActivity.start(PayActivity.this,
                                            "BindTel", null,
                                            "true", null);
                                }
                            });

                } else {
                    // "Y" in any letter case means a pay password is set, so the password dialog
                    // is shown.
                    if ("Y".equalsIgnoreCase((AppModel.webUserBindModel.getHavePayPass()))) {
                        PayPasswordDialog.show(this).setFinishedListener(new PayPasswordDialog.PasswordFinishedListener() {
                            @Override
                            public void finished(String password) {
                                ArrayMap<String, Object> params = new ArrayMap<>();
                                params.put("orderId", orderId);
                                // The password is sent as its MD5 hash rather than as typed.
                                params.put("payPwd", MD5Utils.encode(password));
                                showProgressDialog(PayActivity.this);
                                DataManager.getInstance().getDataWithMessage("UserCreditService/pay.do", JSON.toJSONString(params), new RequestCallback() {
                                    @Override
                                    public void onResult(AppResultData appResultData, int code, String msg) {
                                        hideProgressDialog();
                                        // A null result or non-"0" errorCode keeps the user on
                                        // this screen, with a toast only when the server gave a
                                        // message.
                                        if (appResultData != null && "0".equals(appResultData.getErrorCode())) {
                                            paySuccess();
                                        } else {
                                            if (appResultData != null && !TextUtils.isEmpty(appResultData.getErrorMessage())) {
                                                Toasts.showShort(appResultData.getErrorMessage());
                                            }
                                        }
                                    }
                                });
                            }
                        });
                    } else {
                        // Without a pay password the user is sent to EditPayPasswordActivity in
                        // INIT mode to create one.
                        OrangeNoticeDialog.show(this).setContent("对不起！您当前没有设置支付密码，无法完成支付").setConfirmListener(new OrangeNoticeDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                EditPayPasswordActivity.start(PayActivity.this, EditPayPasswordActivity.EditType.INIT);
                            }
                        });
                    }
                }
            } else {
                // The user id is turned into a string by concatenation; the reply arrives in
                // mHandler under GetBinWebUserStateStart.
                AppController.GetBinWebUser(mHandler, UserManager.getUserId() + "", "start");
            }
        } else {
            // The server returns a "charge" field that Pingpp.createPayment uses to start its
            // payment flow; the result comes back through onActivityResult under
            // Pingpp.REQUEST_CODE_PAYMENT.
            DataManager.getData("TransOrderService/loadThirdPartyProofOfPaymentForOrder.do",
                    JSON.toJSONString(parameter)).subscribe(new BaseObserver() {
                @Override
                public void loadSuccess(AppResultData appResultData) {
                    hideProgressDialog();
                    if (appResultData.getErrorCode().equals("0")) {
                        Pingpp.createPayment(PayActivity.this, FastJsonUtil.GetJsonString(appResultData, "charge"));
                    } else {
                        if (!TextUtils.isEmpty(appResultData.getErrorMessage())) {
                            Toasts.showShort(appResultData.getErrorMessage());
                        }
                    }
                }

                @Override
                public void loadComplete() {

                }

                @Override
                public void loadError(String msg) {
                    hideProgressDialog();
                    if (!TextUtils.isEmpty(msg)) {
                        Toasts.showShort(msg);
                    }
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to the leave-confirmation dialog instead of finishing the activity
        // directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.iv_back)
    void back() {
        onBackPressed();
    }

    /**
     * super is not called, so the screen closes only when the user confirms in the dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialogs.getInstance().showConfirmDeleteDialog(this, "确定要离开吗？",
                "", "再想想", "去意已决", new AlertDialogs.ConfirmClickListener() {
                    @Override
                    public void doConfirm() {
                        closePage();
                        AlertDialogs.getInstance().dismissConfirmDialog();
                    }
                }, new AlertDialogs.ConcelClickListener() {
                    @Override
                    public void doCancel() {
                        AlertDialogs.getInstance().dismissConfirmDialog();
                    }
                });
    }

    /**
     * If MyOrderListActivity is not among the activities AppManager tracks, all tracked activities
     * are closed and the order list is opened, so leaving this screen always ends on an order
     * list. The string must match that class's full name.
     */
    private void closePage() {
        if (!AppManager.getInstance().hasBaseActivity("com.vellevan.lky4CustIntegClient.ui.business.MyOrderListActivity")) {
            AppManager.getInstance().killAllBaseActivity();
            Intent intent = new Intent(this, MyOrderListActivity.class);
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                data.getExtras().getString("error_msg");
                data.getExtras().getString("extra_msg");
                // Only "success" leads to paySuccess; "cancel", "invalid" and any other value just
                // show the matching toast and leave the screen open.
                if (result.equals("success")) {
                    paySuccess();
                    CustomToast.showToast(getString(R.string.pay_success));
                } else if (result.equals("cancel")) {
                    CustomToast.showToast(getString(R.string.pay_cancel));
                } else if (result.equals("invalid")) {
                    CustomToast.showToast(getString(R.string.pay_invalid));
                } else {
                    CustomToast.showToast(getString(R.string.pay_failed));
                }
            }
        }
    }

    private void paySuccess() {
        Intent intent = new Intent(this, PaySuccessActivity.class);
        // For orderId "A1,A2" the success screen receives "A1".
        intent.putExtra("orderId", orderId.split(",")[0]);
        intent.putExtra("totalPrice", totalPrice);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session and page tracking, paired with the matching calls in onPause.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_transaction_order_pay));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_transaction_order_pay));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        rg_pay_way.getCheckedRadioButtonId();
        // Maps each button id to its channel index; an unknown id keeps the previous index.
        switch (checkedId) {
            case R.id.rb_wechat_pay:
                mChannelIndex = 2;
                break;
            case R.id.rb_ali_pay:
                mChannelIndex = 1;
                break;
            case R.id.rb_union_pay:
                mChannelIndex = 3;
                break;
            case R.id.rb_credit_pay:
                mChannelIndex = 101;
                break;
            default:
                break;
        }
    }

    @Override
    public void getCredit(CreditInfo creditInfo) {
        isShowCreditPay = creditInfo != null && WxtClient.getConfig("app_payment_list").contains("creditpay");
        rb_credit_pay.setVisibility(isShowCreditPay ? View.VISIBLE : View.GONE);
        tv_credit_balance.setVisibility(isShowCreditPay ? View.VISIBLE : View.GONE);
        // isIntOrDecimal guards the parse, and tryParse still yields null for text it cannot read,
        // which skips enabling.
        if (creditInfo != null && (CheckLogicUtil.isIntOrDecimal(totalPrice))) {
            Double price = Doubles.tryParse(totalPrice);
            if (price != null && price <= creditInfo.credit) {
                rb_credit_pay.setEnabled(true);
            }
            tv_credit_balance.setText(String.format(Locale.getDefault(), "（剩余：%1$.2f）", creditInfo.credit));
        }
    }

    /**
     * Required by CreditView; this screen does not show credit history.
     */
    @Override
    public void getCreditHistory(PageWrapper<CreditHistory> creditHistories) {

    }


    /**
     * Created on the main thread during construction, so its messages are handled there and can
     * touch views directly.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // result of AppController.GetBinWebUser
                case GlobalConstant.GetBinWebUserStateStart:
                    // A non-"0" or null errorCode only hides the progress dialog, and no payment
                    // follows.
                    hideProgressDialog();
                    AppResultData results = (AppResultData) msg.obj;
                    if (results.getErrorCode() != null && results.getErrorCode().equals("0")) {
                        // Caching the record before calling loadPay again makes the next call take
                        // the credit branch instead of requesting the record once more.
                        AppModel.webUserBindModel = RetrofitController.fromJson(results, WebUserBindModel.class);
                        loadPay();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        mPresenter = null;
        // Dropping pending messages keeps a late bound-user reply from calling loadPay after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
