/*
 * Represents an immutable request holding a user ID and a match ID and converts it to and from
 * protobuf bytes with Wire. The nested Builder collects values, and build passes them with any
 * retained unknown fields to the full constructor. The nested adapter writes tags 1 and 3 and then
 * the unknown bytes; its decode fills a Builder, so a tag that never appears leaves that field
 * null.
 */
package com.braviro.as.protos.match;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBMatchDetailReq extends Message<PBMatchDetailReq, PBMatchDetailReq.Builder> {
  public static final ProtoAdapter<PBMatchDetailReq> ADAPTER = new ProtoAdapter_PBMatchDetailReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied anywhere in this class; a reader of an unset field gets null and must use these
   * zeros itself.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Long DEFAULT_MATCHID = 0L;

  /**
   * 用户ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 赛事ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long matchId;

  public PBMatchDetailReq(Integer userId, Long matchId) {
    this(userId, matchId, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps bytes of unrecognised tags so they are written back out on the next
   * encode.
   */
  public PBMatchDetailReq(Integer userId, Long matchId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.matchId = matchId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.matchId = matchId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchDetailReq)) return false;
    PBMatchDetailReq o = (PBMatchDetailReq) other;
    // Retained unknown bytes take part in equality along with both ids.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(matchId, o.matchId);
  }

  @Override
  public int hashCode() {
    // A result of 0 doubles as the not-yet-computed marker, so such a hash is recomputed on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (matchId != null ? matchId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (matchId != null) builder.append(", matchId=").append(matchId);
    // With only matchId=9 set, the leading ", " is replaced to give "PBMatchDetailReq{matchId=9}".
    return builder.replace(0, 2, "PBMatchDetailReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBMatchDetailReq, Builder> {
    public Integer userId;

    public Long matchId;

    public Builder() {
    }

    /**
     * 用户ID
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 赛事ID
     */
    public Builder matchId(Long matchId) {
      this.matchId = matchId;
      return this;
    }

    @Override
    public PBMatchDetailReq build() {
      return new PBMatchDetailReq(userId, matchId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBMatchDetailReq extends ProtoAdapter<PBMatchDetailReq> {
    public ProtoAdapter_PBMatchDetailReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchDetailReq.class);
    }

    @Override
    public int encodedSize(PBMatchDetailReq value) {
      // Only null is skipped, so userId=0 still costs 2 bytes, while matchId=128 needs a two-byte
      // varint and costs 3.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.matchId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchDetailReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.matchId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchDetailReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          // UINT64 lands in a Java long, so values from 2^63 upward read as negative; a repeated
          // tag keeps the last value.
          case 3: builder.matchId(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags, such as 2, are stored as unknown fields with their wire type so
            // encode can reproduce them.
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
    public PBMatchDetailReq redact(PBMatchDetailReq value) {
      // Both ids are kept because neither is marked for redaction; only the unknown fields are
      // removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
