package com.vellevan.lky4CustIntegClient.util.log;

import android.text.TextUtils;
import android.util.Log;

/**
 * Logs the requests and replies of the server API and whether they carry a session token (the
 * token itself is not written to the log).
 */
public class LogerUtil {
    private static final String TAG = "LogerUtil";

    public static void RequestLog(String url, String token) {
        Log.d(TAG, "request " + url + (TextUtils.isEmpty(token) ? " without token" : " with token"));
    }

    public static void Responselog(String url, String token) {
        Log.d(TAG, "response " + url + (TextUtils.isEmpty(token) ? " without token" : " with new token"));
    }
}
