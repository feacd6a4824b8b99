/*
 * A screen for entering a new delivery address: consignee name, a mobile and a landline number, a
 * region, a detail address and a zip code. The region comes from a picker started with
 * CODE_ADD_ADDRESS, is kept in objarear (set either by onActivityResult or an AddAddressSJX
 * message) and is shown in edittextaddressssx. Save checks the fields in order, builds an
 * ObjectAddress and passes it with mHandler to AppController.AddAddress; mHandler then gets the
 * ADD_ADDR reply and closes the screen with result code 16 on success. Both the back arrow and the
 * back key go through checkedit, which asks for confirmation when the form has content.
 */
package com.vellevan.lky4CustIntegClient;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.umeng.analytics.MobclickAgent;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.MessageHandler;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.laikeyi.util.CheckLogicUtil;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.util.CheckUtils;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.widget.ClearEditText;
import com.vellevan.model.ObjectAddress;
import com.vellevan.model.ObjectArear;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;

@SuppressLint("HandlerLeak")
public class ActivityAddressAdd extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * onActivityResult only accepts a picker result that comes back with this same code.
     */
    private static final int CODE_ADD_ADDRESS = 2781;  // 定义一个请求code, 这个值自己随便定义

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 浅色状态栏, 状态栏文字黑色
        StatusBarUtil.statusBarLightModeHasTheme(this);

        // Sets a white status bar to match the light mode above, so the dark status bar text stays
        // readable.
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_add);

        initView();
        getIntent();
        // Stays null if no userid preference was saved; it becomes the account id of every address
        // built on this screen.
        userid = PreferenceUtils.getPrefString(this, "userid", null);
        parent = getIntent().getStringExtra("parent");
        type = getIntent().getStringExtra("type");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                checkedit();
            }
            break;
            case R.id.btn_save: {
                String name = edittextName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(this, "请输入收货人姓名", Toast.LENGTH_LONG).show();
                    break;
                }
                // The edittexttel value is stored as the mobile number and the edittextphone value
                // as the landline number; at least one of the two must be filled in.
                String tel = edittexttel.getText().toString().trim().trim();
                String phone = edittextphone.getText().toString().trim().trim();
                if (tel.length() < 1 && phone.length() < 1) {
                    Toast.makeText(this, "请输入手机号码", Toast.LENGTH_LONG).show();
                    break;
                }
                // Each number is checked only if it was entered. The mobile uses isPhone and the
                // landline uses checkLineTelephone, and both failures show the same toast.
                if (!TextUtils.isEmpty(tel) && (!CheckLogicUtil.isPhone(tel))) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_LONG).show();
                    break;
                }
                if (!TextUtils.isEmpty(phone) && (!CheckUtils.checkLineTelephone(phone))) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_LONG).show();
                    break;
                }
                // Save is blocked until a region has been picked, because the province, city and
                // county ids are read from objarear just below.
                if (objarear == null) {
                    Toast.makeText(this, "请选择所在地区", Toast.LENGTH_LONG).show();
                    break;
                }
                if (edittextaddress.getText().toString().trim().length() < 1) {
                    Toast.makeText(this, "请填写详细地址", Toast.LENGTH_LONG).show();
                    break;
                }
                ObjectAddress objectAddress = new ObjectAddress();
                objectAddress.setConsigneeName(edittextName.getText().toString().trim().trim());
                objectAddress.setMobileNum(edittexttel.getText().toString().trim().trim());
                objectAddress.setTelNum(edittextphone.getText().toString().trim().trim());
                // The numeric ids are turned into strings by concatenation, so a province id of 44
                // is stored as "44".
                objectAddress.setProvince(objarear.getProvinceId() + "");
                objectAddress.setCity(objarear.getCityId() + "");
                objectAddress.setCounty(objarear.getCountyId() + "");
                objectAddress.setDetailAddr(edittextaddress.getText().toString().trim());
                objectAddress.setAccountId(CommonUtils.parseInt(userid));
                objectAddress.setZipCode(edittextszipcore.getText().toString().trim().trim());

                // 新增提交
                if (CheckNetWorkTools()) {
                    // If the progress dialog fails to show, the failure is ignored so the request
                    // still goes out.
                    try {
                        showProgressDialog(this);
                    } catch (Exception e) {
                    }
                    // The reply comes back to mHandler as a GlobalConstant.ADD_ADDR message, which
                    // also hides the dialog opened above.
                    AppController.AddAddress(this.mHandler, objectAddress);
                }
            }
            break;
            default:
                break;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        TextView tv = (TextView) findViewById(R.id.tv_title);
        tv.setText("新增收货地址");
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);

        edittextName = (ClearEditText) findViewById(R.id.edittextName);
        edittextszipcore = (ClearEditText) findViewById(R.id.edittextszipcore);
        edittexttel = (ClearEditText) findViewById(R.id.edittexttel);
        edittextphone = (ClearEditText) findViewById(R.id.edittextphone);
        edittextaddressssx = (TextView) findViewById(R.id.edittextaddressssx);
        edittextaddress = (EditText) findViewById(R.id.edittextaddress);
        linearselectaddress = (LinearLayout) findViewById(R.id.linearselectaddress);
        // onTouch runs for each motion event of a gesture, not once per tap, so starting the
        // picker depends on the isFastDoubleClick check.
        linearselectaddress.setOnTouchListener(new View.OnTouchListener() {
            int touch_flag = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touch_flag++;
                if (!com.vellevan.lky4CustIntegClient.util.CommonUtils.isFastDoubleClick()) {
                    ActivityAddAddressSJX.start(ActivityAddressAdd.this, CODE_ADD_ADDRESS);
                }
                // Returning false leaves the touch event unconsumed.
                return false;
            }
        });
    }

    @Override
    protected void onMessageReceive(MessageHandler.MessageCode code, Object param) {
        switch (code) {
            case AddAddressSJX:
                ObjectArear objareas = (ObjectArear) param;
                objarear = objareas;
                edittextaddressssx.setText(String.format("%1$s  %2$s  %3$s", objarear.getProvinceName(), objarear.getCityName(), objarear.getCountyName()));
                break;
            default:
                break;
        }
    }

    /**
     * This Handler is created while the activity is being built, so handleMessage runs on that
     * thread and can update views and close the screen.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String message = (String) msg.obj;
                    break;
                case GlobalConstant.ADD_ADDR:
                    hideProgressDialog();
                    AppResultData result = (AppResultData) msg.obj;
                    // An error code of "0" means the address was saved; any other code shows the
                    // server's error message and keeps the form open.
                    if (result.getErrorCode().equals("0")) {
                        // Result code 16 tells the screen that opened this one that a new address
                        // was added. Exit goes straight to onBackPressed instead of through
                        // checkedit, so no unsaved-data prompt appears.
                        setResult(16);
                        onBackPressed();
                    } else
                        Toasts.showShort(result.getErrorMessage());
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 handles only the first press, so holding the key does not stack
        // confirmation dialogs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            checkedit();
        }
        // Back key events are consumed here, so the activity closes only through the onBackPressed
        // calls in checkedit; other keys get their normal handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Decides whether leaving would lose input. It rebuilds an ObjectAddress from the current
     * fields, the same way save does, then either asks the user to confirm or leaves at once.
     */
    private void checkedit() {
        Boolean IsBooleanEdit = false;
        hideKeyBoard(edittextName);
        ObjectAddress objectAddress = new ObjectAddress();
        objectAddress.setConsigneeName(edittextName.getText().toString().trim().toString().trim());
        objectAddress.setMobileNum(edittexttel.getText().toString().trim().toString().trim());
        objectAddress.setTelNum(edittextphone.getText().toString().trim().toString().trim());
        // Without a picked region, province, city and county are left as the new ObjectAddress has
        // them.
        if (objarear != null) {
            objectAddress.setProvince(objarear.getProvinceId() + "");
            objectAddress.setCity(objarear.getCityId() + "");
            objectAddress.setCounty(objarear.getCountyId() + "");
        }
        objectAddress.setDetailAddr(edittextaddress.getText().toString().trim());
        objectAddress.setAccountId(CommonUtils.parseInt(userid));
        objectAddress.setZipCode(edittextszipcore.getText().toString().trim());

        // The result of this first test can be overridden by the all-empty test that follows.
        if (objectAddress.getConsigneeName() != null || objectAddress.getConsigneeName().length() > 0
                || objectAddress.getMobileNum() != null || objectAddress.getMobileNum().length() > 0
                || objectAddress.getTelNum() != null || objectAddress.getTelNum().length() > 0
                || objectAddress.getProvince() != null || objectAddress.getProvince().length() > 0
                || objectAddress.getCity() != null || objectAddress.getCity().length() > 0
                || objectAddress.getCounty() != null || objectAddress.getCounty().length() > 0
                || objectAddress.getDetailAddr() != null || objectAddress.getDetailAddr().length() > 0) {
            IsBooleanEdit = true;
        }
        // When all seven fields are null or empty, the flag is cleared so a blank form closes
        // without a prompt. The zip code is not part of either test.
        if ((objectAddress.getConsigneeName() == null || objectAddress.getConsigneeName().length() == 0)
                && (objectAddress.getMobileNum() == null || objectAddress.getMobileNum().length() == 0)
                && (objectAddress.getTelNum() == null || objectAddress.getTelNum().length() == 0)
                && (objectAddress.getProvince() == null || objectAddress.getProvince().length() == 0)
                && (objectAddress.getCity() == null || objectAddress.getCity().length() == 0)

                && (objectAddress.getCounty() == null || objectAddress.getCounty().length() == 0)
                && (objectAddress.getDetailAddr() == null || objectAddress.getDetailAddr().length() == 0)) {
            IsBooleanEdit = false;
        }


        // Confirming dismisses the dialog and hides the keyboard before leaving. Cancelling only
        // dismisses the dialog and stays on the form.
        if (IsBooleanEdit) {
            AlertDialogs.getInstance().showConfirmDialog(this, "您还没有保存提交，确定返回？", "", "取消", "确定", new AlertDialogs.ConfirmClickListener() {
                @Override
                public void doConfirm() {
                    AlertDialogs.getInstance().dismissConfirmDialog();
                    hideKeyBoard(edittextName);
                    onBackPressed();
                }
            }, () -> {
                // 取消的回调
                // 取消
                AlertDialogs.getInstance().dismissConfirmDialog();
            });
        } else {
            onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page tracking: this page start is paired with the page end in onPause, using the
        // same string resource as the page name.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_mine_address_add));
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_mine_address_add));
    }


    private String parent;
    private String type;
    private String userid;
    /**
     * Null until a region is picked; save reads its ids and checkedit reads them only when it is
     * set.
     */
    private ObjectArear objarear;


    private TextView edittextaddressssx;
    private EditText edittextaddress;
    private ClearEditText edittextName;
    private ClearEditText edittextphone;
    private ClearEditText edittexttel;
    private ClearEditText edittextszipcore;

    private LinearLayout linearselectaddress;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, or a cancelled picker, leave the current region unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == CODE_ADD_ADDRESS) {
            // Only an intent that carries picked_address replaces the region, so a result without
            // that extra keeps the earlier choice.
            if (null != data && data.hasExtra("picked_address")) {
                // 表示返回的是省市区数据-
                objarear = data.getParcelableExtra("picked_address");
                edittextaddressssx.setText(String.format("%1$s  %2$s  %3$s", objarear.getProvinceName(), objarear.getCityName(), objarear.getCountyName()));
            }
        }
    }
}
