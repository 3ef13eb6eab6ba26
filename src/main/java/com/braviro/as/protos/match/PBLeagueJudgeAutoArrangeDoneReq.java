/*
 * Request message that carries a list of matches plus a uint32 operator user id and league id,
 * encoded and decoded with Wire. The Builder starts with an empty mutable list, decode appends one
 * PBMatch for each tag 1, and build passes the list to the constructor. equals, hashCode and
 * toString call the list without a null check, so an instance's matches is expected to be
 * non-null. Unknown tags are kept and written back on encode. redact works through each match and
 * drops the unknown tags.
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

public final class PBLeagueJudgeAutoArrangeDoneReq extends Message<PBLeagueJudgeAutoArrangeDoneReq, PBLeagueJudgeAutoArrangeDoneReq.Builder> {
  public static final ProtoAdapter<PBLeagueJudgeAutoArrangeDoneReq> ADAPTER = new ProtoAdapter_PBLeagueJudgeAutoArrangeDoneReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_OPERATEUSERID = 0;

  public static final Integer DEFAULT_LEAGUEID = 0;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.match.PBMatch#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBMatch> matches;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer operateUserId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  public PBLeagueJudgeAutoArrangeDoneReq(List<PBMatch> matches, Integer operateUserId,
      Integer leagueId) {
    this(matches, operateUserId, leagueId, ByteString.EMPTY);
  }

  public PBLeagueJudgeAutoArrangeDoneReq(List<PBMatch> matches, Integer operateUserId,
      Integer leagueId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Unlike the two ids, the list is passed through Internal.immutableCopyOf instead of being
    // assigned as given.
    this.matches = Internal.immutableCopyOf("matches", matches);
    this.operateUserId = operateUserId;
    this.leagueId = leagueId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its list through Internal.copyOf instead of sharing this message's field,
    // because builder.matches is changed in place later, by decode's add and by redactElements in
    // redact.
    builder.matches = Internal.copyOf("matches", matches);
    builder.operateUserId = operateUserId;
    builder.leagueId = leagueId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueJudgeAutoArrangeDoneReq)) return false;
    PBLeagueJudgeAutoArrangeDoneReq o = (PBLeagueJudgeAutoArrangeDoneReq) other;
    return unknownFields().equals(o.unknownFields())
        && matches.equals(o.matches)
        && Internal.equals(operateUserId, o.operateUserId)
        && Internal.equals(leagueId, o.leagueId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list is hashed with no null check, unlike the ids; an empty list still adds its List
      // hash of 1.
      result = result * 37 + matches.hashCode();
      result = result * 37 + (operateUserId != null ? operateUserId.hashCode() : 0);
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is omitted just as a null id is, so a request with only leagueId 5 prints as
    // "PBLeagueJudgeAutoArrangeDoneReq{leagueId=5}".
    if (!matches.isEmpty()) builder.append(", matches=").append(matches);
    if (operateUserId != null) builder.append(", operateUserId=").append(operateUserId);
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    return builder.replace(0, 2, "PBLeagueJudgeAutoArrangeDoneReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueJudgeAutoArrangeDoneReq, Builder> {
    public List<PBMatch> matches;

    public Integer operateUserId;

    public Integer leagueId;

    public Builder() {
      // Starting with an empty mutable list lets decode call builder.matches.add for each tag 1
      // without setting the field first.
      matches = Internal.newMutableList();
    }

    /**
     * 裁判自动编排的比赛列表
     */
    public Builder matches(List<PBMatch> matches) {
      // A list that contains a null element is rejected before it is stored. The list itself is
      // kept as passed, so changes the caller makes to it before build still appear in the
      // message.
      Internal.checkElementsNotNull(matches);
      this.matches = matches;
      return this;
    }

    /**
     * 操作用户ID
     */
    public Builder operateUserId(Integer operateUserId) {
      this.operateUserId = operateUserId;
      return this;
    }

    /**
     * 联赛ID
     */
    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    @Override
    public PBLeagueJudgeAutoArrangeDoneReq build() {
      return new PBLeagueJudgeAutoArrangeDoneReq(matches, operateUserId, leagueId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueJudgeAutoArrangeDoneReq extends ProtoAdapter<PBLeagueJudgeAutoArrangeDoneReq> {
    public ProtoAdapter_PBLeagueJudgeAutoArrangeDoneReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueJudgeAutoArrangeDoneReq.class);
    }

    @Override
    public int encodedSize(PBLeagueJudgeAutoArrangeDoneReq value) {
      // asRepeated writes each match as its own tag 1 record, so the size is the sum over all
      // matches; an empty list adds 0, and so does a null id.
      return PBMatch.ADAPTER.asRepeated().encodedSizeWithTag(1, value.matches)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.operateUserId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.leagueId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueJudgeAutoArrangeDoneReq value) throws IOException {
      PBMatch.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.matches);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.operateUserId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.leagueId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueJudgeAutoArrangeDoneReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 appends one match in the order it arrives, whereas a repeated tag 2 or 3
          // overwrites the earlier id. A uint32 above Integer.MAX_VALUE, such as 3000000000,
          // arrives as the negative Integer -1294967296.
          case 1: builder.matches.add(PBMatch.ADAPTER.decode(reader)); break;
          case 2: builder.operateUserId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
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
    public PBLeagueJudgeAutoArrangeDoneReq redact(PBLeagueJudgeAutoArrangeDoneReq value) {
      Builder builder = value.newBuilder();
      // Each match is redacted in place inside the builder's list, the two ids are kept unchanged,
      // and unknown fields are then removed.
      Internal.redactElements(builder.matches, PBMatch.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
