/*
 * An immutable Wire protobuf request that carries a begin time and an end time as unsigned 64-bit
 * varints under tags 1 and 3, plus a PBPagePara under tag 15. Any of the three can be null when it
 * is not set. Callers either fill a Builder and call build or use a constructor, and newBuilder
 * moves every field and the unknown bytes back into a Builder. The nested adapter writes the
 * fields in tag order and then the retained unknown bytes, and its size method has to count the
 * same parts. Its decode loop reads the fields back and sends every other tag, tag 2 included, to
 * the unknown fields.
 */
package com.braviro.as.protos.statistic;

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
 * 统计查询
 */
public final class PBStatisticQueryReq extends Message<PBStatisticQueryReq, PBStatisticQueryReq.Builder> {
    /**
     * Each constructor hands this adapter to the Message superclass, which links every request to
     * the codec defined below.
     */
    public static final ProtoAdapter<PBStatisticQueryReq> ADAPTER = new ProtoAdapter_PBStatisticQueryReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_BEGINDATE = 0L;

    public static final Long DEFAULT_ENDDATE = 0L;

    /**
     * 开始时间
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long beginDate;

    /**
     * 结束时间
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long endDate;

    /**
     * 分页参数
     */
    @WireField(
            tag = 15,
            adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
    )
    public final PBPagePara page;

    public PBStatisticQueryReq(Long beginDate, Long endDate, PBPagePara page) {
        this(beginDate, endDate, page, ByteString.EMPTY);
    }

    public PBStatisticQueryReq(Long beginDate, Long endDate, PBPagePara page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A null value marks a field as unset, and the adapter neither writes it nor counts it.
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.page = page;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.beginDate = beginDate;
        builder.endDate = endDate;
        builder.page = page;
        // Copying the unknown bytes lets a request rebuilt from the builder keep the fields this
        // code does not recognize.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBStatisticQueryReq)) return false;
        PBStatisticQueryReq o = (PBStatisticQueryReq) other;
        // Internal.equals counts two nulls as equal, so a field unset on both sides matches. The
        // unknown bytes must match as well, so two requests that differ only in an unrecognized
        // field are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(beginDate, o.beginDate)
                && Internal.equals(endDate, o.endDate)
                && Internal.equals(page, o.page);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means "not computed", so a request whose real hash is 0 is hashed
        // again on every call. With unknown hash u, beginDate 5 and the other fields null, the
        // result is ((u*37 + 5)*37 + 0)*37 + 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (beginDate != null ? beginDate.hashCode() : 0);
            result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
            result = result * 37 + (page != null ? page.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With beginDate 5 set and the rest null, this produces ", beginDate=5", and the replace
        // step turns it into "PBStatisticQueryReq{beginDate=5}".
        if (beginDate != null) builder.append(", beginDate=").append(beginDate);
        if (endDate != null) builder.append(", endDate=").append(endDate);
        if (page != null) builder.append(", page=").append(page);
        return builder.replace(0, 2, "PBStatisticQueryReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBStatisticQueryReq, Builder> {
        public Long beginDate;

        public Long endDate;

        public PBPagePara page;

        /**
         * Every field starts out null, so calling build without any setter gives a request that
         * encodes to zero bytes.
         */
        public Builder() {
        }

        /**
         * 开始时间
         */
        public Builder beginDate(Long beginDate) {
            this.beginDate = beginDate;
            return this;
        }

        /**
         * 结束时间
         */
        public Builder endDate(Long endDate) {
            this.endDate = endDate;
            return this;
        }

        /**
         * 分页参数
         */
        public Builder page(PBPagePara page) {
            this.page = page;
            return this;
        }

        @Override
        public PBStatisticQueryReq build() {
            return new PBStatisticQueryReq(beginDate, endDate, page, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBStatisticQueryReq extends ProtoAdapter<PBStatisticQueryReq> {
        public ProtoAdapter_PBStatisticQueryReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBStatisticQueryReq.class);
        }

        @Override
        public int encodedSize(PBStatisticQueryReq value) {
            // A uint64 field costs one key byte plus a varint: beginDate 300 needs two varint
            // bytes, so tag 1 adds 3. The key for tag 15, 15<<3 | 2 = 122, is below 128 and still
            // fits in one byte.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.beginDate)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.endDate)
                    + PBPagePara.ADAPTER.encodedSizeWithTag(15, value.page)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBStatisticQueryReq value) throws IOException {
            // Null fields write nothing, so the bytes appear only for the fields that are set, in
            // the order 1, 3, 15, with the unknown bytes after them.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.beginDate);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.endDate);
            PBPagePara.ADAPTER.encodeWithTag(writer, 15, value.page);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBStatisticQueryReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must come back to endMessage, which closes this
            // message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // UINT64 decodes into a signed Long, so wire values above Long.MAX_VALUE
                    // arrive negative. If a tag is repeated, the last value wins.
                    case 1: builder.beginDate(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.endDate(ProtoAdapter.UINT64.decode(reader)); break;
                    case 15: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
                    // Any tag other than 1, 3 or 15 lands here, including tag 2, which this type
                    // does not define. It is read by its wire type and kept so the next encode
                    // writes it again.
                    default: {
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
        public PBStatisticQueryReq redact(PBStatisticQueryReq value) {
            Builder builder = value.newBuilder();
            // Only page goes through its adapter's redact step. beginDate and endDate stay as they
            // are, and the unknown bytes are cleared.
            if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
