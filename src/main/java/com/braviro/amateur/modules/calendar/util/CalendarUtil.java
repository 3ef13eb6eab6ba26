package com.braviro.amateur.modules.calendar.util;

import android.content.Context;

import com.braviro.amateur.modules.calendar.bean.DateBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Date sums of the calendar screen. Dates are arrays of year, month (1 to 12) and day.
 */
public class CalendarUtil {

    /**
     * Six weeks of seven days, as MonthView lays them out.
     */
    private static final int CELLS = 42;

    private static final Pattern DATE = Pattern.compile("^\\s*(\\d{4})\\D(\\d{1,2})\\D(\\d{1,2})");

    /**
     * The year and month shown on pager page {@code position}, page 0 showing startYear/startMonth.
     */
    public static int[] positionToDate(int position, int startYear, int startMonth) {
        int months = startYear * 12 + startMonth - 1 + position;
        return new int[]{months / 12, months % 12 + 1};
    }

    /**
     * The pager page of year/month, page 0 showing startYear/startMonth.
     */
    public static int dateToPosition(int year, int month, int startYear, int startMonth) {
        return (year - startYear) * 12 + month - startMonth;
    }

    /**
     * The 42 days of a month page, weeks starting on Sunday: the last days of the previous month
     * (type 0), the month's days (type 1), then days of the next month (type 2).
     */
    public static List<DateBean> getMonthDates(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int leading = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        calendar.add(Calendar.DAY_OF_MONTH, -leading);
        List<DateBean> dates = new ArrayList<>(CELLS);
        for (int i = 0; i < CELLS; i++) {
            int[] day = toArray(calendar);
            int type = day[0] * 12 + day[1] < year * 12 + month ? 0 : day[1] == month ? 1 : 2;
            dates.add(new DateBean(day, type));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /**
     * Whether {@code date} is on or after {@code bound}; never after a null bound.
     */
    public static boolean isAfter(DateBean date, DateBean bound) {
        if (bound == null) {
            return false;
        }
        int[] a = date.getSolar();
        int[] b = bound.getSolar();
        return a[0] * 10000 + a[1] * 100 + a[2] >= b[0] * 10000 + b[1] * 100 + b[2];
    }

    /**
     * The date at the start of a formatted text ("2018-05-06", "2018-05-06 周日 18:00"), or null
     * when the text holds none.
     */
    public static int[] toDateArray(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = DATE.matcher(text);
        if (!matcher.find()) {
            return null;
        }
        return new int[]{Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)),
                Integer.parseInt(matcher.group(3))};
    }

    /**
     * The date as year, month, day, out-of-range parts carried over (day 32 of May is 1 June).
     */
    public static int[] normalize(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return toArray(calendar);
    }

    public static int[] today() {
        return toArray(Calendar.getInstance());
    }

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static int[] toArray(Calendar calendar) {
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)};
    }
}
