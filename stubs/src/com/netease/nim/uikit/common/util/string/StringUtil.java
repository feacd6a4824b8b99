/*
 * Stand-in for the NetEase IM UIKit (not served by a registry): string checks.
 */
package com.netease.nim.uikit.common.util.string;

public class StringUtil {
    /** True for null, "" and text of blanks only. */
    public static boolean isEmpty(String input) {
        return input == null || input.trim().length() == 0;
    }
}
