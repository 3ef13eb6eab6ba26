/*
 * Carries a query for a page of official advertisements, filtered by location, search type,
 * inventory type, status and search location type and sorted by orderBy, as a Wire protocol buffer
 * message. Instances are immutable, are assembled through Builder and are converted to and from
 * bytes by ADAPTER. Its decode fills a Builder tag by tag, and its encode writes the set fields in
 * tag order followed by retained unknown bytes. The paging parameters are a nested PBPagePara
 * message, so encoding, decoding and redaction hand tag 10 to PBPagePara.ADAPTER.
 */
package com.braviro.as.protos.ad;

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

public final class PBQueryOfficialAdListReq extends Message<PBQueryOfficialAdListReq, PBQueryOfficialAdListReq.Builder> {
  public static final ProtoAdapter<PBQueryOfficialAdListReq> ADAPTER = new ProtoAdapter_PBQueryOfficialAdListReq();

  private static final long serialVersionUID = 0L;

  /**
   * These constants are not applied by the constructors, Builder or decoder; an absent field stays
   * null. Unlike type in PBPlaceTeamAdReq, inventoryType is a plain Integer here, so any number
   * decodes into the field instead of falling into the unknown fields.
   */
  public static final Integer DEFAULT_LOCATIONID = 0;

  public static final Integer DEFAULT_SEARCHTYPE = 0;

  public static final Integer DEFAULT_INVENTORYTYPE = 0;

  public static final PBAdStatus DEFAULT_STATUS = PBAdStatus.AD_STATUS_REVIEWING;

  public static final Integer DEFAULT_ORDERBY = 0;

  public static final Integer DEFAULT_SEARCHLOCATIONTYPE = 0;

