/*
 * Defines a Wire protobuf message that carries a list of unsigned 32-bit team ids, an optional
 * double score, an optional remark string, and any fields it does not recognize. Callers assemble
 * it through Builder, whose build hands everything to the four-argument constructor; newBuilder
 * goes the other way so a message can be edited. The nested adapter converts between the message
 * and bytes. Its decode fills a fresh Builder tag by tag and then builds, its encode writes fields
 * 1 to 3 and then the kept unknown bytes, and encodedSize must add up those same pieces.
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
import java.util.List;

import okio.ByteString;

public final class PBTeamScoreModifyReq
        extends Message<PBTeamScoreModifyReq, PBTeamScoreModifyReq.Builder> {
    public static final String DEFAULT_REMARK = "";

    public static final ProtoAdapter<PBTeamScoreModifyReq> ADAPTER = new ProtoAdapter_PBTeamScoreModifyReq();

    private static final long serialVersionUID = 0L;

    public static final Double DEFAULT_SCORE = 0.0;

    /**
     * Tag 1, repeated. Each id goes on the wire as its own key and varint, so the ids [1, 2] take
     * 4 bytes.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> teamId;

    /**
     * Tag 2. The field is nullable: a score that was never set stays null rather than becoming
     * DEFAULT_SCORE. When present, it costs one key byte plus 8 bytes.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double score;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String remark;

    public PBTeamScoreModifyReq(List<Integer> teamId, Double score, String remark) {
        this(teamId, score, remark, ByteString.EMPTY);
    }

    /**
     * Messages built by the adapter's decode pass their unrecognized fields in here, so those
     * bytes travel with the message and are written back out by encode.
     */
    public PBTeamScoreModifyReq(List<Integer> teamId, Double score, String remark, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.teamId = Internal.immutableCopyOf("teamId", teamId);
        this.score = score;
        this.remark = remark;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Hands the list, both scalars and the unknown fields to a new Builder, so
        // edit-and-rebuild keeps data this class does not model.
        builder.teamId = Internal.copyOf("teamId", teamId);
        builder.score = score;
        builder.remark = remark;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBTeamScoreModifyReq)) return false;
        PBTeamScoreModifyReq o = (PBTeamScoreModifyReq) other;
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different extra bytes are not equal. teamId is compared without a null guard because
        // this class treats it as always present.
        return unknownFields().equals(o.unknownFields())
                && teamId.equals(o.teamId)
                && Internal.equals(score, o.score)
                && Internal.equals(remark, o.remark);
    }

    @Override
    public int hashCode() {
        // Caches the result in the inherited hashCode field, with 0 meaning "not computed yet". A
        // message whose hash really is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + teamId.hashCode();
            result = result * 37 + (score != null ? score.hashCode() : 0);
            result = result * 37 + (remark != null ? remark.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each field that is present prepends ", name=". The replace(0, 2, ...) call then swaps
        // the first ", " for the class prefix, so a message with only score 2.5 prints as
        // PBTeamScoreModifyReq{score=2.5}, and an empty one prints as PBTeamScoreModifyReq{}.
        if (!teamId.isEmpty()) builder.append(", teamId=").append(teamId);
        if (score != null) builder.append(", score=").append(score);
        if (remark != null) builder.append(", remark=").append(remark);
        return builder.replace(0, 2, "PBTeamScoreModifyReq{").append('}').toString();
    }

    public static final class Builder
            extends Message.Builder<PBTeamScoreModifyReq, Builder> {
        public List<Integer> teamId;

        public Double score;

        public String remark;

        public Builder() {
            // Starts with an empty mutable list so that decode can append ids one by one with no
            // null check.
            teamId = Internal.newMutableList();
        }

        /**
         * Rejects lists that contain null elements. It then keeps the caller's list object itself,
         * so changes the caller makes to that list before build show up in the message.
         */
        public Builder teamId(List<Integer> teamId) {
            Internal.checkElementsNotNull(teamId);
            this.teamId = teamId;
            return this;
        }

        public Builder score(Double score) {
            this.score = score;
            return this;
        }

        public Builder remark(String remark) {
            this.remark = remark;
            return this;
        }

        @Override
        public PBTeamScoreModifyReq build() {
            return new PBTeamScoreModifyReq(teamId, score, remark, super.buildUnknownFields());
        }
    }

    static final class ProtoAdapter_PBTeamScoreModifyReq extends ProtoAdapter<PBTeamScoreModifyReq> {
        public ProtoAdapter_PBTeamScoreModifyReq() {
            super(FieldEncoding.LENGTH_DELIMITED, PBTeamScoreModifyReq.class);
        }

        @Override
        public int encodedSize(PBTeamScoreModifyReq value) {
            // This must stay in step with encode, with the same adapters and tags, or length
            // prefixes written around this message would be wrong.
            return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.teamId)
                    + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.score)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.remark)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBTeamScoreModifyReq value) throws IOException {
            // Known fields go out in tag order, and the preserved unknown bytes are appended last.
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.teamId);
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.score);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.remark);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBTeamScoreModifyReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. endMessage afterward closes
            // the scope that beginMessage opened.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Appends one id per tag-1 entry, so ids keep their wire order and
                        // duplicates are kept.
                        builder.teamId.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // Uses a setter rather than an append, so if tag 2 or tag 3 appears twice,
                        // the later value wins.
                        builder.score(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 3:
                        builder.remark(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Reads a field with an unknown tag using the raw adapter for its wire
                        // encoding and stores it, instead of skipping it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBTeamScoreModifyReq redact(PBTeamScoreModifyReq value) {
            // Drops only the unknown fields. The team ids, score and remark pass through
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
