package com.braviro.amateur.modules.calendar.util;

/**
 * Gregorian calendar sums.
 */
public class SolarUtil {

    private static final int[] MONTH_DAYS = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    /**
     * Days in the month, month 1 to 12.
     */
    public static int getMonthDays(int year, int month) {
        if (month == 2 && (year % 4 == 0 && year % 100 != 0 || year % 400 == 0)) {
            return 29;
        }
        return MONTH_DAYS[month - 1];
    }
}
