/*
 * Defines the two kinds of match list, schedule and result, as wire numbers 0 and 1. The adapter
 * converts a decoded number back into a constant through fromValue.
 */
package com.braviro.as.protos.match;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBMatchListType implements WireEnum {
    MATCH_SCHEDULE(0),
    MATCH_RESULT(1);

    public static final ProtoAdapter<PBMatchListType> ADAPTER = new ProtoAdapter_PBMatchListType();

    private final int value;

    private PBMatchListType(int value) {
        this.value = value;
    }

    /**
     * Uses a fixed switch to map a wire number to its constant. Any number other than 0 or 1, such
     * as 2, gives null.
     */
    public static PBMatchListType fromValue(int value) {
        switch (value) {
            case 0: return MATCH_SCHEDULE;
            case 1: return MATCH_RESULT;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    static final class ProtoAdapter_PBMatchListType extends EnumAdapter<PBMatchListType> {
        ProtoAdapter_PBMatchListType() {
            super(PBMatchListType.class);
        }

        @Override
        protected PBMatchListType fromValue(int value) {
            return PBMatchListType.fromValue(value);
        }
    }
}
