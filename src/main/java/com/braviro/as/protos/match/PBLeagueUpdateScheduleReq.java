/*
 * Carries a request to update the schedule of one league stage as an immutable Wire protobuf
 * message. It holds a uint32 league id (tag 1), a round-type enum (tag 2), a schedule list message
 * (tag 3) and any number of round-info messages (tag 4). To change a message, call newBuilder(),
 * which copies every field into a Builder; build() then creates a new message. The nested adapter
 * turns messages into wire bytes and back, decoding through a Builder and keeping unrecognised
 * tags as unknown fields that are written out again on encode. equals and hashCode both include
 * those unknown fields.
 */
package com.braviro.as.protos.match;

import com.braviro.as.protos.league.PBLeagueRoundInfo;
import com.braviro.as.protos.league.PBLeagueRoundType;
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

public final class PBLeagueUpdateScheduleReq extends Message<PBLeagueUpdateScheduleReq, PBLeagueUpdateScheduleReq.Builder> {
  public static final ProtoAdapter<PBLeagueUpdateScheduleReq> ADAPTER = new ProtoAdapter_PBLeagueUpdateScheduleReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither this constant nor DEFAULT_ROUNDTYPE is applied by the constructor or by decode, so an
   * absent leagueId or roundType stays null.
   */
  public static final Integer DEFAULT_LEAGUEID = 0;

  public static final PBLeagueRoundType DEFAULT_ROUNDTYPE = PBLeagueRoundType.LEAGUE_ROUND_GROUP_STAGE;

