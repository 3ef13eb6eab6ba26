/*
 * Holds a request with two optional unsigned 32-bit ids: userId under tag 1 and infoUserId under
 * tag 2. Both are null when unset. A Builder collects them, build makes the immutable message, and
 * ADAPTER encodes tag 1, tag 2, then the retained unknown bytes. Decoding accepts the tags in any
 * order and keeps unrecognised tags as unknown fields. equals and the cached hash combine both ids
 * with those bytes.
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

public final class PBUserBasicInfoReq extends Message<PBUserBasicInfoReq, PBUserBasicInfoReq.Builder> {
  public static final ProtoAdapter<PBUserBasicInfoReq> ADAPTER = new ProtoAdapter_PBUserBasicInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is read by build or the constructors, so unset ids remain null.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_INFOUSERID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer infoUserId;

  public PBUserBasicInfoReq(Integer userId, Integer infoUserId) {
    this(userId, infoUserId, ByteString.EMPTY);
  }

  /**
   * Stores both ids as given, with no null or range check.
   */
  public PBUserBasicInfoReq(Integer userId, Integer infoUserId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.infoUserId = infoUserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.infoUserId = infoUserId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserBasicInfoReq)) return false;
    PBUserBasicInfoReq o = (PBUserBasicInfoReq) other;
    // Both ids and the unknown bytes must match. Two null ids count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(infoUserId, o.infoUserId);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed. For example,
    // userId 1 and infoUserId 2 give (u*37+1)*37+2, where u is the unknown-field hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (infoUserId != null ? infoUserId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // For userId 1 and infoUserId 2, this builds ", userId=1, infoUserId=2", and the replace turns
    // it into "PBUserBasicInfoReq{userId=1, infoUserId=2}".
    if (userId != null) builder.append(", userId=").append(userId);
    if (infoUserId != null) builder.append(", infoUserId=").append(infoUserId);
    return builder.replace(0, 2, "PBUserBasicInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBUserBasicInfoReq, Builder> {
    public Integer userId;

    public Integer infoUserId;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder infoUserId(Integer infoUserId) {
      this.infoUserId = infoUserId;
      return this;
    }

    @Override
    public PBUserBasicInfoReq build() {
      // The builder's public fields go into the message unchanged, nulls included.
      return new PBUserBasicInfoReq(userId, infoUserId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBUserBasicInfoReq extends ProtoAdapter<PBUserBasicInfoReq> {
    ProtoAdapter_PBUserBasicInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserBasicInfoReq.class);
    }

    @Override
    public int encodedSize(PBUserBasicInfoReq value) {
      // Null ids add nothing. For example, userId 1 and infoUserId 2 each cost a key byte and a
      // one-byte varint, 4 bytes before unknown fields.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.infoUserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserBasicInfoReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.infoUserId);
      // The order is tag 1, tag 2, then unknown bytes, and encodedSize must sum the same parts.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserBasicInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1. A repeated tag replaces the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.infoUserId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for the peeked wire type consumes an unrecognised value and keeps it
            // for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with the token from beginMessage to close this message's scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBUserBasicInfoReq redact(PBUserBasicInfoReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed, and both ids stay in the result.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
