package com.vellevan.commonlib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.vellevan.lky4CustIntegClient.R;

/**
 * Connectivity checks.
 */
public class NetworkUtils {

    /**
     * True when the device has a connected network.
     */
    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Like isConnected, and tells the user when there is no connection.
     */
    public static boolean checkNetWorkTools(Context context) {
        boolean connected = isConnected(context);
        if (!connected) {
            Toasts.showShort(R.string.internet_no_connect);
        }
        return connected;
    }
}
