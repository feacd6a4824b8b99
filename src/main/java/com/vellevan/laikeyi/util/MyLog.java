package com.vellevan.laikeyi.util;

import android.util.Log;

/**
 * 维护自己的日志记录器，可在release版本中停用其打印功能
 */
public final class MyLog {
    
    /**
     * 该属性多线程可见，使用volatile 避免缓存
     */
    private static volatile boolean DISABLED = false;

    /**
     * 私有构造方法，该类作为工具类只能通过类名调用其静态方法
     */
    private MyLog() {
    }

    /**
     * 启用日志记录器
     */
    public static void enableLogging() {
        // The flag is static, so enabling or disabling affects every caller in the process.
        DISABLED = false;
    }

    /**
     * 停用日志记录器
     */
    public static void disableLogging() {
        DISABLED = true;
    }

    /**
     * Print a log message with the debug level
     * 
     * @param tag the tag to use
     * @param message the message to log
     */
    public static void d(String tag, String message) {
        // While disabled, nothing reaches android.util.Log. The message string is still built by
        // the caller.
        if (!DISABLED) {
            log(Log.DEBUG, tag, message);
        }
    }
    
    public static void i(String tag, String message) {
        if (!DISABLED) {
            log(Log.INFO, tag, message);
        }
    }
    
    public static void w(String tag, String message) {
        if (!DISABLED) {
            log(Log.WARN, tag, message);
        }
    }
    
    public static void e(String tag, String message) {
        if (!DISABLED) {
            log(Log.ERROR, tag, message);
        }
    }
    
    private static void log(int priority, String tag, String message) {
        // Rechecked here so a disable between the caller's check and this call still suppresses
        // output.
        if (!DISABLED) {
            Log.println(priority, tag, message);
        }
    }
    
}
