/*
 * Maps the type numbers 0, 1 and 2 to three enum constants and back. A Wire adapter writes
 * getValue as a varint and decodes through fromValue.
 */
package com.braviro.as.protos.topic;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTopicType
        implements WireEnum {
    TT_NORMAL(0),
    TT_TEAM(1),
    TT_SPECIAL(2);

    public static final ProtoAdapter<PBTopicType> ADAPTER = new ProtoAdapter_PBTopicType();

    private final int value;

    PBTopicType(int value) {
        this.value = value;
    }

    /**
     * Matches 0, 1 and 2 explicitly. Anything else, 3 for example, gives null, and the adapter
     * then reports an unknown enum constant.
     */
    public static PBTopicType fromValue(int value) {
        switch (value) {
            case 0:
                return TT_NORMAL;
            case 1:
                return TT_TEAM;
            case 2:
                return TT_SPECIAL;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    static final class ProtoAdapter_PBTopicType
            extends EnumAdapter<PBTopicType> {
        ProtoAdapter_PBTopicType() {
            super(PBTopicType.class);
        }

        @Override
        protected PBTopicType fromValue(int value) {
            return PBTopicType.fromValue(value);
        }
    }
}
