/*
 * Second registration step. It fills the UserRegisterBean received under "data" from the form and
 * sends it with AppController.RegisterUser; skip sends the same request with the profile fields
 * empty. An optional avatar goes through a picker dialog, permission checks, then camera or
 * gallery, a square UCrop crop and RetrofitController.UploadFile, whose reply stores the returned
 * file path in the bean as its logo. Registration and upload replies both arrive on the same
 * handler and are told apart by msg.what. After a successful registration a bonus dialog appears;
 * once it is dismissed, the login screen opens with the bean and every activity on AppManager's
 * base stack is closed.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.PermissionCheckUtils;
import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.imrecords.bean.NetResultObjBean;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.Constances;
import com.vellevan.laikeyi.util.Util;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.login.bean.UserBean;
import com.vellevan.lky4CustIntegClient.login.bean.UserRegisterBean;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusPointHelper;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.util.CameraUtils;
import com.vellevan.lky4CustIntegClient.util.CheckUtils;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.lky4CustIntegClient.view.RoundImage;
import com.vellevan.lky4CustIntegClient.widget.ClearEditText;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RetrofitController;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述 ：注册第二步完善信息
 */
public class LoginRegisterInfoActivity extends BaseLoginActivity<LoginRegisterInfoActivity.CustomWithCate> {
    @BindView(R.id.register_info_name)
    ClearEditText name;
    @BindView(R.id.register_info_tel)
    ClearEditText tel;
    @BindView(R.id.register_info_comp)
    ClearEditText comp;
    @BindView(R.id.register_info_position)
    ClearEditText position;
    @BindView(R.id.iv_head)
    RoundImage mRoundImage;
    @BindView(R.id.actionbar_black_right)
    TextView mTextSkip;
    /**
     * Carries the password and the collected profile. It is read from the intent in onCreate, and
     * the click and reply paths dereference it without a null check.
     */
    private UserRegisterBean bean;

