/*
 * Immutable Wire protocol-buffer message with two optional unsigned 32-bit numbers, userId under
 * tag 1 and fieldId under tag 3. Values are set through the constructors or the Builder, and
 * newBuilder copies an instance back into a Builder for editing. The nested adapter encodes the
 * present fields in tag order followed by any preserved unknown bytes, and decodes by reading tags
 * into a Builder until the message ends. Any tag other than 1 and 3, tag 2 included, is kept as an
 * unknown field.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBFieldListCourtReq extends Message<PBFieldListCourtReq, PBFieldListCourtReq.Builder> {
    public static final ProtoAdapter<PBFieldListCourtReq> ADAPTER = new ProtoAdapter_PBFieldListCourtReq();
    /**
     * Zero defaults for the two fields; the constructors and decode do not substitute them, so an
     * absent field stays null.
     */
    public static final Integer DEFAULT_USERID = 0;
    public static final Integer DEFAULT_FIELDID = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Declared UINT32 but held in a signed Integer: a wire value of 4294967295 reads back as -1,
     * and any value above 2147483647 appears negative.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer userId;
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer fieldId;

    public PBFieldListCourtReq(Integer userId, Integer fieldId) {
        this(userId, fieldId, ByteString.EMPTY);
    }

    /**
     * Either field may be null, which means absent: it is left out of encoding and equals only
     * another null.
     */
    public PBFieldListCourtReq(Integer userId, Integer fieldId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.fieldId = fieldId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = this.userId;
        builder.fieldId = this.fieldId;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PBFieldListCourtReq)) {
            return false;
        } else {
            PBFieldListCourtReq o = (PBFieldListCourtReq)other;
            // Compares unknown fields first, then userId, then fieldId; the first mismatch returns
            // false.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.userId, o.userId) ? false : Internal.equals(this.fieldId, o.fieldId));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // A null field contributes 0, the same as Integer 0, so a null userId and a userId of
            // 0 hash alike even though they are not equal.
            result = result * 37 + (this.userId != null ? this.userId.hashCode() : 0);
            result = result * 37 + (this.fieldId != null ? this.fieldId.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.userId != null) {
            builder.append(", userId=");
            builder.append(this.userId);
        }

        if (this.fieldId != null) {
            builder.append(", fieldId=");
            builder.append(this.fieldId);
        }

        // Same leading-comma trick as the other messages: userId 7 with fieldId absent gives
        // "PBFieldListCourtReq{userId=7}".
        return builder.replace(0, 2, "PBFieldListCourtReq{").append('}').toString();
    }

    static final class ProtoAdapter_PBFieldListCourtReq extends ProtoAdapter<PBFieldListCourtReq> {
        public ProtoAdapter_PBFieldListCourtReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBFieldListCourtReq.class);
        }

        /**
         * A null field adds nothing; otherwise each adds a one-byte key plus its varint, e.g.
         * userId 300 takes 1 + 2 = 3 bytes.
         */
        public int encodedSize(PBFieldListCourtReq value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.fieldId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBFieldListCourtReq value) throws IOException {
            // Written in tag order, then the unknown bytes unchanged.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.fieldId);
            writer.writeBytes(value.unknownFields());
        }

        public PBFieldListCourtReq decode(ProtoReader reader) throws IOException {
            PBFieldListCourtReq.Builder builder = new PBFieldListCourtReq.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // -1 ends the message; endMessage must receive the token from beginMessage before
                // build.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last one read wins.
                        builder.userId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.fieldId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognized tags, including 2, are read raw and kept for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public PBFieldListCourtReq redact(PBFieldListCourtReq value) {
            // No field here is marked for redaction, so redacting keeps both numbers and drops
            // only the unknown fields.
            PBFieldListCourtReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PBFieldListCourtReq, Builder> {
        public Integer userId;
        public Integer fieldId;

        public Builder() {
        }

        /**
         * Stores the value as given, null included, and returns the builder for chaining.
         */
        public Builder userId(Integer userId) {
            this.userId = userId;
            return this;
        }

        public Builder fieldId(Integer fieldId) {
            this.fieldId = fieldId;
            return this;
        }

        public PBFieldListCourtReq build() {
            return new PBFieldListCourtReq(this.userId, this.fieldId, super.buildUnknownFields());
        }
    }
}
