/*
 * Holds a request for a page of reservation orders: a user id, a list type, a field id and paging
 * parameters, set on the nested Builder and fixed by build(). The nested adapter writes tags 1, 2,
 * 3 and 10, skipping null fields, and on decode fills a Builder one tag at a time. A tag-2 number
 * that the list type does not know is kept as an unknown varint field, so it is written back out
 * on re-encode while type stays null. redact() redacts the nested page and drops unknown bytes.
 */
package com.braviro.as.protos.court;

import com.braviro.framework.protos.PBPagePara;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBFieldReservationOrderListReq extends Message<PBFieldReservationOrderListReq, PBFieldReservationOrderListReq.Builder> {
  public static final ProtoAdapter<PBFieldReservationOrderListReq> ADAPTER = new ProtoAdapter_PBFieldReservationOrderListReq();

  private static final long serialVersionUID = 0L;

  /**
   * The three defaults are not applied by the constructors or the Builder, so an unset field stays
   * null.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final PBFieldReservationOrderListType DEFAULT_TYPE = PBFieldReservationOrderListType.FROLT_USER;

  public static final Integer DEFAULT_FIELDID = 0;

  /**
   * UINT32 is carried in a signed Integer, so a wire value of 2^31 or more reads back negative;
   * for example, 4294967295 arrives as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.court.PBFieldReservationOrderListType#ADAPTER"
  )
  public final PBFieldReservationOrderListType type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer fieldId;

  /**
   * The nested paging message is written length-delimited under tag 10, leaving tags 4 to 9
   * unused.
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBFieldReservationOrderListReq(Integer userId, PBFieldReservationOrderListType type, Integer fieldId, PBPagePara page) {
    this(userId, type, fieldId, page, ByteString.EMPTY);
  }

  public PBFieldReservationOrderListReq(Integer userId, PBFieldReservationOrderListType type, Integer fieldId, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.type = type;
    this.fieldId = fieldId;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.type = type;
    builder.fieldId = fieldId;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldReservationOrderListReq)) return false;
    PBFieldReservationOrderListReq o = (PBFieldReservationOrderListReq) other;
    // Unknown bytes must match too, and page is compared through its own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(type, o.type)
        && Internal.equals(fieldId, o.fieldId)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (fieldId != null ? fieldId.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (type != null) builder.append(", type=").append(type);
    if (fieldId != null) builder.append(", fieldId=").append(fieldId);
    if (page != null) builder.append(", page=").append(page);
    // With only userId=7 set, the leading ", " is replaced and this gives
    // PBFieldReservationOrderListReq{userId=7}.
    return builder.replace(0, 2, "PBFieldReservationOrderListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldReservationOrderListReq, Builder> {
    public Integer userId;

    public PBFieldReservationOrderListType type;

    public Integer fieldId;

    public PBPagePara page;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder type(PBFieldReservationOrderListType type) {
      this.type = type;
      return this;
    }

    public Builder fieldId(Integer fieldId) {
      this.fieldId = fieldId;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBFieldReservationOrderListReq build() {
      return new PBFieldReservationOrderListReq(userId, type, fieldId, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldReservationOrderListReq extends ProtoAdapter<PBFieldReservationOrderListReq> {
    public ProtoAdapter_PBFieldReservationOrderListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldReservationOrderListReq.class);
    }

    @Override
    public int encodedSize(PBFieldReservationOrderListReq value) {
      // Null fields add zero bytes. A userId of 300 costs one key byte plus a two-byte varint, 3
      // bytes in all.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + PBFieldReservationOrderListType.ADAPTER.encodedSizeWithTag(2, value.type)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.fieldId)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldReservationOrderListReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      PBFieldReservationOrderListType.ADAPTER.encodeWithTag(writer, 2, value.type);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.fieldId);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldReservationOrderListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: {
            try {
              builder.type(PBFieldReservationOrderListType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.fieldId(ProtoAdapter.UINT32.decode(reader)); break;
          // If tag 10 appears twice, the later page replaces the earlier one.
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read by its wire encoding and kept for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This must pair with the token from beginMessage() to restore the enclosing message's
      // limit.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFieldReservationOrderListReq redact(PBFieldReservationOrderListReq value) {
      Builder builder = value.newBuilder();
      // The page is redacted through its own adapter before unknown bytes are cleared.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
