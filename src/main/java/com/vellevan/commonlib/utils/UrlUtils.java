package com.vellevan.commonlib.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URL helpers.
 */
public class UrlUtils {

    /**
     * Encodes a text for a URL query in UTF-8; null gives "".
     */
    public static String UrlEncode(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
