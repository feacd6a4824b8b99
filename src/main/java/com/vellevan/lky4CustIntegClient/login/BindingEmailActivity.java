/*
 * Lets a signed-in user bind an email address, or unbind it when the first extra is absent.
 * handleCommit checks that the typed address is non-empty and well formed, shows a progress dialog
 * and asks AppController whether the user exists; the reply arrives on mHandler. Depending on the
 * extras read in onCreate and the button text set by initView, a successful check leads to an
 * unbind call, a bind call, or the password-setting screen. The activity registers itself in
 * AppManager on create and is removed from there on back and on destroy.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.vellevan.Controller.AppController;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.CheckLogicUtil;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.widget.ClearEditText;
import com.vellevan.model.ObjectIMUserInfo;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;

@SuppressLint("HandlerLeak")
public class BindingEmailActivity extends BaseLoginActivity<LoginRegisterInfoActivity.CustomWithCate> {

    /**
     * Result code sent back both on back navigation and in case 3 of the second handler.
     */
    private int resultCode = 10000;

    @BindView(R.id.register_tel)
    ClearEditText tel;


    @BindView(R.id.register_require)
    Button verifyReq;


    private Button register_next;
    private LinearLayout linear_tag;
    //区分界面 needPdw 代表 从邮箱注册过来。
    String needPdw = null;
    public static ObjectIMUserInfo imUserInfo = null;
    private String nameStr;
    /**
     * When the first extra is absent, a successful existence check sends an unbind request instead
     * of binding.
     */
    private String firstCheck = null;
    /**
     * Any non-null showtip extra makes linear_tag visible in initView.
     */
    private String showtip = null;

    /**
     * Receives AppController replies keyed by msg.what; the reply cases cast msg.obj to
     * AppResultData.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Re-runs initView, which resets the title and the button text from the current
                // extras.
                case NO_NETWORK:
                    initView();
                    break;
                case GlobalConstant.CHECK_USER_EXIST:
                    AppResultData result = (AppResultData) msg.obj;
                    // With a null error code, the dialog closes and any message is shown.
                    if (result.getErrorCode() == null) {
                        hideProgressDialog();
                        if (result.getErrorMessage() != null) {
                            Toasts.showShort(result.getErrorMessage());
                        }

                    } else {
                        if (result.getErrorCode().equals("0")) {

                            // 检查邮箱
                            if(firstCheck==null){ //解绑操作

                                // The unbind request uses the stored userid and type "5"; the
                                // break leaves the switch at once, so the dialog is not hidden
                                // here.
                                AppController.UNBindingThirdPartAccount(mHandler, PreferenceUtils.getPrefString(BindingEmailActivity.this,"userid", null),"5");
                                break;
                            }

                            String inputText = tel.getText().toString().trim();
                            // The button text doubles as a mode flag. initView sets 完成 when no
                            // type extra was given, so that case binds directly. Any other text
                            // leads to the password step only for type BindPwd.
                            if(register_next.getText().equals("完成")){
                                AppController.bindingThirdPartAccount(mHandler, PreferenceUtils.getPrefString(BindingEmailActivity.this,"userid", null),
                                        "5", null, null, inputText,"");
                            }else{
                                // 是从邮箱注册过来的。---- 跳转到下一页
                                if (needPdw != null && needPdw.equals("BindPwd")) {
                                    hideProgressDialog();
                                    Intent it = new Intent(BindingEmailActivity.this, LoginSetPasswdActivity.class);
                                    it.putExtra("typefrom", "email");
                                    it.putExtra("type", "show");
                                    it.putExtra("bindvalue", tel.getText().toString().trim());
                                    startActivity(it);

                                }
                            }
                        } else {
                            // Code 100004 is shown to the user as the account already being bound,
                            // in a long toast.
                            if (result.getErrorCode().equals("100004")) {
                                hideProgressDialog();
                                Toast.makeText(BindingEmailActivity.this,"该用户已经被绑定了", Toast.LENGTH_LONG).show();
                            } else {
                                hideProgressDialog();
                                if (result.getErrorMessage() != null) {
                                    Toasts.showShort(result.getErrorMessage());
                                }
                            }

                        }

                    }

                    break;
                // Result of a bind request: the dialog closes. Then, on code 0, the BindPwd flow
                // goes on to password setup and any other flow closes this screen.
                case GlobalConstant.BindingThirdPartAccount:
                    hideProgressDialog();
                    AppResultData results = (AppResultData) msg.obj;
                    if ("0".equals(results.getErrorCode())) {
                        Toasts.showShort("绑定成功");
                        if (needPdw != null && needPdw.equals("BindPwd")) {
                            hideProgressDialog();
                            Intent it = new Intent(BindingEmailActivity.this, LoginSetPasswdActivity.class);
                            it.putExtra("typefrom", "email");
                            it.putExtra("type", "show");
                            it.putExtra("bindvalue", tel.getText().toString().trim());
                            startActivity(it);
                        } else {
                            AppManager.getInstance().killBaseActivity(BindingEmailActivity.this);
                        }
                    } else {
                        Toasts.showShort("绑定失败，请稍后重试");
                    }
                    break;
                // A reply with what 3212 repeats the success branch of the existence check. It
                // first checks the network through CheckNetWorkTools(mHandler) and hides the
                // dialog only when that check fails.
                case 3212: {

                    AppResultData resultss = (AppResultData) msg.obj;
                    // A null or non-"0" code closes the dialog and shows the message, if any.
                    if (resultss.getErrorCode() != null && resultss.getErrorCode().equals("0")) {
                        if (CheckNetWorkTools(mHandler)) {
                            String inputText = tel.getText().toString().trim();
                            if(register_next.getText().equals("完成")){
                                AppController.bindingThirdPartAccount(mHandler, PreferenceUtils.getPrefString(BindingEmailActivity.this,"userid", null),
                                        "5", null, null, inputText,"");
                            }else{
                                // 是从邮箱注册过来的。---- 跳转到下一页
                                if (needPdw != null && needPdw.equals("BindPwd")) {
                                    hideProgressDialog();
                                    Intent it = new Intent(BindingEmailActivity.this, LoginSetPasswdActivity.class);
                                    it.putExtra("typefrom", "email");
                                    it.putExtra("type", "show");
                                    it.putExtra("bindvalue", tel.getText().toString().trim());
                                    startActivity(it);

                                }
                            }

                        } else {
                            hideProgressDialog();
                        }

                    } else {
                        hideProgressDialog();
                        if (resultss.getErrorMessage() != null) {
                            Toasts.showShort(resultss.getErrorMessage());
                        }
                    }
                    break;
                }

            }
        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar is switched to light mode with a white color before the base class setup
        // runs.
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white),getWindow());
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addBaseStck(this);
        setContentView(R.layout.activity_bindingemail);
        AppManager.getInstance().bindingEmailActivity = this;
        ButterKnife.bind(this);
        Intent its = getIntent();
        // Extras are read before initView, which uses needPdw and showtip to set the button text
        // and the tip visibility.
        needPdw = its.getStringExtra("type");
        firstCheck = its.getStringExtra("first");
        showtip = its.getStringExtra("showtip");
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void handleBack() {
        hideKeyBoard();
        setResult(resultCode);
        AppManager.getInstance().killBaseActivity(BindingEmailActivity.this);
    }

    private void initView() {
        titleView.setText("绑定邮箱");
        setSupportActionBar(toolbar);
        findViewById(R.id.line).setVisibility(View.GONE);
        linear_tag = (LinearLayout) findViewById(R.id.linear_tag);
        register_next = (Button) findViewById(R.id.register_next);

        if (showtip != null) {
            linear_tag.setVisibility(View.VISIBLE);

        } else {
            linear_tag.setVisibility(View.GONE);
        }


        if (needPdw != null) {
            register_next.setText("下一步");
        } else {
            register_next.setText("完成");
        }
    }




    @OnClick(R.id.register_next)
    void handleCommit() {
        // Surrounding spaces are trimmed, so input made only of spaces counts as empty.
        String inputText = tel.getText().toString().trim();
        if (CheckLogicUtil.isEmpty(inputText)) {
            Toast.makeText(BindingEmailActivity.this,"邮箱不能为空", Toast.LENGTH_LONG).show();
            return;
        }

        if (!CheckLogicUtil.isLegalEmail(inputText)) {
            Toast.makeText(BindingEmailActivity.this,"请填写正确的邮箱号码", Toast.LENGTH_LONG).show();
            return;
        }

        // The dialog is shown only when the network check passes; the CHECK_USER_EXIST reply later
        // closes it or leads on to a bind or unbind request.
        if (CheckNetWorkTools()) {
            showProgressDialog(BindingEmailActivity.this);
            AppController.CheckUserExist(mHandler, inputText);
        }


    }


    /**
     * Second handler, keyed by small integer codes. Code 1 closes the screen once a network
     * connection exists, code 2 only closes the dialog, and code 3 returns the stored userId with
     * resultCode and closes the screen.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    NetWorkUtil networkTools = new NetWorkUtil(MyApplication.mContext);
                    // 如果有网络可用
                    if (networkTools.checkNetConn()) {

                        hideProgressDialog();
                        AppManager.getInstance().killBaseActivity(BindingEmailActivity.this);
                    }
                    break;
                case 2:
                    // 取消对话框
                    hideProgressDialog();
                    break;

                case 3:
                    hideProgressDialog();
                    Intent it = new Intent();
                    it.putExtra("userId", PreferenceUtils.getPrefString(BindingEmailActivity.this,"userid",null));
                    setResult(resultCode, it);
                    AppManager.getInstance().killBaseActivity(BindingEmailActivity.this);
                    break;
                default:
                    break;
            }
        }
    };


    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
//得到InputMethodManager的实例
        imm.hideSoftInputFromWindow(tel.getWindowToken(), 0);
// 隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//这句代码控制键盘的隐藏

    }

    @Override
    protected void onDestroy() {
        // Clears the AppManager reference so it no longer points at this destroyed activity, then
        // removes the activity from the AppManager stack.
        AppManager.getInstance().bindingEmailActivity = null;
        AppManager.getInstance().killBaseActivity(BindingEmailActivity.this);
        super.onDestroy();
    }
}
