/*
 * Builds the settings screen: it shows or hides the account rows by login state, keeps the
 * notification switch in step with NotificationManager, and asks the credit presenter for credit
 * info when a user is logged in. The password rows are labelled from AppModel.webUserBindModel, a
 * static cache shared with other code. When that cache is null, initPassword requests it through
 * AppController with mHandler as the reply target, and the handler stores the parsed result and
 * calls initPassword again. Click handlers open other screens, choosing the target from the cached
 * binding or the label it produced. Logout clears the cache and local session before a token
 * request whose successful reply closes the screen.
 */
package com.vellevan.lky4CustIntegClient.ui.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.umeng.analytics.MobclickAgent;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.ActivityAbout;
import com.vellevan.lky4CustIntegClient.ActivityEditPassword;
import com.vellevan.lky4CustIntegClient.ActivityPersonDetail;
import com.vellevan.lky4CustIntegClient.EventBus.LoginStatusMessageEvent;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.login.BindingTelActivity;
import com.vellevan.lky4CustIntegClient.login.LoginSetPasswdActivity;
import com.vellevan.lky4CustIntegClient.manager.NotificationManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.model.WebUserBindModel;
import com.vellevan.lky4CustIntegClient.ui.credit.contract.CreditView;
import com.vellevan.lky4CustIntegClient.ui.credit.entry.CreditHistory;
import com.vellevan.lky4CustIntegClient.ui.credit.entry.CreditInfo;
import com.vellevan.lky4CustIntegClient.ui.credit.entry.PageWrapper;
import com.vellevan.lky4CustIntegClient.ui.credit.presenter.CreditPresenter;
import com.vellevan.lky4CustIntegClient.ui.setting.dialog.OrangeNoticeDialog;
import com.vellevan.lky4CustIntegClient.ui.setting.feedback.FeedBackActivity;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.websocket.SocketManager;
import com.vellevan.lky4CustIntegClient.widgets.SwitchButton;
import com.vellevan.model.ObjectUserInfo;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RetrofitController;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置界面
 */
