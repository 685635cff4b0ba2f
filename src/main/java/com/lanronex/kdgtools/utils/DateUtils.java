/*
 * Formats dates as yyyy-MM-dd strings for today, yesterday or a given date moved back by a number
 * of days, using the default calendar and time zone.
 */
package com.lanronex.kdgtools.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类，格式统一为 yyyy-MM-dd
 */
public class DateUtils {

    private static final String PATTERN = "yyyy-MM-dd";

    /**
     * 今天
     */
    public static String getToday() {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat(PATTERN).format(new Date());
    }

    /**
     * 昨天
     */
    public static String getYesTerday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return new SimpleDateFormat(PATTERN).format(calendar.getTime());
    }

    /**
     * date 往前推 days 天
     */
    public static String getPreDate(String date, int days) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing fails, the calendar still holds the current time, so the result counts back
        // from today. Month ends roll over, so the first of a month with days 1 gives the last day
        // of the month before. A negative days value moves the date forward.
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return format.format(calendar.getTime());
    }
}
