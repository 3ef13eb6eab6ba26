/*
 * Wraps one optional string, mobile, under tag 1 as an immutable Wire message. Instances are made
 * directly or through the Builder. The shared ADAPTER sizes, writes and reads that single tag and
 * carries any unrecognised tags along as unknownFields, so they are written back unchanged.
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

public final class PBUserGetByMobileReq extends Message<PBUserGetByMobileReq, PBUserGetByMobileReq.Builder> {
  public static final ProtoAdapter<PBUserGetByMobileReq> ADAPTER = new ProtoAdapter_PBUserGetByMobileReq();

  private static final long serialVersionUID = 0L;

  /**
   * DEFAULT_MOBILE is not applied by the constructor, the Builder or the decoder, so a message
   * without tag 1 has mobile null.
   */
  public static final String DEFAULT_MOBILE = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String mobile;

  public PBUserGetByMobileReq(String mobile) {
    this(mobile, ByteString.EMPTY);
  }

  /**
   * unknownFields comes from decode or newBuilder, and the one-argument constructor passes
   * ByteString.EMPTY.
   */
  public PBUserGetByMobileReq(String mobile, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.mobile = mobile;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mobile = mobile;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserGetByMobileReq)) return false;
    PBUserGetByMobileReq o = (PBUserGetByMobileReq) other;
    // A null mobile equals only another null mobile, and the unknown bytes must match as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(mobile, o.mobile);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (mobile != null) builder.append(", mobile=").append(mobile);
    // For mobile=12345 this yields PBUserGetByMobileReq{mobile=12345}, and with mobile null the
    // empty buffer gives PBUserGetByMobileReq{}.
    return builder.replace(0, 2, "PBUserGetByMobileReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBUserGetByMobileReq extends ProtoAdapter<PBUserGetByMobileReq> {
    public ProtoAdapter_PBUserGetByMobileReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserGetByMobileReq.class);
    }

    @Override
    public int encodedSize(PBUserGetByMobileReq value) {
      // The string is length-delimited UTF-8, so mobile "12345" costs 1 key byte, 1 length byte
      // and 5 data bytes, 7 in all. A null mobile costs 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.mobile)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserGetByMobileReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mobile);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserGetByMobileReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1, and if tag 1 appears twice the last string wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is kept raw so that encode writes it back.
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
    public PBUserGetByMobileReq redact(PBUserGetByMobileReq value) {
      Builder builder = value.newBuilder();
      // The mobile value is kept, and only the unknown fields are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBUserGetByMobileReq, Builder> {
    public String mobile;

    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    @Override
    public PBUserGetByMobileReq build() {
      return new PBUserGetByMobileReq(mobile, super.buildUnknownFields());
    }
  }
}
