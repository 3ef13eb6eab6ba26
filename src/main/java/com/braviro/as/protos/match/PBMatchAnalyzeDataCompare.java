/*
 * Immutable Wire protobuf message holding two optional PBTeamMatchData values, the home side under
 * tag 1 and the away side under tag 2. Its nested adapter encodes, decodes, sizes and redacts it.
 * The Builder gathers fields, including tags it does not recognise, and build() produces a new
 * instance.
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

public final class PBMatchAnalyzeDataCompare extends Message<PBMatchAnalyzeDataCompare, PBMatchAnalyzeDataCompare.Builder> {
  public static final ProtoAdapter<PBMatchAnalyzeDataCompare> ADAPTER = new ProtoAdapter_PBMatchAnalyzeDataCompare();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.match.PBTeamMatchData#ADAPTER"
  )
  public final PBTeamMatchData homeTeamData;

  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.match.PBTeamMatchData#ADAPTER"
  )
  public final PBTeamMatchData awayTeamData;

  public PBMatchAnalyzeDataCompare(PBTeamMatchData homeTeamData, PBTeamMatchData awayTeamData) {
    this(homeTeamData, awayTeamData, ByteString.EMPTY);
  }

  /**
   * Both sides share one type, so swapping the two arguments compiles and silently exchanges home
   * and away data.
   */
  public PBMatchAnalyzeDataCompare(PBTeamMatchData homeTeamData, PBTeamMatchData awayTeamData, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.homeTeamData = homeTeamData;
    this.awayTeamData = awayTeamData;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.homeTeamData = homeTeamData;
    builder.awayTeamData = awayTeamData;
    // Copies unknown fields so that a message rebuilt from this builder still re-encodes tags this
    // class does not define.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchAnalyzeDataCompare)) return false;
    PBMatchAnalyzeDataCompare o = (PBMatchAnalyzeDataCompare) other;
    // Unknown fields count toward equality; Internal.equals is null-safe, so two messages with
    // both sides null and no unknown bytes are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(homeTeamData, o.homeTeamData)
        && Internal.equals(awayTeamData, o.awayTeamData);
  }

  @Override
  public int hashCode() {
    // 0 in the inherited cache means not computed yet. With unknown-field hash u, home hash h and
    // away null, the result is (u*37+h)*37, computed once and reused.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (homeTeamData != null ? homeTeamData.hashCode() : 0);
      result = result * 37 + (awayTeamData != null ? awayTeamData.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (homeTeamData != null) builder.append(", homeTeamData=").append(homeTeamData);
    if (awayTeamData != null) builder.append(", awayTeamData=").append(awayTeamData);
    // With neither side set the builder is empty and the clamped replace yields
    // PBMatchAnalyzeDataCompare{}; otherwise the leading ', ' is replaced by the prefix.
    return builder.replace(0, 2, "PBMatchAnalyzeDataCompare{").append('}').toString();
  }

  static final class ProtoAdapter_PBMatchAnalyzeDataCompare extends ProtoAdapter<PBMatchAnalyzeDataCompare> {
    public ProtoAdapter_PBMatchAnalyzeDataCompare() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchAnalyzeDataCompare.class);
    }

    @Override
    public int encodedSize(PBMatchAnalyzeDataCompare value) {
      // Must match encode byte for byte; an absent side contributes 0 because encodedSizeWithTag
      // skips null.
      return PBTeamMatchData.ADAPTER.encodedSizeWithTag(1, value.homeTeamData)
          + PBTeamMatchData.ADAPTER.encodedSizeWithTag(2, value.awayTeamData)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchAnalyzeDataCompare value) throws IOException {
      // Tag 1 is always written before tag 2, with unknown fields last; the same adapter serves
      // both sides, and only the tag differs.
      PBTeamMatchData.ADAPTER.encodeWithTag(writer, 1, value.homeTeamData);
      PBTeamMatchData.ADAPTER.encodeWithTag(writer, 2, value.awayTeamData);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchAnalyzeDataCompare decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Decoding stops when nextTag returns -1 at the end bound recorded by beginMessage; a later
      // occurrence of tag 1 or 2 overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.homeTeamData(PBTeamMatchData.ADAPTER.decode(reader)); break;
          case 2: builder.awayTeamData(PBTeamMatchData.ADAPTER.decode(reader)); break;
          // Unrecognised tags are consumed by the raw adapter for their peeked wire type and kept
          // in the builder.
          default: {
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
    public PBMatchAnalyzeDataCompare redact(PBMatchAnalyzeDataCompare value) {
      // Redacts each side that is present and clears unknown fields; absent sides stay null.
      Builder builder = value.newBuilder();
      if (builder.homeTeamData != null) builder.homeTeamData = PBTeamMatchData.ADAPTER.redact(builder.homeTeamData);
      if (builder.awayTeamData != null) builder.awayTeamData = PBTeamMatchData.ADAPTER.redact(builder.awayTeamData);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBMatchAnalyzeDataCompare, Builder> {
    public PBTeamMatchData homeTeamData;

    public PBTeamMatchData awayTeamData;

    public Builder homeTeamData(PBTeamMatchData homeTeamData) {
      this.homeTeamData = homeTeamData;
      return this;
    }

    public Builder awayTeamData(PBTeamMatchData awayTeamData) {
      this.awayTeamData = awayTeamData;
      return this;
    }

    @Override
    public PBMatchAnalyzeDataCompare build() {
      return new PBMatchAnalyzeDataCompare(homeTeamData, awayTeamData, super.buildUnknownFields());
    }
  }
}