    /**
     * Single receiver for the registration reply and for the avatar upload reply, told apart by
     * msg.what.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == GlobalConstant.REGISTER_USER){
                hideProgressDialog();
                AppResultData result = (AppResultData) msg.obj;
                if (result.getErrorCode() != null) {
                    if (result.getErrorCode().equals("0")) {
                        // The points value is read from the result under "savedPoints" for the
                        // bonus dialog; navigation waits until that dialog is dismissed.
                        int point = FastJsonUtil.GetJsonInt(result, "savedPoints");
                        BonusPointHelper.getInstance().showBonusDialog(LoginRegisterInfoActivity.this, point, "注册成功", new BonusPointHelper.OnDialogDismiss() {
                            @Override
                            public void dialogDismiss() {
                                Intent intent = new Intent();
                                intent.setClass(LoginRegisterInfoActivity.this, LoginNewActivity.class);
                                // The bean travels to the login screen as "REGISTER_BEAN"; the
                                // empty Bundle added next contributes no extras.
                                intent.putExtra("REGISTER_BEAN", bean);
                                Bundle bundle = new Bundle();
                                intent.putExtras(bundle);
                                startActivity(intent);
                                // Closes every activity registered through addBaseStck, which
                                // includes this one and the first registration step.
                                AppManager.getInstance().killAllBaseActivity();
                            }
                        });
                        hideProgressDialog();
                    } else if (result.getErrorCode() != null && result.getErrorMessage() != null) {
                        Toast.makeText(MyApplication.getContext(), result.getErrorMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }else if ( 2147 == msg.what) {
                hideProgressDialog();
                // Reply to the avatar upload started in onActivityResult with the same what value.
                AppResultData resultData = (AppResultData) msg.obj;
                if (resultData.getErrorCode() != null) {
                    if (resultData.getErrorCode().equals("0")) {
                        try {
                            // The result is reserialized to JSON text so org.json can read it. A
                            // missing "filePath" or "newName" key throws JSONException, which is
                            // caught and leaves the logo unchanged.
                            JSONObject jsonObject = new JSONObject(JSON.toJSONString(resultData.getResult()));
                            String headUrl = jsonObject.getString("filePath");
                            jsonObject.getString("newName");
                            // handleConfirm later sends this path as the user logo; skip sends an
                            // empty logo instead.
                            bean.setUserLogo(headUrl);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        hideProgressDialog();
                        Toast.makeText(LoginRegisterInfoActivity.this, "头像上传失败", Toast.LENGTH_LONG).show();
                    }
                }
            }

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置状态栏白底黑字
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(com.vellevan.lky4CustIntegClient.R.color.white), this.getWindow());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register_info);
        ButterKnife.bind(this);
        AppManager.getInstance().addBaseStck(this);
        // getExtras() is used directly, so this activity must be started with a parcelable "data"
        // extra.
        bean = getIntent().getExtras().getParcelable("data");
        // 初始化View
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        titleView.setText("完善信息");
        // The right-hand action-bar text is the skip control bound to skip().
        mTextSkip.setVisibility(View.VISIBLE);
        mTextSkip.setTextColor(getResources().getColor(R.color.colorPrimary));
        setSupportActionBar(toolbar);
    }

    // 完成注册
    @OnClick(R.id.register_info_confirm)
    void handleConfirm() {
        // Name and company are trimmed but landline and position are not, so surrounding spaces
        // reach the landline check and count toward the position length.
        String nameStr = name.getText().toString().trim();
        String telStr = tel.getText().toString();
        String compStr = comp.getText().toString().trim();
        String positionStr = position.getText().toString();
        // Name is required and must be 1 to 15 characters after trimming; for example, a
        // 16-character name stops here.
        if (TextUtils.isEmpty(nameStr) ||nameStr.length()<1||nameStr.length()>15) {
            Toast.makeText(LoginRegisterInfoActivity.this, "姓名应为1-15个中文或英文", Toast.LENGTH_LONG).show();
            return;
        }
        // Each field is written to the bean as soon as it passes. An early return on a later field
        // therefore leaves the earlier values set for the next tap.
        bean.setUserName(nameStr);
        // Landline, company and position are optional: an empty field skips its check and leaves
        // whatever the bean already holds.
        if (!TextUtils.isEmpty(telStr)) {
            if (CheckUtils.checkLineTelephone(telStr)) {
                bean.setShowmobile(telStr);
            } else {
                CustomToast.showToast("请输入正确座机号码");
                return;
            }
        }

        if (!TextUtils.isEmpty(compStr)) {
            // Company must be 4 to 50 characters; for example, a 3-character name is rejected
            // here.
            if (compStr.length()<4||compStr.length()>50) {
                Toast.makeText(LoginRegisterInfoActivity.this, "公司名称应为4-50个中文或英文", Toast.LENGTH_LONG).show();
                return;
            }
            bean.setCompname(compStr);
        }

        if (!TextUtils.isEmpty(positionStr)) {
            if (positionStr.length()<2||positionStr.length()>15) {
                Toast.makeText(LoginRegisterInfoActivity.this, "职位应为2-15个中文或英文",  Toast.LENGTH_LONG).show();
                return;
            }
            bean.setPosition(positionStr);
        }

        // Without network this method returns without a toast of its own.
        if (!CheckNetWorkTools()) {
            return;
        } else {
            showProgressDialog(LoginRegisterInfoActivity.this);
            // The login id comes from the shared AppModel.user_phone rather than the bean, and the
            // name from the local string. The other values come from the bean, so an optional
            // field left empty sends whatever the bean held before.
            AppController.RegisterUser(
                    handler,
                    AppModel.user_phone,
                    bean.getPasswd(),
                    bean.getPosition(),
                    nameStr,
                    bean.getCompname(),
                    bean.getShowmobile(),
                    bean.getShowemail(),
                    bean.getUserLogo()
            );
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_register_improve_info));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_register_improve_info));
    }

    /**
     * Holder pairing a phone number with a parsed user result. In this class it serves only as the
     * type argument given to BaseLoginActivity.
     */
    public static class CustomWithCate {
        private String tel;
        private NetResultObjBean<UserBean> resultBean;

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public NetResultObjBean<UserBean> getResultBean() {
            return resultBean;
        }

        public void setResultBean(NetResultObjBean<UserBean> resultBean) {
            this.resultBean = resultBean;
        }

    }

    // 跳过本次信息
    @OnClick(R.id.actionbar_black_right)
    void skip() {
        // Sends only the login id and password, passing empty strings for position, name, company,
        // landline, email and logo in the same argument order as handleConfirm.
        showProgressDialog(this);
        AppController.RegisterUser(
                handler,
                AppModel.user_phone,
                bean.getPasswd(),
                "",
                "",
                "",
                "",
                "",
                ""
        );
    }

