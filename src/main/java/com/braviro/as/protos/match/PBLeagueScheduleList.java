/*
 * Groups a list of round schedules together with the round type they share, as an immutable
 * protobuf message. The nested adapter encodes and decodes it through a Builder, and build()
 * passes the fields to the constructor, which freezes the list. Each schedule nests as a
 * length-delimited message decoded by its own adapter. An enum number this code does not know is
 * not dropped: it is stored as an unknown field and written back on encode, while roundType stays
 * unset.
 */
package com.braviro.as.protos.match;

import com.braviro.as.protos.league.PBLeagueRoundType;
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

public final class PBLeagueScheduleList extends Message<PBLeagueScheduleList, PBLeagueScheduleList.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<PBLeagueScheduleList> ADAPTER = new ProtoAdapter_PBLeagueScheduleList();

    /**
     * Fallback for a missing roundType. Decode never fills it in, so roundType is null when tag 2
     * is absent or carries an unknown number.
     */
    public static final PBLeagueRoundType DEFAULT_ROUNDTYPE = PBLeagueRoundType.LEAGUE_ROUND_GROUP_STAGE;

    @WireField(
            adapter = "com.braviro.as.protos.match.PBLeagueSchedule#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<PBLeagueSchedule> schedules;

    @WireField(
            adapter = "com.braviro.as.protos.league.PBLeagueRoundType#ADAPTER",
            tag = 2
    )
    public final PBLeagueRoundType roundType;

    public PBLeagueScheduleList(List<PBLeagueSchedule> schedules, PBLeagueRoundType roundType) {
        this(schedules, roundType, ByteString.EMPTY);
    }

    public PBLeagueScheduleList(List<PBLeagueSchedule> schedules, PBLeagueRoundType roundType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Takes an unmodifiable copy of schedules, so edits to the passed list after construction
        // have no effect. A null list is rejected.
        this.schedules = Internal.immutableCopyOf("schedules", schedules);
        this.roundType = roundType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Hands the builder a mutable copy, keeping this message's list frozen while the builder
        // changes.
        builder.schedules = Internal.copyOf("schedules", schedules);
        builder.roundType = roundType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBLeagueScheduleList)) return false;
        PBLeagueScheduleList o = (PBLeagueScheduleList) other;
        // Compares unknown fields as well, so a message holding an unrecognised round type number
        // differs from one without it.
        return unknownFields().equals(o.unknownFields())
                && schedules.equals(o.schedules)
                && Internal.equals(roundType, o.roundType);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed. A null
        // roundType contributes 0 after the multiply by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + schedules.hashCode();
            result = result * 37 + (roundType != null ? roundType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!schedules.isEmpty()) builder.append(", schedules=").append(schedules);
        if (roundType != null) builder.append(", roundType=").append(roundType);
        // The first appended part's ", " is replaced by the class prefix. For example, only a
        // roundType set gives "PBLeagueScheduleList{roundType=...}" with the enum's own string.
        return builder.replace(0, 2, "PBLeagueScheduleList{").append('}').toString();
    }

    static final class ProtoAdapter_PBLeagueScheduleList extends ProtoAdapter<PBLeagueScheduleList> {
        public ProtoAdapter_PBLeagueScheduleList() {
            super(FieldEncoding.LENGTH_DELIMITED, PBLeagueScheduleList.class);
        }

        @Override
        public int encodedSize(PBLeagueScheduleList value) {
            // roundType is encoded as a varint of its enum number, and a null roundType adds 0
            // bytes. Each schedule adds a key byte, a length varint and its encoded size.
            return PBLeagueSchedule.ADAPTER.asRepeated().encodedSizeWithTag(1, value.schedules)
                    + PBLeagueRoundType.ADAPTER.encodedSizeWithTag(2, value.roundType)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBLeagueScheduleList value) throws IOException {
            PBLeagueSchedule.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.schedules);
            PBLeagueRoundType.ADAPTER.encodeWithTag(writer, 2, value.roundType);
            // Unknown bytes go last, which also covers an unrecognised round type number kept
            // during decode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBLeagueScheduleList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each tag 1 appends one decoded schedule, preserving wire order.
                        builder.schedules.add(PBLeagueSchedule.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // The adapter throws when the number matches no PBLeagueRoundType
                        // constant. The catch keeps that raw number as a VARINT unknown field
                        // under tag 2, so roundType is not set from it and the value is still
                        // re-encoded.
                        try {
                            builder.roundType(PBLeagueRoundType.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read raw by its wire type and kept for re-encoding.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message level opened by beginMessage, using its token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBLeagueScheduleList redact(PBLeagueScheduleList value) {
            Builder builder = value.newBuilder();
            // Redacts each schedule through its adapter and keeps roundType as is. Clearing
            // unknown fields also drops any kept unrecognised round type number.
            Internal.redactElements(builder.schedules, PBLeagueSchedule.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBLeagueScheduleList, Builder> {
        public List<PBLeagueSchedule> schedules;

        public PBLeagueRoundType roundType;

        public Builder() {
            schedules = Internal.newMutableList();
        }

        public Builder schedules(List<PBLeagueSchedule> schedules) {
            // Fails on a null list or a null element. The reference is kept without a copy until
            // build() freezes it.
            Internal.checkElementsNotNull(schedules);
            this.schedules = schedules;
            return this;
        }

        public Builder roundType(PBLeagueRoundType roundType) {
            this.roundType = roundType;
            return this;
        }

        @Override
        public PBLeagueScheduleList build() {
            // No field is required. An empty builder gives no schedules, a null roundType and any
            // unknown fields added to it.
            return new PBLeagueScheduleList(schedules, roundType, super.buildUnknownFields());
        }
    }
}
