/*
 * Holds one user-facing message as a public static, non-final String.
 */
package com.vellevan.lky4CustIntegClient.constant;

public class StringConstants {
    public static String BACK_MSG_STR = "再按一次退出示例应用";
}
