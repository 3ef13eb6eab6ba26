/*
 * Maps the two topic sort orders to their protobuf integer values and back. Decoding goes through
 * fromValue, which returns null for any other number, and Wire's EnumAdapter then raises
 * EnumConstantNotFoundException so a message decoder can keep the raw number.
 */
package com.braviro.as.protos.community;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBCommunityTopicOrderBy implements WireEnum {
    CTOB_TOPIC_CREATE_TIME(0),
    CTOB_LATEST_ANSWER_TIME(1),;

    public static final ProtoAdapter<PBCommunityTopicOrderBy> ADAPTER = new ProtoAdapter_PBCommunityTopicOrderBy();

    /**
     * The wire number, which is what encoding writes; it is set per constant and need not match
     * ordinal().
     */
    private final int value;

    PBCommunityTopicOrderBy(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static PBCommunityTopicOrderBy fromValue(int value) {
        switch (value) {
            case 0:
                return CTOB_TOPIC_CREATE_TIME;
            case 1:
                return CTOB_LATEST_ANSWER_TIME;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    static final class ProtoAdapter_PBCommunityTopicOrderBy extends EnumAdapter<PBCommunityTopicOrderBy> {
        ProtoAdapter_PBCommunityTopicOrderBy() {
            super(PBCommunityTopicOrderBy.class);
        }

        @Override
        protected PBCommunityTopicOrderBy fromValue(int value) {
            return PBCommunityTopicOrderBy.fromValue(value);
        }
    }
}
