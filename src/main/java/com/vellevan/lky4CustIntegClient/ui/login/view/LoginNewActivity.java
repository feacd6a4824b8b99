/*
 * Runs the login screen. It reads account or phone input, checks it locally and hands the request
 * to LoginPresenter, which reports back through the ILoginView callbacks such as loadComplete,
 * sendMsgSuccess, gotoBindPage and loginAllSuccess. One mLoginType flag switches the same two text
 * fields and the forget/code button between password login and one-time-code login, and both login
 * and forget branch on it. Third-party sign-in goes through ShareSDK, whose callback builds a
 * PlatformDataBean for the presenter. On full success the activity sends a LOGIN message over
 * SocketManager, returns the user id with result code LOGIN_WAHT and finishes.
 */
package com.vellevan.lky4CustIntegClient.ui.login.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.CheckLogicUtil;
import com.vellevan.laikeyi.util.MyCountTimer;
import com.vellevan.laikeyi.view.ClearEditTextView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.login.BindingTelActivity;
import com.vellevan.lky4CustIntegClient.login.LoginFindPasswdActivity;
import com.vellevan.lky4CustIntegClient.login.LoginRegisterActivity;
import com.vellevan.lky4CustIntegClient.login.NewUserGiftActivity;
import com.vellevan.lky4CustIntegClient.login.bean.UserGiftBean;
import com.vellevan.lky4CustIntegClient.login.bean.UserRegisterBean;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.ui.login.bean.PlatformDataBean;
import com.vellevan.lky4CustIntegClient.ui.login.contract.ILoginView;
import com.vellevan.lky4CustIntegClient.ui.login.presenter.LoginPresenter;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.view.activity.home.CommWebViewActivity;
import com.vellevan.lky4CustIntegClient.websocket.SocketManager;
import com.vellevan.lky4CustIntegClient.widget.ClearEditText;

import java.util.HashMap;

public class LoginNewActivity extends BaseActivity<LoginPresenter> implements ILoginView {
    /**
     * Countdown on the get-code button. It is created only after the presenter confirms a code was
     * sent, so it stays null until then, and loginWaySwitch checks for that.
     */
    private MyCountTimer myCountTimer;
    @BindView(R.id.et_login_user)
    ClearEditText mEditUser;
    @BindView(R.id.et_login_password)
    ClearEditText mEditPassword;
    @BindView(R.id.iv_login_pass)
    ImageView mImagePassword;
    @BindView(R.id.tv_forget_password)
    TextView mTextForget;
    @BindView(R.id.tv_login_by_code)
    TextView mTextLoginType;
    @BindView(R.id.tv_agreement)
    TextView mTextAgreement;

    /**
     * Current mode, either LOGIN_TYPE_ACCOUNT or LOGIN_TYPE_MESSAGE. It starts in account mode to
     * match the password-style layout, and only loginWaySwitch changes it.
     */
    private int mLoginType = LOGIN_TYPE_ACCOUNT;
    public static final int LOGIN_TYPE_ACCOUNT = 10, LOGIN_TYPE_MESSAGE = 11;
    /**
     * Result code passed to setResult on success. Closing without logging in never sets it, so the
     * caller can tell the two apart.
     */
    public static final int LOGIN_WAHT = 10000;

    @Override
    protected int attachLayoutRes() {
        // On Lollipop and later the content is laid out under a transparent status bar; older
        // versions keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        // Prefills the account last used.
        mEditUser.setText(UserManager.getLastLoginUser());
        mTextAgreement.setText("《万选通用户协议》");
        // When started from registration with a REGISTER_BEAN, both fields are filled and a login
        // starts at once with the registered name and original password. The presenter is flagged
        // so it knows this login follows a registration, and the progress dialog shown here is
        // hidden again in loadComplete.
        UserRegisterBean registerBean = getIntent().getParcelableExtra("REGISTER_BEAN");
        if (registerBean != null) {
            showProgressDialog();
            mEditUser.setText(registerBean.getName());
            mEditPassword.setText(registerBean.getOriginalPwd());
            mPresenter.setLoginFromRegister(true);
            mPresenter.loginByCount(registerBean.getName(), registerBean.getOriginalPwd());
        }
        // Clears any login type and avatar left over from an earlier attempt, since each login
        // path sets them again.
        UserManager.setLoginType(null);
        UserManager.setWebLoginHead(null);
    }


    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void loadComplete() {
        hideProgressDialog();
    }

