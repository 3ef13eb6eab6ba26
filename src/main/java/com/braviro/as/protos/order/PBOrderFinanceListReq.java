/*
 * Defines an immutable protobuf request message, built on the Wire library, that filters a finance
 * order list by transaction type, date range, name lookup, date type, order type and paging.
 * Callers create instances through the constructors or through Builder. newBuilder copies every
 * field back into a Builder so that a changed copy can be made. The nested adapter converts the
 * message to bytes and back, field by field, under the tags given in each WireField annotation. It
 * keeps any tag it does not know as unknown fields, so those fields survive a decode and re-encode
 * round trip.
 */
package com.braviro.as.protos.order;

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

public final class PBOrderFinanceListReq extends Message<PBOrderFinanceListReq, PBOrderFinanceListReq.Builder> {
    /**
     * Single shared codec. The constructor hands it to the message superclass, and encoding,
     * decoding, sizing and redaction all go through it.
     */
    public static final ProtoAdapter<PBOrderFinanceListReq> ADAPTER = new ProtoAdapter_PBOrderFinanceListReq();
    /**
     * Per-field defaults. The constructors store whatever is passed without applying these, so a
     * field left unset stays null.
     */
    public static final PBOrderFinanceTransType DEFAULT_TRANSTYPE = PBOrderFinanceTransType.OFLT_ALL;
    public static final Long DEFAULT_BEGINDATE = 0L;
    public static final Long DEFAULT_ENDDATE = 0L;
    public static final PBQueryOrderNameType DEFAULT_NAMETYPE = PBQueryOrderNameType.QONT_BY_USER_NAME;
    public static final String DEFAULT_NAME = "";
    public static final PBBgQueryDateType DEFAULT_DATETYPE = PBBgQueryDateType.ALL;
    public static final PBOrderType DEFAULT_ORDERTYPE = PBOrderType.OT_TEAM_SMS_OUTCOME;
    private static final long serialVersionUID = 0L;
    /**
     * Tag numbers are each field's identity on the wire and are not contiguous (1, 2, 3, 5, 6, 10,
     * 12, 15). The adapter below repeats the same numbers, and changing one makes previously
     * encoded data decode into the wrong field.
     */
    @WireField(
            tag = 1,
            adapter = "com.braviro.as.protos.order.PBOrderFinanceTransType#ADAPTER"
    )
    public final PBOrderFinanceTransType transType;
    /**
     * 开始日期
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long beginDate;
    /**
     * 结束日期
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long endDate;
    @WireField(
            tag = 5,
            adapter = "com.braviro.as.protos.order.PBQueryOrderNameType#ADAPTER"
    )
    public final PBQueryOrderNameType nameType;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;
    @WireField(
            tag = 10,
            adapter = "com.braviro.as.protos.order.PBBgQueryDateType#ADAPTER"
    )
    public final PBBgQueryDateType dateType;
    @WireField(
            tag = 12,
            adapter = "com.braviro.as.protos.order.PBOrderType#ADAPTER"
    )
    public final PBOrderType orderType;
    /**
     * 分页数据
     */
    @WireField(
            tag = 15,
            adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
    )
    public final PBPagePara page;

    /**
     * Convenience form for a message with no unknown fields; it delegates with an empty byte
     * string.
     */
    public PBOrderFinanceListReq(PBOrderFinanceTransType transType, Long beginDate, Long endDate, PBQueryOrderNameType nameType, String name, PBBgQueryDateType dateType, PBOrderType orderType, PBPagePara page) {
        this(transType, beginDate, endDate, nameType, name, dateType, orderType, page, ByteString.EMPTY);
    }

    /**
     * Stores every argument exactly as given, with no null checks and no defaulting. unknownFields
     * holds the raw bytes of tags this class does not model.
     */
    public PBOrderFinanceListReq(PBOrderFinanceTransType transType, Long beginDate, Long endDate, PBQueryOrderNameType nameType, String name, PBBgQueryDateType dateType, PBOrderType orderType, PBPagePara page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.transType = transType;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.nameType = nameType;
        this.name = name;
        this.dateType = dateType;
        this.orderType = orderType;
        this.page = page;
    }

    /**
     * Copies all eight fields and the unknown bytes, so calling build() on the untouched builder
     * yields a message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.transType = transType;
        builder.beginDate = beginDate;
        builder.endDate = endDate;
        builder.nameType = nameType;
        builder.name = name;
        builder.dateType = dateType;
        builder.orderType = orderType;
        builder.page = page;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares the unknown bytes first, then each field with null-safe equality. Two messages with
     * the same field values but different unknown tags are therefore not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBOrderFinanceListReq)) return false;
        PBOrderFinanceListReq o = (PBOrderFinanceListReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(transType, o.transType)
                && Internal.equals(beginDate, o.beginDate)
                && Internal.equals(endDate, o.endDate)
                && Internal.equals(nameType, o.nameType)
                && Internal.equals(name, o.name)
                && Internal.equals(dateType, o.dateType)
                && Internal.equals(orderType, o.orderType)
                && Internal.equals(page, o.page);
    }

    /**
     * Caches the result in the inherited hashCode field after the first computation. A combined
     * value of exactly 0 looks the same as "not yet computed", so it is recomputed on every call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 before adding the next field, so equal values in
            // different fields give different hashes; a null field adds 0.
            result = result * 37 + (transType != null ? transType.hashCode() : 0);
            result = result * 37 + (beginDate != null ? beginDate.hashCode() : 0);
            result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
            result = result * 37 + (nameType != null ? nameType.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (dateType != null ? dateType.hashCode() : 0);
            result = result * 37 + (orderType != null ? orderType.hashCode() : 0);
            result = result * 37 + (page != null ? page.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Appends only non-null fields, each prefixed with ", ", then replaces the first two
     * characters with the class name and an opening brace. With only name set to "x" the result is
     * "PBOrderFinanceListReq{name=x}"; with every field null the empty text becomes
     * "PBOrderFinanceListReq{}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (transType != null) builder.append(", transType=").append(transType);
        if (beginDate != null) builder.append(", beginDate=").append(beginDate);
        if (endDate != null) builder.append(", endDate=").append(endDate);
        if (nameType != null) builder.append(", nameType=").append(nameType);
        if (name != null) builder.append(", name=").append(name);
        if (dateType != null) builder.append(", dateType=").append(dateType);
        if (orderType != null) builder.append(", orderType=").append(orderType);
        if (page != null) builder.append(", page=").append(page);
        return builder.replace(0, 2, "PBOrderFinanceListReq{").append('}').toString();
    }

    /**
     * Mutable holder with public fields and chained setters. Each build() creates a new immutable
     * message from the values held at that moment.
     */
    public static final class Builder extends Message.Builder<PBOrderFinanceListReq, Builder> {
        public PBOrderFinanceTransType transType;

