/*
 * Wire enum for whether lineup additions are allowed in a league: LEAGUE_NOT_ALLOW_LINEUP_ADD is 0
 * and LEAGUE_ALLOW_LINEUP_ADD is 1. The adapter converts wire numbers with fromValue.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBLeagueLineupAddType implements WireEnum {
    LEAGUE_NOT_ALLOW_LINEUP_ADD(0),
    LEAGUE_ALLOW_LINEUP_ADD(1);

    public static final ProtoAdapter<PBLeagueLineupAddType> ADAPTER = new ProtoAdapter_PBLeagueLineupAddType();

    private final int value;

    PBLeagueLineupAddType(int value) {
        this.value = value;
    }

    /**
     * Any number other than 0 or 1 yields null instead of throwing, so callers must handle it.
     */
    public static PBLeagueLineupAddType fromValue(int value) {
        switch (value) {
            case 0: return LEAGUE_NOT_ALLOW_LINEUP_ADD;
            case 1: return LEAGUE_ALLOW_LINEUP_ADD;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    static final class ProtoAdapter_PBLeagueLineupAddType extends EnumAdapter<PBLeagueLineupAddType> {
        ProtoAdapter_PBLeagueLineupAddType() {
            super(PBLeagueLineupAddType.class);
        }

        /**
         * Used by EnumAdapter during decoding; it defers to the static switch, so both give the
         * same mapping.
         */
        @Override
        protected PBLeagueLineupAddType fromValue(int value) {
            return PBLeagueLineupAddType.fromValue(value);
        }
    }
}
