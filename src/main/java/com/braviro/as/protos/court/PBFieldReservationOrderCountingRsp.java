/*
 * Carries two double-precision counts, paidCount and refundCount, as an immutable protobuf message
 * built on the Wire library. Values are set on the nested Builder and fixed by build(), and
 * newBuilder() copies them back into a fresh Builder so an edited copy can be made. The nested
 * adapter turns the message into bytes and back. It keeps any tag it does not recognise in
 * unknownFields, so those bytes are written out again on re-encode, and redact() drops them.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBFieldReservationOrderCountingRsp extends Message<PBFieldReservationOrderCountingRsp, PBFieldReservationOrderCountingRsp.Builder> {
  public static final ProtoAdapter<PBFieldReservationOrderCountingRsp> ADAPTER = new ProtoAdapter_PBFieldReservationOrderCountingRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Neither constructor nor the Builder applies these defaults, so an unset count stays null and a
   * caller wanting 0.0 must substitute the constant itself.
   */
  public static final Double DEFAULT_PAIDCOUNT = 0.0d;

  public static final Double DEFAULT_REFUNDCOUNT = 0.0d;

  /**
   * The tag number, not the field name, is what travels on the wire, so changing it breaks reading
   * of bytes already encoded.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double paidCount;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double refundCount;

  public PBFieldReservationOrderCountingRsp(Double paidCount, Double refundCount) {
    this(paidCount, refundCount, ByteString.EMPTY);
  }

  public PBFieldReservationOrderCountingRsp(Double paidCount, Double refundCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.paidCount = paidCount;
    this.refundCount = refundCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.paidCount = paidCount;
    builder.refundCount = refundCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldReservationOrderCountingRsp)) return false;
    PBFieldReservationOrderCountingRsp o = (PBFieldReservationOrderCountingRsp) other;
    // Unknown fields take part in equality, so two messages with the same counts but different
    // unrecognised bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(paidCount, o.paidCount)
        && Internal.equals(refundCount, o.refundCount);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose real hash is 0 recomputes on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (paidCount != null ? paidCount.hashCode() : 0);
      result = result * 37 + (refundCount != null ? refundCount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (paidCount != null) builder.append(", paidCount=").append(paidCount);
    if (refundCount != null) builder.append(", refundCount=").append(refundCount);
    // Each present field adds a leading ", " piece and replace(0, 2, ...) swaps the first one for
    // the class name and brace: paidCount=3.0 alone gives
    // PBFieldReservationOrderCountingRsp{paidCount=3.0}, and with both counts null the empty
    // buffer still yields PBFieldReservationOrderCountingRsp{}.
    return builder.replace(0, 2, "PBFieldReservationOrderCountingRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldReservationOrderCountingRsp, Builder> {
    public Double paidCount;

    public Double refundCount;

    public Builder() {
    }

    public Builder paidCount(Double paidCount) {
      this.paidCount = paidCount;
      return this;
    }

    public Builder refundCount(Double refundCount) {
      this.refundCount = refundCount;
      return this;
    }

    @Override
    public PBFieldReservationOrderCountingRsp build() {
      // Unknown fields gathered during decode or copied in by newBuilder() are attached here, so
      // they survive a round trip through the Builder.
      return new PBFieldReservationOrderCountingRsp(paidCount, refundCount, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldReservationOrderCountingRsp extends ProtoAdapter<PBFieldReservationOrderCountingRsp> {
    public ProtoAdapter_PBFieldReservationOrderCountingRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldReservationOrderCountingRsp.class);
    }

    @Override
    public int encodedSize(PBFieldReservationOrderCountingRsp value) {
      // A double is a one-byte key plus eight fixed bytes, and a null field adds nothing: both
      // counts set and no unknown bytes gives 9 + 9 = 18.
      return ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.paidCount)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.refundCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldReservationOrderCountingRsp value) throws IOException {
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.paidCount);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.refundCount);
      // Unknown bytes are appended after the known fields, in the form they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldReservationOrderCountingRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message; if a tag repeats, the later value
      // overwrites the earlier one in the Builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.paidCount(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 2: builder.refundCount(ProtoAdapter.DOUBLE.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and kept,
            // instead of being skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage() must be handed back here so the reader can return to the
      // enclosing message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFieldReservationOrderCountingRsp redact(PBFieldReservationOrderCountingRsp value) {
      Builder builder = value.newBuilder();
      // Redaction here only strips unknown bytes, because neither count is a nested message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
