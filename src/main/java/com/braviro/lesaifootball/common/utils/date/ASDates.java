/*
 * Formats timestamps into short Chinese display strings and answers same-day, same-year and expiry
 * questions about them. isSameDay and isSameYear load the current time and the target time into
 * two shared static Calendar fields, and most format methods branch on their answers.
 * formatShortTime also formats directly from targetCalendar, so it relies on isSameDay having just
 * loaded it. The formatters are shared static SimpleDateFormat instances with a Chinese locale;
 * timeFormat, dateTimeFormat and dotDateFormat come from the Dates parent.
 */
package com.braviro.lesaifootball.common.utils.date;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.date.Date;
import com.braviro.commons.utils.date.Dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ASDates extends Dates {


    public static final SimpleDateFormat dateTimeFormat2 = new SimpleDateFormat("MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE);
    public static final SimpleDateFormat amPmTimeFormat = new SimpleDateFormat("a hh:mm", Locale.SIMPLIFIED_CHINESE);
    public static final SimpleDateFormat fullDateWeekFormat = new SimpleDateFormat("yyyy-MM-dd EEE HH:mm", Locale.SIMPLIFIED_CHINESE);
    public static final SimpleDateFormat  monthDayWeekFormat= new SimpleDateFormat("MM-dd EEE HH:mm", Locale.SIMPLIFIED_CHINESE);
    public static final SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.SIMPLIFIED_CHINESE);

    private static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd", Locale.SIMPLIFIED_CHINESE);
    private static final SimpleDateFormat shortDateFormat = new SimpleDateFormat("yy-MM-dd", Locale.SIMPLIFIED_CHINESE);


    /**
     * Both calendars are overwritten by every isSameDay or isSameYear call, so any value read from
     * them belongs to the most recent call.
     */
    private static Calendar nowCalendar = null;
    private static Calendar targetCalendar = null;

    static {
        nowCalendar = Calendar.getInstance();
        targetCalendar = Calendar.getInstance();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Compares day of month, month and year in the calendar's default zone, so 23:59 and 00:01 of
     * the next day count as different days.
     */
    public static boolean isSameDay(long currentTimeMillis) {
        nowCalendar.setTimeInMillis(currentTimeMillis());
        targetCalendar.setTimeInMillis(currentTimeMillis);

        return targetCalendar.get(Calendar.DAY_OF_MONTH) == nowCalendar.get(Calendar.DAY_OF_MONTH)
                && targetCalendar.get(Calendar.MONTH) == nowCalendar.get(Calendar.MONTH)
                && targetCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR);
    }


    public static boolean isSameYear(long currentTimeMillis) {
        nowCalendar.setTimeInMillis(currentTimeMillis());
        targetCalendar.setTimeInMillis(currentTimeMillis);
        return targetCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR);
    }


    /**
     * A null or zero value returns an empty string instead of a formatted date.
     */
    public static String formatNullableDate(Long timeMillis) {
        if (Values.longOrZero(timeMillis) != 0) {
            return dotDateFormat.format(timeMillis);
        }
        return "";
    }


    /**
     * Both branches append a tab and the literal 收藏; only dates from other years show the
     * two-digit year.
     */
    public static String formatCollectDate(long timeMillis) {
        if (isSameYear(timeMillis)) {
            return monthDayFormat.format(new Date(timeMillis)) + "\t收藏";
        } else {
            return shortDateFormat.format(new Date(timeMillis)) + "\t收藏";
        }
    }


    // e.g.刚刚, 3小时前, 3天前
    public static String formatRelativeTime(long timeMillis) {
        if (isSameYear(timeMillis)) {
            // A future timestamp makes ago negative, which falls into the first branch and returns
            // 刚刚.
            long ago = currentTimeMillis() - timeMillis;
            long agoByMinute = ago / (60 * 1000);
            if (ago < 60 * 1000) {
                return "刚刚";
            } else if (agoByMinute < 60) {
                // Example: 90 minutes ago gives agoByMinute 90, which is past the minute branch,
                // so 90 / 60 = 1 yields 1小时前.
                return String.format("%s分钟前", agoByMinute);
            } else if (agoByMinute < 24 * 60) {
                return String.format("%s小时前", agoByMinute / 60);
            } else if (agoByMinute < 2 * 24 * 60) {
                return "昨天";
            } else if (agoByMinute < 3 * 24 * 60) {
                return "2天前";
            } else if (agoByMinute < 4 * 24 * 60) {
                return "3天前";
            } else if (agoByMinute < 5 * 24 * 60) {
                return "4天前";
            } else if (agoByMinute < 6 * 24 * 60) {
                return "5天前";
            } else if (agoByMinute < 7 * 24 * 60) {
                return "6天前";
            } else if (agoByMinute < 8 * 24 * 60) {
                return "一周前";
            }
            // Eight or more days ago, still within this year, shows month, day and time.
            return dateTimeFormat2.format(new Date(timeMillis));
        } else {
            return dateTimeFormat.format(new Date(timeMillis));
        }
    }

    /**
     * 小于1年，大于1天
     * 今天诞生：08:59
     * 不是今天：10-31
     * 大于1年：16-10-08
     */
    public static String formatDayOrTime(long timeMillis) {
        String result;
        if (isSameYear(timeMillis)) {
            if (isSameDay(timeMillis)) {
                result = timeFormat.format(new Date(timeMillis));
            } else {
                result = monthDayFormat.format(new Date(timeMillis));
            }
        } else {
            result = shortDateFormat.format(new Date(timeMillis));
        }
        return result;
    }

    /**
     * 当天 8:12
     * 非当天 10-01 08:12
     */
    public static String formatShortTime(long timeMillis) {
        String result;
        // isSameDay leaves targetCalendar set to timeMillis, and both branches below format from
        // it.
        if (isSameDay(timeMillis)) {
            result = timeFormat.format(targetCalendar.getTime());
        } else {
            result = dateTimeFormat2.format(targetCalendar.getTime());
        }
        return result;
    }


    /**
     * Parses with the parent's timeFormat and reformats as an AM/PM marker plus 12-hour time;
     * returns null when parsing fails.
     */
    public static String formatAmPmTime(String time) {
        try {
            java.util.Date date = timeFormat.parse(time);
            return amPmTimeFormat.format(date);
        } catch (ParseException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return null;
    }


    public static boolean isExpired(long timeMs, int expireDays) {
        // A zero timestamp or a negative day count is always treated as expired.
        if (timeMs == 0 || expireDays < 0) {
            return true;
        }

        long overTime = currentTimeMillis() - timeMs;

        // The 24L literal makes the multiplication long, so large day counts do not overflow int;
        // for example, 3 days gives 259,200,000 ms.
        return overTime > (expireDays * 24L * 60 * 60 * 1000);
    }


    /**
     * Strictly greater: a gap exactly equal to threshold is not exceeded.
     */
    public static boolean isTimeoutExceeded(long t1, long t2, long threshold) {
        return t2 - t1 > threshold;
    }



}
