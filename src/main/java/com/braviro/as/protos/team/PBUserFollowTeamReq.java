/*
 * Carries a user id and a team id to follow as an immutable protobuf message, and converts it to
 * and from wire bytes. The nested adapter computes the size, writes tags 1 and 2 followed by any
 * retained unknown bytes, and decodes through the nested Builder. The Builder then creates the
 * message via the three-argument constructor. Any tag other than 1 or 2 is kept as an unknown
 * field, so it survives a decode and re-encode round trip, while redact strips it.
 */
package com.braviro.as.protos.team;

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
 * 用户关注球队
 */
public final class PBUserFollowTeamReq extends Message<PBUserFollowTeamReq, PBUserFollowTeamReq.Builder> {

    public static final ProtoAdapter<PBUserFollowTeamReq> ADAPTER = new ProtoAdapter_PBUserFollowTeamReq();

    public static final Integer DEFAULT_USERID = 0;

    public static final Integer DEFAULT_FOLLOWTEAMID = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Unsigned on the wire but stored in a signed Integer, so values from 2^31 upward appear
     * negative; it is null when tag 1 was not in the input.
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
    public final Integer followTeamId;

    /**
     * Starts with no unknown fields; the decoder uses the other constructor so retained bytes are
     * kept.
     */
    public PBUserFollowTeamReq(Integer userId, Integer followTeamId) {
        this(userId, followTeamId, ByteString.EMPTY);
    }

    public PBUserFollowTeamReq(Integer userId, Integer followTeamId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.followTeamId = followTeamId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.followTeamId = followTeamId;
        // Without this, a copy made through newBuilder().build() would lose tags it did not
        // recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PBUserFollowTeamReq)) {
            return false;
        }
        PBUserFollowTeamReq o = (PBUserFollowTeamReq) other;
        // Internal.equals is null-safe, so two requests with both ids missing and no unknown bytes
        // are equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(userId, o.userId)
                && Internal.equals(followTeamId, o.followTeamId);
    }

    @Override
    public int hashCode() {
        // Cached in the superclass field; a computed hash of exactly 0 is never stored and is
        // recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            result = result * 37 + (followTeamId != null ? followTeamId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (userId != null) builder.append(", userId=").append(userId);
        if (followTeamId != null) builder.append(", followTeamId=").append(followTeamId);
        // The leading ", " of the first present field is replaced by the class name, e.g. userId=3
        // and followTeamId=9 give "PBUserFollowTeamReq{userId=3, followTeamId=9}".
        return builder.replace(0, 2, "PBUserFollowTeamReq{").append('}').toString();
    }

    static final class ProtoAdapter_PBUserFollowTeamReq extends ProtoAdapter<PBUserFollowTeamReq> {

        public ProtoAdapter_PBUserFollowTeamReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBUserFollowTeamReq.class);
        }

        @Override
        public int encodedSize(PBUserFollowTeamReq value) {
            // With userId=3 and followTeamId=300: tag 1 takes key 1 + varint 1 = 2 bytes, tag 2
            // takes key 1 + varint 2 = 3 bytes, so 5 bytes in all.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.followTeamId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBUserFollowTeamReq value) throws IOException {
            // A null id writes nothing, which matches the 0 bytes encodedSize counts for it.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.followTeamId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBUserFollowTeamReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop, so only this message's bytes are
            // consumed.
            long token = reader.beginMessage();
            // A repeated tag replaces the earlier value, so the last one read wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.userId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.followTeamId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // The wire type is peeked before reading, so unknown varint, fixed or
                        // length-delimited fields are all consumed whole and kept.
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
        public PBUserFollowTeamReq redact(PBUserFollowTeamReq value) {
            // Both ids are kept; only the unknown fields are cleared.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBUserFollowTeamReq, Builder> {
        public Integer userId;

        public Integer followTeamId;

        public Builder() {
        }

        public Builder userId(Integer userId) {
            this.userId = userId;
            return this;
        }

        public Builder followTeamId(Integer followTeamId) {
            this.followTeamId = followTeamId;
            return this;
        }

        @Override
        public PBUserFollowTeamReq build() {
            // Ids never set stay null, and unknown fields collected during decode are attached
            // here.
            return new PBUserFollowTeamReq(userId, followTeamId, super.buildUnknownFields());
        }
    }
}
