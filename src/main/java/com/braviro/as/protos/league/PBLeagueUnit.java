/*
 * Immutable protobuf message pairing a league unit's role (an enum at tag 1) with its name (a
 * string at tag 2). Unknown fields are carried along unchanged. Values go through a Builder into
 * the three-argument constructor, and newBuilder copies them back out for copy-and-modify. The
 * nested adapter converts instances to bytes and back, and both unknown tags and unrecognized enum
 * numbers survive a decode-encode round trip.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBLeagueUnit extends Message<PBLeagueUnit, PBLeagueUnit.Builder> {
    public static final ProtoAdapter<PBLeagueUnit> ADAPTER =
            new ProtoAdapter_PBLeagueUnit();

    private static final long serialVersionUID = 0L;

    /**
     * build does not apply this constant, so an unset type stays null and is left out of the
     * encoding.
     */
    public static final PBLeagueUnitType DEFAULT_TYPE = PBLeagueUnitType.LEAGUE_UNIT_NOT_CHOOSE;

    public static final String DEFAULT_NAME = "";

    /**
     * 单位类型
     */
    @WireField(
            tag = 1,
            adapter = "com.braviro.as.protos.league.PBLeagueUnitType#ADAPTER"
    )
    public final PBLeagueUnitType type;

    /**
     * 联赛单位名称
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    public PBLeagueUnit(PBLeagueUnitType type, String name) {
        this(type, name, ByteString.EMPTY);
    }

    public PBLeagueUnit(PBLeagueUnitType type, String name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.name = name;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.name = name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBLeagueUnit)) return false;
        PBLeagueUnit o = (PBLeagueUnit) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(name, o.name);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose real hash is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (name != null) builder.append(", name=").append(name);
        // Each present field is appended with a leading ", ", and the first two characters are
        // then swapped for the prefix. With HOST and "A" the result is
        // PBLeagueUnit{type=LEAGUE_UNIT_HOST, name=A}; with both fields null, the empty buffer
        // becomes PBLeagueUnit{}.
        return builder.replace(0, 2, "PBLeagueUnit{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBLeagueUnit, Builder> {
        public PBLeagueUnitType type;

        public String name;

        public Builder() {
        }

        /**
         * 单位类型
         */
        public Builder type(PBLeagueUnitType type) {
            this.type = type;
            return this;
        }

        /**
         * 联赛单位名称
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public PBLeagueUnit build() {
            return new PBLeagueUnit(type, name, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBLeagueUnit extends ProtoAdapter<PBLeagueUnit> {
        public ProtoAdapter_PBLeagueUnit( ) {
            super(FieldEncoding.LENGTH_DELIMITED, PBLeagueUnit.class);
        }

        @Override
        public int encodedSize(PBLeagueUnit value) {
            // Must agree with encode: a null field counts 0 bytes here and is skipped by
            // encodeWithTag.
            return PBLeagueUnitType.ADAPTER.encodedSizeWithTag(1, value.type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBLeagueUnit value) throws IOException {
            PBLeagueUnitType.ADAPTER.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
            // Unknown fields are written after the known ones, whatever order they arrived in.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBLeagueUnit decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads fields until nextTag returns -1 at the end of this message; if a tag appears
            // twice, the later value overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        // A number with no PBLeagueUnitType constant, such as 7, makes the adapter
                        // throw. The 7 is then kept as an unknown varint on tag 1, type stays
                        // null, and re-encoding writes the 7 back out.
                        try {
                            builder.type(PBLeagueUnitType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and stored,
                        // so it is not lost.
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
        public PBLeagueUnit redact(PBLeagueUnit value) {
            // Only unknown fields are removed; type and name are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
