/*
 * Immutable Wire protocol-buffer message holding a repeated list of PBField values under tag 1 and
 * one optional PBPageInfo under tag 10. Instances come from the constructors or from
 * Builder.build, and newBuilder goes the other way by copying the values into a fresh Builder. The
 * nested adapter turns instances into bytes and back: decode fills a Builder tag by tag and then
 * builds, while encode and encodedSize walk the same two tags in the same order. Tags the adapter
 * does not recognize are kept as unknown fields, so they survive a decode followed by a re-encode.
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

public final class PBFieldList extends Message<PBFieldList, PBFieldList.Builder> {
    public static final ProtoAdapter<PBFieldList> ADAPTER = new ProtoAdapter_PBFieldList();
    private static final long serialVersionUID = 0L;
    /**
     * Each tag-1 record on the wire becomes one element, kept in wire order.
     */
    @WireField(
        tag = 1,
        adapter = "com.braviro.as.protos.court.PBField#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<PBField> fields;
    @WireField(
        tag = 10,
        adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
    )
    public final PBPageInfo pageInfo;

    public PBFieldList(List<PBField> fields, PBPageInfo pageInfo) {
        this(fields, pageInfo, ByteString.EMPTY);
    }

    /**
     * The list is copied into an unmodifiable one, so later changes to the caller's or a builder's
     * list do not reach this message.
     */
    public PBFieldList(List<PBField> fields, PBPageInfo pageInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fields = Internal.immutableCopyOf("fields", fields);
        this.pageInfo = pageInfo;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copied back into a mutable list so the builder can add or remove elements without
        // touching this message's list.
        builder.fields = Internal.copyOf("fields", this.fields);
        builder.pageInfo = this.pageInfo;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PBFieldList)) {
            return false;
        } else {
            PBFieldList o = (PBFieldList)other;
            // Unknown fields take part in equality, so two messages with the same fields but
            // different unknown bytes are not equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.fields.equals(o.fields) ? false : Internal.equals(this.pageInfo, o.pageInfo));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // Zero marks "not yet computed", so a hash that works out to zero is recomputed on every
        // call.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.fields.hashCode();
            result = result * 37 + (this.pageInfo != null ? this.pageInfo.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.fields.isEmpty()) {
            builder.append(", fields=");
            builder.append(this.fields);
        }

        if (this.pageInfo != null) {
            builder.append(", pageInfo=");
            builder.append(this.pageInfo);
        }

        // Each part starts with ", ", and replacing the first two characters turns that into the
        // class name: only pageInfo set gives "PBFieldList{pageInfo=...}", and with nothing set
        // the empty buffer becomes "PBFieldList{}".
        return builder.replace(0, 2, "PBFieldList{").append('}').toString();
    }

    static final class ProtoAdapter_PBFieldList extends ProtoAdapter<PBFieldList> {
        public ProtoAdapter_PBFieldList() {
            super(FieldEncoding.LENGTH_DELIMITED, PBFieldList.class);
        }

        /**
         * Must agree with what encode writes; a null pageInfo and an empty list each add zero
         * bytes.
         */
        public int encodedSize(PBFieldList value) {
            return PBField.ADAPTER.asRepeated().encodedSizeWithTag(1, value.fields) + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.pageInfo) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBFieldList value) throws IOException {
            PBField.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.fields);
            PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.pageInfo);
            // Unknown fields are written after the known ones, byte for byte as they were read.
            writer.writeBytes(value.unknownFields());
        }

        public PBFieldList decode(ProtoReader reader) throws IOException {
            PBFieldList.Builder builder = new PBFieldList.Builder();
            long token = reader.beginMessage();

            while(true) {
                // -1 means this message's bytes are used up; endMessage must get the token from
                // beginMessage before the builder is built.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // Each tag-1 occurrence appends one element, so three tag-1 records decode
                        // to a list of three.
                        builder.fields.add(PBField.ADAPTER.decode(reader));
                        break;
                    case 10:
                        // If tag 10 appears more than once, the last value read wins.
                        builder.pageInfo(PBPageInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // kept rather than skipped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public PBFieldList redact(PBFieldList value) {
            PBFieldList.Builder builder = value.newBuilder();
            // Redacts every nested PBField and then the page info, and the unknown fields are
            // dropped before building.
            Internal.redactElements(builder.fields, PBField.ADAPTER);
            if (builder.pageInfo != null) {
                builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PBFieldList, Builder> {
        /**
         * Starts as an empty mutable list so decode can append to it directly.
         */
        public List<PBField> fields = Internal.newMutableList();
        public PBPageInfo pageInfo;

        public Builder() {
        }

        /**
         * Rejects a list containing null elements, then keeps the caller's list itself rather than
         * a copy; build makes the copy.
         */
        public Builder fields(List<PBField> fields) {
            Internal.checkElementsNotNull(fields);
            this.fields = fields;
            return this;
        }

        public Builder pageInfo(PBPageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public PBFieldList build() {
            return new PBFieldList(this.fields, this.pageInfo, super.buildUnknownFields());
        }
    }
}
