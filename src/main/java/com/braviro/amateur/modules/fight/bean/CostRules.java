/*
 * Holds the three payment-way choices for the picker. Each pairs a PBFightPaidWayType with a fixed
 * display label, and the list order is the order the choices appear in. getItems returns the same
 * static list on every call, so a change made to it is seen by every caller.
 */
package com.braviro.amateur.modules.fight.bean;

import com.braviro.as.protos.fight.PBFightPaidWayType;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 费用规则实体类
 */
public class CostRules extends PickerEntity<PBFightPaidWayType> {

    public static List<CostRules> getItems() {
        return items;
    }

    private static final List<CostRules> items = new ArrayList<>();

    static {
        items.add(new CostRules(PBFightPaidWayType.FIGHT_PAID_BY_HOME, "客队免费"));
        items.add(new CostRules(PBFightPaidWayType.FIGHT_PAID_GO_DUTCH, "AA制"));
        items.add(new CostRules(PBFightPaidWayType.FIGHT_PAID_BY_LOSER, "输方支付"));
    }

    public CostRules(PBFightPaidWayType value, String label) {
        super(value, label);
    }
}
