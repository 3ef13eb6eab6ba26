/*
 * Holds a two-field request message, a comment identifier and a user identifier, and converts it
 * to and from protocol buffer bytes through the Wire library. The immutable class and its Builder
 * share the same fields, and newBuilder copies them back so a changed copy can be built. The
 * nested adapter decodes tagged records into a Builder and then builds. It encodes the present
 * fields in tag order and then the retained unknown bytes, so fields this code does not recognise
 * survive a round trip.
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

public final class PBLikeLeagueCommentReq extends Message<PBLikeLeagueCommentReq, PBLikeLeagueCommentReq.Builder> {
    public static final ProtoAdapter<PBLikeLeagueCommentReq> ADAPTER = new ProtoAdapter_PBLikeLeagueCommentReq();

    /**
     * Neither constructor nor the Builder applies this constant or DEFAULT_USERID. An unset field
     * stays null and is skipped on encode, so code reading a decoded message must handle null
     * rather than expect 0.
     */
    public static final Long DEFAULT_COMMENTID = 0L;

    public static final Integer DEFAULT_USERID = 0;
    private static final long serialVersionUID = 0L;
    /**
     * UINT64 carries the full unsigned range in a signed Long, so a wire value of 2^63 or more
     * appears negative; for example, 2^63 reads as Long.MIN_VALUE.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long commentId;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer userId;

    public PBLikeLeagueCommentReq(Long commentId, Integer userId) {
        this(commentId, userId, ByteString.EMPTY);
    }

    public PBLikeLeagueCommentReq(Long commentId, Integer userId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.commentId = commentId;
        this.userId = userId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.commentId = commentId;
        builder.userId = userId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBLikeLeagueCommentReq)) return false;
        PBLikeLeagueCommentReq o = (PBLikeLeagueCommentReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(commentId, o.commentId)
                && Internal.equals(userId, o.userId);
    }

    /**
     * The result is cached in the inherited hashCode field, and 0 means not yet computed. A
     * message whose mix happens to come out as 0 is therefore recomputed on every call.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (commentId != null ? commentId.hashCode() : 0);
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (commentId != null) builder.append(", commentId=").append(commentId);
        if (userId != null) builder.append(", userId=").append(userId);
        // Each present field adds a leading comma and space, and replace swaps those first two
        // characters for the class name and brace. With both fields null the buffer is empty,
        // replace clamps its end to length 0, and the result is PBLikeLeagueCommentReq{}.
        return builder.replace(0, 2, "PBLikeLeagueCommentReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBLikeLeagueCommentReq, Builder> {
        public Long commentId;

        public Integer userId;

        public Builder commentId(Long commentId) {
            this.commentId = commentId;
            return this;
        }

        public Builder userId(Integer userId) {
            this.userId = userId;
            return this;
        }

        public PBLikeLeagueCommentReq build() {
            return new PBLikeLeagueCommentReq(commentId, userId, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBLikeLeagueCommentReq extends ProtoAdapter<PBLikeLeagueCommentReq> {
        public ProtoAdapter_PBLikeLeagueCommentReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBLikeLeagueCommentReq.class);
        }

        @Override
        public int encodedSize(PBLikeLeagueCommentReq value) {
            // This must count exactly what encode writes, and a null field adds 0. For example,
            // commentId 5 costs 2 bytes: one key byte ((1<<3)|0 = 8) and one varint byte.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.commentId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.userId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBLikeLeagueCommentReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.commentId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.userId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBLikeLeagueCommentReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 once this message's bytes are used up. A repeated tag overwrites
            // the earlier value. Any tag other than 1 or 3 is read in its own wire encoding and
            // stored as an unknown field.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: {
                        builder.commentId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.userId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBLikeLeagueCommentReq redact(PBLikeLeagueCommentReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
