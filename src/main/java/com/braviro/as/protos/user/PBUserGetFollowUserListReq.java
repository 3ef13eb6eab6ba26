/*
 * Defines the immutable request message for fetching a user's follow list. It carries a uint32
 * user id at tag 1 and a PBPagePara paging block at tag 2. Values are built through the nested
 * Builder, and the static ADAPTER converts them to and from protobuf bytes: decode fills a Builder
 * field by field and then calls build, while encode writes tags 1 and 2 followed by any unknown
 * fields kept from an earlier decode. Either field may be null, meaning absent, and null fields
 * are skipped when encoding and printing.
 */
package com.braviro.as.protos.user;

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

public final class PBUserGetFollowUserListReq extends Message<PBUserGetFollowUserListReq, PBUserGetFollowUserListReq.Builder> {
    /**
     * Shared codec passed to the superclass by the constructor; the Message base class delegates
     * encoding and decoding to it.
     */
    public static final ProtoAdapter<PBUserGetFollowUserListReq> ADAPTER = new ProtoAdapter_PBUserGetFollowUserListReq();

    private static final long serialVersionUID = 0L;

    /**
     * Default exposed only as a constant; the constructor does not substitute it, so a missing
     * userId stays null rather than 0.
     */
    public static final Integer DEFAULT_USERID = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer userId;

    @WireField(
            tag = 2,
            adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
    )
    public final PBPagePara page;

    public PBUserGetFollowUserListReq(Integer userId, PBPagePara page) {
        this(userId, page, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of tags this class does not declare, so a decode followed by
     * an encode writes them back unchanged.
     */
    public PBUserGetFollowUserListReq(Integer userId, PBPagePara page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.page = page;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.page = page;
        // Copying the unknown fields means a message rebuilt from this builder still encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBUserGetFollowUserListReq)) return false;
        PBUserGetFollowUserListReq o = (PBUserGetFollowUserListReq) other;
        // Unknown fields take part in equality, so two messages with the same userId and page
        // differ if one was decoded from bytes with extra tags.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(userId, o.userId)
                && Internal.equals(page, o.page);
    }

    @Override
    public int hashCode() {
        // hashCode is the superclass's cache field, where 0 means not yet computed, so a message
        // whose real hash is 0 recomputes it on every call. Each step is result*37 plus the field
        // hash, with null counted as 0; for example, with unknown-field hash U, userId 5 and a
        // null page, the result is (U*37+5)*37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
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
        // Each present field adds a leading ", ", and replacing the first two characters turns
        // that separator into the class prefix, so userId=7 alone prints as
        // PBUserGetFollowUserListReq{userId=7}. With no fields the builder is empty, replace only
        // inserts the prefix, and the result is PBUserGetFollowUserListReq{}.
        return builder.replace(0, 2, "PBUserGetFollowUserListReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBUserGetFollowUserListReq, Builder> {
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
        public PBUserGetFollowUserListReq build() {
            // buildUnknownFields gathers whatever addUnknownField or addUnknownFields collected;
            // the two fields are passed on without any check, so nulls are allowed.
            return new PBUserGetFollowUserListReq(userId, page, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBUserGetFollowUserListReq extends ProtoAdapter<PBUserGetFollowUserListReq> {
        public ProtoAdapter_PBUserGetFollowUserListReq() {
            // LENGTH_DELIMITED because a message of this type embedded in another is written as a
            // length-prefixed blob.
            super(FieldEncoding.LENGTH_DELIMITED, PBUserGetFollowUserListReq.class);
        }

        @Override
        public int encodedSize(PBUserGetFollowUserListReq value) {
            // Must match encode byte for byte; a null field contributes 0 because
            // encodedSizeWithTag skips null values.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
                    + PBPagePara.ADAPTER.encodedSizeWithTag(2, value.page)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBUserGetFollowUserListReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
            PBPagePara.ADAPTER.encodeWithTag(writer, 2, value.page);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBUserGetFollowUserListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. If a tag appears twice, the
            // later value overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
                    default: {
                        // Unknown tags are read according to their wire type and stored rather
                        // than discarded, so that encode can write them out again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage and must receive the token that call
            // returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBUserGetFollowUserListReq redact(PBUserGetFollowUserListReq value) {
            Builder builder = value.newBuilder();
            // userId is kept as it is; only the nested page is redacted through its own adapter,
            // and the unknown fields are then dropped.
            if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
