/*
 * Represents a request with three optional unsigned 32-bit ids, tags 1 to 3, as an immutable Wire
 * protobuf message. Data enters through the constructors, Builder.build or the adapter's decode.
 * It leaves through encode, which writes the known fields and then the unknown fields that decode
 * retained. newBuilder reverses build, so a message can be copied and edited. equals and hashCode
 * cover the unknown fields as well as the three ids.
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

public final class PBCampaignLiveAwardUserReq extends Message<PBCampaignLiveAwardUserReq, PBCampaignLiveAwardUserReq.Builder> {
  public static final ProtoAdapter<PBCampaignLiveAwardUserReq> ADAPTER = new ProtoAdapter_PBCampaignLiveAwardUserReq();

  private static final long serialVersionUID = 0L;

  /**
   * Zero is only a published default; a field not set, or not present on the wire, stays null.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_CAMPAIGNID = 0;

  public static final Integer DEFAULT_CARDDETAILID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer campaignId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer cardDetailId;

  public PBCampaignLiveAwardUserReq(Integer userId, Integer campaignId, Integer cardDetailId) {
    this(userId, campaignId, cardDetailId, ByteString.EMPTY);
  }

  /**
   * The superclass stores unknownFields, and encode, equals, hashCode and newBuilder later read
   * them back.
   */
  public PBCampaignLiveAwardUserReq(Integer userId, Integer campaignId, Integer cardDetailId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.campaignId = campaignId;
    this.cardDetailId = cardDetailId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.campaignId = campaignId;
    builder.cardDetailId = cardDetailId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCampaignLiveAwardUserReq)) return false;
    PBCampaignLiveAwardUserReq o = (PBCampaignLiveAwardUserReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(campaignId, o.campaignId)
        && Internal.equals(cardDetailId, o.cardDetailId);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field, though a result that happens to be
    // 0 is recomputed on each call. Null ids add 0 after the multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (campaignId != null ? campaignId.hashCode() : 0);
      result = result * 37 + (cardDetailId != null ? cardDetailId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (campaignId != null) builder.append(", campaignId=").append(campaignId);
    if (cardDetailId != null) builder.append(", cardDetailId=").append(cardDetailId);
    // With no field set the builder is empty, replace clamps its range to nothing, and the result
    // is PBCampaignLiveAwardUserReq{}.
    return builder.replace(0, 2, "PBCampaignLiveAwardUserReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBCampaignLiveAwardUserReq, Builder> {
    public Integer userId;

    public Integer campaignId;

    public Integer cardDetailId;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder campaignId(Integer campaignId) {
      this.campaignId = campaignId;
      return this;
    }

    public Builder cardDetailId(Integer cardDetailId) {
      this.cardDetailId = cardDetailId;
      return this;
    }

    @Override
    public PBCampaignLiveAwardUserReq build() {
      // Unknown fields collected by decode or addUnknownFields are turned into bytes here and
      // handed to the message.
      return new PBCampaignLiveAwardUserReq(userId, campaignId, cardDetailId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBCampaignLiveAwardUserReq extends ProtoAdapter<PBCampaignLiveAwardUserReq> {
    public ProtoAdapter_PBCampaignLiveAwardUserReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCampaignLiveAwardUserReq.class);
    }

    @Override
    public int encodedSize(PBCampaignLiveAwardUserReq value) {
      // With userId 5, campaignId null and cardDetailId 200, the size is 2 + 0 + 3 = 5 bytes plus
      // any unknown bytes. Each present field needs one key byte, 5 fits in one varint byte and
      // 200 needs two.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.campaignId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.cardDetailId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCampaignLiveAwardUserReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.campaignId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.cardDetailId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCampaignLiveAwardUserReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message. Tags 1 to 3 fill the
      // builder, and a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.campaignId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.cardDetailId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded with the raw adapter for their wire type and stored as
            // unknown fields, so encode writes them back out.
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
    public PBCampaignLiveAwardUserReq redact(PBCampaignLiveAwardUserReq value) {
      // Keeps all three ids and clears only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
