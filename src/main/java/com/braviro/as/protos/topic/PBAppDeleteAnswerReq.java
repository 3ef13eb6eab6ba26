/*
 * Carries a request naming one answer id and one user id as a Wire protobuf message. The adapter
 * writes the two fields under tags 1 and 2, reads them back through a Builder while keeping any
 * other tags as unknown fields, and redact only strips those unknown fields because there are no
 * nested messages. Either field may be null, and a null field is left out of the encoded bytes.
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

/**
 * 删除回答
 */
public final class PBAppDeleteAnswerReq extends Message<PBAppDeleteAnswerReq, PBAppDeleteAnswerReq.Builder> {
  public static final ProtoAdapter<PBAppDeleteAnswerReq> ADAPTER = new ProtoAdapter_PBAppDeleteAnswerReq();

  private static final long serialVersionUID = 0L;

  /**
   * decode does not apply these values; an absent field stays null in the built request.
   */
  public static final Long DEFAULT_ANSWERID = 0L;

  public static final Integer DEFAULT_USERID = 0;

  /**
   * UINT64 held in a Long, and userId below is UINT32 held in an Integer; wire values above
   * Long.MAX_VALUE or Integer.MAX_VALUE read back as negative numbers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long answerId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  public PBAppDeleteAnswerReq(Long answerId, Integer userId) {
    this(answerId, userId, ByteString.EMPTY);
  }

  /**
   * Stores both ids as given with no checks; the two-argument form passes ByteString.EMPTY for the
   * unknown fields.
   */
  public PBAppDeleteAnswerReq(Long answerId, Integer userId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.answerId = answerId;
    this.userId = userId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.answerId = answerId;
    builder.userId = userId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBAppDeleteAnswerReq)) return false;
    PBAppDeleteAnswerReq o = (PBAppDeleteAnswerReq) other;
    // Unknown fields count toward equality, and Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(answerId, o.answerId)
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    // Lazily cached in the field inherited from Message, where 0 means not yet computed; valid
    // because both fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (answerId != null ? answerId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (answerId != null) builder.append(", answerId=").append(answerId);
    if (userId != null) builder.append(", userId=").append(userId);
    // With only userId 7 set the buffer is ", userId=7", which the replace turns into
    // "PBAppDeleteAnswerReq{userId=7}".
    return builder.replace(0, 2, "PBAppDeleteAnswerReq{").append('}').toString();
  }

  /**
   * Setters only store and chain; nothing is checked, so build() accepts null ids.
   */
  public static final class Builder extends Message.Builder<PBAppDeleteAnswerReq, Builder> {
    public Long answerId;

    public Integer userId;

    public Builder answerId(Long answerId) {
      this.answerId = answerId;
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public PBAppDeleteAnswerReq build() {
      return new PBAppDeleteAnswerReq(answerId, userId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBAppDeleteAnswerReq extends ProtoAdapter<PBAppDeleteAnswerReq> {
    public ProtoAdapter_PBAppDeleteAnswerReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBAppDeleteAnswerReq.class);
    }

    @Override
    public int encodedSize(PBAppDeleteAnswerReq value) {
      // Must match what encode writes; a null id adds 0 bytes because the Wire adapters skip
      // nulls.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.answerId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBAppDeleteAnswerReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.answerId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBAppDeleteAnswerReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; a repeated tag overwrites the earlier value, so the last
      // occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.answerId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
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
    public PBAppDeleteAnswerReq redact(PBAppDeleteAnswerReq value) {
      // Copies via newBuilder and clears only the unknown fields; both ids are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
