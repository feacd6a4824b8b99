/*
 * Declares a singleton shape: private constructor, static field and static accessor.
 */
package com.vellevan.lky4CustIntegClient;

public class AppActivityManager {
    private static AppActivityManager mAppManager;


    private AppActivityManager() {
    }

    public static AppActivityManager getInstance() {
        return null;
    }
}
