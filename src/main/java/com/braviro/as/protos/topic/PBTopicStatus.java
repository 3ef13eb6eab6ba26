/*
 * Maps the status numbers 0 and 1 to two enum constants and back. A Wire adapter writes getValue
 * as a varint and decodes through fromValue.
 */
package com.braviro.as.protos.topic;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTopicStatus
        implements WireEnum {
    TOPIC_PUBLISHED(0),
    TOPIC_NO_DISPLAY(1);

    public static final ProtoAdapter<PBTopicStatus> ADAPTER = new ProtoAdapter_PBTopicStatus();

    private final int value;

    PBTopicStatus(int value) {
        this.value = value;
    }

    /**
     * Returns null for numbers other than 0 and 1. The adapter then treats the number as an
     * unknown constant instead of choosing a default.
     */
    public static PBTopicStatus fromValue(int value) {
        switch (value) {
            case 0:
                return TOPIC_PUBLISHED;
            case 1:
                return TOPIC_NO_DISPLAY;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    static final class ProtoAdapter_PBTopicStatus
            extends EnumAdapter<PBTopicStatus> {
        ProtoAdapter_PBTopicStatus() {
            super(PBTopicStatus.class);
        }

        @Override
        protected PBTopicStatus fromValue(int value) {
            return PBTopicStatus.fromValue(value);
        }
    }
}
