/*
 * Wraps an ordered sequence of PBMedia items as a protocol buffer message read and written through
 * the Wire library. The single field is built up either with the Builder's setter or, during
 * decoding, by appending one element per tagged record. Encoding, sizing and redaction each
 * delegate to PBMedia.ADAPTER element by element, so PBMedia's rules for its own fields and
 * unknown bytes apply inside each item.
 */
package com.braviro.as.protos.topic;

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

public final class PBMediaList extends Message<PBMediaList, PBMediaList.Builder> {
    public static final ProtoAdapter<PBMediaList> ADAPTER = new ProtoAdapter_PBMediaList();
    private static final long serialVersionUID = 0L;
    /**
     * Messages cannot be packed, so each element is written as its own length-delimited record
     * under tag 1.
     */
    @WireField(
            tag = 1,
            adapter = "com.braviro.as.protos.topic.PBMedia#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<com.braviro.as.protos.topic.PBMedia> medias;

    public PBMediaList(List<PBMedia> medias) {
        this(medias, ByteString.EMPTY);
    }

    public PBMediaList(List<PBMedia> medias, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.medias = Internal.immutableCopyOf("medias", medias);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.medias = Internal.copyOf("medias", medias);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBMediaList)) return false;
        PBMediaList o = (PBMediaList) other;
        // medias is compared without a null check, and List.equals is order-sensitive. The same
        // two media in swapped order make the lists unequal.
        return unknownFields().equals(o.unknownFields())
                && medias.equals(o.medias);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + medias.hashCode();
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is omitted, so a message with no media and no other content prints as
        // PBMediaList{}.
        if (!medias.isEmpty()) builder.append(", medias=").append(medias);
        return builder.replace(0, 2, "PBMediaList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBMediaList, Builder> {
        public List<com.braviro.as.protos.topic.PBMedia> medias;

        public Builder() {
            medias = Internal.newMutableList();
        }

        /**
         * This throws if any element is null. The list passed in becomes the builder's list, so
         * later appends through builder.medias need it to be mutable.
         */
        public Builder medias(List<PBMedia> medias) {
            Internal.checkElementsNotNull(medias);
            this.medias = medias;
            return this;
        }

        public PBMediaList build() {
            return new PBMediaList(medias, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBMediaList extends ProtoAdapter<PBMediaList> {
        public ProtoAdapter_PBMediaList() {
            super(FieldEncoding.LENGTH_DELIMITED, PBMediaList.class);
        }

        @Override
        public int encodedSize(PBMediaList value) {
            return PBMedia.ADAPTER.asRepeated().encodedSizeWithTag(1, value.medias)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBMediaList value) throws IOException {
            PBMedia.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.medias);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBMediaList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: {
                        // Each tag-1 record appends one decoded PBMedia, so three records yield
                        // three items in wire order. This relies on the no-argument Builder having
                        // started with a mutable list.
                        builder.medias.add(PBMedia.ADAPTER.decode(reader));
                        break;
                    }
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
        public PBMediaList redact(PBMediaList value) {
            Builder builder = value.newBuilder();
            // Each element is replaced by PBMedia.ADAPTER.redact of itself, which strips that
            // item's unknown fields. The list's own unknown fields are then cleared as well.
            Internal.redactElements(builder.medias, PBMedia.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
