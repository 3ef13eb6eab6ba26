/*
 * Immutable protobuf request carrying a league id (uint32, tag 1) and a repeated list of
 * PBLeagueTeam entries (tag 2), with unknown fields preserved. The Builder starts with an empty
 * mutable list, and decode appends one team to it for each tag-2 record. build hands that list to
 * the constructor, which stores an immutable copy. newBuilder makes a fresh mutable copy, so edits
 * to a builder never reach the message it came from. The adapter encodes, decodes and redacts the
 * whole tree, including each team.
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

/**
 * 更新分组请求
 */
public final class PBLeagueUpdateGroupReq extends Message<PBLeagueUpdateGroupReq, PBLeagueUpdateGroupReq.Builder> {
    public static final ProtoAdapter<PBLeagueUpdateGroupReq> ADAPTER =
            new ProtoAdapter_PBLeagueUpdateGroupReq();

    private static final long serialVersionUID = 0L;

    /**
     * build does not use this default, so an unset leagueId stays null and is omitted on encode.
     */
    public static final Integer DEFAULT_LEAGUEID = 0;

    /**
     * 联赛 id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer leagueId;

    /**
     * 分组列表
     */
    @WireField(
            tag = 2,
            adapter = "com.braviro.as.protos.league.PBLeagueTeam#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBLeagueTeam> leagueTeams;

    public PBLeagueUpdateGroupReq(Integer leagueId, List<PBLeagueTeam> leagueTeams) {
        this(leagueId, leagueTeams, ByteString.EMPTY);
    }

    public PBLeagueUpdateGroupReq(Integer leagueId, List<PBLeagueTeam> leagueTeams, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.leagueId = leagueId;
        // Internal.immutableCopyOf rejects a null list, and because it copies, later changes to
        // the caller's list do not show through. equals, hashCode and toString rely on this and
        // use leagueTeams without a null check.
        this.leagueTeams = Internal.immutableCopyOf("leagueTeams", leagueTeams);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.leagueId = leagueId;
        // A mutable copy, so adding to builder.leagueTeams cannot alter this message's immutable
        // list.
        builder.leagueTeams = Internal.copyOf("leagueTeams", leagueTeams);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBLeagueUpdateGroupReq)) return false;
        PBLeagueUpdateGroupReq o = (PBLeagueUpdateGroupReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(leagueId, o.leagueId)
                && leagueTeams.equals(o.leagueTeams);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
            // List hashing and equality depend on element order, so the same teams in a different
            // order give unequal requests.
            result = result * 37 + leagueTeams.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (leagueId != null) builder.append(", leagueId=").append(leagueId);
        // An empty team list is omitted, so id 5 with no teams prints
        // PBLeagueUpdateGroupReq{leagueId=5}.
        if (!leagueTeams.isEmpty()) builder.append(", leagueTeams=").append(leagueTeams);
        return builder.replace(0, 2, "PBLeagueUpdateGroupReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBLeagueUpdateGroupReq, Builder> {
        public Integer leagueId;

        public List<PBLeagueTeam> leagueTeams;

        public Builder() {
            // Starts non-null so that decode can add elements directly.
            leagueTeams = Internal.newMutableList();
        }

        /**
         * 联赛 id
         */
        public Builder leagueId(Integer leagueId) {
            this.leagueId = leagueId;
            return this;
        }

        /**
         * 分组列表
         */
        public Builder leagueTeams(List<PBLeagueTeam> leagueTeams) {
            // Rejects a list containing null. The builder keeps this very list rather than a copy
            // until build copies it, so changes the caller makes to it before build show up in the
            // built message.
            Internal.checkElementsNotNull(leagueTeams);
            this.leagueTeams = leagueTeams;
            return this;
        }

        @Override
        public PBLeagueUpdateGroupReq build() {
            return new PBLeagueUpdateGroupReq(leagueId, leagueTeams, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBLeagueUpdateGroupReq extends ProtoAdapter<PBLeagueUpdateGroupReq> {
        public ProtoAdapter_PBLeagueUpdateGroupReq( ) {
            super(FieldEncoding.LENGTH_DELIMITED, PBLeagueUpdateGroupReq.class);
        }

        @Override
        public int encodedSize(PBLeagueUpdateGroupReq value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
                    + PBLeagueTeam.ADAPTER.asRepeated().encodedSizeWithTag(2, value.leagueTeams)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBLeagueUpdateGroupReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
            PBLeagueTeam.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.leagueTeams);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBLeagueUpdateGroupReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // uint32 is carried in a signed Integer, so a wire value above 2147483647
                    // reads back as a negative number.
                    case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
                    // Each tag-2 record is one team, appended in arrival order, so three records
                    // yield a three-element list.
                    case 2: builder.leagueTeams.add(PBLeagueTeam.ADAPTER.decode(reader)); break;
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
        public PBLeagueUpdateGroupReq redact(PBLeagueUpdateGroupReq value) {
            Builder builder = value.newBuilder();
            // Replaces each team with its redacted form from PBLeagueTeam's adapter. This works on
            // the builder's copy, so the original message is untouched.
            Internal.redactElements(builder.leagueTeams, PBLeagueTeam.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
