/*
 * Carries a user id and league id, an ordered list of PBLeagueTeamUserImportModel entries, a
 * boolean flag and a key string as an immutable protobuf message built on the Wire library.
 * Instances come from Builder, filled either by calling code or by the nested adapter's decode
 * loop, which sets one field per tag read and then calls build. encodedSize and encode walk the
 * same fields in the same tag order and skip null scalars. They then append any unknown fields
 * kept from decoding, so a message that is read and written again keeps tags this class does not
 * define.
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
import java.util.List;

import okio.ByteString;

public final class PBLeagueTeamUserImport extends Message<PBLeagueTeamUserImport, PBLeagueTeamUserImport.Builder> {
    /**
     * Shared codec for this type; the constructor hands it to Message, and the adapter's encode,
     * encodedSize and decode define the wire form.
     */
    public static final ProtoAdapter<PBLeagueTeamUserImport> ADAPTER = new ProtoAdapter_PBLeagueTeamUserImport();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are not read anywhere in this class; a field the builder never sets
     * stays null rather than taking these values, and a null scalar is left out of the encoding.
     */
    public static final Integer DEFAULT_USERID = 0;

    public static final Integer DEFAULT_LEAGUEID = 0;

    public static final Boolean DEFAULT_EXISTMODELERROR = false;

    public static final String DEFAULT_KEY = "";

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer userId;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer leagueId;

    /**
     * Tag 4 follows tag 2 with no field at tag 3, so a tag 3 met on the wire falls to decode's
     * default branch and is kept as an unknown field; elements stay in the order they were decoded
     * or added.
     */
    @WireField(tag = 4, adapter = "com.braviro.as.protos.league.PBLeagueTeamUserImportModel#ADAPTER", label = WireField.Label.REPEATED)
    public final List<PBLeagueTeamUserImportModel> models;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean existModelError;

    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String key;

    public PBLeagueTeamUserImport(Integer userId, Integer leagueId, List<PBLeagueTeamUserImportModel> models, Boolean existModelError, String key) {
        this(userId, leagueId, models, existModelError, key, ByteString.EMPTY);
    }

    /**
     * Used by build and by the shorter constructor; unknownFields holds the raw bytes of tags this
     * class does not define, so they survive a decode followed by an encode.
     */
    public PBLeagueTeamUserImport(Integer userId, Integer leagueId, List<PBLeagueTeamUserImportModel> models, Boolean existModelError, String key, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.leagueId = leagueId;
        // The list is passed through Internal.immutableCopyOf before it is stored; equals,
        // hashCode and toString below call methods on models with no null check.
        this.models = Internal.immutableCopyOf("models", models);
        this.existModelError = existModelError;
        this.key = key;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.leagueId = leagueId;
        // The builder gets its list through Internal.copyOf, giving it one it can add to while
        // this message keeps the list it was built with.
        builder.models = Internal.copyOf("models", models);
        builder.existModelError = existModelError;
        builder.key = key;
        // Unknown fields carry over, so calling build on an unchanged builder gives a message
        // equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBLeagueTeamUserImport)) return false;
        PBLeagueTeamUserImport o = (PBLeagueTeamUserImport) other;
        // Equal only when the raw unknown-field bytes and every field match, with Internal.equals
        // letting two nulls count as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(userId, o.userId)
                && Internal.equals(leagueId, o.leagueId)
                && models.equals(o.models)
                && Internal.equals(existModelError, o.existModelError)
                && Internal.equals(key, o.key);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose hash really is 0 is recomputed on each call. Each step multiplies by 37
        // and adds the next field's hash, 0 for a null: a running value h followed by userId 5
        // gives h*37 + 5.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
            result = result * 37 + models.hashCode();
            result = result * 37 + (existModelError != null ? existModelError.hashCode() : 0);
            result = result * 37 + (key != null ? key.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every present field is appended with a leading ", ", and replace(0, 2, ...) swaps the
        // first one for the class name: only userId 5 set gives PBLeagueTeamUserImport{userId=5},
        // nothing set gives PBLeagueTeamUserImport{}. An empty models list is left out.
        StringBuilder builder = new StringBuilder();
        if (userId != null) builder.append(", userId=").append(userId);
        if (leagueId != null) builder.append(", leagueId=").append(leagueId);
        if (!models.isEmpty()) builder.append(", models=").append(models);
        if (existModelError != null) builder.append(", existModelError=").append(existModelError);
        if (key != null) builder.append(", key=").append(key);
        return builder.replace(0, 2, "PBLeagueTeamUserImport{").append('}').toString();
    }

    /**
     * Mutable holder for field values before build; setters return the builder for chaining, and
     * the fields are public so newBuilder and decode write them directly.
     */
    public static final class Builder extends Message.Builder<PBLeagueTeamUserImport, Builder> {
        public Integer userId;

        public Integer leagueId;

        public List<PBLeagueTeamUserImportModel> models;

        public Boolean existModelError;

        public String key;

        public Builder() {
            // Starts with an empty mutable list so decode can append models one at a time on tag 4
            // without calling the setter.
            models = Internal.newMutableList();
        }

        public Builder userId(Integer userId) {
            this.userId = userId;
            return this;
        }

        public Builder leagueId(Integer leagueId) {
            this.leagueId = leagueId;
            return this;
        }

        /**
         * Keeps the caller's list reference after checking its elements, so changes to that list
         * before build show up in the built message.
         */
        public Builder models(List<PBLeagueTeamUserImportModel> models) {
            Internal.checkElementsNotNull(models);
            this.models = models;
            return this;
        }

        public Builder existModelError(Boolean existModelError) {
            this.existModelError = existModelError;
            return this;
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        @Override
        public PBLeagueTeamUserImport build() {
            // Works with nothing set: the scalars stay null and models is whatever list the
            // builder holds at that moment.
            return new PBLeagueTeamUserImport(userId, leagueId, models, existModelError, key, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBLeagueTeamUserImport extends ProtoAdapter<PBLeagueTeamUserImport> {
        public ProtoAdapter_PBLeagueTeamUserImport() {
            super(FieldEncoding.LENGTH_DELIMITED, PBLeagueTeamUserImport.class);
        }

        @Override
        public int encodedSize(PBLeagueTeamUserImport value) {
            // Must count exactly the bytes encode writes: each present field's tag plus value,
            // plus the unknown bytes. For example userId 5 costs 2 bytes (one tag byte, one varint
            // byte) and key abc costs 5 (tag, length, three bytes).
            return (value.userId != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId) : 0)+ (value.leagueId != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.leagueId) : 0)+ PBLeagueTeamUserImportModel.ADAPTER.asRepeated().encodedSizeWithTag(4, value.models)+ (value.existModelError != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.existModelError) : 0)+ (value.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.key) : 0)+ value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBLeagueTeamUserImport value) throws IOException {
            if (value.userId != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
            if (value.leagueId != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.leagueId);
            // The repeated adapter writes one tag 4 entry per model and nothing for an empty list,
            // so this line needs no null or empty check.
            PBLeagueTeamUserImportModel.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.models);
            if (value.existModelError != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.existModelError);
            if (value.key != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.key);
            // Unknown fields go last, after the known tags, as the raw bytes kept at decode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBLeagueTeamUserImport decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes: nextTag returns -1 at the
            // end of them, and endMessage must follow the loop with the same token.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A scalar tag that repeats overwrites the earlier value, so the last one
                    // wins; tag 4 instead appends a model each time.
                    case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.models.add(PBLeagueTeamUserImportModel.ADAPTER.decode(reader)); break;
                    case 5: builder.existModelError(ProtoAdapter.BOOL.decode(reader)); break;
                    case 6: builder.key(ProtoAdapter.STRING.decode(reader)); break;
                    // Any tag not handled above, tag 3 included, is read with the raw adapter for
                    // its wire encoding and kept in the builder so encode can write it back.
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
        public PBLeagueTeamUserImport redact(PBLeagueTeamUserImport value) {
            // Runs each model through its own adapter's redact and drops the unknown fields;
            // userId, leagueId, existModelError and key are kept as they are.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.models, PBLeagueTeamUserImportModel.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
