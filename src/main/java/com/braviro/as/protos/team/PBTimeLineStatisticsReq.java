/*
 * Describes a request made of a 64-bit unsigned start and end time plus a nested paging message at
 * tag 10, as an immutable Wire protobuf message. The Builder collects values, build() freezes
 * them, and the nested adapter exposed as ADAPTER encodes, decodes and redacts. At each of those
 * steps it hands the paging field to PBPagePara.ADAPTER. Unrecognised tags are kept as raw bytes
 * on decode and written back after the known fields on encode.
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

public final class PBTimeLineStatisticsReq extends Message<PBTimeLineStatisticsReq, PBTimeLineStatisticsReq.Builder> {
    public static final ProtoAdapter<PBTimeLineStatisticsReq> ADAPTER = new ProtoAdapter_PBTimeLineStatisticsReq();

    /**
     * Decode does not apply these defaults, so a time absent from the input stays null. Nothing
     * here checks that startTime comes before endTime.
     */
    public static final Long DEFAULT_STARTTIME = 0L;

    public static final Long DEFAULT_ENDTIME = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long startTime;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long endTime;

    /**
     * Tags 3 to 9 are not declared. Input carrying them ends up in the unknown fields rather than
     * being rejected.
     */
    @WireField(
            tag = 10,
            adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
    )
    public final PBPagePara page;

    public PBTimeLineStatisticsReq(Long startTime, Long endTime, PBPagePara page) {
        this(startTime, endTime, page, ByteString.EMPTY);
    }

    public PBTimeLineStatisticsReq(Long startTime, Long endTime, PBPagePara page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.startTime = startTime;
        this.endTime = endTime;
        this.page = page;
    }

    /**
     * The builder receives the same page reference and the unknown bytes, so calling build()
     * without changes yields an equal message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.startTime = startTime;
        builder.endTime = endTime;
        builder.page = page;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PBTimeLineStatisticsReq)) {
            return false;
        }
        PBTimeLineStatisticsReq o = (PBTimeLineStatisticsReq) other;
        // Page equality is delegated through Internal.equals to the page's own equals, and the
        // unknown bytes must match as well.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(startTime, o.startTime) && Internal.equals(endTime, o.endTime) && Internal.equals(page, o.page);
    }

    @Override
    public int hashCode() {
        // The value is cached in the inherited hashCode field, with 0 meaning not yet computed.
        // The page's hash is folded in last, after both times, through the same multiply-by-37
        // chain.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();

            result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
            result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
            result = result * 37 + (page != null ? page.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (startTime != null) builder.append(", startTime=").append(startTime);
        if (endTime != null) builder.append(", endTime=").append(endTime);
        if (page != null) builder.append(", page=").append(page);
        // With startTime 10 and the other fields unset, ", startTime=10" has its leading ", "
        // replaced, giving PBTimeLineStatisticsReq{startTime=10}.
        return builder.replace(0, 2, "PBTimeLineStatisticsReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBTimeLineStatisticsReq, Builder> {
        public Long startTime;

        public Long endTime;

        public PBPagePara page;

        public Builder() {
        }

        public Builder startTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder endTime(Long endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder page(PBPagePara page) {
            this.page = page;
            return this;
        }

        @Override
        public PBTimeLineStatisticsReq build() {
            return new PBTimeLineStatisticsReq(startTime, endTime, page, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBTimeLineStatisticsReq extends ProtoAdapter<PBTimeLineStatisticsReq> {
        public ProtoAdapter_PBTimeLineStatisticsReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBTimeLineStatisticsReq.class);
        }

        @Override
        public int encodedSize(PBTimeLineStatisticsReq value) {
            // Tag 10 still fits in a one-byte key, (10 << 3) | 2 = 82. The page therefore costs
            // one key byte, a length varint and its own encoded size, and null fields add nothing.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.startTime)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.endTime)
                    + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBTimeLineStatisticsReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.startTime);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.endTime);
            // Fields are written in tag order 1, 2, 10 with the unknown bytes last, matching the
            // sum in encodedSize.
            PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBTimeLineStatisticsReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.startTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.endTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 10:
                        // A second tag 10 replaces the earlier page instead of merging with it.
                        builder.page(PBPagePara.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read by the raw adapter for its wire type and stored,
                        // so it survives a decode and re-encode.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBTimeLineStatisticsReq redact(PBTimeLineStatisticsReq value) {
            Builder builder = value.newBuilder();
            // Redaction is pushed down into the nested page before this message's unknown fields
            // are cleared. A null page is left null.
            if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