  /**
   * 位置id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer locationId;

  /**
   * 搜索类型
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer searchType;

  /**
   * 广告位类型
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer inventoryType;

  /**
   * 状态
   */
  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.ad.PBAdStatus#ADAPTER"
  )
  public final PBAdStatus status;

  /**
   * 排序类型
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer orderBy;

  /**
   * 搜索位置类型
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer searchLocationType;

  /**
   * 分页信息
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBQueryOfficialAdListReq(Integer locationId, Integer searchType, Integer inventoryType,
      PBAdStatus status, Integer orderBy, Integer searchLocationType, PBPagePara page) {
    // Used for messages built in code, with no unknown fields; encoding then writes only the seven
    // known fields.
    this(locationId, searchType, inventoryType, status, orderBy, searchLocationType, page, ByteString.EMPTY);
  }

  public PBQueryOfficialAdListReq(Integer locationId, Integer searchType, Integer inventoryType,
      PBAdStatus status, Integer orderBy, Integer searchLocationType, PBPagePara page,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.locationId = locationId;
    this.searchType = searchType;
    this.inventoryType = inventoryType;
    this.status = status;
    this.orderBy = orderBy;
    this.searchLocationType = searchLocationType;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    // page is copied by reference, so the builder and this message share the same PBPagePara
    // instance.
    Builder builder = new Builder();
    builder.locationId = locationId;
    builder.searchType = searchType;
    builder.inventoryType = inventoryType;
    builder.status = status;
    builder.orderBy = orderBy;
    builder.searchLocationType = searchLocationType;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBQueryOfficialAdListReq)) return false;
    PBQueryOfficialAdListReq o = (PBQueryOfficialAdListReq) other;
    // Unknown fields and the nested page, through PBPagePara's own equals, both count, so requests
    // that differ only in paging or in unrecognised bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(locationId, o.locationId)
        && Internal.equals(searchType, o.searchType)
        && Internal.equals(inventoryType, o.inventoryType)
        && Internal.equals(status, o.status)
        && Internal.equals(orderBy, o.orderBy)
        && Internal.equals(searchLocationType, o.searchLocationType)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Computed once and cached in the inherited hashCode field, with 0 meaning not yet computed;
    // each step multiplies by 37 and adds the next field's hash or 0 for null, in declaration
    // order.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (locationId != null ? locationId.hashCode() : 0);
      result = result * 37 + (searchType != null ? searchType.hashCode() : 0);
      result = result * 37 + (inventoryType != null ? inventoryType.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (orderBy != null ? orderBy.hashCode() : 0);
      result = result * 37 + (searchLocationType != null ? searchLocationType.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (locationId != null) builder.append(", locationId=").append(locationId);
    if (searchType != null) builder.append(", searchType=").append(searchType);
    if (inventoryType != null) builder.append(", inventoryType=").append(inventoryType);
    if (status != null) builder.append(", status=").append(status);
    if (orderBy != null) builder.append(", orderBy=").append(orderBy);
    if (searchLocationType != null) builder.append(", searchLocationType=").append(searchLocationType);
    if (page != null) builder.append(", page=").append(page);
    // Each present field adds a leading comma and space, which is replaced by the class name; with
    // nothing set the result is PBQueryOfficialAdListReq{}, and page prints through its own
    // toString.
    return builder.replace(0, 2, "PBQueryOfficialAdListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBQueryOfficialAdListReq, Builder> {
    public Integer locationId;

    public Integer searchType;

    public Integer inventoryType;

    public PBAdStatus status;

    public Integer orderBy;

    public Integer searchLocationType;

    public PBPagePara page;

    public Builder() {
    }

    /**
     * 位置id
     */
    public Builder locationId(Integer locationId) {
      this.locationId = locationId;
      return this;
    }

    /**
     * 搜索类型
     */
    public Builder searchType(Integer searchType) {
      this.searchType = searchType;
      return this;
    }

    /**
     * 广告位类型
     */
    public Builder inventoryType(Integer inventoryType) {
      this.inventoryType = inventoryType;
      return this;
    }

    /**
     * 状态
     */
    public Builder status(PBAdStatus status) {
      this.status = status;
      return this;
    }

    /**
     * 排序类型
     */
    public Builder orderBy(Integer orderBy) {
      this.orderBy = orderBy;
      return this;
    }

    /**
     * 搜索位置类型
     */
    public Builder searchLocationType(Integer searchLocationType) {
      this.searchLocationType = searchLocationType;
      return this;
    }

    /**
     * 分页信息
     */
    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBQueryOfficialAdListReq build() {
      // No field is required, so build never fails for missing values; unknown fields come from
      // decode or from newBuilder.
      return new PBQueryOfficialAdListReq(locationId, searchType, inventoryType, status, orderBy, searchLocationType, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBQueryOfficialAdListReq extends ProtoAdapter<PBQueryOfficialAdListReq> {
    public ProtoAdapter_PBQueryOfficialAdListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBQueryOfficialAdListReq.class);
    }

    @Override
    public int encodedSize(PBQueryOfficialAdListReq value) {
      // Null fields add 0 bytes, matching encode; tags 5 to 7 are unused. The page term includes
      // the tag, length prefix and nested size, and a negative INT32 value such as orderBy = -1
      // costs 10 bytes, as protobuf sign-extends it to 64 bits.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.locationId)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.searchType)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.inventoryType)
          + PBAdStatus.ADAPTER.encodedSizeWithTag(4, value.status)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.orderBy)
          + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.searchLocationType)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBQueryOfficialAdListReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.locationId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.searchType);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.inventoryType);
      PBAdStatus.ADAPTER.encodeWithTag(writer, 4, value.status);
      // orderBy is signed INT32, while searchLocationType at tag 9 is UINT32, so a negative
      // searchLocationType is written as an unsigned value above 2^31-1 and decodes back to the
      // same negative Integer.
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.orderBy);
      ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.searchLocationType);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      // Written last, so unrecognised fields survive a decode and re-encode, though after all the
      // known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBQueryOfficialAdListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; beginMessage and endMessage must
      // stay paired around the loop so that reading resumes correctly in any enclosing message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.locationId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.searchType(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.inventoryType(ProtoAdapter.INT32.decode(reader)); break;
          case 4: {
            try {
              builder.status(PBAdStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A status number with no PBAdStatus constant is kept as a raw varint unknown field
              // under tag 4 instead of failing the decode, and status keeps its earlier value,
              // null if none.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.orderBy(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.searchLocationType(ProtoAdapter.UINT32.decode(reader)); break;
          // The nested page is read by PBPagePara.ADAPTER within its own length-delimited bounds.
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag, including 5 to 7, is read raw according to its wire encoding and
            // stored as an unknown field, so it survives re-encoding.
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
    public PBQueryOfficialAdListReq redact(PBQueryOfficialAdListReq value) {
      Builder builder = value.newBuilder();
      // The nested page is redacted by its own adapter before this message is rebuilt, so
      // redaction rules in PBPagePara apply; the other fields carry no redacted marker and keep
      // their values.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      // Unknown fields are dropped because their contents cannot be checked for values that should
      // be hidden.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
