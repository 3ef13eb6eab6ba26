/*
 * Pairs the two topic content kinds with their wire numbers 0 and 1, and gives Wire an adapter to
 * convert between numbers and constants.
 */
package com.braviro.as.protos.topic;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTopicContentType implements WireEnum {
    TCT_NORMAL(0),
    TCT_HYPER_TEXT(1);

    public static final ProtoAdapter<PBTopicContentType> ADAPTER = new ProtoAdapter_PBTopicContentType();
    private final int value;

    PBTopicContentType(int value) {
        this.value = value;
    }

    /**
     * Any number other than 0 or 1 yields null, and the adapter treats that as an unknown constant
     * when decoding.
     */
    public static PBTopicContentType fromValue(int value) {
        switch(value) {
            case 0:
                return TCT_NORMAL;
            case 1:
                return TCT_HYPER_TEXT;
            default:
                return null;
        }
    }

    /**
     * Returns the number written on the wire, as set in the constructor.
     */
    public int getValue() {
        return this.value;
    }

    static final class ProtoAdapter_PBTopicContentType extends EnumAdapter<PBTopicContentType> {
        ProtoAdapter_PBTopicContentType() {
            super(PBTopicContentType.class);
        }

        protected PBTopicContentType fromValue(int value) {
            return PBTopicContentType.fromValue(value);
        }
    }
}
