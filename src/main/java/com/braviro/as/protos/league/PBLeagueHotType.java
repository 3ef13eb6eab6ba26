/*
 * Wire enum for whether a league is hot, with LEAGUE_NOT_HOT as 0 and LEAGUE_HOT as 1. The adapter
 * maps wire numbers back to constants through fromValue.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBLeagueHotType implements WireEnum {
    LEAGUE_NOT_HOT(0),
    LEAGUE_HOT(1);

    public static final ProtoAdapter<PBLeagueHotType> ADAPTER = new ProtoAdapter_PBLeagueHotType();

    private final int value;

    PBLeagueHotType(int value) {
        this.value = value;
    }

    /**
     * Any number other than 0 or 1 gives null rather than an exception, so callers must handle
     * that case.
     */
    public static PBLeagueHotType fromValue(int value) {
        switch (value) {
            case 0: return LEAGUE_NOT_HOT;
            case 1: return LEAGUE_HOT;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    static final class ProtoAdapter_PBLeagueHotType extends EnumAdapter<PBLeagueHotType> {
        ProtoAdapter_PBLeagueHotType() {
            super(PBLeagueHotType.class);
        }

        /**
         * EnumAdapter calls this while decoding.
         */
        @Override
        protected PBLeagueHotType fromValue(int value) {
            return PBLeagueHotType.fromValue(value);
        }
    }
}
