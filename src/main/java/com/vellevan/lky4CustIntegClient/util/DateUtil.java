package com.vellevan.lky4CustIntegClient.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times given in epoch milliseconds for display.
 */
public class DateUtil {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * yyyy-MM-dd, e.g. 2019-05-28.
     */
    public static String format(long time) {
        return format(time, "yyyy-MM-dd");
    }

    /**
     * MM-dd, e.g. 05-28.
     */
    public static String formatMMDDTime(long time) {
        return format(time, "MM-dd");
    }

    /**
     * yyyy-MM-dd HH:mm, e.g. 2019-05-28 14:03.
     */
    public static String getYYHHmm(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * How long ago time was: "刚刚" within a minute, "N分钟前" within an hour, "N小时前" within a
     * day, "昨天 HH:mm" for yesterday, "MM-dd HH:mm" earlier this year, else "yyyy-MM-dd".
     */
    public static String getDetailTime(long time) {
        long now = System.currentTimeMillis();
        long diff = now - time;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar yesterday = (Calendar) today.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (then.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + format(time, "HH:mm");
        }
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return format(time, "MM-dd HH:mm");
        }
        return format(time, "yyyy-MM-dd");
    }

    /**
     * The time between a review and its follow-up: "当天" within the same day, else "N天".
     */
    public static String getCommentDuration(long commentTime, long addTime) {
        long days = (addTime - commentTime) / DAY;
        if (days <= 0) {
            return "当天";
        }
        return days + "天";
    }
}
