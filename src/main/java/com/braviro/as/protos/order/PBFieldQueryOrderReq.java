/*
 * Describes an order query as an immutable protobuf message made of a status filter, begin and end
 * values, a name type with a name, and paging parameters. Callers fill a Builder and call build,
 * and the adapter's decode does the same from wire bytes. encode and encodedSize walk the fields
 * in tag order 1, 2, 3, 5, 6, 15, followed by the unknown bytes. Enum numbers that the local enums
 * do not define are kept as unknown varint fields, so they survive a decode and re-encode.
 */
package com.braviro.as.protos.order;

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

public final class PBFieldQueryOrderReq extends Message<PBFieldQueryOrderReq, PBFieldQueryOrderReq.Builder> {
  public static final ProtoAdapter<PBFieldQueryOrderReq> ADAPTER = new ProtoAdapter_PBFieldQueryOrderReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the builder or the decoder. An absent field stays null, so
   * equals and toString treat a null fieldOrderStatus and FOS_TO_BE_PAY as different values.
   */
  public static final PBFieldOrderStatus DEFAULT_FIELDORDERSTATUS = PBFieldOrderStatus.FOS_TO_BE_PAY;

  public static final Long DEFAULT_BEGINDATE = 0L;

  public static final Long DEFAULT_ENDDATE = 0L;

  public static final PBQueryOrderNameType DEFAULT_NAMETYPE = PBQueryOrderNameType.QONT_BY_USER_NAME;

  public static final String DEFAULT_NAME = "";

