/*
 * Pairs a home and an away PBTeamMatchesScore in one protobuf message and serializes it through
 * ADAPTER. Both fields are single optional sub-messages, and null means absent. Size, encode,
 * hashing, printing and redaction therefore all let a null score contribute nothing. decode fills
 * a Builder tag by tag and builds it once the message ends. encode writes tag 1, then tag 2, then
 * any unknown fields kept from decoding.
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

import okio.ByteString;

/**
 * 最近对战
 */
public final class PBMatchAnalyzeRecentMatch extends Message<PBMatchAnalyzeRecentMatch, PBMatchAnalyzeRecentMatch.Builder> {
  public static final ProtoAdapter<PBMatchAnalyzeRecentMatch> ADAPTER = new ProtoAdapter_PBMatchAnalyzeRecentMatch();

  private static final long serialVersionUID = 0L;

  /**
   * 主队最近对战战绩
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.match.PBTeamMatchesScore#ADAPTER"
  )
  public final PBTeamMatchesScore homeTeamScore;

  /**
   * 客队最近对战战绩
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.match.PBTeamMatchesScore#ADAPTER"
  )
  public final PBTeamMatchesScore awayTeamScore;

  /**
   * Starts with no unknown fields, so re-encoding yields only tags 1 and 2.
   */
  public PBMatchAnalyzeRecentMatch(PBTeamMatchesScore homeTeamScore, PBTeamMatchesScore awayTeamScore) {
    this(homeTeamScore, awayTeamScore, ByteString.EMPTY);
  }

  public PBMatchAnalyzeRecentMatch(PBTeamMatchesScore homeTeamScore, PBTeamMatchesScore awayTeamScore,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The sub-messages are stored by reference without copying.
    this.homeTeamScore = homeTeamScore;
    this.awayTeamScore = awayTeamScore;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Sharing the score objects with the builder is enough, because setting a new score on the
    // builder only replaces the builder's field.
    builder.homeTeamScore = homeTeamScore;
    builder.awayTeamScore = awayTeamScore;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchAnalyzeRecentMatch)) return false;
    PBMatchAnalyzeRecentMatch o = (PBMatchAnalyzeRecentMatch) other;
    // Internal.equals handles null on either side, so two messages that both lack a score compare
    // equal on it. Unknown fields must match too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(homeTeamScore, o.homeTeamScore)
        && Internal.equals(awayTeamScore, o.awayTeamScore);
  }

  @Override
  public int hashCode() {
    // The hash is cached, with 0 meaning not yet computed, and a missing score adds 0. With an
    // unknown-field hash of, say, 1 and both scores null, the result is (1*37+0)*37+0 = 1369.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (homeTeamScore != null ? homeTeamScore.hashCode() : 0);
      result = result * 37 + (awayTeamScore != null ? awayTeamScore.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Null scores are skipped. A message with only awayTeamScore prints as
    // PBMatchAnalyzeRecentMatch{awayTeamScore=...}, because the first ", " is replaced by the
    // prefix.
    StringBuilder builder = new StringBuilder();
    if (homeTeamScore != null) builder.append(", homeTeamScore=").append(homeTeamScore);
    if (awayTeamScore != null) builder.append(", awayTeamScore=").append(awayTeamScore);
    return builder.replace(0, 2, "PBMatchAnalyzeRecentMatch{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBMatchAnalyzeRecentMatch, Builder> {
    /**
     * 主队最近对战战绩
     */
    public PBTeamMatchesScore homeTeamScore;

    /**
     * 客队最近对战战绩
     */
    public PBTeamMatchesScore awayTeamScore;

    /**
     * There are no lists to set up, so both scores start null.
     */
    public Builder() {
    }

    /**
     * 主队最近对战战绩
     */
    public Builder homeTeamScore(PBTeamMatchesScore homeTeamScore) {
      this.homeTeamScore = homeTeamScore;
      return this;
    }

    /**
     * 客队最近对战战绩
     */
    public Builder awayTeamScore(PBTeamMatchesScore awayTeamScore) {
      this.awayTeamScore = awayTeamScore;
      return this;
    }

    @Override
    public PBMatchAnalyzeRecentMatch build() {
      // super.buildUnknownFields() packs whatever was gathered through addUnknownField or
      // addUnknownFields into the new message.
      return new PBMatchAnalyzeRecentMatch(homeTeamScore, awayTeamScore, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBMatchAnalyzeRecentMatch extends ProtoAdapter<PBMatchAnalyzeRecentMatch> {
    public ProtoAdapter_PBMatchAnalyzeRecentMatch() {
      // LENGTH_DELIMITED makes this message appear as a length prefix plus bytes when it is nested
      // in another message.
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchAnalyzeRecentMatch.class);
    }

    @Override
    public int encodedSize(PBMatchAnalyzeRecentMatch value) {
      // A null score adds 0 bytes, while a present one adds its tag, length prefix and body. The
      // total must equal what encode writes.
      return PBTeamMatchesScore.ADAPTER.encodedSizeWithTag(1, value.homeTeamScore)
          + PBTeamMatchesScore.ADAPTER.encodedSizeWithTag(2, value.awayTeamScore)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchAnalyzeRecentMatch value) throws IOException {
      PBTeamMatchesScore.ADAPTER.encodeWithTag(writer, 1, value.homeTeamScore);
      PBTeamMatchesScore.ADAPTER.encodeWithTag(writer, 2, value.awayTeamScore);
      // Unknown fields are written last, so they survive a round trip unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchAnalyzeRecentMatch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A second occurrence of tag 1 or 2 replaces the earlier score instead of merging with it,
      // because the setter simply overwrites the field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.homeTeamScore(PBTeamMatchesScore.ADAPTER.decode(reader)); break;
          case 2: builder.awayTeamScore(PBTeamMatchesScore.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw by their wire encoding and kept, so encode can write
            // them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage ends this message's scope and hands the reader back to the
      // enclosing one.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBMatchAnalyzeRecentMatch redact(PBMatchAnalyzeRecentMatch value) {
      Builder builder = value.newBuilder();
      // Only present scores are redacted, each by PBTeamMatchesScore's own adapter. Unknown fields
      // are then dropped.
      if (builder.homeTeamScore != null) builder.homeTeamScore = PBTeamMatchesScore.ADAPTER.redact(builder.homeTeamScore);
      if (builder.awayTeamScore != null) builder.awayTeamScore = PBTeamMatchesScore.ADAPTER.redact(builder.awayTeamScore);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
