/*
 * Defines the filter for listing matches by team as wire numbers: 0 applies no filter, 1 selects
 * matches not started, and 2 selects matches in progress. The nested adapter maps decoded numbers
 * back to constants through fromValue.
 */
package com.braviro.as.protos.match;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 赛事列表过滤条件
 */
public enum PBMatchSearchListByTeamType implements WireEnum {
    /**
     * 不需要此过滤条件
     */
    MST_ALL(0),

    /**
     * 未开始
     */
    MST_NOT_START(1),

    /**
     * 进行中
     */
    MST_GOING_ON(2);

    public static final ProtoAdapter<PBMatchSearchListByTeamType> ADAPTER = new ProtoAdapter_PBMatchSearchListByTeamType();

    /**
     * Wire number of the constant, returned by getValue. It is fixed by the number in the
     * constant's declaration.
     */
    private final int value;

    private PBMatchSearchListByTeamType(int value) {
        this.value = value;
    }

    /**
     * A fixed switch covers exactly 0, 1 and 2. Any other number, such as 3, returns null, so a
     * caller must not assume a constant is always returned.
     */
    public static PBMatchSearchListByTeamType fromValue(int value) {
        switch (value) {
            case 0: return MST_ALL;
            case 1: return MST_NOT_START;
            case 2: return MST_GOING_ON;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    static final class ProtoAdapter_PBMatchSearchListByTeamType extends EnumAdapter<PBMatchSearchListByTeamType> {
        ProtoAdapter_PBMatchSearchListByTeamType() {
            super(PBMatchSearchListByTeamType.class);
        }

        @Override
        protected PBMatchSearchListByTeamType fromValue(int value) {
            return PBMatchSearchListByTeamType.fromValue(value);
        }
    }
}