@SuppressLint("HandlerLeak")
public class SettingActivity extends BaseActivity implements CreditView {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.switchbutton_notify)
    SwitchButton switchbutton_notify;
    @BindView(R.id.password)
    TextView password;
    @BindView(R.id.layout_edit_pw)
    RelativeLayout layout_edit_pw;
    @BindView(R.id.layout_person)
    RelativeLayout layout_person;
    @BindView(R.id.tv_logout)
    TextView tv_logout;

    @BindView(R.id.tv_set_pay_password)
    TextView tv_set_pay_password;

    /**
     * Read from UserManager in initViews; initPassword requests binding data only while this is
     * non-null.
     */
    private ObjectUserInfo objectUserInfo;
    /**
     * Created and attached in createPresenter and detached in onDestroy; attachView makes this
     * activity the CreditView that receives getCredit results.
     */
    CreditPresenter presenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_setting2;
    }

    @Override
    protected void initViews() {
        tv_title.setText("设置");
        // The positional placeholder %1$s takes the version text returned by
        // CommonUtils.getVersion.
        tv_version.setText(String.format("版本信息%1$s", CommonUtils.getVersion(this)));

        // The password, logout and profile rows are only for a logged-in user, so all three follow
        // checkUserLogin; initPassword may later hide the password row again.
        if (UserManager.checkUserLogin()) {
            this.layout_edit_pw.setVisibility(View.VISIBLE);
            this.tv_logout.setVisibility(View.VISIBLE);
            this.layout_person.setVisibility(View.VISIBLE);
        } else {
            this.layout_edit_pw.setVisibility(View.GONE);
            this.tv_logout.setVisibility(View.GONE);
            this.layout_person.setVisibility(View.GONE);
        }

        //初始化消息提醒
        switchbutton_notify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The stored preference and the live notification state both follow the switch.
                NotificationManager.getInstance().setNotificationState(isChecked);
                NotificationManager.getInstance().toggleNotification(isChecked);
            }
        });

        // The switch starts from the saved notification state.
        boolean receiver_message = NotificationManager.getInstance().getNotificationState();
        switchbutton_notify.setChecked(receiver_message);
        objectUserInfo = UserManager.getInstance().getObjectUserInfo();
        // initPassword checks objectUserInfo, so it must run after the line above sets it.
        initPassword();
    }

    @Override
    protected IBasePresenter createPresenter() {
        presenter = new CreditPresenter();
        presenter.attachView(this);
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.statusBarLightModeHasTheme(SettingActivity.this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Credit is requested only for a logged-in user; the reply reaches getCredit(CreditInfo),
        // which shows or hides the pay-password row.
        initData();
    }

    private void initData() {
        if (UserManager.checkUserLogin()) {
            presenter.getCredit();
        }
    }

    /**
     * Receives the reply to the GetBinWebUser request sent from initPassword; msg.what selects the
     * request and msg.obj carries the AppResultData.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // web user binding info loaded
                case GlobalConstant.GetBinWebUserStateStart:
                    // The progress dialog opened in initPassword is closed on both success and
                    // error.
                    hideProgressDialog();
                    AppResultData results = (AppResultData) msg.obj;
                    // Error code "0" means success; a null code falls to the error branch, which
                    // toasts only a non-empty message.
                    if (results.getErrorCode() != null && results.getErrorCode().equals("0")) {
                        AppModel.webUserBindModel = RetrofitController.fromJson(results, WebUserBindModel.class);
                        // With the cache now set, initPassword takes its else branch and labels
                        // the rows instead of requesting again.
                        initPassword();
                    } else {
                        if (!TextUtils.isEmpty(results.getErrorMessage()))
                            Toasts.showShort(results.getErrorMessage());
                    }
                    break;
            }
        }
    };

    /**
     * 初始化密码栏目
     */
    private void initPassword() {
        // With no cached binding, a fetch starts only when there is network, user info and a
        // login; otherwise the labels stay unchanged.
        if (AppModel.webUserBindModel == null) {
            if (CheckNetWorkTools() && objectUserInfo != null && UserManager.checkUserLogin()) {
                showProgressDialog();
                AppController.GetBinWebUser(mHandler, UserManager.getUserId() + "", "start");
            }
        } else {
            String havePass = AppModel.webUserBindModel.getHavePass();
            // An empty havePass leaves the login password label untouched.
            if (!TextUtils.isEmpty(havePass)) {
                if (havePass.equalsIgnoreCase("Y")) {
                    this.password.setText(getString(R.string.modify_login_password));
                } else {
                    // Without a login password, login types "1", "2" or "3" hide the row; any
                    // other value, including the default "0", keeps it with the add-password
                    // label.
                    String logintype = PreferenceUtils.getPrefString(this, "logintype", "0");
                    if (logintype.equalsIgnoreCase("1")
                            || logintype.equalsIgnoreCase("2")
                            || logintype.equalsIgnoreCase("3")) {
                        this.layout_edit_pw.setVisibility(View.GONE);
                    }
                    this.password.setText(getString(R.string.add_login_password));
                }
            }

            String havePayPass = AppModel.webUserBindModel.getHavePayPass();
            // Only "Y", in any case, gives the modify label; null, "N" or any other value gives
            // the set label.
            if ("Y".equalsIgnoreCase(havePayPass)) {
                tv_set_pay_password.setText("修改支付密码");
            } else {
                tv_set_pay_password.setText("设置支付密码");
            }
        }
    }

    @OnClick(R.id.iv_back)
    void back() {
        onBackPressed();
    }

    @OnClick(R.id.layout_person)
    void person() {
        Intent intent = new Intent(this, ActivityPersonDetail.class);
        this.startActivity(intent);
    }

    @OnClick(R.id.layout_edit_pw)
    void editPw() {
        // The label set by initPassword picks the target: the modify text opens the edit screen
        // with the user id, and any other text opens password creation.
        if (password.getText().toString().equalsIgnoreCase(getString(R.string.modify_login_password))) {
            Intent it = new Intent(this, ActivityEditPassword.class);
            it.putExtra("userid", UserManager.getUserId());
            startActivity(it);
        } else {
            Intent it = new Intent(this, LoginSetPasswdActivity.class);
            it.putExtra("pwd_type", "create_password");
            it.putExtra("typefrom", "tel");
            it.putExtra("type", "show");
            startActivity(it);
        }
    }

    @OnClick(R.id.layout_feedback)
    void feedback() {
        Intent it = new Intent(this, FeedBackActivity.class);
        startActivity(it);
    }

    @OnClick(R.id.layout_about_us)
    void aboutus() {
        Intent it = new Intent(this, ActivityAbout.class);
        startActivity(it);
    }

    @OnClick(R.id.tv_logout)
    void logout() {
        // The local logout runs before the token request. The progress dialog ends on any reply;
        // the LOGOUT socket message, leaving the screen and the event are sent only on code 200
        // with a non-null result.
        AlertDialogs.getInstance().showConfirmDialog(this, "确定退出登录？", "", "取消", "确定", () -> {
            AlertDialogs.getInstance().dismissConfirmDialog();
            showProgressDialog();
            UserManager.getInstance().userLogout(false);
            // The cached binding is dropped only once the user confirms.
            AppModel.webUserBindModel = null;

            // The request sends an empty JSON object as its body.
            DataManager.getInstance().requestData("ApiTokenService/loadCommonToken.do", "{}", new RequestCallback() {
                @Override
                public void onResult(AppResultData resultData, int code, String msg) {
                    hideProgressDialog();
                    if (code == DataManager.RESULT_OK && resultData != null) {
                        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                        // The socket message carries the app token current when the reply arrives,
                        // tagged LOGOUT.
                        jsonObject.put("newToken", MyApplication.getInstance().getAppToken());
                        jsonObject.put("type", "LOGOUT");
                        SocketManager.INSTANCE.sendData(jsonObject.toJSONString());
                        onBackPressed();
                        // Listeners learn of the logged-out state only after the socket message is
                        // sent and the screen is left.
                        EventBus.getDefault().post(new LoginStatusMessageEvent(false));
                    }
                }
            },"");

        }, () -> {
            // Cancelling only closes the dialog; the session and the cached binding stay as they
            // are.
            AlertDialogs.getInstance().dismissConfirmDialog();
        });
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in createPresenter.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session and page timing; onPageStart here pairs with onPageEnd in onPause, which
        // uses the same resource string.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_mine_setting));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_mine_setting));
    }

    @OnClick(R.id.tv_set_pay_password)
    protected void setPayPassword() {
        // The cache may still be loading from initPassword, so the user is asked to wait.
        if (AppModel.webUserBindModel == null) {
            Toasts.showShort("请等待信息获取完毕");
        } else {
            // An empty phone offers to bind a phone first instead of opening the pay-password
            // editor.
            if (TextUtils.isEmpty(AppModel.webUserBindModel.getPhone())) {
                OrangeNoticeDialog.show(this)
                        .setContent("对不起！您的账户未绑定手机号，如果遇到任何问题，请联系客服：010-00000000")
                        .setConfirmText("去设置")
                        .setConfirmListener(new OrangeNoticeDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                BindingTelActivity.start(SettingActivity.this, "BindTel", null, "true", null);
                            }
                        });
            } else {
                // Only "Y" or "N" open the editor; any other havePayPass value, including null,
                // starts nothing.
                if ("Y".equalsIgnoreCase(AppModel.webUserBindModel.getHavePayPass())) {
                    EditPayPasswordActivity.start(this, EditPayPasswordActivity.EditType.MODIFY);
                } else if ("N".equalsIgnoreCase(AppModel.webUserBindModel.getHavePayPass())) {
                    EditPayPasswordActivity.start(this, EditPayPasswordActivity.EditType.INIT);
                }
            }
        }
    }

    @Override
    public void loadComplete() {

    }

    @Override
    public void getCredit(CreditInfo creditInfo) {
        // A null credit info hides the pay-password row, and any credit info shows it.
        tv_set_pay_password.setVisibility(creditInfo == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getCreditHistory(PageWrapper<CreditHistory> creditHistories) {

    }
}
