/*
 * Carries the filters for a promotion query as an immutable protobuf message: a channel id, a user
 * id, a begin and an end value, and paging parameters. The static ADAPTER sizes, writes, reads and
 * redacts it. The Builder collects fields one at a time, and build() freezes them together with
 * any unknown fields. Every field may be null, and each null field is left out of the encoding and
 * of toString. Tags 1 to 5 must agree across the annotations, encodedSize, encode and decode.
 */
package com.braviro.as.protos.promote;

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

public final class PBPromoteReq extends Message<PBPromoteReq, PBPromoteReq.Builder> {
  public static final ProtoAdapter<PBPromoteReq> ADAPTER = new ProtoAdapter_PBPromoteReq();

  private static final long serialVersionUID = 0L;

  /**
   * Default values for the four scalar fields, all zero. An unset field on a message still reads
   * as null, not as one of these values.
   */
  public static final Integer DEFAULT_CHANNELID = 0;

  public static final Integer DEFAULT_USERID = 0;

  public static final Long DEFAULT_BEGINDATE = 0L;

  public static final Long DEFAULT_ENDDATE = 0L;

  /**
   * 渠道Id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer channelId;

  /**
   * 用户Id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer userId;

  /**
   * 起始时间
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long beginDate;

  /**
   * 结束时间
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long endDate;

  /**
   * 分页用
   */
  @WireField(
      tag = 5,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBPromoteReq(Integer channelId, Integer userId, Long beginDate, Long endDate,
      PBPagePara page) {
    this(channelId, userId, beginDate, endDate, page, ByteString.EMPTY);
  }

  public PBPromoteReq(Integer channelId, Integer userId, Long beginDate, Long endDate,
      PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.channelId = channelId;
    this.userId = userId;
    this.beginDate = beginDate;
    this.endDate = endDate;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.channelId = channelId;
    builder.userId = userId;
    builder.beginDate = beginDate;
    builder.endDate = endDate;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBPromoteReq)) return false;
    PBPromoteReq o = (PBPromoteReq) other;
    // Unknown fields take part in equality. Two requests with the same five fields but different
    // unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(channelId, o.channelId)
        && Internal.equals(userId, o.userId)
        && Internal.equals(beginDate, o.beginDate)
        && Internal.equals(endDate, o.endDate)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash folds in each field in declaration order with multiplier 37, and a null field
      // counts as 0. The result is cached in the base class field, where 0 means not yet computed.
      result = unknownFields().hashCode();
      result = result * 37 + (channelId != null ? channelId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (beginDate != null ? beginDate.hashCode() : 0);
      result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (channelId != null) builder.append(", channelId=").append(channelId);
    if (userId != null) builder.append(", userId=").append(userId);
    if (beginDate != null) builder.append(", beginDate=").append(beginDate);
    if (endDate != null) builder.append(", endDate=").append(endDate);
    if (page != null) builder.append(", page=").append(page);
    // The first two characters of the buffer are always a leading ", " when any field is present.
    // For example, with only userId = 7 set the result is "PBPromoteReq{userId=7}", and with
    // nothing set it is "PBPromoteReq{}".
    return builder.replace(0, 2, "PBPromoteReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBPromoteReq extends ProtoAdapter<PBPromoteReq> {
    public ProtoAdapter_PBPromoteReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBPromoteReq.class);
    }

    @Override
    public int encodedSize(PBPromoteReq value) {
      // INT32 is a plain varint. channelId 5 costs one key byte plus one value byte, 2 in total. A
      // negative id such as -1 is sign-extended to ten value bytes, 11 in total. A null field
      // contributes 0.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.channelId)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.userId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.beginDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.endDate)
          + PBPagePara.ADAPTER.encodedSizeWithTag(5, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBPromoteReq value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.channelId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.userId);
      // UINT64 writes the Long's 64 bits unsigned. A value above Long.MAX_VALUE on the wire
      // decodes to a negative Java Long.
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.beginDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.endDate);
      PBPagePara.ADAPTER.encodeWithTag(writer, 5, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBPromoteReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order, and a repeated tag overwrites the earlier value in the
      // builder. endMessage with the token from beginMessage closes the scope once nextTag reports
      // -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.channelId(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.beginDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.endDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unknown tag is decoded with the raw adapter for its peeked encoding and kept on
            // the builder. build() then attaches it to the message, and encode writes it back
            // after the known fields.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBPromoteReq redact(PBPromoteReq value) {
      Builder builder = value.newBuilder();
      // Only page is a nested message, so it is the only field passed to redaction. The four
      // scalar fields are copied through unchanged, and unknown fields are dropped.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBPromoteReq, Builder> {
    public Integer channelId;

    public Integer userId;

    public Long beginDate;

    public Long endDate;

    public PBPagePara page;

    /**
     * Every field starts null, so a request built without setters encodes to zero bytes.
     */
    public Builder() {
    }

    /**
     * 渠道Id
     */
    public Builder channelId(Integer channelId) {
      this.channelId = channelId;
      return this;
    }

    /**
     * 用户Id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 起始时间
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
     * 分页用
     */
    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBPromoteReq build() {
      // The builder's current fields and its accumulated unknown fields go to the full
      // constructor. The builder can keep being changed and built again without affecting earlier
      // messages.
      return new PBPromoteReq(channelId, userId, beginDate, endDate, page, super.buildUnknownFields());
    }
  }
}
