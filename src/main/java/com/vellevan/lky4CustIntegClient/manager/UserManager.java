package com.vellevan.lky4CustIntegClient.manager;

import android.text.TextUtils;
import android.util.Log;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.vellevan.Controller.AppModel;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.cache.WxtCache;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.model.ObjectUserInfo;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestParams;
import com.vellevan.retrofit.RetrofitController;

import io.reactivex.functions.Consumer;

/**
 * The logged-in user: the user id (whose presence means "logged in"), the chat (IM) account, the
 * anonymous chat account of guests, the local tracking id and the user's profile. Everything is
 * kept in the default shared preferences, under the keys the screens also read ("userid",
 * "logintype", "WebUserLoginHeadImg", "localUserId", "localUserIdTy").
 */
public class UserManager {
    private static final String TAG = "UserManager";
    private static final String KEY_USER_ID = "userid";
    private static final String KEY_LOGIN_TYPE = "logintype";
    private static final String KEY_WEB_LOGIN_HEAD = "WebUserLoginHeadImg";
    private static final String KEY_LOCAL_USER_ID = "localUserId";
    private static final String KEY_LOCAL_USER_TYPE = "localUserIdTy";
    private static final String KEY_ACCOUNT = "im_account";
    private static final String KEY_TOKEN = "im_token";
    private static final String KEY_ANONYMOUS_ACCOUNT = "im_anonymous_account";
    private static final String KEY_ANONYMOUS_TOKEN = "im_anonymous_token";
    private static final String KEY_LAST_LOGIN_USER = "last_login_user";
    private static final String KEY_USER_INFO = "object_user_info";
    /** localUserIdTy of a device that no user is logged in on; the id is then the device uuid. */
    private static final String LOCAL_TYPE_DEVICE = "2";

    private static UserManager instance;
    private ObjectUserInfo objectUserInfo;

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * True while a user is logged in, that is while a user id is stored.
     */
    public static boolean checkUserLogin() {
        return !TextUtils.isEmpty(getUserId());
    }

    /**
     * The logged-in user's id, or "" when nobody is logged in (callers compare it and put it in
     * URLs without a login check).
     */
    public static String getUserId() {
        return SPUtils.with().getString(KEY_USER_ID, "");
    }

    public static void setUserId(String userId) {
        SPUtils.with().put(KEY_USER_ID, userId);
    }

    /**
     * The profile of the logged-in user (what loadUserInfo loaded last), or null.
     */
    public static ObjectUserInfo getUserInfo() {
        return getInstance().getObjectUserInfo();
    }

    public ObjectUserInfo getObjectUserInfo() {
        if (objectUserInfo == null && checkUserLogin()) {
            Object saved = PreferenceUtils.readObject(MyApplication.getContext(), KEY_USER_INFO);
            if (saved instanceof ObjectUserInfo) {
                objectUserInfo = (ObjectUserInfo) saved;
            }
        }
        return objectUserInfo;
    }

    /**
     * Loads the logged-in user's profile from the server and keeps it.
     */
    public void loadUserInfo() {
        loadUserInfo(null);
    }

    /**
     * Loads the logged-in user's profile from the server, keeps it and hands it to consumer.
     * Nothing is loaded (and consumer is not called) while nobody is logged in or when the
     * request fails.
     */
    public void loadUserInfo(final Consumer<ObjectUserInfo> consumer) {
        final String userId = getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        DataManager.getInstance().getDataFromServer("PassportService/loadUserAccountInfoByLogin.do",
                RequestParams.GetUserMessage(userId), (result, code, msg) -> {
                    if (code != DataManager.RESULT_OK || result == null || !"0".equals(result.getErrorCode())) {
                        return;
                    }
                    ObjectUserInfo info = RetrofitController.fromJson(result, ObjectUserInfo.class);
                    // A reply that arrives after a logout or for another user is dropped.
                    if (info == null || !userId.equals(getUserId())) {
                        return;
                    }
                    objectUserInfo = info;
                    PreferenceUtils.saveObject(MyApplication.getContext(), KEY_USER_INFO, info);
                    if (consumer != null) {
                        try {
                            consumer.accept(info);
                        } catch (Exception e) {
                            Log.w(TAG, "user info consumer failed", e);
                        }
                    }
                });
    }

