/*
 * Holds one immutable community search request, made of two unsigned 64-bit values, a sort order
 * and a nested paging message, and converts it to and from protobuf bytes with Wire. Decode fills
 * a Builder tag by tag and then builds; newBuilder copies every field back out for edits. The
 * static ADAPTER is handed to the Message superclass, so encode, encodedSize and decode must agree
 * on the same tags. Tags this class does not declare are kept as raw bytes and written back on
 * encode.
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

public final class PBCommunitySearchReq
        extends Message<PBCommunitySearchReq, PBCommunitySearchReq.Builder> {
    public static final ProtoAdapter<PBCommunitySearchReq> ADAPTER = new ProtoAdapter_PBCommunitySearchReq();

    /**
     * These defaults are not applied by the constructors or by decode: a field missing from the
     * input stays null, and callers substitute the default themselves.
     */
    public static final Long DEFAULT_BEGINDATE = 0L;
    public static final Long DEFAULT_ENDDATE = 0L;
    public static final PBCommunitySearchOrderBy DEFAULT_ORDERBY = PBCommunitySearchOrderBy.CSOB_CREATE_TIME;
    private static final long serialVersionUID = 0L;
    /**
     * Tag numbers are the wire contract: tags 1, 3, 4 and 10 are declared, and tag 2 or 5 to 9
     * arriving on the wire takes the unknown-field branch of decode.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long beginDate;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long endDate;
    @WireField(
            tag = 4,
            adapter = "com.braviro.as.protos.community.PBCommunitySearchOrderBy#ADAPTER"
    )
    public final PBCommunitySearchOrderBy orderBy;
    @WireField(
            tag = 10,
            adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
    )
    public final PBPagePara page;

    public PBCommunitySearchReq(Long beginDate, Long endDate, PBCommunitySearchOrderBy orderBy, PBPagePara page) {
        this(beginDate, endDate, orderBy, page, ByteString.EMPTY);
    }

    public PBCommunitySearchReq(Long beginDate, Long endDate, PBCommunitySearchOrderBy orderBy, PBPagePara page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.orderBy = orderBy;
        this.page = page;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.beginDate = beginDate;
        builder.endDate = endDate;
        builder.orderBy = orderBy;
        builder.page = page;
        // Copying unknown fields lets a decode, edit, encode round trip keep tags this class does
        // not declare.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBCommunitySearchReq)) return false;
        PBCommunitySearchReq o = (PBCommunitySearchReq) other;
        // Unknown fields take part in equality, so two requests with equal declared fields but
        // different preserved bytes are unequal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(beginDate, o.beginDate)
                && Internal.equals(endDate, o.endDate)
                && Internal.equals(orderBy, o.orderBy)
                && Internal.equals(page, o.page);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the superclass field hashCode, with 0 meaning not yet computed, so
        // a hash that really is 0 is recomputed on every call; each step multiplies by 37 and adds
        // a field hash, null counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (beginDate != null ? beginDate.hashCode() : 0);
            result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
            result = result * 37 + (orderBy != null ? orderBy.hashCode() : 0);
            result = result * 37 + (page != null ? page.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (beginDate != null) builder.append(", beginDate=").append(beginDate);
        if (endDate != null) builder.append(", endDate=").append(endDate);
        if (orderBy != null) builder.append(", orderBy=").append(orderBy);
        if (page != null) builder.append(", page=").append(page);
        // Every present field was appended with a leading ", ", and replacing characters 0 to 2
        // swaps that first separator for the class name: only endDate=5 gives
        // "PBCommunitySearchReq{endDate=5}", and with no fields the empty buffer becomes
        // "PBCommunitySearchReq{}".
        return builder.replace(0, 2, "PBCommunitySearchReq{").append('}').toString();
    }

    static final class ProtoAdapter_PBCommunitySearchReq
            extends ProtoAdapter<PBCommunitySearchReq> {
        public ProtoAdapter_PBCommunitySearchReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBCommunitySearchReq.class);
        }

        @Override
        public int encodedSize(PBCommunitySearchReq value) {
            // encodedSizeWithTag yields 0 for a null value, so absent fields add nothing; this sum
            // must match what encode writes, because it becomes the length prefix when this
            // message is nested.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.beginDate)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.endDate)
                    + PBCommunitySearchOrderBy.ADAPTER.encodedSizeWithTag(4, value.orderBy)
                    + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBCommunitySearchReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.beginDate);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.endDate);
            PBCommunitySearchOrderBy.ADAPTER.encodeWithTag(writer, 4, value.orderBy);
            PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBCommunitySearchReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the span opened by beginMessage; a repeated tag
            // overwrites the earlier value, and for page the later message replaces the earlier
            // one rather than merging with it.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.beginDate(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.endDate(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        try {
                            builder.orderBy(PBCommunitySearchOrderBy.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A number with no matching constant becomes a VARINT unknown field
                            // under tag 4 instead of failing, so orderBy stays null but
                            // re-encoding still writes the original number.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 10:
                        builder.page(PBPagePara.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and stored
                        // unparsed.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // The token from beginMessage must be passed back so the reader returns to the bounds
            // of any enclosing message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBCommunitySearchReq redact(PBCommunitySearchReq value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into the nested page message and drops all unknown bytes; the
            // other declared fields carry no redaction marker and are kept.
            if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBCommunitySearchReq, Builder> {
        public Long beginDate;

        public Long endDate;

        public PBCommunitySearchOrderBy orderBy;

        public PBPagePara page;

        public Builder() {
        }

        public Builder beginDate(Long beginDate) {
            this.beginDate = beginDate;
            return this;
        }

        public Builder endDate(Long endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder orderBy(PBCommunitySearchOrderBy orderBy) {
            this.orderBy = orderBy;
            return this;
        }

        public Builder page(PBPagePara page) {
            this.page = page;
            return this;
        }

        @Override
        public PBCommunitySearchReq build() {
            return new PBCommunitySearchReq(beginDate, endDate, orderBy, page, super.buildUnknownFields());
        }
    }
}
