/*
 * Carries a list of timeline statistic rows plus a nested paging result as an immutable Wire
 * protobuf message. The Builder starts with an empty mutable list that decode appends to, one
 * element per tag-1 entry. build() hands that list to the constructor, which stores it through
 * Internal.immutableCopyOf. Size calculation, encoding and redaction pass the rows to
 * PBTimeLineStatistic.ADAPTER and the paging field to PBPageInfo.ADAPTER, while unrecognised tags
 * are kept as raw bytes and written back last.
 */
package com.braviro.as.protos.team;

import com.braviro.framework.protos.PBPageInfo;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class PBTimeLineStatisticsRsp extends Message<PBTimeLineStatisticsRsp, PBTimeLineStatisticsRsp.Builder> {
    public static final ProtoAdapter<PBTimeLineStatisticsRsp> ADAPTER = new ProtoAdapter_PBTimeLineStatisticsRsp();

    private static final long serialVersionUID = 0L;

    /**
     * Each element is written as its own tag-1 entry, so list order is wire order. An empty list
     * writes no bytes for this field.
     */
    @WireField(
            tag = 1,
            adapter = "com.braviro.as.protos.team.PBTimeLineStatistic#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBTimeLineStatistic> statistics;

    @WireField(
            tag = 10,
            adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
    )
    public final PBPageInfo pageInfo;

    public PBTimeLineStatisticsRsp(List<PBTimeLineStatistic> statistics, PBPageInfo pageInfo) {
        this(statistics, pageInfo, ByteString.EMPTY);
    }

    public PBTimeLineStatisticsRsp(List<PBTimeLineStatistic> statistics, PBPageInfo pageInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.statistics = Internal.immutableCopyOf("statistics", statistics);
        this.pageInfo = pageInfo;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.statistics = Internal.copyOf("statistics", statistics);
        builder.pageInfo = pageInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PBTimeLineStatisticsRsp)) {
            return false;
        }
        PBTimeLineStatisticsRsp o = (PBTimeLineStatisticsRsp) other;
        // statistics is compared and hashed without the null check that pageInfo gets, so this
        // code relies on the list field being non-null. List equality compares elements one by
        // one, in order.
        return unknownFields().equals(o.unknownFields())
                && statistics.equals(o.statistics) && Internal.equals(pageInfo, o.pageInfo);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();

            // The list's hash depends on element order, so the same rows in a different order give
            // a different result.
            result = result * 37 + statistics.hashCode();
            result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is omitted just as a null pageInfo is, so a message with neither prints
        // PBTimeLineStatisticsRsp{}.
        if (!statistics.isEmpty()) builder.append(", statistics=").append(statistics);
        if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
        return builder.replace(0, 2, "PBTimeLineStatisticsRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBTimeLineStatisticsRsp, Builder> {
        public List<PBTimeLineStatistic> statistics;

        public PBPageInfo pageInfo;

        public Builder() {
            // The list starts mutable so decode can call statistics.add directly. If nothing is
            // added, build() receives an empty list.
            statistics = Internal.newMutableList();
        }

        public Builder statistics(List<PBTimeLineStatistic> statistics) {
            // The given list replaces, rather than extends, whatever the builder held, including
            // rows already added.
            Internal.checkElementsNotNull(statistics);
            this.statistics = statistics;
            return this;
        }

        public Builder pageInfo(PBPageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        @Override
        public PBTimeLineStatisticsRsp build() {
            return new PBTimeLineStatisticsRsp(statistics, pageInfo, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBTimeLineStatisticsRsp extends ProtoAdapter<PBTimeLineStatisticsRsp> {
        public ProtoAdapter_PBTimeLineStatisticsRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, PBTimeLineStatisticsRsp.class);
        }

        @Override
        public int encodedSize(PBTimeLineStatisticsRsp value) {
            // Repeated size is the sum, over the elements, of one key byte, a length varint and
            // the element's own size. Two rows of 5 bytes each cost (1+1+5)*2 = 14, before
            // pageInfo and the unknown bytes are added.
            return PBTimeLineStatistic.ADAPTER.asRepeated().encodedSizeWithTag(1, value.statistics)
                    + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.pageInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBTimeLineStatisticsRsp value) throws IOException {
            PBTimeLineStatistic.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.statistics);
            PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.pageInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBTimeLineStatisticsRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each tag-1 entry appends one decoded row rather than replacing, which
                        // keeps input order.
                        builder.statistics.add(PBTimeLineStatistic.ADAPTER.decode(reader));
                        break;
                    case 10:
                        builder.pageInfo(PBPageInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBTimeLineStatisticsRsp redact(PBTimeLineStatisticsRsp value) {
            Builder builder = value.newBuilder();
            // Each row is redacted by its own adapter, which for a row only clears that row's
            // unknown fields. The page info is then redacted if present, and finally this
            // message's unknown fields are cleared.
            Internal.redactElements(builder.statistics, PBTimeLineStatistic.ADAPTER);
            if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
