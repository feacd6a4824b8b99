/*
 * Stand-in for the Tencent QQ open SDK (not served by a registry): QQ sign-in. Without the QQ app or its servers, a
 * sign-in ends with an error (told on the main thread), and no session is ever valid.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Tencent {

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public String getAppId() {
        return appId;
    }

    public boolean isSessionValid() {
        return false;
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(new UiError(-1, "QQ is not available on this device", null));
                }
            }
        });
        return 0;
    }

    public void logout(Context context) {
    }
}
