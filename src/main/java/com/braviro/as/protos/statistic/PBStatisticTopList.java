/*
 * An immutable Wire protobuf message that holds a repeated list of PBStatisticTop entries under
 * tag 1 and an optional PBPageInfo under tag 10, along with any unrecognized fields as raw bytes.
 * A Builder or a constructor creates it, and newBuilder turns it back into a Builder that has its
 * own mutable list. The nested adapter encodes each entry through PBStatisticTop.ADAPTER, then the
 * page info, then the unknown bytes. Its decode appends one entry for every tag-1 record it reads
 * and builds once the input ends.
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

public final class PBStatisticTopList extends Message<PBStatisticTopList, PBStatisticTopList.Builder> {
    /**
     * Each constructor passes this codec to the Message superclass, so every list encodes through
     * the adapter defined below.
     */
    public static final ProtoAdapter<PBStatisticTopList> ADAPTER = new ProtoAdapter_PBStatisticTopList();

    private static final long serialVersionUID = 0L;

    /**
     * 统计信息
     */
    @WireField(
            tag = 1,
            adapter = "com.braviro.as.protos.statistic.PBStatisticTop#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBStatisticTop> items;

    /**
     * 分页信息
     */
    @WireField(
            tag = 10,
            adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
    )
    public final PBPageInfo pageInfo;

    public PBStatisticTopList(List<PBStatisticTop> items, PBPageInfo pageInfo) {
        // ByteString.EMPTY leaves nothing to append after the tagged fields.
        this(items, pageInfo, ByteString.EMPTY);
    }

    public PBStatisticTopList(List<PBStatisticTop> items, PBPageInfo pageInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Internal.immutableCopyOf keeps the field read-only and non-null, which is why equals and
        // hashCode use items without a null check.
        this.items = Internal.immutableCopyOf("items", items);
        this.pageInfo = pageInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A separate mutable list lets the builder add or remove entries without touching this
        // message's items.
        builder.items = Internal.copyOf("items", items);
        builder.pageInfo = pageInfo;
        // Passing the unknown bytes on keeps them in any message rebuilt from this builder.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBStatisticTopList)) return false;
        PBStatisticTopList o = (PBStatisticTopList) other;
        return Internal.equals(unknownFields(), o.unknownFields())
                && items.equals(o.items)
                && Internal.equals(pageInfo, o.pageInfo);
    }

    @Override
    public int hashCode() {
        // The result is cached in Message's hashCode field, where 0 means "not computed". With
        // unknown hash u, items hash i and pageInfo hash p, the result is (u*37 + i)*37 + p.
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
        // An empty list is left out of the output. With two items and no pageInfo the result is
        // "PBStatisticTopList{items=[...]}", and with neither it is "PBStatisticTopList{}".
        if (!items.isEmpty()) builder.append(", items=").append(items);
        if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
        return builder.replace(0, 2, "PBStatisticTopList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBStatisticTopList, Builder> {
        public List<PBStatisticTop> items;

        public PBPageInfo pageInfo;

        public Builder() {
            items = Internal.newMutableList();
        }

        /**
         * 统计信息
         */
        public Builder items(List<PBStatisticTop> items) {
            // A null element makes this throw. Otherwise the caller's list becomes the builder's
            // list as it is, so the caller's later edits show up in build.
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
        public PBStatisticTopList build() {
            return new PBStatisticTopList(items, pageInfo, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBStatisticTopList extends ProtoAdapter<PBStatisticTopList> {
        public ProtoAdapter_PBStatisticTopList() {
            super(FieldEncoding.LENGTH_DELIMITED, PBStatisticTopList.class);
        }

        @Override
        public int encodedSize(PBStatisticTopList value) {
            // Each entry costs a key byte, a length prefix and its body. Three PBStatisticTop
            // entries of 10 bytes each add (1+1+10)*3 = 36, and an empty list adds 0.
            return PBStatisticTop.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                    + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.pageInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBStatisticTopList value) throws IOException {
            // The entries come first in list order, then tag 10, then the retained unknown bytes.
            PBStatisticTop.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
            PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.pageInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBStatisticTopList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must be paired with the same token, and nextTag returns
            // -1 when the message ends.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Entries are added straight to builder.items in the order they arrive, while
                    // a second tag 10 replaces the earlier pageInfo.
                    case 1: builder.items.add(PBStatisticTop.ADAPTER.decode(reader)); break;
                    case 10: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read by its wire type and saved so that it is
                        // written out again.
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
        public PBStatisticTopList redact(PBStatisticTopList value) {
            Builder builder = value.newBuilder();
            // Each entry and the pageInfo, if there is one, are redacted through their own
            // adapters. The unknown bytes are then cleared, since no adapter can look inside them.
            Internal.redactElements(builder.items, PBStatisticTop.ADAPTER);
            if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
