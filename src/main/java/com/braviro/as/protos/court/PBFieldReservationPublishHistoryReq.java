/*
 * Immutable Wire protobuf message with two optional unsigned 32-bit ids under tags 1 and 2 and an
 * optional nested PBPagePara message under tag 10. A constructor or the nested Builder creates
 * instances, and newBuilder copies one back for edits. The nested ProtoAdapter exposed as ADAPTER
 * sizes, writes and reads the fields, and keeps bytes under any other tag in unknownFields.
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

public final class PBFieldReservationPublishHistoryReq extends Message<PBFieldReservationPublishHistoryReq, PBFieldReservationPublishHistoryReq.Builder> {
  public static final ProtoAdapter<PBFieldReservationPublishHistoryReq> ADAPTER = new ProtoAdapter_PBFieldReservationPublishHistoryReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither constructor nor build uses these constants, so an id that was never set reads as null,
   * not 0.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_FIELDID = 0;

  /**
   * 用户ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 场地ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer fieldId;

  /**
   * 分页参数。
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  /**
   * Null arguments mean absent fields, and page is stored by reference rather than copied.
   */
  public PBFieldReservationPublishHistoryReq(Integer userId, Integer fieldId, PBPagePara page) {
    this(userId, fieldId, page, ByteString.EMPTY);
  }

  public PBFieldReservationPublishHistoryReq(Integer userId, Integer fieldId, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.fieldId = fieldId;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.fieldId = fieldId;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldReservationPublishHistoryReq)) return false;
    PBFieldReservationPublishHistoryReq o = (PBFieldReservationPublishHistoryReq) other;
    // Equality also compares the unknown bytes, and it compares page through PBPagePara's own
    // equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(fieldId, o.fieldId)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // Cached with 0 meaning not yet computed, and page contributes its own hashCode to the running
    // product.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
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
    if (fieldId != null) builder.append(", fieldId=").append(fieldId);
    if (page != null) builder.append(", page=").append(page);
    // With only fieldId 7 set, the text ", fieldId=7" loses its first two characters to the
    // prefix, giving PBFieldReservationPublishHistoryReq{fieldId=7}.
    return builder.replace(0, 2, "PBFieldReservationPublishHistoryReq{").append('}').toString();
  }

  /**
   * Public fields may be assigned directly, and build() neither validates nor resets them.
   */
  public static final class Builder extends Message.Builder<PBFieldReservationPublishHistoryReq, Builder> {
    public Integer userId;

    public Integer fieldId;

    public PBPagePara page;

    public Builder() {
    }

    /**
     * 用户ID
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 场地ID
     */
    public Builder fieldId(Integer fieldId) {
      this.fieldId = fieldId;
      return this;
    }

    /**
     * 分页参数。
     */
    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBFieldReservationPublishHistoryReq build() {
      return new PBFieldReservationPublishHistoryReq(userId, fieldId, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldReservationPublishHistoryReq extends ProtoAdapter<PBFieldReservationPublishHistoryReq> {
    public ProtoAdapter_PBFieldReservationPublishHistoryReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldReservationPublishHistoryReq.class);
    }

    @Override
    public int encodedSize(PBFieldReservationPublishHistoryReq value) {
      // page under tag 10 is a nested message, so its size includes its own length prefix besides
      // the key byte (10 << 3 | 2 = 82, one byte). A null page adds 0.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.fieldId)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldReservationPublishHistoryReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.fieldId);
      // Tags 3 to 9 are unused here, so the known fields go out as 1, 2 and 10, and the preserved
      // unknown bytes follow.
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldReservationPublishHistoryReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.fieldId(ProtoAdapter.UINT32.decode(reader)); break;
          // PBPagePara.ADAPTER reads the nested message within its own length bound.
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          // Tags 3 to 9 and any tag above 10 land here and are kept as unknown fields with their
          // original wire encoding.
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
    public PBFieldReservationPublishHistoryReq redact(PBFieldReservationPublishHistoryReq value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested page only when it is present, letting PBPagePara's
      // adapter strip whatever it redacts. userId and fieldId are kept as they are.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