    @OnClick(R.id.register_info_select_image)
    void selectImage() {
        if (!CheckNetWorkTools()) {
            return;
        } else {
            // The tapped choice is identified by comparing labels, so the array inside the
            // listener must match this one's labels and order.
            String[] aryShop = {"拍照", "从相册选择"};
            AlertDialog dialogs = new AlertDialog.Builder(this)
                    .setTitle("头像上传")
                    .setCancelable(true)
                    .setItems(aryShop, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String[] aryShop = {"拍照", "从相册选择"};
                            if (aryShop[which].equals("拍照")) {

                                String requestStorageAccessPermissionTips = ThemeUtils.resolveString(
                                        MyApplication.getContext(),
                                        R.attr.gallery_request_camera_permission_tips,
                                        R.string.gallery_default_camera_access_permission_tips
                                );

                                // Request code 103 routes a later grant to the camera branch of
                                // onRequestPermissionsResult. If permission is already held, the
                                // camera starts at once.
                                boolean b = PermissionCheckUtils.checkCameraPermission(
                                        LoginRegisterInfoActivity.this,
                                        requestStorageAccessPermissionTips,
                                        103
                                );
                                if (b) {
                                    CameraUtils.getInstance().startCameraForResult(LoginRegisterInfoActivity.this, Constances.RESULT_FROM_CAMERA);
                                }
                            } else {
                                // Request code 101 does the same for the gallery; a granted read
                                // permission opens an image picker with request code 2.
                                boolean b = PermissionCheckUtils.checkReadExternalPermission(LoginRegisterInfoActivity.this, "", 101);
                                if (b) {
                                    Intent intent = new Intent();
                                    intent.setType("image/*");
                                    intent.setAction("android.intent.action.GET_CONTENT");
                                    startActivityForResult(intent, 2);
                                }
                            }
                        }
                    }).show();
            dialogs.setCancelable(true);
            dialogs.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts the action the dialog could not start, once the user answers the permission
        // prompt; a denial or an empty result shows a toast instead.
        switch (requestCode) {
            case 101:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.GET_CONTENT");
                    startActivityForResult(intent, 2);
                } else {
                    CustomToast.showToast("请开启文件读取权限");
                }
                break;
            case 103:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CameraUtils.getInstance().startCameraForResult(this, Constances.RESULT_FROM_CAMERA);
                } else {
                    CustomToast.showToast("请开启照相权限");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the gallery pick, 53 reads the photo file kept by CameraUtils, and
        // UCrop.REQUEST_CROP is the crop result. Both image sources end in startCropActivity.
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        startCropActivity(data.getData());
                    }
                }
                break;

            case 53:
                if (resultCode == RESULT_OK) {
                    // The photo is taken from the file CameraUtils holds, not from the returned
                    // intent, which may be null here.
                    File imgUrl =  CameraUtils.getInstance().getImgUrl();
                    Uri selectedUri = Uri.fromFile(imgUrl);
                    if (selectedUri != null) {
                        startCropActivity(selectedUri);
                    }
                }
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    // The crop is shown locally as soon as the upload starts, before the server
                    // answers. A failed upload keeps the preview, but the bean's logo is not set.
                    if (Util.hasNetwork(this)) {
                        final Uri resultUri = UCrop.getOutput(data);
                        if (resultUri != null) {
                            showProgressDialog(this);
                            // The reply arrives on handler with what 2147, where the returned file
                            // path is read.
                            RetrofitController.UploadFile(resultUri.getPath(), handler, 2147);
                            Glide.with(this).load(resultUri).into(mRoundImage);
                        }
                    } else {
                        Toast.makeText(this, R.string.internet_no_connect, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toasts.showShort("截图失败");
                }
                break;
        }

    }


    /**
     * Crops to a square no larger than 1000 by 1000 pixels, saved as JPEG at quality 100 into
     * CameraUtils' head-image file. The result comes back through onActivityResult as
     * UCrop.REQUEST_CROP.
     */
    private void startCropActivity(@NonNull Uri uri) {
        File imgUrl =  CameraUtils.getInstance().getHeadImgUrl();
        Uri mDestinationUri = Uri.fromFile(imgUrl);
        UCrop uCrop = UCrop.of(uri, mDestinationUri);

        //设置裁剪 宽高比
        uCrop = uCrop.withAspectRatio(1, 1);
        //设置裁剪 最大值
        uCrop = uCrop.withMaxResultSize(1000, 1000);

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        //设置压缩质量
        options.setCompressionQuality(100);
        //设置顶部工具栏颜色
        options.setToolbarColor(Color.BLACK);
        //设置状态栏颜色
        options.setStatusBarColor(Color.BLACK);
        //设置裁剪表格的所有列
        options.setCropGridColumnCount(0);
        //设置裁剪表格的所有行
        options.setCropGridRowCount(0);
        //设置裁剪框title
        options.setToolbarTitle("选取");
        //设置手势缩放
        options.setAllowedGestures(1, 0, 1);
        //隐藏 底部工具栏
        options.setHideBottomControls(true);
        uCrop.withOptions(options);
        uCrop.start(this);
    }
}
