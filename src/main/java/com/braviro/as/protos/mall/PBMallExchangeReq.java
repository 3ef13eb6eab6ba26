/*
 * Holds a mall exchange request made up of user, quantity, gift, attribute and team ids, a
 * delivery address and an exchange type, as an immutable Wire protobuf message. Builder gathers
 * the values, and build() fixes them together with any unknown fields. ADAPTER sizes, writes and
 * reads the seven tags in ascending order and feeds decoded values into a Builder. The five ids
 * travel as unsigned 32-bit varints held in Java Integers, the address as a nested message and the
 * type as an enum. An enum number the code does not recognise is kept as an unknown field, so it
 * survives re-encoding.
 */
package com.braviro.as.protos.mall;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBMallExchangeReq extends Message<PBMallExchangeReq, PBMallExchangeReq.Builder> {
  /**
   * Single shared codec, passed to Message by the constructor so that every instance encodes and
   * decodes through it.
   */
  public static final ProtoAdapter<PBMallExchangeReq> ADAPTER = new ProtoAdapter_PBMallExchangeReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_NUMBER = 0;

  public static final Integer DEFAULT_GIFTID = 0;

  public static final Integer DEFAULT_ATTRIBUTEID = 0;

  public static final Integer DEFAULT_TEAMID = 0;

  /**
   * None of the DEFAULT_ constants is applied by the constructors or the Builder shown here. An
   * unset field, including type, stays null.
   */
  public static final PBExchangeType DEFAULT_TYPE = PBExchangeType.TEAM_SCORE;

  /**
   * 用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 数量
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer number;

  /**
   * 礼品ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer giftId;

  /**
   * 属性ID
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer attributeId;

  /**
   * 队伍id
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  /**
   * 收货地址
   */
  @WireField(
      tag = 6,
      adapter = "com.braviro.as.protos.mall.PBDeliveryAddress#ADAPTER"
  )
  public final PBDeliveryAddress address;

  /**
   * 兑换类型
   */
  @WireField(
      tag = 7,
      adapter = "com.braviro.as.protos.mall.PBExchangeType#ADAPTER"
  )
  public final PBExchangeType type;

  public PBMallExchangeReq(Integer userId, Integer number, Integer giftId, Integer attributeId,
      Integer teamId, PBDeliveryAddress address, PBExchangeType type) {
    // Used when there are no unknown fields. Every value is stored as given, and null stands for
    // an absent field.
    this(userId, number, giftId, attributeId, teamId, address, type, ByteString.EMPTY);
  }

  public PBMallExchangeReq(Integer userId, Integer number, Integer giftId, Integer attributeId,
      Integer teamId, PBDeliveryAddress address, PBExchangeType type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.number = number;
    this.giftId = giftId;
    this.attributeId = attributeId;
    this.teamId = teamId;
    this.address = address;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.number = number;
    builder.giftId = giftId;
    builder.attributeId = attributeId;
    builder.teamId = teamId;
    builder.address = address;
    builder.type = type;
    // Unknown fields are copied too, including any unrecognised exchange type number, so an
    // untouched builder rebuilds an equal message. The address is passed by reference.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMallExchangeReq)) return false;
    PBMallExchangeReq o = (PBMallExchangeReq) other;
    // Unknown fields take part in equality, so a request carrying an unrecognised type number
    // differs from one without it, even though both have a null type.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(number, o.number)
        && Internal.equals(giftId, o.giftId)
        && Internal.equals(attributeId, o.attributeId)
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(address, o.address)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // The cache lives in a field inherited from Message, and 0 means not yet computed. A hash that
    // truly equals 0 is therefore recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (number != null ? number.hashCode() : 0);
      result = result * 37 + (giftId != null ? giftId.hashCode() : 0);
      result = result * 37 + (attributeId != null ? attributeId.hashCode() : 0);
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (number != null) builder.append(", number=").append(number);
    if (giftId != null) builder.append(", giftId=").append(giftId);
    if (attributeId != null) builder.append(", attributeId=").append(attributeId);
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (address != null) builder.append(", address=").append(address);
    if (type != null) builder.append(", type=").append(type);
    // Every present field starts with ", ", and the replace swaps the first separator for the
    // header. For example, number 2 and giftId 5 give ", number=2, giftId=5", which becomes
    // "PBMallExchangeReq{number=2, giftId=5}". If no field is set, the result is
    // "PBMallExchangeReq{}".
    return builder.replace(0, 2, "PBMallExchangeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBMallExchangeReq, Builder> {
    public Integer userId;

    public Integer number;

    public Integer giftId;

    public Integer attributeId;

    public Integer teamId;

    public PBDeliveryAddress address;

    public PBExchangeType type;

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
     * 数量
     */
    public Builder number(Integer number) {
      this.number = number;
      return this;
    }

    /**
     * 礼品ID
     */
    public Builder giftId(Integer giftId) {
      this.giftId = giftId;
      return this;
    }

    /**
     * 属性ID
     */
    public Builder attributeId(Integer attributeId) {
      this.attributeId = attributeId;
      return this;
    }

    /**
     * 队伍id
     */
    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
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
     * 兑换类型
     */
    public Builder type(PBExchangeType type) {
      this.type = type;
      return this;
    }

    @Override
    public PBMallExchangeReq build() {
      // buildUnknownFields returns the bytes collected by addUnknownField, such as an unrecognised
      // tag 7 value stored during decode.
      return new PBMallExchangeReq(userId, number, giftId, attributeId, teamId, address, type, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBMallExchangeReq extends ProtoAdapter<PBMallExchangeReq> {
    public ProtoAdapter_PBMallExchangeReq() {
      // LENGTH_DELIMITED makes this message a length-prefixed byte block whenever it is embedded
      // in another message.
      super(FieldEncoding.LENGTH_DELIMITED, PBMallExchangeReq.class);
    }

    @Override
    public int encodedSize(PBMallExchangeReq value) {
      // encodedSizeWithTag adds nothing for a null field, matching encode. The total must equal
      // what encode writes, because it becomes the length prefix when this message is nested.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.number)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.giftId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.attributeId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.teamId)
          + PBDeliveryAddress.ADAPTER.encodedSizeWithTag(6, value.address)
          + PBExchangeType.ADAPTER.encodedSizeWithTag(7, value.type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMallExchangeReq value) throws IOException {
      // UINT32 writes the Integer's 32 bits as an unsigned varint. A negative Integer such as -1
      // goes out as 4294967295 and reads back as -1, so ids above 2147483647 appear negative in
      // Java.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.number);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.giftId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.attributeId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.teamId);
      PBDeliveryAddress.ADAPTER.encodeWithTag(writer, 6, value.address);
      PBExchangeType.ADAPTER.encodeWithTag(writer, 7, value.type);
      // Unknown fields, including any kept type number, are written after all the known tags, not
      // at their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMallExchangeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at this message's end. A repeated tag overwrites the
      // earlier value, because the setters only assign.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.number(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.giftId(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.attributeId(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.address(PBDeliveryAddress.ADAPTER.decode(reader)); break;
          case 7: {
            try {
              builder.type(PBExchangeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // PBExchangeType.ADAPTER throws when the number has no matching constant. The raw
              // number is then kept as an unknown varint under tag 7, so type stays null while the
              // value still goes out on encode. For example, 99 becomes addUnknownField(7, VARINT,
              // 99L).
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unlisted tags are read with the raw adapter for their wire type and stored, so that
            // a round trip through this class keeps them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this message's bounds before
      // build runs.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBMallExchangeReq redact(PBMallExchangeReq value) {
      Builder builder = value.newBuilder();
      // Only the nested address is redacted. The ids and type pass through unchanged, and unknown
      // fields are dropped, including any unrecognised type number.
      if (builder.address != null) builder.address = PBDeliveryAddress.ADAPTER.redact(builder.address);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
