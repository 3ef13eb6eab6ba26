/*
 * Holds lookup data for checking identity card numbers: two fixed integer tables, a set of
 * province codes, and a month-to-day-count map. Static initializers fill both maps once. The
 * tables and the 18-slot digits array are instance fields, so each object carries its own copy.
 */
package com.braviro.commons.utils;

import java.util.HashMap;

/**
 * 身份证格式验证
 */
@SuppressWarnings({"WeakerAccess", "ConstantConditions"})
public class IDCard {
    final int[] weights = new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2, 1};
    final int[] checkCodes = new int[]{1, 0, 88, 9, 8, 7, 6, 5, 4, 3, 2};
    private static final String[] provinceCodes =
            new String[]{"11", "12", "13", "14", "15", "21", "22", "23",
                    "31", "32", "33", "34", "35", "36", "37",
                    "41", "42", "43", "44", "45", "46",
                    "50", "51", "52", "53", "54",
                    "61", "62", "63", "64", "65",
                    "71", "81", "82", "91"};

    private static final HashMap<String, Integer> monthDays = new HashMap<>();
    private static final HashMap<String, String> provinceLookup = new HashMap<>();

    static {
        monthDays.put("01", 31);
        // February maps to null, not to a count, so get alone cannot tell it from an absent month;
        // containsKey separates them.
        monthDays.put("02", null);
        monthDays.put("03", 31);
        monthDays.put("04", 30);
        monthDays.put("05", 31);
        monthDays.put("06", 30);
        monthDays.put("07", 31);
        monthDays.put("08", 31);
        monthDays.put("09", 30);
        monthDays.put("10", 31);
        monthDays.put("11", 30);
        monthDays.put("12", 31);
    }

    static {
        for (String provinceCode : provinceCodes) {
            // Only the keys matter: every value is null, so membership must be tested with
            // containsKey.
            provinceLookup.put(provinceCode, null);
        }
    }

    private final int[] digits = new int[18];
}
