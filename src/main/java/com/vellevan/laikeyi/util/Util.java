package com.vellevan.laikeyi.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Helpers for hashing, intents and connectivity.
 */
public class Util {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * Appends the bytes as lower-case hex, two characters a byte (e.g. {0x0f, 0xa0} gives "0fa0").
     */
    public static void bytes2String(StringBuilder buffer, byte[] bytes) {
        for (byte b : bytes) {
            buffer.append(HEX[(b >> 4) & 0x0f]);
            buffer.append(HEX[b & 0x0f]);
        }
    }

    /**
     * True when an installed app can handle the mail intent.
     */
    public static boolean hasEmail(Context context, Intent intent) {
        return !context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * True when the device has a connected network.
     */
    public static boolean hasNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
