/*
 * Lists the states of a team application as a protobuf enum; each constant carries its wire
 * number, fromValue maps a number back to a constant, and the nested adapter uses fromValue when
 * reading.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBUserTeamApplyStatus implements WireEnum {
    /**
     * 待审批
     */
    UAS_APPLY_UNDER_REVIEW(0),

    /**
     * 审批成功
     */
    UAS_APPLY_APPROVED(1),

    /**
     * 审批失败
     */
    UAS_APPLY_REJECTED(2);

    public static final ProtoAdapter<PBUserTeamApplyStatus> ADAPTER = new ProtoAdapter_PBUserTeamApplyStatus();

    private final int value;

    PBUserTeamApplyStatus(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PBUserTeamApplyStatus fromValue(int value) {
        // Numbers outside 0 to 2 give null, so callers must handle a missing constant; both 3 and
        // -1 return null.
        switch (value) {
            case 0: return UAS_APPLY_UNDER_REVIEW;
            case 1: return UAS_APPLY_APPROVED;
            case 2: return UAS_APPLY_REJECTED;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        // The number written on the wire, not the ordinal, though here the two coincide.
        return value;
    }

    static final class ProtoAdapter_PBUserTeamApplyStatus extends EnumAdapter<PBUserTeamApplyStatus> {
        ProtoAdapter_PBUserTeamApplyStatus() {
            super(PBUserTeamApplyStatus.class);
        }

        @Override
        protected PBUserTeamApplyStatus fromValue(int value) {
            return PBUserTeamApplyStatus.fromValue(value);
        }
    }
}
