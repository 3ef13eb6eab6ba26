/*
 * Builds a fixed list of selectable birth years and a year-to-position map, then computes an age
 * from a year string. Everything is static and is computed once, when the class loads, from the
 * calendar year at that moment. The list runs from ten years before the current year back another
 * sixty years.
 */
package com.braviro.amateur.modules.mine.bean;

import android.util.SparseIntArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class UserBirthday implements Serializable {
    private static Calendar calendar = Calendar.getInstance();

    private static int maxYear = calendar.get(Calendar.YEAR) - 10; // 10岁
    public static final int currentYear = calendar.get(Calendar.YEAR);
    private static int minYear = maxYear - 60; // 70岁
    private static List<Integer> years = new ArrayList<>();
    private static SparseIntArray yearIndexes = new SparseIntArray();

    static {
        // If the current year is Y, the loop adds Y-70 through Y-10 inclusive, which is 61 years.
        // Each year maps to year - minYear, so Y-70 maps to index 0 and Y-10 maps to index 60.
        for (int i = minYear; i < maxYear + 1; i++) {
            years.add(i);
            yearIndexes.put(i, i - minYear);
        }
    }

    public static List<Integer> getYears() {
        // Returns the shared static list itself, so a change made by any caller is seen by every
        // caller.
        return years;
    }


    public static String getAge(String year) {
        // Integer.valueOf throws NumberFormatException for a non-numeric string. For example, Y-25
        // gives "25".
        return (currentYear - Integer.valueOf(year)) + "";
    }

    public static int getYearIndex(int year) {
        // SparseIntArray.get returns 0 for a missing key, so a year outside the range gets the
        // same index as the first year.
        return yearIndexes.get(year);
    }

}
