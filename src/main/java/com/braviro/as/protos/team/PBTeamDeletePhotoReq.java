/*
 * Holds two nullable unsigned 32-bit ids, photoId under tag 1 and userId under tag 2, in an
 * immutable Wire protobuf message. A Builder collects the values and build() fixes them. ADAPTER
 * encodes each set id as a key plus varint, followed by any preserved unknown bytes, and decode
 * reverses this into a new Builder. Equality and hashing cover both ids and the unknown bytes.
 */
package com.braviro.as.protos.team;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBTeamDeletePhotoReq extends Message<PBTeamDeletePhotoReq, PBTeamDeletePhotoReq.Builder> {
  /**
   * Shared adapter passed to Message in the constructor; sizing, encoding and decoding all go
   * through it.
   */
  public static final ProtoAdapter<PBTeamDeletePhotoReq> ADAPTER = new ProtoAdapter_PBTeamDeletePhotoReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PHOTOID = 0;

  public static final Integer DEFAULT_USERID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer photoId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  public PBTeamDeletePhotoReq(Integer photoId, Integer userId) {
    this(photoId, userId, ByteString.EMPTY);
  }

  /**
   * No validation happens here: a null id marks the field as absent, and unknownFields must
   * already be an encoded run of tagged fields.
   */
  public PBTeamDeletePhotoReq(Integer photoId, Integer userId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.photoId = photoId;
    this.userId = userId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.photoId = photoId;
    builder.userId = userId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamDeletePhotoReq)) return false;
    PBTeamDeletePhotoReq o = (PBTeamDeletePhotoReq) other;
    // Unknown bytes are compared first. A null id and an id of 0 count as different.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(photoId, o.photoId)
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    // Reads the hash cached in Message, where 0 means not computed yet, so a true hash of 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (photoId != null ? photoId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (photoId != null) builder.append(", photoId=").append(photoId);
    if (userId != null) builder.append(", userId=").append(userId);
    // For photoId=7 and userId null the result is PBTeamDeletePhotoReq{photoId=7}; replace removes
    // the ", " that the first present field added.
    return builder.replace(0, 2, "PBTeamDeletePhotoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTeamDeletePhotoReq, Builder> {
    public Integer photoId;

    public Integer userId;

    public Builder() {
    }

    public Builder photoId(Integer photoId) {
      this.photoId = photoId;
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public PBTeamDeletePhotoReq build() {
      // Includes the unknown fields gathered by decode or carried over by newBuilder.
      return new PBTeamDeletePhotoReq(photoId, userId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamDeletePhotoReq extends ProtoAdapter<PBTeamDeletePhotoReq> {
    public ProtoAdapter_PBTeamDeletePhotoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamDeletePhotoReq.class);
    }

    @Override
    public int encodedSize(PBTeamDeletePhotoReq value) {
      // Both tags are below 16, so each present id costs one key byte plus its varint: photoId=7
      // and userId=300 give (1+1)+(1+2)=5 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.photoId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamDeletePhotoReq value) throws IOException {
      // Null ids write nothing, and the unknown bytes follow both known fields.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.photoId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamDeletePhotoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag gives -1 at the end of the message; a repeated tag replaces the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.photoId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored, so
            // encoding the message again writes them back.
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
    public PBTeamDeletePhotoReq redact(PBTeamDeletePhotoReq value) {
      // Only the unknown fields are stripped; both ids stay in the redacted copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
