/*
 * Describes one round of a league, with its league ID, round number, round name and match count,
 * as a protobuf message encoded and decoded with Wire. Instances are immutable and come from the
 * Builder, from the constructors, or from the nested adapter's decode, which reads tags into a
 * Builder before calling build. newBuilder copies an instance back for changes. Unrecognized tags
 * are held as unknown fields, so a decode followed by an encode keeps them.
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

import okio.ByteString;

/**
 * 晋级轮次实体
 */
public final class PBLeagueRoundInfo extends Message<PBLeagueRoundInfo, PBLeagueRoundInfo.Builder> {
  /**
   * Single codec instance, handed to the superclass so that every instance encodes through it.
   */
  public static final ProtoAdapter<PBLeagueRoundInfo> ADAPTER = new ProtoAdapter_PBLeagueRoundInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Schema defaults. The constructors and decoder never substitute them, so absent numeric fields
   * stay null and an absent name stays null rather than empty.
   */
  public static final Integer DEFAULT_LEAGUEID = 0;

  public static final Integer DEFAULT_ROUND = 0;

  public static final String DEFAULT_ROUNDNAME = "";

  public static final Integer DEFAULT_MATCHCOUNT = 0;

  /**
   * 赛事ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  /**
   * 轮次
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer round;

  /**
   * 轮次名称
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roundName;

  /**
   * 赛程数量
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer matchCount;

  /**
   * Convenience form with no unknown fields; any argument may be null to leave that field unset.
   */
  public PBLeagueRoundInfo(Integer leagueId, Integer round, String roundName, Integer matchCount) {
    this(leagueId, round, roundName, matchCount, ByteString.EMPTY);
  }

  /**
   * Stores all four values as given, with no range or null checks; unknownFields holds the raw
   * bytes of tags the schema lacks.
   */
  public PBLeagueRoundInfo(Integer leagueId, Integer round, String roundName, Integer matchCount,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.leagueId = leagueId;
    this.round = round;
    this.roundName = roundName;
    this.matchCount = matchCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The field values are immutable Integer and String objects, so the builder can share them
    // without copying.
    builder.leagueId = leagueId;
    builder.round = round;
    builder.roundName = roundName;
    builder.matchCount = matchCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueRoundInfo)) return false;
    PBLeagueRoundInfo o = (PBLeagueRoundInfo) other;
    // Compares unknown fields first, then each known field with null-tolerant equality, so two
    // rounds that differ only in an unknown tag are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(round, o.round)
        && Internal.equals(roundName, o.roundName)
        && Internal.equals(matchCount, o.matchCount);
  }

  @Override
  public int hashCode() {
    // Computed once and stored; it mixes the fields in declaration order with multiplier 37, and a
    // null field counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (round != null ? round.hashCode() : 0);
      result = result * 37 + (roundName != null ? roundName.hashCode() : 0);
      result = result * 37 + (matchCount != null ? matchCount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (round != null) builder.append(", round=").append(round);
    if (roundName != null) builder.append(", roundName=").append(roundName);
    if (matchCount != null) builder.append(", matchCount=").append(matchCount);
    // Only non-null fields appear: with leagueId 5 and matchCount 3 set, the result is
    // PBLeagueRoundInfo{leagueId=5, matchCount=3}.
    return builder.replace(0, 2, "PBLeagueRoundInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueRoundInfo, Builder> {
    public Integer leagueId;

    public Integer round;

    public String roundName;

    public Integer matchCount;

    /**
     * All fields start null, so any setter left uncalled gives an unset field in the built
     * message.
     */
    public Builder() {
    }

    /**
     * 赛事ID
     */
    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    /**
     * 轮次
     */
    public Builder round(Integer round) {
      this.round = round;
      return this;
    }

    /**
     * 轮次名称
     */
    public Builder roundName(String roundName) {
      this.roundName = roundName;
      return this;
    }

    /**
     * 赛程数量
     */
    public Builder matchCount(Integer matchCount) {
      this.matchCount = matchCount;
      return this;
    }

    @Override
    public PBLeagueRoundInfo build() {
      // Hands the unknown fields collected by the superclass builder on to the new message.
      return new PBLeagueRoundInfo(leagueId, round, roundName, matchCount, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueRoundInfo extends ProtoAdapter<PBLeagueRoundInfo> {
    public ProtoAdapter_PBLeagueRoundInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueRoundInfo.class);
    }

    @Override
    public int encodedSize(PBLeagueRoundInfo value) {
      // Each null field adds 0. roundName adds its UTF-8 byte length plus the tag and length
      // prefix.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.round)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.roundName)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.matchCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueRoundInfo value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.round);
      // A null roundName is skipped rather than written as an empty string, so a decoded copy has
      // null there too.
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.roundName);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.matchCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueRoundInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each known tag overwrites the builder's value, so a duplicated tag keeps its last
          // value.
          case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.round(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.roundName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.matchCount(ProtoAdapter.UINT32.decode(reader)); break;
          // An unrecognized tag is decoded by the raw adapter for its wire type and kept, so it is
          // written back on re-encode.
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
    public PBLeagueRoundInfo redact(PBLeagueRoundInfo value) {
      // No field is marked as redacted, so the result equals the input minus its unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
