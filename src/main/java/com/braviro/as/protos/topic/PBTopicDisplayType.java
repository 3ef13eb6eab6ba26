/*
 * Maps each topic display layout constant to its wire number and back, and provides the Wire
 * adapter that reads and writes these constants.
 */
package com.braviro.as.protos.topic;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTopicDisplayType implements WireEnum {
    TOPIC_PICTURE_RIGHT(0),
    TOPIC_PICTURE_CENTER(1),
    TOPIC_PICTURE_LINE(2),
    TOPIC_VIDEO(3),
    TOPIC_MATCH(4);

    public static final ProtoAdapter<PBTopicDisplayType> ADAPTER = new ProtoAdapter_PBTopicDisplayType();
    private final int value;

    PBTopicDisplayType(int value) {
        this.value = value;
    }

    /**
     * Numbers 0 to 4 map to the five constants; anything else returns null, and the adapter's
     * decode then fails for that number.
     */
    public static PBTopicDisplayType fromValue(int value) {
        switch(value) {
            case 0:
                return TOPIC_PICTURE_RIGHT;
            case 1:
                return TOPIC_PICTURE_CENTER;
            case 2:
                return TOPIC_PICTURE_LINE;
            case 3:
                return TOPIC_VIDEO;
            case 4:
                return TOPIC_MATCH;
            default:
                return null;
        }
    }

    /**
     * Returns the wire number given in the constructor, not the ordinal, even though the two are
     * equal for these constants.
     */
    public int getValue() {
        return this.value;
    }

    static final class ProtoAdapter_PBTopicDisplayType extends EnumAdapter<PBTopicDisplayType> {
        ProtoAdapter_PBTopicDisplayType() {
            super(PBTopicDisplayType.class);
        }

        protected PBTopicDisplayType fromValue(int value) {
            return PBTopicDisplayType.fromValue(value);
        }
    }
}
