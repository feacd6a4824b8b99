/*
 * Binds a phone number to the user: one button validates the number and hands it to AppController,
 * the other sends the number with the typed SMS code, and every reply arrives as a Message on
 * mHandler, which picks the next call by message code. A successful code check either calls
 * bindingThirdPartAccount with the stored "userid" or opens LoginSetPasswdActivity, chosen by the
 * text on register_next. A successful bind shows a bonus-points dialog; on dismiss it opens
 * LoginSetPasswdActivity for type "BindPwd", otherwise it returns RESULT_OK. The extras must be
 * read in initData before initViewState uses them, and AppManager holds a reference to the
 * activity until onDestroy.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.util.CheckLogicUtil;
import com.vellevan.laikeyi.util.MyCountTimer;
import com.vellevan.laikeyi.view.ClearEditTextView;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusPointHelper;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;

/**
 * The HandlerLeak lint is silenced because mHandler is an anonymous inner Handler that keeps an
 * implicit reference to this activity.
 */
@SuppressLint("HandlerLeak")
public class BindingTelActivity extends BaseLoginActivity<LoginRegisterInfoActivity.CustomWithCate> {
    @BindView(R.id.register_tel)
    ClearEditTextView tel;
    @BindView(R.id.register_edit_verify)
    ClearEditTextView verify;
    @BindView(R.id.register_require)
    Button verifyReq;
    @BindView(R.id.actionbar_black_right)
    protected TextView actionbar_black_right;
    @BindView(R.id.register_next)
    protected Button register_next;
    /**
     * nameStr and passwdStr hold the phone number and the verification code as last read by
     * handleCommit.
     */
    private String nameStr;
    private String passwdStr;
    private int resultCode = 10000;
    /**
     * Countdown on the verifyReq button, created in initData and started only when a 2122 reply
     * carries error code 100032 or 100033.
     */
    private MyCountTimer myCountTimer;

    /**
     * Non-null only when the starter passed a non-empty "type"; it turns on the skip button and
     * linear_tag, and "BindPwd" routes the post-bind flow to LoginSetPasswdActivity.
     */
    private String intentFromtype = null;
    /**
     * Forwarded as "first" to LoginSetPasswdActivity, but only from the 2123 reply branch.
     */
    private String firstding = null;
    /**
     * Only null versus non-null matters; the text of this extra and of hidback is never inspected.
     */
    private String hiddleother = null;//隐藏右上角按钮
    private String hidback= null;//隐藏返回按钮

    /**
     * These keys must match the literal strings that initData reads back.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_FIRST = "first";
    private static final String KEY_NEED_HIDE_OTHER = "hiddleother";
    private static final String KEY_NEED_HIDE_BACK = "hidback";

    /**
     * Uses 170 as the request code.
     */
    public static void start(Activity context, String type, String first,String hideOther,String hideBack) {
        start(context, type, first, hideOther, hideBack, 170);
    }

