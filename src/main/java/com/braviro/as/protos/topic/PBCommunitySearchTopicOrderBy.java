/*
 * Maps a topic ordering choice to the protobuf numbers 0 to 3 and back; Wire uses ADAPTER to read
 * and write it as a varint.
 */
package com.braviro.as.protos.topic;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBCommunitySearchTopicOrderBy implements WireEnum {
    CSTOB_CREATE_TIME(0),

    CSTOB_ANSWER_COUNT(1),

    CSTOB_VIEW_COUNT(2),

    CSTOB_LATEST_UPDATE(3);

    public static final ProtoAdapter<PBCommunitySearchTopicOrderBy> ADAPTER = new ProtoAdapter_PBCommunitySearchTopicOrderBy();

    /**
     * The number written on the wire; getValue returns it.
     */
    private final int value;

    PBCommunitySearchTopicOrderBy(int value) {
        this.value = value;
    }

    public static PBCommunitySearchTopicOrderBy fromValue(int value) {
        switch (value) {
            case 0: return CSTOB_CREATE_TIME;
            case 1: return CSTOB_ANSWER_COUNT;
            case 2: return CSTOB_VIEW_COUNT;
            case 3: return CSTOB_LATEST_UPDATE;
            // Unknown numbers give null, which Wire's EnumAdapter turns into
            // EnumConstantNotFoundException during decode.
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    static final class ProtoAdapter_PBCommunitySearchTopicOrderBy extends EnumAdapter<PBCommunitySearchTopicOrderBy> {
        ProtoAdapter_PBCommunitySearchTopicOrderBy() {
            super(PBCommunitySearchTopicOrderBy.class);
        }

        /**
         * Delegates so that decode and fromValue share one number-to-constant table.
         */
        @Override
        protected PBCommunitySearchTopicOrderBy fromValue(int value) {
            return PBCommunitySearchTopicOrderBy.fromValue(value);
        }
    }
}