    /**
     * Called by the presenter for a first-time user. The gift bean travels as a Serializable
     * extra, so UserGiftBean must stay serializable.
     */
    @Override
    public void OpenNewUserGift(UserGiftBean userGiftBean, String name) {
        //新人首次登陆，弹出礼包界面
        Intent intent = new Intent(this, NewUserGiftActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("username", name);
        bundle.putSerializable("userGift", userGiftBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void loginAllSuccess() {
        // Sends the current app token as a LOGIN message over the shared socket before returning
        // to the caller.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("newToken", MyApplication.getInstance().getAppToken());
        jsonObject.put("type", "LOGIN");
        SocketManager.INSTANCE.sendData(jsonObject.toJSONString());
        Intent result = new Intent();
        // The user id is joined to an empty string so it travels as a String extra.
        // mPresenter.getUserBean() must already hold the logged-in user at this point.
        result.putExtra("userId", "" + mPresenter.getUserBean().getUserId());
        setResult(LOGIN_WAHT, result);
        finish();
    }

    @Override
    public void gotoBindPage(boolean isPhone) {
        Intent it = new Intent(this, BindingTelActivity.class);
        // A true isPhone leads to setting a password, and a false one leads to binding a phone
        // number.
        it.putExtra("type", isPhone ? "BindPwd" : "BindTel");
        it.putExtra("hidback", "ture");
        startActivity(it);
    }



    @OnClick(R.id.iv_close)
    void close() {
        finish();
    }

    @OnClick(R.id.tv_register)
    void register() {
        //注册
        startActivity(new Intent(this, LoginRegisterActivity.class));
    }

    @OnClick(R.id.tv_login_by_code)
    void loginWaySwitch() {
        // Switching from account to code mode makes the user field take phone numbers and the
        // password field take digits, and turns the forget button into the get-code button.
        if (mLoginType == LOGIN_TYPE_ACCOUNT) {
            mEditUser.setHint("手机号");
            mEditPassword.setHint("请输入验证码");
            mTextForget.setTextSize(14);
            mTextForget.setText("获取验证码");
            mTextForget.setTextColor(UIUtils.getColor(R.color.colorPrimary));
            mEditUser.setPhoneNumberType();
            mLoginType = LOGIN_TYPE_MESSAGE;
            mEditPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
            mEditPassword.setText("");
            mTextLoginType.setText("密码登录");
            mImagePassword.setImageResource(R.drawable.ic_login_opt);
            // The get-code button is enabled only while the phone field reports its input as done,
            // and it is greyed out while the field is being edited.
            mEditUser.setInputStatus(new ClearEditTextView.InputStatus() {
                @Override
                public void inputDone() {
                    mTextForget.setEnabled(true);
                    mTextForget.setTextColor(getResources().getColor(R.color.colorcode));

                }

                @Override
                public void inputEdit() {
                    mTextForget.setEnabled(false);
                    mTextForget.setTextColor(getResources().getColor(R.color.color_c7c7d1));

                }
            });
        } else {
            // Switching from code to account mode restores the hints, the password masking and the
            // forget-password button.
            mEditUser.setHint("手机号/邮箱");
            mEditPassword.setHint("密码");
            mTextForget.setTextSize(13);
            mTextForget.setText("忘记密码？");
            mTextForget.setTextColor(Color.parseColor("#ffb9b9b9"));
            mEditUser.removePhoneNumberType();
            mLoginType = LOGIN_TYPE_ACCOUNT;
            mEditPassword.setText("");
            mImagePassword.setImageResource(R.drawable.ic_login_password);
            mEditPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mTextLoginType.setText("验证码登录");
            // In code mode a disabled button means a countdown is running, so the countdown is
            // stopped before the button is re-enabled and relabelled.
            if (myCountTimer != null && !mTextForget.isEnabled()) {
                myCountTimer.stop();
            }
            mTextForget.setEnabled(true);

        }
    }

    @OnClick(R.id.tv_forget_password)
    void forget() {
        // In account mode the button opens password recovery. In code mode it checks the phone
        // number and asks the presenter to send a code, and sendMsgSuccess then starts the
        // countdown.
        if (mLoginType == LOGIN_TYPE_ACCOUNT) {
            //忘记密码
            mEditPassword.setText("");
            Intent intent = new Intent();
            intent.setClass(this, LoginFindPasswdActivity.class);
            startActivity(intent);
        } else {
            // A number typed with spaces is checked without them. An empty number and a malformed
            // one show the same prompt.
            String mUser = mEditUser.getText().toString().replaceAll(" ", "");
            if (CheckLogicUtil.isEmpty(mUser)) {
                Toasts.showShort(getString(R.string.please_input_number));
            } else if (!CheckLogicUtil.isTel(mUser)) {
                Toasts.showShort(getString(R.string.please_input_number));
            } else if (CheckNetWorkTools()) {
                showProgressDialog();
                mPresenter.sendPhoneMsg(mUser);
            }
        }

    }

    @Override
    public void sendMsgSuccess() {
        // Each successful send creates a new timer that replaces the field. Its status callbacks
        // are left empty.
        myCountTimer = new MyCountTimer(mTextForget, R.color.colorcode, R.color.colorcode, true);
        myCountTimer.start();
        myCountTimer.setStatusListener(new MyCountTimer.StatusListener() {

            @Override
            public void start() {
            }

            @Override
            public void finish() {
            }
        });
        Toasts.showShort(getString(R.string.otp_sent));
    }

    @OnClick(R.id.tv_login)
    void login() {
        // Spaces are removed from anywhere in the account, but the password is only trimmed at its
        // ends, so any spaces inside a password are kept.
        String mUser = mEditUser.getText().toString().replaceAll(" ", "");
        String mPasswd = mEditPassword.getText().toString().trim();
        if (mLoginType == LOGIN_TYPE_ACCOUNT) {
            if (CheckLogicUtil.isEmpty(mUser)) {
                Toasts.showShort("用户名错误");
            } else if (CheckLogicUtil.isTel(mUser) || CheckLogicUtil.isLegalEmail(mUser)) {
                if (CheckLogicUtil.isEmpty(mPasswd)) {
                    Toasts.showShort("密码错误，请再输入一次");
                } else {
                    // The stored login type is "4" for a phone number and "5" for an email. If the
                    // text passed both checks, "5" would win because it is set second.
                    if (CheckLogicUtil.isTel(mUser)) {
                        UserManager.setLoginType("4");
                    }
                    if (CheckLogicUtil.isLegalEmail(mUser)) {
                        UserManager.setLoginType("5");
                    }
                    if (CheckNetWorkTools()) {
                        showProgressDialog();
                        // Account login first asks the presenter whether the user exists rather
                        // than logging in directly.
                        mPresenter.checkUserExist(mUser, mPasswd);
                    }
                }
            } else {
                Toasts.showShort("请正确输入手机号码或者邮箱账号");
            }
        } else {
            // Code mode only checks that both fields are filled here; forget checks the phone
            // format before a code is sent.
            if (CheckLogicUtil.isEmpty(mUser)) {
                Toast.makeText(this, getString(R.string.please_input_number),
                        Toast.LENGTH_SHORT).show();
            } else if (CheckLogicUtil.isEmpty(mPasswd)) {
                Toast.makeText(this, getString(R.string.please_input_otp),
                        Toast.LENGTH_SHORT).show();
            } else if (CheckNetWorkTools()) {
                showProgressDialog();
                UserManager.setLoginType("4");
                mPresenter.loginByCode(mUser, mPasswd);
            }
        }
    }

    @OnClick({R.id.iv_login_wx, R.id.iv_login_qq, R.id.iv_login_weibo})
    void thirdPartLogin(View view) {
        // If the view id matches none of the cases, the defaults of WeChat and type 0 remain, but
        // only the three bound icons call this method.
        String platformName = Wechat.NAME;
        int type = 0;
        switch (view.getId()) {
            case R.id.iv_login_wx:
                type = LoginPresenter.THIRD_LOGIN_TYPE_WECHAT;
                platformName = Wechat.NAME;
                break;
            case R.id.iv_login_qq:
                type = LoginPresenter.THIRD_LOGIN_TYPE_QQ;
                platformName = QQ.NAME;
                break;
            case R.id.iv_login_weibo:
                type = LoginPresenter.THIRD_LOGIN_TYPE_WEIBO;
                platformName = SinaWeibo.NAME;
                break;
        }

        Platform platform = ShareSDK.getPlatform(platformName);
        // Copied into a final local so the anonymous listener can read it.
        final int finalType = type;
        showProgressDialog();
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The platform's stored auth data is exported as JSON and mapped onto
                // PlatformDataBean. Weibo takes its openid from the id entry of the user-info map,
                // QQ adds city and province and uses the user id as openid, and WeChat uses the
                // exported data unchanged.
                String strdb = platform.getDb().exportData();
                PlatformDataBean platformDataBean = JSON.parseObject(strdb, PlatformDataBean.class);
                if (finalType == LoginPresenter.THIRD_LOGIN_TYPE_WEIBO) {
                    platformDataBean.setOpenid(hashMap.get("id").toString());
                } else if (finalType == LoginPresenter.THIRD_LOGIN_TYPE_QQ) {
                    platformDataBean.setCity(hashMap.get("city").toString());
                    platformDataBean.setProvince(hashMap.get("province").toString());
                    platformDataBean.setOpenid(platformDataBean.getUserID());
                }
                // The login type is stored as the third-party type number in string form, together
                // with the platform avatar.
                mPresenter.loginByThirdPart(platformDataBean, finalType);
                UserManager.setLoginType("" + finalType);
                UserManager.setWebLoginHead(platformDataBean.getIcon());
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Error and cancel both hide the progress dialog shown before showUser, while
                // onComplete leaves it open.
                Toasts.showShort("验证错误");
                hideProgressDialog();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toasts.showShort("登录取消");
                hideProgressDialog();
            }
        });
        if (type == 3)
            platform.SSOSetting(false);
        // Starts the platform sign-in; its outcome arrives in one of the listener callbacks above.
        platform.showUser(null);

    }

    @OnClick(R.id.tv_agreement)
    void agreement() {
        Intent it = new Intent(LoginNewActivity.this, CommWebViewActivity.class);
        // Every @ in the configured agreement URL is replaced by the configured URL prefix.
        String url = WxtClient.getConfig("app_laikeyi_agreement_url")
                .replace("@", WxtClient.getConfig("app_phone_url_profix"));
        it.putExtra("webUrl", url);
        it.putExtra("title", "万选通用户协议");
        startActivity(it);
    }

    @OnClick(R.id.tv_privacy)
    void privacy() {
        Intent intentmy = new Intent(LoginNewActivity.this, CommWebViewActivity.class);
        // Uses the same @ substitution as agreement, but with the privacy URL key.
        String url = WxtClient.getConfig("app_laikeyi_privacy_url")
                .replace("@", WxtClient.getConfig("app_phone_url_profix"));
        intentmy.putExtra("webUrl", url);
        intentmy.putExtra("title", "隐私政策");
        startActivity(intentmy);
    }


}
