/*
 * Defines the two media kinds with wire numbers 0 and 1, and the adapter that PBMedia uses to read
 * and write its type field.
 */
package com.braviro.as.protos.topic;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBMediaType implements WireEnum {
    MT_PHOTO(0),

    MT_VIDEO(1);

    public static final ProtoAdapter<PBMediaType> ADAPTER = new ProtoAdapter_PBMediaType();

    private final int value;

    PBMediaType(int value) {
        this.value = value;
    }

    /**
     * Any other number returns null. The enum adapter turns that null into the
     * EnumConstantNotFoundException that PBMedia's decode catches.
     */
    public static PBMediaType fromValue(int value) {
        switch (value) {
            case 0:
                return MT_PHOTO;
            case 1:
                return MT_VIDEO;
            default:
                return null;
        }
    }

    public int getValue() {
        return value;
    }

    static final class ProtoAdapter_PBMediaType extends EnumAdapter<PBMediaType> {
        ProtoAdapter_PBMediaType() {
            super(PBMediaType.class);
        }

        @Override
        protected PBMediaType fromValue(int value) {
            return PBMediaType.fromValue(value);
        }
    }
}
