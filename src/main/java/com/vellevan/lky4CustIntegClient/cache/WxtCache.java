/*
 * A static, process-wide holder for the messaging account, the status-bar notification config, an
 * application context and a shared area list for addresses. setAccount mirrors the account into
 * NimUIKit, and clear resets only the account field.
 */
package com.vellevan.lky4CustIntegClient.cache;

import android.content.Context;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.ui.wxt.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class WxtCache {
    private static String account;
    private static StatusBarNotificationConfig notificationConfig;
    /**
     * Set only through setContext, which stores the application context so that no activity is
     * kept alive.
     */
    private static Context context;

    public static List<AddressBean.AreaListBean> allAdress = new ArrayList<>();

    public static void clear(){
        account = null;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        WxtCache.account = account;
        NimUIKit.setAccount(account);
    }

    public static void setNotificationConfig(StatusBarNotificationConfig notificationConfig) {
        WxtCache.notificationConfig = notificationConfig;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    /**
     * Returns MyApplication's context, not the field set by setContext.
     */
    public static Context getContext() {
        return MyApplication.getContext();
    }

    public static void setContext(Context context) {
        // context must be non-null, since getApplicationContext is called on it directly.
        WxtCache.context = context.getApplicationContext();
    }



}
