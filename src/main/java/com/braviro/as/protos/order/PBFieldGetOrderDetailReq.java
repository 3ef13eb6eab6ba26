/*
 * Carries one optional unsigned 64-bit order ID as an immutable protobuf message. Callers create
 * it through the constructors or the Builder. The nested adapter writes tag 1 followed by any
 * retained unknown bytes, and reads bytes back through the Builder, so tags this class does not
 * know survive a decode-then-encode round trip.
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

public final class PBFieldGetOrderDetailReq extends Message<PBFieldGetOrderDetailReq, PBFieldGetOrderDetailReq.Builder> {
  public static final ProtoAdapter<PBFieldGetOrderDetailReq> ADAPTER = new ProtoAdapter_PBFieldGetOrderDetailReq();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for orderId. The constructors do not apply it, so an unset orderId stays null
   * rather than becoming 0.
   */
  public static final Long DEFAULT_ORDERID = 0L;

  /**
   * 订单ID
   **/
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long orderId;

  public PBFieldGetOrderDetailReq(Long orderId) {
    this(orderId, ByteString.EMPTY);
  }

  public PBFieldGetOrderDetailReq(Long orderId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.orderId = orderId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.orderId = orderId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldGetOrderDetailReq)) return false;
    PBFieldGetOrderDetailReq o = (PBFieldGetOrderDetailReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(orderId, o.orderId);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field. A computed hash of exactly 0 looks the
    // same as "not yet computed", so it is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (orderId != null ? orderId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (orderId != null) builder.append(", orderId=").append(orderId);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // turns that into the class prefix. For example, orderId 42 gives ", orderId=42", which
    // becomes "PBFieldGetOrderDetailReq{orderId=42}". A null orderId leaves the buffer empty and
    // yields "PBFieldGetOrderDetailReq{}".
    return builder.replace(0, 2, "PBFieldGetOrderDetailReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldGetOrderDetailReq, Builder> {
    public Long orderId;

    public Builder() {
    }

    /**
     * 订单ID
     **/
    public Builder orderId(Long orderId) {
      this.orderId = orderId;
      return this;
    }

    @Override
    public PBFieldGetOrderDetailReq build() {
      return new PBFieldGetOrderDetailReq(orderId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldGetOrderDetailReq extends ProtoAdapter<PBFieldGetOrderDetailReq> {
    public ProtoAdapter_PBFieldGetOrderDetailReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldGetOrderDetailReq.class);
    }

    @Override
    public int encodedSize(PBFieldGetOrderDetailReq value) {
      // Must agree byte for byte with encode. A null orderId adds no tag and no bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.orderId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldGetOrderDetailReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.orderId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldGetOrderDetailReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. The bytes are bounded by the
      // beginMessage token, which endMessage must receive afterwards.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.orderId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any tag other than 1 is read raw for its wire type and kept, so encode writes it
            // back unchanged.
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
    public PBFieldGetOrderDetailReq redact(PBFieldGetOrderDetailReq value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so only unknown fields are dropped and orderId is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
