package com.vellevan.lky4CustIntegClient.util.crash;

import android.content.Context;
import android.os.Build;

import com.vellevan.lky4CustIntegClient.util.CommonUtils;

/**
 * The text of a crash log file. Its first line is "count: N" (how often this crash happened),
 * which CrashSaver reads back; then the time, whether the crash was uncaught, app and device, and
 * the stack trace.
 */
class CrashSnapshot {

    static CharSequence snapshot(Context context, boolean uncaught, String timestamp, String stackTrace, int count) {
        StringBuilder sb = new StringBuilder();
        sb.append("count: ").append(count).append('\n');
        sb.append("time: ").append(timestamp).append('\n');
        sb.append("uncaught: ").append(uncaught).append('\n');
        sb.append("app version: ").append(context == null ? "" : CommonUtils.getVersion(context)).append('\n');
        sb.append("device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                .append(", Android ").append(Build.VERSION.RELEASE).append(" (").append(Build.VERSION.SDK_INT).append(")\n");
        sb.append('\n').append(stackTrace).append('\n');
        return sb;
    }
}
