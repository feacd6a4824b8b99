/*
 * Edits one field of the signed-in user's profile, chosen by the "type" extra: "1" name, "2"
 * phone, "3" email, "4" company name, "5" job position. Each type has its own title, length cap
 * and save check. The field starts filled with the "value" extra. Saving validates the trimmed
 * text and sends it, with the stored user id and the type, through
 * AppController.UpdateUserMessage, whose reply comes back to mHandler. On error code "0" the
 * handler writes the same text into the cached user info, posts a sticky CommunityInfoEvent and
 * shows the earned points before closing. Leaving with unsaved changes, by the back key or the
 * back icon, asks for confirmation first.
 */
package com.vellevan.lky4CustIntegClient;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevan.Controller.AppController;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.laikeyi.util.CheckLogicUtil;
import com.vellevan.lky4CustIntegClient.EventBus.CommunityInfoEvent;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusPointHelper;
import com.vellevan.lky4CustIntegClient.util.CheckUtils;
import com.vellevan.lky4CustIntegClient.util.InputUtils;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.lky4CustIntegClient.widget.ClearEditText;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人资料-编辑
 */
public class ActivityPersonEdit extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Single input field for whichever profile value is being edited; its trimmed text is what
     * gets validated, sent and cached.
     */
    private ClearEditText edittext_pwd1;
    private TextView tv_edit;
    /**
     * type selects the field, "1" to "5"; value is the starting text and the baseline for
     * detecting unsaved changes.
     */
    private String type, value, userid;
    /**
     * Receives the reply to AppController.UpdateUserMessage. Only
     * GlobalConstant.UPDATE_PERSONAL_MESSAGE is handled, and only when the reply carries a
     * non-null error code.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case GlobalConstant.UPDATE_PERSONAL_MESSAGE:
                    AppResultData arrayList = (AppResultData) msg.obj;
                    if (arrayList.getErrorCode() != null) {
                        hideProgressDialog();
                        // Error code "0" means saved; any other code just shows a failure toast
                        // and keeps the screen open.
                        if (arrayList.getErrorCode().equals("0")) {
                            Toast.makeText(ActivityPersonEdit.this, "保存成功", Toast.LENGTH_SHORT).show();

                            // The cache is updated from the field's current text, so the profile
                            // shown locally matches what was sent without a reload.
                            if (type.equals("1")) {
                                UserManager.getInstance().getObjectUserInfo().setRealName(edittext_pwd1.getText().toString().trim());
                            } else if (type.equals("2")) {
                                UserManager.getInstance().getObjectUserInfo().setShowMobile(edittext_pwd1.getText().toString().trim());
                            } else if (type.equals("3")) {
                                UserManager.getInstance().getObjectUserInfo().setShowEmail(edittext_pwd1.getText().toString().trim());
                            } else if (type.equals("4")) {
                                UserManager.getInstance().getObjectUserInfo().setCompanyName(edittext_pwd1.getText().toString().trim());
                            } else if (type.equals("5")) {
                                UserManager.getInstance().getObjectUserInfo().setJobPosition(edittext_pwd1.getText().toString().trim());
                            }

                            // Posted sticky so that a subscriber registering later still receives
                            // the request to refresh expert info.
                            CommunityInfoEvent infoEvent = new CommunityInfoEvent();
                            infoEvent.setUpdateExpertInfo(true);
                            EventBus.getDefault().postSticky(infoEvent);

                            // Points for the save are read from the reply's savedPoints field; the
                            // activity closes only when the bonus dialog is dismissed.
                            int point = FastJsonUtil.GetJsonInt(arrayList, "savedPoints");
                            BonusPointHelper.getInstance().showBonusDialog(ActivityPersonEdit.this, point, "保存成功", new BonusPointHelper.OnDialogDismiss() {
                                @Override
                                public void dialogDismiss() {
                                    AppManager.getInstance().killBaseActivity(ActivityPersonEdit.this);
                                }
                            });

                        } else {
                            Toast.makeText(ActivityPersonEdit.this, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Set when the trimmed text differs from value at the moment back is pressed; the cancel path
     * clears it, so the next back press checks again.
     */
    private Boolean isBooleanEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //修改状态栏颜色
        if (Build.VERSION.SDK_INT >= 21){
            StatusBarUtil.statusBarLightModeHasTheme(this);
            cn.finalteam.rxgalleryfinal.utils.ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white),getWindow());
        }
        super.onCreate(savedInstanceState);
        // Registers with AppManager so that the exits below can close this screen through
        // killBaseActivity.
        AppManager.getInstance().addBaseStck(this);
        setContentView(R.layout.activity_persons_edits);
        Intent it = getIntent();
        type = it.getStringExtra("type");
        // A value sent as the word "null" shows as an empty field.
        value = it.getStringExtra("value");
        if (value.equals("null")) {
            value = "";
        }
        initView();


    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        // Hides the keyboard whenever the screen loses focus, so it does not stay open over the
        // next screen.
        super.onPause();
        hideKeyBoard();
    }

    /**
     * Closes the soft keyboard attached to the edit field and sets the window to keep it hidden
     * from then on.
     */
    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edittext_pwd1.getWindowToken(), 0); // 强制隐藏键盘
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Builds the header with a blue save action and fills the field. The type then picks the title
     * and a maximum input length: 15 for name and job position, 50 for email and company name,
     * none for phone.
     */
    private void initView() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);

        TextView tv_edit = (TextView) findViewById(R.id.tv_edit);
        tv_edit.setVisibility(View.VISIBLE);
        tv_edit.setText("保存");
        tv_edit.setTextColor(Color.parseColor("#1596E9"));
        tv_edit.setOnClickListener(this);

        edittext_pwd1 = (ClearEditText) findViewById(R.id.edittext_pwd1);
        // The field starts with the old value, so the user edits it rather than retyping; value is
        // already "" when the extra was the word "null".
        edittext_pwd1.setText("" + value);
        // The keyboard is requested twice: once through InputUtils and once directly on the field
        // with SHOW_FORCED.
        showKeyBoard();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edittext_pwd1, InputMethodManager.SHOW_FORCED);
        if (type.equals("1")) {
            tv_title.setText("姓名");
            edittext_pwd1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        }
        if (type.equals("2")) {
            tv_title.setText("电话");
        }
        if (type.equals("3")) {
            tv_title.setText("邮箱");
            edittext_pwd1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        }
        if (type.equals("4")) {
            tv_title.setText("单位名称");
            edittext_pwd1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        }
        if (type.equals("5")) {
            tv_title.setText("职位");
            edittext_pwd1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        }

        findViewById(R.id.iv_back).setOnClickListener(this);

    }

    public void showKeyBoard() {

        InputUtils.showKeyBoard(MyApplication.mContext, edittext_pwd1);
        // Inserting an empty string at the cursor leaves the text unchanged.
        int index = edittext_pwd1.getSelectionStart();
        Editable editable = edittext_pwd1.getText();
        editable.insert(index, "");

    }

    /**
     * Back key without repeat: unchanged text leaves at once, while changed text opens a confirm
     * dialog. Confirm hides the keyboard and leaves; cancel stays. Example: value "Tom" and field
     * text " Tom " trim to equal strings, so no dialog appears.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (!value.equals(edittext_pwd1.getText().toString().trim())) {
                isBooleanEdit = true;
            }
            if (isBooleanEdit) {
                AlertDialogs.getInstance().showConfirmDialog(ActivityPersonEdit.this, "您还没有保存修改，确认返回？", "", "取消", "确定", new AlertDialogs.ConfirmClickListener() {

                    @Override
                    public void doConfirm() {

                        AlertDialogs.getInstance().dismissConfirmDialog();
                        hideKeyBoard(edittext_pwd1);
                        AppManager.getInstance().killBaseActivity(ActivityPersonEdit.this);
                    }
                }, new AlertDialogs.ConcelClickListener() {
                    @Override
                    public void doCancel() {
                        isBooleanEdit = false;
                        AlertDialogs.getInstance().dismissConfirmDialog();
                    }
                });

            } else {
                hideKeyBoard(edittext_pwd1);
                AppManager.getInstance().killBaseActivity(ActivityPersonEdit.this);
            }
        }

        return false;
    }

    /**
     * The back icon repeats the back-key flow. The save action validates by type and calls the
     * server only when CheckNetWorkTools passes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                if (!value.equals(edittext_pwd1.getText().toString().trim())) {
                    isBooleanEdit = true;
                }
                if (isBooleanEdit) {
                    AlertDialogs.getInstance().showConfirmDialog(ActivityPersonEdit.this, "您还没有保存修改，确认返回？", "", "取消", "确定", new AlertDialogs.ConfirmClickListener() {

                        @Override
                        public void doConfirm() {

                            AlertDialogs.getInstance().dismissConfirmDialog();
                            hideKeyBoard(edittext_pwd1);
                            AppManager.getInstance().killBaseActivity(ActivityPersonEdit.this);
                        }
                    }, new AlertDialogs.ConcelClickListener() {
                        @Override
                        public void doCancel() {
                            isBooleanEdit = false;
                            AlertDialogs.getInstance().dismissConfirmDialog();
                        }
                    });

                } else {
                    hideKeyBoard(edittext_pwd1);
                    AppManager.getInstance().killBaseActivity(ActivityPersonEdit.this);
                }
                break;
            case R.id.tv_edit:

                // Each valid branch shows the progress dialog before the request, and mHandler
                // hides it when the reply arrives.
                if (CheckNetWorkTools()) {

                    if (type.equals("1")) {
                        // A name must be 1 to 15 characters after trimming; text of only spaces
                        // trims to length 0 and is rejected.
                        if (edittext_pwd1.getText().toString().trim() == null || edittext_pwd1.getText().toString().trim().length() < 1 || edittext_pwd1.getText().toString().trim().length() > 15) {
                            Toast.makeText(ActivityPersonEdit.this, "姓名应为1-15个中文或英文", Toast.LENGTH_LONG).show();

                        } else {
                            showProgressDialog(ActivityPersonEdit.this);
                            AppController.UpdateUserMessage(mHandler, PreferenceUtils.getPrefString(ActivityPersonEdit.this, "userid", null), edittext_pwd1.getText().toString().trim(), type);
                        }

                    } else if (type.equals("2")) {

                        // The phone format is checked on the untrimmed text, but the trimmed text
                        // is what gets sent.
                        if(CheckLogicUtil.isPhoneOrTel(edittext_pwd1.getText().toString())){
                            showProgressDialog(ActivityPersonEdit.this);
                            AppController.UpdateUserMessage(mHandler, PreferenceUtils.getPrefString(ActivityPersonEdit.this, "userid", null), edittext_pwd1.getText().toString().trim(), type);
                        }else{
                            Toasts.showShort("请输入正确电话号码");
                        }


                    } else if (type.equals("3")) {

                        // Email with a trimmed length below 4 is rejected with the format message;
                        // anything longer must pass CheckUtils.checkEmail. Example: "a@b" has
                        // length 3 and is rejected before the format check.
                        if (edittext_pwd1.getText().toString().trim().length() < 1) {
                            Toast.makeText(ActivityPersonEdit.this, "邮箱应为4-50个字母、数字或符号组合", Toast.LENGTH_LONG).show();
                        } else if (edittext_pwd1.getText().toString().trim().length() > 0 && edittext_pwd1.getText().toString().trim().length() < 4) {
                            Toast.makeText(ActivityPersonEdit.this, "邮箱应为4-50个字母、数字或符号组合", Toast.LENGTH_LONG).show();
                        } else if (edittext_pwd1.getText().toString().trim().length() > 0) {
                            if (CheckUtils.checkEmail(edittext_pwd1.getText().toString().trim())) {
                                showProgressDialog(ActivityPersonEdit.this);
                                AppController.UpdateUserMessage(mHandler, PreferenceUtils.getPrefString(ActivityPersonEdit.this, "userid", null), edittext_pwd1.getText().toString().trim(), type);
                            } else {
                                Toast.makeText(ActivityPersonEdit.this, "邮箱应为4-50个字母、数字或符号组合", Toast.LENGTH_LONG).show();
                            }

                        } else {
                            Toast.makeText(ActivityPersonEdit.this, "邮箱应为4-50个字母、数字或符号组合", Toast.LENGTH_LONG).show();
                        }

                    } else if (type.equals("4")) {
                        // A company name needs at least 4 trimmed characters; the cap of 50 comes
                        // from the input filter set in initView.
                        if (edittext_pwd1.getText().toString().trim().length() < 4) {
                            Toast.makeText(ActivityPersonEdit.this, "单位名称应为4-50个中文或英文", Toast.LENGTH_LONG).show();
                        } else {
                            showProgressDialog(ActivityPersonEdit.this);
                            AppController.UpdateUserMessage(mHandler, PreferenceUtils.getPrefString(ActivityPersonEdit.this, "userid", null), edittext_pwd1.getText().toString().trim(), type);
                        }

                    } else if (type.equals("5")) {
                        // A job position needs at least 2 trimmed characters, and the input filter
                        // caps it at 15.
                        if (edittext_pwd1.getText().toString().trim().length() < 2) {
                            Toast.makeText(ActivityPersonEdit.this, "职务应为2-15个中文或英文", Toast.LENGTH_LONG).show();
                        } else if (edittext_pwd1.getText().toString().trim().length() < 2 && edittext_pwd1.getText().toString().trim().length() > 0) {
                            Toast.makeText(ActivityPersonEdit.this, "职务应为2-15个中文或英文", Toast.LENGTH_LONG).show();
                        } else {
                            showProgressDialog(ActivityPersonEdit.this);
                            AppController.UpdateUserMessage(mHandler, PreferenceUtils.getPrefString(ActivityPersonEdit.this, "userid", null), edittext_pwd1.getText().toString().trim(), type);
                        }

                    }
                }
                break;
        }
    }
}
