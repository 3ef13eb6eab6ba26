/*
 * Defines the request message for the back-office field reservation list: eight optional filters
 * (numeric statuses, a time-range type with begin and end values, and a keyword with its type)
 * plus paging parameters under tag 10, all serialized with Wire. A caller fills a Builder and
 * calls build(), or uses a constructor directly, to get an immutable message. The nested
 * ProtoAdapter turns that message into protobuf bytes and back; decoding goes through a fresh
 * Builder and keeps unrecognized tags and unknown enum numbers as unknown fields so that
 * re-encoding does not lose them. newBuilder() copies a message back into a Builder for edits.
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

/**
 * 后台场地预约列表请求
 */
public final class PBFieldReservationBackgroundListReq extends Message<PBFieldReservationBackgroundListReq, PBFieldReservationBackgroundListReq.Builder> {
  /**
   * The single codec for this message, used for size, encode, decode and redact; the constructor
   * hands it to the Message base class so the message can serialize itself.
   */
  public static final ProtoAdapter<PBFieldReservationBackgroundListReq> ADAPTER = new ProtoAdapter_PBFieldReservationBackgroundListReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_FIELDTYPE = 0;

  public static final Integer DEFAULT_FIGHTSTATUS = 0;

  public static final Integer DEFAULT_EMPTYSTATUS = 0;

  public static final PBFieldReservationListTimeType DEFAULT_TIMETYPE = PBFieldReservationListTimeType.FRLTT_ALL;

  public static final Long DEFAULT_BEGINDATE = 0L;

  public static final Long DEFAULT_ENDDATE = 0L;

  public static final PBFieldReservationListKeywordType DEFAULT_KEYWORDTYPE = PBFieldReservationListKeywordType.FRLKT_FIELD_NAME;

  public static final String DEFAULT_KEYWORD = "";

