/*
 * An immutable Wire message describing one court booking: the nested PBCourt, a start and an end
 * as unsigned 64-bit numbers, a float fee, a PBFieldOrderStatus and an order item id. The Builder
 * collects nullable values and the constructor stores them unchanged. ProtoAdapter_PBCourtBook
 * encodes the fields in tag order and decodes them back. It keeps unrecognised tags, and status
 * numbers with no enum constant, as unknown fields so they survive a round trip. redact also
 * reaches into the nested court.
 */
package com.braviro.as.protos.order;

import com.braviro.as.protos.court.PBCourt;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBCourtBook extends Message<PBCourtBook, PBCourtBook.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBCourtBook> ADAPTER = new ProtoAdapter_PBCourtBook();

  /**
   * The defaults are for reference only. No code here applies them to null fields, so an unset
   * start stays null rather than 0.
   */
  public static final Long DEFAULT_START = 0L;

  public static final Long DEFAULT_END = 0L;

  public static final Float DEFAULT_ITEMFEE = 0f;

  public static final PBFieldOrderStatus DEFAULT_FIELDORDERSTATUS = PBFieldOrderStatus.FOS_TO_BE_PAY;

  public static final Long DEFAULT_ORDERITEMID = 0L;

  /**
   * 场地
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.court.PBCourt#ADAPTER"
  )
  public final PBCourt court;

  /**
   * 开始时间
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long start;

  /**
   * 结束时间
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long end;

  /**
   * 场地费
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float itemFee;

  /**
   * 场地订单状态
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.as.protos.order.PBFieldOrderStatus#ADAPTER"
  )
  public final PBFieldOrderStatus fieldOrderStatus;

  /**
   * 订单项id
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long orderItemId;

  public PBCourtBook(PBCourt court, Long start, Long end, Float itemFee,
      PBFieldOrderStatus fieldOrderStatus, Long orderItemId) {
    this(court, start, end, itemFee, fieldOrderStatus, orderItemId, ByteString.EMPTY);
  }

  public PBCourtBook(PBCourt court, Long start, Long end, Float itemFee,
      PBFieldOrderStatus fieldOrderStatus, Long orderItemId, ByteString unknownFields) {
    // The nested court is stored by reference, as passed in. It is not rebuilt or validated.
    super(ADAPTER, unknownFields);
    this.court = court;
    this.start = start;
    this.end = end;
    this.itemFee = itemFee;
    this.fieldOrderStatus = fieldOrderStatus;
    this.orderItemId = orderItemId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.court = court;
    builder.start = start;
    builder.end = end;
    builder.itemFee = itemFee;
    builder.fieldOrderStatus = fieldOrderStatus;
    builder.orderItemId = orderItemId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCourtBook)) return false;
    PBCourtBook o = (PBCourtBook) other;
    // Nested courts compare through PBCourt's own equals. itemFee compares through Float.equals,
    // so NaN equals NaN while 0.0f and -0.0f differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(court, o.court)
        && Internal.equals(start, o.start)
        && Internal.equals(end, o.end)
        && Internal.equals(itemFee, o.itemFee)
        && Internal.equals(fieldOrderStatus, o.fieldOrderStatus)
        && Internal.equals(orderItemId, o.orderItemId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The lazily cached hash is built as result * 37 + fieldHash for each of the six fields, with
    // null counting as 0. The court's part comes from its own hashCode.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (court != null ? court.hashCode() : 0);
      result = result * 37 + (start != null ? start.hashCode() : 0);
      result = result * 37 + (end != null ? end.hashCode() : 0);
      result = result * 37 + (itemFee != null ? itemFee.hashCode() : 0);
      result = result * 37 + (fieldOrderStatus != null ? fieldOrderStatus.hashCode() : 0);
      result = result * 37 + (orderItemId != null ? orderItemId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (court != null) builder.append(", court=").append(court);
    if (start != null) builder.append(", start=").append(start);
    if (end != null) builder.append(", end=").append(end);
    if (itemFee != null) builder.append(", itemFee=").append(itemFee);
    if (fieldOrderStatus != null) builder.append(", fieldOrderStatus=").append(fieldOrderStatus);
    if (orderItemId != null) builder.append(", orderItemId=").append(orderItemId);
    // The leading ", " of the first present field is replaced by the prefix. A message with no
    // fields set prints PBCourtBook{}.
    return builder.replace(0, 2, "PBCourtBook{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBCourtBook, Builder> {
    public PBCourt court;

    public Long start;

    public Long end;

    public Float itemFee;

    public PBFieldOrderStatus fieldOrderStatus;

    public Long orderItemId;

    public Builder() {
    }

    /**
     * 场地
     */
    public Builder court(PBCourt court) {
      this.court = court;
      return this;
    }

    /**
     * 开始时间
     */
    public Builder start(Long start) {
      this.start = start;
      return this;
    }

    /**
     * 结束时间
     */
    public Builder end(Long end) {
      this.end = end;
      return this;
    }

    /**
     * 场地费
     */
    public Builder itemFee(Float itemFee) {
      this.itemFee = itemFee;
      return this;
    }

    /**
     * 场地订单状态
     */
    public Builder fieldOrderStatus(PBFieldOrderStatus fieldOrderStatus) {
      this.fieldOrderStatus = fieldOrderStatus;
      return this;
    }

    /**
     * 订单项id
     */
    public Builder orderItemId(Long orderItemId) {
      this.orderItemId = orderItemId;
      return this;
    }

    @Override
    public PBCourtBook build() {
      return new PBCourtBook(court, start, end, itemFee, fieldOrderStatus, orderItemId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBCourtBook extends ProtoAdapter<PBCourtBook> {
    public ProtoAdapter_PBCourtBook() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCourtBook.class);
    }

    @Override
    public int encodedSize(PBCourtBook value) {
      // The result is the sum of each present field's tag and payload. For example, a non-null
      // itemFee costs 5 bytes: one tag byte for tag 5 plus a fixed 4-byte float. A null field
      // costs nothing.
      return PBCourt.ADAPTER.encodedSizeWithTag(1, value.court)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.start)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.end)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.itemFee)
          + PBFieldOrderStatus.ADAPTER.encodedSizeWithTag(10, value.fieldOrderStatus)
          + ProtoAdapter.UINT64.encodedSizeWithTag(12, value.orderItemId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCourtBook value) throws IOException {
      // Fields are written in ascending tag order, mirroring encodedSize. Unknown bytes follow
      // last.
      PBCourt.ADAPTER.encodeWithTag(writer, 1, value.court);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.start);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.end);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.itemFee);
      PBFieldOrderStatus.ADAPTER.encodeWithTag(writer, 10, value.fieldOrderStatus);
      ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.orderItemId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCourtBook decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Tags 4, 6 to 9 and 11 are not declared here. Records with those tags fall to the default
        // branch and are kept as unknown fields.
        switch (tag) {
          case 1: builder.court(PBCourt.ADAPTER.decode(reader)); break;
          // UINT64 values are held in a signed Long, so a wire value above Long.MAX_VALUE reads
          // back as a negative number. Keep this in mind when comparing start with end.
          case 2: builder.start(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.end(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.itemFee(ProtoAdapter.FLOAT.decode(reader)); break;
          case 10: {
            try {
              builder.fieldOrderStatus(PBFieldOrderStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 12: builder.orderItemId(ProtoAdapter.UINT64.decode(reader)); break;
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
    public PBCourtBook redact(PBCourtBook value) {
      Builder builder = value.newBuilder();
      // The nested court is rebuilt through its own adapter before this message's unknown fields
      // are dropped. A null court is left null.
      if (builder.court != null) builder.court = PBCourt.ADAPTER.redact(builder.court);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
