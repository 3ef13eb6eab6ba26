/*
 * Defines an immutable Wire request message that carries a year, a location id and paging
 * parameters. Values enter through the constructors or the Builder. The nested adapter turns them
 * into bytes in tag order 1, 2, 10 and reads them back. Tags it does not recognise are kept as
 * unknown fields, so they survive a decode and re-encode. newBuilder copies every field, including
 * unknown bytes, so a changed copy can be built. hashCode is cached after its first computation.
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

public final class PBLeagueGetListByYearReq extends Message<PBLeagueGetListByYearReq, PBLeagueGetListByYearReq.Builder> {
    /**
     * Single shared adapter; the constructor hands it to Message, which uses it to encode this
     * instance.
     */
    public static final ProtoAdapter<PBLeagueGetListByYearReq> ADAPTER = new ProtoAdapter_PBLeagueGetListByYearReq();

    /**
     * Zero default for year; the constructors do not apply it, so a field left unset stays null
     * rather than 0.
     */
    public static final Integer DEFAULT_YEAR = 0;

    public static final Integer DEFAULT_LOCATIONID = 0;

    private static final long serialVersionUID = 0L;
    /**
     * UINT32 on the wire is held in a Java Integer, so a wire value above 2147483647 arrives as a
     * negative number; null means absent and nothing is written for it.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer year;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer locationId;

    /**
     * Tag 10 leaves a gap after 2, so decode sends tags 3 to 9 to the unknown-field branch.
     */
    @WireField(
            tag = 10,
            adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
    )
    public final PBPagePara para;

    public PBLeagueGetListByYearReq(Integer year, Integer locationId, PBPagePara para) {
        this(year, locationId, para, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not know; the three-argument
     * constructor passes ByteString.EMPTY for none.
     */
    public PBLeagueGetListByYearReq(Integer year, Integer locationId, PBPagePara para, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.year = year;
        this.locationId = locationId;
        this.para = para;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.year = year;
        builder.locationId = locationId;
        builder.para = para;
        // Unknown bytes are copied as well, so a message rebuilt from this builder re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBLeagueGetListByYearReq)) return false;
        PBLeagueGetListByYearReq o = (PBLeagueGetListByYearReq) other;
        // Unknown fields take part in equality: two messages with the same year, locationId and
        // para but different unknown bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(year, o.year)
                && Internal.equals(locationId, o.locationId)
                && Internal.equals(para, o.para);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, and 0 means not yet computed, so a
        // hash that really comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (year != null ? year.hashCode() : 0);
            result = result * 37 + (locationId != null ? locationId.hashCode() : 0);
            result = result * 37 + (para != null ? para.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (year != null) {
            builder.append(", year=").append(year);
        }
        if (locationId != null) {
            builder.append(", locationId=").append(locationId);
        }
        if (para != null) {
            builder.append(", para=").append(para);
        }
        // Each present field adds a leading ", " and replace swaps the first one for the prefix;
        // with nothing set the builder is empty, replace clamps its end to length 0, and the
        // result is PBLeagueGetListByYearReq{}.
        return builder.replace(0, 2, "PBLeagueGetListByYearReq{").append('}').toString();
    }

    /**
     * Mutable counterpart; setters return this for chaining, and newBuilder and redact assign the
     * fields directly.
     */
    public static final class Builder extends Message.Builder<PBLeagueGetListByYearReq, Builder> {
        public Integer year;

        public Integer locationId;

        public PBPagePara para;

        public Builder() {
        }

        public Builder year(Integer year) {
            this.year = year;
            return this;
        }

        public Builder locationId(Integer locationId) {
            this.locationId = locationId;
            return this;
        }

        public Builder para(PBPagePara para) {
            this.para = para;
            return this;
        }

        @Override
        public PBLeagueGetListByYearReq build() {
            return new PBLeagueGetListByYearReq(year, locationId, para, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBLeagueGetListByYearReq extends ProtoAdapter<PBLeagueGetListByYearReq> {
        public ProtoAdapter_PBLeagueGetListByYearReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBLeagueGetListByYearReq.class);
        }

        @Override
        public int encodedSize(PBLeagueGetListByYearReq value) {
            // Must match exactly what encode writes, because it sizes length prefixes; null fields
            // add 0. Example: year=5 costs 2 bytes (tag byte plus one varint byte), and
            // locationId=300 costs 3 because 300 needs two varint bytes.
            return UINT32.encodedSizeWithTag(1, value.year)
                    + UINT32.encodedSizeWithTag(2, value.locationId)
                    + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.para)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBLeagueGetListByYearReq value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.year);
            UINT32.encodeWithTag(writer, 2, value.locationId);
            PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.para);
            // Unknown bytes are written last, after all known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBLeagueGetListByYearReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes; nextTag returns -1 once
            // they are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins,
                    // para at tag 10 included.
                    case 1: builder.year(UINT32.decode(reader)); break;
                    case 2: builder.locationId(UINT32.decode(reader)); break;
                    case 10: builder.para(PBPagePara.ADAPTER.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read by its wire encoding and stored, so
                        // re-encoding the result keeps it.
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
        public PBLeagueGetListByYearReq redact(PBLeagueGetListByYearReq value) {
            // para is redacted in turn and unknown fields are dropped; year and locationId pass
            // through unchanged.
            Builder builder = value.newBuilder();
            if (builder.para != null) builder.para = PBPagePara.ADAPTER.redact(builder.para);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
