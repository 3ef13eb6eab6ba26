/*
 * Defines an immutable Wire protobuf message that carries a topic id and a user id. Callers change
 * it through Builder: newBuilder copies the current values into a builder, and build() makes a new
 * message from it. The nested adapter writes topicId as tag 1 (uint64) and userId as tag 2
 * (uint32). It reads those tags back in any order and keeps tags it does not recognize as unknown
 * fields, so they survive a decode and re-encode.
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

public final class PBAppDeleteTopicReq extends Message<PBAppDeleteTopicReq, PBAppDeleteTopicReq.Builder> {
  /**
   * Every constructor hands this one shared adapter to the superclass, and encoding, decoding and
   * redaction all go through it.
   */
  public static final ProtoAdapter<PBAppDeleteTopicReq> ADAPTER = new ProtoAdapter_PBAppDeleteTopicReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied by the constructors, so an unset field stays null and is left
   * out of the encoded bytes rather than written as zero.
   */
  public static final Long DEFAULT_TOPICID = 0L;

  public static final Integer DEFAULT_USERID = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 1
  )
  public final Long topicId;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer userId;

  public PBAppDeleteTopicReq(Long topicId, Integer userId) {
    // The message starts with no unknown fields, so it encodes only its two declared tags.
    this(topicId, userId, ByteString.EMPTY);
  }

  public PBAppDeleteTopicReq(Long topicId, Integer userId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.topicId = topicId;
    this.userId = userId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.topicId = topicId;
    builder.userId = userId;
    // Retained unknown fields are copied too, so newBuilder().build() gives a message equal to
    // this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBAppDeleteTopicReq)) return false;
    PBAppDeleteTopicReq o = (PBAppDeleteTopicReq) other;
    // Unknown fields take part in equality, so two messages with the same ids but different
    // unrecognized tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(topicId, o.topicId)
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field from Message in which zero means "not computed", so a hash that
    // really works out to zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example with topicId 5 and userId 7, where h is the hash of the unknown fields: after this
      // line result is h*37+5, and after the next it is (h*37+5)*37+7.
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
    // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first prefix for
    // the class name, so topicId=5 alone prints PBAppDeleteTopicReq{topicId=5}. With both fields
    // null, the empty buffer becomes PBAppDeleteTopicReq{}.
    return builder.replace(0, 2, "PBAppDeleteTopicReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBAppDeleteTopicReq, Builder> {
    public Long topicId;

    public Integer userId;

    public Builder() {
    }

    public Builder topicId(Long topicId) {
      this.topicId = topicId;
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public PBAppDeleteTopicReq build() {
      return new PBAppDeleteTopicReq(topicId, userId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBAppDeleteTopicReq extends ProtoAdapter<PBAppDeleteTopicReq> {
    public ProtoAdapter_PBAppDeleteTopicReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBAppDeleteTopicReq.class);
    }

    @Override
    public int encodedSize(PBAppDeleteTopicReq value) {
      // A null field adds zero bytes here and writes nothing in encode, so the two methods stay in
      // step.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.topicId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBAppDeleteTopicReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.topicId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBAppDeleteTopicReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage. If a tag repeats, the
      // later value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.topicId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and kept in the
            // builder instead of being dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must get the token from beginMessage so the reader goes back to the enclosing
      // message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBAppDeleteTopicReq redact(PBAppDeleteTopicReq value) {
      // Both ids are kept as they are, and only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
