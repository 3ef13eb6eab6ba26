/*
 * Maps five team role constants to wire numbers 0 through 4 for a Wire protobuf enum. The nested
 * adapter turns decoded numbers back into constants through fromValue.
 */
package com.braviro.as.protos.team;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTeamMajorRole implements WireEnum {
    TEAM_LEADER(0),

    TEAM_VICELEADER(1),

    TEAM_COACH(2),

    TEAM_CREATOR(3),

    TEAM_MEMBER(4);

    public static final ProtoAdapter<PBTeamMajorRole> ADAPTER = new ProtoAdapter_PBTeamMajorRole();

    /**
     * This is the protobuf number that getValue reports when the enum is encoded.
     */
    private final int value;

    PBTeamMajorRole(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PBTeamMajorRole fromValue(int value) {
        switch (value) {
            case 0: return TEAM_LEADER;
            case 1: return TEAM_VICELEADER;
            case 2: return TEAM_COACH;
            case 3: return TEAM_CREATOR;
            case 4: return TEAM_MEMBER;
            // Any number outside 0 to 4 gives null rather than an exception.
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    static final class ProtoAdapter_PBTeamMajorRole extends EnumAdapter<PBTeamMajorRole> {
        ProtoAdapter_PBTeamMajorRole() {
            super(PBTeamMajorRole.class);
        }

        @Override
        protected PBTeamMajorRole fromValue(int value) {
            // Delegates to the public lookup, so decoding recognizes exactly the five listed
            // numbers.
            return PBTeamMajorRole.fromValue(value);
        }
    }
}
