/*
 * Maps the source numbers 0 to 3 and 99 to five enum constants and back. A Wire adapter writes
 * getValue as a varint and decodes through fromValue.
 */
package com.braviro.as.protos.topic;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTopicSource
        implements WireEnum {
    SOURCE_USER(0),
    SOURCE_OPERATOR_CREATE(1),
    SOURCE_CRAWL(2),
    SOURCE_SYSTEM(3),
    /**
     * The numbers are not contiguous, and 4 through 98 have no constant.
     */
    SOURCE_ALL(99);

    public static final ProtoAdapter<PBTopicSource> ADAPTER = new ProtoAdapter_PBTopicSource();

    private final int value;

    PBTopicSource(int value) {
        this.value = value;
    }

    /**
     * Looks numbers up explicitly rather than by ordinal, because SOURCE_ALL has ordinal 4 but
     * number 99. Any other number, 4 for example, gives null, and the adapter then treats it as an
     * unknown constant.
     */
    public static PBTopicSource fromValue(int value) {
        switch (value) {
            case 0:
                return SOURCE_USER;
            case 1:
                return SOURCE_OPERATOR_CREATE;
            case 2:
                return SOURCE_CRAWL;
            case 3:
                return SOURCE_SYSTEM;
            case 99:
                return SOURCE_ALL;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    static final class ProtoAdapter_PBTopicSource
            extends EnumAdapter<PBTopicSource> {
        ProtoAdapter_PBTopicSource() {
            super(PBTopicSource.class);
        }

        @Override
        protected PBTopicSource fromValue(int value) {
            return PBTopicSource.fromValue(value);
        }
    }
}
