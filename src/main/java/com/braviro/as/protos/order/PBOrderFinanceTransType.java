/*
 * Maps the finance transaction type filter to its wire numbers 0 to 3, where 0 means all types. It
 * also supplies the Wire adapter that converts between a number and its constant.
 */
package com.braviro.as.protos.order;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBOrderFinanceTransType implements WireEnum {
    /**
     * OFLT_ALL      all
     */
    OFLT_ALL(0),

    /**
     * OFLT_FIELD_BOOK 1  场地报名
     */
    OFLT_FIELD_BOOK(1),

    /**
     * OFLT_TEAM_MSG 2  约球
     */
    OFLT_TEAM_MSG(2),

    /**
     * OFLT_LEAGUE_TEAM_APPLY   3 赛事报名
     */
    OFLT_LEAGUE_TEAM_APPLY(3);

    public static final ProtoAdapter<PBOrderFinanceTransType> ADAPTER = new ProtoAdapter_PBOrderFinanceTransType();
    private final int value;

    PBOrderFinanceTransType(int value) {
        this.value = value;
    }

    /**
     * Returns null for any number outside 0 to 3. The enum adapter turns that null into
     * EnumConstantNotFoundException, which the request decoder catches and keeps as an unknown
     * field.
     */
    public static PBOrderFinanceTransType fromValue(int value) {
        switch (value) {
            case 0:
                return OFLT_ALL;
            case 1:
                return OFLT_FIELD_BOOK;
            case 2:
                return OFLT_TEAM_MSG;
            case 3:
                return OFLT_LEAGUE_TEAM_APPLY;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    static final class ProtoAdapter_PBOrderFinanceTransType extends EnumAdapter<PBOrderFinanceTransType> {
        ProtoAdapter_PBOrderFinanceTransType() {
            super(PBOrderFinanceTransType.class);
        }

        @Override
        protected PBOrderFinanceTransType fromValue(int value) {
            return PBOrderFinanceTransType.fromValue(value);
        }
    }
}
