/*
 * Maps each topic content style constant to its wire number and back, and supplies the adapter
 * Wire uses to read and write these constants.
 */
package com.braviro.as.protos.topic;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTopicContentStyleType implements WireEnum {
    TCST_WORD(0),
    TCST_WORD_PICTURE(1),
    TCST_WORD_PICTURE_VIDEO(2),
    TCST_WORD_VIDEO(3);

    public static final ProtoAdapter<PBTopicContentStyleType> ADAPTER = new ProtoAdapter_PBTopicContentStyleType();
    private final int value;

    PBTopicContentStyleType(int value) {
        this.value = value;
    }

    /**
     * Returns null for any number outside 0 to 3, and the EnumAdapter's decode then fails for that
     * number instead of producing a constant.
     */
    public static PBTopicContentStyleType fromValue(int value) {
        switch(value) {
            case 0:
                return TCST_WORD;
            case 1:
                return TCST_WORD_PICTURE;
            case 2:
                return TCST_WORD_PICTURE_VIDEO;
            case 3:
                return TCST_WORD_VIDEO;
            default:
                return null;
        }
    }

    /**
     * The adapter writes this number, which is the constructor argument and not the ordinal,
     * although for these four constants the two coincide.
     */
    public int getValue() {
        return this.value;
    }

    static final class ProtoAdapter_PBTopicContentStyleType extends EnumAdapter<PBTopicContentStyleType> {
        ProtoAdapter_PBTopicContentStyleType() {
            super(PBTopicContentStyleType.class);
        }

        protected PBTopicContentStyleType fromValue(int value) {
            return PBTopicContentStyleType.fromValue(value);
        }
    }
}
