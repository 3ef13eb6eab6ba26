/*
 * Maps the label-visibility numbers 0 and 1 to two enum constants and back. A Wire adapter writes
 * each constant's getValue as a protobuf varint and decodes numbers through fromValue.
 */
package com.braviro.as.protos.topic;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTopicLabelVisibleType
        implements WireEnum {
    TLVT_ALL(0),
    TLVT_TEAM(1);

    public static final ProtoAdapter<PBTopicLabelVisibleType> ADAPTER = new ProtoAdapter_PBTopicLabelVisibleType();

    private final int value;

    PBTopicLabelVisibleType(int value) {
        this.value = value;
    }

    /**
     * Matches each number explicitly and returns null for anything other than 0 or 1, such as a
     * number from a peer whose enum has more constants. The adapter and any direct caller must be
     * ready for that null.
     */
    public static PBTopicLabelVisibleType fromValue(int value) {
        switch (value) {
            case 0:
                return TLVT_ALL;
            case 1:
                return TLVT_TEAM;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    static final class ProtoAdapter_PBTopicLabelVisibleType
            extends EnumAdapter<PBTopicLabelVisibleType> {
        ProtoAdapter_PBTopicLabelVisibleType() {
            super(PBTopicLabelVisibleType.class);
        }

        /**
         * The EnumAdapter base calls this lookup while decoding, and a null result makes it reject
         * the number as an unknown enum constant.
         */
        @Override
        protected PBTopicLabelVisibleType fromValue(int value) {
            return PBTopicLabelVisibleType.fromValue(value);
        }
    }
}
