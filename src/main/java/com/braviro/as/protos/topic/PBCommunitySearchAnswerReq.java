/*
 * Defines an immutable Wire protobuf message holding a uint32 locationId, three uint64 values
 * (beginDate, endDate, topicId), a topicTitle string, a PBCommunitySearchType enum, a nested
 * PBPagePara page, and any unrecognised fields. Instances come from the constructors or a Builder,
 * and the static ADAPTER encodes, decodes and redacts them. The type field is decoded through
 * PBCommunitySearchType.ADAPTER. If the enum does not know a number, that number is kept as an
 * unknown field instead of failing the whole decode. Any field may be null and is then omitted
 * from the bytes.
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

public final class PBCommunitySearchAnswerReq extends Message<PBCommunitySearchAnswerReq, PBCommunitySearchAnswerReq.Builder> {
    public static final ProtoAdapter<PBCommunitySearchAnswerReq> ADAPTER = new ProtoAdapter_PBCommunitySearchAnswerReq();

    private static final long serialVersionUID = 0L;

    /**
     * None of these defaults is substituted here. For example, a message decoded without tag 8 has
     * type null, not CSTT_ALL, so readers must handle null themselves.
     */
    public static final Integer DEFAULT_LOCATIONID = 0;

    public static final Long DEFAULT_BEGINDATE = 0L;

    public static final Long DEFAULT_ENDDATE = 0L;

    public static final Long DEFAULT_TOPICID = 0L;

    public static final String DEFAULT_TOPICTITLE = "";

    public static final PBCommunitySearchType DEFAULT_TYPE = PBCommunitySearchType.CSTT_ALL;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer locationId;

    /**
     * uint64 is held in a signed Long, so wire values above Long.MAX_VALUE show up as negative
     * numbers in Java.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long beginDate;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long endDate;

    /**
     * Tags jump from 3 to 5 and from 8 to 10; decode treats bytes under 4, 7, 9 or any other
     * unlisted tag as unknown fields.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long topicId;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String topicTitle;

    @WireField(
            tag = 8,
            adapter = "com.braviro.as.protos.topic.PBCommunitySearchType#ADAPTER"
    )
    public final PBCommunitySearchType type;

    @WireField(
            tag = 10,
            adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
    )
    public final PBPagePara page;

    public PBCommunitySearchAnswerReq(Integer locationId, Long beginDate, Long endDate, Long topicId, String topicTitle, PBCommunitySearchType type, PBPagePara page) {
        this(locationId, beginDate, endDate, topicId, topicTitle, type, page, ByteString.EMPTY);
    }

    public PBCommunitySearchAnswerReq(Integer locationId, Long beginDate, Long endDate, Long topicId, String topicTitle, PBCommunitySearchType type, PBPagePara page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.locationId = locationId;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.topicId = topicId;
        this.topicTitle = topicTitle;
        this.type = type;
        this.page = page;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.locationId = locationId;
        builder.beginDate = beginDate;
        builder.endDate = endDate;
        builder.topicId = topicId;
        builder.topicTitle = topicTitle;
        builder.type = type;
        builder.page = page;
        // Unknown fields are copied so that a rebuilt message encodes them again; type and page
        // keep the same references.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBCommunitySearchAnswerReq)) return false;
        PBCommunitySearchAnswerReq o = (PBCommunitySearchAnswerReq) other;
        // Equality covers unknown fields as well, so two requests that differ only in an
        // unrecognised enum number under tag 8 compare unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(locationId, o.locationId)
                && Internal.equals(beginDate, o.beginDate)
                && Internal.equals(endDate, o.endDate)
                && Internal.equals(topicId, o.topicId)
                && Internal.equals(topicTitle, o.topicTitle)
                && Internal.equals(type, o.type)
                && Internal.equals(page, o.page);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is cached, with 0 meaning "not yet computed". Each step multiplies by 37 and
        // then adds the next field's hash, so field order matters. For example, with unknown-field
        // hash h and only locationId=1 set, the result is h*37+1, which is then multiplied by 37
        // once for each of the six later null fields.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (locationId != null ? locationId.hashCode() : 0);
            result = result * 37 + (beginDate != null ? beginDate.hashCode() : 0);
            result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
            result = result * 37 + (topicId != null ? topicId.hashCode() : 0);
            result = result * 37 + (topicTitle != null ? topicTitle.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (page != null ? page.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (locationId != null) builder.append(", locationId=").append(locationId);
        if (beginDate != null) builder.append(", beginDate=").append(beginDate);
        if (endDate != null) builder.append(", endDate=").append(endDate);
        if (topicId != null) builder.append(", topicId=").append(topicId);
        if (topicTitle != null) builder.append(", topicTitle=").append(topicTitle);
        if (type != null) builder.append(", type=").append(type);
        if (page != null) builder.append(", page=").append(page);
        // With locationId=3 and every other field null this gives
        // PBCommunitySearchAnswerReq{locationId=3}; replace(0, 2, ...) removes the leading ", " of
        // the first entry.
        return builder.replace(0, 2, "PBCommunitySearchAnswerReq{").append('}').toString();
    }

    /**
     * A mutable holder with public fields and chained setters. Nothing is validated, so, for
     * example, beginDate may exceed endDate and build still succeeds.
     */
    public static final class Builder extends Message.Builder<PBCommunitySearchAnswerReq, Builder> {
        public Integer locationId;

        public Long beginDate;

        public Long endDate;

        public Long topicId;

        public String topicTitle;

        public PBCommunitySearchType type;

        public PBPagePara page;

        public Builder() {
        }

        public Builder locationId(Integer locationId) {
            this.locationId = locationId;
            return this;
        }

        public Builder beginDate(Long beginDate) {
            this.beginDate = beginDate;
            return this;
        }

        public Builder endDate(Long endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder topicId(Long topicId) {
            this.topicId = topicId;
            return this;
        }

        public Builder topicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
            return this;
        }

        public Builder type(PBCommunitySearchType type) {
            this.type = type;
            return this;
        }

        public Builder page(PBPagePara page) {
            this.page = page;
            return this;
        }

        @Override
        public PBCommunitySearchAnswerReq build() {
            // buildUnknownFields gathers whatever the decoder or newBuilder added, so those bytes
            // end up in the new message.
            return new PBCommunitySearchAnswerReq(locationId, beginDate, endDate, topicId, topicTitle, type, page, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBCommunitySearchAnswerReq extends ProtoAdapter<PBCommunitySearchAnswerReq> {
        public ProtoAdapter_PBCommunitySearchAnswerReq() {
            // LENGTH_DELIMITED because the message travels as a length-prefixed byte block when
            // nested.
            super(FieldEncoding.LENGTH_DELIMITED, PBCommunitySearchAnswerReq.class);
        }

        @Override
        public int encodedSize(PBCommunitySearchAnswerReq value) {
            // The sizes must match what encode writes, since the total becomes the length prefix;
            // null fields add 0.
            int size = 0;
            size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.locationId);
            size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.beginDate);
            size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.endDate);
            size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.topicId);
            size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.topicTitle);
            // A null type adds nothing; a set type costs its tag plus the varint of its number.
            size += PBCommunitySearchType.ADAPTER.encodedSizeWithTag(8, value.type);
            size += PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, PBCommunitySearchAnswerReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.locationId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.beginDate);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.endDate);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.topicId);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.topicTitle);
            PBCommunitySearchType.ADAPTER.encodeWithTag(writer, 8, value.type);
            PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
            // Unknown fields, including an unrecognised enum number kept from decode, are written
            // after all known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBCommunitySearchAnswerReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1 at the message boundary; a repeated tag
            // overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.locationId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.beginDate(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.endDate(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.topicId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.topicTitle(ProtoAdapter.STRING.decode(reader)); break;
                    // For a number with no PBCommunitySearchType constant, the adapter throws
                    // EnumConstantNotFoundException. Catching it and storing the raw number as a
                    // VARINT unknown field leaves type null, but encode still writes the number
                    // back out.
                    case 8: {
                        try {
                            builder.type(PBCommunitySearchType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The widening to long matches the Long values Wire uses for VARINT
                            // unknown fields.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
                    default: {
                        // Any other tag is read according to its wire encoding and kept as an
                        // unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token pairs this call with beginMessage and closes this message's byte range
            // before building.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBCommunitySearchAnswerReq redact(PBCommunitySearchAnswerReq value) {
            Builder builder = value.newBuilder();
            // Only the nested page is redacted and unknown fields are cleared; every scalar field
            // and type pass through unchanged.
            if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
