/*
 * Carries a reply holding one optional unsigned 32-bit user id under tag 1, along with any unknown
 * fields kept from decoding. Callers fill a Builder, and build turns it into the immutable
 * message. ADAPTER writes the id before the unknown bytes and reads either back in any order. A
 * null id counts as absent in encoding, equals, the hash and toString.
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

public final class PBTeamAddMemberRsp extends Message<PBTeamAddMemberRsp, PBTeamAddMemberRsp.Builder> {
  public static final ProtoAdapter<PBTeamAddMemberRsp> ADAPTER = new ProtoAdapter_PBTeamAddMemberRsp();

  private static final long serialVersionUID = 0L;

  /**
   * This constant is not used by build or the constructors, so an unset id stays null.
   */
  public static final Integer DEFAULT_USERID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  public PBTeamAddMemberRsp(Integer userId) {
    this(userId, ByteString.EMPTY);
  }

  public PBTeamAddMemberRsp(Integer userId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies the current id and unknown bytes, so a changed copy can be built without touching
    // this instance.
    builder.userId = userId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamAddMemberRsp)) return false;
    PBTeamAddMemberRsp o = (PBTeamAddMemberRsp) other;
    // Null ids are equal to each other, and the unknown bytes must match as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    // The inherited cache field holds 0 until computed. For example, userId 4 gives u*37+4, where
    // u is the unknown-field hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // For userId 4, this appends ", userId=4", which the replace then turns into
    // "PBTeamAddMemberRsp{userId=4}". With no id, the output is "PBTeamAddMemberRsp{}".
    if (userId != null) builder.append(", userId=").append(userId);
    return builder.replace(0, 2, "PBTeamAddMemberRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTeamAddMemberRsp, Builder> {
    public Integer userId;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public PBTeamAddMemberRsp build() {
      return new PBTeamAddMemberRsp(userId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamAddMemberRsp extends ProtoAdapter<PBTeamAddMemberRsp> {
    ProtoAdapter_PBTeamAddMemberRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamAddMemberRsp.class);
    }

    @Override
    public int encodedSize(PBTeamAddMemberRsp value) {
      // A null id costs 0 bytes. For example, id 200 needs one key byte plus a two-byte varint, 3
      // in all.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamAddMemberRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      // Unknown bytes are written after tag 1, matching the sum in encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamAddMemberRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1. A second tag 1 overwrites the first value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Keeps an unrecognised tag's value under its wire type, so it is written back on
            // encode.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token from beginMessage to finish this nested message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBTeamAddMemberRsp redact(PBTeamAddMemberRsp value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are cleared, and userId is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
