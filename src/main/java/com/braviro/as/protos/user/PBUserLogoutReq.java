/*
 * Defines the logout request as a Wire message holding one optional user id, with a Builder for
 * construction and an adapter that encodes the id as protobuf field 1 and decodes it back, keeping
 * any other tags as unknown bytes.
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

/**
 * 登出请求
 */
public final class PBUserLogoutReq extends Message<PBUserLogoutReq, PBUserLogoutReq.Builder> {
  public static final ProtoAdapter<PBUserLogoutReq> ADAPTER = new ProtoAdapter_PBUserLogoutReq();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing shown here applies this default; a request built without a user id has userId null and
   * encodes no field 1.
   */
  public static final Integer DEFAULT_USERID = 0;

  /**
   * UINT32 is held in a signed Integer: a wire value of 3,000,000,000 decodes as -1,294,967,296,
   * and that negative value is written back as the same 32 bits.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  public PBUserLogoutReq(Integer userId) {
    this(userId, ByteString.EMPTY);
  }

  public PBUserLogoutReq(Integer userId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserLogoutReq)) return false;
    PBUserLogoutReq o = (PBUserLogoutReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId);
  }

  /**
   * Computes the hash once and caches it in the inherited field, with 0 meaning not yet computed.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * With userId null nothing is appended, and replace on the empty builder still yields
   * PBUserLogoutReq{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    return builder.replace(0, 2, "PBUserLogoutReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBUserLogoutReq, Builder> {
    public Integer userId;

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public PBUserLogoutReq build() {
      return new PBUserLogoutReq(userId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBUserLogoutReq extends ProtoAdapter<PBUserLogoutReq> {
    public ProtoAdapter_PBUserLogoutReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserLogoutReq.class);
    }

    @Override
    public int encodedSize(PBUserLogoutReq value) {
      // For example, userId 300 costs 3 bytes, one for the tag and two for the varint, plus any
      // unknown bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserLogoutReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserLogoutReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag signals the end of this message; a repeated tag 1 keeps the last
      // value, and other tags go to the unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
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
    public PBUserLogoutReq redact(PBUserLogoutReq value) {
      // Removes only the unknown fields; userId is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
