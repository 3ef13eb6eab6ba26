/*
 * Immutable Wire protocol-buffer message carrying an unsigned 32-bit fieldId under tag 1 and a
 * boolean lock under tag 2, both optional. The constructors or the Builder set the values, and
 * newBuilder copies an instance back into a Builder. The nested adapter writes the present fields
 * in tag order followed by preserved unknown bytes, and decodes by reading tags into a Builder
 * until the message ends. Tags other than 1 and 2 are kept as unknown fields.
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

public final class PBFieldLockReq extends Message<PBFieldLockReq, PBFieldLockReq.Builder> {
    public static final ProtoAdapter<PBFieldLockReq> ADAPTER = new ProtoAdapter_PBFieldLockReq();
    /**
     * Defaults of 0 and false; the constructors and decode leave an absent field null rather than
     * filling these in.
     */
    public static final Integer DEFAULT_FIELDID = 0;
    public static final Boolean DEFAULT_LOCK = false;
    private static final long serialVersionUID = 0L;
    /**
     * UINT32 in a signed Integer: wire values above 2147483647 read back negative, e.g. 4294967295
     * becomes -1.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer fieldId;
    /**
     * Three states: true, false, or null for absent; an explicit false is still encoded, while
     * null is skipped.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean lock;

    public PBFieldLockReq(Integer fieldId, Boolean lock) {
        this(fieldId, lock, ByteString.EMPTY);
    }

    public PBFieldLockReq(Integer fieldId, Boolean lock, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fieldId = fieldId;
        this.lock = lock;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.fieldId = this.fieldId;
        builder.lock = this.lock;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PBFieldLockReq)) {
            return false;
        } else {
            PBFieldLockReq o = (PBFieldLockReq)other;
            // lock false and lock null are not equal, so a message that sets false differs from
            // one that leaves lock unset.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.fieldId, o.fieldId) ? false : Internal.equals(this.lock, o.lock));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.fieldId != null ? this.fieldId.hashCode() : 0);
            // Boolean hashes are 1231 for true and 1237 for false, and null adds 0, so each of the
            // three states hashes differently.
            result = result * 37 + (this.lock != null ? this.lock.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.fieldId != null) {
            builder.append(", fieldId=");
            builder.append(this.fieldId);
        }

        if (this.lock != null) {
            builder.append(", lock=");
            builder.append(this.lock);
        }

        // fieldId 4 and lock true gives "PBFieldLockReq{fieldId=4, lock=true}".
        return builder.replace(0, 2, "PBFieldLockReq{").append('}').toString();
    }

    static final class ProtoAdapter_PBFieldLockReq extends ProtoAdapter<PBFieldLockReq> {
        public ProtoAdapter_PBFieldLockReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBFieldLockReq.class);
        }

        public int encodedSize(PBFieldLockReq value) {
            // fieldId 5 and lock true take 2 + 2 = 4 bytes (a key byte and a one-byte varint
            // each), plus the unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.fieldId) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.lock) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, PBFieldLockReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.fieldId);
            // Written in tag order, then the unknown bytes unchanged.
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.lock);
            writer.writeBytes(value.unknownFields());
        }

        public PBFieldLockReq decode(ProtoReader reader) throws IOException {
            PBFieldLockReq.Builder builder = new PBFieldLockReq.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // -1 ends the message; endMessage must get the token from beginMessage before
                // building.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.fieldId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // BOOL accepts a varint of 0 or 1 only; any other value fails decoding
                        // with an IOException.
                        builder.lock(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read raw and kept so a later encode writes them
                        // back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public PBFieldLockReq redact(PBFieldLockReq value) {
            // Neither field is marked for redaction, so this keeps both values and drops only the
            // unknown fields.
            PBFieldLockReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PBFieldLockReq, Builder> {
        public Integer fieldId;
        public Boolean lock;

        public Builder() {
        }

        public Builder fieldId(Integer fieldId) {
            this.fieldId = fieldId;
            return this;
        }

        /**
         * Stores the value as given, null included, and returns the builder for chaining.
         */
        public Builder lock(Boolean lock) {
            this.lock = lock;
            return this;
        }

        public PBFieldLockReq build() {
            return new PBFieldLockReq(this.fieldId, this.lock, super.buildUnknownFields());
        }
    }
}
