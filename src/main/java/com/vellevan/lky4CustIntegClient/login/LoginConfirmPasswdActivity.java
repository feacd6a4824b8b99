/*
 * Takes a password twice, checks each copy for 6 to 16 characters and CheckUtils.checkpaswd, then
 * checks that they match. On success it packs the account name from the "data" extra, the raw
 * password and its MD5 hash into a UserRegisterBean and sends it as a Parcelable to
 * LoginRegisterInfoActivity. The "type" extra only changes the title, and linear_tag is shown
 * unless the name is an email. Umeng page events bracket the screen's visible time.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.laikeyi.util.CheckLogicUtil;
import com.vellevan.laikeyi.view.ClearEditTextView;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.login.bean.UserRegisterBean;
import com.vellevan.lky4CustIntegClient.util.CheckUtils;
import com.vellevan.lky4CustIntegClient.util.MD5Utils;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;

public class LoginConfirmPasswdActivity extends BaseLoginActivity {
    private LinearLayout linear_tag;
    private String userID;
    @BindView(R.id.confirm_passwd_tel)
    ClearEditTextView newPasswd;
    @BindView(R.id.confirm_passwd_repeat)
    ClearEditTextView repatePasswd;
    private String type = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.statusBarLightModeHasTheme(this);  // set status text dark
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());  // set statusBarColor
        super.onCreate(savedInstanceState);

        AppManager.getInstance().addBaseStck(this);
        setContentView(R.layout.activity_user_confirm_passwd);
        ButterKnife.bind(LoginConfirmPasswdActivity.this);
        newPasswd.setHint("登录密码");
        repatePasswd.setHint("重复密码");
        newPasswd.setEditPasswordType();
        repatePasswd.setEditPasswordType();
        // The starter must supply an extras Bundle; "data" is the account name that ends up in the
        // bean.
        userID = getIntent().getExtras().getString("data");
        type = getIntent().getStringExtra("type");
        initView();
    }

    private void initView() {
        linear_tag = (LinearLayout) findViewById(R.id.linear_tag);

        if (type == null) {
            titleView.setText("确认密码");
        } else {
            titleView.setText("设置密码");
            linear_tag.setVisibility(View.GONE);
        }
        // Runs after the type check, so linear_tag visibility depends only on whether userID is an
        // email.
        if (CheckLogicUtil.isLegalEmail(userID)) {
            linear_tag.setVisibility(View.GONE);
        } else {
            linear_tag.setVisibility(View.VISIBLE);
        }
        Button register_next = (Button) findViewById(R.id.confirm_passwd_confirm);
        if (type == null) {
            register_next.setText("下一步");
        } else {
            register_next.setText("下一步");
        }
        setSupportActionBar(toolbar);
    }

    @OnClick(R.id.confirm_passwd_confirm)
    void handleNext() {
        // Both inputs are trimmed, so surrounding spaces neither count toward the length nor reach
        // the bean.
        String passwd = newPasswd.getEdit().trim().toString();
        String passwdRepate = repatePasswd.getEdit().trim().toString();
        // Each copy must be 6 to 16 characters and pass checkpaswd before equality is tested; for
        // example "abc12" (5 characters) fails at the first rule.
        if (CheckLogicUtil.isEmpty(passwd) || passwd.length() < 6 || passwd.length() > 16) {
            Toast.makeText(this, "请输入6-16个字母、数字或符号组合", Toast.LENGTH_LONG).show();
        } else if (!CheckUtils.checkpaswd(passwd)) {
            Toast.makeText(this, "请输入6-16个字母、数字或符号组合", Toast.LENGTH_LONG).show();
        } else if (CheckLogicUtil.isEmpty(passwdRepate) || passwdRepate.length() < 6 || passwdRepate.length() > 16) {
            Toast.makeText(this, "请输入6-16个字母、数字或符号组合", Toast.LENGTH_LONG).show();
        } else if (!CheckUtils.checkpaswd(passwdRepate)) {
            Toast.makeText(this, "请输入6-16个字母、数字或符号组合", Toast.LENGTH_LONG).show();
        } else if (!passwd.equals(passwdRepate)) {
            Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_LONG).show();
        } else {
            if (CheckNetWorkTools()) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The bean carries the plain password and its MD5 hash side by side under the
                // user's name.
                UserRegisterBean bean = new UserRegisterBean();
                bean.setName(userID);
                bean.setOriginalPwd(passwd);
                bean.setPasswd(MD5Utils.encode(passwd));
                bundle.putParcelable("data", bean);
                intent.putExtras(bundle);
                intent.setClass(LoginConfirmPasswdActivity.this, LoginRegisterInfoActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume and onPause report the same page name, so each start is paired with an end.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_register_confirm));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_register_confirm));
    }
}