    /**
     * Null or empty arguments are left out of the Intent, so initData reads null for them and the
     * matching option stays off; the result is delivered to context with requestCode.
     */
    public static void start(Activity context, String type, String first, String hideOther, String hideBack, int requestCode) {
        Intent starter = new Intent(context, BindingTelActivity.class);
        if (!TextUtils.isEmpty(type))
            starter.putExtra(KEY_TYPE, type);
        if (!TextUtils.isEmpty(first))
            starter.putExtra(KEY_FIRST, first);
        if (!TextUtils.isEmpty(hideOther))
            starter.putExtra(KEY_NEED_HIDE_OTHER, hideOther);
        if (!TextUtils.isEmpty(hideBack))
            starter.putExtra(KEY_NEED_HIDE_BACK, hideBack);

        context.startActivityForResult(starter, requestCode);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        final Activity activity = this;
        StatusBarUtil.statusBarLightModeHasTheme(activity);  // set status text dark
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());  // set statusBarColor
        // setContentView must precede ButterKnife.bind so the views exist, and binding must
        // precede initData, which builds myCountTimer from verifyReq; initData in turn must
        // precede initViewState, which reads the extras.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindingtel);
        ButterKnife.bind(BindingTelActivity.this);
        AppManager.getInstance().addBaseStck(this);
        initData();
        initViewState();
        initView();
    }

    private void initViewState() {
        setSupportActionBar(toolbar);
        tel.setHint("手机号");
        verify.setHint("请输入验证码");
        titleView.setText("绑定手机号");
        if (intentFromtype != null) {
            actionbar_black_right.setText("跳过");
            actionbar_black_right.setVisibility(View.VISIBLE);
            // Skipping hides the keyboard and closes through AppManager without calling setResult.
            actionbar_black_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyBoard();
                    AppManager.getInstance().killBaseActivity(BindingTelActivity.this);
                }
            });
            // When a type is supplied, "BindPwd" labels the button 下一步 and any other type labels
            // it 完成.
            findViewById(R.id.linear_tag).setVisibility(View.VISIBLE);
            if (intentFromtype.equals("BindPwd")) {
                register_next.setText("下一步");
            } else {
                register_next.setText("完成");
            }
        }

        // Runs after the type block, so a hide request wins over the skip button shown above.
        if (null != hiddleother) {
            actionbar_black_right.setVisibility(View.GONE);
        }
        if (null != hidback) {
            findViewById(R.id.actionbar_black_back).setVisibility(View.GONE);
        } else {

            findViewById(R.id.actionbar_black_back).setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        Intent intent = this.getIntent();
        if (null != intent) {
            intentFromtype = intent.getStringExtra("type");
            firstding = intent.getStringExtra("first");
            hiddleother = intent.getStringExtra("hiddleother");
            hidback = intent.getStringExtra("hidback");
            // The first color comes from resources; both colors are handed to MyCountTimer
            // together with the button it drives.
            myCountTimer = new MyCountTimer(verifyReq, getResources().getColor(R.color.btn_bg_color), 0xFF969696);
            // Registers this instance with AppManager; onDestroy clears it.
            AppManager.getInstance().bindingTelActivity = this;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void handleBack() {
        hideKeyBoard();
        setResult(RESULT_CANCELED);
        AppManager.getInstance().killBaseActivity(this);
    }

    private void initView() {
        findViewById(R.id.line).setVisibility(View.GONE);
        // onCreate calls this after initViewState, so the label ends up as 完成 whatever the type;
        // the handler also calls it on NO_NETWORK. Replies 3212 and 2123 compare against this
        // label.
        register_next.setText("完成");
    }

    @OnClick(R.id.register_require)
    void handleForgetPasswd() {
        String inputText = tel.getEdit().trim();
        if (CheckLogicUtil.isEmpty(inputText)) {
            Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_LONG).show();
        } else if (!CheckLogicUtil.isPhone(inputText)) {
            Toast.makeText(this, "请填写正确的手机号码", Toast.LENGTH_LONG).show();
        } else {
            if (CheckNetWorkTools()) {
                AppController.CheckUserExist(mHandler, inputText);
            }
        }
    }

    @OnClick(R.id.register_next)
    void handleCommit() {
        // The number is checked untrimmed with isTel here, while handleForgetPasswd uses isPhone,
        // so the two buttons can disagree on the same input.
        nameStr = tel.getEdit();
        passwdStr = verify.getEdit();

        /** Judge Whether is empty for EditText*/
        if (CheckLogicUtil.isEmpty(nameStr)) {
            Toast.makeText(this, "手机号错误", Toast.LENGTH_LONG).show();
        } else if (!CheckLogicUtil.isTel(nameStr)) {
            Toast.makeText(this, "请正确输入手机号码", Toast.LENGTH_LONG).show();
        } else {
            if (CheckNetWorkTools()) {
                // The dialog shown here is hidden by whichever handler branch ends the chain.
                showProgressDialog(this);
                AppController.CheckCode(mHandler, nameStr, passwdStr);
            }
        }
    }

    /**
     * Built with the default constructor on the UI thread in which the activity is created, so
     * every branch may touch views; each branch casts msg.obj to AppResultData.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == NO_NETWORK) {
                initView();
            }
            if (msg.what == 3212) {

                AppResultData resultss = (AppResultData) msg.obj;
                // A null or non-"0" error code ends the chain: the dialog is hidden and the
                // server's message is shown.
                if (resultss.getErrorCode() == null || !resultss.getErrorCode().equals("0")) {
                    hideProgressDialog();

                    Toast.makeText(BindingTelActivity.this, resultss.getErrorMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                // On a failed network check the chain stops and only the dialog is hidden.
                if (CheckNetWorkTools(mHandler)) {
                    // 完成 means bind now; any other label defers to LoginSetPasswdActivity, passing
                    // the trimmed number as "bindvalue".
                    if (register_next.getText().equals("完成")) {
                        AppController.bindingThirdPartAccount(mHandler, PreferenceUtils.getPrefString(BindingTelActivity.this, "userid", null), "4", null, null, tel.getEdit().trim(), "");
                    } else {
                        hideProgressDialog();

                        Intent intent = new Intent(BindingTelActivity.this, LoginSetPasswdActivity.class);
                        intent.putExtra("type", "show");
                        intent.putExtra("typefrom", "tel");
                        intent.putExtra("bindvalue", tel.getEdit().trim());
                        startActivity(intent);
                    }
                } else {
                    hideProgressDialog();

                }
            } else if (2122 == msg.what) {
                AppResultData result = (AppResultData) msg.obj;
                // A null error code is ignored: no timer, no toast.
                if (result.getErrorCode() == null) {
                } else if (result.getErrorCode().equals("100032") || result.getErrorCode().equals("100033")) {
                    myCountTimer.start();
                }
            } else if (2120 == msg.what) {
                AppResultData result = (AppResultData) msg.obj;
                if (result.getErrorCode() == null) {
                } else {
                    // Code "0" continues by requesting an SMS to the trimmed number; 100004 means
                    // the number is already bound, and other codes show the server message when it
                    // is non-null.
                    if (result.getErrorCode().equals("0")) {
                        AppController.SendPhoneMsg(mHandler, tel.getEdit().trim(), "WXT_BIND_PHONE_PSD");
                    } else if (result.getErrorCode().equals("100004")) {
                        hideProgressDialog();

                        Toasts.showShort("该用户已经被绑定了");
                    } else {
                        hideProgressDialog();

                        if (result.getErrorMessage() != null) {
                            Toasts.showShort(result.getErrorMessage());
                        }
                    }
                }
            } else if (2123 == msg.what) {
                AppResultData result = (AppResultData) msg.obj;
                if (result.getErrorCode() == null) {
                } else {
                    // Same split on the button label as the 3212 branch, except that this path
                    // also forwards firstding as "first".
                    if (result.getErrorCode().equals("0")) {

                        if (register_next.getText().equals("完成")) {
                            AppController.bindingThirdPartAccount(mHandler, PreferenceUtils.getPrefString(BindingTelActivity.this, "userid", null), "4", null, null, tel.getEdit().trim(), "");
                        } else {
                            hideProgressDialog();
                            Intent intent = new Intent(BindingTelActivity.this, LoginSetPasswdActivity.class);
                            intent.putExtra("type", "show");
                            intent.putExtra("typefrom", "tel");
                            intent.putExtra("bindvalue", tel.getEdit().trim());
                            intent.putExtra("first", firstding);
                            startActivity(intent);
                        }

                    } else {
                        hideProgressDialog();
                        // The server's text is not shown; a fixed wrong-code message appears only
                        // when that text is non-blank.
                        if (result.getErrorMessage() != null && result.getErrorMessage().trim().length() > 0) {
                            Toasts.showShort("验证码错误");
                        }

                    }
                }
            } else if (3211 == msg.what) {
                // The dialog is hidden first, so it closes on success and on failure alike.
                hideProgressDialog();

                final AppResultData result = (AppResultData) msg.obj;
                if ("0".equals(result.getErrorCode())) {
                    // savedPoints is read from the result and shown in the dialog; the next step
                    // waits until the dialog is dismissed.
                    int point = FastJsonUtil.GetJsonInt(result, "savedPoints");
                    BonusPointHelper.getInstance().showBonusDialog(BindingTelActivity.this, point, "绑定成功",
                            new BonusPointHelper.OnDialogDismiss() {
                                @Override
                                public void dialogDismiss() {
                                    // The null check comes first because intentFromtype stays null
                                    // when no type extra was passed.
                                    if (intentFromtype != null && intentFromtype.equals("BindPwd")) {
                                        hideProgressDialog();

                                        Intent intent = new Intent(BindingTelActivity.this, LoginSetPasswdActivity.class);
                                        intent.putExtra("type", "show");
                                        intent.putExtra("typefrom", "tel");
                                        intent.putExtra("bindvalue", tel.getEdit().trim());
                                        startActivity(intent);
                                    } else {//绑定成功
                                        // Sets RESULT_OK and records the untrimmed number in
                                        // AppModel before closing.
                                        BindingTelActivity.this.setResult(RESULT_OK);
                                        AppModel.webUserBindModel.setPhone(tel.getEdit());
                                        AppManager.getInstance().killBaseActivity(BindingTelActivity.this);
                                    }
                                }
                            });
                } else {
                    Toasts.showShort("绑定失败，请稍后重试");
                }
            }
        }
    };

    public void hideKeyBoard() {
        // Closes the keyboard attached to the tel field's window and keeps it hidden for this
        // window afterwards.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(tel.getWindowToken(), 0);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Drops AppManager's reference before the superclass tears the activity down.
        AppManager.getInstance().bindingTelActivity = null;
        AppManager.getInstance().killBaseActivity(this);
        super.onDestroy();
    }

}
