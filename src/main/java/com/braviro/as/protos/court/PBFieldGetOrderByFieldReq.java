/*
 * Holds an immutable request message of three fields (a type enum at tag 1, an id at tag 2 and a
 * PBPagePara at tag 15) and converts it to and from the protobuf wire format with the Wire
 * library. A Builder collects values, and build() calls the full constructor. The nested adapter
 * decodes tag by tag into a fresh Builder, while encode and encodedSize walk the same fields in
 * tag order. Undeclared tags, and enum numbers PBFieldGetOrderByFieldType does not know, are kept
 * as unknown fields so they survive re-encoding.
 */
package com.braviro.as.protos.court;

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

public final class PBFieldGetOrderByFieldReq extends Message<PBFieldGetOrderByFieldReq, PBFieldGetOrderByFieldReq.Builder> {
    public static final ProtoAdapter<PBFieldGetOrderByFieldReq> ADAPTER = new ProtoAdapter_PBFieldGetOrderByFieldReq();
    /**
     * The constructor and Builder never apply these defaults: an unset type or fieldId stays null,
     * so code wanting the protobuf default must use these constants itself.
     */
    public static final PBFieldGetOrderByFieldType DEFAULT_TYPE = PBFieldGetOrderByFieldType.FGOBT_ALL;
    public static final Integer DEFAULT_FIELDID = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Each annotation's adapter must match the adapter the nested codec uses for the same tag, and
     * the tag gap from 3 to 14 means those tags decode as unknown fields.
     */
    @WireField(tag = 1, adapter = "com.braviro.as.protos.court.PBFieldGetOrderByFieldType#ADAPTER")
    public final PBFieldGetOrderByFieldType type;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer fieldId;
    @WireField(tag = 15, adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER")
    public final PBPagePara page;

    public PBFieldGetOrderByFieldReq(PBFieldGetOrderByFieldType type, Integer fieldId, PBPagePara page) {
        // Passes the empty ByteString, so a message built this way has no unknown data and
        // compares equal to others built from the same values.
        this(type, fieldId, page, ByteString.EMPTY);
    }

    public PBFieldGetOrderByFieldReq(PBFieldGetOrderByFieldType type, Integer fieldId, PBPagePara page, ByteString unknownFields) {
        // Values are stored as given, with null meaning not set; there are no lists, so equals and
        // hashCode treat every field as nullable.
        super(ADAPTER, unknownFields);
        this.type = type;
        this.fieldId = fieldId;
        this.page = page;
    }

    /**
     * Pre-fills a Builder with all three fields and the unknown fields, so a changed copy keeps
     * unrecognized wire data; redact starts from here.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.fieldId = fieldId;
        builder.page = page;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBFieldGetOrderByFieldReq)) return false;
        PBFieldGetOrderByFieldReq o = (PBFieldGetOrderByFieldReq) other;
        // Unknown fields take part in equality, so identical known fields with different
        // unrecognized wire data are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(fieldId, o.fieldId)
                && Internal.equals(page, o.page);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed; a true hash of
        // 0 is recomputed on each call. Each field folds in as result * 37 plus its hash, or 0
        // when null.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (fieldId != null ? fieldId.hashCode() : 0);
            result = result * 37 + (page != null ? page.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each set field is appended after ", ", and replace swaps those first two characters for
        // the type name and brace. For example, only type FGOBT_TO_BE_CONFIRM gives
        // "PBFieldGetOrderByFieldReq{type=FGOBT_TO_BE_CONFIRM}", and nothing set gives
        // "PBFieldGetOrderByFieldReq{}".
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (fieldId != null) builder.append(", fieldId=").append(fieldId);
        if (page != null) builder.append(", page=").append(page);
        return builder.replace(0, 2, "PBFieldGetOrderByFieldReq{").append('}').toString();
    }

    static final class ProtoAdapter_PBFieldGetOrderByFieldReq extends ProtoAdapter<PBFieldGetOrderByFieldReq> {
        public ProtoAdapter_PBFieldGetOrderByFieldReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBFieldGetOrderByFieldReq.class);
        }

        @Override
        public int encodedSize(PBFieldGetOrderByFieldReq value) {
            // Must count exactly what encode writes, with the same tags and adapters, plus the
            // unknown-field bytes, or the size will disagree with the output.
            return PBFieldGetOrderByFieldType.ADAPTER.encodedSizeWithTag(1, value.type)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.fieldId)
                    + PBPagePara.ADAPTER.encodedSizeWithTag(15, value.page)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBFieldGetOrderByFieldReq value) throws IOException {
            // Fields are written in ascending tag order, and then the unknown bytes are appended
            // unchanged.
            PBFieldGetOrderByFieldType.ADAPTER.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.fieldId);
            PBPagePara.ADAPTER.encodeWithTag(writer, 15, value.page);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBFieldGetOrderByFieldReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must go back to endMessage after the loop; it marks where this message's
            // bytes end when it is nested.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message, and a tag seen twice keeps its last
            // value because each setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // For a number such as 2, which PBFieldGetOrderByFieldType.fromValue maps
                        // to no constant, the adapter throws. The number is then kept as an
                        // unknown varint under tag 1, leaving type unchanged, so re-encoding still
                        // writes it.
                        try {
                            builder.type(PBFieldGetOrderByFieldType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        builder.fieldId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 15:
                        builder.page(PBPagePara.ADAPTER.decode(reader));
                        break;
                    default: {
                        // An undeclared tag is read with the raw adapter for its wire encoding and
                        // stored under that encoding, so encode can write it back.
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
        public PBFieldGetOrderByFieldReq redact(PBFieldGetOrderByFieldReq value) {
            // Starts from a full copy, redacts the nested page through its own adapter and drops
            // all unknown fields; type and fieldId stay as they are.
            Builder builder = value.newBuilder();
            if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBFieldGetOrderByFieldReq, Builder> {
        public PBFieldGetOrderByFieldType type;
        public Integer fieldId;
        public PBPagePara page;

        /**
         * There are no lists to set up, so every field starts null until a setter or decode
         * assigns it.
         */
        public Builder() {
        }

        public Builder type(PBFieldGetOrderByFieldType type) {
            this.type = type;
            return this;
        }

        public Builder fieldId(Integer fieldId) {
            this.fieldId = fieldId;
            return this;
        }

        public Builder page(PBPagePara page) {
            this.page = page;
            return this;
        }

        @Override
        public PBFieldGetOrderByFieldReq build() {
            // Hands the known fields and the unknown fields gathered by addUnknownFields or decode
            // to the full constructor.
            return new PBFieldGetOrderByFieldReq(type, fieldId, page, super.buildUnknownFields());
        }
    }
}
