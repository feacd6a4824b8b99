/*
 * Returns the running Application by casting the application context reached through
 * MyApplication's static context.
 */
package com.vellevan.commonlib.utils;

import android.app.Application;

import com.vellevan.laikeyi.application.MyApplication;

/**
 * Access to the running application.
 */
public class Utils {

    public static Application getApp() {
        return (Application) MyApplication.getContext().getApplicationContext();
    }
}
