/*
 * Registration by phone: the user enters a number, asks for a code, enters it and moves on to
 * LoginConfirmPasswdActivity. requireVerify checks the number and calls CheckUserExist, and in
 * mHandler a 2120 reply with code "0" sends SendPhoneMsg with "REGISTER". A 2122 reply with code
 * "100032" or "100033" starts the countdown and focuses the code field. handleNext checks the
 * number and the code and calls CheckCode; a 2123 reply with "0" opens the password screen and
 * stores the number in AppModel.user_phone. inputText is shared between clicks and replies, so
 * each click replaces the number later replies use.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.CheckLogicUtil;
import com.vellevan.laikeyi.util.MyCountTimer;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.view.activity.home.CommWebViewActivity;
import com.vellevan.lky4CustIntegClient.widget.ClearEditText;
import com.vellevan.retrofit.AppResultData;

public class LoginRegisterActivity extends BaseActivity {

    @BindView(R.id.register_edit_verify)
    ClearEditText registerVerify ;
    @BindView(R.id.register_require)
    Button verifyReq;
    @BindView(R.id.register_tel)
    ClearEditText register_tel;
    @BindView(R.id.register_lky_statement)
    TextView register_lky_statement;

    private String inputText;
    private MyCountTimer myCountTimer;

    @Override
    protected int attachLayoutRes() {
        // setStatusBarColor exists only from API 21; the layout flags let the content draw beneath
        // the now transparent status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        return R.layout.activity_user_register;
    }

    @Override
    protected void initViews() {
        initView();
    }

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter is used on this screen; all work runs through mHandler.
        return null;
    }

    @Override
    public void loadComplete() {

    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        AppManager.getInstance().addBaseStck(this);
    }
    
    private void initView(){
        register_lky_statement.setText("《万选通用户协议》");

    	// The countdown is tied to the request button and is given two colours: the btn_bg_color
    	// resource and a fixed grey value.
    	myCountTimer = new MyCountTimer(verifyReq, LoginRegisterActivity.this.getResources().getColor(R.color.btn_bg_color), 0xff969696);
    }

    @OnClick(R.id.register_require)
    void requireVerify(){
        inputText = register_tel.getText().toString().trim();
        if (CheckLogicUtil.isEmpty(inputText)) {
            Toast.makeText(LoginRegisterActivity.this,"手机号不能为空",Toast.LENGTH_LONG).show();
            return;
        }
        if(!CheckLogicUtil.isPhone(inputText)){
            Toast.makeText(LoginRegisterActivity.this,"请填写正确的手机号",Toast.LENGTH_LONG).show();
            return;
        }
        if(!CheckNetWorkTools())
            return;
        // No progress dialog is shown on this screen, so nothing has to be hidden when replies
        // arrive.
        AppController.CheckUserExist(mHandler,inputText);
    }

    @OnClick(R.id.iv_back)
    void back() {
      finish();
    }

    public Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            if (2120 == msg.what)
            {
                AppResultData result = (AppResultData) msg.obj;
                // A reply without an error code is ignored, and no code is sent.
                if(result.getErrorCode()==null)
                {}
                else {
                	
                	if (result.getErrorCode().equals("0"))
                    {
                		// The number is checked again because inputText may have been replaced by
                		// another click since the request went out.
                		if(CheckLogicUtil.isPhone(inputText)){
                            AppController.SendPhoneMsg(mHandler, inputText, "REGISTER");
                        }
                		
                	}
                	else  if (result.getErrorCode().equals("100004")) {
                        // Code "100004" means the number is already taken, so no code is sent.
                        Toast.makeText(LoginRegisterActivity.this, "该用户已经被注册了", Toast.LENGTH_LONG).show();
                    }
                }
            }else if(2122 == msg.what){
                AppResultData result = (AppResultData) msg.obj;
                // "100032" or "100033" (sent) starts the countdown and moves focus to the code field.
                if ("100032".equals(result.getErrorCode()) || "100033".equals(result.getErrorCode())) {
                    //点击发送验证码后开始计时
                    myCountTimer.start();
                    // Focus moves to the code field only after a send code was received; any other
                    // reply leaves the button and timer as they were.
                    registerVerify.setFocusable(true);
                	registerVerify.setFocusableInTouchMode(true);
                	registerVerify.requestFocus();
                }
            }else if(2123 == msg.what) {
                AppResultData result = (AppResultData) msg.obj;
                if (result.getErrorCode() != null) {
                    // Success opens the password screen with the number under "data" plus a "type"
                    // extra; both end up in the same intent extras.
                    if (result.getErrorCode().equals("0")) {
                        Intent intent = new Intent();
                        intent.setClass(LoginRegisterActivity.this, LoginConfirmPasswdActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("data", inputText);
                        intent.putExtra("type","ture");
                        intent.putExtras(bundle);
                        startActivity(intent);
                        AppModel.user_phone = inputText;
                    }else if(result.getErrorMessage() != null && result.getErrorMessage().trim().length() > 0){
                        CustomToast.showToast(MyApplication.getContext(),"验证码错误",2*1000);
                    }
                }
            }
        }
    };
    
    @OnClick(R.id.register_next)
    void handleNext(){

        inputText = register_tel.getText().toString().trim();
        if(CheckLogicUtil.isEmpty(inputText)){
            Toast.makeText(LoginRegisterActivity.this,"手机号码不能为空",Toast.LENGTH_LONG).show();
            return;
        }
        // Checks run in this order: empty number, empty code, then phone format, so an empty code
        // is reported before a malformed number.
        String verifyCode = registerVerify.getText().toString().trim();
        if(CheckLogicUtil.isEmpty(verifyCode)){
            Toast.makeText(this,"请输入验证码",Toast.LENGTH_LONG).show();
            return;
        }
        if(!CheckLogicUtil.isPhone(inputText)){
            Toast.makeText(LoginRegisterActivity.this,"请填写正确的手机号",Toast.LENGTH_LONG).show();
            return;
        }
        if(!CheckNetWorkTools())
            return;

        AppController.CheckCode(mHandler,inputText,verifyCode);
    }

    @OnClick(R.id.tv_screate)
    void secreate(){
        Intent intentmy = new Intent(this, CommWebViewActivity.class);
        String url = WxtClient.getConfig("app_laikeyi_privacy_url");
        // String.replace swaps every "@" for the configured prefix; for example, "X@Y" with prefix
        // P becomes "XPY".
        url = url.replace("@", WxtClient.getConfig("app_phone_url_profix"));
        intentmy.putExtra("webUrl", url);
        intentmy.putExtra("title", "隐私政策");
        startActivity(intentmy);
    }

    @OnClick(R.id.register_lky_statement)
    void statement(){
        Intent intentmy = new Intent(this, CommWebViewActivity.class);
        // Built the same way as the privacy link, but from the agreement key and with a different
        // page title.
        String url = WxtClient.getConfig("app_laikeyi_agreement_url");
        url = url.replace("@", WxtClient.getConfig("app_phone_url_profix"));
        intentmy.putExtra("webUrl", url);
        intentmy.putExtra("title", "万选通用户协议");
        startActivity(intentmy);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);       //统计时长
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_register_verify));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_register_verify));
    }
}
