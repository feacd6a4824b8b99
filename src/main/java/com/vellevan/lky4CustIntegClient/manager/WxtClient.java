/*
 * Starts the app's shared services and offers static helpers for remote config, home page column
 * switches, share records and IM login state. init() sets the context and opens the LiteOrm
 * database. loadData then registers the WeChat API, starts async requests and runs a one-time
 * industry cleanup, and the last step asks for an anonymous IM account if none is stored. Server
 * callbacks write into SPUtils, PreferenceUtils and liteOrm. getConfig and GetHomepageOpenStatus
 * read those stores, so they return their defaults until the callbacks have run.
 * userStatusObserver reacts to kick-out statuses by logging the user out and routing to the home
 * page.
 */
package com.vellevan.lky4CustIntegClient.manager;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.litesuits.orm.LiteOrm;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.EventBus.LoginStatusMessageEvent;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.model.MainPageInfo;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusPointHelper;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusTypeEnum;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.util.deeplink.DeepLinkRouter;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.model.ObjectAppUpdate;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RequestParams;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WxtClient {
    /**
     * Keys into the map returned by loadColumnSetting; each one is also the liteOrm id of its
     * MainPageInfo row, so GetHomepageOpenStatus must be called with these same strings.
     */
    public static final String CONFIG_HOMEPAGE = "1";//首页
    public static final  String CONFIG_COMPANY = "2";//公司
    public static final  String CONFIG_PRODUCT = "3";//产品
    public static final  String CONFIG_NEWS = "4";//消息
    public static final  String CONFIG_ACTIVITY = "5";//活动
    public static final  String CONFIG_SAIL = "13";//卖场
    /**
     * Public and mutable; loadData replaces it on every call, while getmWxApi only creates one
     * when it is still null.
     */
    public static IWXAPI mWxApi;
    /**
     * Holds the last column-setting map from the server; SaveHomepageConfig falls back to the
     * persisted "homePageConfigs" copy when this is null.
     */
    private static Map<String, Object> homePageConfigs = new HashMap<>();
    private static WxtClient instance;
    /**
     * Assigned in init() and again in getConfig; the request callbacks and getCheckAppUpdate read
     * it, so they expect init() to have run first.
     */
    private static Context context;
    private static String WX_APP_ID = "YOUR_WX_APP_ID";// 微信
    /**
     * SharedPreferences flags; the value "Y" marks the one-time cleanup as done, and any other
     * value or a missing entry makes it run.
     */
    private static final String CLEAR_INDUSTRY_TAG = "isIndustryIdCleared_4_3_0";
    public static final String CLEAR_USER_INFO_TAG = "isOldDataCleared_4_3_0";
    public static LiteOrm liteOrm;
    public static final boolean WXT_UPDATE_SHOW_GUIDE = false;

    /**
     * Created lazily under the class lock; the work is all in static members, so the instance
     * itself holds no state.
     */
    public static synchronized WxtClient getInstance() {
        if (instance == null) {
            instance = new WxtClient();
        }
        return instance;
    }

    /**
     * context must be assigned before initDataBase passes it to LiteOrm.
     */
    public static void init() {
        context = MyApplication.getContext();
        initDataBase();
        loadData();
        registerAnonymousImUser();
    }

    private static void registerAnonymousImUser() {
        // A request is sent only when no anonymous account is stored, so once a response has been
        // saved, later init calls skip it.
        if(TextUtils.isEmpty(UserManager.getAnonymousAccount())){
            RequestParameter requestParameter = new RequestParameter();
            DataManager.getInstance().getDataFromServer("PassportService/registerAnonymousImUser.do", JSON.toJSONString(requestParameter), (result, code, msg) -> {
                if (code == DataManager.RESULT_OK) {
                    // Both the transport code and errorCode "0" must indicate success before imId
                    // and token are stored, so the account and its token are saved as a pair.
                    if (result != null && result.getErrorCode().equals("0")) {
                        String imId = FastJsonUtil.GetJsonString(result, "imId");
                        String imToken = FastJsonUtil.GetJsonString(result, "token");
                        UserManager.setAnonymousAccount(imId);
                        UserManager.setAnonymousToken(imToken);
                    }
                }
            });
        }
    }

    private static void initDataBase() {
        if (liteOrm == null) {
            // The null check stops a repeated init from opening a second database instance on
            // "wxt.db".
            liteOrm = LiteOrm.newSingleInstance(context, "wxt.db");
        }
        liteOrm.setDebugged(true);
    }

    public static void clearOldData(){
        String isCleared = SPUtils.with().getString(CLEAR_USER_INFO_TAG, null);
        // Null or any value other than "Y" means the cleanup has not run yet; the flag is written
        // afterwards, so later launches skip it.
        if(isCleared == null || !isCleared.equals("Y")){
            Log.i("WxtClient", "clearOldData: "+isCleared);
            // Only a logged-in user is logged out, but the flag is set either way.
            if(UserManager.checkUserLogin()){
                UserManager.getInstance().userLogout(true);
            }
            SPUtils.with().put(CLEAR_USER_INFO_TAG,"Y");
        }
    }



    /**
     * Lazy accessor; after init it returns the object loadData built.
     */
    public static IWXAPI getmWxApi() {
        if (mWxApi == null) {
            mWxApi = WXAPIFactory.createWXAPI(MyApplication.getContext(), WX_APP_ID, true);
            mWxApi.registerApp(WX_APP_ID);
        }
        return mWxApi;
    }

    private static void loadData() {
        // Always builds and registers a new API object, replacing any that getmWxApi created
        // earlier.
        mWxApi = WXAPIFactory.createWXAPI(MyApplication.getContext(), WX_APP_ID, true);
        mWxApi.registerApp(WX_APP_ID);
        // These calls only start async requests; loadData does not wait for their results.
        getHTMLVer();
        //同步所有的Industry
        IndustryCache.getInstance().getIndustryListFromRemote(null);
        CompanyManager.getInstance().loadDefaulCompany();

        String isIndustryIdCleared = SPUtils.with().getString(CLEAR_INDUSTRY_TAG, null);
        // On the first run the cached industries are cleared instead of loading favourites; once
        // the flag is "Y", later runs load the user's favourite industry info.
        if(isIndustryIdCleared == null || !isIndustryIdCleared.equals("Y")){
            IndustryCache.getInstance().clearIndustry();
            SPUtils.with().put(CLEAR_INDUSTRY_TAG,"Y");
        }else{
            IndustryCache.getInstance().loadUserFavIndustryInfo();
        }

        //初始化IM
        if (UserManager.checkUserLogin()) {
            // Registered only for a logged-in user; each non-empty batch of recent contacts
            // triggers a recount of unread IM messages.
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContacts -> {
                if (recentContacts != null && recentContacts.size() > 0)
                    UnreadMsgManager.getInstance().getTotalImUnread();
            },true);
        }
    }

    /**
     * The online-status observer and user info are set up only when logged in, but notifications
     * are always configured.
     */
    public static void initObserve() {
        if (UserManager.checkUserLogin()) {
            observeOnlineStatus(true);
            UserManager.getInstance().loadUserInfo();
        }
        NotificationManager.getInstance().setNotification();
    }

    /**
     * true adds and false removes the same static userStatusObserver, so register and unregister
     * calls should be paired.
     */
    public static void observeOnlineStatus(boolean register) {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);
    }


    private static void getUserConfig() {
        DataManager.getInstance().getDataFromServer("Config/loadConfigForClient.do", "{\"keyType\":\"v1_6\"}", new RequestCallback() {
            @Override
            public void onResult(AppResultData result, int code, String msg) {
                if (code == DataManager.RESULT_OK) {
                    if (result != null) {
                        Map<String, Object> config = FastJsonUtil.Json2Map(result);
                        if (config != null) {
                            // The whole map is saved under "config" for getConfig, and each
                            // non-null value is also stored as a string preference under its own
                            // key.
                            PreferenceUtils.saveObject(context, "config", config);
                            for (Map.Entry<String, Object> map : config.entrySet()) {
                                if (map.getValue() != null)
                                    PreferenceUtils.setPrefString(map.getKey(), map.getValue().toString());
                            }
                            // The three AppModel URLs are read straight from the map, so the
                            // response must contain those keys.
                            AppModel.app_url_profix = config.get("app_url_profix").toString();
                            AppModel.app_push_msg_url = config.get("app_push_msg_url").toString();
                            AppModel.app_file_upload_url = config.get("app_file_upload_url").toString();
                        }
                    }
                }
            }
        });
    }


    /**
     * Only keys with a value in the saved "config" map are looked up. Any other key returns "".
     */
    public static String getConfig(String key) {
        String result;
        // The context is fetched again so getConfig also works when init has not run.
        context = MyApplication.getContext();
        Map<String, Object> config = (Map<String, Object>) PreferenceUtils.readObject(context, "config");
        if (config != null && config.get(key) != null) {
            // The config value is only the default; a string stored in SPUtils under the same key
            // wins. Example: config "a"→"x" and SPUtils "a"→"y" returns "y".
            result = SPUtils.with().getString(key, config.get(key).toString());
            // Only for this key, the first "@" is replaced by the "htmlver" preference or by "" if
            // none is set. Example: "h/@/p" with htmlver "12" becomes "h/12/p"; with no "@" the
            // value stays unchanged.
            if (key.equals("app_phone_url_profix"))
                result = result.replaceFirst("@", PreferenceUtils.getPrefString(context, "htmlver", ""));
        } else {
            result = "";
        }
        return result;
    }

    public static void getHTMLVer() {
        // On success htmlVer is written to SPUtils "htmlver"; a failed request or a null result
        // leaves the previous value.
        DataManager.getInstance().getDataFromServer("AppClientService/loadHTMLVerByAppVer.do", RequestParams.GetloadHTMLVerByAppVer(), new RequestCallback() {
            @Override
            public void onResult(AppResultData result, int code, String msg) {
                if (code == DataManager.RESULT_OK) {
                    if (result != null) {
                        String htmlVer = FastJsonUtil.GetJsonString(result, "htmlVer");
                        SPUtils.with().put("htmlver", htmlVer);
                    }
                }
            }
        });
    }

    public static void getCheckAppUpdate() {

        // The current app version comes from context, which init() must already have set.
        DataManager.getUpdateData("upgrade/loadLky4custIntegLastestAppVersion.do", RequestParams.GetCheckApkUpdate(CommonUtils.getVersion(context))).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                // Only errorCode "0" stores the update object and sets the flags; loadComplete and
                // loadError do nothing, so a failure leaves the earlier flags as they were.
                if (appResultData != null && appResultData.getErrorCode().equals("0")) {
                    ObjectAppUpdate objectAppUpdate = FastJsonUtil.fromJson(appResultData, ObjectAppUpdate.class);
                    AppManager.getInstance().SetObjectAppUpdate(objectAppUpdate);
                    SPUtils.with().put("needAppUpdate", true);
                    SPUtils.with().put("hasAppUpdate", false);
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

    public static void loadColumnSetting() {
        DataManager.getInstance().getDataFromServer("mainpage/loadColumnSetting.do", "{}", new RequestCallback() {
            @Override
            public void onResult(AppResultData result, int code, String msg) {
                if (code == DataManager.RESULT_OK) {
                    if (result != null) {
                        // Replaces the static map and persists it, so SaveHomepageConfig can
                        // reload it later.
                        homePageConfigs = FastJsonUtil.Json2Map(result);
                        PreferenceUtils.saveObject(context, "homePageConfigs", homePageConfigs);

                        // Each of the six column keys is saved as its own MainPageInfo row.
                        SaveHomepageConfig(CONFIG_HOMEPAGE);
                        SaveHomepageConfig(CONFIG_COMPANY);
                        SaveHomepageConfig(CONFIG_PRODUCT);
                        SaveHomepageConfig(CONFIG_NEWS);
                        SaveHomepageConfig(CONFIG_ACTIVITY);
                        SaveHomepageConfig(CONFIG_SAIL);
                    }
                }
            }
        });
    }

    private static void SaveHomepageConfig(String key) {
        if(homePageConfigs == null)
            homePageConfigs = (Map<String, Object>) PreferenceUtils.readObject(MyApplication.getContext(), "homePageConfigs");
        // Round-trips the untyped map entry through JSON to turn it into a MainPageInfo; when
        // parsing yields null, nothing is saved.
        MainPageInfo mainPageInfo = JSON.parseObject(JSON.toJSONString(homePageConfigs.get(key)), MainPageInfo.class);
        if (mainPageInfo == null)
            return;
        // The id is set to the key so that GetHomepageOpenStatus can find the row with
        // queryById(key).
        mainPageInfo.setId(key);
        // Uses the liteOrm opened by initDataBase.
        liteOrm.save(mainPageInfo);
    }

    /**
     * Defaults to open: true when the database is not open, when no row exists, or when the status
     * is "1"; any other status, such as "0", returns false.
     */
    public static boolean GetHomepageOpenStatus(String key) {
        boolean result = true;
        if(liteOrm != null){
            MainPageInfo mainPageInfo = liteOrm.queryById(key, MainPageInfo.class);
            if(mainPageInfo !=null && !mainPageInfo.getStatus().equals("1")){
                result = false;
            }
        }
        return  result;
    }

    public static void SaveShareRecored(String url, int type) {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.trackId = UserManager.getLocalUserId();
        requestParameter.trackIdType = UserManager.getLocalUserType();
        requestParameter.shareUrl = url;
        requestParameter.shareChannel = type;
        // Sends the local user's track id and type with the URL and channel; the response is
        // ignored.
        DataManager.getInstance().getDataWithMessage("CompIntegrationService/saveUserShareUrlRecord.do", JSON.toJSONString(requestParameter), new RequestCallback() {
            @Override
            public void onResult(AppResultData result, int code, String msg) {

            }
        });
    }

    /**
     * The post share record is sent only for a non-empty id, and bonus points only for a non-null
     * content type; the URL share record is always sent.
     */
    public static void doShareRecore(String id, String url, int type, BonusTypeEnum.ContentTypeEnum contentTypeEnum,String contentId){
        if(!TextUtils.isEmpty(id))
            savePostShareRecord(id);
        SaveShareRecored(url, type);
        if(contentTypeEnum !=null)
            BonusPointHelper.getInstance().saveShareBounsPoint(contentTypeEnum,contentId);
    }

    public static void savePostShareRecord(String postId) {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.postId = postId;
        // Records a share for the post id; no callback acts on the result.
        DataManager.getZuulData("community/main/addShareRecords.do", JSON.toJSONString(requestParameter)).subscribe(new BaseObserver() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            public void loadSuccess(AppResultData appResultData) {
                if(appResultData.getErrorCode().equals("0")){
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

    // 监听登录状态
    static Observer<StatusCode> userStatusObserver = code -> {
        // Shared observer that observeOnlineStatus registers and removes with the IM SDK.
        Log.i("WXTCLIENT", "onEvent: "+code.name());
        // On a kick-out, a common token is requested first; logout happens only in loadSuccess, so
        // if the request fails the local session stays.
        if (code == StatusCode.KICKOUT || code == StatusCode.KICK_BY_OTHER_CLIENT) {
            //被踢，退出登录
            Toasts.showShort(MyApplication.getContext().getString(R.string.invalid_user_token));
            DataManager.getData("ApiTokenService/loadCommonToken.do", "{}").subscribe(new BaseObserver() {
                @Override
                public void loadError(String msg) {
                }

                @Override
                public void loadSuccess(AppResultData appResultData) {
                    Log.i("WXTCLIENT", "loadSuccess: logout");
                    // Order: broadcast the logged-out state, clear user data, close activities,
                    // switch the main screen to the mine tab, then route to the home page.
                    EventBus.getDefault().post(new LoginStatusMessageEvent(false));
                    UserManager.getInstance().userLogout(false);
                    AppManager.getInstance().killAllBaseActivity();
                    if (AppManager.getInstance().mainActivity != null)
                        AppManager.getInstance().mainActivity.fragmentVisible(MainActivity.TAB_MINE);
                    //跳转首页去
                    DeepLinkRouter.with("homepage").start(MyApplication.getContext());
                }

                @Override
                public void loadComplete() {
                }
            });
        } else if (code == StatusCode.FORBIDDEN || code == StatusCode.PWD_ERROR) {
            // Forbidden and password-error statuses only show a toast; all other statuses are just
            // logged.
            Toasts.showShort("聊天服务器登录失败，请稍后重试");
        }
    };
}
