/*
 * Defines the immutable request message for joining a team with a verification code. It holds a
 * uint32 userId at tag 1, a uint32 teamId at tag 2 and a string code at tag 3. The nested Builder
 * collects the three values, and the static ADAPTER writes them in tag order followed by any kept
 * unknown fields. Decode reads the tags in any order into a Builder and then calls build. Any of
 * the three fields may be null, meaning absent from the wire.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBUserJoinTeamWithCodeReq extends Message<PBUserJoinTeamWithCodeReq, PBUserJoinTeamWithCodeReq.Builder> {
    public static final ProtoAdapter<PBUserJoinTeamWithCodeReq> ADAPTER = new ProtoAdapter_PBUserJoinTeamWithCodeReq();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are exposed only as constants; the constructors and build keep null for unset
     * fields, so an absent teamId reads as null, not 0.
     */
    public static final Integer DEFAULT_USERID = 0;

    public static final Integer DEFAULT_TEAMID = 0;

    public static final String DEFAULT_VERIFICATIONCODE = "";

    /**
     * Declared as uint32 in the schema but held here as a Java Integer.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer userId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer teamId;

    /**
     * Carried as a protobuf string, which is UTF-8 encoded on the wire.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String verificationCode;

    public PBUserJoinTeamWithCodeReq(Integer userId, Integer teamId, String verificationCode) {
        this(userId, teamId, verificationCode, ByteString.EMPTY);
    }

    /**
     * Nothing is validated here; any field may be null, and the code string is stored exactly as
     * given.
     */
    public PBUserJoinTeamWithCodeReq(Integer userId, Integer teamId, String verificationCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.teamId = teamId;
        this.verificationCode = verificationCode;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.teamId = teamId;
        builder.verificationCode = verificationCode;
        // Keeping the unknown fields lets a modified copy re-encode tags this class does not
        // declare.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBUserJoinTeamWithCodeReq)) return false;
        PBUserJoinTeamWithCodeReq o = (PBUserJoinTeamWithCodeReq) other;
        // Compares all three fields and the unknown fields; Internal.equals treats two nulls as
        // equal, so two messages that both lack verificationCode still match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(userId, o.userId)
                && Internal.equals(teamId, o.teamId)
                && Internal.equals(verificationCode, o.verificationCode);
    }

    @Override
    public int hashCode() {
        // Computed lazily and cached in hashCode, with 0 meaning not yet computed. Each step is
        // result*37 plus the field hash, with null counted as 0; for example, userId 1, teamId 2,
        // a null code and unknown-field hash U give ((U*37+1)*37+2)*37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
            result = result * 37 + (verificationCode != null ? verificationCode.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (userId != null) builder.append(", userId=").append(userId);
        if (teamId != null) builder.append(", teamId=").append(teamId);
        // Fields appear in tag order, each with a leading separator that the replace below turns
        // into the class prefix.
        if (verificationCode != null) builder.append(", verificationCode=").append(verificationCode);
        return builder.replace(0, 2, "PBUserJoinTeamWithCodeReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBUserJoinTeamWithCodeReq, Builder> {
        public Integer userId;

        public Integer teamId;

        public String verificationCode;

        public Builder() {
        }

        public Builder userId(Integer userId) {
            this.userId = userId;
            return this;
        }

        public Builder teamId(Integer teamId) {
            this.teamId = teamId;
            return this;
        }

        public Builder verificationCode(String verificationCode) {
            this.verificationCode = verificationCode;
            return this;
        }

        @Override
        public PBUserJoinTeamWithCodeReq build() {
            // Passes the collected unknown fields along so that a decoded message keeps tags this
            // class does not declare.
            return new PBUserJoinTeamWithCodeReq(userId, teamId, verificationCode, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBUserJoinTeamWithCodeReq extends ProtoAdapter<PBUserJoinTeamWithCodeReq> {
        public ProtoAdapter_PBUserJoinTeamWithCodeReq() {
            // LENGTH_DELIMITED because a message of this type embedded in another is written as a
            // length-prefixed blob.
            super(FieldEncoding.LENGTH_DELIMITED, PBUserJoinTeamWithCodeReq.class);
        }

        @Override
        public int encodedSize(PBUserJoinTeamWithCodeReq value) {
            // The STRING size counts the UTF-8 byte length plus the tag and length prefix, so a
            // non-ASCII code takes more bytes than it has characters.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.teamId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.verificationCode)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBUserJoinTeamWithCodeReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.teamId);
            // Tags are written in ascending order with unknown fields last, and decode accepts
            // them in any order.
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.verificationCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBUserJoinTeamWithCodeReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. If a scalar tag appears
            // twice, the later value overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.verificationCode(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unknown tag is decoded according to its wire type and kept on the
                        // builder, so that re-encoding writes it back.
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
        public PBUserJoinTeamWithCodeReq redact(PBUserJoinTeamWithCodeReq value) {
            // The adapter redacts none of this message's fields, so the copy differs from the
            // input only in having no unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
