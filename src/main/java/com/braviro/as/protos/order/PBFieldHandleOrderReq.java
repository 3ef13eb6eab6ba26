/*
 * Asks for an order to be handled. It carries the current user ID (unsigned 32-bit, tag 1), the
 * order ID (unsigned 64-bit, tag 2) and a PBFieldHandleOrderType action (tag 5). Instances are
 * immutable: the Builder collects values, and the nested adapter turns bytes into Builder calls
 * and back again. Unrecognized tags are kept as unknown fields and re-emitted on encode. Any field
 * may be null, which equality, hashing, toString and encoding all treat as absent.
 */
package com.braviro.as.protos.order;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBFieldHandleOrderReq extends Message<PBFieldHandleOrderReq, PBFieldHandleOrderReq.Builder> {
  public static final ProtoAdapter<PBFieldHandleOrderReq> ADAPTER = new ProtoAdapter_PBFieldHandleOrderReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_USERID = 0;

  public static final Long DEFAULT_ORDERID = 0L;

  /**
   * The default is the constant numbered 0. Like the other DEFAULT_ values, the constructors do
   * not apply it, so an unset type stays null.
   */
  public static final PBFieldHandleOrderType DEFAULT_TYPE = PBFieldHandleOrderType.FHOT_FIELD_CANCEL;

  /**
   * 当前用户ID
   **/
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 订单ID
   **/
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long orderId;

  /**
   * 处理订单类型
   **/
  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.order.PBFieldHandleOrderType#ADAPTER"
  )
  public final PBFieldHandleOrderType type;

  public PBFieldHandleOrderReq(Integer userId, Long orderId, PBFieldHandleOrderType type) {
    this(userId, orderId, type, ByteString.EMPTY);
  }

  public PBFieldHandleOrderReq(Integer userId, Long orderId, PBFieldHandleOrderType type,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.orderId = orderId;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.orderId = orderId;
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldHandleOrderReq)) return false;
    PBFieldHandleOrderReq o = (PBFieldHandleOrderReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(orderId, o.orderId)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Fields are folded in declaration order with multiplier 37, starting from the unknown-field
      // hash, and the result is cached. A result of 0 is recomputed on each call.
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (orderId != null ? orderId.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (orderId != null) builder.append(", orderId=").append(orderId);
    if (type != null) builder.append(", type=").append(type);
    // With userId 7, orderId null and type FHOT_FIELD_CONFIRM, the buffer holds ", userId=7,
    // type=FHOT_FIELD_CONFIRM". That becomes "PBFieldHandleOrderReq{userId=7,
    // type=FHOT_FIELD_CONFIRM}".
    return builder.replace(0, 2, "PBFieldHandleOrderReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldHandleOrderReq, Builder> {
    public Integer userId;

    public Long orderId;

    public PBFieldHandleOrderType type;

    public Builder() {
    }

    /**
     * 当前用户ID
     **/
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 订单ID
     **/
    public Builder orderId(Long orderId) {
      this.orderId = orderId;
      return this;
    }

    /**
     * 处理订单类型
     **/
    public Builder type(PBFieldHandleOrderType type) {
      this.type = type;
      return this;
    }

    @Override
    public PBFieldHandleOrderReq build() {
      return new PBFieldHandleOrderReq(userId, orderId, type, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldHandleOrderReq extends ProtoAdapter<PBFieldHandleOrderReq> {
    public ProtoAdapter_PBFieldHandleOrderReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldHandleOrderReq.class);
    }

    @Override
    public int encodedSize(PBFieldHandleOrderReq value) {
      // This sum must match exactly what encode writes. Null fields add nothing, and tags 3 and 4
      // are not part of this message.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.orderId)
          + PBFieldHandleOrderType.ADAPTER.encodedSizeWithTag(5, value.type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldHandleOrderReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.orderId);
      PBFieldHandleOrderType.ADAPTER.encodeWithTag(writer, 5, value.type);
      // Known fields go out in tag order 1, 2, 5, and the retained unknown bytes are appended
      // after them as they are.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldHandleOrderReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order or repeat. A later occurrence of a tag overwrites the
      // earlier value through the Builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.orderId(ProtoAdapter.UINT64.decode(reader)); break;
          // An enum number the type does not know, such as 9, surfaces as
          // EnumConstantNotFoundException. That number is stored as a VARINT unknown field under
          // tag 5 so it is re-encoded. Meanwhile type keeps what it already held, which is null
          // unless an earlier tag 5 set it.
          case 5: {
            try {
              builder.type(PBFieldHandleOrderType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Tags not listed above, including 3 and 4, are decoded raw by their wire type and
          // preserved.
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
    public PBFieldHandleOrderReq redact(PBFieldHandleOrderReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed. userId, orderId and type pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
