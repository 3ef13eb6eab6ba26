/*
 * Defines an immutable Wire protobuf message for a like toggle on a topic: a user id, a topic id
 * and a flag where, per the field comment, true likes the topic and false removes the like.
 * Callers edit it through Builder, which newBuilder fills from an existing message and build()
 * turns back into a message along with the unknown fields. The nested adapter writes userId as
 * uint32 tag 1, topicId as uint64 tag 2 and like as bool tag 3. It keeps tags it does not
 * recognize so a decode and re-encode preserves them.
 */
package com.braviro.as.protos.topic;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBAppLikeTopicReq extends Message<PBAppLikeTopicReq, PBAppLikeTopicReq.Builder> {
  /**
   * Every constructor gives this one adapter to the superclass, and every encode, decode and
   * redact call in this file goes through it.
   */
  public static final ProtoAdapter<PBAppLikeTopicReq> ADAPTER = new ProtoAdapter_PBAppLikeTopicReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_USERID = 0;

  public static final Long DEFAULT_TOPICID = 0L;

  /**
   * true喜欢帖子，false取消喜欢
   */
  public static final Boolean DEFAULT_LIKE = false;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer userId;

  /**
   * 帖子id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
  )
  public final Long topicId;

  /**
   * true喜欢帖子，false取消喜欢
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 3
  )
  public final Boolean like;

  public PBAppLikeTopicReq(Integer userId, Long topicId, Boolean like) {
    // The message starts with no unknown fields, so encoding writes only the three declared tags.
    this(userId, topicId, like, ByteString.EMPTY);
  }

  public PBAppLikeTopicReq(Integer userId, Long topicId, Boolean like, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.topicId = topicId;
    this.like = like;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.topicId = topicId;
    builder.like = like;
    // Unknown fields are copied into the builder so that rebuilding gives an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBAppLikeTopicReq)) return false;
    PBAppLikeTopicReq o = (PBAppLikeTopicReq) other;
    // Unknown fields are compared too, so messages with equal declared fields but different extra
    // tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(topicId, o.topicId)
        && Internal.equals(like, o.like);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, and zero means it has not been computed, so
    // a real zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (topicId != null ? topicId.hashCode() : 0);
      // Boolean hashes are 1231 for true and 1237 for false, so a null like (0) and like=false
      // hash differently.
      result = result * 37 + (like != null ? like.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (topicId != null) builder.append(", topicId=").append(topicId);
    if (like != null) builder.append(", like=").append(like);
    // Example: userId 3 and like true print PBAppLikeTopicReq{userId=3, like=true}. The leading ",
    // " of the first field is replaced by the class name, and an empty message prints
    // PBAppLikeTopicReq{}.
    return builder.replace(0, 2, "PBAppLikeTopicReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBAppLikeTopicReq, Builder> {
    public Integer userId;

    public Long topicId;

    /**
     * true喜欢帖子，false取消喜欢
     */
    public Boolean like;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 帖子id
     */
    public Builder topicId(Long topicId) {
      this.topicId = topicId;
      return this;
    }

    /**
     * true喜欢帖子，false取消喜欢
     */
    public Builder like(Boolean like) {
      this.like = like;
      return this;
    }

    @Override
    public PBAppLikeTopicReq build() {
      // The builder's three fields are passed in as they are, so a field never set stays null in
      // the built message.
      return new PBAppLikeTopicReq(userId, topicId, like, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBAppLikeTopicReq extends ProtoAdapter<PBAppLikeTopicReq> {
    public ProtoAdapter_PBAppLikeTopicReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBAppLikeTopicReq.class);
    }

    @Override
    public int encodedSize(PBAppLikeTopicReq value) {
      // Null fields add no bytes here, just as encode writes nothing for them.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.topicId)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.like)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBAppLikeTopicReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.topicId);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.like);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBAppLikeTopicReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds opened by beginMessage are used up. A repeated tag
      // overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.topicId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.like(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and added to the
            // builder as an unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage takes the token from beginMessage so the reader can close this message's
      // bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBAppLikeTopicReq redact(PBAppLikeTopicReq value) {
      // The ids and the like flag are kept, and only the unknown fields are stripped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
