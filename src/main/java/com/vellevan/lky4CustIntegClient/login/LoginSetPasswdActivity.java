/*
 * Sets or confirms an account password, with its behaviour chosen by the intent extras
 * "bindvalue", "first", "pwd_type", "type" and "typefrom". handleNext validates both entries. If
 * bindvalue and first are both present, it calls UpdateBindingThirdPartAccount with data from
 * AppModel.webUserBindModel; otherwise it calls UpdatePwd for the user id stored in preferences.
 * mHandler chains the replies: a successful UPDATE_PASSWD with bindvalue set goes on to
 * bindingThirdPartAccount, and a successful binding reply closes this screen. onDestroy clears the
 * static AppModel.webUserBindModel.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.CheckLogicUtil;
import com.vellevan.laikeyi.view.ClearEditTextView;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.CheckUtils;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.MD5Utils;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;

public class LoginSetPasswdActivity extends BaseLoginActivity {

    /**
     * The layout id confirm_passwd_tel holds the first password entry despite its name.
     */
    @BindView(R.id.confirm_passwd_tel)
    ClearEditTextView newPasswd;
    @BindView(R.id.confirm_passwd_repeat)
    ClearEditTextView repatePasswd;
    /**
     * Read from the "userid" preference, unlike LoginResetPasswdActivity, which takes its id from
     * an intent extra; it stays null if the preference is unset.
     */
    private String userID;

    @Override
    protected void onCreate(Bundle arg0) {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        super.onCreate(arg0);
        AppManager.getInstance().addBaseStck(this);
        setContentView(R.layout.activity_user_confirm_passwd);

        ButterKnife.bind(this);
        newPasswd.setHint("账户密码");
        repatePasswd.setHint("重复密码");
        // Extras are read after binding but before initView, which uses them to pick the title and
        // the tag line; a missing extra leaves its field null.
        type = getIntent().getStringExtra("type");
        typefrom = getIntent().getStringExtra("typefrom");
        bindvalue = getIntent().getStringExtra("bindvalue");
        pwdType = getIntent().getStringExtra("pwd_type");
        firstding = getIntent().getStringExtra("first");
        newPasswd.setEditPasswordType();
        repatePasswd.setEditPasswordType();
        userID = PreferenceUtils.getPrefString(LoginSetPasswdActivity.this, "userid", null);
        initView();
    }

    /**
     * These initialisers run when the activity is constructed, before onCreate, so onCreate's
     * assignments are what initView and handleNext see despite the declaration order.
     */
    private String type = null;
    private String typefrom = null;
    private String bindvalue = null;
    private TextView text_tag;
    private String firstding = null;
    private String pwdType;

    private void initView() {
        // pwdType takes precedence over bindvalue for the title: with bindvalue "x" and pwdType
        // set, the title is add_login_password rather than the set-password text.
        if (!TextUtils.isEmpty(bindvalue)){
            titleView.setText("设置密码");
        }else {
            titleView.setText("确认密码");
        }
        if (!TextUtils.isEmpty(pwdType)) {
            titleView.setText(getString(R.string.add_login_password));
        }
        setSupportActionBar(toolbar);
        LinearLayout linear_tag = (LinearLayout) findViewById(R.id.linear_tag);
        text_tag = (TextView) findViewById(R.id.text_tag);
        // The tag row shows for any non-null type, even an empty one, whereas bindvalue and
        // pwdType are tested with isEmpty.
        if (type != null) {
            linear_tag.setVisibility(View.VISIBLE);
        } else {
            linear_tag.setVisibility(View.GONE);
        }
        // For a typefrom other than "tel" or "email", text_tag keeps the text from the layout.
        if (typefrom != null && typefrom.equals("tel")) {
            text_tag.setText("设置后，用手机号可以直接登录");
        } else if (typefrom != null && typefrom.equals("email")) {
            text_tag.setText("设置后，用邮箱号可以直接登录");
        }

    }

    @OnClick(R.id.confirm_passwd_confirm)
    void handleNext() {
        String passwd = newPasswd.getEdit().trim().toString();
        String passwdRepate = repatePasswd.getEdit().trim().toString();
        // Both branches run the same checks in the same order (first entry empty, first entry
        // length, first entry pattern, repeat length, repeat pattern) and return at the first
        // failure. pwd_type "create_password", matched case-insensitively, uses string resources
        // and a separate prompt for an empty first entry; every other case uses fixed text.
        if (!TextUtils.isEmpty(pwdType) && pwdType.equalsIgnoreCase("create_password")) {
            if (CheckLogicUtil.isEmpty(passwd)) {
                Toast.makeText(LoginSetPasswdActivity.this, R.string.please_set_login_password, Toast.LENGTH_LONG).show();
                return;
            }

            // A 17-character entry stops here, while a 6-character one goes on to the pattern
            // check in checkpaswd.
            if (passwd.length() < 6 || passwd.length() > 16) {
                Toast.makeText(this, R.string.password_wrong_format_notice, Toast.LENGTH_LONG).show();
                return;
            }

            if (!CheckUtils.checkpaswd(passwd)) {
                Toast.makeText(this, R.string.password_wrong_format_notice, Toast.LENGTH_LONG).show();
                return;
            }

            if (CheckLogicUtil.isEmpty(passwdRepate) || passwdRepate.length() < 6 || passwdRepate.length() > 16) {
                Toast.makeText(this, R.string.password_wrong_format_notice, Toast.LENGTH_LONG).show();
                return;
            }

            if (!CheckUtils.checkpaswd(passwdRepate)) {
                Toast.makeText(this, R.string.password_wrong_format_notice, Toast.LENGTH_LONG).show();
                return;
            }
        } else {
            if (CheckLogicUtil.isEmpty(passwd) || passwd.length() < 6 || passwd.length() > 16) {
                Toast.makeText(LoginSetPasswdActivity.this, "请输入6-16个字母、数字或符号组合", Toast.LENGTH_LONG).show();
                return;
            }

            if (!CheckUtils.checkpaswd(passwd)) {
                Toast.makeText(LoginSetPasswdActivity.this, "请输入6-16个字母、数字或符号组合", Toast.LENGTH_LONG).show();
                return;
            }

            if (CheckLogicUtil.isEmpty(passwdRepate) || passwdRepate.length() < 6 || passwdRepate.length() > 16) {
                Toast.makeText(LoginSetPasswdActivity.this, "请输入6-16个字母、数字或符号组合", Toast.LENGTH_LONG).show();
                return;
            } else {
                if (!CheckUtils.checkpaswd(passwdRepate)) {
                    Toast.makeText(LoginSetPasswdActivity.this, "请输入6-16个字母、数字或符号组合", Toast.LENGTH_LONG).show();
                    return;
                }

            }
        }

        // Equality is tested only after both entries pass their own checks, unlike
        // LoginResetPasswdActivity, which tests it before checking the repeat entry.
        if (!passwd.equals(passwdRepate)) {
            Toast.makeText(LoginSetPasswdActivity.this, "两次密码输入不一致", Toast.LENGTH_LONG).show();
        } else {
            // With no network, a toast explains why and nothing is sent; the progress dialog is
            // shown only after this check.
            if (!CheckNetWorkTools()){
                Toasts.showShort(getString(R.string.internet_no_connect));
                return;
            }

            showProgressDialog(LoginSetPasswdActivity.this);
            // When bindvalue and first are both set, the binding update is sent; in every other
            // case, the password for userID is updated.
            if (bindvalue != null) {
                String btype = "4";
                // btype is "5" when bindvalue passes checkEmail and "4" otherwise; mHandler
                // repeats the same rule before binding.
                if (CheckUtils.checkEmail(bindvalue)) {
                    btype = "5";
                } else {
                    btype = "4";
                }

                if (firstding != null) {
                    showProgressDialog(this);
                    if (btype.equals("4")) {
                        // Both binding branches need AppModel.webUserBindModel; when it is null,
                        // the dialog is hidden and a failure toast is shown instead of sending
                        // anything.
                        if (AppModel.webUserBindModel != null) {
                            // For btype "4", the model's phone and bindvalue fill the first pair
                            // of slots; for "5", the model's email and bindvalue fill the second
                            // pair. Both send the MD5 of the password.
                            AppController.UpdateBindingThirdPartAccount(mHandler, btype, AppModel.webUserBindModel.getPhone(), bindvalue,
                                    null, null, MD5Utils.encode(passwd));
                        } else {
                            hideProgressDialog();
                            CustomToast.showToast("操作失败，请稍后重试");
                        }
                    } else if (btype.equals("5")) {

                        if (AppModel.webUserBindModel != null) {
                            AppController.UpdateBindingThirdPartAccount(mHandler, btype, null, null,
                                    AppModel.webUserBindModel.getEmail(), bindvalue, MD5Utils.encode(passwd));
                        } else {
                            hideProgressDialog();
                            CustomToast.showToast("操作失败，请稍后重试");
                        }
                    }
                } else {
                    AppController.UpdatePwd(mHandler, userID, MD5Utils.encode(passwd));
                }
            } else {
                AppController.UpdatePwd(mHandler, userID, MD5Utils.encode(passwd));
            }
        }
    }

    /**
     * Dispatches on msg.what, and each branch casts msg.obj to AppResultData.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == GlobalConstant.UPDATE_PASSWD) {
                AppResultData result = (AppResultData) msg.obj;
                if (result.getErrorCode() != null) {
                    if (result.getErrorCode().equals("0")) {
                        // With bindvalue set, success chains into bindingThirdPartAccount and
                        // leaves the progress dialog up for that reply. Without bindvalue, pwdType
                        // picks the toast, and AppManager then closes all registered base
                        // activities.
                        if (bindvalue != null) {
                            String btype = "4";
                            if (CheckUtils.checkEmail(bindvalue)) {
                                btype = "5";
                            } else {
                                btype = "4";
                            }
                            // The user id is re-read from preferences when the reply arrives
                            // instead of reusing userID, and btype is recomputed with the email
                            // rule.
                            AppController.bindingThirdPartAccount(mHandler, PreferenceUtils.
                                    getPrefString(LoginSetPasswdActivity.this, "userid", null), btype, null, null, bindvalue, "");
                        } else {
                            if (pwdType != null) {
                                Toasts.showShort("密码设置成功");
                                AppManager.getInstance().killAllBaseActivity();
                            } else {
                                CustomToast.showToast(MyApplication.getContext(), "密码修改成功，请重新登录", 2000);
                                AppManager.getInstance().killAllBaseActivity();

                            }
                        }
                    } else {
                        // A non-zero error code and a null error code both hide the dialog and
                        // show the same retry toast.
                        hideProgressDialog();
                        CustomToast.showToast("操作失败，请稍后重试");
                    }
                } else {
                    hideProgressDialog();
                    CustomToast.showToast("操作失败，请稍后重试");
                }
            } else if (msg.what == GlobalConstant.UpdateBindingThirdPartAccount) {
                // The dialog is hidden first, so every outcome of this reply ends with it closed;
                // only "0" closes this screen, and every other code, 100071 and 100001 included,
                // shows the same failure toast.
                hideProgressDialog();
                AppResultData result = (AppResultData) msg.obj;
                if ("0".equals(result.getErrorCode())) {
                    CustomToast.showToast(MyApplication.getContext(), "绑定成功", 2000);
                    AppManager.getInstance().killBaseActivity(LoginSetPasswdActivity.this);
                } else if ("100071".equals(result.getErrorCode())) {
                    CustomToast.showToast(MyApplication.getContext(), "绑定失败，请稍后重试", 2000);
                } else if ("100001".equals(result.getErrorCode())) {
                    CustomToast.showToast(MyApplication.getContext(), "绑定失败，请稍后重试", 2000);
                } else {
                    CustomToast.showToast(MyApplication.getContext(), "绑定失败，请稍后重试", 2000);
                }
            } else if (msg.what == 3212) {
                // For code 3212, a "0" result with a passing network check and bindvalue set
                // chains to bindingThirdPartAccount; any other error code hides the dialog and
                // shows the server's error message.
                AppResultData resultss = (AppResultData) msg.obj;
                if (resultss.getErrorCode() != null && resultss.getErrorCode().equals("0")) {
                    if (CheckNetWorkTools(mHandler)) {
                        if (bindvalue != null) {
                            String btype = "4";
                            if (CheckUtils.checkEmail(bindvalue)) {
                                btype = "5";
                            } else {
                                btype = "4";
                            }
                            AppController.bindingThirdPartAccount(mHandler, PreferenceUtils.
                                    getPrefString(LoginSetPasswdActivity.this, "userid", null), btype, null, null, bindvalue, "");
                        }
                    } else {
                        hideProgressDialog();
                    }
                } else {
                    hideProgressDialog();
                    Toast.makeText(LoginSetPasswdActivity.this, resultss.getErrorMessage(), Toast.LENGTH_LONG).show();
                }

            } else if (3211 == msg.what) {
                // For code 3211, "0" closes the bindingEmailActivity and bindingTelActivity held
                // by AppManager when they are present, then this screen; other codes only show a
                // toast.
                hideProgressDialog();
                AppResultData result = (AppResultData) msg.obj;
                if ("0".equals(result.getErrorCode())) {
                    CustomToast.showToast(MyApplication.getContext(), "绑定成功", 2000);
                    if (AppManager.getInstance().bindingEmailActivity != null) {
                        AppManager.getInstance().killBaseActivity(AppManager.getInstance().bindingEmailActivity);
                    }
                    if (AppManager.getInstance().bindingTelActivity != null) {
                        AppManager.getInstance().killBaseActivity(AppManager.getInstance().bindingTelActivity);
                    }
                    AppManager.getInstance().killBaseActivity(LoginSetPasswdActivity.this);
                } else if ("100071".equals(result.getErrorCode())) {
                    CustomToast.showToast(MyApplication.getContext(), "绑定失败，请稍后重试", 2000);
                } else if ("100001".equals(result.getErrorCode())) {
                    CustomToast.showToast(MyApplication.getContext(), "绑定失败，请稍后重试", 2000);
                } else {
                    CustomToast.showToast(MyApplication.getContext(), "绑定失败，请稍后重试", 2000);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Clearing the static model means any later binding attempt that reaches
        // UpdateBindingThirdPartAccount finds it null and shows the failure toast, unless the
        // model is set again.
        AppModel.webUserBindModel = null;
        super.onDestroy();
    }

}
