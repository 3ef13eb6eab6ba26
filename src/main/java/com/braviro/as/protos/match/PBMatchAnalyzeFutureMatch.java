/*
 * Holds one match-analysis message that pairs each side's team name with a list of that team's
 * PBMatch entries, and converts it to and from protobuf bytes through ADAPTER. Instances never
 * change after construction. Builder gathers values, build() stores the lists as immutable copies,
 * and newBuilder() goes back the other way with mutable copies. ADAPTER's decode fills a Builder
 * tag by tag and builds once the message ends. Its encode writes tags 1 to 4 in order and then any
 * unknown fields kept from decoding, and encodedSize must add up exactly those same parts.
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

/**
 * 赛事分析-未来赛事
 */
public final class PBMatchAnalyzeFutureMatch extends Message<PBMatchAnalyzeFutureMatch, PBMatchAnalyzeFutureMatch.Builder> {
  /**
   * Shared codec for this type. The constructor hands it to Message, so every instance is encoded
   * and decoded through this one object.
   */
  public static final ProtoAdapter<PBMatchAnalyzeFutureMatch> ADAPTER = new ProtoAdapter_PBMatchAnalyzeFutureMatch();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_HOMETEAMNAME = "";

  public static final String DEFAULT_AWAYTEAMNAME = "";

  /**
   * 主队名字
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String homeTeamName;

  /**
   * 主队最近未来赛事
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.match.PBMatch#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBMatch> homeMatches;

  /**
   * 客队名字
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String awayTeamName;

  /**
   * 客队最近未来赛事
   */
  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.match.PBMatch#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBMatch> awayMatches;

  /**
   * Uses ByteString.EMPTY, so an instance made here carries no unknown fields and re-encodes to
   * tags 1 to 4 only.
   */
  public PBMatchAnalyzeFutureMatch(String homeTeamName, List<PBMatch> homeMatches, String awayTeamName, List<PBMatch> awayMatches) {
    this(homeTeamName, homeMatches, awayTeamName, awayMatches, ByteString.EMPTY);
  }

