/*
 * Holds a protobuf response message with one optional PBUser at tag 1, plus the raw bytes of any
 * fields the decoder did not recognize, so that re-encoding keeps them. The nested ADAPTER
 * measures, writes, reads and redacts the message. Builder gathers field values while decoding and
 * when copying through newBuilder, and build() turns them into an immutable instance.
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

public final class PBUserBasicInfoRsp extends Message<PBUserBasicInfoRsp, PBUserBasicInfoRsp.Builder> {
  /**
   * The shared adapter is passed to the Message superclass, and other code uses it to encode and
   * decode this type.
   */
  public static final ProtoAdapter<PBUserBasicInfoRsp> ADAPTER = new ProtoAdapter_PBUserBasicInfoRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 has to match the tag the adapter uses in encodedSize, encode and decode.
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser user;

  public PBUserBasicInfoRsp(PBUser user) {
    this(user, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the encoded bytes of tags the decoder did not recognize, and
   * ByteString.EMPTY when there are none.
   */
  public PBUserBasicInfoRsp(PBUser user, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user = user;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user = user;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserBasicInfoRsp)) return false;
    PBUserBasicInfoRsp o = (PBUserBasicInfoRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user, o.user);
  }

  @Override
  public int hashCode() {
    // The hashCode field comes from Message and caches the result, with 0 meaning not yet
    // computed; a hash that really works out to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user != null ? user.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user != null) builder.append(", user=").append(user);
    // Each appended field starts with ", ", and replace(0, 2, ...) swaps the first one for the
    // class prefix: a set user gives "PBUserBasicInfoRsp{user=...}", and with no user the empty
    // builder becomes "PBUserBasicInfoRsp{}".
    return builder.replace(0, 2, "PBUserBasicInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBUserBasicInfoRsp, Builder> {
    public PBUser user;

    public Builder() {
    }

    public Builder user(PBUser user) {
      this.user = user;
      return this;
    }

    @Override
    public PBUserBasicInfoRsp build() {
      return new PBUserBasicInfoRsp(user, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBUserBasicInfoRsp extends ProtoAdapter<PBUserBasicInfoRsp> {
    ProtoAdapter_PBUserBasicInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserBasicInfoRsp.class);
    }

    @Override
    public int encodedSize(PBUserBasicInfoRsp value) {
      return PBUser.ADAPTER.encodedSizeWithTag(1, value.user)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserBasicInfoRsp value) throws IOException {
      PBUser.ADAPTER.encodeWithTag(writer, 1, value.user);
      // Unknown fields are written after the known ones, so a decode-then-encode round trip keeps
      // bytes this type does not understand.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserBasicInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks the nested message's bounds and has to be passed back to
      // endMessage once nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user(PBUser.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire encoding and then
            // stored on the builder rather than skipped.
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
    public PBUserBasicInfoRsp redact(PBUserBasicInfoRsp value) {
      Builder builder = value.newBuilder();
      // The nested user is redacted through its own adapter, and unknown fields are dropped
      // because their contents cannot be checked.
      if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
