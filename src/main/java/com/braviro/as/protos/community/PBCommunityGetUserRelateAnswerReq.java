/*
 * Immutable Wire protobuf message carrying two unsigned 32-bit ids on tags 1 and 2 and a nested
 * paging message on tag 10. Callers build it with the constructors or the Builder, and newBuilder
 * reopens an instance for changes. The nested adapter sizes, writes and reads the wire form,
 * storing any tag it does not know as raw bytes so re-encoding keeps it. Equality, hashing and
 * redaction all work over those three fields plus the unknown bytes.
 */
package com.braviro.as.protos.community;

import com.braviro.framework.protos.PBPagePara;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBCommunityGetUserRelateAnswerReq extends Message<PBCommunityGetUserRelateAnswerReq, PBCommunityGetUserRelateAnswerReq.Builder> {

    /**
     * The constructor passes this shared codec to the superclass, so any instance is serialized
     * through the adapter declared at the bottom of the class.
     */
    public static final ProtoAdapter<PBCommunityGetUserRelateAnswerReq> ADAPTER = new ProtoAdapter_PBCommunityGetUserRelateAnswerReq();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_COMMUNITYID = 0;

    public static final Integer DEFAULT_USERID = 0;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer communityId;

    /**
     * The field is a boxed Integer carrying an unsigned wire value: anything above 2147483647
     * appears negative in Java. Null leaves the field out of the encoding entirely.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer userId;

    /**
     * Tag 10 is encoded length-delimited, with key byte (10 << 3) | 2 = 82; changing the tag would
     * make existing encoded bytes decode it as an unknown field.
     */
    @WireField(
            tag = 10,
            adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
    )
    public final PBPagePara page;

    public PBCommunityGetUserRelateAnswerReq(Integer communityId, Integer userId, PBPagePara page) {
        this(communityId, userId, page, ByteString.EMPTY);
    }

    /**
     * The unknown bytes passed here are re-emitted by encode after the known fields, so data from
     * unmodeled tags is not lost.
     */
    public PBCommunityGetUserRelateAnswerReq(Integer communityId, Integer userId, PBPagePara page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.communityId = communityId;
        this.userId = userId;
        this.page = page;
    }

    /**
     * All three values and the unknown bytes are copied, so calling build with no edits gives an
     * instance equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.communityId = communityId;
        builder.userId = userId;
        builder.page = page;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) return true;
        if(!(other instanceof PBCommunityGetUserRelateAnswerReq)) return false;
        PBCommunityGetUserRelateAnswerReq o = (PBCommunityGetUserRelateAnswerReq)other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(communityId, o.communityId)
                && Internal.equals(userId, o.userId)
                && Internal.equals(page, o.page);
    }

    public int hashCode() {
        // The hash is cached in the inherited field, with 0 treated as uncomputed. Each field
        // folds in as result * 37 + fieldHash, and a null field contributes 0.
        int result = hashCode;
        if(result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (communityId != null ? communityId.hashCode() : 0);
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            result = result * 37 + (page != null ? page.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(communityId != null) builder.append(", communityId=").append(communityId);
        if(userId != null) builder.append(", userId=").append(userId);
        if(page != null) builder.append(", page=").append(page);
        // The first two characters are the separator from whichever field came first. They are
        // swapped for the class name, so all-null fields print as the name followed by {}.
        return builder.replace(0, 2, "PBCommunityGetUserRelateAnswerReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBCommunityGetUserRelateAnswerReq, Builder> {

        public Integer communityId;

        public Integer userId;

        public PBPagePara page;

        public Builder() {
        }

        public Builder communityId(Integer communityId) {
            this.communityId = communityId;
            return this;
        }

        public Builder userId(Integer userId) {
            this.userId = userId;
            return this;
        }

        public Builder page(PBPagePara page) {
            this.page = page;
            return this;
        }

        /**
         * The unknown fields gathered by addUnknownField during decoding, or by addUnknownFields
         * in newBuilder, are attached to the new message.
         */
        public PBCommunityGetUserRelateAnswerReq build() {
            return new PBCommunityGetUserRelateAnswerReq(communityId, userId, page, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBCommunityGetUserRelateAnswerReq extends ProtoAdapter<PBCommunityGetUserRelateAnswerReq> {

        public ProtoAdapter_PBCommunityGetUserRelateAnswerReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBCommunityGetUserRelateAnswerReq.class);
        }

        public int encodedSize(PBCommunityGetUserRelateAnswerReq value) {
            // Null fields cost nothing. A userId of 5 on tag 2 costs 2 bytes, one for the key and
            // one for the single-byte varint.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.communityId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
                    + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBCommunityGetUserRelateAnswerReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.communityId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
            PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
            writer.writeBytes(value.unknownFields());
        }

        public PBCommunityGetUserRelateAnswerReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop reads until nextTag returns -1 at this message's end. A repeated tag
            // overwrites the value read earlier, and a repeated page is replaced rather than
            // merged.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.communityId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The raw adapter for the peeked wire type reads the value so it can be
                        // stored exactly as it arrived.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public PBCommunityGetUserRelateAnswerReq redact(PBCommunityGetUserRelateAnswerReq value) {
            Builder builder = value.newBuilder();
            // The ids pass through unchanged, and page is redacted only when present to avoid a
            // null call. Unknown bytes are dropped because their content cannot be checked.
            if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
