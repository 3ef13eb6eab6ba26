/*
 * Maps the setting numbers 0 and 1 to two enum constants and back. A Wire adapter writes getValue
 * as a varint and decodes through fromValue.
 */
package com.braviro.as.protos.topic;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTopicSetType
        implements WireEnum {
    TOPIC_SET_TOP(0),
    TOPIC_SET_ESSENSE(1);

    public static final ProtoAdapter<PBTopicSetType> ADAPTER = new ProtoAdapter_PBTopicSetType();

    private final int value;

    PBTopicSetType(int value) {
        this.value = value;
    }

    /**
     * Returns null for any number other than 0 or 1. PBTopicSetReq's decoder catches the adapter
     * exception that follows and keeps the number as an unknown field.
     */
    public static PBTopicSetType fromValue(int value) {
        switch (value) {
            case 0:
                return TOPIC_SET_TOP;
            case 1:
                return TOPIC_SET_ESSENSE;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    static final class ProtoAdapter_PBTopicSetType
            extends EnumAdapter<PBTopicSetType> {
        ProtoAdapter_PBTopicSetType() {
            super(PBTopicSetType.class);
        }

        @Override
        protected PBTopicSetType fromValue(int value) {
            return PBTopicSetType.fromValue(value);
        }
    }
}
