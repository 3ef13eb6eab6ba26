/*
 * Wraps a single string key at tag 1 in an immutable Wire protobuf message. It is made through
 * Builder or by the nested adapter's decode, and the adapter converts it to and from bytes,
 * keeping any tag it does not define so a round trip does not lose it.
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

public final class PBLeagueTeamUserImportReq extends Message<PBLeagueTeamUserImportReq, PBLeagueTeamUserImportReq.Builder> {
    public static final ProtoAdapter<PBLeagueTeamUserImportReq> ADAPTER = new ProtoAdapter_PBLeagueTeamUserImportReq();

    private static final long serialVersionUID = 0L;

    /**
     * DEFAULT_KEY is not read in this class; an unset key stays null and is left out of the
     * encoding.
     */
    public static final String DEFAULT_KEY = "";

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String key;

    public PBLeagueTeamUserImportReq(String key) {
        this(key, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags other than 1 seen at decode.
     */
    public PBLeagueTeamUserImportReq(String key, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.key = key;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.key = key;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBLeagueTeamUserImportReq)) return false;
        PBLeagueTeamUserImportReq o = (PBLeagueTeamUserImportReq) other;
        // Equal only when the unknown-field bytes match and both keys are equal or both null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(key, o.key);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, 0 meaning not yet computed; the result is the
        // unknown-fields hash times 37 plus the key's hash, or plus 0 when key is null.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (key != null ? key.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // The leading ", " is replaced by the class name, so key abc gives
        // PBLeagueTeamUserImportReq{key=abc} and a null key gives PBLeagueTeamUserImportReq{}.
        StringBuilder builder = new StringBuilder();
        if (key != null) builder.append(", key=").append(key);
        return builder.replace(0, 2, "PBLeagueTeamUserImportReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBLeagueTeamUserImportReq, Builder> {
        public String key;

        public Builder() {
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        @Override
        public PBLeagueTeamUserImportReq build() {
            return new PBLeagueTeamUserImportReq(key, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBLeagueTeamUserImportReq extends ProtoAdapter<PBLeagueTeamUserImportReq> {
        public ProtoAdapter_PBLeagueTeamUserImportReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBLeagueTeamUserImportReq.class);
        }

        @Override
        public int encodedSize(PBLeagueTeamUserImportReq value) {
            // Has to equal what encode writes: key abc adds 5 bytes (tag, length, three bytes), a
            // null key adds none, and unknown bytes are added as they are.
            return (value.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.key) : 0)+ value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBLeagueTeamUserImportReq value) throws IOException {
            if (value.key != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
            // Unknown fields follow the key as the raw bytes kept at decode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBLeagueTeamUserImportReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes; nextTag returns -1 when
            // they run out.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag 1 overwrites the earlier key, so the last one wins.
                    case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // kept in the builder for re-encoding.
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
        public PBLeagueTeamUserImportReq redact(PBLeagueTeamUserImportReq value) {
            // Keeps the key and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
