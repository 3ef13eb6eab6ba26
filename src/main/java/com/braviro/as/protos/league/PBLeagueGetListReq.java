/*
 * Defines an immutable Wire request message holding a location id and paging parameters. Callers
 * build it through the constructors or the Builder. The nested adapter writes tag 1 and then tag
 * 10, followed by any unknown bytes, and reads the same layout back. Unrecognised tags are
 * preserved on decode, so they round-trip. newBuilder copies all state for modified copies.
 */
package com.braviro.as.protos.league;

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

public final class PBLeagueGetListReq extends Message<PBLeagueGetListReq, PBLeagueGetListReq.Builder> {
    /**
     * Shared adapter instance; Message encodes through it after the constructor passes it up.
     */
    public static final ProtoAdapter<PBLeagueGetListReq> ADAPTER = new ProtoAdapter_PBLeagueGetListReq();

    /**
     * Zero default for locationId; the constructors leave an unset field as null instead of
     * applying it.
     */
    public static final Integer DEFAULT_LOCATIONID = 0;

    private static final long serialVersionUID = 0L;
    /**
     * UINT32 stored in an Integer: a wire value above 2147483647 appears negative; null is skipped
     * when encoding.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer locationId;

    /**
     * page sits at tag 10, so tags 2 to 9 fall to the unknown-field branch of decode.
     */
    @WireField(
            tag = 10,
            adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
    )
    public final PBPagePara page;

    public PBLeagueGetListReq(Integer locationId, PBPagePara page) {
        this(locationId, page, ByteString.EMPTY);
    }

    /**
     * Pass ByteString.EMPTY when there are no unknown bytes to carry, as the two-argument
     * constructor does.
     */
    public PBLeagueGetListReq(Integer locationId, PBPagePara page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.locationId = locationId;
        this.page = page;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.locationId = locationId;
        builder.page = page;
        // Copying unknown bytes keeps them in any message rebuilt from this builder.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBLeagueGetListReq)) return false;
        PBLeagueGetListReq o = (PBLeagueGetListReq) other;
        // Equality includes unknown bytes, so identical locationId and page with different unknown
        // fields compare unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(locationId, o.locationId)
                && Internal.equals(page, o.page);
    }

    @Override
    public int hashCode() {
        // Cached in Message's hashCode field; a computed hash of 0 is indistinguishable from not
        // computed, so it is rebuilt each call.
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
        if (locationId != null) {
            builder.append(", locationId=").append(locationId);
        }
        if (page != null) {
            builder.append(", page=").append(page);
        }
        // The first ", " is replaced by the class prefix; when both fields are null the empty
        // builder yields PBLeagueGetListReq{}.
        return builder.replace(0, 2, "PBLeagueGetListReq{").append('}').toString();
    }

    /**
     * Mutable builder; setters return this, and fields are public so newBuilder and redact set
     * them directly.
     */
    public static final class Builder extends Message.Builder<PBLeagueGetListReq, Builder> {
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
        public PBLeagueGetListReq build() {
            return new PBLeagueGetListReq(locationId, page, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBLeagueGetListReq extends ProtoAdapter<PBLeagueGetListReq> {
        public ProtoAdapter_PBLeagueGetListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBLeagueGetListReq.class);
        }

        @Override
        public int encodedSize(PBLeagueGetListReq value) {
            // Has to agree byte for byte with encode. Example: locationId=7 and page null gives 2
            // bytes (tag plus one varint byte), plus the unknown bytes.
            return UINT32.encodedSizeWithTag(1, value.locationId)
                    + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBLeagueGetListReq value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.locationId);
            PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
            // Unknown bytes follow the known fields on the wire.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBLeagueGetListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // nextTag yields -1 once the bytes opened by beginMessage are exhausted.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If a tag appears twice, the later value replaces the earlier one.
                    case 1: builder.locationId(UINT32.decode(reader)); break;
                    case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
                    default: {
                        // The field's encoding is peeked first, so the raw adapter consumes
                        // exactly that field and the value is kept as unknown.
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
        public PBLeagueGetListReq redact(PBLeagueGetListReq value) {
            // page is redacted recursively and unknown fields are cleared; locationId is kept as
            // is.
            Builder builder = value.newBuilder();
            if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
