/*
 * Holds one league stage as a Wire protobuf message: its round type, a list of round numbers and
 * detail entries for those rounds. Values are gathered in the Builder, whose build() passes them
 * with any collected unknown fields to the constructor, while newBuilder() turns a message back
 * into an editable Builder. The nested adapter writes tag 1 as the enum, tag 2 as repeated uint32
 * and tag 3 as repeated nested messages, then appends unknown bytes, and decode rebuilds the
 * message through a fresh Builder. equals and hashCode cover all three fields plus unknown fields.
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

/**
 * 赛事阶段信息
 */
public final class PBLeagueMatchRound extends Message<PBLeagueMatchRound, PBLeagueMatchRound.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Shared codec used by the superclass and by PBLeagueMatchRoundRsp when it encodes its repeated
   * tag 1 entries.
   */
  public static final ProtoAdapter<PBLeagueMatchRound> ADAPTER = new ProtoAdapter_PBLeagueMatchRound();

  public static final PBLeagueRoundType DEFAULT_ROUNDTYPE = PBLeagueRoundType.LEAGUE_ROUND_GROUP_STAGE;

  /**
   * 阶段类型
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.league.PBLeagueRoundType#ADAPTER"
  )
  public final PBLeagueRoundType roundType;

  /**
   * 轮次列表
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> rounds;

  /**
   * 轮次信息列表
   */
  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.league.PBLeagueRoundInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBLeagueRoundInfo> roundInfos;

  public PBLeagueMatchRound(PBLeagueRoundType roundType, List<Integer> rounds,
      List<PBLeagueRoundInfo> roundInfos) {
    this(roundType, rounds, roundInfos, ByteString.EMPTY);
  }

  /**
   * Main constructor; unknownFields carries bytes for tags this class does not know, and encode
   * writes them back, so they survive a decode and re-encode round trip.
   */
  public PBLeagueMatchRound(PBLeagueRoundType roundType, List<Integer> rounds,
      List<PBLeagueRoundInfo> roundInfos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.roundType = roundType;
    this.rounds = Internal.immutableCopyOf("rounds", rounds);
    this.roundInfos = Internal.immutableCopyOf("roundInfos", roundInfos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.roundType = roundType;
    builder.rounds = Internal.copyOf("rounds", rounds);
    builder.roundInfos = Internal.copyOf("roundInfos", roundInfos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueMatchRound)) return false;
    PBLeagueMatchRound o = (PBLeagueMatchRound) other;
    // Unknown fields take part, so two messages with the same known fields but different extra
    // tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(roundType, o.roundType)
        && rounds.equals(o.rounds)
        && roundInfos.equals(o.roundInfos);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field from Message where 0 means not yet computed, so a hash that
    // really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null roundType adds 0 instead of throwing.
      result = result * 37 + (roundType != null ? roundType.hashCode() : 0);
      result = result * 37 + rounds.hashCode();
      result = result * 37 + roundInfos.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (roundType != null) builder.append(", roundType=").append(roundType);
    if (!rounds.isEmpty()) builder.append(", rounds=").append(rounds);
    if (!roundInfos.isEmpty()) builder.append(", roundInfos=").append(roundInfos);
    // Each appended part starts with ", ", so replacing the first two chars puts the prefix in
    // their place; with only rounds [1, 2] set this gives "PBLeagueMatchRound{rounds=[1, 2]}", and
    // with nothing set the empty builder yields "PBLeagueMatchRound{}".
    return builder.replace(0, 2, "PBLeagueMatchRound{").append('}').toString();
  }

  static final class ProtoAdapter_PBLeagueMatchRound extends ProtoAdapter<PBLeagueMatchRound> {
    public ProtoAdapter_PBLeagueMatchRound() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueMatchRound.class);
    }

    @Override
    public int encodedSize(PBLeagueMatchRound value) {
      // Must add up exactly the tags and unknown bytes that encode writes, since this size becomes
      // the length prefix when the message is nested in another.
      return PBLeagueRoundType.ADAPTER.encodedSizeWithTag(1, value.roundType)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.rounds)
          + PBLeagueRoundInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.roundInfos)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueMatchRound value) throws IOException {
      PBLeagueRoundType.ADAPTER.encodeWithTag(writer, 1, value.roundType);
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.rounds);
      PBLeagueRoundInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.roundInfos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueMatchRound decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; tags may repeat, and each
      // occurrence of tag 2 or 3 appends one element.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.roundType(PBLeagueRoundType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching constant is kept as a varint unknown field under
              // tag 1, so roundType stays null but the number is written back on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.rounds.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.roundInfos.add(PBLeagueRoundInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read in whatever wire encoding they carry and kept raw for
            // re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; the pair must bracket the tag loop.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBLeagueMatchRound redact(PBLeagueMatchRound value) {
      Builder builder = value.newBuilder();
      // Only the nested roundInfos are redacted; roundType and rounds pass through unchanged, and
      // unknown fields are then dropped.
      Internal.redactElements(builder.roundInfos, PBLeagueRoundInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBLeagueMatchRound, Builder> {
    public PBLeagueRoundType roundType;

    public List<Integer> rounds;

    public List<PBLeagueRoundInfo> roundInfos;

    public Builder() {
      rounds = Internal.newMutableList();
      roundInfos = Internal.newMutableList();
    }

    /**
     * 阶段类型
     */
    public Builder roundType(PBLeagueRoundType roundType) {
      this.roundType = roundType;
      return this;
    }

    /**
     * 轮次列表
     */
    public Builder rounds(List<Integer> rounds) {
      // Null elements are rejected, but the given list is stored by reference, so later changes by
      // the caller show up in the builder until build().
      Internal.checkElementsNotNull(rounds);
      this.rounds = rounds;
      return this;
    }

    /**
     * 轮次信息列表
     */
    public Builder roundInfos(List<PBLeagueRoundInfo> roundInfos) {
      Internal.checkElementsNotNull(roundInfos);
      this.roundInfos = roundInfos;
      return this;
    }

    @Override
    public PBLeagueMatchRound build() {
      return new PBLeagueMatchRound(roundType, rounds, roundInfos, super.buildUnknownFields());
    }
  }
}
