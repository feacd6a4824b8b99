package com.vellevan.laikeyi.application;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.tinker.entry.DefaultApplicationLike;
import com.vellevan.Controller.MessageHandler;
import com.vellevan.lky4CustIntegClient.cache.WxtCache;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.DaoMaster;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.DaoSession;
import com.vellevan.retrofit.okhttp.OkHttpImpl;

/**
 * The application delegate that WxtApplication (Tinker) creates: it holds the application context,
 * the request token that every server call carries, and the database session; onCreate builds the
 * shared HTTP client and starts tracking the open screens for MessageHandler.
 */
public class MyApplication extends DefaultApplicationLike {

    private static final String PREFS_NAME = "app_token";
    private static final String KEY_TOKEN = "lky_token";
    private static final String DB_NAME = "lky-db";

    @SuppressLint("StaticFieldLeak")
    public static Context mContext;

    /**
     * Set when the IM app key in the client config changes, so the chat connection is started
     * again with the new key.
     */
    public static boolean KillIMProcess = false;

    private static MyApplication instance;

    private String appToken;
    private DaoSession daoSession;

    public MyApplication(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                         long applicationStartElapsedTime, long applicationStartMillisTime,
                         Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                applicationStartMillisTime, tinkerResultIntent);
        instance = this;
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        mContext = getApplication();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext = getApplication();
        WxtCache.setContext(mContext);
        // lets screens send messages to other open screens by name
        getApplication().registerActivityLifecycleCallbacks(MessageHandler.SCREEN_TRACKER);
        // The shared client that RetrofitController.createClient hands to every request.
        OkHttpImpl.get().init();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * The token of the current session ("" before the server has given one). It is kept across
     * starts.
     */
    public synchronized String getAppToken() {
        if (appToken == null) {
            appToken = prefs().getString(KEY_TOKEN, "");
        }
        return appToken;
    }

    /**
     * Stores the token that a server reply handed back; later requests carry it.
     */
    public synchronized void updateAppToken(String token) {
        appToken = token == null ? "" : token;
        prefs().edit().putString(KEY_TOKEN, appToken).apply();
    }

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mContext, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
