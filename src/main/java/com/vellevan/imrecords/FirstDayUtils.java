package com.vellevan.imrecords;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Time texts of the chat and message lists, in the device's time zone: today "HH:mm", yesterday
 * "昨天 HH:mm", earlier this week "星期X HH:mm", older "yyyy-MM-dd HH:mm".
 */
public class FirstDayUtils {

    public static String getShowTime(long time) {
        Date date = new Date(time);
        if (com.vellevan.laikeyi.util.FirstDayUtils.isToday(time)) {
            return new SimpleDateFormat("HH:mm").format(date);
        } else if (com.vellevan.laikeyi.util.FirstDayUtils.isYeterday(time)) {
            return "昨天 " + new SimpleDateFormat("HH:mm").format(date);
        } else if (com.vellevan.laikeyi.util.FirstDayUtils.isThisWeek(time)) {
            return "星期" + com.vellevan.laikeyi.util.FirstDayUtils.getWeekDay(time) + " "
                    + new SimpleDateFormat("HH:mm").format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }
}
