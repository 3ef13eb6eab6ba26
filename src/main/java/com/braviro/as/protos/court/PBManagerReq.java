/*
 * Carries a user id and a field id as a protobuf message through the Wire library. It has
 * immutable fields, a Builder for construction and a nested adapter for the byte form. Both values
 * are unsigned 32-bit varints, at tags 1 and 2. Any other tag read by decode is kept as an unknown
 * field and written back after them by encode. Because newBuilder and build carry both values and
 * unknown fields, a decoded message can be edited and re-encoded without losing data it did not
 * recognize.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBManagerReq extends Message<PBManagerReq, PBManagerReq.Builder> {
  public static final ProtoAdapter<PBManagerReq> ADAPTER = new ProtoAdapter_PBManagerReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is substituted anywhere in this class, so a missing userId or fieldId stays
   * null rather than becoming 0.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_FIELDID = 0;

  /**
   * 用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 场地id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer fieldId;

  public PBManagerReq(Integer userId, Integer fieldId) {
    // Delegates with empty unknown fields, so only tags 1 and 2 can be encoded.
    this(userId, fieldId, ByteString.EMPTY);
  }

  public PBManagerReq(Integer userId, Integer fieldId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.fieldId = fieldId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.fieldId = fieldId;
    // Carrying unknown fields over keeps undeclared tags from a decoded message when it is
    // rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBManagerReq)) return false;
    PBManagerReq o = (PBManagerReq) other;
    // Unknown bytes are compared first, so equal ids with different unknown fields make unequal
    // messages.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(fieldId, o.fieldId);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field and recomputed while it reads 0. A null id contributes 0
    // before the next multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (fieldId != null ? fieldId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (fieldId != null) builder.append(", fieldId=").append(fieldId);
    // With only fieldId=3, the text ", fieldId=3" becomes PBManagerReq{fieldId=3}.
    return builder.replace(0, 2, "PBManagerReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBManagerReq, Builder> {
    public Integer userId;

    public Integer fieldId;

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
     * 场地id
     */
    public Builder fieldId(Integer fieldId) {
      this.fieldId = fieldId;
      return this;
    }

    @Override
    public PBManagerReq build() {
      // Unknown fields gathered by decode or newBuilder go into the new message, so they are
      // written out again by encode.
      return new PBManagerReq(userId, fieldId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBManagerReq extends ProtoAdapter<PBManagerReq> {
    public ProtoAdapter_PBManagerReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBManagerReq.class);
    }

    @Override
    public int encodedSize(PBManagerReq value) {
      // uint32 values are varint-encoded, so ids below 128 take one byte after a one-byte tag. For
      // example, userId=5 and fieldId=200 total 2 + 3 = 5 bytes, plus any unknown fields.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.fieldId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBManagerReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.fieldId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBManagerReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. Tags may arrive in any order, and a repeated tag
      // leaves its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.fieldId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognized tags are decoded raw according to their peeked encoding and stored so
            // encode can emit them again.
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
    public PBManagerReq redact(PBManagerReq value) {
      // Only unknown fields are dropped; both ids stay as they were.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
