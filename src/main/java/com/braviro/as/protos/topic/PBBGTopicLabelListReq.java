/*
 * Defines an immutable Wire protobuf message that holds a keyword string, an isAll flag, a uint32
 * status, a nested PBPagePara page, and any unrecognised fields. Callers fill a Builder, or call
 * newBuilder on an existing message, and then call build. The static ADAPTER encodes instances to
 * bytes, decodes them back, and redacts them. Any field may be null, and a null field is left out
 * of the encoding. Bytes under tags this class does not know are kept in unknownFields, so
 * decoding and then encoding again keeps them.
 */
package com.braviro.as.protos.topic;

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

public final class PBBGTopicLabelListReq extends Message<PBBGTopicLabelListReq, PBBGTopicLabelListReq.Builder> {
    public static final ProtoAdapter<PBBGTopicLabelListReq> ADAPTER = new ProtoAdapter_PBBGTopicLabelListReq();

    private static final long serialVersionUID = 0L;

    /**
     * The constructors, Builder and decoder never apply the DEFAULT_ constants, so an absent field
     * stays null; callers that want the default must substitute it themselves.
     */
    public static final String DEFAULT_KEYWORD = "";

    public static final Boolean DEFAULT_ISALL = false;

    public static final Integer DEFAULT_STATUS = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String keyword;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isAll;

    /**
     * Wire keeps uint32 in a Java Integer, so a wire value above Integer.MAX_VALUE reads back as a
     * negative int.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer status;

    @WireField(
            tag = 10,
            adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
    )
    public final PBPagePara page;

    public PBBGTopicLabelListReq(String keyword, Boolean isAll, Integer status, PBPagePara page) {
        this(keyword, isAll, status, page, ByteString.EMPTY);
    }

    public PBBGTopicLabelListReq(String keyword, Boolean isAll, Integer status, PBPagePara page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.keyword = keyword;
        this.isAll = isAll;
        this.status = status;
        this.page = page;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.keyword = keyword;
        builder.isAll = isAll;
        builder.status = status;
        builder.page = page;
        // Unknown fields are carried over so a rebuilt message encodes the same extra bytes; page
        // is handed over by reference, not cloned.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBBGTopicLabelListReq)) return false;
        PBBGTopicLabelListReq o = (PBBGTopicLabelListReq) other;
        // Unknown fields take part in equality, so two messages with equal known fields but
        // different unrecognised bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(keyword, o.keyword)
                && Internal.equals(isAll, o.isAll)
                && Internal.equals(status, o.status)
                && Internal.equals(page, o.page);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed"; a
        // message whose hash really is 0 is simply recomputed on each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (keyword != null ? keyword.hashCode() : 0);
            result = result * 37 + (isAll != null ? isAll.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (page != null ? page.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (keyword != null) builder.append(", keyword=").append(keyword);
        if (isAll != null) builder.append(", isAll=").append(isAll);
        if (status != null) builder.append(", status=").append(status);
        if (page != null) builder.append(", page=").append(page);
        // Every append starts with ", ", and replace(0, 2, ...) swaps that first separator for the
        // class prefix. With only status=5 set this gives PBBGTopicLabelListReq{status=5}; with
        // nothing set, the empty builder becomes PBBGTopicLabelListReq{}.
        return builder.replace(0, 2, "PBBGTopicLabelListReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBBGTopicLabelListReq, Builder> {
        public String keyword;

        public Boolean isAll;

        public Integer status;

        public PBPagePara page;

        public Builder() {
        }

        public Builder keyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public Builder isAll(Boolean isAll) {
            this.isAll = isAll;
            return this;
        }

        public Builder status(Integer status) {
            this.status = status;
            return this;
        }

        public Builder page(PBPagePara page) {
            this.page = page;
            return this;
        }

        @Override
        public PBBGTopicLabelListReq build() {
            return new PBBGTopicLabelListReq(keyword, isAll, status, page, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBBGTopicLabelListReq extends ProtoAdapter<PBBGTopicLabelListReq> {
        public ProtoAdapter_PBBGTopicLabelListReq() {
            // LENGTH_DELIMITED because this message is written as a length-prefixed block of bytes
            // when it is nested in another message.
            super(FieldEncoding.LENGTH_DELIMITED, PBBGTopicLabelListReq.class);
        }

        @Override
        public int encodedSize(PBBGTopicLabelListReq value) {
            int size = 0;
            // This must add up exactly the pieces that encode writes, because the result is used
            // as the length prefix; null fields add 0.
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.keyword);
            size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isAll);
            size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.status);
            size += PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, PBBGTopicLabelListReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.keyword);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isAll);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.status);
            PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
            // Unknown fields are written last, after the known tags, so their original position
            // among the known fields is not kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBBGTopicLabelListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a repeated tag overwrites the
            // earlier value in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.keyword(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.isAll(ProtoAdapter.BOOL.decode(reader)); break;
                    case 3: builder.status(ProtoAdapter.UINT32.decode(reader)); break;
                    case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read according to their wire encoding and kept,
                        // not dropped or rejected.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token ties this call to beginMessage and closes this message's byte range before
            // the builder is built.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBBGTopicLabelListReq redact(PBBGTopicLabelListReq value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into page and drops unknown fields; none of the scalar fields is
            // marked as redacted, so keyword, isAll and status pass through unchanged.
            if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
