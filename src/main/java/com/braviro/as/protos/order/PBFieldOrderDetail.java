/*
 * Holds a list of court bookings and a time value as an immutable protobuf message. The nested
 * Builder or the adapter produces instances, and newBuilder copies an instance back into a Builder
 * for edits. Builder collects a mutable list and the now value. build passes them, with any
 * unknown fields, to the constructor, which freezes the list. Tags 2 and 5 must agree across
 * encodedSize, encode and decode, and fields under any other tag survive a round trip as unknown
 * fields.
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
import java.util.List;

import okio.ByteString;

public final class PBFieldOrderDetail extends Message<PBFieldOrderDetail, PBFieldOrderDetail.Builder> {
  /**
   * Shared adapter instance, handed to super by the constructor, so every instance encodes and
   * decodes through it.
   */
  public static final ProtoAdapter<PBFieldOrderDetail> ADAPTER = new ProtoAdapter_PBFieldOrderDetail();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_NOW = 0L;

  /**
   * 场地信息
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.order.PBCourtBook#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBCourtBook> courtBooks;

  /**
   * 当前时间
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long now;

  public PBFieldOrderDetail(List<PBCourtBook> courtBooks, Long now) {
    this(courtBooks, now, ByteString.EMPTY);
  }

  public PBFieldOrderDetail(List<PBCourtBook> courtBooks, Long now, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an immutable list, so later changes to a Builder's list do not reach
    // a built message.
    this.courtBooks = Internal.immutableCopyOf("courtBooks", courtBooks);
    this.now = now;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, so adding to builder.courtBooks leaves this
    // message's list unchanged.
    builder.courtBooks = Internal.copyOf("courtBooks", courtBooks);
    builder.now = now;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldOrderDetail)) return false;
    PBFieldOrderDetail o = (PBFieldOrderDetail) other;
    return unknownFields().equals(o.unknownFields())
        && courtBooks.equals(o.courtBooks)
        && Internal.equals(now, o.now);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose real hash is 0 is recomputed on each call. Caching holds because every field
    // is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + courtBooks.hashCode();
      result = result * 37 + (now != null ? now.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!courtBooks.isEmpty()) builder.append(", courtBooks=").append(courtBooks);
    if (now != null) builder.append(", now=").append(now);
    // Each present field appends with a leading comma and space, and replace swaps those first two
    // characters for the class name. One field gives ", now=7", which becomes
    // "PBFieldOrderDetail{now=7}". With no fields, the empty buffer becomes
    // "PBFieldOrderDetail{}".
    return builder.replace(0, 2, "PBFieldOrderDetail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldOrderDetail, Builder> {
    public List<PBCourtBook> courtBooks;

    public Long now;

    public Builder() {
      courtBooks = Internal.newMutableList();
    }

    /**
     * 场地信息
     */
    public Builder courtBooks(List<PBCourtBook> courtBooks) {
      // Rejects a list that contains null elements. The list itself is stored without copying
      // until build freezes it.
      Internal.checkElementsNotNull(courtBooks);
      this.courtBooks = courtBooks;
      return this;
    }

    /**
     * 当前时间
     */
    public Builder now(Long now) {
      this.now = now;
      return this;
    }

    @Override
    public PBFieldOrderDetail build() {
      return new PBFieldOrderDetail(courtBooks, now, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldOrderDetail extends ProtoAdapter<PBFieldOrderDetail> {
    public ProtoAdapter_PBFieldOrderDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldOrderDetail.class);
    }

    @Override
    public int encodedSize(PBFieldOrderDetail value) {
      // Must add up exactly what encode writes: the repeated bookings, the tagged now value and
      // the raw unknown bytes.
      return PBCourtBook.ADAPTER.asRepeated().encodedSizeWithTag(2, value.courtBooks)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.now)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldOrderDetail value) throws IOException {
      PBCourtBook.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.courtBooks);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.now);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldOrderDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-2 record adds one element, so repeated records accumulate in wire order. A
          // repeated tag 5 instead overwrites now with the last value.
          case 2: builder.courtBooks.add(PBCourtBook.ADAPTER.decode(reader)); break;
          case 5: builder.now(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are read with the raw adapter for their wire type and kept as
            // unknown fields, so encode writes them back after the known fields.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFieldOrderDetail redact(PBFieldOrderDetail value) {
      Builder builder = value.newBuilder();
      // Each booking is redacted in place through its own adapter, and unknown fields are then
      // dropped, so redacted output carries only known fields.
      Internal.redactElements(builder.courtBooks, PBCourtBook.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
