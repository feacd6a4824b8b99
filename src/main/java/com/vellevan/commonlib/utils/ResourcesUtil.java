package com.vellevan.commonlib.utils;

import com.vellevan.laikeyi.application.MyApplication;

/**
 * Reads resources through the application context, for code that holds no context of its own.
 */
public class ResourcesUtil {

    public static String getResString(int resId) {
        return MyApplication.getContext().getResources().getString(resId);
    }
}
