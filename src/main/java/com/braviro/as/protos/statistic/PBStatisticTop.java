/*
 * An immutable Wire protobuf message with three optional scalars and the unknown fields it has
 * retained. maxDate is an unsigned 64-bit varint under tag 1, type is an unsigned 32-bit varint
 * under tag 2, and maxIncrement is a 32-bit float under tag 3. The nested adapter is the codec:
 * encodedSize and encode walk the fields in the same order, and decode fills a Builder tag by tag
 * before building. PBStatisticTopList holds these messages under its repeated tag 1 and calls this
 * ADAPTER once for each entry.
 */
package com.braviro.as.protos.statistic;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBStatisticTop extends Message<PBStatisticTop, PBStatisticTop.Builder> {
    /**
     * Every constructor hands this codec to the Message superclass, and PBStatisticTopList's
     * adapter calls it for each list entry.
     */
    public static final ProtoAdapter<PBStatisticTop> ADAPTER = new ProtoAdapter_PBStatisticTop();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_MAXDATE = 0L;

    public static final Integer DEFAULT_TYPE = 0;

    public static final Float DEFAULT_MAXINCREMENT = 0F;

    /**
     * 日期
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long maxDate;

    /**
     * 类型
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    /**
     * 最大增长
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float maxIncrement;

    public PBStatisticTop(Long maxDate, Integer type, Float maxIncrement) {
        // With no unknown bytes attached, this message encodes to exactly its three tagged fields.
        this(maxDate, type, maxIncrement, ByteString.EMPTY);
    }

    public PBStatisticTop(Long maxDate, Integer type, Float maxIncrement, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Values are stored as given, and null means unset, so the adapter neither writes nor
        // counts that field.
        this.maxDate = maxDate;
        this.type = type;
        this.maxIncrement = maxIncrement;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.maxDate = maxDate;
        builder.type = type;
        builder.maxIncrement = maxIncrement;
        // Keeping the unknown bytes lets a value rebuilt from the builder encode them again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBStatisticTop)) return false;
        PBStatisticTop o = (PBStatisticTop) other;
        // maxIncrement is compared with Float.equals, so NaN equals NaN, while 0.0F and -0.0F are
        // not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(maxDate, o.maxDate)
                && Internal.equals(type, o.type)
                && Internal.equals(maxIncrement, o.maxIncrement);
    }

    @Override
    public int hashCode() {
        // A cached 0 means "not computed yet". Float.hashCode comes from the float's bit pattern,
        // so 0.0F and -0.0F hash differently, which agrees with equals.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (maxDate != null ? maxDate.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (maxIncrement != null ? maxIncrement.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (maxDate != null) builder.append(", maxDate=").append(maxDate);
        if (type != null) builder.append(", type=").append(type);
        // With type 2 and maxIncrement 1.5 set, the result is "PBStatisticTop{type=2,
        // maxIncrement=1.5}".
        if (maxIncrement != null) builder.append(", maxIncrement=").append(maxIncrement);
        return builder.replace(0, 2, "PBStatisticTop{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBStatisticTop, Builder> {
        public Long maxDate;

        public Integer type;

        public Float maxIncrement;

        /**
         * Every field starts out null, so building straight away gives a message that encodes to
         * zero bytes.
         */
        public Builder() {
        }

        /**
         * 日期
         */
        public Builder maxDate(Long maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        /**
         * 类型
         */
        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        /**
         * 最大增长
         */
        public Builder maxIncrement(Float maxIncrement) {
            this.maxIncrement = maxIncrement;
            return this;
        }

        @Override
        public PBStatisticTop build() {
            return new PBStatisticTop(maxDate, type, maxIncrement, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBStatisticTop extends ProtoAdapter<PBStatisticTop> {
        public ProtoAdapter_PBStatisticTop() {
            super(FieldEncoding.LENGTH_DELIMITED, PBStatisticTop.class);
        }

        @Override
        public int encodedSize(PBStatisticTop value) {
            // Take maxDate 300, type 1 and maxIncrement set. maxDate costs 1+2 = 3 bytes, type
            // costs 1+1 = 2, and the float always costs 1+4 = 5 bytes, for 10 in all with no
            // unknown fields.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.maxDate)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type)
                    + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.maxIncrement)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBStatisticTop value) throws IOException {
            // Fields are written in tag order, and the unknown bytes come last with their own keys
            // already in place.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.maxDate);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.maxIncrement);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBStatisticTop decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token has to reach endMessage after the loop, and nextTag returns -1 when this
            // message's bytes run out.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.maxDate(ProtoAdapter.UINT64.decode(reader)); break;
                    // UINT32 decodes into a signed Integer, so wire values above Integer.MAX_VALUE
                    // arrive negative.
                    case 2: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
                    // FLOAT reads a fixed four bytes. A tag that appears again overwrites the
                    // value read earlier.
                    case 3: builder.maxIncrement(ProtoAdapter.FLOAT.decode(reader)); break;
                    default: {
                        // Tags other than 1 to 3 are read raw by their wire type and kept as
                        // unknown fields.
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
        public PBStatisticTop redact(PBStatisticTop value) {
            // None of these fields has a redact step, so the redacted copy keeps maxDate, type and
            // maxIncrement and loses only the unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
