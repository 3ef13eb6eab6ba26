/*
 * Immutable protobuf message carrying a league id, one team id and a list of team ids. It is built
 * through its Builder and converted to and from bytes by the nested adapter. Decode fills a fresh
 * Builder tag by tag and calls build, which runs the full constructor. newBuilder goes the other
 * way, copying the fields back so a message can be edited and rebuilt. Tags the schema does not
 * know are kept as unknown fields and written back out after the known ones.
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

public final class PBLeagueAddTeamBgReq extends Message<PBLeagueAddTeamBgReq, PBLeagueAddTeamBgReq.Builder> {
    public static final ProtoAdapter<PBLeagueAddTeamBgReq> ADAPTER = new ProtoAdapter_PBLeagueAddTeamBgReq();

    private static final long serialVersionUID = 0L;

    /**
     * Zero defaults for the two scalar fields; the constructor keeps absent values as null and
     * does not substitute these.
     */
    public static final Integer DEFAULT_LEAGUEID = 0;

    public static final Integer DEFAULT_TEAMID = 0;

    /**
     * 联赛ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer leagueId;

    /**
     * 队伍ID
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer teamId;

    /**
     * 队伍ID列表
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> teamIds;

    public PBLeagueAddTeamBgReq(Integer leagueId, Integer teamId, List<Integer> teamIds) {
        // Shortcut for messages created directly in code, which carry no unknown fields.
        this(leagueId, teamId, teamIds, ByteString.EMPTY);
    }

    public PBLeagueAddTeamBgReq(Integer leagueId, Integer teamId, List<Integer> teamIds, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.leagueId = leagueId;
        this.teamId = teamId;
        // The immutable copy stops later changes to the caller's or a Builder's list from reaching
        // this message, which keeps equals and the cached hash stable.
        this.teamIds = Internal.immutableCopyOf("teamIds", teamIds);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.leagueId = leagueId;
        builder.teamId = teamId;
        // A mutable copy, so edits made through the Builder leave this message's immutable list
        // untouched.
        builder.teamIds = Internal.copyOf("teamIds", teamIds);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBLeagueAddTeamBgReq)) return false;
        PBLeagueAddTeamBgReq o = (PBLeagueAddTeamBgReq) other;
        // Unknown fields take part in equality, so equal known fields with different preserved
        // unknown tags are still unequal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(leagueId, o.leagueId)
                && Internal.equals(teamId, o.teamId)
                && teamIds.equals(o.teamIds);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a hash that really works out to 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
            result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
            result = result * 37 + teamIds.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (leagueId != null) builder.append(", leagueId=").append(leagueId);
        if (teamId != null) builder.append(", teamId=").append(teamId);
        if (!teamIds.isEmpty()) builder.append(", teamIds=").append(teamIds);
        // Each present field was appended with a leading ", ", and the replace swaps those two
        // characters for the class prefix. For example, leagueId=5 and teamId=7 give
        // PBLeagueAddTeamBgReq{leagueId=5, teamId=7}. With nothing set the buffer is empty, the
        // replace end is clamped to its length, and the result is PBLeagueAddTeamBgReq{}.
        return builder.replace(0, 2, "PBLeagueAddTeamBgReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBLeagueAddTeamBgReq, Builder> {
        public Integer leagueId;

        public Integer teamId;

        public List<Integer> teamIds;

        public Builder() {
            // Starts with an empty mutable list so decode can append tag 3 values without a null
            // check.
            teamIds = Internal.newMutableList();
        }

        public Builder leagueId(Integer leagueId) {
            this.leagueId = leagueId;
            return this;
        }

        public Builder teamId(Integer teamId) {
            this.teamId = teamId;
            return this;
        }

        public Builder teamIds(List<Integer> teamIds) {
            // Rejects a list holding null elements. The list is then held by reference, and it is
            // copied only when build runs.
            Internal.checkElementsNotNull(teamIds);
            this.teamIds = teamIds;
            return this;
        }

        @Override
        public PBLeagueAddTeamBgReq build() {
            return new PBLeagueAddTeamBgReq(leagueId, teamId, teamIds, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBLeagueAddTeamBgReq extends ProtoAdapter<PBLeagueAddTeamBgReq> {
        public ProtoAdapter_PBLeagueAddTeamBgReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBLeagueAddTeamBgReq.class);
        }

        @Override
        public int encodedSize(PBLeagueAddTeamBgReq value) {
            // Null scalars add zero bytes here and are skipped by encode, so this sum must name
            // the same tags and adapters as encode for the size to match what is written.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.teamId)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(3, value.teamIds)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBLeagueAddTeamBgReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.teamId);
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 3, value.teamIds);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBLeagueAddTeamBgReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message, ending the loop. Each tag 3
            // occurrence appends one value, while a repeated tag 1 or 2 overwrites the earlier
            // value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.teamIds.add(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read with the raw adapter for their wire encoding
                        // and stored, so encoding the message again reproduces them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the nested read opened by beginMessage, using the token it returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBLeagueAddTeamBgReq redact(PBLeagueAddTeamBgReq value) {
            Builder builder = value.newBuilder();
            // No field here is marked for redaction, so the redacted copy differs only by having
            // no unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
