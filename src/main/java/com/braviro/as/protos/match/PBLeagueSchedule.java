/*
 * Holds one round number and the matches of that round as an immutable protobuf message. The
 * nested adapter encodes and decodes it through a mutable Builder. Decoding appends each match as
 * it is read, then build() hands the list to the constructor, which freezes it. newBuilder()
 * reverses this for edits and redaction. Unrecognised tags are kept in unknownFields and written
 * back after the known fields.
 */
package com.braviro.as.protos.match;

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

public final class PBLeagueSchedule extends Message<PBLeagueSchedule, PBLeagueSchedule.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<PBLeagueSchedule> ADAPTER = new ProtoAdapter_PBLeagueSchedule();

    /**
     * Fallback for an absent round. Decode does not apply it and leaves round null when tag 2 is
     * missing.
     */
    public static final Integer DEFAULT_ROUND = Integer.valueOf(0);

    @WireField(
            adapter = "com.braviro.as.protos.match.PBMatch#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 1
    )
    public final List<PBMatch> matches;

    /**
     * 第几轮
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer round;

    public PBLeagueSchedule(List<PBMatch> matches, Integer round) {
        this(matches, round, ByteString.EMPTY);
    }

    public PBLeagueSchedule(List<PBMatch> matches, Integer round, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores an unmodifiable copy, so later changes to the passed list or a builder's list do
        // not show here. A null list is rejected.
        this.matches = Internal.immutableCopyOf("matches", matches);
        this.round = round;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets a separate mutable copy, so adding matches there leaves this message
        // unchanged.
        builder.matches = Internal.copyOf("matches", matches);
        builder.round = round;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PBLeagueSchedule)) return false;
        PBLeagueSchedule o = (PBLeagueSchedule) other;
        // Retained unknown bytes take part, so messages that differ only in those bytes are not
        // equal.
        return unknownFields().equals(o.unknownFields())
                && matches.equals(o.matches)
                && Internal.equals(round, o.round);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, and 0 marks it as not computed.
        // Each field folds in as result*37 plus the field's hash, with 0 for a null round.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + matches.hashCode();
            result = result * 37 + (round != null ? round.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!matches.isEmpty()) builder.append(", matches=").append(matches);
        if (round != null) builder.append(", round=").append(round);
        // Dropping the first two characters removes the leading ", ". For example, empty matches
        // and round 3 give "PBLeagueSchedule{round=3}", and with nothing set the result is
        // "PBLeagueSchedule{}".
        return builder.replace(0, 2, "PBLeagueSchedule{").append('}').toString();
    }

    static final class ProtoAdapter_PBLeagueSchedule extends ProtoAdapter<PBLeagueSchedule> {
        public ProtoAdapter_PBLeagueSchedule() {
            super(FieldEncoding.LENGTH_DELIMITED, PBLeagueSchedule.class);
        }

        @Override
        public int encodedSize(PBLeagueSchedule value) {
            // round is written as an unsigned varint: round 5 costs 2 bytes (key plus one value
            // byte) and round 300 costs 3. Each match costs a key byte, a length varint and its
            // own encoded size. A null round or no matches adds nothing.
            return PBMatch.ADAPTER.asRepeated().encodedSizeWithTag(1, value.matches)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.round)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PBLeagueSchedule value) throws IOException {
            PBMatch.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.matches);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.round);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PBLeagueSchedule decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag() returns -1 at the end of this message's bytes. Fields may
            // come in any order.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Each tag 1 appends one match, so matches keep the order they appear in
                        // on the wire.
                        builder.matches.add(PBMatch.ADAPTER.decode(reader));
                        break;
                    case 2:
                        // UINT32 lands in a Java Integer, so wire values above 2147483647 read
                        // back as negative numbers. A repeated tag 2 keeps the last value.
                        builder.round(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are read raw by their wire type and stored, so re-encoding
                        // writes them back.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the level opened by beginMessage with its token before the builder is turned
            // into a message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PBLeagueSchedule redact(PBLeagueSchedule value) {
            Builder builder = value.newBuilder();
            // Each match is redacted through its own adapter. round is kept, and unknown fields
            // are cleared because their contents are not known.
            Internal.redactElements(builder.matches, PBMatch.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PBLeagueSchedule, Builder> {
        public List<PBMatch> matches;

        public Integer round;

        public Builder() {
            matches = Internal.newMutableList();
        }

        public Builder matches(List<PBMatch> matches) {
            // Throws on a null list or a null element. The list is kept by reference until build()
            // copies it.
            Internal.checkElementsNotNull(matches);
            this.matches = matches;
            return this;
        }

        /**
         * 第几轮
         */
        public Builder round(Integer round) {
            this.round = round;
            return this;
        }

        @Override
        public PBLeagueSchedule build() {
            // Nothing is required, so an empty builder yields a message with no matches and a null
            // round.
            return new PBLeagueSchedule(matches, round, super.buildUnknownFields());
        }
    }
}