  /**
   * 场地类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer fieldType;

  /**
   * 违约赛事状态
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer fightStatus;

  /**
   * 空场地赛事状态
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer emptyStatus;

  /**
   * 时间类型
   */
  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.court.PBFieldReservationListTimeType#ADAPTER"
  )
  public final PBFieldReservationListTimeType timeType;

  /**
   * 开始时间
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long beginDate;

  /**
   * 结束时间
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long endDate;

  /**
   * The keyword type sits at tag 7; a wire number with no matching enum constant is never stored
   * here and instead goes into the unknown fields during decode.
   */
  @WireField(
      tag = 7,
      adapter = "com.braviro.as.protos.court.PBFieldReservationListKeywordType#ADAPTER"
  )
  public final PBFieldReservationListKeywordType keywordType;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String keyword;

  /**
   * Paging sits at tag 10 with no field at tag 9, so a tag-9 value in incoming bytes falls through
   * to decode's default branch and is kept as an unknown field.
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  /**
   * Convenience form for messages built in code, with no carried-over unknown bytes.
   */
  public PBFieldReservationBackgroundListReq(Integer fieldType, Integer fightStatus, Integer emptyStatus, PBFieldReservationListTimeType timeType, Long beginDate, Long endDate, PBFieldReservationListKeywordType keywordType, String keyword, PBPagePara page) {
    this(fieldType, fightStatus, emptyStatus, timeType, beginDate, endDate, keywordType, keyword, page, ByteString.EMPTY);
  }

  /**
   * Values are stored as given, with no validation and no substitution of the DEFAULT_ constants,
   * so any field may be null, which means absent on the wire; unknownFields holds the raw bytes of
   * unrecognized tags for re-encoding.
   */
  public PBFieldReservationBackgroundListReq(Integer fieldType, Integer fightStatus, Integer emptyStatus, PBFieldReservationListTimeType timeType, Long beginDate, Long endDate, PBFieldReservationListKeywordType keywordType, String keyword, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fieldType = fieldType;
    this.fightStatus = fightStatus;
    this.emptyStatus = emptyStatus;
    this.timeType = timeType;
    this.beginDate = beginDate;
    this.endDate = endDate;
    this.keywordType = keywordType;
    this.keyword = keyword;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    // The copy is shallow: the nested page message is shared by reference, which works only
    // because messages are immutable.
    Builder builder = new Builder();
    builder.fieldType = fieldType;
    builder.fightStatus = fightStatus;
    builder.emptyStatus = emptyStatus;
    builder.timeType = timeType;
    builder.beginDate = beginDate;
    builder.endDate = endDate;
    builder.keywordType = keywordType;
    builder.keyword = keyword;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldReservationBackgroundListReq)) return false;
    PBFieldReservationBackgroundListReq o = (PBFieldReservationBackgroundListReq) other;
    // Unknown fields count toward equality, so two requests that differ only in an unrecognized
    // tag are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fieldType, o.fieldType)
        && Internal.equals(fightStatus, o.fightStatus)
        && Internal.equals(emptyStatus, o.emptyStatus)
        && Internal.equals(timeType, o.timeType)
        && Internal.equals(beginDate, o.beginDate)
        && Internal.equals(endDate, o.endDate)
        && Internal.equals(keywordType, o.keywordType)
        && Internal.equals(keyword, o.keyword)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base-class hashCode field, where 0 means not yet computed; a hash
    // that really works out to 0 is recomputed on every call. The cache relies on every field
    // being final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field shifts the running value by 37 even when null (which adds 0), so the hash
      // depends on which position a value occupies and not only on the set of values.
      result = result * 37 + (fieldType != null ? fieldType.hashCode() : 0);
      result = result * 37 + (fightStatus != null ? fightStatus.hashCode() : 0);
      result = result * 37 + (emptyStatus != null ? emptyStatus.hashCode() : 0);
      result = result * 37 + (timeType != null ? timeType.hashCode() : 0);
      result = result * 37 + (beginDate != null ? beginDate.hashCode() : 0);
      result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
      result = result * 37 + (keywordType != null ? keywordType.hashCode() : 0);
      result = result * 37 + (keyword != null ? keyword.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is written with a leading ", ", and the replace below swaps the first two
    // characters for the class-name prefix. If nothing is set, replace on the empty builder just
    // inserts the prefix, giving PBFieldReservationBackgroundListReq{}.
    StringBuilder builder = new StringBuilder();
    if (fieldType != null) builder.append(", fieldType=").append(fieldType);
    if (fightStatus != null) builder.append(", fightStatus=").append(fightStatus);
    if (emptyStatus != null) builder.append(", emptyStatus=").append(emptyStatus);
    if (timeType != null) builder.append(", timeType=").append(timeType);
    if (beginDate != null) builder.append(", beginDate=").append(beginDate);
    if (endDate != null) builder.append(", endDate=").append(endDate);
    if (keywordType != null) builder.append(", keywordType=").append(keywordType);
    if (keyword != null) builder.append(", keyword=").append(keyword);
    if (page != null) builder.append(", page=").append(page);
    return builder.replace(0, 2, "PBFieldReservationBackgroundListReq{").append('}').toString();
  }

  /**
   * A mutable staging area with public fields and chaining setters; it can be reused after build()
   * because build copies the current values into a new immutable message.
   */
  public static final class Builder extends Message.Builder<PBFieldReservationBackgroundListReq, Builder> {
    public Integer fieldType;

    public Integer fightStatus;

    public Integer emptyStatus;

    public PBFieldReservationListTimeType timeType;

    public Long beginDate;

    public Long endDate;

    public PBFieldReservationListKeywordType keywordType;

    public String keyword;

    public PBPagePara page;

    public Builder() {
    }

    /**
     * 场地类型
     */
    public Builder fieldType(Integer fieldType) {
      this.fieldType = fieldType;
      return this;
    }

    /**
     * 违约赛事状态
     */
    public Builder fightStatus(Integer fightStatus) {
      this.fightStatus = fightStatus;
      return this;
    }

    /**
     * 空场地赛事状态
     */
    public Builder emptyStatus(Integer emptyStatus) {
      this.emptyStatus = emptyStatus;
      return this;
    }

    /**
     * 时间类型
     */
    public Builder timeType(PBFieldReservationListTimeType timeType) {
      this.timeType = timeType;
      return this;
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

    public Builder keywordType(PBFieldReservationListKeywordType keywordType) {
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
    public PBFieldReservationBackgroundListReq build() {
      // No field is required, so building with nothing set succeeds and produces a message whose
      // fields are all null, carrying whatever unknown fields were added.
      return new PBFieldReservationBackgroundListReq(fieldType, fightStatus, emptyStatus, timeType, beginDate, endDate, keywordType, keyword, page, super.buildUnknownFields());
    }
  }

  /**
   * The LENGTH_DELIMITED encoding makes this message embeddable as a length-prefixed field in
   * other messages.
   */
  static final class ProtoAdapter_PBFieldReservationBackgroundListReq extends ProtoAdapter<PBFieldReservationBackgroundListReq> {
    public ProtoAdapter_PBFieldReservationBackgroundListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldReservationBackgroundListReq.class);
    }

    @Override
    public int encodedSize(PBFieldReservationBackgroundListReq value) {
      // Wire's encodedSizeWithTag returns 0 for a null value, so absent fields add nothing. This
      // sum must cover exactly the same tags as encode, or the length prefixes written for
      // embedded copies would be wrong.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.fieldType)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.fightStatus)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.emptyStatus)
          + PBFieldReservationListTimeType.ADAPTER.encodedSizeWithTag(4, value.timeType)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.beginDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.endDate)
          + PBFieldReservationListKeywordType.ADAPTER.encodedSizeWithTag(7, value.keywordType)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.keyword)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldReservationBackgroundListReq value) throws IOException {
      // UINT32 writes the Integer as an unsigned varint, so a stored negative int goes out as a
      // large unsigned number, and decoding such a number yields a negative Integer again.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.fieldType);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.fightStatus);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.emptyStatus);
      PBFieldReservationListTimeType.ADAPTER.encodeWithTag(writer, 4, value.timeType);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.beginDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.endDate);
      PBFieldReservationListKeywordType.ADAPTER.encodeWithTag(writer, 7, value.keywordType);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.keyword);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      // Unknown fields are appended after every known field, so bytes that had them interleaved
      // come back in a different order, though with the same content.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldReservationBackgroundListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage once the field loop finishes; it
      // marks where this message's bytes end inside a larger stream.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop. A tag that
      // appears twice calls its setter twice, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.fieldType(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.fightStatus(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.emptyStatus(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: {
            try {
              builder.timeType(PBFieldReservationListTimeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // EnumAdapter throws this exception when fromValue returns null. The raw number is
              // re-stored as a VARINT unknown field under the same tag, so an unrecognized time
              // type such as 7 is re-encoded as 7 instead of being dropped.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.beginDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.endDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: {
            try {
              builder.keywordType(PBFieldReservationListKeywordType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.keyword(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag 10 replaces the earlier page instead of merging with it.
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // peekFieldEncoding reports the wire type of the current tag, which lets the matching
            // raw adapter consume exactly that field's bytes. Without it, later tags would be read
            // from the wrong offset.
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
    public PBFieldReservationBackgroundListReq redact(PBFieldReservationBackgroundListReq value) {
      Builder builder = value.newBuilder();
      // None of this message's own fields is marked for redaction, so the scalars pass through
      // unchanged; only the nested page is sent through its own redaction, and unknown fields are
      // dropped.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
