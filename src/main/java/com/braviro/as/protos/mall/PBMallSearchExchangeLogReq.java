/*
 * Defines an immutable Wire protobuf request message carrying optional start and end date numbers,
 * a user nickname, a status code and a paging parameter. Instances are made through the nested
 * Builder or the constructors. The nested adapter encodes fields in ascending tag order, decodes
 * tag by tag into a Builder, and redacts by cleaning the nested page and dropping unknown data.
 * Every field may be null, and unrecognised tags read during decoding are kept as unknown-field
 * bytes, so they are written back out on re-encoding.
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

public final class PBMallSearchExchangeLogReq extends Message<PBMallSearchExchangeLogReq, PBMallSearchExchangeLogReq.Builder> {
    /**
     * Shared codec for this message; the constructors hand it to the base class, which serialises
     * the message through it.
     */
    public static final ProtoAdapter<PBMallSearchExchangeLogReq> ADAPTER = new ProtoAdapter_PBMallSearchExchangeLogReq();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are not applied anywhere in this class: a field left unset stays null
     * in the Builder and in the built message, and is then omitted on the wire.
     */
    public static final Long DEFAULT_STARTDATE = 0L;

    public static final Long DEFAULT_ENDDATE = 0L;

    public static final String DEFAULT_USERNICKNAME = "";

    public static final Integer DEFAULT_STATUS = 0;

    /**
     * The field tags are 1, 2, 3, 5 and 6; a tag 4 arriving on the wire matches no case in decode
     * and is kept among the unknown fields.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long startDate;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long endDate;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String userNickname;

    /**
     * Encoded as a plain int32 varint, so a negative status takes ten bytes on the wire rather
     * than being zigzag-encoded.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 5
    )
    public final Integer status;

    /**
     * Nested message whose own adapter handles its size, encoding, decoding and redaction.
     */
    @WireField(
            adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER",
            tag = 6
    )
    public final PBPagePara page;

    public PBMallSearchExchangeLogReq(Long startDate, Long endDate, String userNickname, Integer status, PBPagePara page) {
        // Starts with no unknown fields.
        this(startDate, endDate, userNickname, status, page, ByteString.EMPTY);
    }

    public PBMallSearchExchangeLogReq(Long startDate, Long endDate, String userNickname, Integer status, PBPagePara page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.startDate = startDate;
        this.endDate = endDate;
        this.userNickname = userNickname;
        this.status = status;
        this.page = page;
    }

    /**
     * Copies each field reference into a fresh Builder, so the page object is shared rather than
     * copied. The unknown-field bytes are carried over, so a rebuilt message keeps them.
     */
    public PBMallSearchExchangeLogReq.Builder newBuilder() {
        PBMallSearchExchangeLogReq.Builder builder = new PBMallSearchExchangeLogReq.Builder();
        builder.startDate = this.startDate;
        builder.endDate = this.endDate;
        builder.userNickname = this.userNickname;
        builder.status = this.status;
        builder.page = this.page;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        final boolean result;
        if(other == this) {
            result = true;
        } else {
            if(!(other instanceof PBMallSearchExchangeLogReq)) {
                return false;
            }

            PBMallSearchExchangeLogReq o = (PBMallSearchExchangeLogReq)other;
            // Unknown fields take part in equality, so two messages with equal known fields but
            // different preserved unknown bytes are not equal.
            result = this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.startDate, o.startDate) && Internal.equals(this.endDate, o.endDate) && Internal.equals(this.userNickname, o.userNickname) && Internal.equals(this.status, o.status) && Internal.equals(this.page, o.page);
        }

        return result;
    }

    public int hashCode() {
        // The hash is cached in the base-class field, with zero meaning not yet computed. A
        // message whose hash really is zero recomputes it on each call, which gives the same value
        // because every field is final.
        int result = this.hashCode;
        if(result == 0) {
            // Folds each field into the running value with multiplier 37, a null field counting as
            // 0, in the same order that equals compares them.
            int prefix = ((((this.unknownFields().hashCode() * 37 + (this.startDate != null?this.startDate.hashCode():0)) * 37 + (this.endDate != null?this.endDate.hashCode():0)) * 37 + (this.userNickname != null?this.userNickname.hashCode():0)) * 37 + (this.status != null?this.status.hashCode():0)) * 37;
            int pageHash = this.page != null?this.page.hashCode():0;
            result = prefix + pageHash;
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Each present field appends a leading comma and space; null fields are skipped.
     */
    public String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder();
        if(this.startDate != null) {
            builder.append(", startDate=");
            builder.append(this.startDate);
        }

        if(this.endDate != null) {
            builder.append(", endDate=");
            builder.append(this.endDate);
        }

        if(this.userNickname != null) {
            builder.append(", userNickname=");
            builder.append(this.userNickname);
        }

        if(this.status != null) {
            builder.append(", status=");
            builder.append(this.status);
        }

        if(this.page != null) {
            builder.append(", page=");
            builder.append(this.page);
        }

        // Replaces the first two characters, the leading comma and space, with the class name and
        // brace. For startDate 5 and status 1, the text goes from ", startDate=5, status=1" to
        // "PBMallSearchExchangeLogReq{startDate=5, status=1}". With no fields set, the empty
        // buffer becomes "PBMallSearchExchangeLogReq{}".
        return builder.replace(0, 2, "PBMallSearchExchangeLogReq{").append('}').toString();
    }

    static final class ProtoAdapter_PBMallSearchExchangeLogReq extends ProtoAdapter<PBMallSearchExchangeLogReq> {
        public ProtoAdapter_PBMallSearchExchangeLogReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBMallSearchExchangeLogReq.class);
        }

        /**
         * Sums the per-field sizes, each of which is zero when its field is null; the terms appear
         * in a different order from encode, which does not change the total. For startDate 5
         * alone, the size is one tag byte plus one varint byte, so 2, plus the unknown-field
         * length.
         */
        public int encodedSize(PBMallSearchExchangeLogReq value) {
	        return (ProtoAdapter.UINT64.encodedSizeWithTag(1, value.startDate) +
			        ProtoAdapter.UINT64.encodedSizeWithTag(2, value.endDate) +
			        ProtoAdapter.STRING.encodedSizeWithTag(3, value.userNickname) +
                    PBPagePara.ADAPTER.encodedSizeWithTag(6, value.page)) +
			        ProtoAdapter.INT32.encodedSizeWithTag(5, value.status) +
			        value.unknownFields().size();
        }

        /**
         * Writes known fields in ascending tag order, then appends the preserved unknown-field
         * bytes unchanged, so fields decoded under unrecognised tags go back out after the known
         * ones.
         */
        public void encode(ProtoWriter writer, PBMallSearchExchangeLogReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.startDate);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.endDate);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.userNickname);
            ProtoAdapter.INT32.encodeWithTag(writer, 5, value.status);
            PBPagePara.ADAPTER.encodeWithTag(writer, 6, value.page);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tag by tag into a fresh Builder until the reader reports the end of this message.
         * A tag seen twice calls the setter again, so the later value replaces the earlier one.
         */
        public PBMallSearchExchangeLogReq decode(ProtoReader reader) throws IOException {
            PBMallSearchExchangeLogReq.Builder builder = new PBMallSearchExchangeLogReq.Builder();
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    int nextTag;
                    // -1 marks the end of the current message; endMessage must be given the token
                    // from beginMessage before the built result is returned.
                    if ((nextTag = reader.nextTag()) == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch(nextTag) {
                        case 1:
                            builder.startDate(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.endDate(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.userNickname(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.status(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 6:
                            builder.page(PBPagePara.ADAPTER.decode(reader));
                            break;
                        // Any other tag is read with the raw adapter for its peeked wire encoding
                        // and stored as unknown, so extra fields from the sender survive a decode
                        // and re-encode.
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();

                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        /**
         * Produces a copy with the nested page run through its own redaction and all unknown
         * fields dropped. The scalar fields are kept as they are, since none carries a redaction
         * marker.
         */
        public PBMallSearchExchangeLogReq redact(PBMallSearchExchangeLogReq value) {
            PBMallSearchExchangeLogReq.Builder builder = value.newBuilder();
            if(builder.page != null) {
                builder.page = PBPagePara.ADAPTER.redact(builder.page);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder with public fields that newBuilder and decode fill in directly; each setter
     * returns the Builder itself so calls can be chained.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<PBMallSearchExchangeLogReq, PBMallSearchExchangeLogReq.Builder> {
        public Long startDate;
        public Long endDate;
        public String userNickname;
        public Integer status;
        public PBPagePara page;

        public Builder() {
        }

        public PBMallSearchExchangeLogReq.Builder startDate(Long startDate) {
            this.startDate = startDate;
            return this;
        }

        public PBMallSearchExchangeLogReq.Builder endDate(Long endDate) {
            this.endDate = endDate;
            return this;
        }

        public PBMallSearchExchangeLogReq.Builder userNickname(String userNickname) {
            this.userNickname = userNickname;
            return this;
        }

        public PBMallSearchExchangeLogReq.Builder status(Integer status) {
            this.status = status;
            return this;
        }

        public PBMallSearchExchangeLogReq.Builder page(PBPagePara page) {
            this.page = page;
            return this;
        }

        public PBMallSearchExchangeLogReq build() {
            // Passes the current field values straight through without checks or defaults, so
            // unset fields become null in the message.
            return new PBMallSearchExchangeLogReq(this.startDate, this.endDate, this.userNickname, this.status, this.page, this.buildUnknownFields());
        }
    }
}
