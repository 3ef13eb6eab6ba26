/*
 * Defines an immutable protobuf request that carries a user id, a topic id and a collect flag,
 * along with the Wire builder and adapter that create, serialize and parse it. Instances come from
 * the constructors or from setting fields on a Builder and calling build. newBuilder copies an
 * instance back into a Builder so it can be edited. The adapter writes fields 1 to 3 in tag order,
 * then any unknown fields kept from parsing. Its decoder rebuilds the message through the Builder,
 * so tags this class does not know survive a parse-and-reencode round trip.
 */
package com.braviro.as.protos.topic;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBTopicCollectReq extends Message<PBTopicCollectReq, PBTopicCollectReq.Builder> {
    /**
     * Shared adapter that every constructor passes to the base Message; all encoding, decoding and
     * sizing of instances go through it.
     */
    public static final ProtoAdapter<PBTopicCollectReq> ADAPTER = new ProtoAdapter_PBTopicCollectReq();
    /**
     * Default values for the three fields. The constructors and the decoder never substitute them,
     * so a field missing from the input stays null.
     */
    public static final Boolean DEFAULT_ISCOLLECT = false;
    public static final Long DEFAULT_TOPICID = 0L;
    public static final Integer DEFAULT_USERID = 0;
    private static final long serialVersionUID = 0;
    /**
     * Tag numbers here must match encode, encodedSize and the decode switch; isCollect is tag 3
     * even though it is declared first.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 3
    )
    public final Boolean isCollect;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long topicId;
    /**
     * UINT32 values are held in a signed Integer, so ids above Integer.MAX_VALUE appear negative
     * in Java.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer userId;

    public PBTopicCollectReq(Integer userId, Long topicId, Boolean isCollect) {
        this(userId, topicId, isCollect, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of fields this class does not declare; the three-argument
     * constructor passes ByteString.EMPTY.
     */
    public PBTopicCollectReq(Integer userId, Long topicId, Boolean isCollect, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.topicId = topicId;
        this.isCollect = isCollect;
    }

    public PBTopicCollectReq.Builder newBuilder() {
        PBTopicCollectReq.Builder builder = new PBTopicCollectReq.Builder();
        builder.userId = this.userId;
        builder.topicId = this.topicId;
        builder.isCollect = this.isCollect;
        // Carrying unknown fields over keeps them when the rebuilt message is encoded again.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PBTopicCollectReq)) {
            return false;
        } else {
            PBTopicCollectReq o = (PBTopicCollectReq) other;
            // Unknown fields take part in equality, so two messages with equal ids and flag but
            // different extra bytes are unequal; Internal.equals treats two nulls as equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.userId, o.userId) && Internal.equals(this.topicId, o.topicId) && Internal.equals(this.isCollect, o.isCollect);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // The result is cached in the hashCode field inherited from Message, where 0 means not yet
        // computed, so a message whose hash really is 0 recomputes it on every call. Each field is
        // folded in with multiplier 37, and null counts as 0.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.userId != null ? this.userId.hashCode() : 0);
            result = result * 37 + (this.topicId != null ? this.topicId.hashCode() : 0);
            result = result * 37 + (this.isCollect != null ? this.isCollect.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.userId != null) {
            builder.append(", userId=").append(this.userId);
        }

        if (this.topicId != null) {
            builder.append(", topicId=").append(this.topicId);
        }

        if (this.isCollect != null) {
            builder.append(", isCollect=").append(this.isCollect);
        }

        // Each present field adds a leading ", " and the first two characters are then replaced by
        // the prefix. With only userId=5, ", userId=5" becomes "PBTopicCollectReq{userId=5}"; with
        // no fields set the output is "PBTopicCollectReq{}".
        return builder.replace(0, 2, "PBTopicCollectReq{").append('}').toString();
    }

    /**
     * Mutable builder whose public fields start null; build may be called with any of them unset.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PBTopicCollectReq, PBTopicCollectReq.Builder> {
        public Boolean isCollect;
        public Long topicId;
        public Integer userId;

        public Builder() {
        }

        public PBTopicCollectReq.Builder userId(Integer userId) {
            this.userId = userId;
            return this;
        }

        public PBTopicCollectReq.Builder topicId(Long topicId) {
            this.topicId = topicId;
            return this;
        }

        public PBTopicCollectReq.Builder isCollect(Boolean isCollect) {
            this.isCollect = isCollect;
            return this;
        }

        public PBTopicCollectReq build() {
            // buildUnknownFields gathers the bytes added through addUnknownFields or through
            // addUnknownField during decode.
            return new PBTopicCollectReq(this.userId, this.topicId, this.isCollect, this.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBTopicCollectReq extends ProtoAdapter<PBTopicCollectReq> {
        public ProtoAdapter_PBTopicCollectReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBTopicCollectReq.class);
        }

        /**
         * The total must match, byte for byte, what encode writes; a null field adds no bytes to
         * either.
         */
        public int encodedSize(PBTopicCollectReq value) {
            int userIdSize = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId);
            int topicIdSize = ProtoAdapter.UINT64.encodedSizeWithTag(2, value.topicId);
            int isCollectSize = ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isCollect);
            return userIdSize + topicIdSize + isCollectSize + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBTopicCollectReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.topicId);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isCollect);
            // Unknown fields are appended after the known ones, in the raw form kept from
            // decoding.
            writer.writeBytes(value.unknownFields());
        }

        public PBTopicCollectReq decode(ProtoReader reader) throws IOException {
            PBTopicCollectReq.Builder builder = new PBTopicCollectReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                do {
                    int nextTag;
                    // nextTag returns -1 at the end of this message's bytes. endMessage, given the
                    // token from beginMessage, closes that scope before the builder is finished.
                    if ((nextTag = reader.nextTag()) == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    tag = nextTag;
                    FieldEncoding fieldEncoding;
                    switch (nextTag) {
                        case 1:
                            builder.userId(ProtoAdapter.UINT32.decode(reader));
                            // continue goes back to read the next tag and skips the unknown-field
                            // handling below; a repeated tag overwrites the earlier value.
                            continue;
                        case 2:
                            builder.topicId(ProtoAdapter.UINT64.decode(reader));
                            continue;
                        case 3:
                            builder.isCollect(ProtoAdapter.BOOL.decode(reader));
                            continue;
                        default:
                            // Any other tag is read according to its wire type and stored raw, so
                            // encode can emit it again.
                            fieldEncoding = reader.peekFieldEncoding();
                            break;
                    }

                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                } while (true);
            }
        }

        /**
         * Clears only the unknown fields; all three known fields are kept unchanged.
         */
        public PBTopicCollectReq redact(PBTopicCollectReq value) {
            PBTopicCollectReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
