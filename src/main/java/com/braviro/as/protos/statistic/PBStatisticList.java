/*
 * An immutable Wire protobuf message that holds a repeated list of PBStatistic entries under tag 1
 * and an optional PBPageInfo under tag 10, and keeps any unrecognized fields as raw bytes. Values
 * are built either through a constructor or through Builder.build, and newBuilder turns an
 * existing message back into an editable Builder. The nested adapter is the codec. Its encode
 * writes tag 1, then tag 10, then the unknown bytes, and encodedSize has to add up exactly those
 * same parts. Its decode fills a Builder record by record and calls build once the input runs out.
 */
package com.braviro.as.protos.statistic;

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

public final class PBStatisticList extends Message<PBStatisticList, PBStatisticList.Builder> {
    /**
     * Every constructor passes this adapter to the Message superclass, so encoding any instance
     * runs through the adapter class at the bottom of this file.
     */
    public static final ProtoAdapter<PBStatisticList> ADAPTER = new ProtoAdapter_PBStatisticList();

    private static final long serialVersionUID = 0L;

    /**
     * 统计信息
     */
    @WireField(
            tag = 1,
            adapter = "com.braviro.as.protos.statistic.PBStatistic#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBStatistic> items;

    /**
     * 分页信息
     */
    @WireField(
            tag = 10,
            adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
    )
    public final PBPageInfo pageInfo;

    public PBStatisticList(List<PBStatistic> items, PBPageInfo pageInfo) {
        // ByteString.EMPTY means there are no extra bytes, so encode writes nothing after tag 10.
        this(items, pageInfo, ByteString.EMPTY);
    }

    public PBStatisticList(List<PBStatistic> items, PBPageInfo pageInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Storing the list through Internal.immutableCopyOf makes the field read-only and
        // non-null. For that reason equals, hashCode and toString call items directly, without a
        // null check.
        this.items = Internal.immutableCopyOf("items", items);
        this.pageInfo = pageInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets its own mutable list, so decode-style add calls on builder.items leave
        // this message's items alone.
        builder.items = Internal.copyOf("items", items);
        builder.pageInfo = pageInfo;
        // Carrying the unknown bytes over means that a message rebuilt from this builder encodes
        // to the same extra bytes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBStatisticList)) return false;
        PBStatisticList o = (PBStatisticList) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && items.equals(o.items)
                && Internal.equals(pageInfo, o.pageInfo);
    }

    @Override
    public int hashCode() {
        // The hashCode field from Message caches the result, and 0 means it has not been computed
        // yet. Take an unknown-field hash u, an items hash i and a null pageInfo: the result is
        // (u*37 + i)*37 + 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + items.hashCode();
            result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part that is present starts with ", ", and replace(0, 2, ...) swaps the first
        // separator for the type name. With only pageInfo set this gives
        // "PBStatisticList{pageInfo=...}". With nothing set the builder is empty and the result is
        // "PBStatisticList{}".
        if (!items.isEmpty()) builder.append(", items=").append(items);
        if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
        return builder.replace(0, 2, "PBStatisticList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBStatisticList, Builder> {
        public List<PBStatistic> items;

        public PBPageInfo pageInfo;

        public Builder() {
            items = Internal.newMutableList();
        }

        /**
         * 统计信息
         */
        public Builder items(List<PBStatistic> items) {
            // A null element makes this throw. The list itself is kept as it was given, so the
            // caller's later edits reach build.
            Internal.checkElementsNotNull(items);
            this.items = items;
            return this;
        }

        /**
         * 分页信息
         */
        public Builder pageInfo(PBPageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        @Override
        public PBStatisticList build() {
            return new PBStatisticList(items, pageInfo, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBStatisticList extends ProtoAdapter<PBStatisticList> {
        public ProtoAdapter_PBStatisticList() {
            super(FieldEncoding.LENGTH_DELIMITED, PBStatisticList.class);
        }

        @Override
        public int encodedSize(PBStatisticList value) {
            // This must match the bytes that encode writes. Each item costs a key byte, a length
            // prefix and its body, so two items of 5 bytes each add (1+1+5)*2 = 14. A null
            // pageInfo adds 0.
            return PBStatistic.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                    + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.pageInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBStatisticList value) throws IOException {
            // Fields go out in tag order, and the unknown bytes go last because they already carry
            // their own keys.
            PBStatistic.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
            PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.pageInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBStatisticList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be passed to endMessage after the loop, and nextTag returns -1 at the
            // end of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Every tag-1 record appends one item, so repeated records add up, while a
                    // later tag 10 replaces the earlier pageInfo.
                    case 1: builder.items.add(PBStatistic.ADAPTER.decode(reader)); break;
                    case 10: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read raw by its wire type and stored, so the next
                        // encode writes it out again.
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
        public PBStatisticList redact(PBStatisticList value) {
            Builder builder = value.newBuilder();
            // The items and the pageInfo, if one is present, are each redacted through their own
            // adapters. The unknown bytes, which no adapter can inspect, are then dropped.
            Internal.redactElements(builder.items, PBStatistic.ADAPTER);
            if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
