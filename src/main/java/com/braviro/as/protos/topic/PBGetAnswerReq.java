/*
 * Holds a request with two optional ids, an unsigned 64-bit answer id and an unsigned 32-bit user
 * id, and converts it to and from protobuf bytes with the Wire library. Callers make the immutable
 * message through Builder or a constructor, and the nested adapter, published as ADAPTER, sizes,
 * writes, reads and redacts it. Decoding fills a Builder tag by tag and ends in build, so both
 * paths meet in the three-argument constructor. Tags this class does not know are kept as unknown
 * fields, so reading bytes and writing them back keeps that data.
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
 * 获取问答详情 req
 */
public final class PBGetAnswerReq extends Message<PBGetAnswerReq, PBGetAnswerReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBGetAnswerReq> ADAPTER = new ProtoAdapter_PBGetAnswerReq();

  /**
   * Zero value of the field's type; neither constructor substitutes it, so an answerId absent from
   * the input stays null.
   */
  public static final Long DEFAULT_ANSWERID = 0L;

  public static final Integer DEFAULT_USERID = 0;

  /**
   * 问答主键 id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long answerId;

  /**
   * Tag 2, written as an unsigned varint; like answerId it is null when the sender left it out.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  public PBGetAnswerReq(Long answerId, Integer userId) {
    // Starts with no unknown fields, as for a request built in code rather than read from bytes.
    this(answerId, userId, ByteString.EMPTY);
  }

  public PBGetAnswerReq(Long answerId, Integer userId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.answerId = answerId;
    this.userId = userId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.answerId = answerId;
    builder.userId = userId;
    // Copying the unknown fields keeps data from unrecognized tags when the builder is used to
    // rebuild the message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGetAnswerReq)) return false;
    PBGetAnswerReq o = (PBGetAnswerReq) other;
    // Unknown fields count too, so two requests with the same ids but different extra tags are not
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(answerId, o.answerId)
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message in which 0 means not yet computed; a hash
    // that really comes out as 0 is recomputed on every call.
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
    // Each present field adds a leading ", " and replace swaps those two chars for the class name:
    // answerId=5, userId=7 gives "PBGetAnswerReq{answerId=5, userId=7}", and with both null the
    // empty buffer becomes "PBGetAnswerReq{}".
    return builder.replace(0, 2, "PBGetAnswerReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBGetAnswerReq, Builder> {
    public Long answerId;

    public Integer userId;

    public Builder() {
    }

    /**
     * 问答主键 id
     */
    public Builder answerId(Long answerId) {
      this.answerId = answerId;
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public PBGetAnswerReq build() {
      // Nothing is checked here, so a request with null ids builds without error.
      return new PBGetAnswerReq(answerId, userId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBGetAnswerReq extends ProtoAdapter<PBGetAnswerReq> {
    public ProtoAdapter_PBGetAnswerReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGetAnswerReq.class);
    }

    @Override
    public int encodedSize(PBGetAnswerReq value) {
      // A null field adds 0 bytes; answerId 300 costs one key byte plus two varint bytes, 3 in
      // all, and userId below 128 costs 2.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.answerId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGetAnswerReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.answerId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      // Unknown fields are appended after the known tags, exactly as they were stored.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGetAnswerReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag gives -1 at the end of this message; if a tag appears twice, the later value
      // overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.answerId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read raw by their wire encoding and stored, so they survive a
            // later encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with beginMessage through the same token to close this message's scope in the
      // reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBGetAnswerReq redact(PBGetAnswerReq value) {
      Builder builder = value.newBuilder();
      // Neither id is marked for redaction, so only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
