/*
 * Holds the ad inventory slots offered as picker choices, split into two static lists of four
 * league slots and two team slots. Each entry pairs a PBInventoryType with the label
 * ProtoUtils.getInventoryTypeName gives for it, computed once when the class loads. findByType
 * searches the league entries first, then the team entries.
 */
package com.braviro.amateur.modules.advertisement.bean;

import com.braviro.amateur.modules.fight.bean.PickerEntity;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.ad.PBInventoryType;

import java.util.ArrayList;
import java.util.List;

public class InventoryType extends PickerEntity<PBInventoryType> {

    private final static List<InventoryType> leagueTypes = new ArrayList<>();
    private final static List<InventoryType> teamTypes = new ArrayList<>();

    static {
        leagueTypes.add(new InventoryType(PBInventoryType.INVENTORY_LEAGUE_INTRODUCTION_FIRST_AD, ProtoUtils.getInventoryTypeName(PBInventoryType.INVENTORY_LEAGUE_INTRODUCTION_FIRST_AD)));
        leagueTypes.add(new InventoryType(PBInventoryType.INVENTORY_LEAGUE_INTRODUCTION_SECOND_AD, ProtoUtils.getInventoryTypeName(PBInventoryType.INVENTORY_LEAGUE_INTRODUCTION_SECOND_AD)));
        leagueTypes.add(new InventoryType(PBInventoryType.INVENTORY_LEAGUE_SCORE_FIRST_AD, ProtoUtils.getInventoryTypeName(PBInventoryType.INVENTORY_LEAGUE_SCORE_FIRST_AD)));
        leagueTypes.add(new InventoryType(PBInventoryType.INVENTORY_LEAGUE_SCHEDULE_FIRST_AD, ProtoUtils.getInventoryTypeName(PBInventoryType.INVENTORY_LEAGUE_SCHEDULE_FIRST_AD)));

        teamTypes.add(new InventoryType(PBInventoryType.INVENTORY_TEAM_DETAIL_FIRST_AD, ProtoUtils.getInventoryTypeName(PBInventoryType.INVENTORY_TEAM_DETAIL_FIRST_AD)));
        teamTypes.add(new InventoryType(PBInventoryType.INVENTORY_TEAM_DETAIL_SECOND_AD, ProtoUtils.getInventoryTypeName(PBInventoryType.INVENTORY_TEAM_DETAIL_SECOND_AD)));
    }

    /**
     * Returns the shared list itself, not a copy; adding to it changes what every later caller and
     * findByType see.
     */
    public static List<InventoryType> getLeagueTypes() {
        return leagueTypes;
    }

    public static List<InventoryType> getTeamTypes() {
        return teamTypes;
    }

    /**
     * Private, so the two static lists hold the only instances.
     */
    private InventoryType(PBInventoryType value, String label) {
        super(value, label);
    }

    /**
     * For example, INVENTORY_TEAM_DETAIL_SECOND_AD misses all four league entries and matches the
     * second team entry; an unlisted type or null returns the first league entry.
     */
    public static InventoryType findByType(PBInventoryType type) {
        for (InventoryType item : leagueTypes) {
            if (item.getValue() == type) {
                return item;
            }
        }
        for (InventoryType item : teamTypes) {
            if (item.getValue() == type) {
                return item;
            }
        }
        return leagueTypes.get(0);
    }
}