  /**
   * 状态
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.order.PBFieldOrderStatus#ADAPTER"
  )
  public final PBFieldOrderStatus fieldOrderStatus;

  /**
   * 起始日期
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long beginDate;

  /**
   * 结束日期
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long endDate;

  /**
   * 名称类型
   */
  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.order.PBQueryOrderNameType#ADAPTER"
  )
  public final PBQueryOrderNameType nameType;

  /**
   * 名称
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * 分页请求参数
   */
  @WireField(
      tag = 15,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBFieldQueryOrderReq(PBFieldOrderStatus fieldOrderStatus, Long beginDate, Long endDate, PBQueryOrderNameType nameType, String name, PBPagePara page) {
    this(fieldOrderStatus, beginDate, endDate, nameType, name, page, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given, with no copying or checks, and any of them may be null to mean
   * absent.
   */
  public PBFieldQueryOrderReq(PBFieldOrderStatus fieldOrderStatus, Long beginDate, Long endDate, PBQueryOrderNameType nameType, String name, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fieldOrderStatus = fieldOrderStatus;
    this.beginDate = beginDate;
    this.endDate = endDate;
    this.nameType = nameType;
    this.name = name;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fieldOrderStatus = fieldOrderStatus;
    builder.beginDate = beginDate;
    builder.endDate = endDate;
    builder.nameType = nameType;
    builder.name = name;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldQueryOrderReq)) return false;
    PBFieldQueryOrderReq o = (PBFieldQueryOrderReq) other;
    // Unknown fields count toward equality. A status number kept as an unknown field therefore
    // makes two otherwise equal requests differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fieldOrderStatus, o.fieldOrderStatus)
        && Internal.equals(beginDate, o.beginDate)
        && Internal.equals(endDate, o.endDate)
        && Internal.equals(nameType, o.nameType)
        && Internal.equals(name, o.name)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed. A real result of 0
    // is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (fieldOrderStatus != null ? fieldOrderStatus.hashCode() : 0);
      result = result * 37 + (beginDate != null ? beginDate.hashCode() : 0);
      result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
      result = result * 37 + (nameType != null ? nameType.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (fieldOrderStatus != null) builder.append(", fieldOrderStatus=").append(fieldOrderStatus);
    if (beginDate != null) builder.append(", beginDate=").append(beginDate);
    if (endDate != null) builder.append(", endDate=").append(endDate);
    if (nameType != null) builder.append(", nameType=").append(nameType);
    if (name != null) builder.append(", name=").append(name);
    if (page != null) builder.append(", page=").append(page);
    // With only name set, ", name=x" becomes "PBFieldQueryOrderReq{name=x}". With nothing set, the
    // result is "PBFieldQueryOrderReq{}".
    return builder.replace(0, 2, "PBFieldQueryOrderReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldQueryOrderReq, Builder> {
    public PBFieldOrderStatus fieldOrderStatus;

    public Long beginDate;

    public Long endDate;

    public PBQueryOrderNameType nameType;

    public String name;

    public PBPagePara page;

    public Builder() {
    }

    /**
     * 状态
     */
    public Builder fieldOrderStatus(PBFieldOrderStatus fieldOrderStatus) {
      this.fieldOrderStatus = fieldOrderStatus;
      return this;
    }

    /**
     * 起始日期
     */
    public Builder beginDate(Long beginDate) {
      this.beginDate = beginDate;
      return this;
    }

    /**
     * 结束日期
     */
    public Builder endDate(Long endDate) {
      this.endDate = endDate;
      return this;
    }

    /**
     * 名称类型
     */
    public Builder nameType(PBQueryOrderNameType nameType) {
      this.nameType = nameType;
      return this;
    }

    /**
     * 名称
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * 分页请求参数
     */
    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBFieldQueryOrderReq build() {
      // Unknown fields gathered by addUnknownField are attached here, including unrecognized enum
      // numbers from decode.
      return new PBFieldQueryOrderReq(
          fieldOrderStatus,
          beginDate,
          endDate,
          nameType,
          name,
          page,
          super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldQueryOrderReq extends ProtoAdapter<PBFieldQueryOrderReq> {
    public ProtoAdapter_PBFieldQueryOrderReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldQueryOrderReq.class);
    }

    @Override
    public int encodedSize(PBFieldQueryOrderReq value) {
      // Must sum exactly what encode writes, field by field under the same tags, plus the unknown
      // bytes.
      return PBFieldOrderStatus.ADAPTER.encodedSizeWithTag(1, value.fieldOrderStatus)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.beginDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.endDate)
          + PBQueryOrderNameType.ADAPTER.encodedSizeWithTag(5, value.nameType)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.name)
          + PBPagePara.ADAPTER.encodedSizeWithTag(15, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldQueryOrderReq value) throws IOException {
      PBFieldOrderStatus.ADAPTER.encodeWithTag(writer, 1, value.fieldOrderStatus);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.beginDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.endDate);
      PBQueryOrderNameType.ADAPTER.encodeWithTag(writer, 5, value.nameType);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.name);
      PBPagePara.ADAPTER.encodeWithTag(writer, 15, value.page);
      // Unknown fields are written after all known ones. A decoded-then-encoded message can
      // therefore order its tags differently from its input while keeping the same content.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldQueryOrderReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // If the number has no PBFieldOrderStatus constant, for example 6, the adapter
              // throws. The number is then stored under tag 1 as an unknown varint, and
              // fieldOrderStatus stays unset.
              builder.fieldOrderStatus(PBFieldOrderStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // UINT64 reads the varint into a Java long, so a value above Long.MAX_VALUE comes back
          // negative.
          case 2: builder.beginDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.endDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: {
            try {
              // PBQueryOrderNameType gets the same handling: an unknown number is kept under tag 5
              // as a raw varint.
              builder.nameType(PBQueryOrderNameType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag 15 replaces page with the last decoded value rather than merging the
          // two.
          case 15: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read raw by its wire type and kept, so fields this class does not
            // declare pass through unchanged.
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
    public PBFieldQueryOrderReq redact(PBFieldQueryOrderReq value) {
      Builder builder = value.newBuilder();
      // page is the only nested message, so it alone is redacted through its own adapter. Scalar
      // and enum fields stay, and unknown fields are dropped next.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
