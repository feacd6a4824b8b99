/*
 * Runs the launch screen: it resets app state, can ask for permissions and a location fix, loads a
 * token and the client config from the server, saves this install's access record, and then picks
 * a company id to open. The id comes from the launch link's query, then a compid extra, then a
 * short code between dollar signs on the clipboard, and otherwise from the server's default for
 * the local user id. openApp starts the industry picker or the main screen and finishes this
 * activity. mHandler is shared by the network check, which reruns init, and by the company lookup
 * reply.
 */
package com.vellevan.lky4CustIntegClient;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.utils.PermissionCheckUtils;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.imrecords.net.NetClient;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.db.DBUtil;
import com.vellevan.laikeyi.util.CommonUtil;
import com.vellevan.laikeyi.util.FileUtils;
import com.vellevan.lky4CustIntegClient.EventBus.LoginStatusMessageEvent;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompateNoSwipeActivity;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.login.AppGuideAcitivity;
import com.vellevan.lky4CustIntegClient.manager.LocationManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.ui.IndustrySelectActivity;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.util.CheckUtils;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.lky4CustIntegClient.util.sys.SystemUtil;
import com.vellevan.model.ObjectCompInfo;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RetrofitController;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 欢迎界面
 */
public class ActivityWeclome extends BaseAppCompateNoSwipeActivity {

    private Dialog dialog = null;

    int showmain = 0;

    /**
     * Company and user ids parsed from the launch link's query in initSchemaData; null when the
     * link carries none.
     */
    private String scheme_compId = null;

    private String scheme_userId = null;

    /**
     * Starts true and is set false in initSchemaData once the launch link supplies a company id.
     */
    private Boolean pretermissioncompany = true;

    private String mPackOwner = null;

    private ProgressBar login_progress;

    /**
     * Launch intent, re-read in initSchemaData; its data URI and compid extra are passed on to the
     * guide screen.
     */
    private Intent intent;

    private NetWorkUtil networkTools;

    /**
     * Company id chosen in initSchemaData: the link's compId first, else the compid extra.
     */
    private String currentQyId;


    /**
     * Set by getLocation and released inside its own listener after the first callback.
     */
    private AMapLocationClient mLocationClient;


    /**
     * Handles messages on the main thread: NO_NETWORK reruns init, and a company lookup reply
     * opens that company or falls back to the server default.
     */
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Messages can still arrive after the screen has finished, so work stops once it is
            // destroyed.
            if (isDestroyed()) return;
            switch (msg.what) {
                case NO_NETWORK:
                    init();
                    break;
                case GlobalConstant.GET_COMPINFO_BY_QRCODE_URL:
                    AppResultData appResultData= (AppResultData) msg.obj;

                    // Error code 0 means the lookup found a company; any other code falls back to
                    // getDefaultComp.
                    if(appResultData.getErrorCode().equals("0")){
                        ObjectCompInfo objectCompInfo= RetrofitController.fromJson(appResultData,ObjectCompInfo.class);


                        // Owner bookkeeping runs on a worker thread and openApp does not wait for
                        // it, so the owner fields may be set after the next screen has started.
                        new Thread(() -> {
                            AppController.saveTrackRelationship(objectCompInfo.getCompanyId(),objectCompInfo.getUserId());
                            // app_packOwner is replaced only for a numeric user id, while
                            // packageOwnerId takes the raw id even when it is empty.
                            if (!TextUtils.isEmpty(objectCompInfo.getUserId())&&CheckUtils.isNumeric(objectCompInfo.getUserId())){
                                AppModel.app_packOwner= CommonUtils.parseInt(objectCompInfo.getUserId());
                            }
                            AppModel.packageOwnerId=objectCompInfo.getUserId();
                        }).start();

                        openApp(objectCompInfo.getCompanyId());
                    }else {
                        getDefaultComp();
                    }




                    break;
            }
        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on each launch; initSchemaData clears it when the link names a company.
        this.pretermissioncompany = true;

        intent = getIntent();

        // Old data, other activities and any existing main screen are cleared first, so the
        // welcome flow starts from an empty stack.
        WxtClient.clearOldData();

        AppManager.getInstance()
                .killAllBaseActivity();
        AppModel.ClickAllModel();

