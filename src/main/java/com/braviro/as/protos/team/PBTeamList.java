/*
 * Represents a Wire protobuf message pairing a repeated list of teams (tag 1) with an optional
 * page info value (tag 2). Messages are built directly or via the mutable Builder, which build
 * turns into a message along with any unknown fields. The nested adapter sizes and writes both
 * fields followed by retained unknown bytes, and decodes by filling a fresh Builder tag by tag.
 * Redaction redacts each team and the page info, and it drops unknown fields.
 */
package com.braviro.as.protos.team;

import com.braviro.framework.protos.PBPageInfo;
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

public final class PBTeamList extends Message<PBTeamList, PBTeamList.Builder> {
    public static final ProtoAdapter<PBTeamList> ADAPTER = new ProtoAdapter_PBTeamList();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PBTeam> teams;

    @WireField(
            tag = 2,
            adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
    )
    public final PBPageInfo pageInfo;

    public PBTeamList(List<PBTeam> teams, PBPageInfo pageInfo) {
        this(teams, pageInfo, ByteString.EMPTY);
    }

    public PBTeamList(List<PBTeam> teams, PBPageInfo pageInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.teams = Internal.immutableCopyOf("teams", teams);
        // pageInfo is stored as given with no null check, so an absent page info stays null and
        // every later method allows for that.
        this.pageInfo = pageInfo;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.teams = Internal.copyOf("teams", teams);
        builder.pageInfo = pageInfo;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PBTeamList)) {
            return false;
        }
        PBTeamList o = (PBTeamList) other;
        return unknownFields().equals(o.unknownFields())
                && teams.equals(o.teams)
                && Internal.equals(pageInfo, o.pageInfo);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + teams.hashCode();
            // A null pageInfo adds 0. For example, an unknown-field hash of 1, a teams hash of 2
            // and no page info give (1 * 37 + 2) * 37 + 0 = 1443. The result is cached in the
            // inherited field, where 0 means not yet computed.
            result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!teams.isEmpty()) builder.append(", teams=").append(teams);
        if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
        // Empty teams and null pageInfo are left out. Replacing the leading ", " with the prefix
        // gives, for example, PBTeamList{pageInfo=...} when only page info is set, or PBTeamList{}
        // when neither is.
        return builder.replace(0, 2, "PBTeamList{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PBTeamList, Builder> {
        public List<PBTeam> teams;

        public PBPageInfo pageInfo;

        public Builder() {
            teams = Internal.newMutableList();
        }

        public Builder teams(List<PBTeam> teams) {
            Internal.checkElementsNotNull(teams);
            // Keeps the caller's list reference itself rather than its contents, so changes to
            // that list before build still reach the message.
            this.teams = teams;
            return this;
        }

        public Builder pageInfo(PBPageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        @Override
        public PBTeamList build() {
            return new PBTeamList(teams, pageInfo, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBTeamList extends ProtoAdapter<PBTeamList> {
        public ProtoAdapter_PBTeamList() {
            super(FieldEncoding.LENGTH_DELIMITED, PBTeamList.class);
        }

        @Override
        public int encodedSize(PBTeamList value) {
            // Must match encode: every tag-1 team with its key and length prefix, the tag-2 page
            // info, and the unknown bytes appended last.
            return PBTeam.ADAPTER.asRepeated().encodedSizeWithTag(1, value.teams)
                    + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBTeamList value) throws IOException {
            PBTeam.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.teams);
            PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBTeamList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 occurrence appends one team, so teams keep their wire order.
                    case 1: builder.teams.add(PBTeam.ADAPTER.decode(reader)); break;
                    // A repeated tag 2 overwrites the earlier value, so the last page info read
                    // wins.
                    case 2: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Consumes the unrecognized value by its wire encoding so decoding can
                        // continue, then keeps it as an unknown field for re-encoding.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBTeamList redact(PBTeamList value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.teams, PBTeam.ADAPTER);
            // Only a present page info is redacted. A null one is left as null.
            if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
