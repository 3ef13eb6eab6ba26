/*
 * Immutable protobuf request for one page of comments on a discussion: a discussion id under tag 1
 * and a PBPagePara under tag 10, each of which may be null. ADAPTER turns bytes into a Builder and
 * then into a request, and turns a request back into bytes in tag order, followed by any unknown
 * bytes it kept. newBuilder and Builder.build copy and modify requests, and redact yields a copy
 * with the page redacted and unknown fields dropped.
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
 * 根据观点id查询评论
 */
public final class PBGetMatchDiscussCommentByDiscussIdReq extends Message<PBGetMatchDiscussCommentByDiscussIdReq, PBGetMatchDiscussCommentByDiscussIdReq.Builder> {
    /**
     * The one codec for this type; every constructor hands it to the Message base, so encoding
     * always uses it.
     */
    public static final ProtoAdapter<PBGetMatchDiscussCommentByDiscussIdReq> ADAPTER = new ProtoAdapter_PBGetMatchDiscussCommentByDiscussIdReq();
    private static final long serialVersionUID = 0L;
    public static final Long DEFAULT_DISCUSSID = 0L;

    /**
     * 观点id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long discussId;

    /**
     * 分页
     */
    @WireField(
            tag = 10,
            adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
    )
    public final PBPagePara page;

    public PBGetMatchDiscussCommentByDiscussIdReq(Long discussId, PBPagePara page) {
        // Passes ByteString.EMPTY, so this constructor produces requests with no unknown fields.
        this(discussId, page, ByteString.EMPTY);
    }

    public PBGetMatchDiscussCommentByDiscussIdReq(Long discussId, PBPagePara page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.discussId = discussId;
        this.page = page;
    }

    @Override
    public Builder newBuilder() {
        // A shallow copy: the page reference and the unknown fields are carried over, so an
        // untouched builder rebuilds an equal request.
        Builder builder = new Builder();
        builder.discussId = discussId;
        builder.page = page;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBGetMatchDiscussCommentByDiscussIdReq)) return false;
        PBGetMatchDiscussCommentByDiscussIdReq o = (PBGetMatchDiscussCommentByDiscussIdReq) other;
        // The unknown fields take part in the comparison, so a request decoded with an extra tag
        // differs from one built with the same discussId and page alone.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(discussId, o.discussId)
                && Internal.equals(page, o.page);
    }

    @Override
    public int hashCode() {
        // The Message base caches the hash, and 0 marks it as missing; a hash that is really 0 is
        // computed again each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (discussId != null ? discussId.hashCode() : 0);
            // Folding is result * 37 + h per field with null as 0; discussId = 9 and no page give
            // (u * 37 + 9) * 37, where u is the unknown-field hash.
            result = result * 37 + (page != null ? page.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (discussId != null) builder.append(", discussId=").append(discussId);
        if (page != null) builder.append(", page=").append(page);
        // The first ", " written by a present field is swapped for the prefix, so discussId = 9
        // alone shows as "PBGetMatchDiscussCommentByDiscussIdReq{discussId=9}", and an empty
        // request shows as "PBGetMatchDiscussCommentByDiscussIdReq{}".
        return builder.replace(0, 2, "PBGetMatchDiscussCommentByDiscussIdReq{").append('}').toString();
    }

    /**
     * Mutable builder with public fields; decode and newBuilder fill it, and the setters return
     * this so calls can be chained.
     */
    public static final class Builder extends Message.Builder<PBGetMatchDiscussCommentByDiscussIdReq, Builder> {
        public Long discussId;

        public PBPagePara page;

        public Builder() {
        }

        /**
         * 观点id
         */
        public Builder discussId(Long discussId) {
            this.discussId = discussId;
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
        public PBGetMatchDiscussCommentByDiscussIdReq build() {
            // No field is required, so the request may have a null discussId or page; any unknown
            // fields collected during decoding are attached here.
            return new PBGetMatchDiscussCommentByDiscussIdReq(discussId, page, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBGetMatchDiscussCommentByDiscussIdReq extends ProtoAdapter<PBGetMatchDiscussCommentByDiscussIdReq> {
        public ProtoAdapter_PBGetMatchDiscussCommentByDiscussIdReq() {
            // Declares the length-delimited wire type, so a nested request is written as a length
            // prefix and then its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, PBGetMatchDiscussCommentByDiscussIdReq.class);
        }

        @Override
        public int encodedSize(PBGetMatchDiscussCommentByDiscussIdReq value) {
            // Has to agree exactly with encode, since each null field adds 0 here and is also
            // skipped there; discussId = 1 takes 1 key byte plus 1 varint byte, which is 2.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.discussId)
                    + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBGetMatchDiscussCommentByDiscussIdReq value) throws IOException {
            // Known tags come first in ascending order; for example, an unknown tag 5 read during
            // decode is written after the page, not in tag order.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.discussId);
            PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBGetMatchDiscussCommentByDiscussIdReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here must be passed to endMessage once the loop ends, which
            // closes this request's scope.
            long token = reader.beginMessage();
            int tag;
            // The loop stops when nextTag returns -1; a tag seen twice keeps only its last value,
            // because the setters simply assign.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: builder.discussId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
                    default: {
                        // Any tag other than 1 or 10 is decoded with the raw adapter for its wire
                        // type and stored, rather than discarded.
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
        public PBGetMatchDiscussCommentByDiscussIdReq redact(PBGetMatchDiscussCommentByDiscussIdReq value) {
            Builder builder = value.newBuilder();
            // Only the page is redacted, through its own adapter; discussId stays the same, and
            // clearing the unknown fields removes any bytes this type could not read.
            if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
