/*
 * Turns day-of-week indexes into Chinese labels using a list with Sunday at index 0.
 * formatRepeatDay names one day. describeRepeat joins the selected entries of a Sunday-first day
 * list after a prefix, using an enumeration comma. It returns a special label when all seven are
 * selected, null when none are, and an empty string for an empty list.
 */
package com.braviro.amateur.utils;

import com.braviro.amateur.modules.league.viewmodel.schedule.ScheduleDay;
import com.braviro.commons.utils.Collections;

import java.util.ArrayList;
import java.util.List;

public class WeekUtil {

    private static List<String> weekNames = new ArrayList<>();


    static {
        weekNames.add("周日");
        weekNames.add("周一");
        weekNames.add("周二");
        weekNames.add("周三");
        weekNames.add("周四");
        weekNames.add("周五");
        weekNames.add("周六");
    }


    public static String formatRepeatDay(int day) {
        // Any day outside 0–6 makes weekNames.get throw IndexOutOfBoundsException.
        return String.format("每%s", weekNames.get(day));
    }








    /**
     * @param days 按照周天至周六的顺序
     */
    public static String describeRepeat(List<ScheduleDay> days) {
        StringBuilder sb = new StringBuilder("逢");
        int selectedCount = 0;

        if (Collections.isEmpty(days)) {
            return "";
        }

        for (int i = 0; i < days.size(); i++) {
            if (days.get(i).getSelected().get()) {
                selectedCount++;
                if (selectedCount > 1) {
                    sb.append("、");
                }
                sb.append(weekNames.get(i));
            }
        }

        if (selectedCount == 7) {
            return "每天";
        }
        if (selectedCount == 0) {
            return null;
        } else {
            return sb.toString();
        }

    }
}
