/*
 * Wire enum for the knockout type of a league: LEAGUE_KNOCKOUT_TYPE_STANDARD is 0 and
 * LEAGUE_KNOCKOUT_TYPE_CUSTOMER is 1. The adapter converts wire numbers with fromValue.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBLeagueKnockoutType implements WireEnum {
    LEAGUE_KNOCKOUT_TYPE_STANDARD(0),
    LEAGUE_KNOCKOUT_TYPE_CUSTOMER(1);

    public static final ProtoAdapter<PBLeagueKnockoutType> ADAPTER = new ProtoAdapter_PBLeagueKnockoutType();

    private final int value;

    PBLeagueKnockoutType(int value) {
        this.value = value;
    }

    /**
     * Returns null for any number other than 0 or 1, so callers must check for it.
     */
    public static PBLeagueKnockoutType fromValue(int value) {
        switch (value) {
            case 0: return LEAGUE_KNOCKOUT_TYPE_STANDARD;
            case 1: return LEAGUE_KNOCKOUT_TYPE_CUSTOMER;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    static final class ProtoAdapter_PBLeagueKnockoutType extends EnumAdapter<PBLeagueKnockoutType> {
        ProtoAdapter_PBLeagueKnockoutType() {
            super(PBLeagueKnockoutType.class);
        }

        /**
         * EnumAdapter delegates to the static lookup when decoding, so a null there means the
         * number has no constant.
         */
        @Override
        protected PBLeagueKnockoutType fromValue(int value) {
            return PBLeagueKnockoutType.fromValue(value);
        }
    }
}
