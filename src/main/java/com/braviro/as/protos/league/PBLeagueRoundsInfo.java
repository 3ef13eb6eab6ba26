/*
 * Holds a list of round messages under protobuf field 1 and converts it to and from the wire
 * format through the static ADAPTER. The constructor freezes the given list into an immutable
 * copy. newBuilder hands out a mutable copy along with the retained unknown fields, and build
 * turns the builder back into a new message. Decoding appends each tag-1 element to the builder in
 * arrival order and keeps any other tag as an unknown field, which encoding writes back after the
 * rounds. Equality and the hash cover both the list and the unknown fields.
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

public final class PBLeagueRoundsInfo extends Message<PBLeagueRoundsInfo, PBLeagueRoundsInfo.Builder> {
  public static final ProtoAdapter<PBLeagueRoundsInfo> ADAPTER = new ProtoAdapter_PBLeagueRoundsInfo();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.league.PBLeagueRoundInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBLeagueRoundInfo> rounds;

  public PBLeagueRoundsInfo(List<PBLeagueRoundInfo> rounds) {
    this(rounds, ByteString.EMPTY);
  }

  public PBLeagueRoundsInfo(List<PBLeagueRoundInfo> rounds, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The copy keeps later changes to the caller's or the builder's list from reaching this
    // message.
    this.rounds = Internal.immutableCopyOf("rounds", rounds);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy lets the builder be edited without touching this message's immutable list.
    builder.rounds = Internal.copyOf("rounds", rounds);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueRoundsInfo)) return false;
    PBLeagueRoundsInfo o = (PBLeagueRoundsInfo) other;
    return unknownFields().equals(o.unknownFields())
        && rounds.equals(o.rounds);
  }

  @Override
  public int hashCode() {
    // hashCode caches the computed value, and 0 means not computed yet, so a hash that really is 0
    // is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + rounds.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!rounds.isEmpty()) builder.append(", rounds=").append(rounds);
    // Each part starts with ", ", and replace(0, 2, ...) swaps the first separator for the type
    // name. For example, ", rounds=[r]" becomes "PBLeagueRoundsInfo{rounds=[r]}", and an empty
    // list gives "PBLeagueRoundsInfo{}".
    return builder.replace(0, 2, "PBLeagueRoundsInfo{").append('}').toString();
  }

  static final class ProtoAdapter_PBLeagueRoundsInfo extends ProtoAdapter<PBLeagueRoundsInfo> {
    public ProtoAdapter_PBLeagueRoundsInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueRoundsInfo.class);
    }

    @Override
    public int encodedSize(PBLeagueRoundsInfo value) {
      // The size counts each element's tag, length prefix and body, plus the raw unknown bytes,
      // and it must match what encode writes.
      return PBLeagueRoundInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.rounds)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueRoundsInfo value) throws IOException {
      PBLeagueRoundInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.rounds);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueRoundsInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the reader reaches the end of this message's bounds.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one element, so rounds spread over several entries are
          // merged in order.
          case 1: builder.rounds.add(PBLeagueRoundInfo.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with its own encoding and kept, so re-encoding can
            // preserve it.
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
    public PBLeagueRoundsInfo redact(PBLeagueRoundsInfo value) {
      Builder builder = value.newBuilder();
      // Every element is replaced by its redacted form, and unknown fields are dropped next.
      Internal.redactElements(builder.rounds, PBLeagueRoundInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBLeagueRoundsInfo, Builder> {
    /**
     * This public field can be reassigned directly, which skips the null-element check in
     * rounds().
     */
    public List<PBLeagueRoundInfo> rounds;

    public Builder() {
      rounds = Internal.newMutableList();
    }

    public Builder rounds(List<PBLeagueRoundInfo> rounds) {
      // Null elements are rejected, but the list itself is stored uncopied and stays shared with
      // the caller until build copies it.
      Internal.checkElementsNotNull(rounds);
      this.rounds = rounds;
      return this;
    }

    @Override
    public PBLeagueRoundsInfo build() {
      return new PBLeagueRoundsInfo(rounds, super.buildUnknownFields());
    }
  }
}
