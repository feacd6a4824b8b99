package com.vellevan.Controller;

/**
 * Values every request envelope carries: the device type, the current company, its language and
 * template, and the verified package owner.
 */
public class GlobalSetting {

    public static String device_ty = "android";
    public static String comp_id = "";
    public static String lang_id = "1";
    public static String templateID = "";
    public static String pack_ower = "";
}