  public PBMatchAnalyzeFutureMatch(String homeTeamName, List<PBMatch> homeMatches, String awayTeamName, List<PBMatch> awayMatches, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.homeTeamName = homeTeamName;
    // The lists are stored through Internal.immutableCopyOf, so a Builder that keeps adding to its
    // list after build() does not change this message.
    this.homeMatches = Internal.immutableCopyOf("homeMatches", homeMatches);
    this.awayTeamName = awayTeamName;
    this.awayMatches = Internal.immutableCopyOf("awayMatches", awayMatches);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.homeTeamName = homeTeamName;
    // Internal.copyOf gives the builder its own mutable lists, so add() on the builder never
    // touches this message's lists.
    builder.homeMatches = Internal.copyOf("homeMatches", homeMatches);
    builder.awayTeamName = awayTeamName;
    builder.awayMatches = Internal.copyOf("awayMatches", awayMatches);
    // Unknown fields are carried over so that a message rebuilt from this builder writes them back
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchAnalyzeFutureMatch)) return false;
    PBMatchAnalyzeFutureMatch o = (PBMatchAnalyzeFutureMatch) other;
    // Unknown fields count toward equality, so two messages with the same four fields but
    // different preserved bytes are unequal. Internal.equals treats two null names as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(homeTeamName, o.homeTeamName)
        && homeMatches.equals(o.homeMatches)
        && Internal.equals(awayTeamName, o.awayTeamName)
        && awayMatches.equals(o.awayMatches);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. Each
    // step multiplies by 37 and adds the next part, and an empty list hashes to 1. With an
    // unknown-field hash of, say, 1, name hash 2, homeMatches empty, awayTeamName null and
    // awayMatches empty, the steps give 39, 1444, 53428 and then 1976837.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (homeTeamName != null ? homeTeamName.hashCode() : 0);
      result = result * 37 + homeMatches.hashCode();
      result = result * 37 + (awayTeamName != null ? awayTeamName.hashCode() : 0);
      result = result * 37 + awayMatches.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) then swaps the
    // first separator for the class prefix. With only homeTeamName "A" set, the output is
    // PBMatchAnalyzeFutureMatch{homeTeamName=A}. With nothing set, the output is
    // PBMatchAnalyzeFutureMatch{}.
    StringBuilder builder = new StringBuilder();
    if (homeTeamName != null) builder.append(", homeTeamName=").append(homeTeamName);
    if (!homeMatches.isEmpty()) builder.append(", homeMatches=").append(homeMatches);
    if (awayTeamName != null) builder.append(", awayTeamName=").append(awayTeamName);
    if (!awayMatches.isEmpty()) builder.append(", awayMatches=").append(awayMatches);
    return builder.replace(0, 2, "PBMatchAnalyzeFutureMatch{").append('}').toString();
  }

  /**
   * Mutable staging area. decode adds entries straight into its public lists, and each build()
   * call takes a snapshot of the current state, so one Builder can build more than once.
   */
  public static final class Builder extends Message.Builder<PBMatchAnalyzeFutureMatch, Builder> {
    /**
     * 主队名字
     */
    public String homeTeamName;

    /**
     * 主队最近未来赛事
     */
    public List<PBMatch> homeMatches;

    /**
     * 客队名字
     */
    public String awayTeamName;

    /**
     * 客队最近未来赛事
     */
    public List<PBMatch> awayMatches;

    /**
     * The lists start empty rather than null, because decode calls add() on them directly.
     */
    public Builder() {
      this.homeMatches = Internal.newMutableList();
      this.awayMatches = Internal.newMutableList();
    }

    /**
     * 主队名字
     */
    public Builder homeTeamName(String homeTeamName) {
      this.homeTeamName = homeTeamName;
      return this;
    }

    /**
     * 主队最近未来赛事
     */
    public Builder homeMatches(List<PBMatch> homeMatches) {
      // Lists that hold null elements are refused here. The list itself is kept by reference, so
      // changes the caller makes before build() still reach the message.
      Internal.checkElementsNotNull(homeMatches);
      this.homeMatches = homeMatches;
      return this;
    }

    /**
     * 客队名字
     */
    public Builder awayTeamName(String awayTeamName) {
      this.awayTeamName = awayTeamName;
      return this;
    }

    /**
     * 客队最近未来赛事
     */
    public Builder awayMatches(List<PBMatch> awayMatches) {
      Internal.checkElementsNotNull(awayMatches);
      this.awayMatches = awayMatches;
      return this;
    }

    @Override
    public PBMatchAnalyzeFutureMatch build() {
      // super.buildUnknownFields() packs whatever was gathered through addUnknownField or
      // addUnknownFields.
      return new PBMatchAnalyzeFutureMatch(homeTeamName, homeMatches, awayTeamName, awayMatches, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBMatchAnalyzeFutureMatch extends ProtoAdapter<PBMatchAnalyzeFutureMatch> {
    public ProtoAdapter_PBMatchAnalyzeFutureMatch() {
      // LENGTH_DELIMITED means that, when nested in another message, this one is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchAnalyzeFutureMatch.class);
    }

    @Override
    public int encodedSize(PBMatchAnalyzeFutureMatch value) {
      // This must match encode byte for byte, because an enclosing message takes its length prefix
      // from it. A null name or an empty list adds 0 bytes, and each PBMatch adds its own tag,
      // length and body.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.homeTeamName)
          + PBMatch.ADAPTER.asRepeated().encodedSizeWithTag(2, value.homeMatches)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.awayTeamName)
          + PBMatch.ADAPTER.asRepeated().encodedSizeWithTag(4, value.awayMatches)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchAnalyzeFutureMatch value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.homeTeamName);
      PBMatch.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.homeMatches);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.awayTeamName);
      PBMatch.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.awayMatches);
      // Unknown fields go after the known ones, so data from a newer schema survives a
      // decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchAnalyzeFutureMatch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes run out. A repeated tag 1 or 3 keeps the last
      // value read, while each tag 2 or 4 appends one PBMatch in stream order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.homeTeamName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.homeMatches.add(PBMatch.ADAPTER.decode(reader)); break;
          case 3: builder.awayTeamName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.awayMatches.add(PBMatch.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw according to their wire encoding and stored rather
            // than dropped, so encode can write them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closing with the token from beginMessage hands the reader back to the enclosing message's
      // scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBMatchAnalyzeFutureMatch redact(PBMatchAnalyzeFutureMatch value) {
      Builder builder = value.newBuilder();
      // Each nested PBMatch is redacted in the builder's own list copy. The names are kept as they
      // are, and unknown fields are dropped.
      Internal.redactElements(builder.homeMatches, PBMatch.ADAPTER);
      Internal.redactElements(builder.awayMatches, PBMatch.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
