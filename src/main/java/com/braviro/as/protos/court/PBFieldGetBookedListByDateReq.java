/*
 * Carries a request made of a field id plus a date, both optional, as an immutable protobuf
 * message with its own adapter. Decoding fills a Builder tag by tag and keeps unrecognised tags as
 * unknown-field bytes. newBuilder, equals, hashCode and encode all carry those bytes along, and
 * newBuilder plus build turn an instance into an edited copy.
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

public final class PBFieldGetBookedListByDateReq extends Message<PBFieldGetBookedListByDateReq, PBFieldGetBookedListByDateReq.Builder> {
  public static final ProtoAdapter<PBFieldGetBookedListByDateReq> ADAPTER = new ProtoAdapter_PBFieldGetBookedListByDateReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by code here; an unset field stays null and is left out of the
   * encoding.
   */
  public static final Integer DEFAULT_FIELDID = 0;

  public static final Long DEFAULT_DATE = 0L;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer fieldId;

  /**
   * Held as a uint64 in a signed Long, so values past Long.MAX_VALUE read back as negative.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
  )
  public final Long date;

  public PBFieldGetBookedListByDateReq(Integer fieldId, Long date) {
    // Uses ByteString.EMPTY so that unknownFields is never null.
    this(fieldId, date, ByteString.EMPTY);
  }

  public PBFieldGetBookedListByDateReq(Integer fieldId, Long date, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fieldId = fieldId;
    this.date = date;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fieldId = fieldId;
    builder.date = date;
    // Copying the unknown fields means an untouched builder rebuilds an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldGetBookedListByDateReq)) return false;
    PBFieldGetBookedListByDateReq o = (PBFieldGetBookedListByDateReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fieldId, o.fieldId)
        && Internal.equals(date, o.date);
  }

  @Override
  public int hashCode() {
    // Lazily cached in the inherited hashCode field, with 0 meaning not computed. The result is
    // the unknown-field hash times 37 plus the fieldId hash, then times 37 plus the date hash,
    // with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (fieldId != null ? fieldId.hashCode() : 0);
      result = result * 37 + (date != null ? date.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (fieldId != null) builder.append(", fieldId=").append(fieldId);
    if (date != null) builder.append(", date=").append(date);
    // The leading ", " of the first present field is replaced by the class name; with both fields
    // null the output is "PBFieldGetBookedListByDateReq{}".
    return builder.replace(0, 2, "PBFieldGetBookedListByDateReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldGetBookedListByDateReq, Builder> {
    public Integer fieldId;

    public Long date;

    public Builder() {
    }

    public Builder fieldId(Integer fieldId) {
      this.fieldId = fieldId;
      return this;
    }

    public Builder date(Long date) {
      this.date = date;
      return this;
    }

    @Override
    public PBFieldGetBookedListByDateReq build() {
      // Passes the unknown tags gathered during decode or by newBuilder into the new message.
      return new PBFieldGetBookedListByDateReq(fieldId, date, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldGetBookedListByDateReq extends ProtoAdapter<PBFieldGetBookedListByDateReq> {
    public ProtoAdapter_PBFieldGetBookedListByDateReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldGetBookedListByDateReq.class);
    }

    @Override
    public int encodedSize(PBFieldGetBookedListByDateReq value) {
      // Must equal the byte count that encode produces; null fields add 0 here and are skipped by
      // encode.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.fieldId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.date)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldGetBookedListByDateReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.fieldId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.date);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldGetBookedListByDateReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of this message; a repeated tag overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.fieldId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.date(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw by wire type and saved, so that encode writes them
            // back.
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
    public PBFieldGetBookedListByDateReq redact(PBFieldGetBookedListByDateReq value) {
      // Only the unknown fields are dropped; fieldId and date pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
