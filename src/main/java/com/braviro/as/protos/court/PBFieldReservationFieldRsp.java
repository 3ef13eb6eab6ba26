/*
 * Holds a reply made of repeated PBField entries (tag 1) and optional paging data (tag 10), and
 * moves it to and from protobuf bytes through the static ADAPTER. Builder collects values in a
 * mutable list that build copies into an unmodifiable one. Decoding fills a fresh Builder tag by
 * tag and keeps unrecognised tags as unknown fields, which encode writes back after the known ones
 * so they survive a round trip.
 */
package com.braviro.as.protos.court;

import com.braviro.framework.protos.PBPageInfo;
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

public final class PBFieldReservationFieldRsp extends Message<PBFieldReservationFieldRsp, PBFieldReservationFieldRsp.Builder> {
  public static final ProtoAdapter<PBFieldReservationFieldRsp> ADAPTER = new ProtoAdapter_PBFieldReservationFieldRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.court.PBField#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBField> fieldList;

  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo page;

  public PBFieldReservationFieldRsp(List<PBField> fieldList, PBPageInfo page) {
    this(fieldList, page, ByteString.EMPTY);
  }

  public PBFieldReservationFieldRsp(List<PBField> fieldList, PBPageInfo page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Unmodifiable copy, so later edits to the caller's list, such as a Builder's, never reach
    // this message.
    this.fieldList = Internal.immutableCopyOf("fieldList", fieldList);
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fieldList = Internal.copyOf("fieldList", fieldList);
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldReservationFieldRsp)) return false;
    PBFieldReservationFieldRsp o = (PBFieldReservationFieldRsp) other;
    // Unknown fields count toward equality, so two messages with equal known fields but different
    // unrecognised tags still compare unequal.
    return unknownFields().equals(o.unknownFields())
        && fieldList.equals(o.fieldList)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, 0 meaning not yet computed; a hash that is
    // itself 0 is just recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + fieldList.hashCode();
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!fieldList.isEmpty()) builder.append(", fieldList=").append(fieldList);
    if (page != null) builder.append(", page=").append(page);
    // Every set field was appended with a leading comma and space, which replace swaps for the
    // class name; with nothing set the builder is empty, the end index clamps to 0 and the result
    // is PBFieldReservationFieldRsp{}.
    return builder.replace(0, 2, "PBFieldReservationFieldRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldReservationFieldRsp, Builder> {
    public List<PBField> fieldList;

    public PBPageInfo page;

    public Builder() {
      fieldList = Internal.newMutableList();
    }

    public Builder fieldList(List<PBField> fieldList) {
      // Rejects null elements, then keeps the caller's list itself, not a copy, until build copies
      // it.
      Internal.checkElementsNotNull(fieldList);
      this.fieldList = fieldList;
      return this;
    }

    public Builder page(PBPageInfo page) {
      this.page = page;
      return this;
    }

    @Override
    public PBFieldReservationFieldRsp build() {
      return new PBFieldReservationFieldRsp(fieldList, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldReservationFieldRsp extends ProtoAdapter<PBFieldReservationFieldRsp> {
    public ProtoAdapter_PBFieldReservationFieldRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldReservationFieldRsp.class);
    }

    @Override
    public int encodedSize(PBFieldReservationFieldRsp value) {
      // Sums every tag 1 element, the page (0 bytes when null) and the raw unknown-field bytes,
      // matching the parts encode writes.
      return PBField.ADAPTER.asRepeated().encodedSizeWithTag(1, value.fieldList)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldReservationFieldRsp value) throws IOException {
      PBField.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.fieldList);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldReservationFieldRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 record adds one element, keeping wire order; a second tag 10 record
          // replaces the earlier page.
          case 1: builder.fieldList.add(PBField.ADAPTER.decode(reader)); break;
          case 10: builder.page(PBPageInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for the peeked wire encoding reads the value so it can be stored and
            // re-emitted unchanged.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFieldReservationFieldRsp redact(PBFieldReservationFieldRsp value) {
      Builder builder = value.newBuilder();
      // Redacts elements in the builder's own copy and drops unknown fields, so only known,
      // redacted content remains.
      Internal.redactElements(builder.fieldList, PBField.ADAPTER);
      if (builder.page != null) builder.page = PBPageInfo.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
