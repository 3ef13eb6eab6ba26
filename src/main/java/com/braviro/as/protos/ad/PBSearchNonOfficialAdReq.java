/*
 * Holds an immutable protobuf request of seven optional fields: two uint64 values, a string, two
 * enums, a bool and a nested PBPagePara at tag 10. The nested adapter converts it to and from the
 * wire format. Callers either fill a Builder and call build, or decode bytes; decoding reads tags
 * in a loop into a fresh Builder and then builds. encode and encodedSize walk the same tags in the
 * same order, and both skip null fields, so the reported size matches the bytes written. Tags the
 * decoder does not handle, and enum numbers with no constant, are kept as unknown fields and
 * written back after the known ones.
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

/**
 * equals and hashCode include the unknown-field bytes, but toString leaves them out.
 */
public final class PBSearchNonOfficialAdReq extends Message<PBSearchNonOfficialAdReq, PBSearchNonOfficialAdReq.Builder> {
  public static final ProtoAdapter<PBSearchNonOfficialAdReq> ADAPTER = new ProtoAdapter_PBSearchNonOfficialAdReq();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never filled in by the constructors or the builder, so an unset
   * field stays null and is left out when encoded.
   */
  public static final Long DEFAULT_BEGINDATE = 0L;

  public static final Long DEFAULT_ENDDATE = 0L;

  public static final String DEFAULT_SEARCHVALUE = "";

  public static final PBAdSearchListType DEFAULT_SEARCHTYPE = PBAdSearchListType.AD_SEARCH_TYPE_TEAM;

  public static final PBAdStatus DEFAULT_STATUS = PBAdStatus.AD_STATUS_REVIEWING;

  public static final Boolean DEFAULT_ISALL = false;

