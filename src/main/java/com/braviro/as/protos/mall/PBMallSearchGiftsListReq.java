/*
 * Defines an immutable Wire protobuf request message with an optional gift name, an integer show
 * status and a paging parameter. The nested adapter writes fields with tags 1, 2 and 5 in that
 * order, and decodes tag by tag into the nested Builder. On redaction it redacts the page and
 * drops unknown fields. Fields may be null, and tags other than 1, 2 and 5 are preserved as
 * unknown-field bytes across decoding and re-encoding.
 */
package com.braviro.as.protos.mall;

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

public final class PBMallSearchGiftsListReq extends Message<PBMallSearchGiftsListReq, PBMallSearchGiftsListReq.Builder> {
    public static final ProtoAdapter<PBMallSearchGiftsListReq> ADAPTER = new ProtoAdapter_PBMallSearchGiftsListReq();

    private static final long serialVersionUID = 0L;

    /**
     * Like the other DEFAULT_ value, this constant is never applied by the Builder or the
     * constructors; unset fields stay null.
     */
    public static final String DEFAULT_GIFTNAME = "";

    public static final Integer DEFAULT_SHOWSTATUS = 0;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String giftName;

    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        tag = 2
    )
    public final Integer showStatus;

    /**
     * The page takes tag 5, so tags 3 and 4 fall through to the unknown-field branch when
     * decoding.
     */
    @WireField(
        adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER",
        tag = 5
    )
    public final PBPagePara page;

    public PBMallSearchGiftsListReq(String giftName, Integer showStatus, PBPagePara page) {
        // Delegates with no unknown fields.
        this(giftName, showStatus, page, ByteString.EMPTY);
    }

    public PBMallSearchGiftsListReq(String giftName, Integer showStatus, PBPagePara page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.giftName = giftName;
        this.showStatus = showStatus;
        this.page = page;
    }

    /**
     * Copies field references and unknown bytes into a new Builder; the page instance is shared
     * with this message.
     */
    public PBMallSearchGiftsListReq.Builder newBuilder() {
        PBMallSearchGiftsListReq.Builder builder = new PBMallSearchGiftsListReq.Builder();
        builder.giftName = this.giftName;
        builder.showStatus = this.showStatus;
        builder.page = this.page;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean result;
        if(other == this) {
            result = true;
        } else {
            if(!(other instanceof PBMallSearchGiftsListReq)) {
                return false;
            }

            PBMallSearchGiftsListReq o = (PBMallSearchGiftsListReq)other;
            // Unknown-field bytes are compared first, then each field with null-tolerant equality.
            result = this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.giftName, o.giftName) && Internal.equals(this.showStatus, o.showStatus) && Internal.equals(this.page, o.page);
        }

        return result;
    }

    public int hashCode() {
        // Zero in the cached field means the hash is not yet computed. With three fields, the
        // unknown-field hash is multiplied by 37 three times as the gift name, status and page
        // hashes are folded in.
        int result = this.hashCode;
        if(result == 0) {
            int prefix = ((this.unknownFields().hashCode() * 37 + (this.giftName != null?this.giftName.hashCode():0)) * 37 + (this.showStatus != null?this.showStatus.hashCode():0)) * 37;
            int pageHash = this.page != null?this.page.hashCode():0;
            result = prefix + pageHash;
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        if(this.giftName != null) {
            builder.append(", giftName=");
            builder.append(this.giftName);
        }

        if(this.showStatus != null) {
            builder.append(", showStatus=");
            builder.append(this.showStatus);
        }

        if(this.page != null) {
            builder.append(", page=");
            builder.append(this.page);
        }

        // Swaps the leading ", " for the name prefix. A giftName of "rose" alone yields
        // "PBMallSearchGiftsListReq{giftName=rose}", and no fields yields
        // "PBMallSearchGiftsListReq{}".
        return builder.replace(0, 2, "PBMallSearchGiftsListReq{").append('}').toString();
    }

    static final class ProtoAdapter_PBMallSearchGiftsListReq extends ProtoAdapter<PBMallSearchGiftsListReq> {
        public ProtoAdapter_PBMallSearchGiftsListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBMallSearchGiftsListReq.class);
        }

        public int encodedSize(PBMallSearchGiftsListReq value) {
            // Unqualified STRING and INT32 are the static adapters inherited from ProtoAdapter.
            // Null fields add zero; a showStatus of 1 alone costs one tag byte and one varint
            // byte, giving 2 plus the unknown-field length.
            return STRING.encodedSizeWithTag(1, value.giftName) + INT32.encodedSizeWithTag(2, value.showStatus) + PBPagePara.ADAPTER.encodedSizeWithTag(5, value.page) + value.unknownFields().size();
        }

        /**
         * Writes tags 1, 2 and 5 in ascending order, then the preserved unknown bytes.
         */
        public void encode(ProtoWriter writer, PBMallSearchGiftsListReq value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.giftName);
            INT32.encodeWithTag(writer, 2, value.showStatus);
            PBPagePara.ADAPTER.encodeWithTag(writer, 5, value.page);
            writer.writeBytes(value.unknownFields());
        }

        public PBMallSearchGiftsListReq decode(ProtoReader reader) throws IOException {
            PBMallSearchGiftsListReq.Builder builder = new PBMallSearchGiftsListReq.Builder();
            long token = reader.beginMessage();

            // Loops until end of message; each known tag sets its Builder field, overwriting any
            // earlier value read for the same tag.
            while(true) {
                while(true) {
                    int nextTag = reader.nextTag();
                    switch(nextTag) {
                    // nextTag returns -1 when the current message ends; the token from
                    // beginMessage must be handed back to endMessage before returning.
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        builder.giftName(STRING.decode(reader));
                        break;
                    case 2:
                        builder.showStatus(INT32.decode(reader));
                        break;
                    case 5:
                        builder.page(PBPagePara.ADAPTER.decode(reader));
                        break;
                    // Unrecognised tags, including 3 and 4, are decoded with the raw adapter for
                    // their peeked wire encoding and kept as unknown fields.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();

                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        /**
         * Returns a copy whose page is redacted by its own adapter and whose unknown fields are
         * cleared; the gift name and show status are kept.
         */
        public PBMallSearchGiftsListReq redact(PBMallSearchGiftsListReq value) {
            PBMallSearchGiftsListReq.Builder builder = value.newBuilder();
            if(builder.page != null) {
                builder.page = PBPagePara.ADAPTER.redact(builder.page);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public fields are filled directly by newBuilder and decode; the chained setters return this
     * Builder.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PBMallSearchGiftsListReq, PBMallSearchGiftsListReq.Builder> {
        public String giftName;
        public Integer showStatus;
        public PBPagePara page;

        public Builder() {
        }

        public PBMallSearchGiftsListReq.Builder giftName(String giftName) {
            this.giftName = giftName;
            return this;
        }

        public PBMallSearchGiftsListReq.Builder showStatus(Integer showStatus) {
            this.showStatus = showStatus;
            return this;
        }

        public PBMallSearchGiftsListReq.Builder page(PBPagePara page) {
            this.page = page;
            return this;
        }

        /**
         * No validation: null fields pass through as null, together with any unknown fields
         * collected while decoding.
         */
        public PBMallSearchGiftsListReq build() {
            return new PBMallSearchGiftsListReq(this.giftName, this.showStatus, this.page, this.buildUnknownFields());
        }
    }
}
