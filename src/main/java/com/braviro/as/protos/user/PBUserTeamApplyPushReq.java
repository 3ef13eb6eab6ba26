/*
 * Carries a user's request to join a team as a wire message of three optional fields: userId,
 * teamId and contactInfo. Builder or the nested adapter's decode collects the fields and build
 * makes the immutable message, while newBuilder goes back the other way. encode and encodedSize
 * visit tags 1 to 3 in the same order and then add the kept unknown fields.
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

/**
 * 用户申请加入球队推送Req
 */
public final class PBUserTeamApplyPushReq extends Message<PBUserTeamApplyPushReq, PBUserTeamApplyPushReq.Builder> {
    public static final ProtoAdapter<PBUserTeamApplyPushReq> ADAPTER = new ProtoAdapter_PBUserTeamApplyPushReq();

    private static final long serialVersionUID = 0L;

    /**
     * Named defaults only; no code here writes them into the fields, so an absent field reads as
     * null rather than 0 or empty text.
     */
    public static final Integer DEFAULT_USERID = 0;

    public static final Integer DEFAULT_TEAMID = 0;

    public static final String DEFAULT_CONTACTINFO = "";

    /**
     * UINT32 is read into a signed Integer, so values above 2147483647 show up as negatives;
     * 4294967295 on the wire decodes as -1 and encodes back to the same bytes.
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

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String contactInfo;

    public PBUserTeamApplyPushReq(Integer userId, Integer teamId, String contactInfo) {
        this(userId, teamId, contactInfo, ByteString.EMPTY);
    }

    /**
     * Takes the unrecognised bytes found during decoding so encode can write them back unchanged.
     */
    public PBUserTeamApplyPushReq(Integer userId, Integer teamId, String contactInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.teamId = teamId;
        this.contactInfo = contactInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.teamId = teamId;
        builder.contactInfo = contactInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBUserTeamApplyPushReq)) return false;
        PBUserTeamApplyPushReq o = (PBUserTeamApplyPushReq) other;
        // Unknown fields take part in equality alongside the three known fields.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(userId, o.userId)
                && Internal.equals(teamId, o.teamId)
                && Internal.equals(contactInfo, o.contactInfo);
    }

    @Override
    public int hashCode() {
        // Zero in the cached hashCode means not yet computed, so a message whose hash is truly
        // zero recomputes on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
            result = result * 37 + (contactInfo != null ? contactInfo.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (userId != null) builder.append(", userId=").append(userId);
        if (teamId != null) builder.append(", teamId=").append(teamId);
        if (contactInfo != null) builder.append(", contactInfo=").append(contactInfo);
        // Fields are appended with a leading ", " that replace swaps for the class name; with only
        // userId 7 set the text is PBUserTeamApplyPushReq{userId=7}, and with no fields set it is
        // PBUserTeamApplyPushReq{}.
        return builder.replace(0, 2, "PBUserTeamApplyPushReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBUserTeamApplyPushReq, Builder> {
        public Integer userId;

        public Integer teamId;

        public String contactInfo;

        public Builder() {
        }

        /**
         * Setters return the same Builder so calls can be chained; a null argument leaves the
         * field absent from the encoded message.
         */
        public Builder userId(Integer userId) {
            this.userId = userId;
            return this;
        }

        public Builder teamId(Integer teamId) {
            this.teamId = teamId;
            return this;
        }

        public Builder contactInfo(String contactInfo) {
            this.contactInfo = contactInfo;
            return this;
        }

        @Override
        public PBUserTeamApplyPushReq build() {
            return new PBUserTeamApplyPushReq(userId, teamId, contactInfo, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBUserTeamApplyPushReq extends ProtoAdapter<PBUserTeamApplyPushReq> {
        public ProtoAdapter_PBUserTeamApplyPushReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBUserTeamApplyPushReq.class);
        }

        @Override
        public int encodedSize(PBUserTeamApplyPushReq value) {
            // Null fields contribute zero bytes, matching encode, which writes nothing for them.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.teamId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.contactInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBUserTeamApplyPushReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.teamId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.contactInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBUserTeamApplyPushReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop; the token ties the pair to this
            // message's span.
            long token = reader.beginMessage();
            // Reads until nextTag gives -1; a repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.contactInfo(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unknown tags are decoded by their wire type and kept so a later encode
                        // reproduces them.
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
        public PBUserTeamApplyPushReq redact(PBUserTeamApplyPushReq value) {
            // Only unknown fields are removed; contactInfo and both ids pass through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
