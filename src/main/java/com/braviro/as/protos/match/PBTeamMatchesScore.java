/*
 * Carries one team's match record as a protobuf message: the team name, a list of PBMatch entries,
 * counts of matches played, won, drawn and lost, and a win rate. Instances are immutable. To
 * change one, call newBuilder(), which copies every field into a mutable Builder, then call
 * build(), which creates a new message. The nested adapter converts the message to and from wire
 * bytes by tag number. It writes fields 1 to 7 in order, then any unknown fields kept from
 * decoding, so a read-then-write round trip keeps fields this class does not know.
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
 * Fields are read directly. A null scalar means the value was never set or was absent on the wire,
 * while matches is read without null checks and relies on the constructor's copy.
 */
public final class PBTeamMatchesScore extends Message<PBTeamMatchesScore, PBTeamMatchesScore.Builder> {
  /**
   * Single shared adapter, passed to the superclass constructor; encoding, sizing, decoding and
   * redaction all go through it.
   */
  public static final ProtoAdapter<PBTeamMatchesScore> ADAPTER = new ProtoAdapter_PBTeamMatchesScore();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TEAMNAME = "";

  /**
   * Zero defaults for the numeric fields; build() does not apply them, so a count left unset stays
   * null rather than 0.
   */
  public static final Integer DEFAULT_MATCHCOUNT = 0;

  public static final Integer DEFAULT_WINCOUNT = 0;

  public static final Integer DEFAULT_DRAWCOUNT = 0;

  public static final Integer DEFAULT_LOSECOUNT = 0;

  public static final Double DEFAULT_WINRATE = 0D;

