/*
 * Defines an immutable request message carrying a begin and end value, a user id, and a nested
 * paging message, together with the Wire adapter that serializes it. Builder or the constructors
 * create instances, and newBuilder copies one back for edits. The adapter writes tags 1, 2, 3 and
 * 10, then any unknown bytes. Decoding runs through a Builder, and the nested page is read and
 * redacted by its own adapter. Every field is nullable, and a null field is simply not sent.
 */
package com.braviro.as.protos.user;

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
 * 查询禁言用户请求
 */
public final class PBGetShutupUserListReq extends Message<PBGetShutupUserListReq, PBGetShutupUserListReq.Builder> {
  public static final ProtoAdapter<PBGetShutupUserListReq> ADAPTER = new ProtoAdapter_PBGetShutupUserListReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_BEGINDATE = 0L;

  public static final Long DEFAULT_ENDDATE = 0L;

  public static final Integer DEFAULT_USERID = 0;

  /**
   * 禁言开始时间
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long beginDate;

  /**
   * 禁言结束时间
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long endDate;

  /**
   * 用户id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 分页信息
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  /**
   * Supplies an empty ByteString for unknown fields; the page reference is stored as given.
   */
  public PBGetShutupUserListReq(Long beginDate, Long endDate, Integer userId,
      PBPagePara page) {
    this(beginDate, endDate, userId, page, ByteString.EMPTY);
  }

  public PBGetShutupUserListReq(Long beginDate, Long endDate, Integer userId, PBPagePara page,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.beginDate = beginDate;
    this.endDate = endDate;
    this.userId = userId;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.beginDate = beginDate;
    builder.endDate = endDate;
    builder.userId = userId;
    // The page reference is shared with the builder, not deep-copied.
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGetShutupUserListReq)) return false;
    PBGetShutupUserListReq o = (PBGetShutupUserListReq) other;
    // The nested page is compared through its own equals, so two requests are equal only if their
    // page messages, unknown bytes and three scalars all match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(beginDate, o.beginDate)
        && Internal.equals(endDate, o.endDate)
        && Internal.equals(userId, o.userId)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field with 0 meaning not computed. Each field is folded
    // in as result*37 plus its hash, and the page contributes its own message hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (beginDate != null ? beginDate.hashCode() : 0);
      result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (beginDate != null) builder.append(", beginDate=").append(beginDate);
    if (endDate != null) builder.append(", endDate=").append(endDate);
    if (userId != null) builder.append(", userId=").append(userId);
    if (page != null) builder.append(", page=").append(page);
    // Nested page text comes from its own toString, so the output nests. For example, only
    // userId=3 gives "PBGetShutupUserListReq{userId=3}", and no fields give
    // "PBGetShutupUserListReq{}".
    return builder.replace(0, 2, "PBGetShutupUserListReq{").append('}').toString();
  }

  /**
   * Holds mutable values with no validation; nothing here checks that beginDate is at most
   * endDate, and unset fields stay null instead of taking DEFAULT_ values.
   */
  public static final class Builder extends Message.Builder<PBGetShutupUserListReq, Builder> {
    public Long beginDate;

    public Long endDate;

    public Integer userId;

    public PBPagePara page;

    public Builder() {
    }

    /**
     * 禁言开始时间
     */
    public Builder beginDate(Long beginDate) {
      this.beginDate = beginDate;
      return this;
    }

    /**
     * 禁言结束时间
     */
    public Builder endDate(Long endDate) {
      this.endDate = endDate;
      return this;
    }

    /**
     * 用户id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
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
    public PBGetShutupUserListReq build() {
      // Unknown fields gathered during decode or copied by newBuilder are attached here.
      return new PBGetShutupUserListReq(beginDate, endDate, userId, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBGetShutupUserListReq extends ProtoAdapter<PBGetShutupUserListReq> {
    public ProtoAdapter_PBGetShutupUserListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGetShutupUserListReq.class);
    }

    @Override
    public int encodedSize(PBGetShutupUserListReq value) {
      // The page term covers its tag, a length prefix and the nested message's own encoded size,
      // or 0 when page is null. The total must equal what encode writes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.beginDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.endDate)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.userId)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGetShutupUserListReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.beginDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.endDate);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.userId);
      // The page is written as a length-delimited nested message under tag 10, after the three
      // scalars and before the unknown bytes.
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGetShutupUserListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1 at the end bounded by the token; endMessage must
      // then get that same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.beginDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.endDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          // Tag 10 is handed to the nested adapter, which reads exactly the page's
          // length-delimited bytes. Tags 4 to 9 fall through to the unknown-field branch below.
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read by the raw adapter for their peeked wire type and kept, so
            // they are re-emitted on encode.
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
    public PBGetShutupUserListReq redact(PBGetShutupUserListReq value) {
      Builder builder = value.newBuilder();
      // The nested page is redacted by its own adapter, so any rules it has apply inside this
      // request; a null page is left null.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
