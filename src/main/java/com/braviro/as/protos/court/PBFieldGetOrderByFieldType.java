/*
 * Lists the two values of a protobuf enum with their wire numbers 0 and 1, plus the Wire adapter
 * that writes a constant as its number and turns a read number back into a constant through
 * fromValue.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBFieldGetOrderByFieldType implements WireEnum {
    FGOBT_ALL(0),
    FGOBT_TO_BE_CONFIRM(1);

    public static final ProtoAdapter<PBFieldGetOrderByFieldType> ADAPTER = new ProtoAdapter_PBFieldGetOrderByFieldType();

    private final int value;

    PBFieldGetOrderByFieldType(int value) {
        this.value = value;
    }

    /**
     * Returns null for any number other than 0 or 1, such as 2 or -1; the
     * PBFieldGetOrderByFieldReq decoder keeps such numbers as unknown fields instead of failing.
     */
    public static PBFieldGetOrderByFieldType fromValue(int value) {
        switch (value) {
            case 0:
                return FGOBT_ALL;
            case 1:
                return FGOBT_TO_BE_CONFIRM;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    static final class ProtoAdapter_PBFieldGetOrderByFieldType extends EnumAdapter<PBFieldGetOrderByFieldType> {
        ProtoAdapter_PBFieldGetOrderByFieldType() {
            super(PBFieldGetOrderByFieldType.class);
        }

        @Override
        protected PBFieldGetOrderByFieldType fromValue(int value) {
            return PBFieldGetOrderByFieldType.fromValue(value);
        }
    }
}
