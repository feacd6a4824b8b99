/*
 * Exposes the app's custom RECEIVE_MSG permission name as a constant string under
 * Manifest.permission.
 */
package com.vellevan.lky4CustIntegClient;

/**
 * 定义公共权限
 */
public final class Manifest {

    public static final class permission {
        /**
         * 广播权限
         */
        public static final String RECEIVE_MSG = "com.vellevan.lky4CustIntegClient.permission.RECEIVE_MSG";
    }
}
