/*
 * Left-pads a string by prepending copies of a filler string.
 */
package com.braviro.lesaifootball.common.utils;

public class StringUtil {

    /**
     * Eg: padLeft("2", 2, "0") =  "02"
     */

    public static String padLeft(String s, int length, String ch) {
        // A null string, or one already long enough, is returned as is. Otherwise ch is repeated
        // length − s.length() times, so a multi-character ch makes the result longer than length:
        // padLeft("7", 3, "ab") gives "abab7".
        if (s != null && s.length() < length)
            return new StringBuilder(repeat(ch, length - s.length())).append(s).toString();
        return s;
    }

    private static String repeat(String ch, int repeat) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < repeat; i++) {
            sb.append(ch);
        }
        return sb.toString();
    }

}
