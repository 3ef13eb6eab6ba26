/*
 * Lists the kinds of team application as a protobuf enum with one constant, numbered 0; fromValue
 * turns a wire number into a constant and the nested adapter relies on it when reading.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBUserTeamApplyType implements WireEnum {
    /**
     * 用户申请加入
     */
    USER_JOIN_TEAM(0);

    public static final ProtoAdapter<PBUserTeamApplyType> ADAPTER = new ProtoAdapter_PBUserTeamApplyType();

    private final int value;

    PBUserTeamApplyType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PBUserTeamApplyType fromValue(int value) {
        // Only 0 is known; any other number, such as 1, returns null.
        switch (value) {
            case 0: return USER_JOIN_TEAM;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    static final class ProtoAdapter_PBUserTeamApplyType extends EnumAdapter<PBUserTeamApplyType> {
        ProtoAdapter_PBUserTeamApplyType() {
            super(PBUserTeamApplyType.class);
        }

        /**
         * The adapter delegates here, so adding a constant needs a matching case in the static
         * fromValue.
         */
        @Override
        protected PBUserTeamApplyType fromValue(int value) {
            return PBUserTeamApplyType.fromValue(value);
        }
    }
}
