/*
 * Holds two unsigned 32-bit user IDs as an immutable Wire message: userId under tag 1 and
 * followUserId under tag 2. The ADAPTER sizes, writes and reads both tags in the same order. It
 * keeps unrecognised tags as unknownFields, which newBuilder copies and encode writes back
 * unchanged.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBUserFollowUserReq extends Message<PBUserFollowUserReq, PBUserFollowUserReq.Builder> {
  public static final ProtoAdapter<PBUserFollowUserReq> ADAPTER = new ProtoAdapter_PBUserFollowUserReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never used by the constructor, the Builder or the decoder, so an absent ID
   * stays null.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_FOLLOWUSERID = 0;

  /**
   * Held as a signed Integer, so wire values above 2147483647 read back as negative numbers.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer userId;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer followUserId;

  public PBUserFollowUserReq(Integer userId, Integer followUserId) {
    this(userId, followUserId, ByteString.EMPTY);
  }

  /**
   * Stores unknownFields so that re-encoding reproduces tags this class does not define.
   */
  public PBUserFollowUserReq(Integer userId, Integer followUserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.followUserId = followUserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.followUserId = followUserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserFollowUserReq)) return false;
    PBUserFollowUserReq o = (PBUserFollowUserReq) other;
    // Equality covers the unknown bytes as well as both IDs, and Internal.equals compares each ID
    // null-safely.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(followUserId, o.followUserId);
  }

  @Override
  public int hashCode() {
    // Reuses the value cached in the inherited hashCode field, treating 0 as not yet computed. A
    // null ID contributes 0 before the next multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (followUserId != null ? followUserId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (followUserId != null) builder.append(", followUserId=").append(followUserId);
    // With userId=1 and followUserId=2 the buffer holds ", userId=1, followUserId=2", and the
    // replace turns it into PBUserFollowUserReq{userId=1, followUserId=2}.
    return builder.replace(0, 2, "PBUserFollowUserReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBUserFollowUserReq extends ProtoAdapter<PBUserFollowUserReq> {
    public ProtoAdapter_PBUserFollowUserReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserFollowUserReq.class);
    }

    @Override
    public int encodedSize(PBUserFollowUserReq value) {
      // With userId=1 and followUserId=300 the size is 2 + 3 = 5 bytes, plus the unknown bytes. A
      // null ID adds nothing.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.followUserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserFollowUserReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.followUserId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserFollowUserReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until -1, the end of the message, and a repeated tag keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.followUserId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is decoded by its wire type and kept, so it is written back later.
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
    public PBUserFollowUserReq redact(PBUserFollowUserReq value) {
      Builder builder = value.newBuilder();
      // Clears only the unknown fields, and both IDs survive redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBUserFollowUserReq, Builder> {
    public Integer userId;

    public Integer followUserId;

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder followUserId(Integer followUserId) {
      this.followUserId = followUserId;
      return this;
    }

    @Override
    public PBUserFollowUserReq build() {
      // No field is required, so build() succeeds even with both IDs null.
      return new PBUserFollowUserReq(userId, followUserId, super.buildUnknownFields());
    }
  }
}
