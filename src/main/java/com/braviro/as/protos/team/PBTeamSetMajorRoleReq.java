/*
 * Defines a Wire protobuf message naming a team id, a user id and a PBTeamMajorRole, plus any
 * fields it does not recognize. Builder collects values and passes them to the four-argument
 * constructor on build, while newBuilder copies a message back into a Builder for editing. The
 * nested adapter encodes and decodes these values and keeps unrecognized data in both directions,
 * including role numbers that PBTeamMajorRole cannot map. All three known fields are nullable, and
 * the code treats null as unset throughout.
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

public final class PBTeamSetMajorRoleReq
        extends Message<PBTeamSetMajorRoleReq, PBTeamSetMajorRoleReq.Builder> {
    public static final ProtoAdapter<PBTeamSetMajorRoleReq> ADAPTER = new ProtoAdapter_PBTeamSetMajorRoleReq();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_TEAMID = 0;

    public static final Integer DEFAULT_USERID = 0;

    /**
     * The default is TEAM_LEADER, but the constructor and Builder never apply it, so an unset role
     * stays null.
     */
    public static final PBTeamMajorRole DEFAULT_ROLE = PBTeamMajorRole.TEAM_LEADER;

    /**
     * Tag 1, an unsigned varint. The value 5 costs 2 bytes: one key byte and one value byte.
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

    /**
     * Tag 3, written through PBTeamMajorRole.ADAPTER as that enum's wire number.
     */
    @WireField(
            tag = 3,
            adapter = "com.braviro.as.protos.team.PBTeamMajorRole#ADAPTER"
    )
    public final PBTeamMajorRole role;

    public PBTeamSetMajorRoleReq(Integer teamId, Integer userId, PBTeamMajorRole role) {
        this(teamId, userId, role, ByteString.EMPTY);
    }

    /**
     * This is the path taken by build and by decode; the unknown bytes are stored so that encode
     * can write them back.
     */
    public PBTeamSetMajorRoleReq(Integer teamId, Integer userId, PBTeamMajorRole role, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.teamId = teamId;
        this.userId = userId;
        this.role = role;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Plain assignments are enough here because these three values are Integer and enum
        // references.
        builder.teamId = teamId;
        builder.userId = userId;
        builder.role = role;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBTeamSetMajorRoleReq)) return false;
        PBTeamSetMajorRoleReq o = (PBTeamSetMajorRoleReq) other;
        // Internal.equals lets two unset (null) fields match. The unknown fields must also match,
        // so a message that holds an unmapped role number differs from one that does not.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(teamId, o.teamId)
                && Internal.equals(userId, o.userId)
                && Internal.equals(role, o.role);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 standing for "not computed"; each
        // field is folded in as result * 37 + its hash, with 0 used for null.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
            result = result * 37 + (userId != null ? userId.hashCode() : 0);
            result = result * 37 + (role != null ? role.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only the fields that are set get printed. The leading ", " of the first one is swapped
        // for the class name, so a message with only teamId 7 prints as
        // PBTeamSetMajorRoleReq{teamId=7}.
        if (teamId != null) builder.append(", teamId=").append(teamId);
        if (userId != null) builder.append(", userId=").append(userId);
        if (role != null) builder.append(", role=").append(role);
        return builder.replace(0, 2, "PBTeamSetMajorRoleReq{").append('}').toString();
    }

    public static final class Builder
            extends Message.Builder<PBTeamSetMajorRoleReq, Builder> {
        public Integer teamId;

        public Integer userId;

        public PBTeamMajorRole role;

        /**
         * All fields start null, so any field that is never set stays null in the built message.
         */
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

        public Builder role(PBTeamMajorRole role) {
            this.role = role;
            return this;
        }

        @Override
        public PBTeamSetMajorRoleReq build() {
            return new PBTeamSetMajorRoleReq(teamId, userId, role, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBTeamSetMajorRoleReq extends ProtoAdapter<PBTeamSetMajorRoleReq> {
        public ProtoAdapter_PBTeamSetMajorRoleReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBTeamSetMajorRoleReq.class);
        }

        @Override
        public int encodedSize(PBTeamSetMajorRoleReq value) {
            // This must sum exactly what encode writes, with the same tags and adapters plus the
            // unknown bytes, or enclosing length prefixes would be wrong.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.teamId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
                    + PBTeamMajorRole.ADAPTER.encodedSizeWithTag(3, value.role)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBTeamSetMajorRoleReq value) throws IOException {
            // Fields are written in tag order, and the preserved unknown bytes are always written
            // last.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.teamId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
            PBTeamMajorRole.ADAPTER.encodeWithTag(writer, 3, value.role);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBTeamSetMajorRoleReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1. If a known tag repeats, the later value
            // replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.teamId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.userId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        // A role number that the adapter cannot map raises
                        // EnumConstantNotFoundException. Rather than failing the whole message,
                        // the number is kept as a varint unknown field under tag 3, so it is
                        // written out again on encode, while role itself stays null.
                        try {
                            builder.role(PBTeamMajorRole.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire encoding and
                        // kept, so messages from peers that know more fields still round-trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBTeamSetMajorRoleReq redact(PBTeamSetMajorRoleReq value) {
            // Removes only the unknown fields. That includes a role number kept there because it
            // could not be mapped, while teamId, userId and role are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
