/*
 * Defines an immutable Wire request message that carries a user id, a team id and a league id, all
 * as UINT32. Values are set through the constructors or the Builder. The nested adapter writes
 * tags 1, 2 and 3 in order, then any unknown bytes, and decodes them back. Unrecognised tags are
 * kept, so they survive a round trip. newBuilder copies all state so an altered copy can be built.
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

public final class PBLeagueInviteTeamReq extends Message<PBLeagueInviteTeamReq, PBLeagueInviteTeamReq.Builder> {
    /**
     * Shared adapter, handed to Message by the constructor and used for encoding.
     */
    public static final ProtoAdapter<PBLeagueInviteTeamReq> ADAPTER = new ProtoAdapter_PBLeagueInviteTeamReq();

    /**
     * Zero defaults for the three ids; the constructors do not apply them, so unset ids remain
     * null.
     */
    public static final Integer DEFAULT_USERID = 0;

    public static final Integer DEFAULT_TEAMID = 0;

    public static final Integer DEFAULT_LEAGUEID = 0;

    private static final long serialVersionUID = 0L;
    /**
     * UINT32 in an Integer: a wire value above 2147483647 decodes as negative; a null id is
     * omitted from the output.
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
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer leagueId;

    public PBLeagueInviteTeamReq(Integer userId, Integer teamId, Integer leagueId) {
        this(userId, teamId, leagueId, ByteString.EMPTY);
    }

    /**
     * unknownFields carries bytes of unrecognised tags; the three-id constructor supplies
     * ByteString.EMPTY.
     */
    public PBLeagueInviteTeamReq(Integer userId, Integer teamId, Integer leagueId,
                                 ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.teamId = teamId;
        this.leagueId = leagueId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.teamId = teamId;
        builder.leagueId = leagueId;
        // Copying unknown bytes lets a rebuilt message re-emit them unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBLeagueInviteTeamReq)) return false;
        PBLeagueInviteTeamReq o = (PBLeagueInviteTeamReq) other;
        // Unknown bytes are part of equality, so two requests with the same ids but different
        // unknown fields differ.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(userId, o.userId)
                && Internal.equals(teamId, o.teamId)
                && Internal.equals(leagueId, o.leagueId);
    }

    @Override
    public int hashCode() {
        // Uses the cached hashCode from Message; since 0 marks not yet computed, a real hash of 0
        // is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
            result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (userId != null) {
            builder.append(", userId=").append(userId);
        }
        if (teamId != null) {
            builder.append(", teamId=").append(teamId);
        }
        if (leagueId != null) {
            builder.append(", leagueId=").append(leagueId);
        }
        // The leading ", " of the first present field is replaced by the class prefix; with all
        // ids null the output is PBLeagueInviteTeamReq{}.
        return builder.replace(0, 2, "PBLeagueInviteTeamReq{").append('}').toString();
    }

    /**
     * Mutable builder whose setters return this; newBuilder fills its public fields directly.
     */
    public static final class Builder extends Message.Builder<PBLeagueInviteTeamReq, Builder> {
        public Integer userId;

        public Integer teamId;

        public Integer leagueId;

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

        public Builder leagueId(Integer leagueId) {
            this.leagueId = leagueId;
            return this;
        }

        @Override
        public PBLeagueInviteTeamReq build() {
            return new PBLeagueInviteTeamReq(userId, teamId, leagueId, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBLeagueInviteTeamReq extends ProtoAdapter<PBLeagueInviteTeamReq> {
        public ProtoAdapter_PBLeagueInviteTeamReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBLeagueInviteTeamReq.class);
        }

        @Override
        public int encodedSize(PBLeagueInviteTeamReq value) {
            // Has to equal the byte count encode produces. Example: userId=1, teamId=200, leagueId
            // null gives 2 + 3 + 0 = 5 bytes, since 200 needs two varint bytes.
            return UINT32.encodedSizeWithTag(1, value.userId)
                    + UINT32.encodedSizeWithTag(2, value.teamId)
                    + UINT32.encodedSizeWithTag(3, value.leagueId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBLeagueInviteTeamReq value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.userId);
            UINT32.encodeWithTag(writer, 2, value.teamId);
            UINT32.encodeWithTag(writer, 3, value.leagueId);
            // Unknown bytes are appended after the three known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBLeagueInviteTeamReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage; nextTag returns -1 at the
            // end of the message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag replaces the previously read value, so the last one wins.
                    case 1: builder.userId(UINT32.decode(reader)); break;
                    case 2: builder.teamId(UINT32.decode(reader)); break;
                    case 3: builder.leagueId(UINT32.decode(reader)); break;
                    default: {
                        // Tags beyond 3 are read by their peeked encoding and stored as unknown
                        // fields, not dropped.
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
        public PBLeagueInviteTeamReq redact(PBLeagueInviteTeamReq value) {
            // No field here is redacted; only the unknown fields are cleared.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
