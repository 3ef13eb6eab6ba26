/*
 * Supplies five match lengths stored in minutes and labelled in hours. getItems returns one shared
 * static list in ascending order.
 */
package com.braviro.amateur.modules.fight.bean;

import com.braviro.commons.utils.Numbers;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 赛制规则实体类
 */
public class MatchDuration extends PickerEntity<Integer> {

    public static List<MatchDuration> getItems() {
        return items;
    }

    private static final List<MatchDuration> items = new ArrayList<>();

    static {
        items.add(new MatchDuration(30));
        items.add(new MatchDuration(60));
        items.add(new MatchDuration(90));
        items.add(new MatchDuration(120));
        items.add(new MatchDuration(150));
    }

    public MatchDuration(Integer minutes) {
        // The label divides minutes by 60 as a float and formats the result to one decimal place.
        // For example, 90 becomes 1.5 and then "1.5小时".
        super(minutes, String.format("%s小时",
                Numbers.formatFloat(minutes/60f, 1)));
    }
}