        public Long beginDate;

        public Long endDate;

        public PBQueryOrderNameType nameType;

        public String name;

        public PBBgQueryDateType dateType;

        public PBOrderType orderType;

        public PBPagePara page;

        public Builder() {
        }

        public Builder transType(PBOrderFinanceTransType transType) {
            this.transType = transType;
            return this;
        }

        /**
         * 开始日期
         */
        public Builder beginDate(Long beginDate) {
            this.beginDate = beginDate;
            return this;
        }

        /**
         * 结束日期
         */
        public Builder endDate(Long endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder nameType(PBQueryOrderNameType nameType) {
            this.nameType = nameType;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder dateType(PBBgQueryDateType dateType) {
            this.dateType = dateType;
            return this;
        }

        public Builder orderType(PBOrderType orderType) {
            this.orderType = orderType;
            return this;
        }

        /**
         * 分页数据
         */
        public Builder page(PBPagePara page) {
            this.page = page;
            return this;
        }

        @Override
        public PBOrderFinanceListReq build() {
            // Attaches the unknown fields gathered through addUnknownField during decoding or
            // copied in by newBuilder.
            return new PBOrderFinanceListReq(transType, beginDate, endDate, nameType, name, dateType, orderType, page, super.buildUnknownFields());
        }
    }

    /**
     * Uses length-delimited encoding because the message travels as a byte block when it is
     * embedded in another message.
     */
    static final class ProtoAdapter_PBOrderFinanceListReq extends ProtoAdapter<PBOrderFinanceListReq> {
        public ProtoAdapter_PBOrderFinanceListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBOrderFinanceListReq.class);
        }

        @Override
        public int encodedSize(PBOrderFinanceListReq value) {
            // Sums each field's tagged size, where a null field contributes nothing, then adds the
            // raw unknown bytes at their exact length. The tags must match the ones written in
            // encode, or the declared length will not fit the bytes.
            return PBOrderFinanceTransType.ADAPTER.encodedSizeWithTag(1, value.transType)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.beginDate)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.endDate)
                    + PBQueryOrderNameType.ADAPTER.encodedSizeWithTag(5, value.nameType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.name)
                    + PBBgQueryDateType.ADAPTER.encodedSizeWithTag(10, value.dateType)
                    + PBOrderType.ADAPTER.encodedSizeWithTag(12, value.orderType)
                    + PBPagePara.ADAPTER.encodedSizeWithTag(15, value.page)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBOrderFinanceListReq value) throws IOException {
            // Writes the known fields in ascending tag order, skipping nulls, then appends the
            // stored unknown bytes unchanged.
            PBOrderFinanceTransType.ADAPTER.encodeWithTag(writer, 1, value.transType);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.beginDate);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.endDate);
            PBQueryOrderNameType.ADAPTER.encodeWithTag(writer, 5, value.nameType);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.name);
            PBBgQueryDateType.ADAPTER.encodeWithTag(writer, 10, value.dateType);
            PBOrderType.ADAPTER.encodeWithTag(writer, 12, value.orderType);
            PBPagePara.ADAPTER.encodeWithTag(writer, 15, value.page);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBOrderFinanceListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage so the reader returns
            // to the bounds of the enclosing data.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. A tag that appears twice
            // overwrites the earlier value in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.transType(PBOrderFinanceTransType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number with no matching constant is kept as a varint unknown
                            // field instead of failing, so encode writes it out again. For
                            // example, transType 7 is stored as unknown tag 1 while the field
                            // itself stays null.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: {
                        // UINT64 is read into a signed Long, so values above Long.MAX_VALUE come
                        // out negative.
                        builder.beginDate(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.endDate(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 5: {
                        try {
                            builder.nameType(PBQueryOrderNameType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 6: {
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 10: {
                        try {
                            builder.dateType(PBBgQueryDateType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 12: {
                        try {
                            builder.orderType(PBOrderType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 15: {
                        // Decodes the nested paging message with its own adapter from its
                        // length-delimited bytes.
                        builder.page(PBPagePara.ADAPTER.decode(reader));
                        break;
                    }
                    default: {
                        // Reads any tag not listed, such as 4, with its raw encoding and keeps it
                        // as an unknown field, so its data is not lost.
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
        public PBOrderFinanceListReq redact(PBOrderFinanceListReq value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into page. The other fields carry no redaction marking and are
            // kept, while the unknown fields are dropped.
            if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
