/*
 * Immutable protobuf request message carrying a field id as an unsigned 32-bit value under tag 1
 * and a date as an unsigned 64-bit value under tag 2. Builder gathers both, plus unknown fields,
 * for the full constructor. The nested ADAPTER encodes, sizes and decodes the two tags in the same
 * order, and keeps unrecognised tags as unknown fields so they are written back out.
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

public final class PBFieldBookManageByDateReq extends Message<PBFieldBookManageByDateReq, PBFieldBookManageByDateReq.Builder> {
  public static final ProtoAdapter<PBFieldBookManageByDateReq> ADAPTER = new ProtoAdapter_PBFieldBookManageByDateReq();

  private static final long serialVersionUID = 0L;

  /**
   * Zero defaults for both fields; decode leaves a missing field null rather than applying these.
   */
  public static final Integer DEFAULT_FIELDID = 0;

  public static final Long DEFAULT_DATE = 0L;

  /**
   * Declared UINT32 but held in a Java Integer, so ids above Integer.MAX_VALUE come back as
   * negative numbers.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer fieldId;

  /**
   * Likewise an unsigned 64-bit value held in a signed Long, so values above Long.MAX_VALUE read
   * as negative.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
  )
  public final Long date;

  public PBFieldBookManageByDateReq(Integer fieldId, Long date) {
    this(fieldId, date, ByteString.EMPTY);
  }

  public PBFieldBookManageByDateReq(Integer fieldId, Long date, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fieldId = fieldId;
    this.date = date;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fieldId = fieldId;
    builder.date = date;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldBookManageByDateReq)) return false;
    PBFieldBookManageByDateReq o = (PBFieldBookManageByDateReq) other;
    // Unknown fields count toward equality, so two requests with the same id and date can still be
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fieldId, o.fieldId)
        && Internal.equals(date, o.date);
  }

  @Override
  public int hashCode() {
    // The hash is computed once from the unknown fields, fieldId and date, then cached; a result
    // of 0 is recomputed on the next call.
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
    // Replaces the leading ", " of the first part; with fieldId=7 and date null the result is
    // PBFieldBookManageByDateReq{fieldId=7}.
    return builder.replace(0, 2, "PBFieldBookManageByDateReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldBookManageByDateReq, Builder> {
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
    public PBFieldBookManageByDateReq build() {
      // Unknown fields collected by addUnknownField are attached here, so a decoded request is
      // re-encoded with them.
      return new PBFieldBookManageByDateReq(fieldId, date, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldBookManageByDateReq extends ProtoAdapter<PBFieldBookManageByDateReq> {
    public ProtoAdapter_PBFieldBookManageByDateReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldBookManageByDateReq.class);
    }

    @Override
    public int encodedSize(PBFieldBookManageByDateReq value) {
      // Must match encode tag for tag, because an enclosing writer uses this size as the length
      // prefix.
      return UINT32.encodedSizeWithTag(1, value.fieldId)
          + UINT64.encodedSizeWithTag(2, value.date)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldBookManageByDateReq value) throws IOException {
      UINT32.encodeWithTag(writer, 1, value.fieldId);
      UINT64.encodeWithTag(writer, 2, value.date);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldBookManageByDateReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message; endMessage then closes the
      // bracket opened by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.fieldId(UINT32.decode(reader)); break;
          case 2: builder.date(UINT64.decode(reader)); break;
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
    public PBFieldBookManageByDateReq redact(PBFieldBookManageByDateReq value) {
      // Neither field is redacted; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
