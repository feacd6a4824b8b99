/*
 * Runs a login screen that signs a user in by password, by SMS one-time code, or through WeChat,
 * QQ or Weibo, and then logs the same user into the NIMClient IM service. Click handlers check the
 * input and call AppController with mHandler. The branches of mHandler, picked by message code,
 * parse each AppResultData reply into UserBean and ObjectIMUserInfo and start the IM login with
 * the returned IM user id and token. Only after the IM SDK answers code 200 is userStatusObserver
 * registered, and only its LOGINED event calls loginSuccess, which stores the account, sets the
 * activity result and closes the screen. Third-party profiles are collected into
 * AppModel.webUserEntity before LoginByWebUser runs.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.authorize.AuthorizeAdapter;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.tencent.connect.UserInfo;
import com.tencent.connect.dataprovider.CallbackManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.Controller.LoginLogic;
import com.vellevan.Controller.MyHttpUtils;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.CheckLogicUtil;
import com.vellevan.laikeyi.util.MyCountTimer;
import com.vellevan.laikeyi.view.ClearEditTextView;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.EventBus.LoginStatusMessageEvent;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.login.bean.UserBean;
import com.vellevan.lky4CustIntegClient.login.bean.UserRegisterBean;
import com.vellevan.lky4CustIntegClient.manager.LocationManager;
import com.vellevan.lky4CustIntegClient.manager.UnreadMsgManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.model.WebUserBindModel;
import com.vellevan.lky4CustIntegClient.model.WebUserEntity;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.model.ObjectIMToken;
import com.vellevan.model.ObjectIMUserInfo;
import com.vellevan.model.ObjectUserInfo;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.RetrofitController;

import io.reactivex.functions.Consumer;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Relies on BaseLoginActivity for showProgressDialog, hideProgressDialog, CheckNetWorkTools,
 * NO_NETWORK, titleView and toolbar, none of which are declared here. The activity is itself the
 * PlatformActionListener for the Weibo authorization started through authorize(); QQ uses its own
 * listener inside QLogin.
 */
public class LoginActivity extends BaseLoginActivity<LoginRegisterInfoActivity.CustomWithCate> implements PlatformActionListener {
    private ImageView imageviewweixin;
    private ImageView imageviewqq;
    private ImageView imageviewweibo;
    private LinearLayout linearweibo;
    private LinearLayout linearQQ;
    @BindView(R.id.login_id)
    ClearEditTextView nameID;
    @BindView(R.id.login_passwd)
    ClearEditTextView passwd;
    /**
     * nameStr and passwdStr are the trimmed values captured in handleCommit. The 2120 branch of
     * mHandler later passes these same strings to userLogin, so the request uses what was typed at
     * submit time, not what the fields hold when the reply arrives.
     */
    private String nameStr;//用户名
    private String passwdStr;//密码
    private int resultCode = 10000;//回传成功
    /**
     * Stays null when AppManager has no current company info, because the lookup in onCreate
     * swallows any exception.
     */
    private String compId = null;//公司ID
    /**
     * Read from the "parent" intent extra in onCreate, with failures swallowed.
     */
    private String parentActivity = null;

    /**
     * Each third-party button sets this to "weixin", "weibo" or "qq". Each matching callback
     * (onResume, the MSG_AUTH_COMPLETE case and QLogin's onComplete) acts only when the value
     * still names its own provider, so a callback left over from another provider does nothing.
     */
    public String LoginType = null;

    /**
     * These codes go to handler, not mHandler. handler has a case only for MSG_AUTH_COMPLETE, so
     * MSG_AUTH_CANCEL and MSG_AUTH_ERROR pass through its switch with no effect; the dialog has
     * already been hidden through mHandler by then.
     */
    private static final int MSG_SMSSDK_CALLBACK = 101;
    private static final int MSG_AUTH_CANCEL = 102;
    private static final int MSG_AUTH_COMPLETE = 104;
    private static final int MSG_AUTH_ERROR = 103;

    /**
     * SHOWDIALOGS and HIDEDIALOGS are sent to mHandler instead of touching the dialog directly.
     * Callers on any thread therefore get the dialog shown or hidden on the thread that owns
     * mHandler.
     */
    private static int SHOWDIALOGS = 1000201;
    private static int HIDEDIALOGS = 1000202;

    /**
     * Static, so the value is shared by every LoginActivity instance. Each reply branch overwrites
     * it, and userStatusObserver reads its user id when the IM login completes.
     */
    public static ObjectIMUserInfo imUserInfo = null;
    public static ObjectIMToken objectIMToken = null;

    @BindView(R.id.get_otp)
    TextView getOtp;
    @BindView(R.id.login_email)
    LinearLayout loginEmail;
    @BindView(R.id.login_phone)
    LinearLayout loginPhone;
    @BindView(R.id.login_input_phone)
    ClearEditTextView loginInputPhone;
    @BindView(R.id.login_otp)
    ClearEditTextView loginOtp;

