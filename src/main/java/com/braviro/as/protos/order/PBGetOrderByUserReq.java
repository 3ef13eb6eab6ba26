/*
 * Defines an immutable protobuf request that pairs a user id with a nested page message, built
 * through the nested Builder and encoded or decoded by the nested adapter. Decoding reads tags
 * into a fresh Builder and calls build, while newBuilder copies a message back into a builder for
 * editing. Tags other than 1 and 15 are kept as unknown bytes, re-emitted on encode and counted in
 * equals and hashCode.
 */
package com.braviro.as.protos.order;

import com.braviro.framework.protos.PBPagePara;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBGetOrderByUserReq extends Message<PBGetOrderByUserReq, PBGetOrderByUserReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBGetOrderByUserReq> ADAPTER = new ProtoAdapter_PBGetOrderByUserReq();

  public static final Integer DEFAULT_USERID = 0;

  /**
   * 场地账号id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer userId;

  @WireField(
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER",
      tag = 15
  )
  public final PBPagePara page;

  /**
   * Convenience form for a request with no unknown fields; it delegates with an empty ByteString.
   */
  public PBGetOrderByUserReq(Integer userId, PBPagePara page) {
    this(userId, page, ByteString.EMPTY);
  }

  public PBGetOrderByUserReq(Integer userId, PBPagePara page, ByteString unknownFields) {
    // ADAPTER is passed up so that the inherited serialisation methods use this class's codec.
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGetOrderByUserReq)) return false;
    PBGetOrderByUserReq o = (PBGetOrderByUserReq) other;
    // Unknown bytes are compared as well, so otherwise identical requests that differ only in
    // unrecognised tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field serves as a cache, where 0 means not yet computed; it is filled
    // on the first call and reused after that.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (page != null) builder.append(", page=").append(page);
    // With userId 5 and no page, ", userId=5" turns into "PBGetOrderByUserReq{userId=5}", because
    // the leading ", " is overwritten by the prefix.
    return builder.replace(0, 2, "PBGetOrderByUserReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBGetOrderByUserReq, Builder> {
    public Integer userId;

    public PBPagePara page;

    public Builder() {
    }

    /**
     * 场地账号id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBGetOrderByUserReq build() {
      // Pulls in any unknown fields added during decode or copied from an earlier message.
      return new PBGetOrderByUserReq(userId, page, buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBGetOrderByUserReq extends ProtoAdapter<PBGetOrderByUserReq> {
    public ProtoAdapter_PBGetOrderByUserReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGetOrderByUserReq.class);
    }

    @Override
    public int encodedSize(PBGetOrderByUserReq value) {
      // Tag 15 with length-delimited wire type still fits a one-byte key ((15 << 3) | 2 = 122,
      // below 128); a null page adds nothing.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + PBPagePara.ADAPTER.encodedSizeWithTag(15, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGetOrderByUserReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      PBPagePara.ADAPTER.encodeWithTag(writer, 15, value.page);
      // Unknown bytes go after the known fields so that unrecognised tags pass through unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGetOrderByUserReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1 at the end of this message; a repeated tag 1 or tag
      // 15 overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 15: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read by its wire type and kept as an unknown field rather than
            // being dropped.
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
    public PBGetOrderByUserReq redact(PBGetOrderByUserReq value) {
      // Only the nested page is redacted; userId is kept, and unknown bytes are cleared because
      // their content cannot be checked.
      Builder builder = value.newBuilder();
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
