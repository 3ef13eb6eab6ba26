/*
 * Carries a user id and a paging parameter as an immutable protobuf message, and converts it to
 * and from wire bytes. The page is itself a message, so its size, encoding, decoding and redaction
 * are all handed to PBPagePara.ADAPTER. Decoding fills the nested Builder field by field and then
 * builds the message. Unrecognised tags are kept as unknown fields for re-encoding. redact clears
 * them at this level and also redacts the nested page.
 */
package com.braviro.as.protos.team;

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

/**
 * 获取用户关注的球队列表
 */
public final class PBUserGetFollowTeamListReq extends Message<PBUserGetFollowTeamListReq, PBUserGetFollowTeamListReq.Builder> {

    public static final ProtoAdapter<PBUserGetFollowTeamListReq> ADAPTER = new ProtoAdapter_PBUserGetFollowTeamListReq();

    public static final Integer DEFAULT_USERID = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Unsigned 32-bit on the wire in a signed Integer; values of 2^31 or more come back negative,
     * and the field is null if tag 1 is missing.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer userId;

    /**
     * Nested message field; null when tag 2 is absent, and then nothing is written for it.
     */
    @WireField(
            tag = 2,
            adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
    )
    public final PBPagePara page;

    public PBUserGetFollowTeamListReq(Integer userId, PBPagePara page) {
        // Used when building in code; no unknown fields are attached.
        this(userId, page, ByteString.EMPTY);
    }

    public PBUserGetFollowTeamListReq(Integer userId, PBPagePara page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.page = page;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.page = page;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PBUserGetFollowTeamListReq)) {
            return false;
        }
        PBUserGetFollowTeamListReq o = (PBUserGetFollowTeamListReq) other;
        // page equality is delegated to PBPagePara's own equals, through the null-safe
        // Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(userId, o.userId)
                && Internal.equals(page, o.page);
    }

    @Override
    public int hashCode() {
        // 0 marks the cache as empty, so a hash that works out to exactly 0 is rebuilt on every
        // call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            // Includes the nested page's hash, so two requests differing only in paging usually
            // hash differently.
            result = result * 37 + (page != null ? page.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (userId != null) builder.append(", userId=").append(userId);
        if (page != null) builder.append(", page=").append(page);
        // The first ", " is swapped for the class name; with both fields null the output is
        // "PBUserGetFollowTeamListReq{}".
        return builder.replace(0, 2, "PBUserGetFollowTeamListReq{").append('}').toString();
    }

    static final class ProtoAdapter_PBUserGetFollowTeamListReq extends ProtoAdapter<PBUserGetFollowTeamListReq> {

        public ProtoAdapter_PBUserGetFollowTeamListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBUserGetFollowTeamListReq.class);
        }

        @Override
        public int encodedSize(PBUserGetFollowTeamListReq value) {
            // The page costs its key byte, a varint length, and its body: with userId=7 and a page
            // body of 4 bytes, that is 2 + (1 + 1 + 4) = 8 bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
                    + PBPagePara.ADAPTER.encodedSizeWithTag(2, value.page)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBUserGetFollowTeamListReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
            // The page is written length-prefixed after the user id, so a reader must finish it
            // before the unknown bytes that follow.
            PBPagePara.ADAPTER.encodeWithTag(writer, 2, value.page);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBUserGetFollowTeamListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1, at the limit set by beginMessage.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.userId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // If tag 2 appears twice, the second page replaces the first instead of
                        // being merged into it.
                        builder.page(PBPagePara.ADAPTER.decode(reader));
                        break;
                    default: {
                        // Any other tag is read by its peeked wire type and kept as an unknown
                        // field.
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
        public PBUserGetFollowTeamListReq redact(PBUserGetFollowTeamListReq value) {
            Builder builder = value.newBuilder();
            // The nested page is redacted by its own adapter before this message's unknown fields
            // are cleared, so redaction reaches inside the page too.
            if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public fields let code set values directly; newBuilder fills them from an existing message.
     */
    public static final class Builder extends Message.Builder<PBUserGetFollowTeamListReq, Builder> {
        public Integer userId;

        public PBPagePara page;

        public Builder() {
        }

        public Builder userId(Integer userId) {
            this.userId = userId;
            return this;
        }

        public Builder page(PBPagePara page) {
            this.page = page;
            return this;
        }

        @Override
        public PBUserGetFollowTeamListReq build() {
            // Fields never set are passed as null; the unknown fields from decode or newBuilder
            // are attached here.
            return new PBUserGetFollowTeamListReq(userId, page, super.buildUnknownFields());
        }
    }
}
