package com.vellevan.lky4CustIntegClient.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.vellevan.laikeyi.application.MyApplication;

/**
 * Toasts shown through one reused Toast, so a new message replaces the one on screen instead of
 * queueing behind it.
 */
public class CustomToast {
    private static Toast mToast;

    /**
     * Shows text briefly on the application context. Empty text shows nothing.
     */
    public static void showToast(String text) {
        showToast(MyApplication.getContext(), text, Toast.LENGTH_SHORT);
    }

    /**
     * @param duration Toast.LENGTH_SHORT/LENGTH_LONG, or a time in ms (above 2000 counts as long)
     */
    public static void showToast(Context context, String text, int duration) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        int length = duration == Toast.LENGTH_LONG || duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(context.getApplicationContext(), text, length);
        mToast.show();
    }
}
