/*
 * Stand-in for the NetEase IM UIKit (not served by a registry): holds the application context and the
 * logged-in IM account for the other UIKit pieces.
 */
package com.netease.nim.uikit;

import android.content.Context;

public final class NimUIKit {

    private static Context context;
    private static String account;

    private NimUIKit() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }
}
