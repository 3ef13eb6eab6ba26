/*
 * Carries a request to like one answer, as a protobuf message holding a user id and an answer id,
 * either of which may be null. The nested adapter turns the message into bytes and back. The
 * builder collects field values while decoding or editing, and build() turns them into the
 * immutable message. Tags the adapter does not recognise are kept as unknown fields and written
 * back out on encode, so data passes through unchanged.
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

/**
 * 对答案点赞
 */
public final class PBCommunityLikeAnswerReq extends Message<PBCommunityLikeAnswerReq, PBCommunityLikeAnswerReq.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * One shared codec for this message type, handed to the superclass in the constructor so that
   * every instance encodes through it.
   */
  public static final ProtoAdapter<PBCommunityLikeAnswerReq> ADAPTER = new ProtoAdapter_PBCommunityLikeAnswerReq();

  /**
   * These defaults are never applied in this class: a field absent from the wire stays null in the
   * decoded message.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Long DEFAULT_ANSWERID = 0L;

  /**
   * 用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 回答id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long answerId;

  public PBCommunityLikeAnswerReq(Integer userId, Long answerId) {
    this(userId, answerId, ByteString.EMPTY);
  }

  /**
   * userId is carried as UINT32 in a signed Integer, so a wire value above 2^31−1 appears here as
   * a negative number.
   */
  public PBCommunityLikeAnswerReq(Integer userId, Long answerId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.answerId = answerId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.answerId = answerId;
    // Copying the unknown bytes as well means that editing and rebuilding keeps any fields this
    // class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCommunityLikeAnswerReq)) return false;
    PBCommunityLikeAnswerReq o = (PBCommunityLikeAnswerReq) other;
    // Unknown bytes take part in equality, so two messages with the same ids but different unknown
    // fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(answerId, o.answerId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero means the hash has not been computed yet, and the result is cached in the inherited
    // field; a hash that really comes out as zero is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (answerId != null ? answerId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (answerId != null) builder.append(", answerId=").append(answerId);
    // Every appended part starts with ", ", and the replace swaps the first of these for the class
    // prefix. For example, userId=7 and answerId=42 give PBCommunityLikeAnswerReq{userId=7,
    // answerId=42}; with no fields set it gives PBCommunityLikeAnswerReq{}.
    return builder.replace(0, 2, "PBCommunityLikeAnswerReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBCommunityLikeAnswerReq extends ProtoAdapter<PBCommunityLikeAnswerReq> {
    public ProtoAdapter_PBCommunityLikeAnswerReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCommunityLikeAnswerReq.class);
    }

    @Override
    public int encodedSize(PBCommunityLikeAnswerReq value) {
      // Null fields add nothing to the size. For example, userId=5 costs 1 key byte plus 1 varint
      // byte, and answerId=300 costs 1 plus 2, for a total of 5 bytes plus any unknown bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.answerId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCommunityLikeAnswerReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.answerId);
      // Unknown fields go last, after the known tags, as the raw bytes captured during decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCommunityLikeAnswerReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; the token from beginMessage must be
      // passed to endMessage once the loop ends.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.answerId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unknown tag is read with the raw adapter for its wire type and kept, so that
            // encode can write it back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBCommunityLikeAnswerReq redact(PBCommunityLikeAnswerReq value) {
      Builder builder = value.newBuilder();
      // No field here is marked as redacted, so redaction only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBCommunityLikeAnswerReq, Builder> {
    public Integer userId;

    public Long answerId;

    public Builder() {
    }

    /**
     * 用户id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 回答id
     */
    public Builder answerId(Long answerId) {
      this.answerId = answerId;
      return this;
    }

    @Override
    public PBCommunityLikeAnswerReq build() {
      return new PBCommunityLikeAnswerReq(userId, answerId, super.buildUnknownFields());
    }
  }
}
