/*
 * Keeps one string under a fixed key in a private preferences file, so every caller reads and
 * writes the same value, and getRefreshTime gives "" before anything is saved.
 */
package com.pulltorefresh;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers the text of the last pull-to-refresh time, shared by all lists.
 */
public class RefreshTime {

    private static final String PREF_NAME = "refresh_time";
    private static final String KEY_TIME = "refresh_time";

    public static String getRefreshTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sp.getString(KEY_TIME, "");
    }

    public static void setRefreshTime(Context context, String time) {
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getRefreshTime already sees the new text.
        sp.edit().putString(KEY_TIME, time).apply();
    }
}
