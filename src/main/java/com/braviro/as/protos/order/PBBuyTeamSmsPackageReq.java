/*
 * An immutable Wire message carrying a request to buy an SMS package for a team: the team id, the
 * buyer's user id, the package id and a payment channel, each of which may be null. Messages come
 * from the constructors or the Builder, and newBuilder copies every field back out so an altered
 * copy can be built. The nested adapter converts a message to protobuf bytes and back. Any tag it
 * does not recognise is carried in unknownFields, so a decode followed by an encode keeps it.
 */
package com.braviro.as.protos.order;

import com.braviro.framework.protos.PBPaymentChannel;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBBuyTeamSmsPackageReq extends Message<PBBuyTeamSmsPackageReq, PBBuyTeamSmsPackageReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBBuyTeamSmsPackageReq> ADAPTER = new ProtoAdapter_PBBuyTeamSmsPackageReq();

  /**
   * The DEFAULT_ constants are for reference only. Nothing in this class puts them in place of a
   * null field.
   */
  public static final Integer DEFAULT_TEAMID = 0;

  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_SMSPACKAGEID = 0;

  public static final PBPaymentChannel DEFAULT_PAYMENTCHANNEL = PBPaymentChannel.PAY_ALI;

  /**
   * 用户所属球队id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  /**
   * 购买者的用户id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 短信包的id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer smsPackageId;

  /**
   * 支付渠道
   */
  @WireField(
      tag = 4,
      adapter = "com.braviro.framework.protos.PBPaymentChannel#ADAPTER"
  )
  public final PBPaymentChannel paymentChannel;

  public PBBuyTeamSmsPackageReq(Integer teamId, Integer userId, Integer smsPackageId,
      PBPaymentChannel paymentChannel) {
    this(teamId, userId, smsPackageId, paymentChannel, ByteString.EMPTY);
  }

  public PBBuyTeamSmsPackageReq(Integer teamId, Integer userId, Integer smsPackageId,
      PBPaymentChannel paymentChannel, ByteString unknownFields) {
    // Values are stored as given, nulls included. A null field contributes no bytes when encoded.
    super(ADAPTER, unknownFields);
    this.teamId = teamId;
    this.userId = userId;
    this.smsPackageId = smsPackageId;
    this.paymentChannel = paymentChannel;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.teamId = teamId;
    builder.userId = userId;
    builder.smsPackageId = smsPackageId;
    builder.paymentChannel = paymentChannel;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBBuyTeamSmsPackageReq)) return false;
    PBBuyTeamSmsPackageReq o = (PBBuyTeamSmsPackageReq) other;
    // Unknown fields take part in equality. Two messages with the same four values differ if one
    // was decoded with extra tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(userId, o.userId)
        && Internal.equals(smsPackageId, o.smsPackageId)
        && Internal.equals(paymentChannel, o.paymentChannel);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // hashCode is an inherited cache in which 0 means not yet computed, so a hash that really is 0
    // is recomputed on every call. Each step folds in the next field as result * 37 + fieldHash,
    // with a null field counting as 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (smsPackageId != null ? smsPackageId.hashCode() : 0);
      result = result * 37 + (paymentChannel != null ? paymentChannel.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (userId != null) builder.append(", userId=").append(userId);
    if (smsPackageId != null) builder.append(", smsPackageId=").append(smsPackageId);
    if (paymentChannel != null) builder.append(", paymentChannel=").append(paymentChannel);
    // Each present field was appended with a leading ", ", and replacing those first two
    // characters puts the class name and brace in their place. For example, with only teamId=5 set
    // the result is PBBuyTeamSmsPackageReq{teamId=5}. With nothing set, the replace runs on an
    // empty builder and gives PBBuyTeamSmsPackageReq{}.
    return builder.replace(0, 2, "PBBuyTeamSmsPackageReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBBuyTeamSmsPackageReq, Builder> {
    public Integer teamId;

    public Integer userId;

    public Integer smsPackageId;

    public PBPaymentChannel paymentChannel;

    public Builder() {
    }

    /**
     * 用户所属球队id
     */
    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    /**
     * 购买者的用户id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 短信包的id
     */
    public Builder smsPackageId(Integer smsPackageId) {
      this.smsPackageId = smsPackageId;
      return this;
    }

    /**
     * 支付渠道
     */
    public Builder paymentChannel(PBPaymentChannel paymentChannel) {
      this.paymentChannel = paymentChannel;
      return this;
    }

    @Override
    public PBBuyTeamSmsPackageReq build() {
      // Unknown fields collected through addUnknownField or addUnknownFields are packed into bytes
      // here and passed to the message.
      return new PBBuyTeamSmsPackageReq(teamId, userId, smsPackageId, paymentChannel, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBBuyTeamSmsPackageReq extends ProtoAdapter<PBBuyTeamSmsPackageReq> {
    public ProtoAdapter_PBBuyTeamSmsPackageReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBBuyTeamSmsPackageReq.class);
    }

    @Override
    public int encodedSize(PBBuyTeamSmsPackageReq value) {
      // This must match encode tag for tag, because the length prefix of an enclosing message is
      // taken from this sum. A null field adds 0 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.teamId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.smsPackageId)
          + PBPaymentChannel.ADAPTER.encodedSizeWithTag(4, value.paymentChannel)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBBuyTeamSmsPackageReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.teamId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.smsPackageId);
      PBPaymentChannel.ADAPTER.encodeWithTag(writer, 4, value.paymentChannel);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBBuyTeamSmsPackageReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. Tags may arrive in any order, and a
      // repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.smsPackageId(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: {
            try {
              builder.paymentChannel(PBPaymentChannel.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read according to its own wire type and kept verbatim as an unknown
            // field.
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
    public PBBuyTeamSmsPackageReq redact(PBBuyTeamSmsPackageReq value) {
      // Only unknown fields are removed. None of the four known fields is changed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