        if (AppManager.getInstance().mainActivity != null) {
            AppManager.getInstance().mainActivity.finish();
        }
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = LayoutInflater.from(this).inflate(R.layout.activity_weclome, null);
        ViewCompat.setFitsSystemWindows(root, true);//SDK版本4.4以上自动添加状态栏高度
        setContentView(root);
        //透明状态栏和导航栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // 在Android 4.4中，设置FLAG_TRANSLUCENT_STATUS和FLAG_TRANSLUCENT_NAVIGATION表示会重新布局，让用户内容显示在状态栏和导航栏的后面，先要声明设置ViewCompat.setFitsSystemWindows(root, true)。
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //内容延伸到状态栏和导航栏下方，布局保持稳定。
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // Needed for setStatusBarColor and setNavigationBarColor to take effect; both are
            // transparent, so the layout shows through the bars.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else {
            // On 4.4 only the translucent flags are available, so the bars are made see-through
            // that way instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        }

        login_progress = (ProgressBar) findViewById(R.id.login_progress);

        // In guide mode, permissions and location come first; checkLocationPermission or the
        // permission callback then calls init.
        if (AppModel.SHOW_GUIDE) {
            checkLocationPermission();
        } else {
            init();
        }

    }

    private void checkLocationPermission() {
        // Storage and location are requested together under request code 10004, which
        // onRequestPermissionsResult matches.
        String[] BASIC_PERMISSIONS = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        // When the check returns true, the flow continues here; otherwise it continues in
        // onRequestPermissionsResult.
        if (PermissionCheckUtils.checkPermissions(this, BASIC_PERMISSIONS, 10004)) {
            // 验证是否许可权限
            getLocation();
            init();
        }
    }

    /**
     * Takes a single battery-saving fix. The listener stops and releases the client on its first
     * callback and stores the fields only when the error code is 0. The position goes to the
     * server only for a logged-in user.
     */
    private void getLocation() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        //获取位置信息
        mLocationClient.setLocationListener(aMapLocation -> {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            if (aMapLocation.getErrorCode() == 0) {
                LocationManager.saveProvince(aMapLocation.getProvince());
                LocationManager.saveCity(aMapLocation.getCity());
                LocationManager.saveCountry(aMapLocation.getDistrict());
                LocationManager.saveLatitude(aMapLocation.getLatitude() + "");
                LocationManager.saveLongitude(aMapLocation.getLongitude() + "");
                if (UserManager.checkUserLogin()) {
                    LocationManager.SaveLocationToServer();
                }
            }
        });
        mLocationClient.startLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location starts only when a location permission is granted.
        if (requestCode == 10004 && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            //初始化位置信息
            getLocation();
        }
        // init runs whether or not anything was granted, so a refusal only skips the location fix.
        init();
    }

    private void init() {
        // When the check fails, nothing more runs here; a NO_NETWORK message to mHandler reruns
        // init.
        if (CheckNetWorkTools(mHandler)) {

            // Guide mode loads a token and the config before anything else; otherwise binding
            // starts at once.
            if (AppModel.SHOW_GUIDE) {
                loadToken();

            }else{
                BindData();
            }


        }
    }

    /**
     * 获取token
     */
    private void loadToken() {


        // Only a user who is not logged in needs a common token; a logged-in user goes straight to
        // the config request, which then runs initData.
        if (!UserManager.checkUserLogin()) {
            DataManager.getInstance()
                    .getDataFromServer("ApiTokenService/" + "loadCommonToken.do"
                            , "{\"companyId\":\"\"}", (appResultData, code, msg) -> {
                        if (code == DataManager.RESULT_OK) {
                            //用户token
                            getUserConfig(true);
                            // getUserConfig(true) skips its own initData, so initData runs here
                            // right after the config request is sent, without waiting for the
                            // reply.
                            initData();
                        } else {
                            Toasts.showShort("服务器错误，请稍后重试");
                            // A failed token request shows the no-network state through mHandler
                            // instead of continuing.
                            showNoNetwork(mHandler);
                        }

                    });
        } else {
            getUserConfig(false);
        }
    }

    private void reNewUserToken() {

        DataManager.getData("ApiTokenService/reNewUserToken.do","{}")
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        getUserConfig(false);
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String msg) {

                    }
                });

    }

    /**
     * 获取用户配置信息
     */
    private void getUserConfig(boolean isinit) {
        JSONObject param = new JSONObject();
        // The channel's config code selects which client config the server returns.
        param.put("cd", ChannelUtil.getConfigCd());
        DataManager.getInstance().getDataFromServer("Config/" + "loadConfigForClient.do"
                , param.toJSONString(), (appResultData, code, msg) -> {
                    if (code == DataManager.RESULT_OK && appResultData != null) {
                        // Error code 300000 means the login expired: the user is logged out, other
                        // screens are closed, the main screen is switched to fragment 4, and a
                        // common token is fetched again.
                        if (appResultData.getErrorCode().equals("300000")) {
                            EventBus.getDefault().post(new LoginStatusMessageEvent(false));
                            //用户未登录
                            UserManager.getInstance().userLogout(false);
                            AppManager.getInstance().killAllBaseActivity();
                            if (AppManager.getInstance().mainActivity != null) {
                                AppManager.getInstance().mainActivity.fragmentVisible(4);
                            }
                            // loadCommonToken runs initData itself, so the flow resumes after the
                            // new token arrives.
                            loadCommonToken();
                            Toasts.showShort("登录过期，请重新登录");
                        } else {
                            // Every config entry is kept twice: once in the saved config object
                            // and once as a string per key in SPUtils.
                            Map<String, Object> config = FastJsonUtil.Json2Map(appResultData);
                            if (config != null) {
                                PreferenceUtils.saveObject(MyApplication.getContext(), "config", config);
                                for (Map.Entry<String, Object> map : config.entrySet()
                                ) {
                                    // Each value is stored as its toString text; for example, a
                                    // number 5 becomes "5".
                                    SPUtils.with().put(map.getKey(), map.getValue().toString());
                                }

                                // app_url_profix, app_push_msg_url, app_file_upload_url and
                                // app_im_app_key are read with toString, so they must be present;
                                // the two keys read with String.valueOf store the text null when
                                // missing.
                                AppModel.app_url_profix = config.get("app_url_profix").toString();
                                AppModel.app_push_msg_url = config.get("app_push_msg_url").toString();
                                AppModel.app_file_upload_url = config.get("app_file_upload_url").toString();
                                AppModel.app_file_zuul_upload_url = String.valueOf(config.get("app_file_zuul_upload_url"));
                                AppModel.live_comment_deletion_user_list = String.valueOf(config.get("app_live_comment_deletion_user_list"));
                                String key = config.get("app_im_app_key").toString();
                                //处理 IM 连接
                                if (!SPUtils.with().getString("key_nim_key", "YOUR_NIM_APP_KEY").equals(key)) {
                                    MyApplication.KillIMProcess = true;
                                    SPUtils.with().put("key_nim_key", key);
                                }

                            }
                            // Callers that pass true run initData themselves.
                            if (!isinit) {
                                initData();
                            }

                        }
                    }
                });
    }

    private void initData() {
        WxtClient.init();
        // The progress bar fades in over the platform's short animation time; the end listener
        // checks the view again because onDestroy sets it to null.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        if (login_progress != null) {
            login_progress.setVisibility(View.VISIBLE);
            login_progress.animate().setDuration(shortAnimTime)
                    .alpha(1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (login_progress != null) {
                        login_progress.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        // Other activities are closed before moving on, so only this screen remains.
        AppManager.getInstance().killOtherBaseActivity();

        // startGuideView may finish this activity or reach openApp, yet the version and update
        // flags below are still written afterwards.
        startGuideView();

        PackageInfo pi;
        try {
            PackageManager pm = getPackageManager();
            // If the lookup fails, the error is only logged and versionname keeps its previous
            // value.
            pi = pm.getPackageInfo(getPackageName(), 0);
            String versionname = pi.versionName;
            SPUtils.with().put("versionname", versionname);

        } catch (Exception e) {
            Log.d("EEE", e.toString());
        }
        showmain = 0;
        // The update flags are reset on each launch: an update check is requested and no update is
        // known yet.
        SPUtils.with().put("needAppUpdate", true);
        SPUtils.with().put("hasAppUpdate", false);
    }


    /**
     * 显示版本引导界面，已显示过则直接绑定数据
     */
    private void startGuideView() {
        // init_guide stays null until something stores it, and in guide mode that null selects the
        // guide screen.
        String guideCode = SPUtils.with().getString("init_guide", null);
        CommonUtils.getVersion(MyApplication.getContext());
        if (AppModel.SHOW_GUIDE && guideCode == null) {
            // 引导页
            if (TextUtils.isEmpty(guideCode)) {
                // guideCode is always null on this branch, so the log shows the text null.
                guideCode = "null";
            }

            Log.i("version code", guideCode);
            Intent it = new Intent(this, AppGuideAcitivity.class);
            // The launch link and the compid extra are passed to the guide screen, which is
            // started in place of this one.
            if (intent != null && intent.getData() != null) {
                it.setData(intent.getData());
            }
            if (intent != null) {
                it.putExtra("compid", intent.getStringExtra("compid"));
            }
            startActivity(it);
            finish();
        } else {
            BindData();
        }
    }

    public void BindData() {
        networkTools = new NetWorkUtil(this);

        String macAddress = SystemUtil.getMacAddress();

        String currentVer = CommonUtils.getVersion(this);

        // compId is cleared before a company is picked for this launch.
        SPUtils.with().put("compId", "");
        // 保存用户应用信息
        AppController.SaveCompAppAccRecord(mHandler, currentVer, macAddress,
                networkTools.getWifiAddress(), "");
        String localUserId = SPUtils.with().getString("localUserId", null);
        // A local user id is created only when none is stored yet.
        if (localUserId == null || localUserId.equals("")) {
            // 记录本地用户ID
            String deletesdpath = DBUtil.getSDPath();
            // The database directory on external storage is deleted only when no userid is stored.
            if (deletesdpath != null && SPUtils.with().getString("userid", null) == null) {
                FileUtils.deleteFileOrDir(deletesdpath);
            }

            NetClient NC = new NetClient();
            String uuid = NC.getUUID();
            SPUtils.with().put("localUserIdTy", "2");
            // The UUID is stored with dashes removed and letters upper-cased, under both
            // localUserId and uuid, with localUserIdTy set to 2.
            SPUtils.with().put("localUserId", uuid.replace("-", "").toUpperCase());
            // 记录客户端UUID
            SPUtils.with().put("uuid", uuid.replace("-", "").toUpperCase());
            SPUtils.with().put("isFirstLaunch", true);
        }
        initSchemaData();
    }

    /**
     * 解析启动链接和剪贴板中的企业信息，并打开对应页面
     */
    public void initSchemaData() {
        try {
            intent = getIntent();
            Uri uri = intent.getData();
            if (uri != null) {
                String queryString = uri.getQuery();
                Log.d("CVSD", queryString);
                // A query that mentions homepage opens with an empty company id and skips the id
                // parsing.
                if (queryString.contains("homepage")) {

                    openApp("");

                } else {
                    // Splitting on = and & gives key and value pairs: compId=12&userId=34 becomes
                    // [compId, 12, userId, 34], so compId is at index 1 and userId at index 3; a
                    // query starting with userId swaps them.
                    String[] resultString = queryString.split("[=&]");
                    if (resultString.length > 0) {
                        // A query with fewer than four parts throws at index 3 and the catch moves
                        // on; with compId=12 alone, scheme_compId is already 12 by then.
                        if (queryString.startsWith("compId=")) {
                            scheme_compId = resultString[1];
                            scheme_userId = resultString[3];
                        } else if (queryString.startsWith("userId")) {
                            scheme_compId = resultString[3];
                            scheme_userId = resultString[1];
                        }

                        AppModel.packageOwnerId = scheme_userId;
                        AppModel.app_packOwner = CommonUtils.parseInt(scheme_userId);
                        if (scheme_compId != null) {
                            pretermissioncompany = false;
                        }

                    }
                }

            }
        } catch (Exception e) {
            // Any parsing failure, including a link with no query, is only logged, and the
            // fallbacks below decide the company.
            Log.d("DDD", e.toString());
        }


        // Fallback order: the link's company id, then the compid extra, then the clipboard short
        // code, then the server default.
        currentQyId = scheme_compId;
        if (scheme_compId == null) {
            if (intent != null) {
                if (intent.getStringExtra("compid") != null) {
                    String compid = intent.getStringExtra("compid");
                    currentQyId = compid;
                }
            }
        }

        // 处理短地址
        String shortStr = "";
        String copyStr = CommonUtils.getClipboardText();
        if (!TextUtils.isEmpty(copyStr)) {
            // The short code is the text between the first and last dollar sign, so ab$XY7$cd
            // gives XY7; a single dollar sign or none gives nothing.
            int startPos = copyStr.indexOf("$");
            int lastPos = copyStr.lastIndexOf("$");
            if (lastPos > startPos) {
                shortStr = copyStr.substring(startPos + 1, lastPos);
            }
        }

        // 有企业ID时直接打开
        if (currentQyId != null && !currentQyId.equals("")) {

            openApp(currentQyId);


        } else if (!TextUtils.isEmpty(shortStr)) {
            // 获取长地址

            AppController.GetLongURL(mHandler, shortStr);

            // The clipboard is emptied after its short code has been sent.
            CommonUtils.setClipBoardText("");
        } else {
            getDefaultComp();

        }
    }

    private void getDefaultComp() {
        // The default company is fetched on a worker thread, and openApp is called from that same
        // thread.
        new Thread(() -> {


            String UserIds = SPUtils.with().getString("localUserId", null);
            String UserIdTys = SPUtils.with().getString("localUserIdTy", null);
            // The local user id and its type, created in BindData, identify the user to the
            // server.
            String resultget = AppController.getCompDefaultByKeyType(UserIds, UserIdTys);
            if (!TextUtils.isEmpty(resultget)) {
                AppResultData resultData = JSON.parseObject(resultget, AppResultData.class);
                if (resultData != null) {
                    if (resultData.getErrorCode() != null) {
                        String result = resultData.getErrorCode();
                        if (result.equals("0")) {
                            if (resultData.getResult() != null) {
                                // The defaultCompId number is turned into text for openApp.
                                String defaultcompid = RetrofitController.GetJsonInt(resultData, "defaultCompId") + "";

                                openApp(defaultcompid);

                                return;

                            }
                        }
                    }
                }
                // A non-zero code or a missing result opens with an empty company id; an empty
                // response opens nothing.
                openApp("");
            }
        }).start();
    }

    private void openApp(String defaultId) {
        // 读取用户关注的行业
        String industry = IndustryCache.getInstance().getUserFavIndustry();
        // An empty favourite list, or one with a comma (several industries), leads to the industry
        // picker, which receives the company id through AppModel.default_companyId; a single
        // industry goes straight to the main screen.
        if (industry.contains(",") || industry.length() == 0) {
            // 有多个行业或没有行业时进入行业选择页面

            AppModel.default_companyId=defaultId;
            // The favourites are cleared before the picker opens.
            IndustryCache.getInstance().saveUserFaveIndustry("");

            Intent intent=new Intent(ActivityWeclome.this, IndustrySelectActivity.class);

            startActivity(intent);
            SPUtils.with().put("firstGoto", "No");

        } else {
            Intent intent=new Intent(ActivityWeclome.this, MainActivity.class);

            intent.putExtra("defaultId",defaultId);
            // The launch link is forwarded, so the main screen sees the same data.
            intent.setData(getIntent().getData());

            startActivity(intent);
        }


        // This screen finishes on both paths, so it is not left on the back stack.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Queued messages are removed before the handler reference is dropped.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
            login_progress = null;
        } catch (Exception e) {
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Back exits the whole app instead of returning to an earlier screen, and the key is
            // consumed.
            CommonUtil.exit(MyApplication.getContext());
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 获取token
     */
    private void loadCommonToken() {

        // Used after an expired login: it fetches a common token with an empty body, then requests
        // the config and runs initData; a failure shows the no-network state.
        DataManager.getInstance()
                .getDataFromServer("ApiTokenService/" + "loadCommonToken.do"
                        , "{}", (appResultData, code, msg) -> {
                    if (code == DataManager.RESULT_OK) {
                        //用户token
                        getUserConfig(true);
                        initData();
                    } else {
                        Toasts.showShort("服务器错误，请稍后重试");
                        showNoNetwork(mHandler);
                    }

                });
    }


}
