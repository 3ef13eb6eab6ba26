/*
 * Carries one page of reservation orders: a repeated list of orders under tag 1 and paging
 * information under tag 10, fixed at build() and copied into a fresh Builder by newBuilder().
 * Decoding appends one order per tag-1 record in wire order. Encoding writes every order, then the
 * page, then any unknown bytes kept from decoding. The list is never null in a built message,
 * because the Builder starts with an empty list and the constructor rejects null. redact() redacts
 * each order and the page and drops unknown bytes.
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

public final class PBFieldReservationOrderListRsp extends Message<PBFieldReservationOrderListRsp, PBFieldReservationOrderListRsp.Builder> {
  public static final ProtoAdapter<PBFieldReservationOrderListRsp> ADAPTER = new ProtoAdapter_PBFieldReservationOrderListRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Each order is written as its own tag-1 length-delimited record, so an empty list writes
   * nothing.
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.court.PBFieldReservationOrder#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBFieldReservationOrder> fieldReservationOrders;

  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo page;

  public PBFieldReservationOrderListRsp(List<PBFieldReservationOrder> fieldReservationOrders, PBPageInfo page) {
    this(fieldReservationOrders, page, ByteString.EMPTY);
  }

  public PBFieldReservationOrderListRsp(List<PBFieldReservationOrder> fieldReservationOrders, PBPageInfo page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null list throws a NullPointerException naming fieldReservationOrders. The stored list is
    // immutable, which lets equals, hashCode and toString use it without a null check.
    this.fieldReservationOrders = Internal.immutableCopyOf("fieldReservationOrders", fieldReservationOrders);
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The Builder gets its own mutable list, so adding to it or redacting it in place leaves this
    // message unchanged.
    builder.fieldReservationOrders = Internal.copyOf("fieldReservationOrders", fieldReservationOrders);
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldReservationOrderListRsp)) return false;
    PBFieldReservationOrderListRsp o = (PBFieldReservationOrderListRsp) other;
    return unknownFields().equals(o.unknownFields())
        && fieldReservationOrders.equals(o.fieldReservationOrders)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + fieldReservationOrders.hashCode();
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a message with no orders and no page prints as
    // PBFieldReservationOrderListRsp{}.
    if (!fieldReservationOrders.isEmpty()) builder.append(", fieldReservationOrders=").append(fieldReservationOrders);
    if (page != null) builder.append(", page=").append(page);
    return builder.replace(0, 2, "PBFieldReservationOrderListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldReservationOrderListRsp, Builder> {
    public List<PBFieldReservationOrder> fieldReservationOrders;

    public PBPageInfo page;

    public Builder() {
      // Starting with an empty list means build() without setting orders yields an empty list, not
      // a failure.
      fieldReservationOrders = Internal.newMutableList();
    }

    public Builder fieldReservationOrders(List<PBFieldReservationOrder> fieldReservationOrders) {
      // A null element is rejected here. The list itself is kept by reference, so changes made to
      // it before build() are included.
      Internal.checkElementsNotNull(fieldReservationOrders);
      this.fieldReservationOrders = fieldReservationOrders;
      return this;
    }

    public Builder page(PBPageInfo page) {
      this.page = page;
      return this;
    }

    @Override
    public PBFieldReservationOrderListRsp build() {
      return new PBFieldReservationOrderListRsp(fieldReservationOrders, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldReservationOrderListRsp extends ProtoAdapter<PBFieldReservationOrderListRsp> {
    public ProtoAdapter_PBFieldReservationOrderListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldReservationOrderListRsp.class);
    }

    @Override
    public int encodedSize(PBFieldReservationOrderListRsp value) {
      // asRepeated() sums a key, a length prefix and the body for each order; three orders of 10
      // body bytes each take 3 × (1 + 1 + 10) = 36 bytes.
      return PBFieldReservationOrder.ADAPTER.asRepeated().encodedSizeWithTag(1, value.fieldReservationOrders)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldReservationOrderListRsp value) throws IOException {
      PBFieldReservationOrder.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.fieldReservationOrders);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldReservationOrderListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 record adds one order in the order read, while a repeated tag 10 replaces
          // the earlier page.
          case 1: builder.fieldReservationOrders.add(PBFieldReservationOrder.ADAPTER.decode(reader)); break;
          case 10: builder.page(PBPageInfo.ADAPTER.decode(reader)); break;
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
    public PBFieldReservationOrderListRsp redact(PBFieldReservationOrderListRsp value) {
      Builder builder = value.newBuilder();
      // Each order in the Builder's list is replaced by its redacted form.
      Internal.redactElements(builder.fieldReservationOrders, PBFieldReservationOrder.ADAPTER);
      if (builder.page != null) builder.page = PBPageInfo.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
