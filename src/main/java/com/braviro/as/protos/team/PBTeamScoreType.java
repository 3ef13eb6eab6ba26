/*
 * Maps two ways a team's score can change to the wire integers 0 and 1 and back. fromValue turns a
 * number into a constant, and the nested EnumAdapter uses it when decoding messages that carry
 * this type.
 */
package com.braviro.as.protos.team;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTeamScoreType implements WireEnum {

    /**
     * 赛事记录积分
     */
    TEAM_SCORE_RECORD_EVENT(0),

    /**
     * 手动修改
     */
    TEAM_SCORE_MANUAL(1);

    public static final ProtoAdapter<PBTeamScoreType> ADAPTER = new ProtoAdapter_PBTeamScoreType();

    /**
     * The wire number for the constant, which getValue returns.
     */
    private final int value;

    private PBTeamScoreType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PBTeamScoreType fromValue(int value) {
        // Only 0 and 1 have constants; any other number, such as 2, gives null.
        switch (value) {
            case 0:
                return TEAM_SCORE_RECORD_EVENT;
            case 1:
                return TEAM_SCORE_MANUAL;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    static final class ProtoAdapter_PBTeamScoreType extends EnumAdapter<PBTeamScoreType> {
        ProtoAdapter_PBTeamScoreType() {
            super(PBTeamScoreType.class);
        }

        @Override
        protected PBTeamScoreType fromValue(int value) {
            // Delegates to the static lookup, so a number with no constant reaches EnumAdapter as
            // null.
            return PBTeamScoreType.fromValue(value);
        }
    }
}
