/*
 * Holds one entry of the models list in PBLeagueTeamUserImport: a team name, user name, mobile
 * string, an int32 team number and an error message string, as an immutable Wire protobuf message
 * at tags 1 to 5. Values reach it through Builder, either from calling code or from the adapter's
 * decode loop, which sets one field per tag and then calls build. encodedSize and encode walk the
 * fields in tag order, leave out nulls and append unknown fields kept at decode, so those survive
 * a round trip. The parent's adapter uses this ADAPTER for each list element when encoding,
 * decoding and redacting.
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

public final class PBLeagueTeamUserImportModel extends Message<PBLeagueTeamUserImportModel, PBLeagueTeamUserImportModel.Builder> {
    public static final ProtoAdapter<PBLeagueTeamUserImportModel> ADAPTER = new ProtoAdapter_PBLeagueTeamUserImportModel();

    private static final long serialVersionUID = 0L;

    /**
     * None of the DEFAULT_ constants is read in this class; a field the builder leaves unset stays
     * null and is not encoded.
     */
    public static final String DEFAULT_TEAMNAME = "";

    public static final String DEFAULT_USERNAME = "";

    public static final String DEFAULT_MOBILE = "";

    public static final Integer DEFAULT_USERTEAMNUMBER = 0;

    public static final String DEFAULT_ERRORMESSAGE = "";

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String teamName;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String userName;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String mobile;

    /**
     * Encoded as protobuf int32, so a negative userTeamNumber takes a ten-byte varint on the wire
     * while small positive ones take one byte.
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    public final Integer userTeamNumber;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String errorMessage;

    public PBLeagueTeamUserImportModel(String teamName, String userName, String mobile, Integer userTeamNumber, String errorMessage) {
        this(teamName, userName, mobile, userTeamNumber, errorMessage, ByteString.EMPTY);
    }

    /**
     * Stores the values as given with no checks; any of the five fields may be null.
     */
    public PBLeagueTeamUserImportModel(String teamName, String userName, String mobile, Integer userTeamNumber, String errorMessage, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.teamName = teamName;
        this.userName = userName;
        this.mobile = mobile;
        this.userTeamNumber = userTeamNumber;
        this.errorMessage = errorMessage;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.teamName = teamName;
        builder.userName = userName;
        builder.mobile = mobile;
        builder.userTeamNumber = userTeamNumber;
        builder.errorMessage = errorMessage;
        // Carrying the unknown fields over lets build on an unchanged builder produce a message
        // equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBLeagueTeamUserImportModel)) return false;
        PBLeagueTeamUserImportModel o = (PBLeagueTeamUserImportModel) other;
        // Equal only when the raw unknown-field bytes and all five fields match; Internal.equals
        // counts two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(teamName, o.teamName)
                && Internal.equals(userName, o.userName)
                && Internal.equals(mobile, o.mobile)
                && Internal.equals(userTeamNumber, o.userTeamNumber)
                && Internal.equals(errorMessage, o.errorMessage);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 standing for not yet computed, so a hash
        // that really is 0 is recomputed each call. Each field adds its hash after multiplying by
        // 37, 0 for null: a running h then userTeamNumber 3 gives h*37 + 3.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (teamName != null ? teamName.hashCode() : 0);
            result = result * 37 + (userName != null ? userName.hashCode() : 0);
            result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
            result = result * 37 + (userTeamNumber != null ? userTeamNumber.hashCode() : 0);
            result = result * 37 + (errorMessage != null ? errorMessage.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Present fields are appended with a leading ", " that replace(0, 2, ...) turns into the
        // class name, so only userTeamNumber 3 set gives
        // PBLeagueTeamUserImportModel{userTeamNumber=3}; string values are written without quotes.
        StringBuilder builder = new StringBuilder();
        if (teamName != null) builder.append(", teamName=").append(teamName);
        if (userName != null) builder.append(", userName=").append(userName);
        if (mobile != null) builder.append(", mobile=").append(mobile);
        if (userTeamNumber != null) builder.append(", userTeamNumber=").append(userTeamNumber);
        if (errorMessage != null) builder.append(", errorMessage=").append(errorMessage);
        return builder.replace(0, 2, "PBLeagueTeamUserImportModel{").append('}').toString();
    }

    /**
     * Mutable field holder; with no list field there is nothing to set up in the constructor, and
     * setters return the builder for chaining.
     */
    public static final class Builder extends Message.Builder<PBLeagueTeamUserImportModel, Builder> {
        public String teamName;

        public String userName;

        public String mobile;

        public Integer userTeamNumber;

        public String errorMessage;

        public Builder() {
        }

        public Builder teamName(String teamName) {
            this.teamName = teamName;
            return this;
        }

        public Builder userName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder mobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public Builder userTeamNumber(Integer userTeamNumber) {
            this.userTeamNumber = userTeamNumber;
            return this;
        }

        public Builder errorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        @Override
        public PBLeagueTeamUserImportModel build() {
            // Builds with whatever is set, leaving unset fields null, and attaches unknown fields
            // collected by decode or newBuilder.
            return new PBLeagueTeamUserImportModel(teamName, userName, mobile, userTeamNumber, errorMessage, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBLeagueTeamUserImportModel extends ProtoAdapter<PBLeagueTeamUserImportModel> {
        public ProtoAdapter_PBLeagueTeamUserImportModel() {
            super(FieldEncoding.LENGTH_DELIMITED, PBLeagueTeamUserImportModel.class);
        }

        @Override
        public int encodedSize(PBLeagueTeamUserImportModel value) {
            // Must match encode byte for byte: the tag-plus-value size of each non-null field plus
            // the unknown bytes. For example userTeamNumber 3 costs 2 bytes, while -1 costs 11
            // (one tag byte and a ten-byte varint).
            return (value.teamName != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.teamName) : 0)+ (value.userName != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.userName) : 0)+ (value.mobile != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.mobile) : 0)+ (value.userTeamNumber != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.userTeamNumber) : 0)+ (value.errorMessage != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.errorMessage) : 0)+ value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBLeagueTeamUserImportModel value) throws IOException {
            if (value.teamName != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.teamName);
            if (value.userName != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userName);
            if (value.mobile != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mobile);
            if (value.userTeamNumber != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.userTeamNumber);
            if (value.errorMessage != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.errorMessage);
            // Unknown fields are written after tags 1 to 5, as the raw bytes kept at decode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBLeagueTeamUserImportModel decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs with endMessage after the loop; nextTag returns -1 once this
            // message's bytes are used up, which also applies when it is nested in the parent.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A tag that appears twice overwrites the earlier value through the setter, so
                    // the last one read wins.
                    case 1: builder.teamName(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.userName(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.userTeamNumber(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.errorMessage(ProtoAdapter.STRING.decode(reader)); break;
                    // Tags other than 1 to 5 are read with the raw adapter for their wire encoding
                    // and kept so encode can write them back.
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
        public PBLeagueTeamUserImportModel redact(PBLeagueTeamUserImportModel value) {
            // Keeps all five fields and drops only the unknown fields; the parent's redact calls
            // this for every element of its models list.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
