/*
 * Edits an existing delivery address that arrives in the launching intent under "objaddress", and
 * pre-fills the form from it. The province/city/county line changes only when a region is picked,
 * either through onActivityResult or through an AddAddressSJX message; both paths store the pick
 * in objarear. Saving validates the inputs and builds a new ObjectAddress that keeps the
 * original's id, account and default flag. It sends that object through AppController with
 * mHandler as the reply target. A reply with error code "0" notifies the screen named by the
 * "parent" extra and closes this one, while leaving by the back key or back icon first runs
 * checkedit to confirm discarding changes.
 */
package com.vellevan.lky4CustIntegClient;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.google.common.base.Strings;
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

public class ActivityAddressEdit extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Request code passed to the region picker and matched in onActivityResult, so only that
     * picker's result updates the region.
     */
    private static final int CODE_EDIT_ADDRESS = 0x1;

    private ClearEditText edittextName;
    /**
     * Display-only text for province, city and county; the user changes it by tapping
     * linearselectaddress, not by typing.
     */
    private TextView edittextaddressssx;
    private EditText edittextaddress;
    private ClearEditText edittextszipcore;
    private ClearEditText edittexttel;
    private ClearEditText edittextphone;

    private LinearLayout linearselectaddress;
    private String userid;

    /**
     * The address being edited, read from the intent in onCreate; later methods read it without a
     * null check, so the launcher must supply it.
     */
    private ObjectAddress objectAddressreceive;

    /**
     * Region picked in this session; it stays null until a pick arrives, and while it is null
     * saving falls back to the original's region IDs.
     */
    private ObjectArear objarear;
    /**
     * Key given to MessageHandler.SendMessage so that the opening screen learns of a successful
     * update.
     */
    private String parent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar styling is applied before super.onCreate and before the layout is inflated.
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_add);
        objectAddressreceive = (ObjectAddress) getIntent().getSerializableExtra("objaddress");
        parent = getIntent().getStringExtra("parent");
        initView(objectAddressreceive);
    }

    private void initView(ObjectAddress objectAddress) {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("修改收货地址");
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        Button btn_save = (Button) findViewById(R.id.btn_save);
        iv_back.setOnClickListener(this);
        btn_save.setOnClickListener(this);

        edittextName = (ClearEditText) findViewById(R.id.edittextName);
        edittextszipcore = (ClearEditText) findViewById(R.id.edittextszipcore);
        edittexttel = (ClearEditText) findViewById(R.id.edittexttel);
        edittextphone = (ClearEditText) findViewById(R.id.edittextphone);

        edittextaddressssx = (TextView) findViewById(R.id.edittextaddressssx);
        edittextaddress = (EditText) findViewById(R.id.edittextaddress);
        linearselectaddress = (LinearLayout) findViewById(R.id.linearselectaddress);
        linearselectaddress.setOnClickListener(this);

        //填充数据
        edittextName.setText(objectAddress.getConsigneeName());
        edittextszipcore.setText(objectAddress.getZipCode());
        edittexttel.setText(objectAddress.getMobileNum());
        edittextphone.setText(objectAddress.getTelNum());
        // Strings.nullToEmpty keeps a missing part from printing as "null"; with province "A", no
        // city and county "C", the line reads "A" followed by four spaces and then "C".
        edittextaddressssx.setText(String.format("%1$s  %2$s  %3$s", Strings.nullToEmpty(objectAddress.getProvince()), Strings.nullToEmpty(objectAddress.getCity()), Strings.nullToEmpty(objectAddress.getCounty())));
        edittextaddress.setText(objectAddress.getDetailAddr());
        edittextName.setHint("请填写收货人姓名");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held back key runs checkedit, so holding the key does not
        // stack confirm dialogs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            checkedit();
        }
        // Every back key event is reported as handled, so the system never finishes the activity
        // itself; closing happens through onBackPressed inside checkedit. Other keys fall through
        // to the superclass.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // The double-click guard keeps a quick second tap from sending a second update.
                if (!CommonUtils.isFastDoubleClick()) {
                    String name = edittextName.getText().toString().trim();
                    if (name.length() < 1) {
                        Toast.makeText(this, "请输入收货人姓名", Toast.LENGTH_LONG).show();
                        return;
                    }
                    String tel = edittexttel.getText().toString().trim();
                    String phone = edittextphone.getText().toString().trim();
                    // At least one number is required. Each non-empty number is then checked by
                    // its own rule: isPhone for the mobile field and checkLineTelephone for the
                    // landline field.
                    if (tel.length() < 1 && phone.length() < 1) {
                        Toast.makeText(this, "请输入手机号码", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (!TextUtils.isEmpty(tel) && !CheckLogicUtil.isPhone(tel)) {
                        Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (!TextUtils.isEmpty(phone) && !CheckUtils.checkLineTelephone(phone)) {
                        Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (edittextaddress.getText().toString().trim().length() < 1) {
                        Toast.makeText(this, "请填写详细地址", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // A fresh object is built instead of changing objectAddressreceive, so
                    // checkedit still compares against the values the screen opened with.
                    ObjectAddress objectAddress = new ObjectAddress();
                    objectAddress.setId(objectAddressreceive.getId());
                    objectAddress.setConsigneeName(edittextName.getText().toString().trim());
                    objectAddress.setMobileNum(edittexttel.getText().toString().trim());
                    objectAddress.setTelNum(edittextphone.getText().toString().trim());
                    // At each region level, a picked ID above zero is used as a decimal string,
                    // and otherwise the original ID is kept; provinceId 44 becomes "44", while a
                    // pick whose cityId is 0 keeps the original city ID.
                    if (objarear != null && objarear.getProvinceId() > 0) {
                        objectAddress.setProvince(objarear.getProvinceId() + "");
                    } else {
                        objectAddress.setProvince(objectAddressreceive.getProvinceId());
                    }
                    if (objarear != null && objarear.getCityId() > 0) {
                        objectAddress.setCity(objarear.getCityId() + "");
                    } else {
                        objectAddress.setCity(objectAddressreceive.getCityId());
                    }
                    if (objarear != null && objarear.getCountyId() > 0) {
                        objectAddress.setCounty(objarear.getCountyId() + "");
                    } else {
                        objectAddress.setCounty(objectAddressreceive.getCountyId());
                    }
                    objectAddress.setDetailAddr(edittextaddress.getText().toString().trim());
                    objectAddress.setAccountId(objectAddressreceive.getAccountId());
                    objectAddress.setZipCode(edittextszipcore.getText().toString().trim());
                    objectAddress.setDefaultInd(objectAddressreceive.getDefaultInd());
                    Log.d("EEEdefault", objectAddressreceive.getDefaultInd() + "");
                    // The progress dialog shown here is hidden in mHandler when the UPDATE_ADDR
                    // reply arrives.
                    if (CheckNetWorkTools()) {
                        showProgressDialog(this);
                        // Both requests start back to back with the same handler, but only the
                        // UPDATE_ADDR reply decides success and closing.
                        AppController.UpdateAddress(mHandler, objectAddress);
                        AppController.changeConsAddrUsedTime(mHandler, objectAddress.getId());
                    }
                }
                break;
            case R.id.iv_back:
                checkedit();
                break;
            case R.id.linearselectaddress:
                if (!CommonUtils.isFastDoubleClick()) {
                    if (CheckNetWorkTools()) {
                        // The picker's answer comes back through onActivityResult under
                        // CODE_EDIT_ADDRESS.
                        ActivityAddAddressSJX.start(this, CODE_EDIT_ADDRESS);
                    }
                }
                break;
        }
    }

    /**
     * The Handler is built during activity construction on the main thread, so handleMessage runs
     * on the UI thread and may touch views.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GlobalConstant.UPDATE_ADDR:
                    hideProgressDialog();
                    AppResultData result = (AppResultData) msg.obj;
                    // A reply with a null error code leaves the screen open with no toast; the
                    // progress dialog has already been hidden above.
                    if (result.getErrorCode() != null) {
                        if (result.getErrorCode().equals("0")) {
                            Message msgc = new Message();
                            // The success notice goes out before closing, so the parent screen can
                            // refresh its address list.
                            msgc.what = MessageHandler.MessageCode.AddAddressSuccess.ordinal();
                            MessageHandler.SendMessage(parent, msgc);
                            Toasts.showShort("修改成功");
                            // onBackPressed is called directly, bypassing onKeyDown and checkedit,
                            // so no discard prompt appears after a save.
                            onBackPressed();
                        } else {
                            Toasts.showShort("修改失败，请重试");
                        }
                    }
                    break;
                case 1:
                    String i = (String) msg.obj;
                    break;
            }

        }
    };

    @Override
    protected void onMessageReceive(MessageHandler.MessageCode code, Object param) {
        switch (code) {
            case AddAddressSJX:
                ObjectArear objareas = (ObjectArear) param;
                objarear = objareas;
                edittextaddressssx.setText(objarear.getProvinceName()
                        + "  " + objarear.getCityName() + "  "
                        + objarear.getCountyName());
                break;
            default:
                break;
        }
    }

    /**
     * Builds a snapshot of the current inputs, trims them, and compares them one by one with the
     * original; any difference sets the flag that decides between prompting and closing at once.
     */
    private void checkedit() {
        Boolean isBooleanEdit = false;
        // The keyboard is hidden first so that it does not stay over the dialog or the screen
        // beneath.
        hideKeyBoard(edittextaddress);
        ObjectAddress objectAddress = new ObjectAddress();
        objectAddress.setConsigneeName(edittextName.getText().toString().trim());
        objectAddress.setMobileNum(edittexttel.getText().toString().trim());
        objectAddress.setTelNum(edittextphone.getText().toString().trim());
        if (objarear != null) {
            objectAddress.setProvince(objarear.getProvinceId() + "");
            objectAddress.setCity(objarear.getCityId() + "");
            objectAddress.setCounty(objarear.getCountyId() + "");
        }

        objectAddress.setDetailAddr(edittextaddress.getText().toString().trim());
        objectAddress.setZipCode(edittextszipcore.getText().toString().trim());
        if (!objectAddress.getConsigneeName().equals(objectAddressreceive.getConsigneeName())) {
            isBooleanEdit = true;
        }
        if (!objectAddress.getMobileNum().equals(objectAddressreceive.getMobileNum())) {
            isBooleanEdit = true;
        }
        if (!objectAddress.getTelNum().equals(objectAddressreceive.getTelNum())) {
            isBooleanEdit = true;
        }
        String newprovince = objectAddress.getProvince();
        String oldprovince = objectAddressreceive.getProvince();
        // Region fields are compared only when the snapshot's province is non-null; that value is
        // set above only when objarear exists.
        if (newprovince != null) {
            if (!objectAddress.getProvince().equals(objectAddressreceive.getProvince())) {
                isBooleanEdit = true;
            }
            if (!objectAddress.getCity().equals(objectAddressreceive.getCity())) {
                isBooleanEdit = true;
            }
            if (!objectAddress.getCounty().equals(objectAddressreceive.getCounty())) {
                isBooleanEdit = true;
            }
        }
        if (!objectAddress.getDetailAddr().equals(objectAddressreceive.getDetailAddr())) {
            isBooleanEdit = true;
        }
        // When something changed, confirming closes the screen and cancelling only dismisses the
        // dialog. When nothing changed, the screen closes without asking.
        if (isBooleanEdit) {
            AlertDialogs.getInstance().showConfirmDialog(ActivityAddressEdit.this,
                    "您还没有保存提交，确定返回？", "", "取消", "确定", new AlertDialogs.ConfirmClickListener() {
                        @Override
                        public void doConfirm() {
                            AlertDialogs.getInstance().dismissConfirmDialog();
                            hideKeyBoard(edittextName);
                            onBackPressed();
                        }
                    }, () -> AlertDialogs.getInstance().dismissConfirmDialog());
        } else {
            onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics tracking is paired with onPause under the same page-name string, so time on
        // this page is recorded between the start and end calls.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_mine_address_modify));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_mine_address_modify));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or another request code leaves objarear and the region text
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == CODE_EDIT_ADDRESS) {
            // The picker may return no intent or no "picked_address" extra; both are ignored.
            if (data != null && data.hasExtra("picked_address")) {
                // This replaces any earlier pick, including one delivered by an AddAddressSJX
                // message.
                objarear = data.getParcelableExtra("picked_address");
                edittextaddressssx.setText(String.format("%1$s  %2$s  %3$s", objarear.getProvinceName(), objarear.getCityName(), objarear.getCountyName()));
            }
        }
    }
}
