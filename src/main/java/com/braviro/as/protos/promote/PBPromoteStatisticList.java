/*
 * Wraps a page of PBPromoteStatistic rows together with a PBPageInfo as a Wire protobuf message.
 * Every element of the repeated field is written under tag 1, and decode appends one element per
 * tag-1 occurrence, so the order on the wire is the list order. The constructor keeps an
 * unmodifiable copy of the list, and the Builder starts with its own mutable list, so changes made
 * after building do not reach the message.
 */
package com.braviro.as.protos.promote;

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

public final class PBPromoteStatisticList extends Message<PBPromoteStatisticList, PBPromoteStatisticList.Builder> {
    public static final ProtoAdapter<PBPromoteStatisticList> ADAPTER = new ProtoAdapter_PBPromoteStatisticList();

    private static final long serialVersionUID = 0L;

    /**
     * Repeated field: on the wire each list element is a separate tag-1 entry, not one nested
     * array.
     */
    @WireField(
            tag = 1,
            adapter = "com.braviro.as.protos.promote.PBPromoteStatistic#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBPromoteStatistic> statistics;

    @WireField(
            tag = 2,
            adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
    )
    public final PBPageInfo pageInfo;

    public PBPromoteStatisticList(List<PBPromoteStatistic> statistics, PBPageInfo pageInfo) {
        this(statistics, pageInfo, ByteString.EMPTY);
    }

    public PBPromoteStatisticList(List<PBPromoteStatistic> statistics, PBPageInfo pageInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // immutableCopyOf keeps a private unmodifiable copy, so later edits to the caller's or the
        // builder's list do not change this message. The name argument labels the field in error
        // messages.
        this.statistics = Internal.immutableCopyOf("statistics", statistics);
        this.pageInfo = pageInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets a mutable copy, so adding or redacting elements through it leaves this
        // message untouched.
        builder.statistics = Internal.copyOf("statistics", statistics);
        builder.pageInfo = pageInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PBPromoteStatisticList)) return false;
        PBPromoteStatisticList other = (PBPromoteStatisticList) o;
        // statistics is used without a null check here and in hashCode and toString. List equality
        // requires the same elements in the same order.
        return unknownFields().equals(other.unknownFields())
                && statistics.equals(other.statistics)
                && Internal.equals(pageInfo, other.pageInfo);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + statistics.hashCode();
            result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is omitted, just like a null pageInfo.
        if (!statistics.isEmpty()) builder.append(", statistics=").append(statistics);
        if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
        return builder.replace(0, 2, "PBPromoteStatisticList{").append('}').toString();
    }

    static final class ProtoAdapter_PBPromoteStatisticList extends ProtoAdapter<PBPromoteStatisticList> {
        public ProtoAdapter_PBPromoteStatisticList() {
            super(FieldEncoding.LENGTH_DELIMITED, PBPromoteStatisticList.class);
        }

        @Override
        public int encodedSize(PBPromoteStatisticList value) {
            // The repeated adapter adds one tagged, length-prefixed entry per element, and an
            // empty list contributes 0 bytes.
            return PBPromoteStatistic.ADAPTER.asRepeated().encodedSizeWithTag(1, value.statistics)
                    + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBPromoteStatisticList value) throws IOException {
            PBPromoteStatistic.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.statistics);
            PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBPromoteStatisticList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each occurrence appends a single decoded row. This relies on the Builder
                        // constructor having created the list before decoding starts.
                        builder.statistics.add(PBPromoteStatistic.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.pageInfo(PBPageInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBPromoteStatisticList redact(PBPromoteStatisticList value) {
            Builder builder = value.newBuilder();
            // Redacts each element in place in the builder's copied list; this removes the unknown
            // fields inside each row.
            Internal.redactElements(builder.statistics, PBPromoteStatistic.ADAPTER);
            // pageInfo is optional, so it is redacted only when present.
            if (builder.pageInfo != null)
                builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBPromoteStatisticList, Builder> {
        public List<PBPromoteStatistic> statistics;

        public PBPageInfo pageInfo;

        public Builder() {
            // Begins with an empty mutable list so decode can append to it without first calling
            // the statistics setter.
            statistics = Internal.newMutableList();
        }

        /**
         * checkElementsNotNull rejects any list containing a null element. The list is kept by
         * reference until build copies it, so edits made in between are included.
         */
        public Builder statistics(List<PBPromoteStatistic> statistics) {
            Internal.checkElementsNotNull(statistics);
            this.statistics = statistics;
            return this;
        }

        public Builder pageInfo(PBPageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        @Override
        public PBPromoteStatisticList build() {
            return new PBPromoteStatisticList(statistics, pageInfo, super.buildUnknownFields());
        }
    }
}
