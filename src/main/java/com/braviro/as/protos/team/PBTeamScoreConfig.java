/*
 * Holds one team scoring rule, a type code plus a score for each of three match outcomes, as an
 * immutable Wire protobuf message. Values are set on the Builder and fixed by build(), and the
 * nested adapter turns messages to and from protobuf bytes. newBuilder() copies a message back
 * into a mutable Builder so it can be edited. Any field may be null, which means it is absent on
 * the wire. Fields with unrecognised tags are kept as unknown bytes, so they survive a decode
 * followed by a re-encode.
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

public final class PBTeamScoreConfig extends Message<PBTeamScoreConfig, PBTeamScoreConfig.Builder> {
  /**
   * The single codec for this message; the list messages point their repeated tag 1 at it.
   */
  public static final ProtoAdapter<PBTeamScoreConfig> ADAPTER = new ProtoAdapter_PBTeamScoreConfig();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TYPE = 0;

  public static final Integer DEFAULT_WINSCORE = 0;

  public static final Integer DEFAULT_FLATSCORE = 0;

  public static final Integer DEFAULT_LOSESCORE = 0;

  /**
   * Sent as an unsigned 32-bit varint but held in a signed Integer, so a wire value above
   * 2147483647 shows up here as a negative number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer type;

  /**
   * 胜利积分
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer winScore;

  /**
   * 平局积分
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer flatScore;

  /**
   * 失败积分
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer loseScore;

  public PBTeamScoreConfig(Integer type, Integer winScore, Integer flatScore, Integer loseScore) {
    this(type, winScore, flatScore, loseScore, ByteString.EMPTY);
  }

  /**
   * Every field may be null; a null field is left out when encoded and stays null after decoding.
   */
  public PBTeamScoreConfig(Integer type, Integer winScore, Integer flatScore, Integer loseScore, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.winScore = winScore;
    this.flatScore = flatScore;
    this.loseScore = loseScore;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.winScore = winScore;
    builder.flatScore = flatScore;
    builder.loseScore = loseScore;
    // Copies the unknown fields across so that a rebuilt message re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamScoreConfig)) return false;
    PBTeamScoreConfig o = (PBTeamScoreConfig) other;
    // Unknown bytes count toward equality, so two messages with the same four fields but different
    // unrecognised fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(winScore, o.winScore)
        && Internal.equals(flatScore, o.flatScore)
        && Internal.equals(loseScore, o.loseScore);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, and 0 means it has not been
    // computed yet; this works because every field is final. A message whose real hash is 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (winScore != null ? winScore.hashCode() : 0);
      result = result * 37 + (flatScore != null ? flatScore.hashCode() : 0);
      result = result * 37 + (loseScore != null ? loseScore.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (winScore != null) builder.append(", winScore=").append(winScore);
    if (flatScore != null) builder.append(", flatScore=").append(flatScore);
    if (loseScore != null) builder.append(", loseScore=").append(loseScore);
    // Each present field was prefixed with ", ", and replacing the first two characters swaps that
    // leading separator for the class name: type=1 and winScore=3 give PBTeamScoreConfig{type=1,
    // winScore=3}. With no field set the builder is empty and the result is PBTeamScoreConfig{}.
    return builder.replace(0, 2, "PBTeamScoreConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTeamScoreConfig, Builder> {
    public Integer type;

    public Integer winScore;

    public Integer flatScore;

    public Integer loseScore;

    public Builder() {
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    /**
     * 胜利积分
     */
    public Builder winScore(Integer winScore) {
      this.winScore = winScore;
      return this;
    }

    /**
     * 平局积分
     */
    public Builder flatScore(Integer flatScore) {
      this.flatScore = flatScore;
      return this;
    }

    /**
     * 失败积分
     */
    public Builder loseScore(Integer loseScore) {
      this.loseScore = loseScore;
      return this;
    }

    @Override
    public PBTeamScoreConfig build() {
      // Unset builder fields pass through as null; the DEFAULT_ constants are not applied here.
      return new PBTeamScoreConfig(type, winScore, flatScore, loseScore, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamScoreConfig extends ProtoAdapter<PBTeamScoreConfig> {
    public ProtoAdapter_PBTeamScoreConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamScoreConfig.class);
    }

    @Override
    public int encodedSize(PBTeamScoreConfig value) {
      // This must equal the number of bytes encode writes: a null field adds 0, and a negative
      // INT32 score takes a ten-byte varint.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.winScore)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.flatScore)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.loseScore)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamScoreConfig value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.winScore);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.flatScore);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.loseScore);
      // Unknown fields are written after the known ones, in the order they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamScoreConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message. When a tag repeats, the later value
      // overwrites the earlier one, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.winScore(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.flatScore(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.loseScore(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw by its wire type and kept, so fields this class does
            // not define are not lost.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Uses the token from beginMessage to close this message's bounds before the reader moves
      // on.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBTeamScoreConfig redact(PBTeamScoreConfig value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so redacting only drops the unknown fields and keeps all
      // four values.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
