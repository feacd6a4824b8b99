/*
 * Second step of password recovery: shows the account's phone number or email, asks for a
 * verification code for it, and checks the code the user types. Both click handlers pass mHandler
 * to AppController. The handler's branches read the AppResultData in msg.obj and either start the
 * resend countdown or, after a check succeeds, open LoginResetPasswdActivity. userTel and userID
 * are read from the launching intent once in onCreate and are used by the handlers and the reply
 * branches.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.umeng.analytics.MobclickAgent;
import com.vellevan.Controller.AppController;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.imrecords.bean.NetResultStrBean;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.CheckLogicUtil;
import com.vellevan.laikeyi.util.MyCountTimer;
import com.vellevan.laikeyi.view.ClearEditTextView;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.CheckUtils;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;

public class LoginVerifyActivity extends BaseLoginActivity<LoginVerifyActivity.CustomWithCate> {
	public static final int LOADER_REQ_VERIFY = 1;
	public static final int LOADER_AUTH_VERIFY = 2;
	public static final String AUTH_CODE ="code";

	@BindView(R.id.verify_tel)                  TextView tel;
	@BindView(R.id.verify_edit)                 ClearEditTextView verify;
	@BindView(R.id.verify_require)              Button verifyReq;
	private MyCountTimer myCountTimer;
	private String userTel;
	private String userID;
	@Override
	protected void onCreate(Bundle arg0) {
		// The status bar styling is applied before super.onCreate and before the layout is set.
		StatusBarUtil.statusBarLightModeHasTheme(this);
		ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
		super.onCreate(arg0);
		AppManager.getInstance().addBaseStck(this);
		setContentView(R.layout.activity_user_verify);
		ButterKnife.bind(this);
		verify.setHint("请输入验证码");
		// The launching intent must carry extras: getExtras() returns null without them, and the
		// call on it would then throw.
		userTel = getIntent().getExtras().getString("data");
		userID = getIntent().getExtras().getString("USERID");
		initView();
	}

	private void initView() {
		titleView.setText("校验验证码");
		setSupportActionBar(toolbar);
		tel.setText(userTel);
		// The label changes only when the stored value passes the email check; any other value
		// keeps the layout's phone label.
		if (userTel != null && CheckUtils.checkEmail(userTel)) {
			((TextView) findViewById(R.id.text_teltitle)).setText("您的邮箱：");
		}
		// initView runs again on NO_NETWORK, so the timer is rebuilt then and any countdown the
		// old instance was running no longer belongs to myCountTimer.
		myCountTimer = new MyCountTimer(verifyReq, getResources().getColor(R.color.btn_bg_color), 0xff969696);
	}

	@OnClick (R.id.verify_require)
	void verifyRequire(){
		// With no network only a toast is shown and no request is sent; "FORGET_PSD" tells the
		// send call what the code is for.
		if(!CheckNetWorkTools(mHandler)){
			CustomToast.showToast(getString(R.string.internet_no_connect));
		}else{
			AppController.SendPhoneMsg(mHandler, userTel, "FORGET_PSD");
		}
	}


	@OnClick (R.id.verify_next)
	void nextHandle(){
		// An input of only spaces trims to empty and gets the same prompt as no input.
		String verifyCode  = this.verify.getEdit().trim().toString();
		if (CheckLogicUtil.isEmpty(verifyCode)) {
			Toast.makeText(this, "请输入验证码", Toast.LENGTH_LONG).show();
		} else if (CheckNetWorkTools()) {
			AppController.CheckCode(mHandler, userTel, verifyCode);
		}
	}
	/**
	 * Created during field initialisation on the main thread, so it binds to that thread's Looper
	 * and every branch below may touch views.
	 */
	public Handler mHandler	= new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what == NO_NETWORK){
				initView();
			}
			// result of sending the verification code
			else if(msg.what == GlobalConstant.SEND_PHONE_MSG){
				AppResultData result = (AppResultData)msg.obj;
				// A null error code shows nothing and starts no countdown. Only "100032" or
				// "100033" (sent) starts the countdown.
				if(result.getErrorCode()!=null){
					// Any other non-null code, and "100003" itself apart from its toast, leaves
					// the button without a countdown.
					if(result.getErrorCode().equals("100003")){
						CustomToast.showToast( getString(R.string.otp_sent_failure));
					}else if(result.getErrorCode().equals("100032") || result.getErrorCode().equals("100033")){
						myCountTimer.start();
					}
				}
			}else if(2123 == msg.what){
				AppResultData result = (AppResultData)msg.obj;
				if(result.getErrorCode() != null){
					// Success opens the reset screen with userID under "data" but leaves this
					// activity on the stack.
					if(result.getErrorCode().equals("0")){
						Intent intent = new Intent();
						intent.setClass(LoginVerifyActivity.this, LoginResetPasswdActivity.class);
						Bundle bundle = new Bundle();
						bundle.putString("data", userID);
						intent.putExtras(bundle);
						startActivity(intent);
					}else {
						// A failed check with a blank or null error message shows nothing.
						if(result.getErrorMessage() != null && result.getErrorMessage().trim().length() >0 ){
							CustomToast.showToast(MyApplication.getContext(),"验证码错误",2000);
						}
					}
				}
			}
			
		}
	};
	@Override
	protected void onResume() {
		super.onResume();
		// The same page name is started here and ended in onPause, so the two strings must stay
		// equal.
		MobclickAgent.onResume(this);
		MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_forget_verify));
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_forget_verify));
	}
	/**
	 * Plain holder for a phone number and a result bean, used as the type argument of
	 * BaseLoginActivity.
	 */
	public static class CustomWithCate{
		private String tel;
		private NetResultStrBean resultBean;

		public String getTel() {
			return tel;
		}

		public void setTel(String tel) {
			this.tel = tel;
		}

		public NetResultStrBean getResultBean() {
			return resultBean;
		}

		public void setResultBean(NetResultStrBean resultBean) {
			this.resultBean = resultBean;
		}
	}
}
