/*
 * Immutable protobuf request for Wire carrying an unsigned user id (tag 1), an avatar string (tag
 * 2) and a nickname string (tag 3). Instances come from the constructors or from Builder.build(),
 * and newBuilder gives back an editable copy. The nested adapter encodes the fields in tag order
 * and then appends the unknown-field bytes. During decoding it rebuilds the message through a
 * Builder and keeps tags it does not recognise as unknown fields.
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

public final class PBUserCompleteInfoReq extends Message<PBUserCompleteInfoReq, PBUserCompleteInfoReq.Builder> {
  /**
   * Every constructor hands this adapter to the Message superclass, so encoding an instance always
   * goes through it.
   */
  public static final ProtoAdapter<PBUserCompleteInfoReq> ADAPTER = new ProtoAdapter_PBUserCompleteInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are only declared: nothing here substitutes them, so an absent userId, avatar
   * or nickName remains null.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final String DEFAULT_AVATAR = "";

  public static final String DEFAULT_NICKNAME = "";

  /**
   * An unsigned value held in a signed Integer; values over 2147483647 appear negative.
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
  public final String avatar;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nickName;

  public PBUserCompleteInfoReq(Integer userId, String avatar, String nickName) {
    // Creates the message with an empty set of unknown fields.
    this(userId, avatar, nickName, ByteString.EMPTY);
  }

  public PBUserCompleteInfoReq(Integer userId, String avatar, String nickName, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.avatar = avatar;
    this.nickName = nickName;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.avatar = avatar;
    builder.nickName = nickName;
    // Unknown fields are copied along with the three declared fields, so a rebuilt copy encodes
    // the same extra tags.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserCompleteInfoReq)) return false;
    PBUserCompleteInfoReq o = (PBUserCompleteInfoReq) other;
    // Two requests with the same three fields are unequal if their unknown-field bytes differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(avatar, o.avatar)
        && Internal.equals(nickName, o.nickName);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is built from the unknown fields, then multiplied by 37 and added to each field's
    // hash in tag order, with 0 used for a null field. The result is cached in the inherited
    // field, and 0 means not yet computed.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
      result = result * 37 + (nickName != null ? nickName.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (avatar != null) builder.append(", avatar=").append(avatar);
    if (nickName != null) builder.append(", nickName=").append(nickName);
    // Only non-null fields are printed; with just avatar "a.png" set the result is
    // PBUserCompleteInfoReq{avatar=a.png}.
    return builder.replace(0, 2, "PBUserCompleteInfoReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBUserCompleteInfoReq extends ProtoAdapter<PBUserCompleteInfoReq> {
    public ProtoAdapter_PBUserCompleteInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserCompleteInfoReq.class);
    }

    @Override
    public int encodedSize(PBUserCompleteInfoReq value) {
      // Has to match what encode writes, because nested encodings use it as the length prefix;
      // userId 1, avatar "ab" and nickName null come to 2 + 4 + 0 = 6 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.avatar)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickName)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserCompleteInfoReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.avatar);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickName);
      // Appended last, so unknown tags follow the known fields on the wire whatever their original
      // position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserCompleteInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A field seen twice keeps its last value because each setter overwrites; the loop stops
      // when nextTag reports -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.avatar(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.nickName(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unknown tag's value is read according to its wire encoding and stored with that
            // encoding, so it can later be written back unchanged.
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
    public PBUserCompleteInfoReq redact(PBUserCompleteInfoReq value) {
      Builder builder = value.newBuilder();
      // Keeps userId, avatar and nickName, because none is marked for redaction; only the unknown
      // fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Collects field values before build(); null fields are left out of the encoded bytes.
   */
  public static final class Builder extends Message.Builder<PBUserCompleteInfoReq, Builder> {
    public Integer userId;

    public String avatar;

    public String nickName;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder avatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    public Builder nickName(String nickName) {
      this.nickName = nickName;
      return this;
    }

    @Override
    public PBUserCompleteInfoReq build() {
      // buildUnknownFields supplies the unknown tags gathered during decode or copied in by
      // newBuilder.
      return new PBUserCompleteInfoReq(userId, avatar, nickName, super.buildUnknownFields());
    }
  }
}
