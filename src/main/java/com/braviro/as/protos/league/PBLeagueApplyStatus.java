/*
 * Wire enum for three application states, each tied to a fixed number used on the wire; its
 * adapter turns a decoded number back into a constant through fromValue.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 赛事申请状态
 */
public enum PBLeagueApplyStatus implements WireEnum {
    /**
     * 申请中
     */
    LEAGUE_APPLY_REVIEWING(0),

    /**
     * 通过
     */
    LEAGUE_APPLY_APPROVE(1),

    /**
     * 拒绝
     */
    LEAGUE_APPLY_REJECT(2);

    public static final ProtoAdapter<PBLeagueApplyStatus> ADAPTER = new ProtoAdapter_PBLeagueApplyStatus();

    private final int value;

    PBLeagueApplyStatus(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PBLeagueApplyStatus fromValue(int value) {
        // Maps wire numbers to constants by explicit cases, independent of declaration order; any
        // number other than 0, 1 or 2 yields null.
        switch (value) {
            case 0: return LEAGUE_APPLY_REVIEWING;
            case 1: return LEAGUE_APPLY_APPROVE;
            case 2: return LEAGUE_APPLY_REJECT;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    static final class ProtoAdapter_PBLeagueApplyStatus extends EnumAdapter<PBLeagueApplyStatus> {
        ProtoAdapter_PBLeagueApplyStatus() {
            super(PBLeagueApplyStatus.class);
        }

        @Override
        protected PBLeagueApplyStatus fromValue(int value) {
            // Delegates to the public lookup so the adapter and callers share one mapping.
            return PBLeagueApplyStatus.fromValue(value);
        }
    }
}
