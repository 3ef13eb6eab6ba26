/*
 * Wraps a page of ad placements together with its paging info in a protobuf message. The
 * placements repeat under tag 1, each element encoded as a separate record through
 * PBAdPlacement.ADAPTER, and the page info sits under tag 2. Decode appends each tag-1 record to
 * the Builder's list in arrival order, then build copies that list into the message. The list in a
 * built message is never null, which lets equals, hashCode and toString use it without null
 * checks.
 */
package com.braviro.as.protos.ad;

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

public final class PBAdPlacementList extends Message<PBAdPlacementList, PBAdPlacementList.Builder> {
    public static final ProtoAdapter<PBAdPlacementList> ADAPTER = new ProtoAdapter_PBAdPlacementList();

    private static final long serialVersionUID = 0L;

    /**
     * Every element is written as its own tag-1 record, so an empty list writes nothing.
     */
    @WireField(
            tag = 1,
            adapter = "com.braviro.as.protos.ad.PBAdPlacement#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBAdPlacement> placements;

    /**
     * 分页实体
     */
    @WireField(
            tag = 2,
            adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
    )
    public final PBPageInfo page;

    public PBAdPlacementList(List<PBAdPlacement> placements, PBPageInfo page) {
        this(placements, page, ByteString.EMPTY);
    }

    public PBAdPlacementList(List<PBAdPlacement> placements, PBPageInfo page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Takes a copy of the list, so later changes to the Builder's list or to the caller's list
        // do not reach this message.
        this.placements = Internal.immutableCopyOf("placements", placements);
        this.page = page;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy is handed to the Builder so edits there leave this message's immutable
        // list untouched.
        builder.placements = Internal.copyOf("placements", placements);
        builder.page = page;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBAdPlacementList)) return false;
        PBAdPlacementList o = (PBAdPlacementList) other;
        return unknownFields().equals(o.unknownFields())
                && placements.equals(o.placements)
                && Internal.equals(page, o.page);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + placements.hashCode();
            result = result * 37 + (page != null ? page.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out rather than printed as "placements=[]", so an empty page with
        // no info prints "PBAdPlacementList{}".
        if (!placements.isEmpty()) builder.append(", placements=").append(placements);
        if (page != null) builder.append(", page=").append(page);
        return builder.replace(0, 2, "PBAdPlacementList{").append('}').toString();
    }

    static final class ProtoAdapter_PBAdPlacementList extends ProtoAdapter<PBAdPlacementList> {
        public ProtoAdapter_PBAdPlacementList() {
            super(FieldEncoding.LENGTH_DELIMITED, PBAdPlacementList.class);
        }

        @Override
        public int encodedSize(PBAdPlacementList value) {
            // The repeated adapter sums the tagged size of each element; this must match encode
            // because it becomes the length prefix when this list is itself nested.
            return PBAdPlacement.ADAPTER.asRepeated().encodedSizeWithTag(1, value.placements)
                    + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.page)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBAdPlacementList value) throws IOException {
            PBAdPlacement.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.placements);
            PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.page);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBAdPlacementList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Each tag-1 record is appended rather than replacing the list, which is how
                    // repeated fields build up; this relies on the Builder constructor having
                    // created the list.
                    case 1: builder.placements.add(PBAdPlacement.ADAPTER.decode(reader)); break;
                    case 2: builder.page(PBPageInfo.ADAPTER.decode(reader)); break;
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
        public PBAdPlacementList redact(PBAdPlacementList value) {
            Builder builder = value.newBuilder();
            // Redacts each element in place inside the Builder's list, which is a private copy
            // made by newBuilder, so the original message's list is not affected.
            Internal.redactElements(builder.placements, PBAdPlacement.ADAPTER);
            if (builder.page != null) builder.page = PBPageInfo.ADAPTER.redact(builder.page);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBAdPlacementList, PBAdPlacementList.Builder> {
        public List<PBAdPlacement> placements;

        public PBPageInfo page;

        public Builder() {
            // Starts with an empty mutable list so decode and callers can add to it without a null
            // check.
            placements = Internal.newMutableList();
        }

        public Builder placements(List<PBAdPlacement> placements) {
            // Rejects a list containing null elements. The caller's list is then kept as it is,
            // not copied, so changes made to it before build still show up in the built message.
            Internal.checkElementsNotNull(placements);
            this.placements = placements;
            return this;
        }

        /**
         * 分页实体
         */
        public Builder page(PBPageInfo page) {
            this.page = page;
            return this;
        }

        @Override
        public PBAdPlacementList build() {
            // The list is copied here by the constructor; the unknown fields come from anything
            // decode or callers added.
            return new PBAdPlacementList(placements, page, super.buildUnknownFields());
        }
    }
}
