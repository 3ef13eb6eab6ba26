/*
 * Holds a search request for a list of fields as an immutable Wire protobuf message: an optional
 * location id and optional paging parameters. The Builder gathers both values, and build() hands
 * them with any unknown fields to the constructor; newBuilder goes the other way for edits. The
 * nested adapter writes the location under tag 6 and the paging under tag 10. It reads them back
 * with the last value per tag winning and keeps unrecognized tags as unknown fields.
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

public final class PBFieldSearchListAppReq extends Message<PBFieldSearchListAppReq, PBFieldSearchListAppReq.Builder> {
    public static final ProtoAdapter<PBFieldSearchListAppReq> ADAPTER = new ProtoAdapter_PBFieldSearchListAppReq();
    public static final Integer DEFAULT_LOCATIONID = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Unsigned 32-bit on the wire, read into a signed Integer; null when the request carries no
     * tag 6.
     */
    @WireField(
        tag = 6
        ,adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer locationId;
    /**
     * Null when absent; encoding and toString then skip it.
     */
    @WireField(
        tag = 10
        ,adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
    )
    public final PBPagePara page;
    public PBFieldSearchListAppReq(Integer locationId, PBPagePara page) {
        this(locationId, page, ByteString.EMPTY);
    }

    public PBFieldSearchListAppReq(Integer locationId, PBPagePara page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.locationId = locationId;
        this.page = page;
    }

    @Override
    public PBFieldSearchListAppReq.Builder newBuilder() {
        PBFieldSearchListAppReq.Builder builder = new PBFieldSearchListAppReq.Builder();
        builder.locationId = locationId;
        builder.page = page;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBFieldSearchListAppReq)) return false;
        PBFieldSearchListAppReq o = (PBFieldSearchListAppReq) other;
        // Unknown bytes take part in equality, so requests differing only in unrecognized fields
        // are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(locationId, o.locationId)
                && Internal.equals(page, o.page);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed, so a real hash
        // of 0 is recomputed each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (locationId != null ? locationId.hashCode() : 0);
            result = result * 37 + (page != null ? page.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (locationId != null) builder.append(", locationId=").append(locationId);
        if (page != null) builder.append(", page=").append(page);
        // With only locationId 5 set, ", locationId=5" becomes
        // "PBFieldSearchListAppReq{locationId=5}" once the leading separator is replaced.
        return builder.replace(0, 2, "PBFieldSearchListAppReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBFieldSearchListAppReq, Builder> {
        public Integer locationId;

        public PBPagePara page;

        public Builder() {
        }

        public Builder locationId(Integer locationId) {
            this.locationId = locationId;
            return this;
        }

        public Builder page(PBPagePara page) {
            this.page = page;
            return this;
        }

        @Override
        public PBFieldSearchListAppReq build() {
            return new PBFieldSearchListAppReq(locationId, page, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBFieldSearchListAppReq extends ProtoAdapter<PBFieldSearchListAppReq> {
        public ProtoAdapter_PBFieldSearchListAppReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBFieldSearchListAppReq.class);
        }

        @Override
        public int encodedSize(PBFieldSearchListAppReq value) {
            // locationId 300 costs a one-byte key (6 << 3 | 0 = 48) plus two varint bytes, since
            // 300 is over 127. A present page adds a one-byte key, its length prefix and its
            // bytes, and null fields add nothing.
            return ProtoAdapter.UINT32.encodedSizeWithTag(6, value.locationId)
                    + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBFieldSearchListAppReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.locationId);
            PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBFieldSearchListAppReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1 at the end of the bounds set by beginMessage;
            // endMessage must close it with the same token.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 6: builder.locationId(ProtoAdapter.UINT32.decode(reader)); break;
                    // A repeated tag 10 replaces the earlier paging value rather than merging with
                    // it.
                    case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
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
        public PBFieldSearchListAppReq redact(PBFieldSearchListAppReq value) {
            Builder builder = value.newBuilder();
            // Only the nested paging message goes through redaction; locationId is kept as it is
            // and unknown fields are dropped.
            if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