  /**
   * 开始时间
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long beginDate;

  /**
   * 结束时间
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long endDate;

  /**
   * 查询的搜索值
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String searchValue;

  /**
   * 搜索类型
   */
  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.ad.PBAdSearchListType#ADAPTER"
  )
  public final PBAdSearchListType searchType;

  /**
   * 广告状态
   */
  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.ad.PBAdStatus#ADAPTER"
  )
  public final PBAdStatus status;

  /**
   * true 代表查所有
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isAll;

  /**
   * Paging parameters come as a nested message; tags 7 to 9 are not handled below, so they only
   * ever land in unknown fields.
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara para;

  public PBSearchNonOfficialAdReq(Long beginDate, Long endDate, String searchValue, PBAdSearchListType searchType, PBAdStatus status, Boolean isAll, PBPagePara para) {
    this(beginDate, endDate, searchValue, searchType, status, isAll, para, ByteString.EMPTY);
  }

  public PBSearchNonOfficialAdReq(Long beginDate, Long endDate, String searchValue, PBAdSearchListType searchType, PBAdStatus status, Boolean isAll, PBPagePara para, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.beginDate = beginDate;
    this.endDate = endDate;
    this.searchValue = searchValue;
    this.searchType = searchType;
    this.status = status;
    this.isAll = isAll;
    this.para = para;
  }

  /**
   * Copies every field reference and the unknown bytes, so calling build on the result with no
   * changes gives an equal message.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.beginDate = beginDate;
    builder.endDate = endDate;
    builder.searchValue = searchValue;
    builder.searchType = searchType;
    builder.status = status;
    builder.isAll = isAll;
    builder.para = para;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBSearchNonOfficialAdReq)) return false;
    PBSearchNonOfficialAdReq o = (PBSearchNonOfficialAdReq) other;
    // Unknown fields are compared first, so two requests with the same known fields but different
    // unrecognised bytes are not equal; Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(beginDate, o.beginDate)
        && Internal.equals(endDate, o.endDate)
        && Internal.equals(searchValue, o.searchValue)
        && Internal.equals(searchType, o.searchType)
        && Internal.equals(status, o.status)
        && Internal.equals(isAll, o.isAll)
        && Internal.equals(para, o.para);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the hash, with 0 meaning not yet computed, so a real
    // hash of 0 is recomputed on every call. Each step is result*37 plus the field's hash, with
    // null adding 0. For example, with U the unknown-field hash and only beginDate=5L set, the
    // first steps give U*37+5 and then (U*37+5)*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (beginDate != null ? beginDate.hashCode() : 0);
      result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
      result = result * 37 + (searchValue != null ? searchValue.hashCode() : 0);
      result = result * 37 + (searchType != null ? searchType.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (isAll != null ? isAll.hashCode() : 0);
      result = result * 37 + (para != null ? para.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and the first two characters are then
    // replaced by the class name and brace. Only isAll=true gives
    // PBSearchNonOfficialAdReq{isAll=true}. With nothing set, replace clamps its end to the empty
    // length and yields PBSearchNonOfficialAdReq{}.
    StringBuilder builder = new StringBuilder();
    if (beginDate != null) builder.append(", beginDate=").append(beginDate);
    if (endDate != null) builder.append(", endDate=").append(endDate);
    if (searchValue != null) builder.append(", searchValue=").append(searchValue);
    if (searchType != null) builder.append(", searchType=").append(searchType);
    if (status != null) builder.append(", status=").append(status);
    if (isAll != null) builder.append(", isAll=").append(isAll);
    if (para != null) builder.append(", para=").append(para);
    return builder.replace(0, 2, "PBSearchNonOfficialAdReq{").append('}').toString();
  }

  /**
   * Fields are public, so callers may set them directly or chain the setters; build checks nothing
   * and accepts every field left null.
   */
  public static final class Builder extends Message.Builder<PBSearchNonOfficialAdReq, Builder> {
    public Long beginDate;

    public Long endDate;

    public String searchValue;

    public PBAdSearchListType searchType;

    public PBAdStatus status;

    public Boolean isAll;

    public PBPagePara para;

    public Builder() {
    }

    /**
     * 开始时间
     */
    public Builder beginDate(Long beginDate) {
      this.beginDate = beginDate;
      return this;
    }

    /**
     * 结束时间
     */
    public Builder endDate(Long endDate) {
      this.endDate = endDate;
      return this;
    }

    /**
     * 查询的搜索值
     */
    public Builder searchValue(String searchValue) {
      this.searchValue = searchValue;
      return this;
    }

    /**
     * 搜索类型
     */
    public Builder searchType(PBAdSearchListType searchType) {
      this.searchType = searchType;
      return this;
    }

    /**
     * 广告状态
     */
    public Builder status(PBAdStatus status) {
      this.status = status;
      return this;
    }

    /**
     * true 代表查所有
     */
    public Builder isAll(Boolean isAll) {
      this.isAll = isAll;
      return this;
    }

    public Builder para(PBPagePara para) {
      this.para = para;
      return this;
    }

    @Override
    public PBSearchNonOfficialAdReq build() {
      return new PBSearchNonOfficialAdReq(beginDate, endDate, searchValue, searchType, status, isAll, para, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBSearchNonOfficialAdReq extends ProtoAdapter<PBSearchNonOfficialAdReq> {
    public ProtoAdapter_PBSearchNonOfficialAdReq() {
      // LENGTH_DELIMITED makes an enclosing message write this type with a length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, PBSearchNonOfficialAdReq.class);
    }

    @Override
    public int encodedSize(PBSearchNonOfficialAdReq value) {
      // A null field adds 0 here and encode writes nothing for it, so the two stay in step.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.beginDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.endDate)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.searchValue)
          + PBAdSearchListType.ADAPTER.encodedSizeWithTag(4, value.searchType)
          + PBAdStatus.ADAPTER.encodedSizeWithTag(5, value.status)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.isAll)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.para)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBSearchNonOfficialAdReq value) throws IOException {
      // Known fields go out in tag order with the unknown bytes last, so unknown fields that were
      // interleaved in the input come back at the end.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.beginDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.endDate);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.searchValue);
      PBAdSearchListType.ADAPTER.encodeWithTag(writer, 4, value.searchType);
      PBAdStatus.ADAPTER.encodeWithTag(writer, 5, value.status);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.isAll);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.para);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBSearchNonOfficialAdReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bound the loop to this message, and nextTag returns -1 at its
      // end. A repeated tag simply calls the setter again, so the last value read wins.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // uint64 is held in a signed Long, so values of 2^63 or more read back as negative.
          case 1: builder.beginDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.endDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.searchValue(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.searchType(PBAdSearchListType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unlisted enum number leaves searchType null and keeps the raw number as a
              // varint unknown field under tag 4. For example, an unlisted 9 is written back as
              // tag 4 with value 9.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            try {
              builder.status(PBAdStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same handling as searchType, so an unlisted status number survives re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.isAll(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.para(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag, including 7 to 9 and anything above 10, is read with the raw adapter
            // for its wire type and stored as unknown, so it is not lost.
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
    public PBSearchNonOfficialAdReq redact(PBSearchNonOfficialAdReq value) {
      // Keeps every scalar and enum field, redacts para recursively when present, and drops all
      // unknown fields.
      Builder builder = value.newBuilder();
      if (builder.para != null) builder.para = PBPagePara.ADAPTER.redact(builder.para);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
