/*
 * Collects a phone number or email for password recovery and runs a two-step server exchange
 * through mHandler before opening LoginVerifyActivity. handleNext checks the input and the
 * network, shows a progress dialog and calls AppController.CheckUserExist with mHandler, whose
 * replies arrive as messages told apart by msg.what. A 2120 reply with code "100004" parses
 * userBean and sends GetBinWebUser with its id. A 3223 reply whose WebUserBindModel has havePass
 * "Y" forwards the typed text and the user id. inputText and userBean carry state from the click
 * to the later replies, and each branch that ends the exchange hides the dialog.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.Controller.AppController;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.imrecords.bean.NetResultStrBean;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.CheckLogicUtil;
import com.vellevan.laikeyi.view.ClearEditTextView;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.login.bean.UserBean;
import com.vellevan.lky4CustIntegClient.model.WebUserBindModel;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.RetrofitController;

public class LoginFindPasswdActivity extends BaseLoginActivity<LoginFindPasswdActivity.CustomWithCate>{
    @BindView(R.id.find_passwd_edit)
    ClearEditTextView nameID;
    /**
     * Trimmed text from the last Next click; the 3223 branch reads it again to fill the "data"
     * extra, so it must still hold the value that was checked.
     */
    private String inputText;
    /**
     * Extras key for the user id handed to LoginVerifyActivity, next to "data", which holds the
     * typed phone or email.
     */
    public static final String USERID = "USERID";
    private TextView txtPhone;
    /**
     * Filled from a "100004" reply and read by the 3223 branch; the second request is only sent
     * when it is non-null.
     */
    private UserBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 设置toolbar 黑色字体 和 是否挤占statusbar
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addBaseStck(this);
        setContentView(R.layout.activity_user_find_passwd);
        // Binding must come after setContentView so the edit view exists; nameID stays null until
        // here, which is why the hint is set afterwards.
        ButterKnife.bind(this);
        nameID.setHint("手机号/邮箱");

        initView();
    }

    private void initView(){
        // titleView and toolbar are not declared in this class, so they come from
        // BaseLoginActivity.
        titleView.setText("找回密码");
        setSupportActionBar(toolbar);
        txtPhone = (TextView) findViewById(R.id.txtPhone);
        txtPhone.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call
                // itself.
                Intent intent = new Intent("android.intent.action.DIAL",
                        Uri.parse("tel:010-55501234"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.find_passwd_next)
    void handleNext(){
        // Leading and trailing spaces are dropped, so "  " becomes empty and is rejected by the
        // next check.
        inputText = nameID.getEdit().trim().toString();
        if(CheckLogicUtil.isEmpty(inputText)){
            Toast.makeText(this,R.string.phone_or_email_cant_null,Toast.LENGTH_LONG).show();
            return;
        }
        // Input has to pass at least one of the two format checks; text like "abc" fails both and
        // stops here.
        if(!CheckLogicUtil.isPhone(inputText) && !CheckLogicUtil.isLegalEmail(inputText)){
            Toast.makeText(this,R.string.please_input_correct_number,Toast.LENGTH_LONG).show();
            return;
        }
        // The network check runs last, so format errors are reported even when offline.
        if(!CheckNetWorkTools()){
            Toast.makeText(this,R.string.internet_no_connect,Toast.LENGTH_LONG).show();
            return;
        }

        // The earlier check guarantees that one of these conditions holds, and both branches send
        // the same raw text, so the server receives phones and emails alike.
        if(CheckLogicUtil.isLegalEmail(inputText)) {
        	  // The dialog shown here is only hidden by mHandler once a reply arrives.
        	  showProgressDialog(this);
            AppController.CheckUserExist(mHandler,inputText);
        }else if(CheckLogicUtil.isPhone(inputText)) {
        	  showProgressDialog(this);
            AppController.CheckUserExist(mHandler,inputText);
        }
    }
    
    public Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // Reply to the first step; every outcome except a parsed user hides the dialog here.
            if (2120 == msg.what)
            {
                AppResultData result = (AppResultData) msg.obj;
                if(result.getErrorCode()==null)
                {hideProgressDialog();}
                else {
                    // Code "0" means the account is not registered: the toast says so and the flow
                    // stops.
                    if (result.getErrorCode().equals("0"))
                    {
                        CustomToast.showToast(MyApplication.getContext(), "账号未注册", 2 * 1000);
                        hideProgressDialog();
                    }
                    else if (result.getErrorCode().equals("100004")) {
                        // The result object is turned back into a JSON string and parsed so that
                        // its loose shape maps onto UserBean; the dialog stays up because a second
                        // request follows.
                        userBean = JSON.parseObject(JSON.toJSONString(result.getResult()), UserBean.class) ;
                        if(userBean != null){
                            // Appending "" turns the id into the String that GetBinWebUser is
                            // given.
                            AppController.GetBinWebUser(mHandler, userBean.getUserId() + "");
                        }else hideProgressDialog();
                    } else if (result.getErrorMessage() != null) {
                        CustomToast.showToast(MyApplication.getContext(), result.getErrorMessage(), 2 * 1000);
                        hideProgressDialog();
                    } else hideProgressDialog();
                }
            }
            else if(3223 == msg.what) {
                if (msg.obj != null) {
                    AppResultData result = (AppResultData) msg.obj;
                    if (result.getErrorCode() != null ) {
                        if (result.getErrorCode().equals("0")) {
                            WebUserBindModel userBindModel = RetrofitController.fromJson(result, WebUserBindModel.class);
                            // Only havePass equal to "Y", in any letter case, opens the verify
                            // screen; a null model or any other value shows no_password_notice.
                            if (userBindModel != null && userBindModel.getHavePass().equalsIgnoreCase("Y")){
                            // 跳转找回密码验证页面
                                if(userBean != null){
                                    String userID = userBean.getUserId() + "";
                                    Intent intent = new Intent();
                                    intent.setClass(LoginFindPasswdActivity.this, LoginVerifyActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("data", inputText);
                                    bundle.putString(USERID, userID);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            }else{
                                CustomToast.showToast(MyApplication.getContext(), getString(R.string.no_password_notice),2 * 1000);
                            }
                        }
                    }
                }
                // Runs for every 3223 message, whatever its content, so the dialog closes even
                // when no screen opens and no toast appears.
                hideProgressDialog();
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);       //统计时长
        // Starts the page timer under the same resource name that onPageEnd uses in onPause, so
        // the two calls pair up.
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_forget_input));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_forget_input));
    }

    /**
     * Plain holder for tel, type and resultBean, used as the type argument of BaseLoginActivity;
     * nothing in this class reads or writes it.
     */
    public static class CustomWithCate {
        String tel;
        String type;
        NetResultStrBean resultBean;

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public NetResultStrBean getResultBean() {
            return resultBean;
        }

        public void setResultBean(NetResultStrBean resultBean) {
            this.resultBean = resultBean;
        }
    }
}
