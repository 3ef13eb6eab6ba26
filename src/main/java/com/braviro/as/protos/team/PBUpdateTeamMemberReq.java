/*
 * Holds a team member update (team id, user id, position, number, name and role) as an immutable
 * protobuf message, and turns it into wire bytes and back. The nested adapter sizes, writes and
 * reads the six tagged fields. The nested Builder gathers values, either from decoding or from a
 * caller, and then creates the message through the full constructor. Tags the reader does not
 * recognise, and enum numbers with no matching constant, are kept as unknown fields, so
 * re-encoding a decoded message writes them back out. newBuilder copies a message into a Builder
 * to derive a changed copy, and redact uses that path to drop the unknown fields.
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
 * 更新成员信息
 */
public final class PBUpdateTeamMemberReq extends Message<PBUpdateTeamMemberReq, PBUpdateTeamMemberReq.Builder> {

    /**
     * Shared adapter that every constructor hands to the superclass, so every instance encodes and
     * decodes through ProtoAdapter_PBUpdateTeamMemberReq.
     */
    public static final ProtoAdapter<PBUpdateTeamMemberReq> ADAPTER = new ProtoAdapter_PBUpdateTeamMemberReq();

    public static final Integer DEFAULT_TEAMID = 0;

    public static final Integer DEFAULT_USERID = 0;

    public static final PBPlayerPosition DEFAULT_POS = PBPlayerPosition.POSITION_UNKNOWN;

    public static final Integer DEFAULT_NUMBER = 0;

    public static final String DEFAULT_NAME = "";

    public static final PBTeamMajorRole DEFAULT_ROLE = PBTeamMajorRole.TEAM_LEADER;

    private static final long serialVersionUID = 0L;

    /**
     * An unsigned 32-bit value is held in a signed Integer, so ids of 2^31 and above read back as
     * negative numbers. The field stays null, not DEFAULT_TEAMID, when tag 1 is absent, because
     * decode only sets it when the tag appears.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer teamId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer userId;

    @WireField(
            tag = 3,
            adapter = "com.braviro.as.protos.team.PBPlayerPosition#ADAPTER"
    )
    public final PBPlayerPosition pos;

    /**
     * Signed INT32, so a negative value such as -1 still round-trips, but it costs a ten-byte
     * varint plus the one-byte key.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer number;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
            tag = 6,
            adapter = "com.braviro.as.protos.team.PBTeamMajorRole#ADAPTER"
    )
    public final PBTeamMajorRole role;

    /**
     * For messages built in code; it starts with no unknown fields.
     */
    public PBUpdateTeamMemberReq(Integer teamId, Integer userId, PBPlayerPosition pos, Integer number, String name, PBTeamMajorRole role) {
        this(teamId, userId, pos, number, name, role, ByteString.EMPTY);
    }

