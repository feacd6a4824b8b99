package com.vellevan.lky4CustIntegClient.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks of user input: e-mail, telephone, password, express numbers.
 */
public class CheckUtils {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /** A mobile number (11 digits starting with 1) or a landline with optional area code and extension. */
    private static final Pattern TELEPHONE = Pattern.compile("^(1\\d{10}|(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?)$");
    /** 6 to 16 characters of letters, digits and the usual punctuation, no spaces. */
    private static final Pattern PASSWORD = Pattern.compile("^[\\x21-\\x7e]{6,16}$");
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");
    private static final Pattern SPECIAL = Pattern.compile("[^A-Za-z0-9\\u4e00-\\u9fa5]");
    private static final Pattern NUMERIC = Pattern.compile("^[0-9]+$");

    public static boolean checkEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }

    /**
     * True for a mobile or landline number.
     */
    public static boolean checkLineTelephone(String phone) {
        return !TextUtils.isEmpty(phone) && TELEPHONE.matcher(phone).matches();
    }

    public static boolean checkpaswd(String password) {
        return !TextUtils.isEmpty(password) && PASSWORD.matcher(password).matches();
    }

    /**
     * True when text holds anything but letters, digits and Chinese characters.
     */
    public static boolean isConSpeCharacters(String text) {
        return !TextUtils.isEmpty(text) && SPECIAL.matcher(text).find();
    }

    public static boolean isContainsChinese(String text) {
        return !TextUtils.isEmpty(text) && CHINESE.matcher(text).find();
    }

    /**
     * True when text is one or more digits only.
     */
    public static boolean isNumeric(String text) {
        return !TextUtils.isEmpty(text) && NUMERIC.matcher(text).matches();
    }
}
