package com.vellevan.commonlib.utils;

/**
 * Number conversions for texts that come from the server.
 */
public class ConvertUtils {

    /**
     * The float value of the text, or 0 when it is null or no number (e.g. "10.5" gives 10.5).
     */
    public static float string2Float(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
