/*
 * Immutable protobuf message on the Wire runtime with three optional fields: unsigned 64-bit
 * numbers under tags 1 and 3 and a string under tag 2. Values are gathered in the nested Builder
 * and frozen by build(). The nested adapter turns instances into wire bytes and back, and keeps
 * tags it does not know as unknown-field bytes that travel with the message. newBuilder() copies
 * an instance back into a fresh Builder, so any edit yields a new object and never changes a
 * shared one.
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

public final class PBPayRsp extends Message<PBPayRsp, PBPayRsp.Builder> {
  /**
   * Shared codec handed to the Message base by every constructor call, so encoding or decoding any
   * instance goes through the nested adapter below.
   */
  public static final ProtoAdapter<PBPayRsp> ADAPTER = new ProtoAdapter_PBPayRsp();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are only published: no constructor and no build() substitutes them for null, so
   * an unset field stays null and is left out when encoded.
   */
  public static final Long DEFAULT_ORDERID = 0L;

  public static final String DEFAULT_PAYMENTPARAMS = "";

  public static final Long DEFAULT_EXTRAORDERID = 0L;

  /**
   * The wire type is unsigned but the field is a signed Long, so a wire value of 2^63 or more
   * reads back as a negative number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long orderId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String paymentParams;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long extraOrderId;

  public PBPayRsp(Long orderId, String paymentParams, Long extraOrderId) {
    this(orderId, paymentParams, extraOrderId, ByteString.EMPTY);
  }

  /**
   * Stores the given references without checks; a null field means the value is absent.
   */
  public PBPayRsp(Long orderId, String paymentParams, Long extraOrderId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.orderId = orderId;
    this.paymentParams = paymentParams;
    this.extraOrderId = extraOrderId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.orderId = orderId;
    builder.paymentParams = paymentParams;
    builder.extraOrderId = extraOrderId;
    // Carries the unknown-field bytes over, so a message rebuilt from this builder still
    // re-encodes the fields this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBPayRsp)) return false;
    PBPayRsp o = (PBPayRsp) other;
    // Unknown-field bytes take part in equality, so two messages with the same three fields but
    // different unrecognised data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(orderId, o.orderId)
        && Internal.equals(paymentParams, o.paymentParams)
        && Internal.equals(extraOrderId, o.extraOrderId);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field, with 0 meaning not yet computed; a message whose
    // hash really is 0 recomputes it on every call, which is harmless because every field is
    // final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, with null counting as 0; for
      // example, with orderId 5 this line yields h*37+5, where h is the unknown-fields hash.
      result = result * 37 + (orderId != null ? orderId.hashCode() : 0);
      result = result * 37 + (paymentParams != null ? paymentParams.hashCode() : 0);
      result = result * 37 + (extraOrderId != null ? extraOrderId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (orderId != null) builder.append(", orderId=").append(orderId);
    if (paymentParams != null) builder.append(", paymentParams=").append(paymentParams);
    if (extraOrderId != null) builder.append(", extraOrderId=").append(extraOrderId);
    // Every appended part starts with ", ", so replacing the first two characters swaps that
    // separator for the class prefix; with only orderId 7 set this gives PBPayRsp{orderId=7}, and
    // with nothing set it still gives PBPayRsp{}.
    return builder.replace(0, 2, "PBPayRsp{").append('}').toString();
  }

  /**
   * Mutable and unsynchronised; the setters return this for chaining, and each build() call makes
   * a new message.
   */
  public static final class Builder extends Message.Builder<PBPayRsp, Builder> {
    public Long orderId;

    public String paymentParams;

    public Long extraOrderId;

    public Builder() {
    }

    public Builder orderId(Long orderId) {
      this.orderId = orderId;
      return this;
    }

    public Builder paymentParams(String paymentParams) {
      this.paymentParams = paymentParams;
      return this;
    }

    public Builder extraOrderId(Long extraOrderId) {
      this.extraOrderId = extraOrderId;
      return this;
    }

    @Override
    public PBPayRsp build() {
      // Unknown fields added during decoding or copied in by newBuilder are packed into the
      // message here.
      return new PBPayRsp(orderId, paymentParams, extraOrderId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBPayRsp extends ProtoAdapter<PBPayRsp> {
    public ProtoAdapter_PBPayRsp() {
      // LENGTH_DELIMITED makes the runtime write this message as a length-prefixed field when it
      // is nested in another message.
      super(FieldEncoding.LENGTH_DELIMITED, PBPayRsp.class);
    }

    @Override
    public int encodedSize(PBPayRsp value) {
      // Must match encode() field for field, because the runtime uses this size for length
      // prefixes; a null field adds 0, and orderId 300 adds 3 bytes (one tag byte and two varint
      // bytes).
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.orderId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.paymentParams)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.extraOrderId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBPayRsp value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.orderId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.paymentParams);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.extraOrderId);
      // Unknown fields are written after tags 1 to 3, so a decode and re-encode moves them behind
      // the known fields whatever their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBPayRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 when this message's bytes are used up; a repeated tag overwrites the
      // earlier value in the builder, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.orderId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.paymentParams(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.extraOrderId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw in its own wire encoding and kept, so a later
            // encode() writes it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            break;
          }
        }
      }
      // endMessage needs the token from beginMessage so the reader goes back to the enclosing
      // message's limits.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBPayRsp redact(PBPayRsp value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; none of the three known fields is marked for redaction,
      // so their values are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