    /**
     * The result code set on every successful path, so callers can test one constant.
     */
    public static final int LOGIN_WAHT = 10000;
    /**
     * Holds the IM account and token of the login in progress. Every branch assigns it before
     * calling AuthService.login, because userStatusObserver passes it to loginSuccess once LOGINED
     * arrives.
     */
    LoginInfo info;
    /**
     * Built by the no-argument Handler constructor while the activity is being constructed, so it
     * binds to the main looper and every branch below runs on the main thread. Any message code
     * not matched by a branch reaches the final else, which hides the dialog and shows the
     * wrong-account toast.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == NO_NETWORK) {
                // NO_NETWORK only restores the title and toolbar through initView; it does not
                // hide the dialog.
                initView();
            } else if (msg.what == SHOWDIALOGS) {
                showProgressDialog(LoginActivity.this);
            } else if (msg.what == HIDEDIALOGS) {
                hideProgressDialog();
            } else if (3222 == msg.what) {
                hideProgressDialog();
                AppResultData result = (AppResultData) msg.obj;
                if (result.getErrorCode() != null) {
                    if (result.getErrorCode().equals("0")) {
                        // Both objects are parsed from the same AppResultData by fromJson, each
                        // taking the fields of its own type.
                        imUserInfo = RetrofitController.fromJson(result, ObjectIMUserInfo.class);
                        userBean = RetrofitController.fromJson(result, UserBean.class);
                        if (imUserInfo != null) {
                            if (userBean != null) {
                                info = new LoginInfo(userBean.getImUserId(), userBean.getImToken());
                                NIMClient.getService(AuthService.class).login(info)
                                        .setCallback(new RequestCallbackWrapper() {
                                            @Override
                                            public void onResult(int code, Object obj, Throwable throwable) {
                                                Log.i("LoginActivity", "onResult: " + code + JSON.toJSONString(obj));
                                                hideProgressDialog();
                                                // Code 200 from the IM SDK means the request was
                                                // accepted. The user id and the serialized
                                                // imUserInfo are saved first, and the status
                                                // observer is registered so that loginSuccess waits
                                                // for the LOGINED event.
                                                if (code == 200) {
                                                    PreferenceUtils.saveObject(LoginActivity.this, "imUserInfo", imUserInfo);
                                                    PreferenceUtils.setPrefString(LoginActivity.this, "userid", imUserInfo.getUserId() + "");
                                                    NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, true);
                                                    // The next step asks GetBinWebUser about the user id
                                                    // from imUserInfo, and passes mHandler for the
                                                    // reply.
                                                    if (CheckNetWorkTools(mHandler))
                                                        AppController.GetBinWebUser(mHandler, imUserInfo.getUserId() + "");
                                                } else {
                                                    mHandler.sendEmptyMessage(HIDEDIALOGS);
                                                    CustomToast.showToast(MyApplication.getContext(), "聊天服务器登录失败，请稍后重试", 2000);
                                                }
                                            }
                                        });
                            } else {
                                hideProgressDialog();
                                CustomToast.showToast("账号或密码错误");
                            }
                        }

                    } else if (result.getErrorCode().equals("100001")) {
                        // Error code 100001 gets a server-error toast. Any other non-"0" code gets
                        // no message and leaves the dialog as it is.
                        hideProgressDialog();
                        CustomToast.showToast(MyApplication.getContext(), "服务器错误，请重试", 2000);
                    }
                } else {
                    hideProgressDialog();
                }

            } else if (3223 == msg.what) {
                hideProgressDialog();
                AppResultData results = (AppResultData) msg.obj;
                setResult(LOGIN_WAHT);
                if (results.getErrorCode() != null) {
                    if (results.getErrorCode().equals("0")) {
                        WebUserBindModel webUserBindModel = RetrofitController.fromJson(results, WebUserBindModel.class);
                        if (webUserBindModel != null && webUserBindModel.getPhone() == null && webUserBindModel.getEmail() == null) {
                            Intent it = new Intent(LoginActivity.this, BindingTelActivity.class);
                            it.putExtra("type", "BindPwd");
                            it.putExtra("hidback", "ture");
                            startActivity(it);
                            AppManager.getInstance().killBaseActivity(LoginActivity.this);
                        } else if (webUserBindModel != null && webUserBindModel.getEmail() != null && webUserBindModel.getPhone() == null) {
                            Intent it = new Intent(LoginActivity.this, BindingTelActivity.class);
                            it.putExtra("type", "BindTel");
                            it.putExtra("hidback", "ture");
                            startActivity(it);
                            AppManager.getInstance().killBaseActivity(LoginActivity.this);
                        } else
                            AppManager.getInstance().killBaseActivity(LoginActivity.this);
                    }
                }

            } else if (2120 == msg.what) {
                AppResultData result = (AppResultData) msg.obj;
                if (result.getErrorCode() != null) {
                    if (result.getErrorCode().equals("0")) {
                        hideProgressDialog();
                        Toast.makeText(LoginActivity.this, "账户不存在", Toast.LENGTH_LONG).show();
                    } else if (result.getErrorCode().equals("100004")) {
                        if (CheckNetWorkTools(mHandler))
                            AppController.userLogin(mHandler, nameStr, passwdStr, AppModel.companyId);
                    } else {
                        hideProgressDialog();
                        if (result.getErrorMessage() != null)
                            CustomToast.showToast(MyApplication.getContext(), result.getErrorMessage(), 2000);
                    }
                }

            } else if (2121 == msg.what) {
                hideProgressDialog();
                AppResultData result = (AppResultData) msg.obj;
                if (!result.getErrorCode().equals("0")) {
                    if (result.getErrorMessage() != null) {
                        CustomToast.showToast(result.getErrorMessage());
                    }
                }
                userBean = RetrofitController.fromJson(result, UserBean.class);
                imUserInfo = RetrofitController.fromJson(result, ObjectIMUserInfo.class);
                PreferenceUtils.saveObject(LoginActivity.this, "imUserInfo", imUserInfo);

                if (userBean != null) {
                    info = new LoginInfo(userBean.getImUserId(), userBean.getImToken());

                    NIMClient.getService(AuthService.class).login(info)
                            .setCallback(new RequestCallbackWrapper() {
                                @Override
                                public void onResult(int code, Object obj, Throwable throwable) {
                                    Log.i("LoginActivity", "onResult: " + code + JSON.toJSONString(obj));
                                    hideProgressDialog();
                                    if (code == 200) {

                                        // Saves the account typed in nameID, so onCreate can fill
                                        // it in on the next visit.
                                        PreferenceUtils.setPrefString(LoginActivity.this, "lastLoginUserAcct", nameID.getEdit() != null ? nameID.getEdit().trim().toString() : "");
                                        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, true);

                                        if (imUserInfo != null) {
                                            // A null or empty login phone sends the user to
                                            // BindingTelActivity as "BindTel" after the result is
                                            // set. The status observer registered just above is
                                            // still active, so loginSuccess can still run after
                                            // the bind screen opens.
                                            if (imUserInfo.getLoginPhone() == null || imUserInfo.getLoginPhone().length() < 1) {
                                                setResult(LOGIN_WAHT);
                                                Intent it = new Intent(LoginActivity.this, BindingTelActivity.class);
                                                it.putExtra("type", "BindTel");
                                                it.putExtra("hidback", "ture");
                                                startActivity(it);
                                                AppManager.getInstance().killBaseActivity(LoginActivity.this);
                                            }
                                        }
                                    } else {
                                        mHandler.sendEmptyMessage(HIDEDIALOGS);
                                        CustomToast.showToast(MyApplication.getContext(), "聊天服务器登录失败，请稍后重试", 2000);
                                    }
                                }
                            });

                } else {
                    hideProgressDialog();
                    CustomToast.showToast("账号或密码错误");
                }

            } else if (2122 == msg.what) {
                AppResultData result = (AppResultData) msg.obj;
                if (result != null && result.getErrorCode() != null) {
                    if (result.getErrorCode().equalsIgnoreCase("100032") || result.getErrorCode().equalsIgnoreCase("100033")) {
                        myCountTimer = new MyCountTimer(getOtp, R.color.colorPrimary, R.color.color_c7c7d1, true);
                        myCountTimer.start();
                        countStarted = true;
                        myCountTimer.setStatusListener(new MyCountTimer.StatusListener() {
                            @Override
                            public void start() {
                            }

                            @Override
                            public void finish() {
                                countStarted = false;
                            }
                        });
                        CustomToast.showToast(getString(R.string.otp_sent));
                        // Moves the cursor to the code field so the user can type the SMS code
                        // straight away.
                        loginOtp.requestEditFocus();
                    } else {
                        CustomToast.showToast(getString(R.string.otp_sent_failure));
                    }
                }
            } else if (2179 == msg.what) {
                AppResultData result = (AppResultData) msg.obj;
                userBean = RetrofitController.fromJson(result, UserBean.class);
                if (userBean == null) {
                    CustomToast.showToast(getString(R.string.otp_error));
                    hideProgressDialog();
                } else {
                    imUserInfo = RetrofitController.fromJson(result, ObjectIMUserInfo.class);
                    PreferenceUtils.saveObject(LoginActivity.this, "imUserInfo", imUserInfo);

                    if (userBean != null) {
                        info = new LoginInfo(userBean.getImUserId(), userBean.getImToken());

                        NIMClient.getService(AuthService.class).login(info)
                                .setCallback(new RequestCallbackWrapper() {
                                    @Override
                                    public void onResult(int code, Object obj, Throwable throwable) {
                                        Log.i("LoginActivity", "onResult: " + code + JSON.toJSONString(obj));
                                        hideProgressDialog();
                                        if (code == 200) {

                                            PreferenceUtils.setPrefString(LoginActivity.this, "lastLoginUserAcct", loginInputPhone.getNumber() != null ? loginInputPhone.getNumber() : "");
                                            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, true);
                                        } else {
                                            mHandler.sendEmptyMessage(HIDEDIALOGS);
                                            CustomToast.showToast(MyApplication.getContext(), "聊天服务器登录失败，请稍后重试", 2000);
                                        }
                                    }
                                });

                    }
                }
            } else {
                hideProgressDialog();
                CustomToast.showToast("账号或密码错误");
            }
        }
    };
    /**
     * Removes itself on the first LOGINED event, so each registration leads to exactly one
     * loginSuccess call. FORBIDDEN and PWD_ERROR only show a toast and leave the observer
     * registered. All other status codes are ignored.
     */
    Observer<StatusCode> userStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            if (code == StatusCode.LOGINED) {
                NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, false);
                loginSuccess(info, userBean, imUserInfo.getUserId() + "");
            } else if (code == StatusCode.FORBIDDEN) {
                CustomToast.showToast("聊天服务器登录失败，请稍后重试");
            } else if (code == StatusCode.PWD_ERROR) {
                CustomToast.showToast("聊天服务器登录失败，请稍后重试");
            }
        }
    };

    /**
     * A second main-thread handler for the Weibo profile delivered by onComplete, plus codes 1 to
     * 3. Code 1 closes the screen only if the network check passes. Code 3 returns the stored
     * "userid" preference in the result intent before closing.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    NetWorkUtil networkTools = new NetWorkUtil(MyApplication.mContext);
                    if (networkTools.checkNetConn()) {
                        hideProgressDialog();
                        AppManager.getInstance().killBaseActivity(LoginActivity.this);
                    }
                    break;
                case 2:
                    hideProgressDialog();
                    break;
                case 3:
                    hideProgressDialog();
                    Intent it = new Intent();
                    it.putExtra("userId", PreferenceUtils.getPrefString(LoginActivity.this, "userid", null));
                    setResult(LOGIN_WAHT, it);
                    AppManager.getInstance().killBaseActivity(LoginActivity.this);
                    break;
                case MSG_AUTH_COMPLETE: {//授权完成的提示
                    // The array is packed in onComplete: index 0 is the platform name, index 1 is
                    // the profile map.
                    Object[] objs = (Object[]) msg.obj;

                    String s = (String) objs[0];
                    HashMap<String, Object> res = (HashMap<String, Object>) objs[1];
                    if (res != null) {
                        if (res.size() > 0) {
                            String id = null;
                            String name = null;
                            String pic = null;
                            String gender = null;
                            String pri = null;
                            String city = null;

                            // Picks the needed keys out of the profile map. The id is built by
                            // string concatenation, so a numeric id such as 12345 becomes "12345".
                            // A gender of "m" maps to "1" and any other value maps to "0"; for
                            // example "f" gives "0".
                            for (Map.Entry<String, Object> entry : res.entrySet()) {
                                System.out.println("Key: " + entry.getKey() + " Value: "
                                        + entry.getValue());
                                if (entry.getKey().equals("id"))
                                    id = "" + entry.getValue();
                                if (entry.getKey().equals("name"))
                                    name = (String) entry.getValue();
                                if (entry.getKey().equals("gender")) {
                                    if (((String) entry.getValue()).equals("m"))
                                        gender = "1";
                                    else
                                        gender = "0";
                                }
                                if (entry.getKey().equals("avatar_hd")) {
                                    pic = (String) entry.getValue();
                                }
                                if (entry.getKey().equals("province"))
                                    pri = (String) entry.getValue();
                                if (entry.getKey().equals("city"))
                                    city = (String) entry.getValue();
                            }
                            // Acts only while AppModel.webUserEntity is non-null, which the Weibo
                            // click guarantees, and LoginType is still "weibo". The entity is then
                            // replaced by a fresh one, so no fields carry over from an earlier
                            // attempt. Type 3 marks Weibo here, and QLogin uses 1 for QQ.
                            if (AppModel.webUserEntity != null) {
                                if (LoginType != null && LoginType.equals("weibo")) {
                                    AppModel.webUserEntity = new WebUserEntity();
                                    AppModel.webUserEntity.setExtensionId(id);
                                    AppModel.webUserEntity.setUserOrAccount("user");
                                    AppModel.webUserEntity.setType(3);
                                    // gender is "1" or "0" at this point, so parseInt yields 1 or
                                    // 0.
                                    AppModel.webUserEntity.setSex(Integer.parseInt(gender));
                                    AppModel.webUserEntity.setNickName(name);
                                    AppModel.webUserEntity.setHeadImgUrl(pic+"");
                                    AppModel.webUserEntity.setProvince(pri);
                                    AppModel.webUserEntity.setCity(city);
                                    // The avatar URL is also kept in preferences under
                                    // WebUserLoginHeadImg. onCreate clears this key every time the
                                    // screen opens.
                                    PreferenceUtils.setPrefString(LoginActivity.this, "WebUserLoginHeadImg", pic + "");

                                    // onComplete hid the dialog before posting here, so it is
                                    // shown again for the LoginByWebUser request, whose reply goes
                                    // to mHandler.
                                    if (CheckNetWorkTools(mHandler)) {
                                        mHandler.sendEmptyMessage(SHOWDIALOGS);
                                        AppController.LoginByWebUser(mHandler);
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
    };
    /**
     * Holds the UserBean from the most recent reply. It is read by userStatusObserver when the IM
     * login reaches LOGINED.
     */
    UserBean userBean;
    private CallbackManager mCallBackManager;

    private Tencent mTencent;
    private UserInfo mUserInfo;
    public static String mAppid = "YOUR_QQ_APP_ID";

    /**
     * The status bar is styled before super.onCreate. The method then drops any IM session and the
     * third-party preferences so the new login starts from a blank state, binds the views, wires
     * the buttons, and fills in the last account.
     */
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.my_home_default_bg), getWindow());
        super.onCreate(savedInstanceState);

        // Logs out of an existing IM session, so a later LOGINED status can only come from the
        // login started on this screen.
        if (NIMClient.getStatus() == StatusCode.LOGINED)
            NIMClient.getService(AuthService.class).logout();
        PreferenceUtils.setPrefString(this, "WebUserLoginHeadImg", null);
        PreferenceUtils.setPrefString(this, "logintype", null);
        PreferenceUtils.setPrefString(this, "IMpasswd", null);
        // Registers the activity with AppManager; every close path here goes through
        // killBaseActivity.
        AppManager.getInstance().addBaseStck(this);
        mTencent = Tencent.createInstance(mAppid, getApplicationContext());
        setContentView(R.layout.activity_user_login);
        // ButterKnife.bind must follow setContentView, because the @BindView fields are looked up
        // in that layout.
        ButterKnife.bind(this);
        nameID.setHint("手机号/邮箱");
        passwd.setHint("密码");

        loginInputPhone.setHint(getString(R.string.hint_phone_number));

        loginOtp.setHint(getString(R.string.please_input_otp));
        loginInputPhone.setPhoneNumberType();
        // The Get Code button is enabled when phone input is done, but only while no countdown is
        // running. Any edit disables it again.
        loginInputPhone.setInputStatus(new ClearEditTextView.InputStatus() {
            @Override
            public void inputDone() {
                if (!countStarted) {
                    getOtp.setEnabled(true);
                    getOtp.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }

            @Override
            public void inputEdit() {
                getOtp.setEnabled(false);
                getOtp.setTextColor(getResources().getColor(R.color.color_c7c7d1));
            }
        });
        // The code field accepts digits only, at most 6 of them.
        loginOtp.setNumberType();
        loginOtp.setMaxLength(6);

        // The button starts disabled and greyed until the phone field reports that input is done.
        getOtp.setEnabled(false);
        getOtp.setTextColor(getResources().getColor(R.color.color_c7c7d1));
        passwd.setEditPasswordType();

        try {
            compId = AppManager.getInstance().nowObjectCompInfo.getCompanyId();
        } catch (Exception e) {
        }
        try {
            parentActivity = getIntent().getStringExtra("parent");
        } catch (Exception e) {
        }

        initView();
        imageviewweixin = (ImageView) findViewById(R.id.imageviewwx);
        // WeChat path: LoginType is set to "weixin", logintype to "2", and a SendAuth request with
        // scope snsapi_userinfo is sent. No callback is set here; the login continues in onResume,
        // which sees the fresh webUserEntity and LoginType "weixin".
        imageviewweixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logoutTempIm();
                mHandler.sendEmptyMessage(SHOWDIALOGS);
                AppModel.webUserEntity = new WebUserEntity();
                LoginType = "weixin";
                PreferenceUtils.setPrefString(LoginActivity.this, "logintype", "2");
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                // The installed check runs only when the API object exists. A null API object
                // hides the dialog and shows the failure toast instead.
                if (WxtClient.getmWxApi() != null && !WxtClient.getmWxApi().isWXAppInstalled()) {
                    Toast.makeText(MyApplication.getContext(), "您未安装微信", Toast.LENGTH_SHORT).show();
                } else {
                    if (WxtClient.getmWxApi() != null)
                        WxtClient.getmWxApi().sendReq(req);
                    else {
                        hideProgressDialog();
                        CustomToast.showToast("微信登录失败！");
                    }

                    logoutTempIm();
                }
            }
        });
        imageviewqq = (ImageView) findViewById(R.id.imageviewqq);
        // The imageviewqq click starts the Sina Weibo flow: LoginType "weibo", logintype "3", then
        // authorize() with this activity as listener.
        imageviewqq.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                logoutTempIm();
                mHandler.sendEmptyMessage(SHOWDIALOGS);
                AppModel.webUserEntity = new WebUserEntity();
                LoginType = "weibo";
                PreferenceUtils.setPrefString(LoginActivity.this, "logintype", "3");
                Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
                authorize(sina);
                logoutTempIm();
            }
        });

        imageviewweibo = (ImageView) findViewById(R.id.imageviewweibo);
        // The imageviewweibo click starts the QQ flow: LoginType "qq" and logintype "1". QLogin
        // shows the dialog itself.
        imageviewweibo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                logoutTempIm();
                AppModel.webUserEntity = new WebUserEntity();
                LoginType = "qq";
                PreferenceUtils.setPrefString(LoginActivity.this, "logintype", "1");
                QLogin(v);
                logoutTempIm();
            }
        });


        linearweibo = (LinearLayout) findViewById(R.id.linearweibo);
        linearQQ = (LinearLayout) findViewById(R.id.linearQQ);

        // When WeChat is not installed, its entry is hidden and both remaining entries are
        // centred. Otherwise the QQ entry is aligned right, next to the WeChat one.
        if (!WxtClient.getmWxApi().isWXAppInstalled()) {
            findViewById(R.id.linear_weixin).setVisibility(View.GONE);
            linearweibo.setGravity(Gravity.CENTER);
            linearQQ.setGravity(Gravity.CENTER);
        } else {
            findViewById(R.id.linear_weixin).setVisibility(View.VISIBLE);
            linearweibo.setGravity(Gravity.CENTER);
            linearQQ.setGravity(Gravity.RIGHT);
        }

        // A saved account is always put in the password form. It is also put in the phone form
        // when CheckLogicUtil.isPhone accepts it.
        String lastLoginUserAcct = PreferenceUtils.getPrefString(MyApplication.getContext(), "lastLoginUserAcct", "");
        if (!TextUtils.isEmpty(lastLoginUserAcct)) {
            nameID.setText(lastLoginUserAcct);
            if (CheckLogicUtil.isPhone(lastLoginUserAcct)) {
                loginInputPhone.setText(lastLoginUserAcct);
            }
        }

        // When launched after registration, the form is filled with the new name and password and
        // submitted right away. onResume skips HIDEDIALOGS for such an intent, so the dialog shown
        // here stays up during the login.
        UserRegisterBean registerBean = getIntent().getParcelableExtra("REGISTER_BEAN");
        if (registerBean != null) {
            showProgressDialog(this);
            nameID.setText(registerBean.getName());
            passwd.setText(registerBean.getOriginalPwd());
            handleCommit();
        }
    }

    //执行授权,获取用户信息
    private void authorize(Platform plat) {
        plat.setPlatformActionListener(this);
        // 开启SSO授权
        plat.SSOSetting(false);
        plat.showUser(null);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        // Only the user-info action is handled. The profile map goes to handler inside a Message,
        // so it is processed on the main thread after this callback returns.
        if (action == Platform.ACTION_USER_INFOR) {
            mHandler.sendEmptyMessage(HIDEDIALOGS);
            Message msg = new Message();
            msg.what = MSG_AUTH_COMPLETE;
            msg.obj = new Object[]{platform.getName(), hashMap};
            handler.sendMessage(msg);
            //在使用完了SHARESDK后请先把授权信息删除
            platform.removeAccount(true);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        mHandler.sendEmptyMessage(HIDEDIALOGS);
        if (i == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(MSG_AUTH_ERROR);
        }
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        mHandler.sendEmptyMessage(HIDEDIALOGS);
        if (i == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(MSG_AUTH_CANCEL);
        }
    }

    //QQ登陆
    public Platform qqPlatform;

    /**
     * Runs on the imageviewweibo click. It gives the QQ platform a private listener, so QQ results
     * never reach this activity's onComplete, which is kept for Weibo.
     */
    public void QLogin(View v) {
        mHandler.sendEmptyMessage(SHOWDIALOGS);
        qqPlatform = ShareSDK.getPlatform(QQ.NAME);
        qqPlatform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                qqPlatform.removeAccount(true);
                mHandler.sendEmptyMessage(HIDEDIALOGS);
            }

            @SuppressLint("SimpleDateFormat")
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                System.out.println("登录成功。。。。");
                String userId = platform.getDb().getUserId(); //获取用户账号
                String userName = platform.getDb().getUserName(); //获取用户名字
                String token = platform.getDb().getToken();
                platform.getDb().getUserIcon(); //获取用户图标
                String sexx = platform.getDb().getUserGender(); //获取用户性别，m = 男, f = 女，如果没有设置性别,默认返回null
                // Defaults to 0 and becomes 1 only for "m". A null or "f" gender gives 0.
                int sex = 0;
                if ("m".equals(sexx))
                    sex = 1;
                // The expiry time is formatted only for the log line below.
                long time1 = platform.getDb().getExpiresTime();                   //获取用户授权到期的实践
                SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                System.out.println("用户ID为：" + userId);
                System.out.println("用户名称为：" + userName);
                System.out.println("expiresTime  " + sdf3.format(time1));


                // Same guard as the Weibo path: a non-null entity and a LoginType still equal to
                // "qq". The entity is replaced, and type 1 marks QQ.
                if (AppModel.webUserEntity != null) {
                    if (LoginType != null && LoginType.equals("qq")) {
                        AppModel.webUserEntity = new WebUserEntity();
                        AppModel.webUserEntity.setExtensionId(userId);
                        AppModel.webUserEntity.setUserOrAccount("user");
                        AppModel.webUserEntity.setType(1);
                        AppModel.webUserEntity.setSex(sex);
                        AppModel.webUserEntity.setNickName(userName);
                        AppModel.webUserEntity.setHeadImgUrl(platform.getDb().getUserIcon()+"");

                        // Only city and province are copied from the extra profile map. value + ""
                        // turns any value type into text.
                        if (hashMap != null) {
                            Iterator<Map.Entry<String, Object>> ite = hashMap.entrySet().iterator();
                            while (ite.hasNext()) { //判断下一个能否循环
                                Map.Entry<String, Object> entry = ite.next();
                                Object key = entry.getKey();
                                Object value = entry.getValue();
                                System.out.println(key + "： " + value);
                                if (key.equals("city"))
                                    AppModel.webUserEntity.setCity(value + "");
                                if (key.equals("province"))
                                    AppModel.webUserEntity.setProvince(value + "");
                            }
                        }
                        PreferenceUtils.setPrefString(LoginActivity.this, "WebUserLoginHeadImg", platform.getDb().getUserIcon());
                        if (CheckNetWorkTools(mHandler)) {
                            mHandler.sendEmptyMessage(SHOWDIALOGS);
                            // Asks the QQ graph endpoint for the openid that belongs to this
                            // access token; unionid=1 asks for the unionid as well.
                            String url = "https://graph.qq.com/oauth2.0/me?access_token=" + token + "&unionid=1";
                            try {
                                MyHttpUtils.doGetAsyn(url, new MyHttpUtils.CallBack() {
                                    public void onRequestComplete(String result) {
                                        try {
                                            // The body is cut from its last "{" through its last
                                            // "}". For example, callback( {...} ); becomes just
                                            // {...}, which JSONObject can parse. A body without
                                            // braces, or a parse failure, only hides the dialog.
                                            if (result.toString().contains("{") && result.toString().contains("}")) {
                                                int start = result.toString().lastIndexOf("{");
                                                int end = result.toString().lastIndexOf("}") + 1;
                                                String resultobj = result.toString().substring(start, end);
                                                JSONObject obj = new JSONObject(resultobj.toString());
                                                String openid = obj.getString("openid");
                                                String unionid = obj.getString("unionid");
                                                // access_token holds the trimmed unionid. The openid
                                                // then replaces the earlier user id as the extension
                                                // id before LoginByWebUser is called.
                                                String access_token = unionid.toString().trim();
                                                Log.d("DDD", openid + access_token);
                                                AppModel.webUserEntity.setsOpenId(openid);
                                                AppModel.webUserEntity.setExtensionId(openid);
                                                AppModel.webUserEntity.setUnionId(access_token);
                                                AppController.LoginByWebUser(mHandler);
                                            } else {
                                                mHandler.sendEmptyMessage(HIDEDIALOGS);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            mHandler.sendEmptyMessage(HIDEDIALOGS);
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.toString();
                                mHandler.sendEmptyMessage(HIDEDIALOGS);
                            }

                        }
                    }

                }
                // Runs whether or not the guard above matched, so the QQ authorization is always
                // removed after the profile arrives.
                platform.removeAccount(true);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                mHandler.sendEmptyMessage(HIDEDIALOGS);
            }
        });
        qqPlatform.showUser(null); //要数据不要功能，主要体现在不会重复出现授权界面
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 11101) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    Toast.makeText(getApplicationContext(), "返回数据为空", Toast.LENGTH_LONG).show();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called once per registration of userStatusObserver. It stores the IM account, token and user
     * id in UserManager before loadUserInfo, whose callback closes the screen. In between it saves
     * preferences, sets the result, notifies main activity and EventBus listeners, and starts the
     * background post-login work.
     */
    private void loginSuccess(LoginInfo info, UserBean userBean, final String userid) {
        // The chatting account is set to "all" here. The delayed task at the end of this method
        // sets it back to MSG_CHATTING_ACCOUNT_NONE one second later.
        NIMClient.getService(MsgService.class).setChattingAccount("all",
                SessionTypeEnum.None);
        UserManager.setAccount(info.getAccount());
        UserManager.setToken(info.getToken());
        UserManager.setUserId("" + userid);

        UserManager.getInstance().loadUserInfo(new Consumer<ObjectUserInfo>() {
            @Override
            public void accept(ObjectUserInfo userInfo) throws Exception {
                AppManager.getInstance().killBaseActivity(LoginActivity.this);
            }
        });

        // localUserId is written only when a UserBean exists, but localUserIdTy is always set to
        // "3".
        if (userBean != null)
            PreferenceUtils.setPrefString(this, "localUserId", "" + userBean.getUserId());
        PreferenceUtils.setPrefString(this, "localUserIdTy", "3");
        UnreadMsgManager.getInstance().getTotalImUnread();
        UnreadMsgManager.getInstance().getTotalPushUnread();
        AppManager.getInstance().mainActivity.observeCustomNotification(true);
        // Registers the other-clients observer, so this login removes the account's sessions on
        // other devices.
        multiportManage();
        WxtClient.observeOnlineStatus(true);

        hideKeyBoard();

        if (AppManager.getInstance().mainActivity != null) {
            AppManager.getInstance().mainActivity.loginSuccess(new LoginStatusMessageEvent(true));
        }

        // The result intent carries the user id as a string, matching what handler's case 3
        // returns from preferences.
        Intent it = new Intent();
        it.putExtra("userId", "" + userid);
        setResult(LOGIN_WAHT, it);

        EventBus.getDefault().post(new LoginStatusMessageEvent(true));

        // Sends the locally stored favourite industry to the server now that a user is logged in.
        String industry = IndustryCache.getInstance().getUserFavIndustry();
        IndustryCache.getInstance().saveUserFaveIndustryToRemote(industry);
        // Looper.prepare gives this worker thread a message queue, so code inside loginsuccess can
        // create a Handler on it. Looper.loop then serves that queue and does not return until the
        // looper is quit. Any exception is only logged.
        new Thread() {
            public void run() {
            Looper.prepare();
            try {
                LoginLogic loginl = new LoginLogic();
                // The userid of the login that just completed is passed on.
                loginl.loginsuccess(LoginActivity.this, userid, AppModel.companyId);
            }catch (Exception e)
            {
                Log.d("DDD",e.toString());
            }
            Looper.loop();
            }
        }.start();
        // Posted on mHandler, so it runs on the main thread one second after loginSuccess.
        mHandler.postDelayed(new Runnable() {
                                 @Override
                                 public void run() {
                                     NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
                                 }
                             }
                ,1000
        );
        AppManager.getInstance().mainActivity.getPurchaseProductCount();

        LocationManager.SaveLocationToServer();
    }

    // 其他端登录时将其踢下线
    private void multiportManage() {
        NIMClient.getService(AuthServiceObserver.class).observeOtherClients(otherClientsObserver, false);
        NIMClient.getService(AuthServiceObserver.class).observeOtherClients(otherClientsObserver, true);
    }

    /**
     * Static, so the anonymous observer holds no reference to a LoginActivity. It kicks every
     * other client in each list it receives, and its empty callbacks mean a failed kick is
     * ignored.
     */
    private static final Observer<List<OnlineClient>> otherClientsObserver = new Observer<List<OnlineClient>>() {
        @Override
        public void onEvent(List<OnlineClient> onlineClients) {
            if (onlineClients != null) {
                for (OnlineClient onlineClient : onlineClients) {
                    NIMClient.getService(AuthService.class).kickOtherClient(onlineClient).setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {

                        }

                        @Override
                        public void onFailed(int i) {

                        }

                        @Override
                        public void onException(Throwable throwable) {

                        }
                    });
                }
            }
        }
    };


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void handleBack() {
        hideKeyBoard();
        AppManager.getInstance().killBaseActivity(this);

    }

    /**
     * Also called from mHandler on NO_NETWORK, which resets the title and toolbar.
     */
    private void initView() {
        titleView.setText("登录账号");
        setSupportActionBar(toolbar);
    }

    @OnClick(R.id.forgetPasswd)
    void handleForgetPasswd() {
        passwd.setText("");
        Intent intent = new Intent();
        intent.setClass(this, LoginFindPasswdActivity.class);
        startActivity(intent);
    }


    @OnClick(R.id.loginCommit)
    void handleCommit() {
        nameStr = nameID.getEdit().trim().toString();

        passwdStr = passwd.getEdit().trim().toString();
        if (CheckLogicUtil.isEmpty(nameStr)) {
            Toast.makeText(this, "用户名错误", Toast.LENGTH_LONG).show();
        } else if (!CheckLogicUtil.isTel(nameStr) && !CheckLogicUtil.isLegalEmail(nameStr)) {
            Toast.makeText(this, "请正确输入手机号码或者邮箱账号", Toast.LENGTH_LONG).show();
        } else if (CheckLogicUtil.isEmpty(passwdStr)) {
            Toast.makeText(this, "密码错误，请再输入一次", Toast.LENGTH_LONG).show();
        } else if (!CheckNetWorkTools()) {
            Toast.makeText(this, R.string.internet_no_connect, Toast.LENGTH_LONG)
                    .show();
        } else {
            // logintype is "4" for a phone number and "5" for an email. Because the email check
            // runs second, it decides the value if both checks pass.
            if (CheckLogicUtil.isTel(nameStr)) {
                PreferenceUtils.setPrefString(this, "logintype", "4");
            }
            if (CheckLogicUtil.isLegalEmail(nameStr)) {
                PreferenceUtils.setPrefString(this, "logintype", "5");
            }
            showProgressDialog(this);
            // Logs out of any IM session before the new login begins.
            logoutTempIm();
            AppController.CheckUserExist(mHandler, nameStr);
        }
    }

    @OnClick(R.id.close)
    void closeActivity() {
        hideKeyBoard();
        AppManager.getInstance().killBaseActivity(this);
    }

    @OnClick(R.id.register)
    void handleRegister() {
        Intent intent = new Intent();
        intent.setClass(this, LoginRegisterFirstActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.loginWithPhoneNumber, R.id.login_normal})
    void loginWaySwitch() {
        if (loginPhone.isShown()) {
            loginPhone.setVisibility(View.GONE);
            loginEmail.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(loginInputPhone.getNumber()))
                nameID.setText(loginInputPhone.getNumber());
            loginOtp.setText("");
            if (myCountTimer != null && !getOtp.isEnabled()) {
                myCountTimer.stop();
            }
        } else {
            loginPhone.setVisibility(View.VISIBLE);
            loginEmail.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(nameID.getEdit()) && CheckLogicUtil.isNumber(nameID.getEdit())) {
                loginInputPhone.setText(nameID.getEdit());
            } else
                loginInputPhone.setText("");
            passwd.setText("");
        }
    }


    private MyCountTimer myCountTimer;

    @OnClick(R.id.get_otp)
    void getOtp() {
        String phoneNumber = loginInputPhone.getNumber();
        if (CheckLogicUtil.isEmpty(phoneNumber)) {
            Toast.makeText(this, getString(R.string.please_input_number), Toast.LENGTH_SHORT).show();
        } else if (!CheckLogicUtil.isTel(phoneNumber)) {
            Toast.makeText(this, getString(R.string.please_input_number), Toast.LENGTH_SHORT).show();
        } else if (!CheckNetWorkTools()) {
            Toast.makeText(this, R.string.internet_no_connect, Toast.LENGTH_LONG).show();
        } else {
            AppController.SendPhoneMsg(mHandler, phoneNumber, "USER_LOGIN_PSD");
        }
    }

    @OnClick(R.id.loginCommitWithoutPWD)
    void loginWithoutPassword() {
        String phoneNumber = loginInputPhone.getNumber();
        String otp = loginOtp.getEdit().trim();
        if (CheckLogicUtil.isEmpty(phoneNumber)) {
            Toast.makeText(this, getString(R.string.please_input_number), Toast.LENGTH_SHORT).show();
            return;
        }
        if (CheckLogicUtil.isEmpty(otp)) {
            Toast.makeText(this, getString(R.string.please_input_otp), Toast.LENGTH_SHORT).show();
            return;
        }
        showProgressDialog(this);
        logoutTempIm();
        AppController.userNoPasswordLogin(mHandler, phoneNumber, otp, AppModel.companyId);
    }

    /**
     * True while the OTP countdown runs. It is set by the 2122 branch of mHandler and cleared by
     * the timer's finish callback, and the phone field's inputDone reads it.
     */
    private boolean countStarted;

    /**
     * Hides the keyboard using nameID's window token. It also sets the window's soft input mode to
     * always hidden, so the keyboard does not open again by itself when focus changes.
     */
    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(nameID.getWindowToken(), 0);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void onResume() {
        if (AppModel.webUserEntity != null && LoginType != null && LoginType.equals("weixin")) {
            if (CheckNetWorkTools(mHandler)) {
                showProgressDialog(this);
                AppController.LoginByWebUser(mHandler);
            } else
                mHandler.sendEmptyMessage(HIDEDIALOGS);
        } else {
            if (getIntent().getParcelableExtra("REGISTER_BEAN") == null) {//如果是注册进来都走登录流程的，就不执行此段代码
                mHandler.sendEmptyMessage(HIDEDIALOGS);
            }
        }

        hideKeyBoard();


        // Umeng duration and page tracking start here and are closed with the matching calls in
        // onPause.
        MobclickAgent.onResume(this);       //统计时长
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_login_home));
        super.onResume();

    }


    /**
     * Returns the MD5 digest of the text as 32 lowercase hex characters, or "" if no MD5 digest is
     * available.
     */
    public static String MD5(String inStr) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            return "";
        }
        // The (byte) cast keeps only the low 8 bits of each char. 'a' (U+0061) becomes 0x61, and a
        // char above U+00FF loses its high byte before hashing.
        char[] charArray = inStr.toCharArray();
        byte[] byteArray = new byte[charArray.length];

        for (int i = 0; i < charArray.length; i++)
            byteArray[i] = (byte) charArray[i];

        byte[] md5Bytes = md5.digest(byteArray);

        StringBuffer hexValue = new StringBuffer();
        for (int i = 0; i < md5Bytes.length; i++) {
            // & 0xff turns the signed byte into 0 to 255, and values under 16 get a leading "0" so
            // each byte is always two hex digits. For example byte -16 becomes 240, written "f0",
            // and byte 5 is written "05".
            int val = ((int) md5Bytes[i]) & 0xff;
            if (val < 16)
                hexValue.append("0");
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }

    @Override
    protected void onDestroy() {
        try {
            if (myCountTimer != null) {
                myCountTimer.setStatusListener(null);
                myCountTimer.cancel();
                myCountTimer = null;
            }
            if (mTencent != null)
                mTencent.logout(this);
            hideProgressDialog();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * Does nothing unless the IM SDK reports LOGINED. That makes it harmless to call before and
     * after each third-party attempt.
     */
    private void logoutTempIm() {
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            NIMClient.getService(AuthService.class).logout();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_login_home));

    }

    /**
     * A ShareSDK AuthorizeAdapter whose onCreate changes the authorization page by setting the
     * title layout's child at index 1 to GONE.
     */
    public class MyAuthPageAdapter extends AuthorizeAdapter {
        public void onCreate() {
            //hide the original title
            getTitleLayout().getChildAt(1).setVisibility(View.GONE);
        }
    }
}
