/*
 * Immutable protobuf message for the Wire runtime that carries an unsigned user id under tag 1 and
 * a nickname string under tag 2. Callers build instances through the constructors or the nested
 * Builder. The nested adapter turns instances into wire bytes and back. Fields with tags it does
 * not know are kept in the message's unknown-field bytes, so they survive a decode and re-encode
 * round trip.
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

public final class PBUserBgUpdateName extends Message<PBUserBgUpdateName, PBUserBgUpdateName.Builder> {
  /**
   * One shared adapter; every instance passes it to the Message superclass, which uses it to
   * encode the instance.
   */
  public static final ProtoAdapter<PBUserBgUpdateName> ADAPTER = new ProtoAdapter_PBUserBgUpdateName();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the Builder apply these defaults, so an unset field stays null
   * rather than 0 or "".
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final String DEFAULT_NICKNAME = "";

  /**
   * The unsigned 32-bit value is held in a signed Integer, so numbers above 2147483647 read back
   * as negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nickName;

  public PBUserBgUpdateName(Integer userId, String nickName) {
    // Convenience form with no unknown fields attached.
    this(userId, nickName, ByteString.EMPTY);
  }

  public PBUserBgUpdateName(Integer userId, String nickName, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.nickName = nickName;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.nickName = nickName;
    // Copying the unknown fields keeps them when a caller edits a copy and rebuilds it, while this
    // instance stays unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserBgUpdateName)) return false;
    PBUserBgUpdateName o = (PBUserBgUpdateName) other;
    // Unknown-field bytes take part in equality, so two messages with the same userId and nickName
    // can still differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(nickName, o.nickName);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cached hash as not yet computed; a hash that really comes out as 0 is simply
    // recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (nickName != null) builder.append(", nickName=").append(nickName);
    // Each present field adds a leading ", " and this replace swaps the first one for the class
    // prefix; with userId 7 and nickName null the result is PBUserBgUpdateName{userId=7}.
    return builder.replace(0, 2, "PBUserBgUpdateName{").append('}').toString();
  }

  static final class ProtoAdapter_PBUserBgUpdateName extends ProtoAdapter<PBUserBgUpdateName> {
    public ProtoAdapter_PBUserBgUpdateName() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserBgUpdateName.class);
    }

    @Override
    public int encodedSize(PBUserBgUpdateName value) {
      // Must agree byte for byte with encode, since the size becomes the length prefix when this
      // message is nested; userId 300 costs 3 bytes (1 tag byte plus a 2-byte varint) and nickName
      // "abc" costs 5.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickName)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserBgUpdateName value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickName);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserBgUpdateName decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes of this message are used up; if a tag repeats, the later
      // value overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.nickName(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire encoding and stored
            // rather than skipped.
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
    public PBUserBgUpdateName redact(PBUserBgUpdateName value) {
      Builder builder = value.newBuilder();
      // Both declared fields are kept; only the unknown-field bytes are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBUserBgUpdateName, Builder> {
    public Integer userId;

    public String nickName;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder nickName(String nickName) {
      this.nickName = nickName;
      return this;
    }

    @Override
    public PBUserBgUpdateName build() {
      // Passes on whatever unknown fields were collected during decode or copied in by newBuilder.
      return new PBUserBgUpdateName(userId, nickName, super.buildUnknownFields());
    }
  }
}
