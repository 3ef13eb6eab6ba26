/*
 * Carries two lists of PBTeamBoard entries, one for the home side and one for the away side, and
 * turns them into and out of protobuf bytes through ADAPTER. The message holds immutable copies of
 * both lists. Builder holds mutable lists that decode fills one element at a time before build()
 * freezes them. encode writes every home entry under tag 1, then every away entry under tag 2,
 * then any preserved unknown fields, and encodedSize adds up those same three parts.
 */
package com.braviro.as.protos.match;

import com.braviro.as.protos.team.PBTeamBoard;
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
 * 主力球员
 */
public final class PBMatchAnalyzeMainPlayers extends Message<PBMatchAnalyzeMainPlayers, PBMatchAnalyzeMainPlayers.Builder> {
  public static final ProtoAdapter<PBMatchAnalyzeMainPlayers> ADAPTER = new ProtoAdapter_PBMatchAnalyzeMainPlayers();

  private static final long serialVersionUID = 0L;

  /**
   * 主队主力球员
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.team.PBTeamBoard#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTeamBoard> homeMainPlayers;

  /**
   * 客队主力球员
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.team.PBTeamBoard#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTeamBoard> awayMainPlayers;

  /**
   * No unknown fields are attached, so an instance made here re-encodes to tags 1 and 2 only.
   */
  public PBMatchAnalyzeMainPlayers(List<PBTeamBoard> homeMainPlayers, List<PBTeamBoard> awayMainPlayers) {
    this(homeMainPlayers, awayMainPlayers, ByteString.EMPTY);
  }

  public PBMatchAnalyzeMainPlayers(List<PBTeamBoard> homeMainPlayers, List<PBTeamBoard> awayMainPlayers,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf keeps later edits to a Builder's list from reaching this message.
    this.homeMainPlayers = Internal.immutableCopyOf("homeMainPlayers", homeMainPlayers);
    this.awayMainPlayers = Internal.immutableCopyOf("awayMainPlayers", awayMainPlayers);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // These are mutable copies, so the builder can add or remove players without touching this
    // message.
    builder.homeMainPlayers = Internal.copyOf("homeMainPlayers", homeMainPlayers);
    builder.awayMainPlayers = Internal.copyOf("awayMainPlayers", awayMainPlayers);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchAnalyzeMainPlayers)) return false;
    PBMatchAnalyzeMainPlayers o = (PBMatchAnalyzeMainPlayers) other;
    // Unknown fields count toward equality. List equality is checked element by element, so the
    // same players in a different order make two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && homeMainPlayers.equals(o.homeMainPlayers)
        && awayMainPlayers.equals(o.awayMainPlayers);
  }

  @Override
  public int hashCode() {
    // The hash is cached after the first call, with 0 meaning not yet computed. Two empty lists
    // each hash to 1, so with an unknown-field hash of, say, 1 the result is (1*37+1)*37+1 = 1407.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + homeMainPlayers.hashCode();
      result = result * 37 + awayMainPlayers.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Empty lists are left out, and the first ", " is replaced by the class prefix. With both
    // lists empty, the output is just PBMatchAnalyzeMainPlayers{}.
    StringBuilder builder = new StringBuilder();
    if (!homeMainPlayers.isEmpty()) builder.append(", homeMainPlayers=").append(homeMainPlayers);
    if (!awayMainPlayers.isEmpty()) builder.append(", awayMainPlayers=").append(awayMainPlayers);
    return builder.replace(0, 2, "PBMatchAnalyzeMainPlayers{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBMatchAnalyzeMainPlayers, Builder> {
    /**
     * 主队主力球员
     */
    public List<PBTeamBoard> homeMainPlayers;

    /**
     * 客队主力球员
     */
    public List<PBTeamBoard> awayMainPlayers;

    /**
     * Starting with empty lists lets decode call add() without null checks.
     */
    public Builder() {
      this.homeMainPlayers = Internal.newMutableList();
      this.awayMainPlayers = Internal.newMutableList();
    }

    /**
     * 主队主力球员
     */
    public Builder homeMainPlayers(List<PBTeamBoard> homeMainPlayers) {
      // Null elements are refused here. The given list is kept by reference, not copied, until
      // build().
      Internal.checkElementsNotNull(homeMainPlayers);
      this.homeMainPlayers = homeMainPlayers;
      return this;
    }

    /**
     * 客队主力球员
     */
    public Builder awayMainPlayers(List<PBTeamBoard> awayMainPlayers) {
      Internal.checkElementsNotNull(awayMainPlayers);
      this.awayMainPlayers = awayMainPlayers;
      return this;
    }

    @Override
    public PBMatchAnalyzeMainPlayers build() {
      // Each call makes a new message from the current lists, which the constructor copies, so the
      // builder stays reusable.
      return new PBMatchAnalyzeMainPlayers(homeMainPlayers, awayMainPlayers, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBMatchAnalyzeMainPlayers extends ProtoAdapter<PBMatchAnalyzeMainPlayers> {
    public ProtoAdapter_PBMatchAnalyzeMainPlayers() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchAnalyzeMainPlayers.class);
    }

    @Override
    public int encodedSize(PBMatchAnalyzeMainPlayers value) {
      // Adds each entry's tag, length prefix and body for both lists, plus the unknown bytes. The
      // total has to equal what encode writes, since an enclosing message uses it as this
      // message's length.
      return PBTeamBoard.ADAPTER.asRepeated().encodedSizeWithTag(1, value.homeMainPlayers)
          + PBTeamBoard.ADAPTER.asRepeated().encodedSizeWithTag(2, value.awayMainPlayers)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchAnalyzeMainPlayers value) throws IOException {
      PBTeamBoard.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.homeMainPlayers);
      PBTeamBoard.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.awayMainPlayers);
      // Preserved unknown fields go last so they round-trip unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchAnalyzeMainPlayers decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tag 1 and tag 2 entries may be interleaved in the input. Each one is appended to its own
      // list in the order it is read, until nextTag returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.homeMainPlayers.add(PBTeamBoard.ADAPTER.decode(reader)); break;
          case 2: builder.awayMainPlayers.add(PBTeamBoard.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw by their wire encoding and kept as unknown fields
            // instead of being skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage closes this message's scope so the reader can continue in the
      // enclosing one.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBMatchAnalyzeMainPlayers redact(PBMatchAnalyzeMainPlayers value) {
      Builder builder = value.newBuilder();
      // Every PBTeamBoard is passed through its own adapter's redact, and unknown fields are
      // cleared.
      Internal.redactElements(builder.homeMainPlayers, PBTeamBoard.ADAPTER);
      Internal.redactElements(builder.awayMainPlayers, PBTeamBoard.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
