/*
 * Carries five optional unsigned 32-bit identifiers, tags 1 to 5, as an immutable Wire protobuf
 * request message. The nested adapter decodes tags into a Builder and builds from it. It encodes
 * the fields in tag order, followed by the unknown fields retained from decoding. newBuilder
 * copies every field and those unknown fields back, so a message can be changed field by field
 * without losing data. equals, hashCode and toString all walk the same five fields in the same
 * order.
 */
package com.braviro.as.protos.campaign;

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
 * 后台活动-修改领取成功用户
 */
public final class PBCampaignChangeAwardUserReq extends Message<PBCampaignChangeAwardUserReq, PBCampaignChangeAwardUserReq.Builder> {
  public static final ProtoAdapter<PBCampaignChangeAwardUserReq> ADAPTER = new ProtoAdapter_PBCampaignChangeAwardUserReq();

  private static final long serialVersionUID = 0L;

  /**
   * These zero defaults are only exposed as constants; the constructors and decode leave a field
   * that was never set as null rather than 0.
   */
  public static final Integer DEFAULT_LEAGUEID = 0;

  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_LOTTERYID = 0;

  public static final Integer DEFAULT_CAMPAIGNID = 0;

  public static final Integer DEFAULT_CHANGEUSERID = 0;

  /**
   * 联盟id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  /**
   * 用户Id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 抽奖id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer lotteryId;

  /**
   * 活动id
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer campaignId;

  /**
   * 被修改的用户id
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer changeUserId;

  /**
   * Starts with no unknown fields, so a message built here encodes to exactly its five fields.
   */
  public PBCampaignChangeAwardUserReq(Integer leagueId, Integer userId, Integer lotteryId, Integer campaignId, Integer changeUserId) {
    this(leagueId, userId, lotteryId, campaignId, changeUserId, ByteString.EMPTY);
  }

  public PBCampaignChangeAwardUserReq(Integer leagueId, Integer userId, Integer lotteryId, Integer campaignId, Integer changeUserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.leagueId = leagueId;
    this.userId = userId;
    this.lotteryId = lotteryId;
    this.campaignId = campaignId;
    this.changeUserId = changeUserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.leagueId = leagueId;
    builder.userId = userId;
    builder.lotteryId = lotteryId;
    builder.campaignId = campaignId;
    builder.changeUserId = changeUserId;
    // Carrying the unknown fields over keeps bytes from tags beyond 5 when a decoded message is
    // rebuilt and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCampaignChangeAwardUserReq)) return false;
    PBCampaignChangeAwardUserReq o = (PBCampaignChangeAwardUserReq) other;
    // Unknown fields take part in equality, so the same five ids decoded from inputs with
    // different extra tags compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(userId, o.userId)
        && Internal.equals(lotteryId, o.lotteryId)
        && Internal.equals(campaignId, o.campaignId)
        && Internal.equals(changeUserId, o.changeUserId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 before adding the next field's hash, with null contributing 0,
      // so field order matters. The result is cached in the inherited hashCode field unless it
      // comes out 0.
      result = unknownFields().hashCode();
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (lotteryId != null ? lotteryId.hashCode() : 0);
      result = result * 37 + (campaignId != null ? campaignId.hashCode() : 0);
      result = result * 37 + (changeUserId != null ? changeUserId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (userId != null) builder.append(", userId=").append(userId);
    if (lotteryId != null) builder.append(", lotteryId=").append(lotteryId);
    if (campaignId != null) builder.append(", campaignId=").append(campaignId);
    if (changeUserId != null) builder.append(", changeUserId=").append(changeUserId);
    // Null fields are left out entirely. With only userId=7 set the result is
    // PBCampaignChangeAwardUserReq{userId=7}, as replace turns the leading ", " into the class
    // prefix.
    return builder.replace(0, 2, "PBCampaignChangeAwardUserReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBCampaignChangeAwardUserReq, Builder> {
    public Integer leagueId;

    public Integer userId;

    public Integer lotteryId;

    public Integer campaignId;

    public Integer changeUserId;

    public Builder() {
    }

    /**
     * 联盟id
     */
    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    /**
     * 用户Id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 抽奖id
     */
    public Builder lotteryId(Integer lotteryId) {
      this.lotteryId = lotteryId;
      return this;
    }

    /**
     * 活动id
     */
    public Builder campaignId(Integer campaignId) {
      this.campaignId = campaignId;
      return this;
    }

    /**
     * 被修改的用户id
     */
    public Builder changeUserId(Integer changeUserId) {
      this.changeUserId = changeUserId;
      return this;
    }

    @Override
    public PBCampaignChangeAwardUserReq build() {
      return new PBCampaignChangeAwardUserReq(leagueId, userId, lotteryId, campaignId, changeUserId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBCampaignChangeAwardUserReq extends ProtoAdapter<PBCampaignChangeAwardUserReq> {
    public ProtoAdapter_PBCampaignChangeAwardUserReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCampaignChangeAwardUserReq.class);
    }

    @Override
    public int encodedSize(PBCampaignChangeAwardUserReq value) {
      // A null field costs 0 bytes, and leagueId 300 costs 3: one key byte for tag 1 plus a
      // two-byte varint. Wire carries uint32 in a Java int, so any negative Integer costs a
      // one-byte key plus five varint bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.lotteryId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.campaignId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.changeUserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCampaignChangeAwardUserReq value) throws IOException {
      // Fields go out in ascending tag order with the retained unknown fields after them, and
      // encodeWithTag skips nulls.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.lotteryId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.campaignId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.changeUserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCampaignChangeAwardUserReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. A tag seen twice keeps the last
      // value, because each case just overwrites the builder field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.lotteryId(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.campaignId(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.changeUserId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept in the
            // builder. build then attaches it as an unknown field rather than dropping it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must pair with the token from beginMessage before the builder is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBCampaignChangeAwardUserReq redact(PBCampaignChangeAwardUserReq value) {
      // Only the unknown fields are cleared; all five ids pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
