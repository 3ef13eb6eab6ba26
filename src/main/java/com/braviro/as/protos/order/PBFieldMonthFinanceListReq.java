/*
 * Requests a page of entries for one fieldId (unsigned 32-bit, tag 1) and one yearMonth string
 * (tag 2). Paging comes from a nested PBPagePara message (tag 15). The Builder gathers values into
 * an immutable instance. The adapter encodes present fields in tag order followed by retained
 * unknown bytes, and decodes by dispatching each tag to a Builder setter. Paging is handed to
 * PBPagePara.ADAPTER for sizing, writing, reading and redaction.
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

public final class PBFieldMonthFinanceListReq extends Message<PBFieldMonthFinanceListReq, PBFieldMonthFinanceListReq.Builder> {
  public static final ProtoAdapter<PBFieldMonthFinanceListReq> ADAPTER = new ProtoAdapter_PBFieldMonthFinanceListReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_FIELDID = 0;

  /**
   * Proto default for yearMonth. The constructors do not apply it, so an unset yearMonth stays
   * null and is left out on encode.
   */
  public static final String DEFAULT_YEARMONTH = "";

  /**
   * 场地ID
   **/
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer fieldId;

  /**
   * 月份
   **/
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String yearMonth;

  /**
   * 分页属性
   **/
  @WireField(
      tag = 15,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBFieldMonthFinanceListReq(Integer fieldId, String yearMonth, PBPagePara page) {
    this(fieldId, yearMonth, page, ByteString.EMPTY);
  }

  public PBFieldMonthFinanceListReq(Integer fieldId, String yearMonth, PBPagePara page,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fieldId = fieldId;
    this.yearMonth = yearMonth;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fieldId = fieldId;
    builder.yearMonth = yearMonth;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldMonthFinanceListReq)) return false;
    PBFieldMonthFinanceListReq o = (PBFieldMonthFinanceListReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fieldId, o.fieldId)
        && Internal.equals(yearMonth, o.yearMonth)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (fieldId != null ? fieldId.hashCode() : 0);
      result = result * 37 + (yearMonth != null ? yearMonth.hashCode() : 0);
      // page contributes its own hashCode, so the nested PBPagePara contents affect this hash. A
      // final result of 0 is recomputed on every call.
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (fieldId != null) builder.append(", fieldId=").append(fieldId);
    if (yearMonth != null) builder.append(", yearMonth=").append(yearMonth);
    if (page != null) builder.append(", page=").append(page);
    // With fieldId 3 and the other two fields null, the buffer holds ", fieldId=3". That becomes
    // "PBFieldMonthFinanceListReq{fieldId=3}".
    return builder.replace(0, 2, "PBFieldMonthFinanceListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldMonthFinanceListReq, Builder> {
    public Integer fieldId;

    public String yearMonth;

    public PBPagePara page;

    public Builder() {
    }

    /**
     * 场地ID
     **/
    public Builder fieldId(Integer fieldId) {
      this.fieldId = fieldId;
      return this;
    }

    /**
     * 月份
     **/
    public Builder yearMonth(String yearMonth) {
      this.yearMonth = yearMonth;
      return this;
    }

    /**
     * 分页属性
     **/
    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBFieldMonthFinanceListReq build() {
      return new PBFieldMonthFinanceListReq(fieldId, yearMonth, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldMonthFinanceListReq extends ProtoAdapter<PBFieldMonthFinanceListReq> {
    public ProtoAdapter_PBFieldMonthFinanceListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldMonthFinanceListReq.class);
    }

    @Override
    public int encodedSize(PBFieldMonthFinanceListReq value) {
      // page is sized as a nested length-delimited message under tag 15, with its tag and length
      // prefix. The total must match encode exactly, and null fields add nothing.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.fieldId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.yearMonth)
          + PBPagePara.ADAPTER.encodedSizeWithTag(15, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldMonthFinanceListReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.fieldId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.yearMonth);
      PBPagePara.ADAPTER.encodeWithTag(writer, 15, value.page);
      // Unknown bytes kept from an earlier decode are written after the known fields, so tags this
      // class does not know survive a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldMonthFinanceListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.fieldId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.yearMonth(ProtoAdapter.STRING.decode(reader)); break;
          // The nested message is decoded by PBPagePara's adapter over its own length-prefixed
          // bytes. A second tag 15 replaces the page set by the first.
          case 15: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          // Tags other than 1, 2 and 15 are read raw by their wire type and kept as unknown
          // fields.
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
    public PBFieldMonthFinanceListReq redact(PBFieldMonthFinanceListReq value) {
      Builder builder = value.newBuilder();
      // Unlike fieldId and yearMonth, page is passed through PBPagePara's own redact, so that
      // message's redaction rules apply to the nested copy. A null page is left null.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
