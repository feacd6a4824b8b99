package com.vellevan.lky4CustIntegClient;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(" false");
    public static final String APPLICATION_ID = "com.vellevan.lky4CustIntegClient";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 250;
    public static final String VERSION_NAME = "4.9.31";

    public static final String APP_CHANNEL = "1";
    public static final String APP_NAME = "万选通";
    public static final String BUGLY_KEY = "YOUR_BUGLY_KEY";
    public static final String SHOW_LOG = "N";
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WECHAT_SECRET = "YOUR_WECHAT_SECRET";
    public static final String UMENG_APP_KKEY = "YOUR_UMENG_APP_KEY";
}
