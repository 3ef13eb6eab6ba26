/*
 * Immutable Wire protobuf message that carries a time type, a begin and end value, a finance
 * status, a keyword type and keyword, plus a nested PBPagePara at tag 10. Callers fill the public
 * Builder and call build(). The nested ADAPTER turns instances into protobuf bytes and back, and
 * newBuilder() copies an instance into a Builder for editing. Any field may be null, meaning
 * absent. The DEFAULT_ constants are never copied into the fields, so readers substitute them
 * themselves. Tags the adapter does not know are kept as unknown fields and written back out on
 * encode.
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

public final class PBFieldReservationOrderBackgroundListReq extends Message<PBFieldReservationOrderBackgroundListReq, PBFieldReservationOrderBackgroundListReq.Builder> {
  /**
   * Single codec instance; every constructor passes it to the base Message, so each instance
   * encodes and decodes through it.
   */
  public static final ProtoAdapter<PBFieldReservationOrderBackgroundListReq> ADAPTER = new ProtoAdapter_PBFieldReservationOrderBackgroundListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Values a reader should assume when the matching field is null. Nothing in this class applies
   * them, so a message built without timeType keeps timeType null rather than FROLTT_ALL.
   */
  public static final PBFieldReservationOrderListTimeType DEFAULT_TIMETYPE = PBFieldReservationOrderListTimeType.FROLTT_ALL;

  public static final Long DEFAULT_BEGINDATE = 0L;

  public static final Long DEFAULT_ENDDATE = 0L;

  public static final Integer DEFAULT_FINANCESTATUS = 0;

  public static final PBFieldReservationOrderListKeywordType DEFAULT_KEYWORDTYPE = PBFieldReservationOrderListKeywordType.FROLKT_FIELD_NAME;

  public static final String DEFAULT_KEYWORD = "";

  /**
   * Encoded as an enum varint. If a decoded number has no constant, decode does not set this field
   * from it and keeps the number in the unknown fields under tag 1.
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.court.PBFieldReservationOrderListTimeType#ADAPTER"
  )
  public final PBFieldReservationOrderListTimeType timeType;

  /**
   * 起始时间
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long beginDate;

  /**
   * 结束时间
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long endDate;

  /**
   * A uint32 held in a Java Integer, so a wire value of 2^31 or more reads back negative; for
   * example, 4294967295 becomes -1. The uint64 beginDate and endDate behave the same way in Long
   * above 2^63 - 1.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer financeStatus;

  /**
   * 搜索关键词类型
   */
  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.court.PBFieldReservationOrderListKeywordType#ADAPTER"
  )
  public final PBFieldReservationOrderListKeywordType keywordType;

  /**
   * 搜索关键词
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String keyword;

  /**
   * Tags 7 to 9 are not declared, so any such field on the wire lands in the unknown fields. This
   * is the only field that redact() descends into.
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  /**
   * Convenience form for a message with no unknown fields; the arguments are stored as given,
   * nulls included.
   */
  public PBFieldReservationOrderBackgroundListReq(PBFieldReservationOrderListTimeType timeType, Long beginDate, Long endDate, Integer financeStatus, PBFieldReservationOrderListKeywordType keywordType, String keyword, PBPagePara page) {
    this(timeType, beginDate, endDate, financeStatus, keywordType, keyword, page, ByteString.EMPTY);
  }

  /**
   * Used by build() and by decode. The unknown bytes go to the base class, and the adapter's
   * encode appends them after the known fields.
   */
  public PBFieldReservationOrderBackgroundListReq(PBFieldReservationOrderListTimeType timeType, Long beginDate, Long endDate, Integer financeStatus, PBFieldReservationOrderListKeywordType keywordType, String keyword, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.timeType = timeType;
    this.beginDate = beginDate;
    this.endDate = endDate;
    this.financeStatus = financeStatus;
    this.keywordType = keywordType;
    this.keyword = keyword;
    this.page = page;
  }

  /**
   * Copies every field and the unknown bytes, so calling build() on the result without changes
   * gives an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.timeType = timeType;
    builder.beginDate = beginDate;
    builder.endDate = endDate;
    builder.financeStatus = financeStatus;
    builder.keywordType = keywordType;
    builder.keyword = keyword;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equality also requires identical unknown-field bytes, so two decodes with the same known
   * values but different extra tags compare unequal; Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldReservationOrderBackgroundListReq)) return false;
    PBFieldReservationOrderBackgroundListReq o = (PBFieldReservationOrderBackgroundListReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(timeType, o.timeType)
        && Internal.equals(beginDate, o.beginDate)
        && Internal.equals(endDate, o.endDate)
        && Internal.equals(financeStatus, o.financeStatus)
        && Internal.equals(keywordType, o.keywordType)
        && Internal.equals(keyword, o.keyword)
        && Internal.equals(page, o.page);
  }

  /**
   * Caches the result in the base-class hashCode field, with 0 meaning not yet computed; a message
   * whose hash really is 0 is recomputed on each call. Each field folds in as result * 37 plus its
   * hash, with null counting as 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (timeType != null ? timeType.hashCode() : 0);
      result = result * 37 + (beginDate != null ? beginDate.hashCode() : 0);
      result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
      result = result * 37 + (financeStatus != null ? financeStatus.hashCode() : 0);
      result = result * 37 + (keywordType != null ? keywordType.hashCode() : 0);
      result = result * 37 + (keyword != null ? keyword.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only non-null fields. Each entry starts with ", ", and replace(0, 2, ...) swaps the
   * first separator for the class name and a brace: with only keyword "a" set, ", keyword=a"
   * becomes "PBFieldReservationOrderBackgroundListReq{keyword=a}". With nothing set, the empty
   * buffer gives "PBFieldReservationOrderBackgroundListReq{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (timeType != null) builder.append(", timeType=").append(timeType);
    if (beginDate != null) builder.append(", beginDate=").append(beginDate);
    if (endDate != null) builder.append(", endDate=").append(endDate);
    if (financeStatus != null) builder.append(", financeStatus=").append(financeStatus);
    if (keywordType != null) builder.append(", keywordType=").append(keywordType);
    if (keyword != null) builder.append(", keyword=").append(keyword);
    if (page != null) builder.append(", page=").append(page);
    return builder.replace(0, 2, "PBFieldReservationOrderBackgroundListReq{").append('}').toString();
  }

  /**
   * Length-delimited, so the message is written as a length prefix and body when it is nested in
   * another message.
   */
  static final class ProtoAdapter_PBFieldReservationOrderBackgroundListReq extends ProtoAdapter<PBFieldReservationOrderBackgroundListReq> {
    public ProtoAdapter_PBFieldReservationOrderBackgroundListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldReservationOrderBackgroundListReq.class);
    }

    /**
     * Sums each field's tagged size plus the raw unknown bytes, and a null field adds nothing.
     * This must cover exactly the fields and tags that encode() writes, or a length prefix
     * computed from it would not match the body.
     */
    @Override
    public int encodedSize(PBFieldReservationOrderBackgroundListReq value) {
      return PBFieldReservationOrderListTimeType.ADAPTER.encodedSizeWithTag(1, value.timeType)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.beginDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.endDate)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.financeStatus)
          + PBFieldReservationOrderListKeywordType.ADAPTER.encodedSizeWithTag(5, value.keywordType)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.keyword)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    /**
     * Writes the known fields in ascending tag order and skips nulls, then appends the saved
     * unknown bytes verbatim. Unknown fields therefore follow tag 10 on re-encode, even if they
     * arrived between known fields.
     */
    @Override
    public void encode(ProtoWriter writer, PBFieldReservationOrderBackgroundListReq value) throws IOException {
      PBFieldReservationOrderListTimeType.ADAPTER.encodeWithTag(writer, 1, value.timeType);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.beginDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.endDate);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.financeStatus);
      PBFieldReservationOrderListKeywordType.ADAPTER.encodeWithTag(writer, 5, value.keywordType);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.keyword);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag() returns -1 at the end of the message. A tag seen twice goes
     * through the Builder setter again, so the last value wins, and this includes a repeated page
     * message.
     */
    @Override
    public PBFieldReservationOrderBackgroundListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go to endMessage so the reader can close this message's
      // length-delimited region.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.timeType(PBFieldReservationOrderListTimeType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An enum number with no matching constant is kept as a varint unknown field under
              // the same tag, so re-encoding writes it back instead of losing it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.beginDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.endDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.financeStatus(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: {
            try {
              builder.keywordType(PBFieldReservationOrderListKeywordType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // keywordType uses the same fallback as timeType, under tag 5.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.keyword(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // For an unrecognised tag, the wire type chooses the raw adapter, so the value's bytes
            // are consumed and stored with their original encoding.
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
    public PBFieldReservationOrderBackgroundListReq redact(PBFieldReservationOrderBackgroundListReq value) {
      Builder builder = value.newBuilder();
      // Keeps every field of this message and recurses only into page, then drops all unknown
      // fields.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable, unsynchronized staging object whose setters return this for chaining. build()
   * performs no checks, so any mix of null fields yields a message.
   */
  public static final class Builder extends Message.Builder<PBFieldReservationOrderBackgroundListReq, Builder> {
    public PBFieldReservationOrderListTimeType timeType;

    public Long beginDate;

    public Long endDate;

    public Integer financeStatus;

    public PBFieldReservationOrderListKeywordType keywordType;

    public String keyword;

    public PBPagePara page;

    public Builder() {
    }

    public Builder timeType(PBFieldReservationOrderListTimeType timeType) {
      this.timeType = timeType;
      return this;
    }

    public Builder beginDate(Long beginDate) {
      this.beginDate = beginDate;
      return this;
    }

    public Builder endDate(Long endDate) {
      this.endDate = endDate;
      return this;
    }

    public Builder financeStatus(Integer financeStatus) {
      this.financeStatus = financeStatus;
      return this;
    }

    public Builder keywordType(PBFieldReservationOrderListKeywordType keywordType) {
      this.keywordType = keywordType;
      return this;
    }

    public Builder keyword(String keyword) {
      this.keyword = keyword;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBFieldReservationOrderBackgroundListReq build() {
      // The base Builder turns the unknown fields collected through addUnknownField and
      // addUnknownFields into bytes here. A Builder can be built repeatedly, and each call uses
      // its current values.
      return new PBFieldReservationOrderBackgroundListReq(timeType, beginDate, endDate, financeStatus, keywordType, keyword, page, super.buildUnknownFields());
    }
  }
}
