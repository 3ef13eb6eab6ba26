/*
 * Turns a past timestamp into a Chinese relative label such as 刚刚 or 3天前, and turns a future
 * deadline into a remaining-time label in minutes, hours or days. Both methods measure against the
 * current system clock.
 */
package com.braviro.lesaifootball.common.utils.date;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.logger.Ln;

import java.util.Date;

public class DateUtil {

    /**
     * Any exception during formatting is printed and null is returned instead of a label.
     */
    public static String formatTimeAgo(long date) {
        String time = "";
        try {
            Date recordedDate = new Date(date);
            Date nowDate = new Date(System.currentTimeMillis());
            long difference = nowDate.getTime() - recordedDate.getTime();

            if (difference == 0) {
                time = "刚刚";
            } else {
                long second = difference / 1000;
                // Under one minute, and any negative difference from a future date, both show 刚刚.
                if (second < 60) {
                    time = "刚刚";
                } else if (second >= 60 && second < 60 * 60) {
                    time = String.format("%s分钟前", second / 60);
                } else if (second >= 60 && second < 24 * 60 * 60) {
                    time = String.format("%s小时前", second / 3600);
                } else if (second >= 24 * 60 * 60 && second < 24 * 60 * 60 * 2) {
                    time = "昨天";
                } else if (second >= 24 * 60 * 60 * 2) {
                    // Example: 3 days and 5 hours is 266,400 seconds, and integer division by
                    // 86,400 gives 3天前.
                    time = String.format("%s天前", second / 86400);
                } else if (second >= 365 * 24 * 60 * 60) {
                    time = String.format("%s年前", second / 31536000);
                } else {
                    time = "未知时间";
                }
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            return null;
        }
        return time;
    }


    public static String formatDeadline(long deadlineMs) {
        String time = "";
        long deadline = Values.longOrZero(deadlineMs);
        // Holds the seconds remaining until the deadline, not days.
        long deadLineDays = (deadline - System.currentTimeMillis()) / 1000;
        Ln.debug("deadLineDays:%s", deadLineDays);
        // Example: 30 seconds left gives minute 0, which is shown as 1分钟; a deadline already
        // passed leaves the empty string.
        if (deadLineDays > 0 && deadLineDays < 60 * 60) {
            long minute = deadLineDays / 60;
            time = (minute == 0 ? 1 : minute) + "分钟";
        } else if (deadLineDays >= 60 * 60 && deadLineDays <= 24 * 60 * 60) {
            long hour = deadLineDays / 3600;
            time = (hour == 0 ? 1 : hour) + "小时";
        } else if (deadLineDays > 24 * 60 * 60) {
            long day = deadLineDays / 86400;
            time = (day == 0 ? 1 : day) + "天";
        }

        return time;
    }

}
