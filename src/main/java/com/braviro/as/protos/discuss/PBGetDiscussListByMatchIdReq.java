/*
 * Immutable protobuf request that asks for one page of a match's items: a match id under tag 1 and
 * a PBPagePara under tag 10, both optional. ADAPTER.decode reads tags into a Builder and builds
 * the request, and encode writes tag 1, then tag 10, then any kept unknown bytes. newBuilder and
 * Builder.build let a caller copy a request and change its fields, and redact returns a copy with
 * the page redacted and unknown fields cleared.
 */
package com.braviro.as.protos.discuss;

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
 * 根据赛事id查询观点列表
 */
public final class PBGetDiscussListByMatchIdReq extends Message<PBGetDiscussListByMatchIdReq, PBGetDiscussListByMatchIdReq.Builder> {
    /**
     * Single codec instance passed to the Message base by every constructor and used for all
     * encoding and decoding of this type.
     */
    public static final ProtoAdapter<PBGetDiscussListByMatchIdReq> ADAPTER = new ProtoAdapter_PBGetDiscussListByMatchIdReq();
    private static final long serialVersionUID = 0L;
    public static final Long DEFAULT_MATCHID = 0L;

    /**
     * 赛事id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long matchId;

    /**
     * 分页
     */
    @WireField(
            tag = 10,
            adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
    )
    public final PBPagePara page;

    public PBGetDiscussListByMatchIdReq(Long matchId, PBPagePara page) {
        // Uses ByteString.EMPTY, so requests built through this constructor hold no unknown
        // fields.
        this(matchId, page, ByteString.EMPTY);
    }

    public PBGetDiscussListByMatchIdReq(Long matchId, PBPagePara page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.matchId = matchId;
        this.page = page;
    }

    @Override
    public Builder newBuilder() {
        // Copies the page reference rather than the page's contents, plus the unknown fields, so
        // building the result unchanged gives an equal request.
        Builder builder = new Builder();
        builder.matchId = matchId;
        builder.page = page;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBGetDiscussListByMatchIdReq)) return false;
        PBGetDiscussListByMatchIdReq o = (PBGetDiscussListByMatchIdReq) other;
        // Equality includes the unknown fields, and Internal.equals counts two nulls as equal, so
        // two requests with both fields null and no unknown bytes are equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(matchId, o.matchId)
                && Internal.equals(page, o.page);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means the hash is not yet computed, so a hash that works out to 0 is
        // recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (matchId != null ? matchId.hashCode() : 0);
            // With unknown-field hash u, matchId = 3 and no page, the result is (u * 37 + 3) * 37
            // + 0.
            result = result * 37 + (page != null ? page.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (matchId != null) builder.append(", matchId=").append(matchId);
        if (page != null) builder.append(", page=").append(page);
        // Each present field adds a leading ", name=value", and the replace turns the first ", "
        // into the prefix: matchId = 3 alone gives "PBGetDiscussListByMatchIdReq{matchId=3}", and
        // with no field set the result is "PBGetDiscussListByMatchIdReq{}".
        return builder.replace(0, 2, "PBGetDiscussListByMatchIdReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBGetDiscussListByMatchIdReq, Builder> {
        public Long matchId;

        public PBPagePara page;

        public Builder() {
        }

        /**
         * 赛事id
         */
        public Builder matchId(Long matchId) {
            this.matchId = matchId;
            return this;
        }

        /**
         * 分页
         */
        public Builder page(PBPagePara page) {
            this.page = page;
            return this;
        }

        @Override
        public PBGetDiscussListByMatchIdReq build() {
            // build performs no checks, so matchId or page may be null; unknown fields added while
            // decoding are attached here.
            return new PBGetDiscussListByMatchIdReq(matchId, page, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBGetDiscussListByMatchIdReq extends ProtoAdapter<PBGetDiscussListByMatchIdReq> {
        public ProtoAdapter_PBGetDiscussListByMatchIdReq() {
            // LENGTH_DELIMITED makes this request, when nested, a length prefix followed by its
            // bytes.
            super(FieldEncoding.LENGTH_DELIMITED, PBGetDiscussListByMatchIdReq.class);
        }

        @Override
        public int encodedSize(PBGetDiscussListByMatchIdReq value) {
            // Must match what encode writes byte for byte, and a null field adds 0; the key for
            // tag 10 with the length-delimited wire type is (10 << 3) | 2 = 82, which fits in one
            // byte.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.matchId)
                    + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBGetDiscussListByMatchIdReq value) throws IOException {
            // Null fields are skipped, and unknown bytes go last, so they survive a decode
            // followed by an encode.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.matchId);
            PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBGetDiscussListByMatchIdReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 at the end of this request's bytes; if a tag repeats, the later
            // value replaces the earlier one.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: builder.matchId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
                    default: {
                        // Tags 2 through 9 and any other tag not listed are read with the raw
                        // adapter for their wire type and kept as unknown fields.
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
        public PBGetDiscussListByMatchIdReq redact(PBGetDiscussListByMatchIdReq value) {
            Builder builder = value.newBuilder();
            // The page goes through its own adapter's redaction; matchId is kept as is.
            if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