    public PBUpdateTeamMemberReq(Integer teamId, Integer userId, PBPlayerPosition pos, Integer number, String name, PBTeamMajorRole role, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.teamId = teamId;
        this.userId = userId;
        this.pos = pos;
        this.number = number;
        this.name = name;
        this.role = role;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.teamId = teamId;
        builder.userId = userId;
        builder.pos = pos;
        builder.number = number;
        builder.name = name;
        builder.role = role;
        // Carries the unknown fields over, so a copy derived through the builder re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PBUpdateTeamMemberReq)) {
            return false;
        }
        PBUpdateTeamMemberReq o = (PBUpdateTeamMemberReq) other;
        // Unknown fields are compared first, so messages with equal known fields but different
        // retained unknown bytes are not equal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(teamId, o.teamId)
                && Internal.equals(userId, o.userId)
                && Internal.equals(pos, o.pos)
                && Internal.equals(number, o.number)
                && Internal.equals(name, o.name)
                && Internal.equals(role, o.role);
    }

    @Override
    public int hashCode() {
        // hashCode is the superclass's cache field, and 0 means not yet computed, so a message
        // whose hash really comes out as 0 is recomputed on each call, giving the same value.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds one field's hash, with null
            // counting as 0, so the order of fields changes the result.
            result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            result = result * 37 + (pos != null ? pos.hashCode() : 0);
            result = result * 37 + (number != null ? number.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (role != null ? role.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (teamId != null) builder.append(", teamId=").append(teamId);
        if (userId != null) builder.append(", userId=").append(userId);
        if (pos != null) builder.append(", pos=").append(pos);
        if (number != null) builder.append(", number=").append(number);
        if (name != null) builder.append(", name=").append(name);
        if (role != null) builder.append(", role=").append(role);
        // replace(0, 2, ...) swaps the first field's leading ", " for the class name and brace, so
        // teamId=5 alone gives "PBUpdateTeamMemberReq{teamId=5}"; with every field null the buffer
        // is empty, the end index clamps to 0, and the result is "PBUpdateTeamMemberReq{}".
        return builder.replace(0, 2, "PBUpdateTeamMemberReq{").append('}').toString();
    }

    static final class ProtoAdapter_PBUpdateTeamMemberReq extends ProtoAdapter<PBUpdateTeamMemberReq> {

        public ProtoAdapter_PBUpdateTeamMemberReq() {
            // LENGTH_DELIMITED is how this message is framed when it is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, PBUpdateTeamMemberReq.class);
        }

        @Override
        public int encodedSize(PBUpdateTeamMemberReq value) {
            // Null fields add 0 bytes. Example with only teamId=5 and name="abc": key 1 + varint 1
            // for tag 1, then key 1 + length 1 + 3 bytes for tag 5, giving 7 bytes plus any
            // unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.teamId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
                    + PBPlayerPosition.ADAPTER.encodedSizeWithTag(3, value.pos)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.number)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.name)
                    + PBTeamMajorRole.ADAPTER.encodedSizeWithTag(6, value.role)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBUpdateTeamMemberReq value) throws IOException {
            // Fields are written in tag order and null ones are skipped, which keeps the output
            // the length encodedSize reports; unknown fields go last as raw bytes.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.teamId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
            PBPlayerPosition.ADAPTER.encodeWithTag(writer, 3, value.pos);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.number);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.name);
            PBTeamMajorRole.ADAPTER.encodeWithTag(writer, 6, value.role);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBUpdateTeamMemberReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after the loop; nextTag
            // returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            // A tag that appears more than once overwrites the earlier value in the builder, so
            // the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.teamId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.userId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        // An enum number with no constant here throws
                        // EnumConstantNotFoundException; rather than failing, the raw number is
                        // stored as a varint unknown field under tag 3, so re-encoding keeps it.
                        try {
                            builder.pos(PBPlayerPosition.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 4:
                        builder.number(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 5:
                        builder.name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        try {
                            builder.role(PBTeamMajorRole.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept, not skipped.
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
        public PBUpdateTeamMemberReq redact(PBUpdateTeamMemberReq value) {
            // Only unknown fields are dropped; no known field is marked for redaction, so all six
            // values survive.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields are public and mutable, but build passes their current values to a new message, so
     * later setter calls leave messages already built unchanged.
     */
    public static final class Builder extends Message.Builder<PBUpdateTeamMemberReq, Builder> {
        public Integer teamId;

        public Integer userId;

        public PBPlayerPosition pos;

        public Integer number;

        public String name;

        public PBTeamMajorRole role;

        public Builder() {
        }

        public Builder teamId(Integer teamId) {
            this.teamId = teamId;
            return this;
        }

        public Builder userId(Integer userId) {
            this.userId = userId;
            return this;
        }

        public Builder pos(PBPlayerPosition pos) {
            this.pos = pos;
            return this;
        }

        public Builder number(Integer number) {
            this.number = number;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder role(PBTeamMajorRole role) {
            this.role = role;
            return this;
        }

        @Override
        public PBUpdateTeamMemberReq build() {
            // Unset fields reach the constructor as null; buildUnknownFields gathers whatever
            // decode or newBuilder added.
            return new PBUpdateTeamMemberReq(teamId, userId, pos, number, name, role, super.buildUnknownFields());
        }
    }
}
