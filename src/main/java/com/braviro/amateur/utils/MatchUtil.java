/*
 * Builds short Chinese record labels by putting a count before the win, loss, draw or not-recorded
 * suffix; a null count is formatted as the text null.
 */
package com.braviro.amateur.utils;

public class MatchUtil {

    public static String formatWin(Integer win) {
        return String.format("%s胜", win);
    }

    public static String formatLose(Integer lose) {
        return String.format("%s负", lose);
    }

    public static String formatDraw(Integer draw) {
        return String.format("%s平", draw);
    }

    public static String formatNotRecorded(Integer notRecorded) {
        return String.format("%s未录入", notRecorded);
    }

}
