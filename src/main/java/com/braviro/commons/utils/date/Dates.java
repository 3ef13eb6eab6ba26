package com.braviro.commons.utils.date;

import android.support.annotation.NonNull;

import com.braviro.commons.utils.Values;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Dates - Android Date Helpers
 */
public class Dates {

    //@formatter:off
    public static final SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy年MM月");//年月
    /**
     * SimpleDateFormat is not thread-safe. These shared static instances need external
     * synchronization across threads.
     */
    public static final SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd");//20160822

    public static final SimpleDateFormat dotDateFormat = new SimpleDateFormat("yyyy.MM.dd");

    public static final SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");//年月
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");//时分
    //@formatter:on

    public static final String[] weekdayNames = new String[]{"日", "一", "二", "三", "四", "五", "六"};

    /**
     * format date easily
     *
     * @param pattern date pattern
     * @param date    date instance
     * @return formatted string
     */
    public static String formatDate(String pattern, java.util.Date date) {
        // A new format per call means nothing is shared between threads, unlike the static
        // formats.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * get today's 00:00 time
     */
    public static java.util.Date today() {
        return startOfDay(System.currentTimeMillis());
    }

    /**
     * get 00:00 time
     */
    public static java.util.Date startOfDay(long timestamp) {
        // Uses the default time zone, so "start of day" is local midnight on the device.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new java.util.Date(timestamp));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }


    /**
     * format date
     *
     * @param date - date time in milliseconds
     * @return format date string
     */
    public static String formatDateOrEmpty(Long date) {
        // Both null and 0 give "", so the epoch instant itself can never be formatted here. The
        // Long is formatted as milliseconds.
        if (Values.longOrZero(date) == 0) return "";
        return dateFormat.format(date);
    }

    /**
     * format date time
     *
     * @param date - date time in milliseconds
     * @return format date time string
     */
    public static String formatDateTimeOrEmpty(Long date) {
        if (Values.longOrZero(date) == 0) return "";
        return dateTimeFormat.format(date);
    }

    /**
     * format time
     *
     * @param time - time in milliseconds
     * @return format time string
     */
    public static String formatTimeOrEmpty(Long time) {
        if (Values.longOrZero(time) == 0) return "";
        return timeFormat.format(time);
    }

    /**
     * 补齐两位数字
     */
    @NonNull
    public static String padTwoDigits(int value) {
        // Intended for 0..99: 5 gives "05" and 12 gives "12". Values of 100 or more pass through
        // unchanged.
        return (value < 10 ? "0" : "") + value;
    }

}
