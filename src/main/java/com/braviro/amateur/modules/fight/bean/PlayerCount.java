/*
 * Provides team-size choices from 3 to 11 players, nine entries in ascending order. getItems
 * returns the same static list each time.
 */
package com.braviro.amateur.modules.fight.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 赛制规则实体类
 */
public class PlayerCount extends PickerEntity<Integer> {

    public static List<PlayerCount> getItems() {
        return items;
    }

    private static final List<PlayerCount> items = new ArrayList<>();

    static {
        items.add(new PlayerCount(3));
        items.add(new PlayerCount(4));
        items.add(new PlayerCount(5));
        items.add(new PlayerCount(6));
        items.add(new PlayerCount(7));
        items.add(new PlayerCount(8));
        items.add(new PlayerCount(9));
        items.add(new PlayerCount(10));
        items.add(new PlayerCount(11));
    }

    public PlayerCount(Integer id) {
        // The label is the number followed by "人制". For example, 5 gives "5人制".
        super(id, String.format("%s人制", id));
    }
}
