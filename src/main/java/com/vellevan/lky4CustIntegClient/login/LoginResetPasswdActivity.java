/*
 * Lets the user choose a new password for the user id passed in the intent extra "data". onCreate
 * binds two masked inputs, and resetConfirm validates them. When the network check passes,
 * resetConfirm sends the MD5 of the new password through AppController.UpdatePwd with mHandler as
 * the callback. mHandler reacts only to UPDATE_PASSWD: on error code "0" it clears the stored
 * "userid" preference, opens LoginNewActivity and asks AppManager to close every registered base
 * activity. onResume and onPause report the page to the analytics agent under the same resource
 * string, so page start and end pair up.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.umeng.analytics.MobclickAgent;
import com.vellevan.Controller.AppController;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.CheckLogicUtil;
import com.vellevan.laikeyi.view.ClearEditTextView;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.util.CheckUtils;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.MD5Utils;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;

/**
 * The type argument LoginVerifyActivity.CustomWithCate goes only to BaseLoginActivity; nothing in
 * this class uses it directly.
 */
public class LoginResetPasswdActivity extends BaseLoginActivity<LoginVerifyActivity.CustomWithCate> {

    /**
     * The ids do not match the field names: reset_passwd_tel holds the new password and
     * reset_passwd_edit holds the repeat.
     */
    @BindView(R.id.reset_passwd_tel)ClearEditTextView newPasswd;
    @BindView(R.id.reset_passwd_edit)ClearEditTextView repeatPasswd;
    private String userID;

    @Override
    protected void onCreate(Bundle arg0) {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white),getWindow());
        super.onCreate(arg0);
        // Registering with AppManager lets the success path in mHandler close this screen together
        // with the other registered ones.
        AppManager.getInstance().addBaseStck(this);
        setContentView(R.layout.activity_user_reset_passwd);

        // Binding must follow setContentView because the fields are looked up in the inflated
        // layout; hints and password masking can only be applied after binding fills the fields.
        ButterKnife.bind(this);
        newPasswd.setHint("新密码");
        newPasswd.setEditPasswordType();
        repeatPasswd.setHint("重复密码");
        repeatPasswd.setEditPasswordType();
        // The user id comes from the "data" extra rather than from preferences, and it is the id
        // sent to UpdatePwd.
        userID = getIntent().getExtras().getString("data");
        initView();
    }

    private void initView() {
        // titleView and toolbar are not declared in this class and come from the superclass.
        titleView.setText("重置密码");
        setSupportActionBar(toolbar);

    }

    @OnClick(R.id.reset_passwd_confirm)void resetConfirm(){
        // Both entries are trimmed, so leading or trailing spaces are neither counted in the
        // length nor hashed.
        String passwd = newPasswd.getEdit().trim().toString();
        String passwdRepate = repeatPasswd.getEdit().trim().toString();
        // Checks stop at the first failure with one toast each: first the length of the new
        // password (6 to 16, so the 5-character "abc12" fails), then its pattern via
        // CheckUtils.checkpaswd, then equality with the repeat, then the repeat's own checks.
        if (CheckLogicUtil.isEmpty(passwd)||passwd.length()<6 || passwd.length()>16){
            Toast.makeText(LoginResetPasswdActivity.this,"请输入6-16个字母、数字或符号组合",Toast.LENGTH_LONG).show();
        }else if (!CheckUtils.checkpaswd(passwd)){
            Toast.makeText(LoginResetPasswdActivity.this,"请输入6-16个字母、数字或符号组合",Toast.LENGTH_LONG).show();
        }else if (!passwd.equals(passwdRepate)){
            Toast.makeText(LoginResetPasswdActivity.this,"两次密码输入不一致",Toast.LENGTH_LONG).show();
        }else if (CheckLogicUtil.isEmpty(passwdRepate)||passwdRepate.length()<6||passwdRepate.length()>16){
            Toast.makeText(LoginResetPasswdActivity.this,"请输入6-16个字母、数字或符号组合",Toast.LENGTH_LONG).show();
        }else if (!CheckUtils.checkpaswd(passwdRepate)) {
            Toast.makeText(LoginResetPasswdActivity.this, "请输入6-16个字母、数字或符号组合",Toast.LENGTH_LONG).show();
        }else {
            // The request goes out only when CheckNetWorkTools passes, and the password is sent as
            // its MD5 hash rather than as typed.
            if (CheckNetWorkTools()) {
                AppController.UpdatePwd(mHandler,userID,MD5Utils.encode(passwd));
            }
        }
    }


    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * replies are handled on that thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Any other message code is ignored; for this code, msg.obj is cast to AppResultData.
            if (msg.what == GlobalConstant.UPDATE_PASSWD){
                AppResultData result = (AppResultData) msg.obj;
                // A null error code shows nothing; "0" means success, and any other code shows the
                // failure toast.
                if (result.getErrorCode() != null) {
                    if (result.getErrorCode().equals("0")) {
                        CustomToast.showToast(MyApplication.getContext(),"修改成功",2000);
                        // The stored user id is cleared, so the login screen opened next starts
                        // without the previous user id.
                        PreferenceUtils.setPrefString(com.vellevan.laikeyi.application.MyApplication.getContext(), "userid", null);
                        Intent intent = new Intent();
                        intent.setClass(LoginResetPasswdActivity.this,LoginNewActivity.class);
                        startActivity(intent);
                        // killAllBaseActivity runs after startActivity, so the login screen is
                        // already requested when the registered screens, this one included, are
                        // closed.
                        AppManager.getInstance().killAllBaseActivity();
                    } else {
                        CustomToast.showToast(MyApplication.getContext(),"修改失败",2000);
                    }
                }
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // Start and end use the same page-name resource, so the analytics agent can pair them.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_forget_reset));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_forget_reset));
    }
}
