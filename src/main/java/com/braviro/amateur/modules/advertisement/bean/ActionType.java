/*
 * Fixed picker choices for the ad actions AD_ACTION_ONLINE and AD_ACTION_OFFLINE, built once in a
 * static block and shared by every caller.
 */
package com.braviro.amateur.modules.advertisement.bean;

import com.braviro.amateur.modules.fight.bean.PickerEntity;
import com.braviro.as.protos.ad.PBAdAction;

import java.util.ArrayList;
import java.util.List;

public class ActionType extends PickerEntity<PBAdAction> {
    private final static List<ActionType> types = new ArrayList<>();

    static {
        types.add(new ActionType(PBAdAction.AD_ACTION_ONLINE, "投放"));
        types.add(new ActionType(PBAdAction.AD_ACTION_OFFLINE, "撤销"));
    }

    public static List<ActionType> getTypes() {
        return types;
    }

    private ActionType(PBAdAction type, String label) {
        super(type, label);
    }

    /**
     * Compares enum values by identity and returns the first match; any other action, null
     * included, falls back to the first entry, the AD_ACTION_ONLINE option.
     */
    public static ActionType findByAction(PBAdAction action) {
        for (ActionType type : types) {
            if (type.getValue() == action) {
                return type;
            }
        }
        return types.get(0);
    }
}
