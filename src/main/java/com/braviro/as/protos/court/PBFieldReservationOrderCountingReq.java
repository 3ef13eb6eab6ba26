/*
 * Immutable Wire protobuf message with four optional uint32 fields: year, month, userId and
 * fieldId at tags 1 to 4, with no nested messages. Instances come from the Builder or from
 * ADAPTER.decode, ADAPTER writes them back out, and newBuilder() copies one for editing. A null
 * field is absent on the wire. The zero DEFAULT_ constants are not applied here, so readers
 * substitute them. Unrecognised tags survive a decode and encode round trip as unknown fields.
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

public final class PBFieldReservationOrderCountingReq extends Message<PBFieldReservationOrderCountingReq, PBFieldReservationOrderCountingReq.Builder> {
  public static final ProtoAdapter<PBFieldReservationOrderCountingReq> ADAPTER = new ProtoAdapter_PBFieldReservationOrderCountingReq();

  private static final long serialVersionUID = 0L;

  /**
   * Zero values for readers to use when a field is null; build() leaves missing fields null
   * instead of setting these.
   */
  public static final Integer DEFAULT_YEAR = 0;

  public static final Integer DEFAULT_MONTH = 0;

  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_FIELDID = 0;

  /**
   * All four fields are uint32 held in a Java Integer, so wire values of 2^31 or more read back
   * negative; for example, 4294967295 gives -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer year;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer month;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer fieldId;

  /**
   * Builds a message with no unknown fields.
   */
  public PBFieldReservationOrderCountingReq(Integer year, Integer month, Integer userId, Integer fieldId) {
    this(year, month, userId, fieldId, ByteString.EMPTY);
  }

  /**
   * Values are stored as given, with no range check, so a month of 0 or 13 is accepted.
   */
  public PBFieldReservationOrderCountingReq(Integer year, Integer month, Integer userId, Integer fieldId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.year = year;
    this.month = month;
    this.userId = userId;
    this.fieldId = fieldId;
  }

  /**
   * Copies the four fields and the unknown bytes, so an unchanged build() gives an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.year = year;
    builder.month = month;
    builder.userId = userId;
    builder.fieldId = fieldId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown-field bytes must match as well, so equal known values with different extra tags are
   * unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldReservationOrderCountingReq)) return false;
    PBFieldReservationOrderCountingReq o = (PBFieldReservationOrderCountingReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(year, o.year)
        && Internal.equals(month, o.month)
        && Internal.equals(userId, o.userId)
        && Internal.equals(fieldId, o.fieldId);
  }

  /**
   * Cached in the base-class field, with 0 meaning not computed. Worked example: with
   * unknown-bytes hash u and only month=3 set, year adds 0 to give u*37, month gives u*37*37+3,
   * and userId and fieldId each multiply by 37, so the result is ((u*37*37+3)*37)*37.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (year != null ? year.hashCode() : 0);
      result = result * 37 + (month != null ? month.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (fieldId != null ? fieldId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Non-null fields only, each prefixed ", ". With month 3 and fieldId 7, ", month=3, fieldId=7"
   * becomes "PBFieldReservationOrderCountingReq{month=3, fieldId=7}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (year != null) builder.append(", year=").append(year);
    if (month != null) builder.append(", month=").append(month);
    if (userId != null) builder.append(", userId=").append(userId);
    if (fieldId != null) builder.append(", fieldId=").append(fieldId);
    return builder.replace(0, 2, "PBFieldReservationOrderCountingReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBFieldReservationOrderCountingReq extends ProtoAdapter<PBFieldReservationOrderCountingReq> {
    public ProtoAdapter_PBFieldReservationOrderCountingReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldReservationOrderCountingReq.class);
    }

    /**
     * Each present field costs one tag byte plus its varint. For example, month=3 alone is 1 + 1 =
     * 2 bytes, plus the unknown bytes, and this must match what encode() writes.
     */
    @Override
    public int encodedSize(PBFieldReservationOrderCountingReq value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.year)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.month)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.fieldId)
          + value.unknownFields().size();
    }

    /**
     * Tags 1 to 4 are written in order with nulls skipped, followed by the saved unknown bytes
     * verbatim.
     */
    @Override
    public void encode(ProtoWriter writer, PBFieldReservationOrderCountingReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.year);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.month);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.fieldId);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * A repeated tag overwrites the earlier value, so the last one wins. Other tags are read by
     * their wire type and kept as unknown fields.
     */
    @Override
    public PBFieldReservationOrderCountingReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed to endMessage to close this message's length-delimited region.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.year(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.month(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.fieldId(ProtoAdapter.UINT32.decode(reader)); break;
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

    /**
     * No field here is redacted and there are no nested messages, so the only effect is dropping
     * the unknown fields.
     */
    @Override
    public PBFieldReservationOrderCountingReq redact(PBFieldReservationOrderCountingReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable, unsynchronized builder with chaining setters. It performs no validation, so all four
   * fields may stay null.
   */
  public static final class Builder extends Message.Builder<PBFieldReservationOrderCountingReq, Builder> {
    public Integer year;

    public Integer month;

    public Integer userId;

    public Integer fieldId;

    public Builder() {
    }

    public Builder year(Integer year) {
      this.year = year;
      return this;
    }

    public Builder month(Integer month) {
      this.month = month;
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder fieldId(Integer fieldId) {
      this.fieldId = fieldId;
      return this;
    }

    @Override
    public PBFieldReservationOrderCountingReq build() {
      // Turns the collected unknown fields into bytes; each call builds a new message from the
      // current values.
      return new PBFieldReservationOrderCountingReq(year, month, userId, fieldId, super.buildUnknownFields());
    }
  }
}
