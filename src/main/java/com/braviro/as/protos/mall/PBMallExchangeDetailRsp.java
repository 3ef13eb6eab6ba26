/*
 * Carries the detail of one mall exchange, made up of a user id plus the gift, delivery address,
 * team and user records, as an immutable protobuf message on the Wire runtime. Instances are made
 * directly or through Builder, and ADAPTER converts them to and from wire bytes by reading each
 * tag into a Builder and then calling build. Tags the adapter does not know are kept as unknown
 * fields. They are carried through newBuilder and written back after the known fields, so a
 * message that is read and re-encoded keeps them. The hash is computed lazily and cached in a
 * field inherited from Message.
 */
package com.braviro.as.protos.mall;

import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.user.PBUser;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBMallExchangeDetailRsp extends Message<PBMallExchangeDetailRsp, PBMallExchangeDetailRsp.Builder> {
  /**
   * Single shared codec, which the constructor hands to Message so that every instance encodes and
   * decodes through it.
   */
  public static final ProtoAdapter<PBMallExchangeDetailRsp> ADAPTER = new ProtoAdapter_PBMallExchangeDetailRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_USERID = 0;

  /**
   * 用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 礼品
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.mall.PBGift#ADAPTER"
  )
  public final PBGift gift;

  /**
   * 收货地址
   */
  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.mall.PBDeliveryAddress#ADAPTER"
  )
  public final PBDeliveryAddress address;

  /**
   * 队伍
   */
  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER"
  )
  public final PBTeam team;

  /**
   * 用户信息
   */
  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser user;

  public PBMallExchangeDetailRsp(Integer userId, PBGift gift, PBDeliveryAddress address,
      PBTeam team, PBUser user) {
    // Used when there are no unknown fields. Values are stored as given, so an unset userId stays
    // null and does not take DEFAULT_USERID.
    this(userId, gift, address, team, user, ByteString.EMPTY);
  }

  public PBMallExchangeDetailRsp(Integer userId, PBGift gift, PBDeliveryAddress address,
      PBTeam team, PBUser user, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.gift = gift;
    this.address = address;
    this.team = team;
    this.user = user;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.gift = gift;
    builder.address = address;
    builder.team = team;
    builder.user = user;
    // Unknown fields are copied into the builder too, so calling build() on an untouched builder
    // gives a message equal to this one. Nested messages are passed by reference.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMallExchangeDetailRsp)) return false;
    PBMallExchangeDetailRsp o = (PBMallExchangeDetailRsp) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(gift, o.gift)
        && Internal.equals(address, o.address)
        && Internal.equals(team, o.team)
        && Internal.equals(user, o.user);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field acts as a cache, and 0 means not yet computed. A message whose
    // hash really is 0 therefore recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (gift != null ? gift.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (team != null ? team.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (gift != null) builder.append(", gift=").append(gift);
    if (address != null) builder.append(", address=").append(address);
    if (team != null) builder.append(", team=").append(team);
    if (user != null) builder.append(", user=").append(user);
    // Each present field is prefixed with ", ", and replacing the first two characters swaps that
    // leading separator for the header. For example, only userId 7 gives ", userId=7" and then
    // "PBMallExchangeDetailRsp{userId=7}". With every field null the buffer is empty and the
    // result is "PBMallExchangeDetailRsp{}".
    return builder.replace(0, 2, "PBMallExchangeDetailRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBMallExchangeDetailRsp, Builder> {
    public Integer userId;

    public PBGift gift;

    public PBDeliveryAddress address;

    public PBTeam team;

    public PBUser user;

    public Builder() {
    }

    /**
     * 用户id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 礼品
     */
    public Builder gift(PBGift gift) {
      this.gift = gift;
      return this;
    }

    /**
     * 收货地址
     */
    public Builder address(PBDeliveryAddress address) {
      this.address = address;
      return this;
    }

    /**
     * 队伍
     */
    public Builder team(PBTeam team) {
      this.team = team;
      return this;
    }

    /**
     * 用户信息
     */
    public Builder user(PBUser user) {
      this.user = user;
      return this;
    }

    @Override
    public PBMallExchangeDetailRsp build() {
      // buildUnknownFields collects the bytes added through addUnknownField or addUnknownFields,
      // including those copied in by newBuilder.
      return new PBMallExchangeDetailRsp(userId, gift, address, team, user, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBMallExchangeDetailRsp extends ProtoAdapter<PBMallExchangeDetailRsp> {
    public ProtoAdapter_PBMallExchangeDetailRsp() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBMallExchangeDetailRsp.class);
    }

    @Override
    public int encodedSize(PBMallExchangeDetailRsp value) {
      // Null fields add 0 here, as they do in encode. This sum must match what encode writes,
      // because it serves as the length prefix when the message is nested.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + PBGift.ADAPTER.encodedSizeWithTag(2, value.gift)
          + PBDeliveryAddress.ADAPTER.encodedSizeWithTag(3, value.address)
          + PBTeam.ADAPTER.encodedSizeWithTag(4, value.team)
          + PBUser.ADAPTER.encodedSizeWithTag(5, value.user)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMallExchangeDetailRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      PBGift.ADAPTER.encodeWithTag(writer, 2, value.gift);
      PBDeliveryAddress.ADAPTER.encodeWithTag(writer, 3, value.address);
      PBTeam.ADAPTER.encodeWithTag(writer, 4, value.team);
      PBUser.ADAPTER.encodeWithTag(writer, 5, value.user);
      // Unknown fields are always appended after all known tags, so their position in the original
      // input is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMallExchangeDetailRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a tag appears twice, the later
      // value overwrites the earlier one, because each setter simply assigns.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.gift(PBGift.ADAPTER.decode(reader)); break;
          case 3: builder.address(PBDeliveryAddress.ADAPTER.decode(reader)); break;
          case 4: builder.team(PBTeam.ADAPTER.decode(reader)); break;
          case 5: builder.user(PBUser.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored, so that
            // encode can write it back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage takes the token from beginMessage and closes this message's bounds before the
      // builder is finished.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBMallExchangeDetailRsp redact(PBMallExchangeDetailRsp value) {
      Builder builder = value.newBuilder();
      // Each nested message is redacted by its own adapter. userId is kept as it is, and all
      // unknown fields are dropped.
      if (builder.gift != null) builder.gift = PBGift.ADAPTER.redact(builder.gift);
      if (builder.address != null) builder.address = PBDeliveryAddress.ADAPTER.redact(builder.address);
      if (builder.team != null) builder.team = PBTeam.ADAPTER.redact(builder.team);
      if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
