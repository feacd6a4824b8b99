/*
 * Lets the user set, reset or modify a payment password after confirming a bound phone number with
 * an SMS code. start puts an EditType into the intent, and onCreate reads it and asks the server
 * for the user's binding record. The handler stores the reply in the shared
 * AppModel.webUserBindModel, or sends the user to phone binding when no phone is on file. The code
 * button requests an SMS to that phone, and the confirm button validates the form and passes the
 * new password and code to the presenter, whose callbacks close the screen. initViewState runs
 * again in onResume, so the masked phone can appear after returning from another screen.
 */
package com.vellevan.lky4CustIntegClient.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.util.CheckLogicUtil;
import com.vellevan.laikeyi.util.MyCountTimer;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.login.BindingTelActivity;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.model.WebUserBindModel;
import com.vellevan.lky4CustIntegClient.ui.setting.contract.PayPasswordView;
import com.vellevan.lky4CustIntegClient.ui.setting.presenter.AboutPayPasswordPresenter;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RetrofitController;

/**
 * 修改、重置、设置支付密码
 */

public class EditPayPasswordActivity extends BaseActivity implements PayPasswordView{
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_edit_pay_password;
    }

    /**
     * In this class the three flows differ only in the title shown: each shows the same fields and
     * each first checks for a bound phone.
     */
    public enum EditType {
        RESET,INIT,MODIFY;
    }
    /**
     * Starts for a result so the caller can react when this screen finishes.
     */
    public static void start(Activity context, EditType editType,int code) {
        Intent starter = new Intent(context, EditPayPasswordActivity.class);
        starter.putExtra(KEY_EDIT_TYPE,editType);
        context.startActivityForResult(starter, code);
    }
    /**
     * Uses request code 0.
     */
    public static void start(Activity context, EditType editType) {
        start(context,editType,0);
    }
    /**
     * Intent extra key; the EditType travels as a Serializable, which every enum is.
     */
    private static final String KEY_EDIT_TYPE = "KEY_EDIT_TYPE";
    @BindView(R.id.et_mobile_phone)
    protected EditText et_mobile_phone;
    @BindView(R.id.et_code)
    protected EditText et_code;
    @BindView(R.id.et_password)
    protected EditText et_password;
    @BindView(R.id.et_password_confirm)
    protected EditText et_password_confirm;
    @BindView(R.id.et_old_password)
    protected EditText et_old_password;
    @BindView(R.id.ctv_get_code)
    protected CustomTextView ctv_get_code;
    @BindView(R.id.ll_code_wrapper)
    protected LinearLayout ll_code_wrapper;
    @BindView(R.id.ctv_confirm)
    protected CustomTextView ctv_confirm;
    @BindView(R.id.tv_title)
    protected TextView tv_title;
    private EditType editType;

    /**
     * Drives the countdown on the get-code button. It is started only after a send that the server
     * confirms, and stopped in onDestroy.
     */
    private MyCountTimer countTimer;

    /**
     * Created in createPresenter rather than returned from it; the confirm action goes through
     * this field.
     */
    private AboutPayPasswordPresenter mPayPasswordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must come first because it reads editType, which initViewState checks before
        // touching any view.
        initData();
        initViewState();

    }

    /**
     * 根据用户的修改密码的种类，切换不同的页面中不同控件的显示状态
     */
    private void initViewState() {
        if(null!=editType){
            // The phone field is shown for display only; turning off both focus flags keeps the
            // user from editing it.
            et_mobile_phone.setVisibility(View.VISIBLE);
            et_mobile_phone.setFocusable(false);
            et_mobile_phone.setFocusableInTouchMode(false);
            ll_code_wrapper.setVisibility(View.VISIBLE);
            et_password.setVisibility(View.VISIBLE);
            et_password_confirm.setVisibility(View.VISIBLE);
            if (null!=AppModel.webUserBindModel){
                String phone=AppModel.webUserBindModel.getPhone();
                // Masks the digits at positions 3 to 6, so "12345678901" becomes "123****8901".
                // The length check means some digits always remain after the masked run.
                if(!TextUtils.isEmpty(phone)&&phone.length()>7){
                    StringBuilder phoneBuilder=new StringBuilder(phone);
                    phoneBuilder.replace(3,7,"****");
                    et_mobile_phone.setText(String.format("验证码将发送至%1$s",phoneBuilder.toString()));
                }
            }
            switch (editType){
                case INIT:
                    tv_title.setText("设置支付密码");
                    break;
                case RESET:
                    tv_title.setText("重置支付密码");
                    break;
                case MODIFY:
                    tv_title.setText("修改支付密码");
                    break;
                default:
                        ctv_confirm.setVisibility(View.INVISIBLE);
                        break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initViewState();
    }

    private void initData() {
        // Both color arguments use the same orange resource.
        countTimer=new MyCountTimer(ctv_get_code,getResources().getColor(R.color.color_orange),getResources().getColor(R.color.color_orange));
        // start is the way to supply this value. If the extra is absent the cast yields null, and
        // the switch below would then throw a NullPointerException.
        editType= (EditType) getIntent().getSerializableExtra(KEY_EDIT_TYPE);
        // Each of the three known types makes the same binding check, and any other value closes
        // the screen.
        switch (editType){
            case INIT:
                checkPhoneBindState();
                break;
            case RESET:
                checkPhoneBindState();
                break;
            case MODIFY:
                checkPhoneBindState();
                break;
            default:
                finish();
                break;
        }

    }
    // 判断用户的手机号绑定状态；已绑定、未绑定
    public void checkPhoneBindState() {

        // The dialog stays up until the handler receives the reply with what equal to
        // GetBinWebUserStateStart.
        showProgressDialog();
        AppController.GetBinWebUser(mHandler, UserManager.getUserId() + "", "start");

    }

    @Override
    protected IBasePresenter createPresenter() {
        mPayPasswordPresenter = new AboutPayPasswordPresenter(this);
        return null;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void loadComplete() {

    }

    /**
     * 获取验证码
     */
    @OnClick({R.id.ctv_get_code})
    void getCode(){
        // With a known phone the SMS is sent at once. Otherwise the binding record is fetched
        // again, and the user must tap again after it arrives.
        if (null!=AppModel.webUserBindModel&&!TextUtils.isEmpty(AppModel.webUserBindModel.getPhone())){
            showProgressDialog();
            AppController.SendPhoneMsg(mHandler, AppModel.webUserBindModel.getPhone(), "FORGET_PAY_PSD");
        }
        else {
            showProgressDialog();
            AppController.GetBinWebUser(mHandler, UserManager.getUserId() + "", "start");
        }
    }
    /**
     * Returns true only when every check passes. The checks run in order and stop at the first
     * failing field, which gets an error message and the focus. A null editType always yields
     * false.
     */
    private boolean checkInput(EditType editType) {
        boolean checkResult=false;
        if(null!=editType){
            if(CheckLogicUtil.isPhoneOrTel(et_mobile_phone.getText())){
                et_mobile_phone.setError("手机号不合法");
                et_mobile_phone.requestFocus();
            }else if(TextUtils.isEmpty(et_code.getText())){
                et_code.setError("请输入验证码");
                et_code.requestFocus();
            }else if(!TextUtils.isDigitsOnly(et_code.getText())){
                et_code.setError("验证码不合法");
                et_code.requestFocus();
            }else if(TextUtils.isEmpty(et_password.getText())){
                et_password.setError("请输入密码");
                et_password.requestFocus();
            }else if(TextUtils.isEmpty(et_password_confirm.getText())){
                et_password_confirm.setError("请确认密码");
                et_password_confirm.requestFocus();
            }else if(!com.google.common.base.Objects.equal(et_password.getText().toString(),et_password_confirm.getText().toString())){
                et_password_confirm.setError("两次密码不一致");
                et_password_confirm.requestFocus();
            }else{
                checkResult=true;
            }
        }
        return checkResult;
    }
    @OnClick(R.id.iv_back)
    void back(){
        finish();
    }

    /**
     * 确认更改密码
     */
    @OnClick(R.id.ctv_confirm)
    void onConfirm(){
        // The progress dialog is shown after the request call, and the presenter's callbacks hide
        // it.
        if(checkInput(editType)){
            mPayPasswordPresenter.resetPayPassword(et_password.getText().toString(),et_code.getText().toString());
            showProgressDialog();
        }

    }

    /**
     * Handles server replies on the thread that created it, keyed by msg.what. onDestroy removes
     * pending messages so none are handled after teardown.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GlobalConstant.GetBinWebUserStateStart: {

                    hideProgressDialog();
                    AppResultData results = (AppResultData) msg.obj;
                    // Only error code "0" counts as a successful lookup; any other reply shows its
                    // message and closes the screen.
                    if (results.getErrorCode() != null
                            && "0".equals(results.getErrorCode())) {

                        AppModel.webUserBindModel = RetrofitController.fromJson(results, WebUserBindModel.class);
                        // A record with an empty phone sends the user to bind one, and the result
                        // returns to onActivityResult under CODE_BINDING_PHONE.
                        if (null!=AppModel.webUserBindModel&&TextUtils.isEmpty(AppModel.webUserBindModel.getPhone())){

                            Toasts.showShort("需要绑定手机号");
                            BindingTelActivity.start(EditPayPasswordActivity.this, "BindTel", null, "true",
                                    null,CODE_BINDING_PHONE);

                        }


                    } else {

                        Toasts.showShort(results.getErrorMessage());
                        finish();
                    }
                    break;
                }
                case GlobalConstant.SEND_PHONE_MSG: {
                    hideProgressDialog();
                    AppResultData codeResults = (AppResultData) msg.obj;
                    // Only error code "100033" is treated as sent and starts the countdown. Other
                    // replies show the server's message when it has one.
                    if ((codeResults != null) && "100033".equals(codeResults.getErrorCode())) {
                        Toasts.showShort("发送成功");
                        countTimer.start();//开始计时
                    } else {
                        if(null!=codeResults&&!TextUtils.isEmpty(codeResults.getErrorMessage())){
                            Toasts.showShort(codeResults.getErrorMessage());
                        }
                    }
                    break;
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The listener is cleared before the timer stops, and queued handler messages are dropped
        // before the superclass tears down.
        countTimer.setStatusListener(null);
        countTimer.stop();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Does not look at isSuccess. When a record is present it sets HavePass to "Y" and closes;
     * without a record the screen stays open.
     */
    @Override
    public void createPassword(boolean isSuccess) {
        hideProgressDialog();
        if (null!=AppModel.webUserBindModel){
            AppModel.webUserBindModel.setHavePass("Y");
            finish();
        }
    }

    @Override
    public void modifyPassword(boolean isSuccess) {
        hideProgressDialog();
    }

    /**
     * Only a successful reset closes the screen, and the shared record's HavePayPass flag is set
     * to "Y" before that.
     */
    @Override
    public void resetPassword(boolean isSuccess) {
        hideProgressDialog();
        if(isSuccess){
            if(null!=AppModel.webUserBindModel){
                AppModel.webUserBindModel.setHavePayPass("Y");
            }
            finish();
        }
    }

    /**
     * 设置请求标志位
     */
    private static final int CODE_BINDING_PHONE=273;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful binding the state is fetched again so the new phone gets loaded. A
        // cancelled binding closes this screen, and other result codes are ignored.
        switch (requestCode){
            case CODE_BINDING_PHONE:
                if (resultCode== Activity.RESULT_OK){
                    Toasts.showShort("绑定成功");
                    checkPhoneBindState();
                } else if(resultCode== Activity.RESULT_CANCELED) {
                    Toasts.showShort("设置登录密码需要绑定手机");
                    finish();
                }

                break;
        }
    }
}