  /**
   * 战队名称
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String teamName;

  /**
   * Repeated field: each tag-2 record on the wire adds one PBMatch, kept in arrival order.
   */
  @WireField(
      adapter = "com.braviro.as.protos.match.PBMatch#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<PBMatch> matches;

  /**
   * 比赛总场次
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer matchCount;

  /**
   * 比赛胜利场次
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer winCount;

  /**
   * 比赛平盘场次
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
  )
  public final Integer drawCount;

  /**
   * 比赛失败场次
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 6
  )
  public final Integer loseCount;

  /**
   * 胜率
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      tag = 7
  )
  public final Double winRate;

  /**
   * Convenience constructor for a message with no unknown fields.
   */
  public PBTeamMatchesScore(String teamName, List<PBMatch> matches, Integer matchCount, Integer winCount, Integer drawCount, Integer loseCount, Double winRate) {
    this(teamName, matches, matchCount, winCount, drawCount, loseCount, winRate, ByteString.EMPTY);
  }

  public PBTeamMatchesScore(String teamName, List<PBMatch> matches, Integer matchCount, Integer winCount, Integer drawCount, Integer loseCount, Double winRate, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.teamName = teamName;
    // Stores an immutable copy of the list, so newBuilder() must copy it again into a mutable list
    // before a builder can add to it.
    this.matches = Internal.immutableCopyOf("matches", matches);
    this.matchCount = matchCount;
    this.winCount = winCount;
    this.drawCount = drawCount;
    this.loseCount = loseCount;
    // winRate is stored as passed, not derived from winCount and matchCount; 3 wins in 4 matches
    // gives 0.75 here only if the sender set 0.75.
    this.winRate = winRate;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.teamName = teamName;
    // A mutable copy lets the builder and the redact pass change builder.matches without touching
    // this message's list.
    builder.matches = Internal.copyOf("matches", matches);
    builder.matchCount = matchCount;
    builder.winCount = winCount;
    builder.drawCount = drawCount;
    builder.loseCount = loseCount;
    builder.winRate = winRate;
    // Carries unknown fields over so a rebuilt message still writes them back.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamMatchesScore)) return false;
    PBTeamMatchesScore o = (PBTeamMatchesScore) other;
    // Unknown fields count for equality: two messages with the same known fields but different
    // retained unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(teamName, o.teamName)
        && matches.equals(o.matches)
        && Internal.equals(matchCount, o.matchCount)
        && Internal.equals(winCount, o.winCount)
        && Internal.equals(drawCount, o.drawCount)
        && Internal.equals(loseCount, o.loseCount)
        && Internal.equals(winRate, o.winRate);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed, so a hash that
    // really comes out 0 is recomputed on every call; caching holds because all fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds one field's hash, or 0 for null, so the order of these
      // lines fixes the result.
      result = result * 37 + (teamName != null ? teamName.hashCode() : 0);
      result = result * 37 + matches.hashCode();
      result = result * 37 + (matchCount != null ? matchCount.hashCode() : 0);
      result = result * 37 + (winCount != null ? winCount.hashCode() : 0);
      result = result * 37 + (drawCount != null ? drawCount.hashCode() : 0);
      result = result * 37 + (loseCount != null ? loseCount.hashCode() : 0);
      result = result * 37 + (winRate != null ? winRate.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields and an empty matches list are left out of the text.
    if (teamName != null) builder.append(", teamName=").append(teamName);
    if (!matches.isEmpty()) builder.append(", matches=").append(matches);
    if (matchCount != null) builder.append(", matchCount=").append(matchCount);
    if (winCount != null) builder.append(", winCount=").append(winCount);
    if (drawCount != null) builder.append(", drawCount=").append(drawCount);
    if (loseCount != null) builder.append(", loseCount=").append(loseCount);
    if (winRate != null) builder.append(", winRate=").append(winRate);
    // Every part starts with ", ", so replacing the first two characters swaps the leading
    // separator for the class name; with nothing set the builder is empty and the result is
    // "PBTeamMatchesScore{}".
    return builder.replace(0, 2, "PBTeamMatchesScore{").append('}').toString();
  }

  /**
   * Mutable holder with public fields; each setter returns this for chaining.
   */
  public static final class Builder extends Message.Builder<PBTeamMatchesScore, Builder> {
    public String teamName;

    public List<PBMatch> matches;

    public Integer matchCount;

    public Integer winCount;

    public Integer drawCount;

    public Integer loseCount;

    public Double winRate;

    public Builder() {
      // Starts with an empty mutable list so decode can add to matches directly, without a setter.
      matches = Internal.newMutableList();
    }

    /**
     * 战队名称
     */
    public Builder teamName(String teamName) {
      this.teamName = teamName;
      return this;
    }

    public Builder matches(List<PBMatch> matches) {
      // Rejects a list that holds null elements; the list itself is then kept by reference until
      // build() copies it.
      Internal.checkElementsNotNull(matches);
      this.matches = matches;
      return this;
    }

    /**
     * 比赛总场次
     */
    public Builder matchCount(Integer matchCount) {
      this.matchCount = matchCount;
      return this;
    }

    /**
     * 比赛胜利场次
     */
    public Builder winCount(Integer winCount) {
      this.winCount = winCount;
      return this;
    }

    /**
     * 比赛平盘场次
     */
    public Builder drawCount(Integer drawCount) {
      this.drawCount = drawCount;
      return this;
    }

    /**
     * 比赛失败场次
     */
    public Builder loseCount(Integer loseCount) {
      this.loseCount = loseCount;
      return this;
    }

    /**
     * 胜率
     */
    public Builder winRate(Double winRate) {
      this.winRate = winRate;
      return this;
    }

    @Override
    public PBTeamMatchesScore build() {
      // Packs the current field values and the collected unknown fields into a new immutable
      // message.
      return new PBTeamMatchesScore(teamName, matches, matchCount, winCount, drawCount, loseCount, winRate, super.buildUnknownFields());
    }
  }

  /**
   * Converts messages to and from the protobuf wire format; encodedSize and encode must cover the
   * same fields and tags so that the computed size matches the bytes written.
   */
  static final class ProtoAdapter_PBTeamMatchesScore extends ProtoAdapter<PBTeamMatchesScore> {
    public ProtoAdapter_PBTeamMatchesScore() {
      // LENGTH_DELIMITED means that when this message is nested in another one, it is written as a
      // length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamMatchesScore.class);
    }

    @Override
    public int encodedSize(PBTeamMatchesScore value) {
      // A null field adds 0 bytes because it is not written at all; unknown fields add their raw
      // byte length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.teamName)
          + PBMatch.ADAPTER.asRepeated().encodedSizeWithTag(2, value.matches)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.matchCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.winCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.drawCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.loseCount)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.winRate)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamMatchesScore value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.teamName);
      // Writes one tag-2 record per list element; an empty list writes nothing.
      PBMatch.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.matches);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.matchCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.winCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.drawCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.loseCount);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.winRate);
      // Writes the unknown fields kept from decode after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamMatchesScore decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage to close this message's bounds in
      // the reader.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. For a scalar tag that appears twice, the
      // later value wins, while tag 2 appends.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.teamName(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.matches.add(PBMatch.ADAPTER.decode(reader)); break;
          case 3: builder.matchCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.winCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.drawCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.loseCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.winRate(ProtoAdapter.DOUBLE.decode(reader)); break;
          default: {
            // Unknown tags are read by their wire type and stored rather than dropped, so encode
            // can write them back.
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
    public PBTeamMatchesScore redact(PBTeamMatchesScore value) {
      // Passes each PBMatch through its own redact and drops unknown fields; none of this
      // message's scalar fields are cleared.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.matches, PBMatch.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
