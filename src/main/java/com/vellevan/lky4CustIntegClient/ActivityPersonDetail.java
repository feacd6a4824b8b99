/*
 * Shows the logged-in user's profile screen: name, phone, company, job, avatar, identity type,
 * agent status, and which login accounts (phone, email, WeChat, QQ, Weibo) are bound. initView
 * fills the profile fields from UserManager and runs again on every onResume. Bound-account state
 * arrives later as messages to mHandler, which SetBindState draws into five rows. Clicks lead to
 * an editor screen, a binding screen, an unbind popup, or ShareSDK authorization followed by a
 * bind request. Avatar changes go through gallery or camera, then UCrop, then an upload whose
 * reply triggers a profile update; LoginType, ClickType and hadPwd carry state from a click to the
 * later callback.
 */
package com.vellevan.lky4CustIntegClient;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.netease.nim.uikit.permission.MPermission;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.Constances;
import com.vellevan.laikeyi.util.Util;
import com.vellevan.lky4CustIntegClient.EventBus.CommunityInfoEvent;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.login.BindingEmailActivity;
import com.vellevan.lky4CustIntegClient.login.BindingTelActivity;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.model.WebUserBindModel;
import com.vellevan.lky4CustIntegClient.ui.WebUserLoginPopWindow;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusPointHelper;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityPersonalInfoBean;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.IdentifyActivity;
import com.vellevan.lky4CustIntegClient.ui.login.bean.PlatformDataBean;
import com.vellevan.lky4CustIntegClient.ui.mine.BindAgentActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.MyAgentActivity;
import com.vellevan.lky4CustIntegClient.util.CameraUtils;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.GlideRequestListener;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.lky4CustIntegClient.view.RoundImage;
import com.vellevan.model.ObjectUserInfo;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RetrofitController;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//个人信息
@SuppressLint("HandlerLeak")
public class ActivityPersonDetail extends BaseAppCompatActivity implements View.OnClickListener {
    private boolean isUploadHead = false;
    private TextView edittextName, edittextTel, edittextCompanyName, edittextJob;
    private EditText editname;
    private TextView text_weixin, text_email, text_qq, text_tel, text_weibo;
    private ObjectUserInfo objectUserInfo;
    /**
     * Holds "weixin", "qq", "weibo", "email", "tel" or null. A bind-row click sets it, and the
     * bind and unbind result handlers read it later to pick the failure toast or the follow-up
     * screen. The plain profile-edit clicks, the back button and the avatar click reset it to
     * null.
     */
    public String LoginType = null;
    /**
     * Read by the 3212 unbind branch to name the account in the success toast. For the QQ, Weibo
     * and WeChat rows this code is also passed to WebUserLoginPopWindow unchanged.
     */
    public String ClickType = null;//点击绑定类型 1qq,2weixin,3weibo,4tel,5email
    /**
     * Written only by SetBindState, and only when the server returns a non-empty havePass value.
     * It stays null until a bind-state reply arrives. It is compared with "N" to decide whether a
     * binding screen receives type "BindPwd".
     */
    public String hadPwd = null;
    /**
     * changeTextStatus reads this flag: false paints the five labels gray, true paints them black.
     */
    private Boolean isBooleanEdit = false;
    @BindColor(R.color.gray)
    int gray;
    @BindColor(R.color.black)
    int black;
    /**
     * These five labels are recolored together by changeTextStatus, so the array order does not
     * matter.
     */
    @BindViews({R.id.textview_name, R.id.textview_head, R.id.textview_phone, R.id.textview_companyName, R.id.textview_job})
    TextView[] textViews;
    @BindView(R.id.iv_edit_person_detail)
    ImageView mImageEditPerson;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
        }
    };

    private static final int MSG_SMSSDK_CALLBACK = 101;
    private static final int MSG_AUTH_CANCEL = 102;
    private static final int MSG_AUTH_ERROR = 103;
    private static final int MSG_AUTH_COMPLETE = 104;

    private static String WX_APP_ID = "YOUR_WX_APP_ID";

    public Platform platform11;

    private String urlphone = "";
    /**
     * Set in initView from the cached user's id as a string, so it is refreshed on every onCreate
     * and onResume.
     */
    private String userId;
    /**
     * At most one popup is referenced at a time. Each unbind path dismisses a showing popup and
     * drops it before building a new one with mHandler and a type code. The popup is anchored
     * under tv_title.
     */
    private WebUserLoginPopWindow webUserLoginPopWindow;
    @BindView(R.id.realayout_name)
    RelativeLayout relativeLayout_name;
    @BindView(R.id.imageview_head)
    RoundImage imageview_head;


    @BindView(R.id.tv_identity)
    TextView mIdentity;

    /**
     * Bound in initView with findViewById rather than ButterKnife. The unbind popups use it as
     * their anchor view, so initView must have run before any bind row is clicked.
     */
    TextView tv_title;
    @BindView(R.id.textView3)
    TextView textView3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {  //只亮状态栏图标
            StatusBarUtil.statusBarLightModeHasTheme(this);
            ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow()); //状态栏背景色

        }
        // The status-bar theming above runs before super.onCreate, and only on Lollipop and newer.
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addBaseStck(this);  //加入Activity stack进行管理
        // ButterKnife.bind must follow setContentView, and initView must follow ButterKnife.bind.
        // initView writes to textView3, imageview_head and mImageEditPerson, which are only
        // non-null after binding.
        setContentView(R.layout.activity_persons_edit);
        // Subscribes refresh to CommunityInfoEvent. The matching unregister happens in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();
        // The avatar load and the first bind-state request need both a passing network check and a
        // cached user. objectUserInfo is set by initView on the line above. The extra "start"
        // argument sets this request apart from the plain one sent in onResume.
        if (CheckNetWorkTools(mHandler)) {
            if (objectUserInfo != null) {
                loadHeadImage();
                AppController.GetBinWebUser(mHandler, objectUserInfo.getUserId() + "", "start");
            }
        }
        Glide.get(this).clearMemory();
        // Requests the identification type for the identity row. Unlike the calls above, this
        // request is not guarded by the network check.
        loadAuthRequest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_mine_setting_userinfo));
        initView();
        if (AppModel.webUserEntity != null) {
            // LoginType is "weixin" only after the WeChat row was tapped while unbound. So on the
            // following resume, if AppModel.webUserEntity is present, a bind request is also sent
            // through AppController, and its reply goes to the BindingThirdPartAccount branch of
            // mHandler.
            if (LoginType != null && LoginType.equals("weixin")) {
                if (CheckNetWorkTools(mHandler)) {
                    // Sends type "2", the same WeChat code ClickType uses. The open id and union
                    // id are joined with "", so a null id is sent as the four-letter text "null".
                    AppController.bindingThirdPartAccount(mHandler, PreferenceUtils.getPrefString(this, "userid", null), "2", AppModel.webUserEntity.getsOpenId() + "", AppModel.webUserEntity.getUnionId() + "", null, "");
                }
            }

        }
        if (CheckNetWorkTools(mHandler)) {
            if (objectUserInfo != null) {
                AppController.GetBinWebUser(mHandler, objectUserInfo.getUserId() + "");
            }
        }
    }

    /**
     * 初始化控件及相关属性
     */
    private void initView() {
        // Each call re-finds the views and re-attaches listeners, so repeated calls from onCreate
        // and onResume only overwrite earlier values. A text field is written only when its value
        // is non-null, so a value that becomes null keeps the old text on screen.
        textView3.setText("绑定账号登录万选通");
        // Every later click handler and mHandler branch reads this field, so it always holds the
        // user cached at the last onCreate or onResume.
        objectUserInfo = UserManager.getInstance().getObjectUserInfo();
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("个人信息");
        findViewById(R.id.iv_title_line).setVisibility(View.GONE);
        edittextName = (TextView) findViewById(R.id.edittextName);
        edittextTel = (TextView) findViewById(R.id.edittextTel);
        edittextCompanyName = (TextView) findViewById(R.id.edittextCompanyName);
        edittextJob = (TextView) findViewById(R.id.edittextJob);
        text_weixin = (TextView) findViewById(R.id.text_weixin);
        text_email = (TextView) findViewById(R.id.text_emails);
        text_qq = (TextView) findViewById(R.id.text_qq);
        text_tel = (TextView) findViewById(R.id.text_tel);
        text_weibo = (TextView) findViewById(R.id.text_weibo);
        imageview_head.setEnabled(true);
        // The back, name-row and avatar listeners are attached even without a cached user. Of
        // these, only the name row reads the user, and it guards against null with a conditional.
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.realayout_name).setOnClickListener(this);
        findViewById(R.id.imageview_head).setOnClickListener(this);

        if (objectUserInfo != null) {
            userId = objectUserInfo.getUserId() + "";
            if (objectUserInfo.getRealName() != null) {
                edittextName.setText(objectUserInfo.getRealName());
            }
            if (objectUserInfo.getShowMobile() != null) {
                edittextTel.setText(objectUserInfo.getShowMobile());
            }
            if (objectUserInfo.getCompanyName() != null) {
                edittextCompanyName.setText(objectUserInfo.getCompanyName());
            }
            if (objectUserInfo.getJobPosition() != null) {
                edittextJob.setText(objectUserInfo.getJobPosition());
            }
            // The remaining listeners are attached only when a user exists, because their click
            // branches dereference objectUserInfo without a check.
            findViewById(R.id.realayout_name).setOnClickListener(this);
            findViewById(R.id.edittextName).setOnClickListener(this);
            findViewById(R.id.realayout_companyname).setOnClickListener(this);
            findViewById(R.id.edittextCompanyName).setOnClickListener(this);
            findViewById(R.id.edittextJob).setOnClickListener(this);
            findViewById(R.id.realayout_job).setOnClickListener(this);
            findViewById(R.id.relate_bindingtel).setOnClickListener(this);
            findViewById(R.id.relate_bindingemail).setOnClickListener(this);
            findViewById(R.id.relate_bindingweixin).setOnClickListener(this);
            findViewById(R.id.relate_bindingqq).setOnClickListener(this);
            findViewById(R.id.relate_bindingweibo).setOnClickListener(this);
            findViewById(R.id.realayout_identity).setOnClickListener(this);
            findViewById(R.id.realayout_agent).setOnClickListener(this);
            if (objectUserInfo != null) {
                // The edit marker shows when any one of company, mobile or job is null or empty.
                // For example, company "A", mobile "" and job "B" shows the marker. It is hidden
                // only when all three have text.
                if (TextUtils.isEmpty(objectUserInfo.getCompanyName()) || TextUtils.isEmpty(objectUserInfo.getShowMobile()) || TextUtils.isEmpty(objectUserInfo.getJobPosition())) {
                    mImageEditPerson.setVisibility(View.VISIBLE);
                } else {
                    mImageEditPerson.setVisibility(View.GONE);
                }
                TextView tvAgentName = (TextView) findViewById(R.id.tv_agent);
                TextView tvSeeAgent = (TextView) findViewById(R.id.tv_see_agent);
                // An empty user type shows the bind-agent label with a gray "not bound" status.
                // "1" labels the user as an agent, and any other non-empty type labels the row as
                // the user's agent. onClick uses the same empty test to choose between the bind
                // and view screens.
                if (TextUtils.isEmpty(objectUserInfo.getUserType())) {
                    tvAgentName.setText("绑定代理人");
                    tvSeeAgent.setText("未绑定");
                    tvSeeAgent.setTextColor(Color.parseColor("#BBBBBB"));
                } else {
                    tvSeeAgent.setTextColor(Color.parseColor("#333333"));
                    tvSeeAgent.setText("查看");
                    if (objectUserInfo.getUserType().equals("1")) {
                        tvAgentName.setText("我是代理人");
                    } else {
                        tvAgentName.setText("我的代理人");
                    }
                }

            }
        }
    }

    /**
     * Sets one color for all bound labels based on isBooleanEdit.
     */
    private void changeTextStatus() {
        for (TextView textView : textViews) {
            if (!isBooleanEdit) {
                textView.setTextColor(gray);
            } else {
                textView.setTextColor(black);
            }
        }
    }

    /**
     * 加载头像
     */
    private void loadHeadImage() {
        PreferenceUtils.getPrefString(this, "logintype", null);
        // The avatar path is resolved in order. First comes the user-center logo URL, mapped
        // through CommonUtils.getUserHeadPath. Only if that is absent, the stored login type is
        // "1", "2" or "3", and a stored WebUserLoginHeadImg exists, is that stored image used. If
        // neither applies, nothing is loaded and the view keeps its current drawable.
        String headImagepath = null;
        if (objectUserInfo != null && objectUserInfo.getLogoUrl() != null) {
            //用户中心返回的头像路径
            headImagepath = CommonUtils.getUserHeadPath(objectUserInfo.getLogoUrl());
        }
        //------第三方登录头像-----
        String logintypes = SPUtils.with().getString("logintype", null);
        if (logintypes != null) {
            if (headImagepath == null) {
                if (SPUtils.with().getString("WebUserLoginHeadImg", null) != null) {
                    if (logintypes.equals("1") || logintypes.equals("2") || logintypes.equals("3")) {
                        headImagepath = SPUtils.with().getString("WebUserLoginHeadImg", "");
                    }
                }
            }
        }
        if (headImagepath != null) {
            // Loads with the application context and shows head_normal01 while loading. The
            // listener from GlideRequestListener gets the same path and target view.
            Glide.with(MyApplication.getContext())
                    .load(headImagepath)
                    .placeholder(R.drawable.head_normal01)
                    .listener(GlideRequestListener.getListenner(headImagepath, imageview_head, R.drawable.head_normal01))
                    .into(imageview_head);
        }

    }

    /**
     * Receives the results of AppController, RetrofitController.UploadFile and
     * WebUserLoginPopWindow, keyed by msg.what. It is created during field initialization on the
     * activity's thread, so every branch runs there and may touch views directly. msg.obj is an
     * AppResultData in every branch except 3210, where it is read as a type code string.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case NO_NETWORK:
                    // Reloads the avatar from the cached user and preferences, which needs no
                    // request.
                    loadHeadImage();
                    break;
                case 2147:
                    // Result of the cropped-head upload; onActivityResult passes 2147 to
                    // UploadFile. On success, logoUrl is replaced locally with filePath when the
                    // update is sent, and newName, not filePath, goes to UpdateUserMessage. The
                    // progress dialog stays open while the update is sent and is hidden otherwise.
                    AppResultData uploadResult = (AppResultData) msg.obj;
                    // The success branch sends UpdateUserMessage with this handler, so the same
                    // progress dialog is hidden later in the UPDATE_PERSONAL_MESSAGE branch.
                    if (uploadResult.getErrorCode() != null) {
                        if (uploadResult.getErrorCode().equals("0")) {
                            //上传成功
                            JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(uploadResult.getResult()));
                            String headUrl = jsonObject.getString("filePath");
                            String url = jsonObject.getString("newName");
                            isUploadHead = true;
                            if (CheckNetWorkTools(mHandler)) {
                                objectUserInfo.setLogoUrl(headUrl);
                                AppController.UpdateUserMessage(mHandler, PreferenceUtils.getPrefString(ActivityPersonDetail.this, "userid", null), url, "0");
                            } else {
                                hideProgressDialog();
                            }
                        } else {
                            hideProgressDialog();
                            Toast.makeText(ActivityPersonDetail.this, "头像上传失败", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                // This branch hides the dialog that was left open after the upload. On code "0" it
                // posts a sticky CommunityInfoEvent flagged as an expert-info update, so
                // subscribers that register later still receive it. It then shows the bonus dialog
                // with the savedPoints amount read from the result.
                case GlobalConstant.UPDATE_PERSONAL_MESSAGE:      //更新头像
                    hideProgressDialog();
                    AppResultData result = (AppResultData) msg.obj;
                    if (result.getErrorCode() != null && result.getErrorCode().equals("0")) {
                        CommunityInfoEvent commonConditionEntity = new CommunityInfoEvent();
                        commonConditionEntity.setUpdateExpertInfo(true);
                        EventBus.getDefault().postSticky(commonConditionEntity);
                        int amount = FastJsonUtil.GetJsonInt(result, "savedPoints");
                        BonusPointHelper.getInstance().showBonusDialog(ActivityPersonDetail.this, amount, "保存成功", new BonusPointHelper.OnDialogDismiss() {
                            @Override
                            public void dialogDismiss() {
                            }
                        });
                    } else {
                        Toast.makeText(ActivityPersonDetail.this, "头像上传失败", Toast.LENGTH_LONG).show();
                    }
                    break;
                // This branch handles the reply to the bind request sent from onResume. It follows
                // the same rules as loadSuccess in bindingThirdPartAccount: on success it
                // refreshes bind state so SetBindState redraws the rows. On failure LoginType
                // picks the account-specific toast, and any other value falls back to the server's
                // message.
                case GlobalConstant.BindingThirdPartAccount:
                    AppResultData bindResult = (AppResultData) msg.obj;
                    if (bindResult.getErrorCode() != null) {
                        if (bindResult.getErrorCode().equals("0")) {
                            //绑定成功
                            Toast.makeText(ActivityPersonDetail.this, "绑定成功", Toast.LENGTH_LONG).show();
                            if (CheckNetWorkTools(mHandler)) {
                                AppController.GetBinWebUser(mHandler, "" + objectUserInfo.getUserId());
                            }
                        } else {
                            if (LoginType != null && LoginType.equals("weixin")) {
                                Toast.makeText(ActivityPersonDetail.this, "绑定失败，该微信号已绑定其他账号", Toast.LENGTH_LONG).show();
                            } else if (LoginType != null && LoginType.equals("qq")) {
                                Toast.makeText(ActivityPersonDetail.this, "绑定失败，该QQ号已绑定其他账号", Toast.LENGTH_LONG).show();
                            } else if (LoginType != null && LoginType.equals("weibo")) {
                                Toast.makeText(ActivityPersonDetail.this, "绑定失败，该微博号已绑定其他账号", Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(ActivityPersonDetail.this, bindResult.getErrorMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {
                        // A result without an error code only hides the progress dialog.
                        hideProgressDialog();
                    }
                    break;
                case 3212:
                    AppResultData unbindResult = (AppResultData) msg.obj;
                    if (unbindResult.getErrorCode() != null && unbindResult.getErrorCode().equals("0")) {
                        //解绑成功
                        if (ClickType != null && ClickType.equals("2")) {
                            Toast.makeText(ActivityPersonDetail.this, "微信解绑成功", Toast.LENGTH_LONG).show();
                        } else if (ClickType != null && ClickType.equals("1")) {
                            Toast.makeText(ActivityPersonDetail.this, "QQ解绑成功", Toast.LENGTH_LONG).show();
                        } else if (ClickType != null && ClickType.equals("3")) {
                            Toast.makeText(ActivityPersonDetail.this, "微博解绑成功", Toast.LENGTH_LONG).show();
                        }
                        // The bind-state refresh is sent before any follow-up screen opens, so the
                        // rows are redrawn by the time the user returns to this screen.
                        if (CheckNetWorkTools(mHandler)) {
                            AppController.GetBinWebUser(mHandler, "" + objectUserInfo.getUserId());
                        }
                        // The follow-up screen depends on the stored login type and on LoginType.
                        // For example, with login type "1", LoginType "email" and the phone row
                        // reading "未绑定", only the first of the two email checks below matches, so
                        // BindingEmailActivity opens with type "BindPwd". With the phone bound, it
                        // opens with "NoBindPwd" instead.
                        String LoginByWebUserID = PreferenceUtils.getPrefString(ActivityPersonDetail.this, "logintype", null);
                        if (LoginByWebUserID != null && LoginByWebUserID.equals("4")) {
                            if (LoginType != null && LoginType.equals("email")) {
                                Intent it = new Intent(ActivityPersonDetail.this, BindingEmailActivity.class);
                                startActivity(it);
                            }
                        }
                        if (LoginByWebUserID != null && LoginByWebUserID.equals("5")) {
                            if (LoginType != null && LoginType.equals("tel")) {
                                Intent it = new Intent(ActivityPersonDetail.this, BindingTelActivity.class);
                                // Only hadPwd "N" adds the "BindPwd" type. "Y" and null start the
                                // phone screen with no type extra.
                                if (hadPwd != null) {
                                    if (hadPwd.equals("N")) {
                                        it.putExtra("type", "BindPwd");
                                    } else if (hadPwd.equals("Y")) {
                                    }
                                }
                                startActivity(it);
                            }
                        }
                        if (LoginByWebUserID != null && (LoginByWebUserID.equals("1") || LoginByWebUserID.equals("2") || LoginByWebUserID.equals("3"))) {
                            if (LoginType != null && LoginType.equals("email") && text_tel.getText().equals("未绑定")) {
                                Intent it = new Intent(ActivityPersonDetail.this, BindingEmailActivity.class);
                                it.putExtra("type", "BindPwd");
                                startActivity(it);
                            }
                        }
                        if (LoginByWebUserID != null && (LoginByWebUserID.equals("1") || LoginByWebUserID.equals("2") || LoginByWebUserID.equals("3"))) {
                            if (LoginType != null && LoginType.equals("email") && !text_tel.getText().equals("未绑定")) {
                                Intent it = new Intent(ActivityPersonDetail.this, BindingEmailActivity.class);
                                it.putExtra("type", "NoBindPwd");
                                startActivity(it);
                            }
                        }
                        if (LoginByWebUserID != null && (LoginByWebUserID.equals("1") || LoginByWebUserID.equals("2") || LoginByWebUserID.equals("3"))) {
                            // These two checks mirror the email pair: the phone screen gets
                            // "BindPwd" when the email row reads "未绑定", and "NoBindPwd" otherwise.
                            if (LoginType != null && LoginType.equals("tel") && text_email.getText().equals("未绑定")) {
                                Intent it = new Intent(ActivityPersonDetail.this, BindingTelActivity.class);
                                it.putExtra("type", "BindPwd");
                                startActivity(it);
                            }
                        }
                        if (LoginByWebUserID != null && (LoginByWebUserID.equals("1") || LoginByWebUserID.equals("2") || LoginByWebUserID.equals("3"))) {
                            if (LoginType != null && LoginType.equals("tel") && !text_email.getText().equals("未绑定")) {
                                Intent it = new Intent(ActivityPersonDetail.this, BindingTelActivity.class);
                                it.putExtra("type", "NoBindPwd");
                                startActivity(it);
                            }
                        }
                    } else {
                        Toast.makeText(ActivityPersonDetail.this, unbindResult.getErrorMessage(), Toast.LENGTH_LONG).show();
                    }
                    break;
                case 3210://判断跳转哪个界面去解绑
                    if (CheckNetWorkTools(mHandler)) {
                        // msg.obj carries a type code in the same numbering as ClickType. "4"
                        // opens the phone check screen and "5" opens the email check screen. Every
                        // other code sends the unbind request straight away with the stored user
                        // id.
                        if (msg.obj.toString() != null && msg.obj.toString().equals("4")) {
                            Intent it = new Intent(ActivityPersonDetail.this, BindingTelActivity.class);
                            it.putExtra("hiddleother", "true");
                            it.putExtra("first", "checktel");
                            // The phone screen gets "BindPwd" when email is unbound and
                            // "NoBindPwd" otherwise. The email screen gets "BindPwd" only when the
                            // phone is unbound, and gets a "showtip" flag when the phone is bound.
                            if (text_email.getText().equals("未绑定")) {
                                it.putExtra("type", "BindPwd");
                            } else {
                                it.putExtra("type", "NoBindPwd");
                            }
                            startActivity(it);
                        } else if (msg.obj.toString() != null && msg.obj.toString().equals("5")) {
                            Intent it = new Intent(ActivityPersonDetail.this, BindingEmailActivity.class);
                            it.putExtra("first", "checkEmail");
                            if (text_tel.getText().equals("未绑定")) {
                                it.putExtra("type", "BindPwd");
                            }
                            if (!text_tel.getText().equals("未绑定")) {
                                it.putExtra("showtip", "true");
                            }
                            startActivity(it);
                        } else {
                            AppController.UNBindingThirdPartAccount(mHandler, PreferenceUtils.getPrefString(ActivityPersonDetail.this, "userid", null), msg.obj.toString());
                        }
                    }
                    break;
                // Redraws the account rows only. A non-"0" or missing error code leaves the rows
                // as they were.
                case GlobalConstant.GetBinWebUserState:
                    AppResultData results = (AppResultData) msg.obj;
                    if (results.getErrorCode() != null) {
                        if (results.getErrorCode().equals("0")) {
                            //返回数据
                            WebUserBindModel webUserBindModel = RetrofitController.fromJson(results, WebUserBindModel.class);
                            SetBindState(webUserBindModel);
                        }
                    }
                    break;
                // Same redraw as GetBinWebUserState, but this branch also publishes the model to
                // AppModel.webUserBindModel so other code can read the latest bind state.
                case GlobalConstant.GetBinWebUserStateStart:
                    AppResultData bindStateResult = (AppResultData) msg.obj;
                    if (bindStateResult.getErrorCode() != null) {
                        if (bindStateResult.getErrorCode().equals("0")) {
                            //返回数据
                            WebUserBindModel webUserBindModel = RetrofitController.fromJson(bindStateResult, WebUserBindModel.class);
                            SetBindState(webUserBindModel);
                            AppModel.webUserBindModel = webUserBindModel;//赋值给全局变量
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press removes this activity through AppManager;
        // auto-repeated events are ignored. The method returns false for every key, so it never
        // reports a key as consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            AppManager.getInstance().killBaseActivity(this);
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.realayout_identity:
                // identifyType is 0 until loadAuthRequest succeeds, so a tap before the reply
                // arrives passes 0.
                startActivity(new Intent(ActivityPersonDetail.this, IdentifyActivity.class)
                        .putExtra("identifyType", identifyType));
                break;
            case R.id.realayout_agent://代理人
                //判断是否有代理人，没有则绑定，有则查看
                if (TextUtils.isEmpty(objectUserInfo.getUserType())) {
                    BindAgentActivity.start(ActivityPersonDetail.this, "");
                } else {
                    MyAgentActivity.start(ActivityPersonDetail.this);
                }
                break;
            default:
                break;
            case R.id.iv_back:
                // Clearing LoginType stops a later onResume or bind reply from acting on a stale
                // selection.
                LoginType = null;
                AppManager.getInstance().killBaseActivity(this);
                break;
            case R.id.realayout_companyname:
                LoginType = null;
                Intent itcompanyname = new Intent(ActivityPersonDetail.this, ActivityPersonEdit.class);
                itcompanyname.putExtra("type", "4");
                itcompanyname.putExtra("value", objectUserInfo.getCompanyName() + "");
                startActivity(itcompanyname);
                break;
            case R.id.edittextCompanyName:
                LoginType = null;
                Intent itcompanyname1 = new Intent(ActivityPersonDetail.this, ActivityPersonEdit.class);
                itcompanyname1.putExtra("type", "4");
                itcompanyname1.putExtra("value", objectUserInfo.getCompanyName() + "");
                startActivity(itcompanyname1);
                break;
            case R.id.edittextJob:
                LoginType = null;
                Intent itcompanyJob = new Intent(ActivityPersonDetail.this, ActivityPersonEdit.class);
                itcompanyJob.putExtra("type", "5");
                itcompanyJob.putExtra("value", objectUserInfo.getJobPosition() + "");
                startActivity(itcompanyJob);
                break;
            case R.id.realayout_job:
                LoginType = null;
                Intent it = new Intent(ActivityPersonDetail.this, ActivityPersonEdit.class);
                it.putExtra("type", "5");
                it.putExtra("value", objectUserInfo.getJobPosition() + "");
                startActivity(it);
                break;
            case R.id.realayout_name:
                LoginType = null;
                Intent itname = new Intent(ActivityPersonDetail.this, ActivityPersonEdit.class);
                itname.putExtra("type", "1");
                itname.putExtra("value", objectUserInfo != null ? objectUserInfo.getRealName() : "");
                startActivity(itname);
                break;
            case R.id.edittextName:
                LoginType = null;
                Intent itname1 = new Intent(ActivityPersonDetail.this, ActivityPersonEdit.class);
                itname1.putExtra("type", "1");
                itname1.putExtra("value", objectUserInfo.getRealName() + "");
                startActivity(itname1);
                break;
            case R.id.realayout_phone:
                LoginType = null;
                Intent itphone = new Intent(ActivityPersonDetail.this, ActivityPersonEdit.class);
                itphone.putExtra("type", "2");
                itphone.putExtra("value", objectUserInfo.getShowMobile() + "");
                startActivity(itphone);
                break;
            case R.id.edittextTel:
                LoginType = null;
                Intent itphone1 = new Intent(ActivityPersonDetail.this, ActivityPersonEdit.class);
                itphone1.putExtra("type", "2");
                itphone1.putExtra("value", objectUserInfo.getShowMobile() + "");
                startActivity(itphone1);
                break;
            case R.id.relate_bindingemail:
                ClickType = "5";
                LoginType = "email";
                // There are three outcomes. If a login type is stored, it is not "5" (email), and
                // email is bound, the unbind popup opens with code "5". If email is unbound, the
                // binding screen opens. Otherwise a toast says the account is signed in by this
                // email. For example, no stored login type with a bound email shows that toast.
                if (PreferenceUtils.getPrefString(ActivityPersonDetail.this, "logintype", null) != null
                        && !PreferenceUtils.getPrefString(ActivityPersonDetail.this, "logintype", null).equals("5")
                        && !text_email.getText().equals("未绑定")) {
                    if (webUserLoginPopWindow != null) {
                        if (webUserLoginPopWindow.isShowing()) {
                            webUserLoginPopWindow.dismiss();
                            webUserLoginPopWindow = null;
                        }
                    }
                    webUserLoginPopWindow = new WebUserLoginPopWindow(ActivityPersonDetail.this, mHandler, "5");
                    webUserLoginPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    webUserLoginPopWindow.showPopupWindow(tv_title);
                } else if (text_email.getText().equals("未绑定")) {
                    Intent its = new Intent(ActivityPersonDetail.this, BindingEmailActivity.class);
                    // With the phone unbound the email screen gets "BindPwd". With the phone bound
                    // it gets "showtip", plus "BindPwd" only when hadPwd is "N".
                    if (text_tel.getText().equals("未绑定")) {
                        its.putExtra("type", "BindPwd");
                    } else {
                        its.putExtra("showtip", "true");
                        if (hadPwd != null && hadPwd.equals("N")) {
                            its.putExtra("type", "BindPwd");
                        }
                    }
                    startActivity(its);
                } else {
                    Toast.makeText(ActivityPersonDetail.this, "当前为该邮箱登录，无法解绑/更改", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.relate_bindingtel:
                LoginType = "tel";
                ClickType = "4";
                // Same three-way choice as the email row, using login code "4" and the phone row's
                // text.
                if (PreferenceUtils.getPrefString(ActivityPersonDetail.this, "logintype", null) != null
                        && !PreferenceUtils.getPrefString(ActivityPersonDetail.this, "logintype", null).equals("4")
                        && !text_tel.getText().equals("未绑定")) {
                    Log.i("ActivityPersonDetail", "onClick: " + text_tel.getText());
                    if (webUserLoginPopWindow != null) {
                        if (webUserLoginPopWindow.isShowing()) {
                            webUserLoginPopWindow.dismiss();
                            webUserLoginPopWindow = null;
                        }
                    }
                    webUserLoginPopWindow = new WebUserLoginPopWindow(ActivityPersonDetail.this, mHandler, "4");
                    webUserLoginPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    webUserLoginPopWindow.showPopupWindow(tv_title);
                } else if (text_tel.getText().equals("未绑定")) {
                    Intent it1 = new Intent(ActivityPersonDetail.this, BindingTelActivity.class);
                    // putExtra replaces the value for an existing key, so hadPwd "N" changes
                    // "BindTel" to "BindPwd". "Y" or null keeps "BindTel".
                    it1.putExtra("type", "BindTel");
                    it1.putExtra("hiddleother", "true");
                    if (hadPwd != null) {
                        if (hadPwd.equals("N")) {
                            it1.putExtra("type", "BindPwd");
                        } else if (hadPwd.equals("Y")) {
                        }
                    }
                    startActivity(it1);
                } else {
                    Toast.makeText(ActivityPersonDetail.this, "当前为该手机号登录，无法解绑/更改", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.relate_bindingqq:
                LoginType = null;
                ClickType = "1";
                // Same three-way choice, using QQ's code "1". LoginType is set to "qq" only on the
                // authorize path, so a failed bind shows the QQ-specific toast.
                if (PreferenceUtils.getPrefString(ActivityPersonDetail.this, "logintype", null) != null
                        && !PreferenceUtils.getPrefString(ActivityPersonDetail.this, "logintype", null).equals("1")
                        && !text_qq.getText().equals("未绑定")) {
                    if (webUserLoginPopWindow != null) {
                        if (webUserLoginPopWindow.isShowing()) {
                            webUserLoginPopWindow.dismiss();
                            webUserLoginPopWindow = null;
                        }
                    }
                    webUserLoginPopWindow = new WebUserLoginPopWindow(ActivityPersonDetail.this, mHandler, ClickType);
                    webUserLoginPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    webUserLoginPopWindow.showPopupWindow(tv_title);
                } else if (text_qq.getText().equals("未绑定")) {
                    LoginType = "qq";
                    thirdPartLogin(QQ.NAME);
                } else {
                    Toast.makeText(ActivityPersonDetail.this, "当前为该QQ登录，无法解绑/更改", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.relate_bindingweibo:
                LoginType = null;
                ClickType = "3";
                // Same three-way choice, using Weibo's code "3", with "weibo" set for the failure
                // toast.
                if (PreferenceUtils.getPrefString(ActivityPersonDetail.this, "logintype", null) != null
                        && !PreferenceUtils.getPrefString(ActivityPersonDetail.this, "logintype", null).equals("3")
                        && !text_weibo.getText().equals("未绑定")) {
                    if (webUserLoginPopWindow != null) {
                        if (webUserLoginPopWindow.isShowing()) {
                            webUserLoginPopWindow.dismiss();
                            webUserLoginPopWindow = null;
                        }
                    }
                    webUserLoginPopWindow = new WebUserLoginPopWindow(ActivityPersonDetail.this, mHandler, ClickType);
                    webUserLoginPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    webUserLoginPopWindow.showPopupWindow(tv_title);
                } else if (text_weibo.getText().equals("未绑定")) {
                    LoginType = "weibo";
                    thirdPartLogin(SinaWeibo.NAME);
                } else {
                    Toast.makeText(ActivityPersonDetail.this, "当前为该微博登录，无法解绑/更改", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.relate_bindingweixin:
                LoginType = null;
                ClickType = "2";
                // Same three-way choice, using WeChat's code "2". When the WeChat app is missing,
                // break leaves the switch before authorization, with LoginType still "weixin".
                if (PreferenceUtils.getPrefString(ActivityPersonDetail.this, "logintype", null) != null
                        && !PreferenceUtils.getPrefString(ActivityPersonDetail.this, "logintype", null).equals("2")
                        && !text_weixin.getText().equals("未绑定")) {
                    if (webUserLoginPopWindow != null) {
                        if (webUserLoginPopWindow.isShowing()) {
                            webUserLoginPopWindow.dismiss();
                            webUserLoginPopWindow = null;
                        }
                    }
                    webUserLoginPopWindow = new WebUserLoginPopWindow(ActivityPersonDetail.this, mHandler, ClickType);
                    webUserLoginPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    webUserLoginPopWindow.showPopupWindow(tv_title);
                } else if (text_weixin.getText().equals("未绑定")) {
                    LoginType = "weixin";
                    if (!WxtClient.getmWxApi().isWXAppInstalled()) {
                        Toast.makeText(MyApplication.getContext(), "您未安装微信", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    thirdPartLogin(Wechat.NAME);
                } else {
                    Toast.makeText(ActivityPersonDetail.this, "当前为该微信登录，无法解绑/更改", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.imageview_head:
                // The plain network check comes from the base class. The chosen dialog item is
                // matched by its label text, so the two arrays must keep the same strings.
                if (CheckNetWorkTools()) {
                    LoginType = null;
                    String[] aryShop;
                    aryShop = new String[]{"拍照", "从相册选择"};
                    AlertDialog dialogs = new AlertDialog.Builder(ActivityPersonDetail.this).setTitle("头像上传").setCancelable(true).setItems(aryShop, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String[] aryShop;
                            aryShop = new String[]{"拍照", "从相册选择"};
                            if (aryShop[which].equals("拍照")) {
                                if (hasCarema()) {
                                    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                                    // Each branch asks for permissions and then checks them at
                                    // once. If nothing is denied, the camera or picker starts
                                    // here. Otherwise onRequestPermissionsResult acts on request
                                    // code 103 or 101.
                                    MPermission.with(ActivityPersonDetail.this)
                                            .addRequestCode(103)
                                            .permissions(permissions)
                                            .request();
                                    if (MPermission.getDeniedPermissions(ActivityPersonDetail.this, permissions).size() == 0) {
                                        CameraUtils.getInstance().startCameraForResult(ActivityPersonDetail.this, Constances.RESULT_FROM_CAMERA);
                                    }
                                }
                            } else {
                                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE};
                                MPermission.with(ActivityPersonDetail.this)
                                        .addRequestCode(101)
                                        .permissions(permissions)
                                        .request();
                                if (MPermission.getDeniedPermissions(ActivityPersonDetail.this, permissions).size() == 0) {
                                    // Request code 2 sends the picked image to the crop step in
                                    // onActivityResult. The permission-result path uses
                                    // ACTION_GET_CONTENT with the same code, so both routes end in
                                    // the same branch.
                                    Intent intent = new Intent(Intent.ACTION_PICK);
                                    intent.setType("image/*");
                                    startActivityForResult(intent, 2);
                                }
                            }
                        }
                    }).show();
                    dialogs.setCancelable(true);
                    dialogs.setCanceledOnTouchOutside(true);
                }
                break;
        }
    }

    private void thirdPartLogin(String platformName) {
        // showUser(null) starts ShareSDK authorization with a user-info request, and the result
        // comes back through the listener set just above. On completion, the platform's exported
        // record is parsed into PlatformDataBean. For QQ, gender, city and province are copied
        // from the userInfo map by key, and then the bind request is sent.
        final Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> userInfo) {
                String value = platform.getDb().exportData();
                PlatformDataBean platformDataBean = JSON.parseObject(value, PlatformDataBean.class);
                // For WechatMoments the open id is taken from the "id" entry of the userInfo map
                // instead of the exported record.
                if (platformName.equals(WechatMoments.NAME)) {
                    platformDataBean.setOpenid(userInfo.get("id").toString());
                } else if (platformName.equals(QQ.NAME)) {
                    platformDataBean.setGender(userInfo.get("gender").toString());
                    platformDataBean.setCity(userInfo.get("city").toString());
                    platformDataBean.setProvince(userInfo.get("province").toString());
                }
                bindingThirdPartAccount(platformDataBean);
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                Toasts.showShort("验证错误");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Toasts.showShort("登录取消");
            }
        });
        // Weibo alone gets SSOSetting(false) before authorization.
        if (platformName.equals(SinaWeibo.NAME)) {
            platform.SSOSetting(false);
        }
        platform.showUser(null);
    }

    private void bindingThirdPartAccount(PlatformDataBean platformData) {
        // The platform open id is sent as both openId and extensionId. memberUserId is
        // AppModel.app_packOwner turned into a string with + "".
        JSONObject params = new JSONObject();
        params.put("userId", UserManager.getUserId());
        params.put("type", platformData.getType());
        params.put("unionId", platformData.getUnionid());
        params.put("openId", platformData.getOpenid());
        params.put("extensionId", platformData.getOpenid());
        params.put("userOrAccount", "user");
        params.put("memberUserId", AppModel.app_packOwner + "");

        params.put("nickName", platformData.getNickname());
        params.put("sex", platformData.getGender());
        params.put("headImgUrl", platformData.getIcon());
        params.put("country", platformData.getCountry());
        params.put("province", platformData.getProvince());
        params.put("city", platformData.getCity());

        // This progress dialog is hidden in loadSuccess and loadError.
        showProgressDialog(this);
        DataManager.getData("ThirdPartLoginService/bindingThirdPartAccount.do", params.toString())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData resultData) {
                        hideProgressDialog();
                        if (resultData.getErrorCode() != null) {
                            if (resultData.getErrorCode().equals("0")) {
                                //绑定成功
                                Toasts.showShort("绑定成功");
                                // On success it refreshes bind state through mHandler, so the rows
                                // redraw from the server's reply rather than from local data.
                                if (CheckNetWorkTools(mHandler)) {
                                    AppController.GetBinWebUser(mHandler, "" + objectUserInfo.getUserId());
                                }
                            } else {
                                if (LoginType != null && LoginType.equals("weixin")) {
                                    Toast.makeText(ActivityPersonDetail.this, "绑定失败，该微信号已绑定其他账号", Toast.LENGTH_LONG).show();
                                } else if (LoginType != null && LoginType.equals("qq")) {
                                    Toast.makeText(ActivityPersonDetail.this, "绑定失败，该QQ号已绑定其他账号", Toast.LENGTH_LONG).show();
                                } else if (LoginType != null && LoginType.equals("weibo")) {
                                    Toast.makeText(ActivityPersonDetail.this, "绑定失败，该微博号已绑定其他账号", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(ActivityPersonDetail.this, resultData.getErrorMessage(), Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String msg) {
                        hideProgressDialog();
                        Toasts.showShort("绑定失败");
                    }
                });
    }

    /**
     * @return 摄像头判断
     */
    private boolean hasCarema() {
        PackageManager pm = getPackageManager();
        // True when the device reports a back camera or a front camera.
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA) || pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 103 and 101 match the requests made in the avatar dialog. Each branch looks only
        // at the first grant result and then starts the camera or the content picker.
        switch (requestCode) {
            case 103:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CameraUtils.getInstance().startCameraForResult(this, Constances.RESULT_FROM_CAMERA);
                } else {
                    Toasts.showShort("请开启照相权限");
                }
                break;
            case 101:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(intent, 2);
                } else {
                    Toasts.showShort("请开启文件读取权限");
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery (code 2) and camera (code 53) both lead to startCropActivity. The camera branch
        // reads its image from the file CameraUtils recorded rather than from the returned intent.
        // The crop result comes back as UCrop.REQUEST_CROP.
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK && data != null) {
                    Uri selectedImage = data.getData();
                    if (selectedImage != null) {
                        startCropActivity(data.getData());
                    }
                }
                break;
            case 53:
                if (resultCode == RESULT_OK) {
                    File imgUrl = CameraUtils.getInstance().getImgUrl();
                    Uri selectedImage = Uri.fromFile(imgUrl);
                    if (selectedImage != null) {
                        startCropActivity(selectedImage);
                    }
                }
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    // No network means a toast and an early return, so no dialog is shown and
                    // nothing is uploaded.
                    if (!Util.hasNetwork(this)) {
                        Toasts.showShort(R.string.internet_no_connect);
                        return;
                    }
                    Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        // The dialog opened here stays up through both server steps. The 2147 tag
                        // routes the upload reply to mHandler. The cropped file is shown right
                        // away, before the server answers.
                        showProgressDialog(this);
                        RetrofitController.UploadFile(resultUri.getPath(), mHandler, 2147);
                        Glide.with(this).load(resultUri).into(imageview_head);
                    }
                } else {
                    Toasts.showShort("截图失败");
                    // When the crop is cancelled, data may be null, so the error is read only from
                    // a non-null intent.
                    Throwable cropError = data != null ? UCrop.getError(data) : null;
                    if (cropError != null) {
                        Log.i("ActivityPersonDetail", "onActivityResult: " + cropError.getMessage());
                    }
                }
                break;
            case 12222:     //获取图片地址
                String path = data.getData().getPath();
                BitmapFactory.decodeFile(path);
                break;
        }
    }


    /**
     * Each of the five rows shows its value in #333333 when non-empty and the text "未绑定" in
     * #999999 otherwise. A null model marks every row unbound. onClick and mHandler test that
     * exact label text to tell bound from unbound, so changing it here means changing those checks
     * too.
     */
    private void SetBindState(WebUserBindModel webUserBindModel) {
        //绑定微信
        if (webUserBindModel != null) {
            if (webUserBindModel.getWeixin() != null && !webUserBindModel.getWeixin().equals("")) {
                text_weixin.setText("" + webUserBindModel.getWeixin());
                text_weixin.setTextColor(Color.parseColor("#333333"));
            } else {
                text_weixin.setText("未绑定");
                text_weixin.setTextColor(Color.parseColor("#999999"));
            }
        } else {
            text_weixin.setText("未绑定");
            text_weixin.setTextColor(Color.parseColor("#999999"));
        }
        if (webUserBindModel != null) {
            if (webUserBindModel.getPhone() != null && !webUserBindModel.getPhone().equals("")) {
                text_tel.setText("" + webUserBindModel.getPhone());
                text_tel.setTextColor(Color.parseColor("#333333"));
            } else {
                text_tel.setText("未绑定");
                text_tel.setTextColor(Color.parseColor("#999999"));
            }
        } else {
            text_tel.setText("未绑定");
            text_tel.setTextColor(Color.parseColor("#999999"));
        }
        if (webUserBindModel != null) {
            if (webUserBindModel.getEmail() != null && !webUserBindModel.getEmail().equals("")) {
                text_email.setText("" + webUserBindModel.getEmail());
                text_email.setTextColor(Color.parseColor("#333333"));
            } else {
                text_email.setText("未绑定");
                text_email.setTextColor(Color.parseColor("#999999"));
            }
        } else {
            text_email.setText("未绑定");
            text_email.setTextColor(Color.parseColor("#999999"));
        }
        if (webUserBindModel != null) {
            if (webUserBindModel.getQq() != null && !webUserBindModel.getQq().equals("")) {
                text_qq.setText("" + webUserBindModel.getQq());
                text_qq.setTextColor(Color.parseColor("#333333"));
            } else {
                text_qq.setText("未绑定");
                text_qq.setTextColor(Color.parseColor("#999999"));
            }
        } else {
            text_qq.setText("未绑定");
            text_qq.setTextColor(Color.parseColor("#999999"));
        }
        if (webUserBindModel != null) {
            if (webUserBindModel.getWeibo() != null && !webUserBindModel.getWeibo().equals("")) {
                text_weibo.setText("" + webUserBindModel.getWeibo());
                text_weibo.setTextColor(Color.parseColor("#333333"));
            } else {
                text_weibo.setText("未绑定");
                text_weibo.setTextColor(Color.parseColor("#999999"));
            }
        } else {
            text_weibo.setText("未绑定");
            text_weibo.setTextColor(Color.parseColor("#999999"));
        }
        if (webUserBindModel != null) {
            // Unlike the rows, hadPwd is not reset when the value is empty or missing, so it keeps
            // the last non-empty value it was given.
            if (webUserBindModel.getHavePass() != null && !webUserBindModel.getHavePass().equals("")) {
                hadPwd = "" + webUserBindModel.getHavePass();
            }
        }
    }

    public static String getSDPath() {
        File sdDir = null;
        // Returns the external storage root as a path string when storage is mounted.
        boolean sdCardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取根目录
        }
        return sdDir.toString();
    }

    /**
     * 启动截图
     *
     * @param uri 资源
     */
    private void startCropActivity(@NonNull Uri uri) {
        // The crop output goes to the head-image file CameraUtils provides. The result is square,
        // at most 1000 by 1000 pixels, and saved as JPEG at quality 100.
        File imgUrl = CameraUtils.getInstance().getHeadImgUrl();
        Uri mDestinationUri = Uri.fromFile(imgUrl);

        UCrop uCrop = UCrop.of(uri, mDestinationUri);
        uCrop = uCrop.withAspectRatio(1, 1).withMaxResultSize(1000, 1000);

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.setToolbarColor(Color.BLACK);
        options.setStatusBarColor(Color.BLACK);
        // Zero grid rows and columns hide the crop grid.
        options.setCropGridColumnCount(0);
        options.setCropGridRowCount(0);
        options.setToolbarTitle("选取");
        // UCrop takes gestures per tab in the order scale, rotate, aspect ratio. This allows
        // scaling on the first and third tabs and no gestures on the rotate tab. The bottom
        // controls are hidden as well.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.SCALE);
        options.setHideBottomControls(true);
        uCrop.withOptions(options);
        uCrop.start(this);
    }


    /**
     * Stored from the last successful loadAuthRequest and passed to IdentifyActivity. It is 0
     * before any reply.
     */
    int identifyType;

    public void loadAuthRequest() {
        // Sends an empty JSON body to the community endpoint through getZuulData. On code "0" it
        // stores the type and labels 1 as buyer, 2 as seller and 3 as expert. Any other value is
        // stored but leaves the label text unchanged. Errors and non-"0" codes change nothing.
        DataManager.getZuulData("community/person/loadAuthRequest.do", "{}")
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        hideProgressDialog();
                        if ("0".equals(appResultData.getErrorCode())) {
                            CommunityPersonalInfoBean info = FastJsonUtil.fromJson(appResultData,
                                    CommunityPersonalInfoBean.class);
                            if (info != null) {
                                identifyType = info.getIdentificationType();
                                if (info.getIdentificationType() == 1) {
                                    mIdentity.setText("买家");
                                } else if (info.getIdentificationType() == 2) {
                                    mIdentity.setText("卖家");
                                } else if (info.getIdentificationType() == 3) {
                                    mIdentity.setText("专家");
                                }
                            }
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String msg) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate, so no events reach this activity after it is
        // destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the Umeng page started in onResume, using the same string resource so the start and
        // end calls match.
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_mine_setting_userinfo));
    }

    @Subscribe
    public void refresh(CommunityInfoEvent commonConditionEntity) {
        // Reloads the identity row only for events flagged as an identity change. Other
        // CommunityInfoEvent flags are ignored here.
        if (commonConditionEntity.isIdentitifyChange()) {
            loadAuthRequest();
        }
    }
}
