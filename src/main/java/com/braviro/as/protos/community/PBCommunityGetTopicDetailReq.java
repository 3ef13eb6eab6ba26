/*
 * Holds an immutable request with an optional unsigned 64-bit topic id at tag 1 and an optional
 * unsigned 32-bit user id at tag 2, on the Wire protobuf runtime. The constructors or the Builder
 * create instances, and newBuilder copies them back into a Builder together with their unknown
 * fields. The nested adapter writes each non-null field as a varint and decodes through a Builder.
 * It keeps unrecognized tags so they are emitted again on encode.
 */
package com.braviro.as.protos.community;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBCommunityGetTopicDetailReq extends Message<PBCommunityGetTopicDetailReq, PBCommunityGetTopicDetailReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBCommunityGetTopicDetailReq> ADAPTER = new ProtoAdapter_PBCommunityGetTopicDetailReq();

  /**
   * Reference defaults only; the constructors leave an unset id as null instead of using them.
   */
  public static final Long DEFAULT_TOPICID = 0L;

  public static final Integer DEFAULT_USERID = 0;

  /**
   * Held as a Java Long, so unsigned values above 9223372036854775807 read back as negative
   * numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long topicId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  public PBCommunityGetTopicDetailReq(Long topicId, Integer userId) {
    this(topicId, userId, ByteString.EMPTY);
  }

  public PBCommunityGetTopicDetailReq(Long topicId, Integer userId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.topicId = topicId;
    this.userId = userId;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.topicId = topicId;
    builder.userId = userId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCommunityGetTopicDetailReq)) return false;
    PBCommunityGetTopicDetailReq o = (PBCommunityGetTopicDetailReq) other;
    // Unknown fields are compared along with both ids, and Internal.equals counts two nulls as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(topicId, o.topicId)
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field after first use; because 0 marks an empty cache, a
    // computed hash of 0 is rebuilt on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (topicId != null ? topicId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (topicId != null) builder.append(", topicId=").append(topicId);
    if (userId != null) builder.append(", userId=").append(userId);
    // For topicId=42 and userId=7 this yields "PBCommunityGetTopicDetailReq{topicId=42,
    // userId=7}"; the replace swaps the first ", " for the prefix.
    return builder.replace(0, 2, "PBCommunityGetTopicDetailReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBCommunityGetTopicDetailReq, Builder> {
    public Long topicId;

    public Integer userId;

    public Builder topicId(Long topicId) {
      this.topicId = topicId;
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public PBCommunityGetTopicDetailReq build() {
      return new PBCommunityGetTopicDetailReq(topicId, userId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBCommunityGetTopicDetailReq extends ProtoAdapter<PBCommunityGetTopicDetailReq> {
    public ProtoAdapter_PBCommunityGetTopicDetailReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCommunityGetTopicDetailReq.class);
    }

    @Override
    public int encodedSize(PBCommunityGetTopicDetailReq value) {
      // topicId uses the 64-bit varint size. topicId=1 costs 2 bytes and userId=128 costs 3 (a tag
      // plus two varint bytes), so 5 bytes before unknown fields; a negative topicId takes the
      // full 10 varint bytes plus its tag.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.topicId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCommunityGetTopicDetailReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.topicId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      // Unknown fields are written last, after the two known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCommunityGetTopicDetailReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag replaces the earlier value; the loop ends when nextTag returns -1 at the
      // message end.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.topicId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token from beginMessage so the reader leaves this message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBCommunityGetTopicDetailReq redact(PBCommunityGetTopicDetailReq value) {
      // Both ids are kept; redaction here only removes the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
