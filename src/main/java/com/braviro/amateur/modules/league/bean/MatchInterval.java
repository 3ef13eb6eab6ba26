/*
 * Fixed set of match interval choices, the values 1 through 6, for a picker. Each one's label is
 * its value followed by 天, so 3 is labelled "3天".
 */
package com.braviro.amateur.modules.league.bean;

import com.braviro.amateur.modules.fight.bean.PickerEntity;

import java.util.ArrayList;
import java.util.List;

public class MatchInterval extends PickerEntity<Integer> {
    private static final List<MatchInterval> intervals = new ArrayList<>();

    static {
        intervals.add(new MatchInterval(1));
        intervals.add(new MatchInterval(2));
        intervals.add(new MatchInterval(3));
        intervals.add(new MatchInterval(4));
        intervals.add(new MatchInterval(5));
        intervals.add(new MatchInterval(6));
    }

    /**
     * Returns the same static list instance on every call, not a copy, in the order 1 to 6.
     */
    public static List<MatchInterval> getIntervals() {
        return intervals;
    }

    public MatchInterval(Integer value) {
        super(value, String.format("%s天", value));
    }

}
