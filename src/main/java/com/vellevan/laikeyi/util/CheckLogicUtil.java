package com.vellevan.laikeyi.util;

import java.util.Collection;
import java.util.regex.Pattern;

/**
 * Input checks used by the forms.
 */
public class CheckLogicUtil {

    /** A mainland mobile number: 11 digits starting with 1 (e.g. 13812345678). */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /** A fixed-line number with an optional area code and extension (e.g. 010-12345678, 0571-1234567-89). */
    private static final Pattern TEL = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern NUMBER = Pattern.compile("^\\d+$");
    /** An integer or a decimal number, e.g. "12", "12.5", "0.50". */
    private static final Pattern INT_OR_DECIMAL = Pattern.compile("^\\d+(\\.\\d+)?$");

    /** True for null, "" and texts of blanks only. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    /** True for null and for a value whose text is empty (e.g. an unread count). */
    public static boolean isEmpty(Object value) {
        return value == null || isEmpty(value.toString());
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** True for a mobile number (the account name of a phone login). */
    public static boolean isTel(String text) {
        return text != null && MOBILE.matcher(text.trim()).matches();
    }

    /** True for a mobile number. */
    public static boolean isPhone(String text) {
        return isTel(text);
    }

    /** True for a mobile or a fixed-line number. */
    public static boolean isPhoneOrTel(CharSequence text) {
        if (text == null) {
            return false;
        }
        String value = text.toString().trim();
        return MOBILE.matcher(value).matches() || TEL.matcher(value).matches();
    }

    public static boolean isLegalEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }

    /** True for a text of digits only (e.g. an SMS code). */
    public static boolean isNumber(String text) {
        return text != null && NUMBER.matcher(text).matches();
    }

    public static boolean isIntOrDecimal(String text) {
        return text != null && INT_OR_DECIMAL.matcher(text.trim()).matches();
    }
}
