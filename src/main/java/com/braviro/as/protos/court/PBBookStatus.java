/*
 * Maps the two booking states, not booked and booked, to the integers 0 and 1 for protobuf
 * encoding. The adapter turns wire integers back into constants through fromValue.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 预订状态
 */
public enum PBBookStatus implements WireEnum {
    /**
     * 未预定
     */
    BOOK_NO(0),

    /**
     * 已预定
     */
    BOOK_YES(1);

    public static final ProtoAdapter<PBBookStatus> ADAPTER = new ProtoAdapter_PBBookStatus();

    private final int value;

    PBBookStatus(int value) {
        this.value = value;
    }

    /**
     * Return the value of this enum.
     */
    @Override
    public int getValue() {
        return value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PBBookStatus fromValue(int value) {
        switch (value) {
            case 0: return BOOK_NO;
            case 1: return BOOK_YES;
            // Any integer other than 0 or 1 gives null, for example 2 or -1.
            default: return null;
        }
    }

    static final class ProtoAdapter_PBBookStatus extends EnumAdapter<PBBookStatus> {
        ProtoAdapter_PBBookStatus() {
            super(PBBookStatus.class);
        }

        @Override
        protected PBBookStatus fromValue(int value) {
            // Delegates to the enum's own lookup, so the mapping is defined in one switch only.
            return PBBookStatus.fromValue(value);
        }
    }
}
