package com.vellevan.lky4CustIntegClient.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.vellevan.laikeyi.application.MyApplication;

/**
 * Settings in the app's default shared preferences, the same store that PreferenceUtils uses,
 * so a key written through either is read back through the other.
 */
public class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SPUtils with() {
        return new SPUtils(PreferenceManager.getDefaultSharedPreferences(MyApplication.getContext()));
    }

    /**
     * Stores a String, Boolean, Integer, Long or Float under key; null (or any other type's
     * null) removes the key.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * The text stored under key, or "" (callers use the result in text operations at once).
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }
}
