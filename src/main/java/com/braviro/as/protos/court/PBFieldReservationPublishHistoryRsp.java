/*
 * Holds one page of field reservation records together with page info as an immutable Wire
 * protobuf message, and converts it to and from the wire format. Instances come from the
 * constructors or the nested Builder, and newBuilder copies an instance back into a Builder for
 * edits. The nested adapter writes the list under tag 1 and the page under tag 10. It reads them
 * back into a Builder and keeps unknown tags as raw bytes, so re-encoding does not lose them.
 */
package com.braviro.as.protos.court;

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

public final class PBFieldReservationPublishHistoryRsp extends Message<PBFieldReservationPublishHistoryRsp, PBFieldReservationPublishHistoryRsp.Builder> {
    public static final ProtoAdapter<PBFieldReservationPublishHistoryRsp> ADAPTER = new ProtoAdapter_PBFieldReservationPublishHistoryRsp();
    private static final long serialVersionUID = 0L;
    /**
     * A decoded or default-built message holds an empty list here when there are no entries, and
     * the order follows the wire or the list given.
     */
    @WireField(
        tag = 1
        ,adapter = "com.braviro.as.protos.court.PBFieldReservation#ADAPTER"
        ,label = WireField.Label.REPEATED
    )
    public final List<PBFieldReservation> fieldReservations;
    /**
     * Null when tag 10 is absent; encoding and toString then skip it.
     */
    @WireField(
        tag = 10
        ,adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
    )
    public final PBPageInfo page;
    public PBFieldReservationPublishHistoryRsp(List<PBFieldReservation> fieldReservations, PBPageInfo page) {
        this(fieldReservations, page, ByteString.EMPTY);
    }

    public PBFieldReservationPublishHistoryRsp(List<PBFieldReservation> fieldReservations, PBPageInfo page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Keeps an unmodifiable copy, so changing the caller's list afterwards does not change
        // this message.
        this.fieldReservations = Internal.immutableCopyOf("fieldReservations", fieldReservations);
        this.page = page;
    }

    @Override
    public PBFieldReservationPublishHistoryRsp.Builder newBuilder() {
        PBFieldReservationPublishHistoryRsp.Builder builder = new PBFieldReservationPublishHistoryRsp.Builder();
        // The builder gets its own mutable copy, so adding to it does not touch this instance's
        // unmodifiable list.
        builder.fieldReservations = Internal.copyOf("fieldReservations", fieldReservations);
        builder.page = page;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBFieldReservationPublishHistoryRsp)) return false;
        PBFieldReservationPublishHistoryRsp o = (PBFieldReservationPublishHistoryRsp) other;
        // Unknown bytes count toward equality: two messages with the same list and page but
        // different unrecognized fields are not equal.
        return unknownFields().equals(o.unknownFields())
                && fieldReservations.equals(o.fieldReservations)
                && Internal.equals(page, o.page);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache inherited from Message, with 0 meaning not yet computed; a result
        // that really is 0 is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + fieldReservations.hashCode();
            result = result * 37 + (page != null ? page.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!fieldReservations.isEmpty()) builder.append(", fieldReservations=").append(fieldReservations);
        if (page != null) builder.append(", page=").append(page);
        // Every appended part starts with ", ", so replacing the first two characters with the
        // class name and brace drops that leading separator. With nothing appended, the end index
        // is clamped to the empty buffer and the result is the name followed by {}.
        return builder.replace(0, 2, "PBFieldReservationPublishHistoryRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBFieldReservationPublishHistoryRsp, Builder> {
        public List<PBFieldReservation> fieldReservations;

        public PBPageInfo page;

        public Builder() {
            fieldReservations = Internal.newMutableList();
        }

        /**
         * Rejects null elements but keeps the caller's list itself, so changes to that list before
         * build() still reach the built message.
         */
        public Builder fieldReservations(List<PBFieldReservation> fieldReservations) {
            Internal.checkElementsNotNull(fieldReservations);
            this.fieldReservations = fieldReservations;
            return this;
        }

        public Builder page(PBPageInfo page) {
            this.page = page;
            return this;
        }

        @Override
        public PBFieldReservationPublishHistoryRsp build() {
            return new PBFieldReservationPublishHistoryRsp(fieldReservations, page, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBFieldReservationPublishHistoryRsp extends ProtoAdapter<PBFieldReservationPublishHistoryRsp> {
        public ProtoAdapter_PBFieldReservationPublishHistoryRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, PBFieldReservationPublishHistoryRsp.class);
        }

        @Override
        public int encodedSize(PBFieldReservationPublishHistoryRsp value) {
            // Each list element gets its own tag 1 key and length prefix. Tag 10 adds a one-byte
            // key (10 << 3 | 2 = 82) plus the page's length prefix and bytes, and a null page adds
            // nothing.
            return PBFieldReservation.ADAPTER.asRepeated().encodedSizeWithTag(1, value.fieldReservations)
                    + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.page)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBFieldReservationPublishHistoryRsp value) throws IOException {
            PBFieldReservation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.fieldReservations);
            PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.page);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBFieldReservationPublishHistoryRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes as bounded by beginMessage;
            // endMessage must then be called with the same token.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag 1 occurrence appends one element, so two entries on the wire give a
                    // list of two in wire order.
                    case 1: builder.fieldReservations.add(PBFieldReservation.ADAPTER.decode(reader)); break;
                    // A repeated tag 10 replaces the page read earlier, so the last one wins.
                    case 10: builder.page(PBPageInfo.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized tags are read by their wire type and stored as unknown
                        // fields, so they are written back out by encode.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBFieldReservationPublishHistoryRsp redact(PBFieldReservationPublishHistoryRsp value) {
            Builder builder = value.newBuilder();
            // Redacts each element within the builder's own copy of the list, leaving the original
            // message untouched.
            Internal.redactElements(builder.fieldReservations, PBFieldReservation.ADAPTER);
            if (builder.page != null) builder.page = PBPageInfo.ADAPTER.redact(builder.page);
            // Unknown fields are dropped because their content cannot be checked for redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