  /**
   * 赛程所对应的联赛id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  /**
   * 赛程所对应的联赛阶段
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.league.PBLeagueRoundType#ADAPTER"
  )
  public final PBLeagueRoundType roundType;

  /**
   * 赛程概要信息
   */
  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.match.PBLeagueScheduleList#ADAPTER"
  )
  public final PBLeagueScheduleList list;

  /**
   * 赛程对应的联赛轮次信息
   */
  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.league.PBLeagueRoundInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBLeagueRoundInfo> rounds;

  public PBLeagueUpdateScheduleReq(Integer leagueId, PBLeagueRoundType roundType, PBLeagueScheduleList list, List<PBLeagueRoundInfo> rounds) {
    this(leagueId, roundType, list, rounds, ByteString.EMPTY);
  }

  public PBLeagueUpdateScheduleReq(Integer leagueId, PBLeagueRoundType roundType, PBLeagueScheduleList list, List<PBLeagueRoundInfo> rounds, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.leagueId = leagueId;
    this.roundType = roundType;
    this.list = list;
    // Takes an unmodifiable copy, so later edits to the caller's or builder's list never reach
    // this message; a null list or a null element is rejected here.
    this.rounds = Internal.immutableCopyOf("rounds", rounds);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.leagueId = leagueId;
    builder.roundType = roundType;
    builder.list = list;
    // Gives the builder a mutable copy, so adding to builder.rounds leaves this message's list
    // untouched.
    builder.rounds = Internal.copyOf("rounds", rounds);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueUpdateScheduleReq)) return false;
    PBLeagueUpdateScheduleReq o = (PBLeagueUpdateScheduleReq) other;
    // Unknown fields take part, so two messages with equal known fields but different unrecognised
    // bytes are unequal. rounds is compared without a null check because the constructor never
    // leaves it null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(roundType, o.roundType)
        && Internal.equals(list, o.list)
        && rounds.equals(o.rounds);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 recomputes it on every call and gets the same answer. Each
    // field is folded in as result * 37 + h, with 0 for a null field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (roundType != null ? roundType.hashCode() : 0);
      result = result * 37 + (list != null ? list.hashCode() : 0);
      result = result * 37 + rounds.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (roundType != null) builder.append(", roundType=").append(roundType);
    if (list != null) builder.append(", list=").append(list);
    if (!rounds.isEmpty()) builder.append(", rounds=").append(rounds);
    // Each present field was appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // of these for the class name. With only leagueId 7 set, ", leagueId=7" becomes
    // "PBLeagueUpdateScheduleReq{leagueId=7}"; with nothing set, the empty builder yields
    // "PBLeagueUpdateScheduleReq{}".
    return builder.replace(0, 2, "PBLeagueUpdateScheduleReq{").append('}').toString();
  }

  /**
   * Mutable staging for a message whose fields are public and may be set directly, as decode does
   * for rounds. build() passes them on as they are, so rounds must be non-null and free of null
   * elements when build() runs.
   */
  public static final class Builder extends Message.Builder<PBLeagueUpdateScheduleReq, Builder> {
    public Integer leagueId;

    public PBLeagueRoundType roundType;

    public PBLeagueScheduleList list;

    public List<PBLeagueRoundInfo> rounds;

    public Builder() {
      rounds = Internal.newMutableList();
    }

    /**
     * 赛程所对应的联赛id
     */
    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    /**
     * 赛程所对应的联赛阶段
     */
    public Builder roundType(PBLeagueRoundType roundType) {
      this.roundType = roundType;
      return this;
    }

    /**
     * 赛程概要信息
     */
    public Builder list(PBLeagueScheduleList list) {
      this.list = list;
      return this;
    }

    /**
     * 赛程对应的联赛轮次信息
     */
    public Builder rounds(List<PBLeagueRoundInfo> rounds) {
      // Rejects a null list or a null element now rather than at build(); the list is kept as
      // given and is only copied when build() runs.
      Internal.checkElementsNotNull(rounds);
      this.rounds = rounds;
      return this;
    }

    @Override
    public PBLeagueUpdateScheduleReq build() {
      return new PBLeagueUpdateScheduleReq(leagueId, roundType, list, rounds, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueUpdateScheduleReq extends ProtoAdapter<PBLeagueUpdateScheduleReq> {
    public ProtoAdapter_PBLeagueUpdateScheduleReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueUpdateScheduleReq.class);
    }

    @Override
    public int encodedSize(PBLeagueUpdateScheduleReq value) {
      // Must add up exactly what encode writes, because the enclosing writer uses this size as the
      // length prefix. A null field adds 0, and each element of rounds adds its own tag and
      // length.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
          + PBLeagueRoundType.ADAPTER.encodedSizeWithTag(2, value.roundType)
          + PBLeagueScheduleList.ADAPTER.encodedSizeWithTag(3, value.list)
          + PBLeagueRoundInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.rounds)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueUpdateScheduleReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
      PBLeagueRoundType.ADAPTER.encodeWithTag(writer, 2, value.roundType);
      PBLeagueScheduleList.ADAPTER.encodeWithTag(writer, 3, value.list);
      PBLeagueRoundInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.rounds);
      // Unknown fields are written back raw after the known ones, so bytes this code cannot
      // interpret survive a decode-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueUpdateScheduleReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A repeated tag 1, 2 or 3 overwrites
      // the earlier value, while each tag 4 appends one more element to rounds.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: {
            try {
              builder.roundType(PBLeagueRoundType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A round-type number the enum does not know is kept as an unknown varint field
              // instead of failing the decode, so it is re-emitted on encode while roundType stays
              // null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.list(PBLeagueScheduleList.ADAPTER.decode(reader)); break;
          case 4: builder.rounds.add(PBLeagueRoundInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read according to its wire type and stored as an unknown field, so
            // it can be re-encoded.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBLeagueUpdateScheduleReq redact(PBLeagueUpdateScheduleReq value) {
      Builder builder = value.newBuilder();
      if (builder.list != null) builder.list = PBLeagueScheduleList.ADAPTER.redact(builder.list);
      // Nested messages in list and rounds are redacted in place, while leagueId and roundType are
      // copied unchanged; unknown fields are then dropped entirely.
      Internal.redactElements(builder.rounds, PBLeagueRoundInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
