/*
 * Immutable Wire protobuf message holding two unsigned 32-bit ids (tags 1 and 2) and a nested
 * paging message (tag 10). Instances come from the constructors or the Builder, and newBuilder
 * copies one back into a Builder for edits. The nested adapter turns instances into wire bytes and
 * back, sends each known tag to its field, and keeps unrecognized tags as raw unknown fields.
 * Those unknown fields then survive a decode-then-encode round trip.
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

public final class PBCommunityGetUserFocusTopicReq extends Message<PBCommunityGetUserFocusTopicReq, PBCommunityGetUserFocusTopicReq.Builder> {

    /**
     * This is the one shared codec for the type; the constructor hands it to the Message
     * superclass, so every instance encodes and decodes through the nested adapter.
     */
    public static final ProtoAdapter<PBCommunityGetUserFocusTopicReq> ADAPTER = new ProtoAdapter_PBCommunityGetUserFocusTopicReq();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_COMMUNITYID = 0;

    public static final Integer DEFAULT_USERID = 0;

    /**
     * The field is held in a Java Integer although the wire type is unsigned, so 4000000000 reads
     * back as a negative int. Null means the field is absent and nothing is written for it.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer communityId;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer userId;

    @WireField(
            tag = 10,
            adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
    )
    public final PBPagePara page;

    public PBCommunityGetUserFocusTopicReq(Integer communityId, Integer userId, PBPagePara page) {
        this(communityId, userId, page, ByteString.EMPTY);
    }

    /**
     * Values are stored as given with no defaulting, so a null argument stays null; the
     * unknownFields bytes are kept so they are written back out on encode.
     */
    public PBCommunityGetUserFocusTopicReq(Integer communityId, Integer userId, PBPagePara page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.communityId = communityId;
        this.userId = userId;
        this.page = page;
    }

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
        if(!(other instanceof PBCommunityGetUserFocusTopicReq)) return false;
        PBCommunityGetUserFocusTopicReq o = (PBCommunityGetUserFocusTopicReq)other;
        // Unknown bytes are compared first, so two messages with equal ids but different
        // unrecognized fields are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(communityId, o.communityId)
                && Internal.equals(userId, o.userId)
                && Internal.equals(page, o.page);
    }

    public int hashCode() {
        // The superclass field caches the hash, and 0 means not yet computed; a hash that truly
        // works out to 0 is recomputed on every call.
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
        // Each present field was appended with a leading ", ", which replace swaps for the class
        // prefix. With every field null the builder is empty, and the result is just the prefix
        // and a closing brace.
        return builder.replace(0, 2, "PBCommunityGetUserFocusTopicReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBCommunityGetUserFocusTopicReq, Builder> {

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

        public PBCommunityGetUserFocusTopicReq build() {
            return new PBCommunityGetUserFocusTopicReq(communityId, userId, page, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBCommunityGetUserFocusTopicReq extends ProtoAdapter<PBCommunityGetUserFocusTopicReq> {

        public ProtoAdapter_PBCommunityGetUserFocusTopicReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBCommunityGetUserFocusTopicReq.class);
        }

        public int encodedSize(PBCommunityGetUserFocusTopicReq value) {
            // A null field adds 0 bytes. For example, communityId 300 on tag 1 costs one key byte
            // plus a two-byte varint, 3 bytes in all.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.communityId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
                    + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBCommunityGetUserFocusTopicReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.communityId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
            PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
            writer.writeBytes(value.unknownFields());
        }

        public PBCommunityGetUserFocusTopicReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bounds. A tag seen twice keeps only
            // its last value, since the setters just assign.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.communityId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
                    default: {
                        // The wire type of the unrecognized tag is read first, so its raw value
                        // can be decoded and stored unchanged for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public PBCommunityGetUserFocusTopicReq redact(PBCommunityGetUserFocusTopicReq value) {
            Builder builder = value.newBuilder();
            // Only the nested page goes through its own redact, and both ids are kept unchanged;
            // clearing unknown fields drops anything this class does not model.
            if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
