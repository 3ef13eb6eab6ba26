/*
 * Lists the roles a league unit can hold, each bound to the fixed number written on the wire, and
 * supplies the adapter that maps between the two. Numbers 0 to 5 map to constants, and fromValue
 * returns null for any other number. The adapter turns that null into the exception PBLeagueUnit
 * catches to keep the number as an unknown field.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBLeagueUnitType implements WireEnum {
    /**
     * 选填
     */
    LEAGUE_UNIT_NOT_CHOOSE(0),

    /**
     * 主办单位
     */
    LEAGUE_UNIT_HOST(1),

    /**
     * 承办单位
     */
    LEAGUE_UNIT_ORGANIZER(2),

    /**
     * 协办单位
     */
    LEAGUE_UNIT_CO_ORGANIZER(3),

    /**
     * 赞助单位
     */
    LEAGUE_UNIT_SPONSOR(4),

    /**
     * 合作伙伴
     */
    LEAGUE_UNIT_CO_PARTNER(5);

    public static final ProtoAdapter<PBLeagueUnitType> ADAPTER = new ProtoAdapter_PBLeagueUnitType();

    private final int value;

    PBLeagueUnitType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PBLeagueUnitType fromValue(int value) {
        // Maps by explicit case rather than by ordinal, so reordering the constants leaves
        // decoding unchanged, but a new constant needs its own case here.
        switch (value) {
            case 0: return LEAGUE_UNIT_NOT_CHOOSE;
            case 1: return LEAGUE_UNIT_HOST;
            case 2: return LEAGUE_UNIT_ORGANIZER;
            case 3: return LEAGUE_UNIT_CO_ORGANIZER;
            case 4: return LEAGUE_UNIT_SPONSOR;
            case 5: return LEAGUE_UNIT_CO_PARTNER;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    static final class ProtoAdapter_PBLeagueUnitType extends EnumAdapter<PBLeagueUnitType> {
        ProtoAdapter_PBLeagueUnitType() {
            super(PBLeagueUnitType.class);
        }

        @Override
        protected PBLeagueUnitType fromValue(int value) {
            return PBLeagueUnitType.fromValue(value);
        }
    }
}
