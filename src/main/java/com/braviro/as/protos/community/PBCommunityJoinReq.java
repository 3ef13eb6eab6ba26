/*
 * Immutable Wire protobuf message with two unsigned 32-bit ids, userId on tag 1 and communityId on
 * tag 2, and no nested messages. Instances are made by constructor or Builder, and the nested
 * adapter converts them to and from wire bytes. Unrecognized tags are kept as raw unknown fields
 * so a decode-then-encode round trip preserves them.
 */
package com.braviro.as.protos.community;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBCommunityJoinReq extends Message<PBCommunityJoinReq, PBCommunityJoinReq.Builder> {

    public static final ProtoAdapter<PBCommunityJoinReq> ADAPTER = new ProtoAdapter_PBCommunityJoinReq();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_USERID = 0;

    public static final Integer DEFAULT_COMMUNITYID = 0;

    /**
     * userId sits on tag 1 and communityId on tag 2, the reverse of the two list requests above.
     * Swapping them would decode one id into the other's field.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer userId;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer communityId;

    public PBCommunityJoinReq(Integer userId, Integer communityId) {
        this(userId, communityId, ByteString.EMPTY);
    }

    /**
     * Values are stored as given, so null stays null and is left out of the encoding;
     * unknownFields is retained for re-encoding.
     */
    public PBCommunityJoinReq(Integer userId, Integer communityId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.communityId = communityId;
    }

    /**
     * The builder gets both ids and the unknown bytes, so an unchanged build equals the original.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.communityId = communityId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) return true;
        if(!(other instanceof PBCommunityJoinReq)) return false;
        PBCommunityJoinReq o = (PBCommunityJoinReq)other;
        // Messages that differ only in unrecognized fields still compare unequal, because the
        // unknown bytes are part of the check.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(userId, o.userId)
                && Internal.equals(communityId, o.communityId);
    }

    public int hashCode() {
        // 0 in the inherited cache means the hash is not yet computed, so a real hash of 0 is
        // recomputed on each call.
        int result = hashCode;
        if(result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            result = result * 37 + (communityId != null ? communityId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(userId != null) builder.append(", userId=").append(userId);
        if(communityId != null) builder.append(", communityId=").append(communityId);
        // The leading ", " from the first present field is overwritten by the class prefix. With
        // both ids null this prints PBCommunityJoinReq{}.
        return builder.replace(0, 2, "PBCommunityJoinReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBCommunityJoinReq, Builder> {

        public Integer userId;

        public Integer communityId;

        public Builder() {
        }

        public Builder userId(Integer userId) {
            this.userId = userId;
            return this;
        }

        public Builder communityId(Integer communityId) {
            this.communityId = communityId;
            return this;
        }

        public PBCommunityJoinReq build() {
            return new PBCommunityJoinReq(userId, communityId, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBCommunityJoinReq extends ProtoAdapter<PBCommunityJoinReq> {

        public ProtoAdapter_PBCommunityJoinReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBCommunityJoinReq.class);
        }

        public int encodedSize(PBCommunityJoinReq value) {
            // Each id costs one key byte plus its varint length, and null costs nothing. For
            // example, userId 1 and communityId 200 take 2 + 3 = 5 bytes before unknown fields.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.communityId)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBCommunityJoinReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.communityId);
            writer.writeBytes(value.unknownFields());
        }

        public PBCommunityJoinReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // -1 from nextTag marks the end of this message. If a tag appears twice, the later
            // value replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.communityId(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The peeked wire type picks the raw adapter, so the unrecognized value is
                        // stored unchanged and written back by encode.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public PBCommunityJoinReq redact(PBCommunityJoinReq value) {
            // The ids are kept as they are, since there is no nested message to redact; only the
            // unknown bytes are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
