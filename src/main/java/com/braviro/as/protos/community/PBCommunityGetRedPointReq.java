/*
 * Holds an immutable request with two optional unsigned 32-bit ids, a user id at tag 1 and a
 * community id at tag 2, using the Wire protobuf runtime. Values come in through the constructors
 * or the Builder, and newBuilder copies both ids and the unknown fields into a fresh Builder. The
 * nested adapter reads and writes the wire form, routing decoded values through a Builder. It
 * keeps unrecognized tags so they are written back on encode.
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

public final class PBCommunityGetRedPointReq extends Message<PBCommunityGetRedPointReq, PBCommunityGetRedPointReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBCommunityGetRedPointReq> ADAPTER = new ProtoAdapter_PBCommunityGetRedPointReq();

  /**
   * Reference values for callers only; nothing here replaces a null field with them.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_COMMUNITYID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer communityId;

  public PBCommunityGetRedPointReq(Integer userId, Integer communityId) {
    this(userId, communityId, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the bytes of tags this class does not know; the two-argument constructor
   * passes an empty ByteString.
   */
  public PBCommunityGetRedPointReq(Integer userId, Integer communityId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.communityId = communityId;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.communityId = communityId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCommunityGetRedPointReq)) return false;
    PBCommunityGetRedPointReq o = (PBCommunityGetRedPointReq) other;
    // Unknown fields count toward equality, so two requests with equal ids but different
    // unrecognized bytes differ; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(communityId, o.communityId);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result after the first call, with 0 meaning not yet
    // computed, so a hash that itself comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (communityId != null ? communityId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (communityId != null) builder.append(", communityId=").append(communityId);
    return builder.replace(0, 2, "PBCommunityGetRedPointReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBCommunityGetRedPointReq, Builder> {
    public Integer userId;

    public Integer communityId;

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder communityId(Integer communityId) {
      this.communityId = communityId;
      return this;
    }

    @Override
    public PBCommunityGetRedPointReq build() {
      return new PBCommunityGetRedPointReq(userId, communityId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBCommunityGetRedPointReq extends ProtoAdapter<PBCommunityGetRedPointReq> {
    public ProtoAdapter_PBCommunityGetRedPointReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCommunityGetRedPointReq.class);
    }

    @Override
    public int encodedSize(PBCommunityGetRedPointReq value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.communityId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCommunityGetRedPointReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.communityId);
      // Unknown fields go after tags 1 and 2, so re-encoding a decoded message keeps the
      // unrecognized data but can move it relative to the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCommunityGetRedPointReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.communityId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and stored on the
            // builder, so it survives a decode-encode round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this message's nesting
      // level.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBCommunityGetRedPointReq redact(PBCommunityGetRedPointReq value) {
      // Nothing is marked for redaction, so the result keeps both ids and loses only the unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
