/*
 * Stand-in for the EZVIZ UIKit (com.ezvizuikit; not served by a registry): keeps the app key and
 * access token the watchdog screen sets up.
 */
package com.ezvizuikit.open;

import android.app.Application;

public class EZUIKit {

    private static String appKey;
    private static String accessToken;

    public static void initWithAppKey(Application application, String key) {
        appKey = key;
    }

    public static void setAccessToken(String token) {
        accessToken = token;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getAccessToken() {
        return accessToken;
    }
}
