/*
 * Maps the integer status values 0 and 1 to two enum constants and back; ADAPTER lets Wire read
 * and write the enum as that integer.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBUserStatus
        implements WireEnum {
    USER_UNVALID(0),

    USER_VALID(1);

    public static final ProtoAdapter<PBUserStatus> ADAPTER = new ProtoAdapter_PBUserStatus();
    private final int value;

    PBUserStatus(int value) {
        this.value = value;
    }

    /**
     * Any value other than 0 or 1 yields null, which the EnumAdapter below receives as an unknown
     * value.
     */
    public static PBUserStatus fromValue(int value) {
        switch (value) {
            case 0:
                return USER_UNVALID;
            case 1:
                return USER_VALID;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    static final class ProtoAdapter_PBUserStatus extends EnumAdapter<PBUserStatus> {
        ProtoAdapter_PBUserStatus() {
            super(PBUserStatus.class);
        }

        @Override
        protected PBUserStatus fromValue(int value) {
            return PBUserStatus.fromValue(value);
        }
    }
}
