/*
 * Requests a page of answers to one topic, as a protobuf message with a user id, an answer type
 * filter and paging parameters. The adapter writes the fields in tag order 1, 2, 3, 10 and decodes
 * them into the builder, keeping any other tag as a raw unknown field. An answer type number that
 * the enum does not recognise is not dropped. It is stored as an unknown varint on tag 3, so it is
 * written back out when the message is encoded again.
 */
package com.braviro.as.protos.community;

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
 * 答案列表
 */
public final class PBCommunityListAnswerReq extends Message<PBCommunityListAnswerReq, PBCommunityListAnswerReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBCommunityListAnswerReq> ADAPTER = new ProtoAdapter_PBCommunityListAnswerReq();

  /**
   * None of these defaults is applied in this class: an absent field stays null, so an absent type
   * is null rather than CAT_ALL.
   */
  public static final Long DEFAULT_TOPICID = 0L;

  public static final Integer DEFAULT_USERID = 0;

  public static final PBCommunityAnswerType DEFAULT_TYPE = PBCommunityAnswerType.CAT_ALL;

  /**
   * 问题id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long topicId;

  /**
   * 用户Id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 答案类型
   */
  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.community.PBCommunityAnswerType#ADAPTER"
  )
  public final PBCommunityAnswerType type;

  /**
   * 分页数据
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  /**
   * Of these fields, only page is a nested message; the other three are scalars or an enum held as
   * objects, and each may be null.
   */
  public PBCommunityListAnswerReq(Long topicId, Integer userId, PBCommunityAnswerType type,
      PBPagePara page) {
    this(topicId, userId, type, page, ByteString.EMPTY);
  }

  public PBCommunityListAnswerReq(Long topicId, Integer userId, PBCommunityAnswerType type,
      PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.topicId = topicId;
    this.userId = userId;
    this.type = type;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.topicId = topicId;
    builder.userId = userId;
    builder.type = type;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCommunityListAnswerReq)) return false;
    PBCommunityListAnswerReq o = (PBCommunityListAnswerReq) other;
    // Every field and the unknown bytes must match; page is compared through its own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(topicId, o.topicId)
        && Internal.equals(userId, o.userId)
        && Internal.equals(type, o.type)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means the hash is not yet cached; a hash that really computes to zero is recalculated
    // on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (topicId != null ? topicId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (topicId != null) builder.append(", topicId=").append(topicId);
    if (userId != null) builder.append(", userId=").append(userId);
    if (type != null) builder.append(", type=").append(type);
    if (page != null) builder.append(", page=").append(page);
    // The first ", " is replaced by the prefix. For example, topicId=9 and type=CAT_ALL give
    // PBCommunityListAnswerReq{topicId=9, type=CAT_ALL}, and a message with no fields set gives
    // PBCommunityListAnswerReq{}.
    return builder.replace(0, 2, "PBCommunityListAnswerReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBCommunityListAnswerReq extends ProtoAdapter<PBCommunityListAnswerReq> {
    public ProtoAdapter_PBCommunityListAnswerReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCommunityListAnswerReq.class);
    }

    @Override
    public int encodedSize(PBCommunityListAnswerReq value) {
      // Null fields contribute zero. page sits on tag 10, which still fits in a one-byte key, so
      // its cost is 1 key byte, the length prefix, and the nested message's own size.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.topicId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + PBCommunityAnswerType.ADAPTER.encodedSizeWithTag(3, value.type)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCommunityListAnswerReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.topicId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      PBCommunityAnswerType.ADAPTER.encodeWithTag(writer, 3, value.type);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      // Unknown fields, including an unrecognised type value, are written after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCommunityListAnswerReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.topicId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          // The enum adapter throws when the number has no matching constant, rather than
          // returning null.
          case 3: {
            try {
              builder.type(PBCommunityAnswerType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is widened to long to match the Long values that VARINT unknown
              // fields carry, and it keeps tag 3, so re-encoding restores the original value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // The nested paging message is read by its own adapter; tags 4 to 9, and any others,
          // fall through to the unknown-field branch.
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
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
    public PBCommunityListAnswerReq redact(PBCommunityListAnswerReq value) {
      Builder builder = value.newBuilder();
      // Only the nested message needs recursive redaction; the ids and the type are kept as they
      // are, and unknown fields are dropped.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBCommunityListAnswerReq, Builder> {
    public Long topicId;

    public Integer userId;

    public PBCommunityAnswerType type;

    public PBPagePara page;

    public Builder() {
    }

    /**
     * 问题id
     */
    public Builder topicId(Long topicId) {
      this.topicId = topicId;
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
     * 答案类型
     */
    public Builder type(PBCommunityAnswerType type) {
      this.type = type;
      return this;
    }

    /**
     * 分页数据
     */
    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBCommunityListAnswerReq build() {
      // Fields never set stay null, and unknown fields collected during decode are attached to the
      // new message.
      return new PBCommunityListAnswerReq(topicId, userId, type, page, super.buildUnknownFields());
    }
  }
}
