/*
 * Enumerates two reservation types, each tied to the integer written on the wire, and maps
 * integers back to constants for the Wire enum adapter.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBFieldReservationType implements WireEnum {
    FRT_FIGHT(0),
    FRT_EMPTY(1);

    public static final ProtoAdapter<PBFieldReservationType> ADAPTER = new ProtoAdapter_PBFieldReservationType();
    private final int value;

    private PBFieldReservationType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PBFieldReservationType fromValue(int value) {
        // Any number other than 0 or 1, such as 2, gives null, so callers must be ready for a null
        // result.
        switch (value) {
            case 0: return FRT_FIGHT;
            case 1: return FRT_EMPTY;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    static final class ProtoAdapter_PBFieldReservationType extends EnumAdapter<PBFieldReservationType> {
        ProtoAdapter_PBFieldReservationType() {
            super(PBFieldReservationType.class);
        }

        @Override
        protected PBFieldReservationType fromValue(int value) {
            // Delegates to the static lookup, so both share the same 0 and 1 mapping.
            return PBFieldReservationType.fromValue(value);
        }
    }
}
