/*
 * Lets a signed-in user change the login password in two server steps. The button handler checks
 * the three fields locally in order (current, new, confirm), shows a toast for the first that
 * fails, then sends the current password for checking. mHandler gets that reply as EXIT_PASSWD; on
 * code "0" it sends the MD5 of the new password and gets UPDATE_PASSWD back. On success the user
 * is logged out and every activity is closed. onResume and onPause start and end the analytics
 * page timing in pairs.
 */
package com.vellevan.lky4CustIntegClient;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.umeng.analytics.MobclickAgent;
import com.vellevan.Controller.AppController;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.view.ClearEditTextView;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.util.CheckUtils;
import com.vellevan.lky4CustIntegClient.util.MD5Utils;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;

public class ActivityEditPassword extends BaseAppCompatActivity implements View.OnClickListener {
    private ClearEditTextView edittext_pwd1;
    private ClearEditTextView edittext_pwd2;
    private ClearEditTextView edittext_pwd3;
    /**
     * Taken from the "userid" intent extra; null if the caller did not set it.
     */
    private String userid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_password_edit);
        userid = getIntent().getStringExtra("userid");
        initView();
        // Must follow initView, because the three fields are only assigned there.
        edittext_pwd1.setEditPasswordType();
        edittext_pwd2.setEditPasswordType();
        edittext_pwd3.setEditPasswordType();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen loses the foreground.
        hideKeyBoard();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_mine_setting_change_password));//手动统计页面(手动统计方式必须调用)
    }

    /**
     * 收起键盘
     */
    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 强制隐藏键盘
        imm.hideSoftInputFromWindow(edittext_pwd3.getWindowToken(), 0);
        // Also sets the soft input mode, so the keyboard stays hidden when the window gets focus
        // back.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }

    private void initView() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        edittext_pwd1 = (ClearEditTextView) findViewById(R.id.edittext_pwd1);
        edittext_pwd2 = (ClearEditTextView) findViewById(R.id.edittext_pwd2);
        edittext_pwd3 = (ClearEditTextView) findViewById(R.id.edittext_pwd3);
        tv_title.setText("修改登录密码");
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_updatepwd).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_updatepwd:
                // 检测原密码是否正确，成功后提交新密码
                if (TextUtils.isEmpty(edittext_pwd1.getEdit().trim().toString())) {
                    Toast.makeText(ActivityEditPassword.this, "请输入当前密码", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(edittext_pwd2.getEdit().trim().toString())) {
                    Toast.makeText(ActivityEditPassword.this, "新密码应为6-16个字母、数字或符号组合", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(edittext_pwd3.getEdit().trim().toString())) {
                    Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                } else if (edittext_pwd2.getEdit().trim().toString().length() < 6) {
                    Toast.makeText(ActivityEditPassword.this, "新密码应为6-16个字母、数字或符号组合", Toast.LENGTH_SHORT).show();
                } else if (!CheckUtils.checkpaswd(edittext_pwd2.getEdit().trim().toString())) {
                    Toast.makeText(ActivityEditPassword.this, "新密码应为6-16个字母、数字或符号组合", Toast.LENGTH_SHORT).show();
                } else if (!edittext_pwd2.getEdit().trim().toString().equals(edittext_pwd3.getEdit().trim().toString())) {
                    Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                } else {

                    if (CheckNetWorkTools()) {
                        // The current password is sent as typed (trimmed); only the new one is
                        // hashed, in the next step.
                        showProgressDialog(this);
                        //请求服务器 验证密码
                        AppController.CheckoldPwd(mHandler, userid, edittext_pwd1.getEdit().trim().toString());

                    }

                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 原密码校验结果
                case GlobalConstant.EXIT_PASSWD:
                    // The dialog is hidden on every reply, and the update step runs without a
                    // progress dialog.
                    hideProgressDialog();
                    AppResultData result = (AppResultData) msg.obj;
                    // A null error code, or any code other than "0" and "100020", leaves the
                    // screen unchanged with no message.
                    if (result.getErrorCode() != null) {
                        if (result.getErrorCode().equals("0")) {
                            AppController.UpdatePwd(mHandler, userid, MD5Utils.encode(edittext_pwd2.getEdit().trim().toString()));
                        } else if (result.getErrorCode().equals("100020")) {
                            Toast.makeText(ActivityEditPassword.this, "当前密码错误", Toast.LENGTH_LONG).show();
                        }
                    }

                    break;
                // 新密码提交结果
                case GlobalConstant.UPDATE_PASSWD:
                    AppResultData result2 = (AppResultData) msg.obj;
                    if (result2.getErrorCode() != null) {
                        if (result2.getErrorCode().equals("0")) {
                            Toasts.showShort("密码修改成功，请重新登录");
                            // The session is cleared before all activities are closed, so the user
                            // must log in again with the new password.
                            UserManager.getInstance().userLogout(false);
                            AppManager.getInstance().killAllBaseActivity();

                        } else {
                            Toasts.showShort("操作失败，请稍后重试");
                        }
                    }
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Pairs with the page-end call in onPause; both use the same page name string.
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_mine_setting_change_password));//手动统计页面(手动统计方式必须调用)
    }
}