    /**
     * Logs the user out on this device: ends the chat session, forgets the user's data and makes
     * the device's own id the tracking id again. The server session is not touched; callers fetch
     * a new guest token themselves.
     *
     * @param clearAll also forget the name of the last user who logged in
     */
    public void userLogout(boolean clearAll) {
        try {
            if (NIMClient.getStatus() == StatusCode.LOGINED) {
                NIMClient.getService(AuthService.class).logout();
            }
        } catch (Exception e) {
            Log.w(TAG, "chat logout failed", e);
        }
        clearAllUserInfo();
        SPUtils sp = SPUtils.with();
        sp.put(KEY_LOGIN_TYPE, null);
        sp.put(KEY_WEB_LOGIN_HEAD, null);
        sp.put("usericon", null);
        String uuid = sp.getString("uuid", null);
        if (!TextUtils.isEmpty(uuid)) {
            sp.put(KEY_LOCAL_USER_ID, uuid);
            sp.put(KEY_LOCAL_USER_TYPE, LOCAL_TYPE_DEVICE);
        }
        if (clearAll) {
            sp.put(KEY_LAST_LOGIN_USER, null);
        }
        UnreadMsgManager.getInstance().clear();
    }

    /**
     * Forgets the logged-in user's id, chat account, profile and account bindings.
     */
    public static void clearAllUserInfo() {
        SPUtils sp = SPUtils.with();
        sp.put(KEY_USER_ID, null);
        sp.put(KEY_ACCOUNT, null);
        sp.put(KEY_TOKEN, null);
        getInstance().objectUserInfo = null;
        AppModel.webUserBindModel = null;
        PreferenceUtils.saveObject(MyApplication.getContext(), KEY_USER_INFO, null);
        WxtCache.clear();
    }

    /**
     * The logged-in user's chat account.
     */
    public static String getAccount() {
        return SPUtils.with().getString(KEY_ACCOUNT, null);
    }

    public static void setAccount(String account) {
        SPUtils.with().put(KEY_ACCOUNT, account);
        WxtCache.setAccount(account);
    }

    public static void setToken(String token) {
        SPUtils.with().put(KEY_TOKEN, token);
    }

    /**
     * The chat account a guest uses (for live show chat), registered once per install.
     */
    public static String getAnonymousAccount() {
        return SPUtils.with().getString(KEY_ANONYMOUS_ACCOUNT, null);
    }

    public static void setAnonymousAccount(String account) {
        SPUtils.with().put(KEY_ANONYMOUS_ACCOUNT, account);
    }

    public static void setAnonymousToken(String token) {
        SPUtils.with().put(KEY_ANONYMOUS_TOKEN, token);
    }

    /**
     * The id that visits and shares are recorded under: the user id when logged in, else the
     * device uuid.
     */
    public static String getLocalUserId() {
        return SPUtils.with().getString(KEY_LOCAL_USER_ID, null);
    }

    public static void setLocalUserId(String localUserId) {
        SPUtils.with().put(KEY_LOCAL_USER_ID, localUserId);
    }

    /**
     * The kind of getLocalUserId(): "3" a user, "2" a device.
     */
    public static String getLocalUserType() {
        return SPUtils.with().getString(KEY_LOCAL_USER_TYPE, null);
    }

    public static void setKeyLocalUserType(String type) {
        SPUtils.with().put(KEY_LOCAL_USER_TYPE, type);
    }

    /**
     * How the user logged in ("4" WeChat, "5" QQ, ...); null for a password login.
     */
    public static void setLoginType(String loginType) {
        SPUtils.with().put(KEY_LOGIN_TYPE, loginType);
    }

    /**
     * The avatar of the third-party account the user logged in with.
     */
    public static void setWebLoginHead(String url) {
        SPUtils.with().put(KEY_WEB_LOGIN_HEAD, url);
    }

    /**
     * The name the last user logged in with, offered on the login screen.
     */
    public static String getLastLoginUser() {
        return SPUtils.with().getString(KEY_LAST_LOGIN_USER, "");
    }

    public static void setLastLoginUser(String userName) {
        SPUtils.with().put(KEY_LAST_LOGIN_USER, userName);
    }
}
