/*
 * Stand-in for the Tencent QQ open SDK (not served by a registry): the app's QQ authorization state (never signed in).
 */
package com.tencent.connect.auth;

import android.content.Context;

public class QQAuth {

    private QQAuth() {
    }

    public static QQAuth createInstance(String appId, Context context) {
        return new QQAuth();
    }

    public boolean isSessionValid() {
        return false;
    }
}
