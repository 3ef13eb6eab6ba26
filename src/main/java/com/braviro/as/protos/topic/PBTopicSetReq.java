/*
 * Carries four optional fields as an immutable Wire protobuf message: a uint64 topic id, a uint32
 * user id, a PBTopicSetType and a boolean status. Any field may be null, and this class never
 * swaps in the DEFAULT_ constants. The nested adapter writes tags 1 to 4 in order, skips nulls and
 * appends unknown fields. Its decode loop fills a Builder whose build() creates the message. A
 * tag-3 enum number that PBTopicSetType lacks is kept as an unknown field instead of failing the
 * decode.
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

public final class PBTopicSetReq
        extends Message<PBTopicSetReq, PBTopicSetReq.Builder> {
    public static final ProtoAdapter<PBTopicSetReq> ADAPTER = new ProtoAdapter_PBTopicSetReq();
    /**
     * These defaults are for callers that read an absent field. Nothing here applies them, so an
     * absent status reads as null, not false.
     */
    public static final Long DEFAULT_TOPICID = 0L;
    public static final Integer DEFAULT_USERID = 0;
    public static final PBTopicSetType DEFAULT_TYPE = PBTopicSetType.TOPIC_SET_TOP;
    public static final Boolean DEFAULT_STATUS = false;
    private static final long serialVersionUID = 0L;
    /**
     * Holds a protobuf uint64 in a signed Long. Values above Long.MAX_VALUE therefore appear
     * negative in Java but still encode to the same bytes.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long topicId;
    /**
     * Holds a protobuf uint32 in a signed Integer, so values of 2^31 and above read as negative.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer userId;
    /**
     * Null both when tag 3 was absent and when it held a number PBTopicSetType does not define. In
     * the second case the number is kept in the unknown fields.
     */
    @WireField(
            tag = 3,
            adapter = "com.braviro.as.protos.topic.PBTopicSetType#ADAPTER"
    )
    public final PBTopicSetType type;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean status;

    public PBTopicSetReq(Long topicId, Integer userId, PBTopicSetType type, Boolean status) {
        this(topicId, userId, type, status, ByteString.EMPTY);
    }

    public PBTopicSetReq(Long topicId, Integer userId, PBTopicSetType type, Boolean status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.topicId = topicId;
        this.userId = userId;
        this.type = type;
        this.status = status;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.topicId = this.topicId;
        builder.userId = this.userId;
        builder.type = this.type;
        builder.status = this.status;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PBTopicSetReq)) {
            return false;
        }
        PBTopicSetReq o = (PBTopicSetReq) other;
        // Uses the null-safe Internal.equals for each field, so two null fields count as equal.
        // The unknown fields must match as well.
        return (this.unknownFields().equals(o.unknownFields()))
                && (Internal.equals(this.topicId, o.topicId))
                && (Internal.equals(this.userId, o.userId))
                && (Internal.equals(this.type, o.type))
                && (Internal.equals(this.status, o.status));
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not computed. Each field adds
        // its own hash, or 0 when null, after the running total is multiplied by 37.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.topicId != null ? this.topicId.hashCode() : 0);
            result = result * 37 + (this.userId != null ? this.userId.hashCode() : 0);
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            result = result * 37 + (this.status != null ? this.status.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.topicId != null) {
            builder.append(", topicId=").append(this.topicId);
        }
        if (this.userId != null) {
            builder.append(", userId=").append(this.userId);
        }
        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }
        if (this.status != null) {
            builder.append(", status=").append(this.status);
        }
        // For example, topicId=7 and status=true print as PBTopicSetReq{topicId=7, status=true}.
        // Fields that are not set are left out.
        return builder.replace(0, 2, "PBTopicSetReq{").append('}').toString();
    }

    static final class ProtoAdapter_PBTopicSetReq
            extends ProtoAdapter<PBTopicSetReq> {
        public ProtoAdapter_PBTopicSetReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBTopicSetReq.class);
        }

        @Override
        public int encodedSize(PBTopicSetReq value) {
            // This must add up exactly what encode writes, since the size becomes the length
            // prefix when the message is nested. A null field adds 0 bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.topicId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
                    + PBTopicSetType.ADAPTER.encodedSizeWithTag(3, value.type)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.status)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBTopicSetReq value) throws IOException {
            // Null fields write nothing, so an unset status is left out of the output rather than
            // written as false. Known fields always come before unknown ones, whatever order they
            // arrived in.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.topicId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
            PBTopicSetType.ADAPTER.encodeWithTag(writer, 3, value.type);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.status);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBTopicSetReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If a tag appears more than once, the last value wins, because each
                        // occurrence simply calls the setter again.
                        builder.topicId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.userId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        // EnumAdapter throws when fromValue returns null. For example, a varint 5
                        // here gives fromValue(5) = null. The catch then records tag 3 with VARINT
                        // value 5L as an unknown field and leaves type null, and encode later
                        // writes the 5 back after the known fields.
                        try {
                            builder.type(PBTopicSetType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 4:
                        builder.status(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is read raw with its own wire encoding and kept, so
                        // that encode can reproduce it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBTopicSetReq redact(PBTopicSetReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder
            extends Message.Builder<PBTopicSetReq, Builder> {
        /**
         * The builder fields are public and start as null. build() passes them on unchanged, with
         * no checks and no defaults applied.
         */
        public Long topicId;
        public Integer userId;
        public PBTopicSetType type;
        public Boolean status;

        public Builder topicId(Long topicId) {
            this.topicId = topicId;
            return this;
        }

        public Builder userId(Integer userId) {
            this.userId = userId;
            return this;
        }

        public Builder type(PBTopicSetType type) {
            this.type = type;
            return this;
        }

        public Builder status(Boolean status) {
            this.status = status;
            return this;
        }

        @Override
        public PBTopicSetReq build() {
            return new PBTopicSetReq(this.topicId, this.userId, this.type, this.status, super.buildUnknownFields());
        }
    }
}
