/*
 * Wire enum with one constant, FLOB_DISTANCE, numbered 0; fromValue and the nested EnumAdapter map
 * wire numbers to constants, and getValue maps back.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBFieldListOrderBy implements WireEnum {
    FLOB_DISTANCE(0);

    public static final ProtoAdapter<PBFieldListOrderBy> ADAPTER = new ProtoAdapter_PBFieldListOrderBy();
    private final int value;

    private PBFieldListOrderBy(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Only 0 maps to a constant; any other number returns null, which EnumAdapter's decode reports
     * as an unknown enum constant error.
     */
    public static PBFieldListOrderBy fromValue(int value) {
        switch(value) {
            case 0:
                return FLOB_DISTANCE;
            default:
                return null;
        }
    }

    static final class ProtoAdapter_PBFieldListOrderBy extends EnumAdapter<PBFieldListOrderBy> {
        ProtoAdapter_PBFieldListOrderBy() {
            super(PBFieldListOrderBy.class);
        }

        protected PBFieldListOrderBy fromValue(int value) {
            return PBFieldListOrderBy.fromValue(value);
        }
    }
}
