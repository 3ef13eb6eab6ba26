/*
 * Carries a request for one match's record detail as an immutable Wire protobuf message. It holds
 * a user ID (field 1, uint32) and a match ID (field 3, uint64). The nested Builder collects
 * values, and build() freezes them together with any unrecognised bytes. The nested adapter
 * measures, writes and reads the message on the wire, and it decodes into a Builder. A field that
 * was never set stays null and is left off the wire.
 */
package com.braviro.as.protos.match;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBMatchRecordDetailReq extends Message<PBMatchRecordDetailReq, PBMatchRecordDetailReq.Builder> {
    public static final ProtoAdapter<PBMatchRecordDetailReq> ADAPTER = new ProtoAdapter_PBMatchRecordDetailReq();

    private static final long serialVersionUID = 0L;

    /**
     * Proto default for userId. An absent field in this class stays null and does not take this
     * value.
     */
    public static final Integer DEFAULT_USERID = 0;

    public static final Long DEFAULT_MATCHID = 0L;

    /**
     * 请求用户ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer userId;

    /**
     * 比赛ID
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long matchId;

    public PBMatchRecordDetailReq(Integer userId, Long matchId) {
        this(userId, matchId, ByteString.EMPTY);
    }

    /**
     * Unknown fields are the raw bytes of tags this class does not define. They are kept so that
     * decoding and then encoding does not drop them.
     */
    public PBMatchRecordDetailReq(Integer userId, Long matchId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.matchId = matchId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.matchId = matchId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBMatchRecordDetailReq)) return false;
        PBMatchRecordDetailReq o = (PBMatchRecordDetailReq) other;
        // Unknown fields count toward equality. Two requests with the same user and match IDs are
        // unequal if only one of them carried extra undefined tags.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(userId, o.userId)
                && Internal.equals(matchId, o.matchId);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed. A hash
        // that really is 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            result = result * 37 + (matchId != null ? matchId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (userId != null) builder.append(", userId=").append(userId);
        if (matchId != null) builder.append(", matchId=").append(matchId);
        // Every appended part starts with ", ", so replacing the first two characters swaps that
        // separator for the class prefix. With both fields null the builder is empty, replace
        // clamps to the length, and the result is PBMatchRecordDetailReq{}.
        return builder.replace(0, 2, "PBMatchRecordDetailReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBMatchRecordDetailReq, Builder> {
        public Integer userId;

        public Long matchId;

        public Builder() {
        }

        /**
         * 请求用户ID
         */
        public Builder userId(Integer userId) {
            this.userId = userId;
            return this;
        }

        /**
         * 比赛ID
         */
        public Builder matchId(Long matchId) {
            this.matchId = matchId;
            return this;
        }

        @Override
        public PBMatchRecordDetailReq build() {
            return new PBMatchRecordDetailReq(userId, matchId, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBMatchRecordDetailReq extends ProtoAdapter<PBMatchRecordDetailReq> {
        public ProtoAdapter_PBMatchRecordDetailReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBMatchRecordDetailReq.class);
        }

        @Override
        public int encodedSize(PBMatchRecordDetailReq value) {
            // A null field adds 0 bytes here and is skipped by encode, so this size matches
            // exactly what encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.matchId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBMatchRecordDetailReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.matchId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBMatchRecordDetailReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // UINT32 decodes into a Java Integer, so a user ID above 2147483647 reads back
                    // as a negative number. No field has tag 2, so a tag-2 field goes to the
                    // default branch.
                    case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.matchId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Peeks at the field's wire encoding so its raw adapter consumes exactly
                        // that field's bytes, which are then kept as an unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Passes the token from beginMessage so the reader closes this message and resumes at
            // the caller's level.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBMatchRecordDetailReq redact(PBMatchRecordDetailReq value) {
            // No field is redacted by name, so redaction keeps both IDs and only strips unknown
            // fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
