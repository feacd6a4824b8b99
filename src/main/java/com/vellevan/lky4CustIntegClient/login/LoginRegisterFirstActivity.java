/*
 * First registration step. The user types a phone number or an email, and handleNext checks it
 * locally before asking AppController.CheckUserExist to look it up, passing mHandler so the reply
 * comes back as a Message. mHandler reads the AppResultData carried in msg.obj. A code of "0"
 * sends a phone number on to LoginRegisterActivity and an email on to LoginConfirmPasswdActivity,
 * while "100004" shows an already-registered toast. inputText is the state shared between the
 * click and the reply, so the value forwarded is whatever was captured at the most recent tap. A
 * separate link opens the privacy statement in a web view, and resume and pause report this page
 * to MobclickAgent.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.umeng.analytics.MobclickAgent;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.CheckLogicUtil;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.view.activity.home.CommWebViewActivity;
import com.vellevan.lky4CustIntegClient.widget.ClearEditText;
import com.vellevan.retrofit.AppResultData;

/**
 * 类描述 ：注册第一步界面
 */
public class LoginRegisterFirstActivity extends BaseLoginActivity<LoginVerifyActivity.CustomWithCate> {
    @BindView(R.id.register_tel)
    ClearEditText telEdit;
    @BindView(R.id.register_require)
    Button verifyReq;

    /**
     * Trimmed input captured by handleNext and read again when the reply arrives; it stays null
     * until the first tap.
     */
    private String inputText;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so
     * replies posted by AppController are handled on that thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // NO_NETWORK comes from the base class; for it the handler only re-runs initView.
            if (msg.what == NO_NETWORK) {
                // 初始化View
                initView();
            } else if (2120 == msg.what) {
                // Reply to CheckUserExist; code "0" lets registration continue, and the next
                // screen depends on whether the input is a phone number or an email.
                AppResultData obj_need_parse = (AppResultData) msg.obj;

                if (obj_need_parse.getErrorCode() != null) {
                    if (obj_need_parse.getErrorCode().equals("0")) {

                        // Phone is tested before email, so an input matching both takes the phone
                        // path; only the email path also stores the input in AppModel.user_phone.
                        if (CheckLogicUtil.isPhone(inputText)) {
                            Intent intent = new Intent();
                            intent.setClass(LoginRegisterFirstActivity.this, LoginRegisterActivity.class);
                            intent.putExtra("tel", inputText);
                            startActivity(intent);
                        } else if (CheckLogicUtil.isLegalEmail(inputText)) {
                            Intent intent = new Intent();
                            intent.setClass(LoginRegisterFirstActivity.this, LoginConfirmPasswdActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("data", inputText);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            AppModel.user_phone = inputText;
                        }

                    } else if (obj_need_parse.getErrorCode().equals("100004")) {
                        Toast.makeText(LoginRegisterFirstActivity.this, "该用户已经被注册了", Toast.LENGTH_LONG).show();
                    }
                }
                // Dismisses the dialog shown by handleNext for every reply of this kind, including
                // a null or unrecognized code, neither of which shows any message.
                hideProgressDialog();
            } else if (2123 == msg.what) {
                // On code "0" the confirm-password screen opens with an extra "type" added; any
                // other code with a non-blank message shows a fixed verification-code toast rather
                // than the server's own text.
                AppResultData resultData = (AppResultData) msg.obj;
                if (resultData.getErrorCode() != null) {
                    if (resultData.getErrorCode().equals("0")) {
                        Intent intent = new Intent();
                        intent.setClass(LoginRegisterFirstActivity.this, LoginConfirmPasswdActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("data", inputText);
                        intent.putExtras(bundle);
                        intent.putExtra("type", "ture");
                        startActivity(intent);
                        AppModel.user_phone = inputText;
                    } else {
                        if (resultData.getErrorMessage() != null) {
                            if (resultData.getErrorMessage().trim().length() > 0) {
                                CustomToast.showToast(MyApplication.getContext(), "验证码错误", 2000);
                            }
                        }
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置状态栏白底黑字
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(com.vellevan.lky4CustIntegClient.R.color.white), this.getWindow());
        super.onCreate(savedInstanceState);
        // Registers with AppManager's base stack, which LoginRegisterInfoActivity clears with
        // killAllBaseActivity after a successful registration.
        AppManager.getInstance().addBaseStck(this);
        setContentView(R.layout.activity_user_register_first);
        // Binding has to follow setContentView so the views exist, and telEdit is used on the very
        // next line.
        ButterKnife.bind(this);
        telEdit.setHint("手机号/邮箱");
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        titleView.setText("注册账号");
        setSupportActionBar(toolbar);
    }

    @OnClick(R.id.register_next)
    void handleNext() {
        // Checks run in order: empty, then neither phone nor email, then connectivity. Only when
        // all three pass is the progress dialog shown and the lookup sent. For example, "abc" is
        // not empty but fails both format checks, so it gets the correct-number toast and no
        // request is made.
        inputText = telEdit.getText().toString().trim();
        if (CheckLogicUtil.isEmpty(inputText)) {
            Toast.makeText(this, R.string.phone_or_email_cant_null, Toast.LENGTH_LONG).show();
        } else if (!CheckLogicUtil.isPhone(inputText) && !CheckLogicUtil.isLegalEmail(inputText)) {
            Toast.makeText(this, R.string.please_input_correct_number, Toast.LENGTH_LONG).show();
        } else {
            if (!CheckNetWorkTools()) {
                Toast.makeText(this, R.string.internet_no_connect, Toast.LENGTH_LONG).show();
            } else {
                showProgressDialog(this);
                AppController.CheckUserExist(mHandler, inputText);
            }
        }
    }

    @OnClick(R.id.register_lky_statement)
    void handleStatement() {
        Intent intentmy = new Intent(this, CommWebViewActivity.class);

        // The stored prefix holds an '@' placeholder that is replaced by the stored html version,
        // default "1", so the default prefix ends in "v1"; the privacy page path is then appended.
        String urlHead = PreferenceUtils.getPrefString(this, "app_phone_url_profix", "https://portal.example/lky_4_0/v1_6/phone/v@");
        urlHead = urlHead.replace("@", PreferenceUtils.getPrefString(this, "htmlver", "1"));
        intentmy.putExtra("webUrl", urlHead + "/laikeyi/privacy.html");// 此url为隐私协议
        intentmy.putExtra("title", "星辰隐私政策");
        startActivity(intentmy);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Start and end use the same page-name string so the analytics agent can pair them.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_register_input));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_register_input));
    }


}
