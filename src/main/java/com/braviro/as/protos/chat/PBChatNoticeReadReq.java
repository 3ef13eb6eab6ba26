/*
 * Immutable two-field message, holding a uint32 user id at tag 1 and a string notice key at tag 2,
 * with a Builder and a protobuf codec. The adapter writes the set fields in tag order and then any
 * preserved unknown bytes. Its decode fills a Builder and keeps unrecognised tags as unknown
 * fields, so they are written back out on re-encoding. Equality and hashing cover both fields and
 * the unknown bytes.
 */
package com.braviro.as.protos.chat;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBChatNoticeReadReq extends Message<com.braviro.as.protos.chat.PBChatNoticeReadReq, com.braviro.as.protos.chat.PBChatNoticeReadReq.Builder> {
  public static final ProtoAdapter<com.braviro.as.protos.chat.PBChatNoticeReadReq> ADAPTER = new ProtoAdapter_PBChatNoticeReadReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_USERID = 0;

  public static final String DEFAULT_NOTICEKEY = "";

  /**
   * 用户Id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 通知Key
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String noticeKey;

  public PBChatNoticeReadReq(Integer userId, String noticeKey) {
    // Uses ByteString.EMPTY so that unknownFields() is never null for equals and hashCode.
    this(userId, noticeKey, ByteString.EMPTY);
  }

  public PBChatNoticeReadReq(Integer userId, String noticeKey, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.noticeKey = noticeKey;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.noticeKey = noticeKey;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBChatNoticeReadReq)) return false;
    PBChatNoticeReadReq o = (PBChatNoticeReadReq) other;
    // Unknown bytes count toward equality, so the same id and key decoded with an extra
    // unrecognised tag compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(noticeKey, o.noticeKey);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Worked example: with no unknown fields, userId 2 and a null noticeKey, the result is
      // 0*37+2 = 2, then 2*37+0 = 74.
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (noticeKey != null ? noticeKey.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (noticeKey != null) builder.append(", noticeKey=").append(noticeKey);
    // Drops the leading ", " in favour of the class name. A message with only noticeKey k prints
    // as PBChatNoticeReadReq{noticeKey=k}, with the key not quoted.
    return builder.replace(0, 2, "PBChatNoticeReadReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<com.braviro.as.protos.chat.PBChatNoticeReadReq, Builder> {
    public Integer userId;

    public String noticeKey;

    public Builder() {
    }

    /**
     * 用户Id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 通知Key
     */
    public Builder noticeKey(String noticeKey) {
      this.noticeKey = noticeKey;
      return this;
    }

    @Override
    public com.braviro.as.protos.chat.PBChatNoticeReadReq build() {
      return new com.braviro.as.protos.chat.PBChatNoticeReadReq(userId, noticeKey, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBChatNoticeReadReq extends ProtoAdapter<com.braviro.as.protos.chat.PBChatNoticeReadReq> {
    public ProtoAdapter_PBChatNoticeReadReq() {
      super(FieldEncoding.LENGTH_DELIMITED, com.braviro.as.protos.chat.PBChatNoticeReadReq.class);
    }

    @Override
    public int encodedSize(com.braviro.as.protos.chat.PBChatNoticeReadReq value) {
      // Null fields cost nothing. userId 5 costs 2 bytes: one key byte and one varint byte.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.noticeKey)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, com.braviro.as.protos.chat.PBChatNoticeReadReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.noticeKey);
      // Unknown bytes are appended after the known fields so that tags this class does not know
      // pass through.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public com.braviro.as.protos.chat.PBChatNoticeReadReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // uint32 is read into a Java int, so ids above 2147483647 arrive as negative values.
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.noticeKey(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Reads an unlisted tag raw according to its wire type and keeps it as an unknown
            // field instead of discarding it.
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
    public com.braviro.as.protos.chat.PBChatNoticeReadReq redact(com.braviro.as.protos.chat.PBChatNoticeReadReq value) {
      // Neither field is a nested message, so redaction only strips the unknown fields, and userId
      // and noticeKey are copied as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
