/*
 * Defines the request message that carries a user id and an activity id to fetch apply details, as
 * an immutable Wire protobuf message with its own codec. It follows the same flow as other Wire
 * messages: the Builder is filled by callers or by the decode loop, build() freezes the values
 * with any unknown wire bytes, and the adapter sizes, writes and reads the two fields and then
 * those bytes.
 */
package com.braviro.as.protos.activity;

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
 * 获取申报详情
 */
public final class PBActivityApplyDetailReq extends Message<PBActivityApplyDetailReq, PBActivityApplyDetailReq.Builder> {
  /**
   * The codec is passed to Message so instances can serialise themselves.
   */
  public static final ProtoAdapter<PBActivityApplyDetailReq> ADAPTER = new ProtoAdapter_PBActivityApplyDetailReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the code shown here, so unset ids stay null.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_ACTIVITYID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * The field numbers are 1 and 3. Data arriving under tag 2 falls to the decoder's default branch
   * and is kept only as an unknown field.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer activityId;

  /**
   * Messages built in code start with no unknown bytes.
   */
  public PBActivityApplyDetailReq(Integer userId, Integer activityId) {
    this(userId, activityId, ByteString.EMPTY);
  }

  public PBActivityApplyDetailReq(Integer userId, Integer activityId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.activityId = activityId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.activityId = activityId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBActivityApplyDetailReq)) return false;
    PBActivityApplyDetailReq o = (PBActivityApplyDetailReq) other;
    // Unrecognised bytes count toward equality, and null ids compare equal to null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(activityId, o.activityId);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed. For example,
    // with userId 7 and activityId null, the result is unknownFields().hashCode()*37*37 + 7*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (activityId != null ? activityId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (activityId != null) builder.append(", activityId=").append(activityId);
    // Removes the leading ", " and adds the type name, so an empty request prints
    // "PBActivityApplyDetailReq{}".
    return builder.replace(0, 2, "PBActivityApplyDetailReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBActivityApplyDetailReq, Builder> {
    public Integer userId;

    public Integer activityId;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder activityId(Integer activityId) {
      this.activityId = activityId;
      return this;
    }

    @Override
    public PBActivityApplyDetailReq build() {
      // Attaches the unknown fields gathered during decoding or copied by newBuilder.
      return new PBActivityApplyDetailReq(userId, activityId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBActivityApplyDetailReq extends ProtoAdapter<PBActivityApplyDetailReq> {
    public ProtoAdapter_PBActivityApplyDetailReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBActivityApplyDetailReq.class);
    }

    @Override
    public int encodedSize(PBActivityApplyDetailReq value) {
      // The size must match exactly what encode writes; a null id adds 0 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.activityId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBActivityApplyDetailReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.activityId);
      // Writes the retained raw bytes after the known fields, so unknown tags survive a round
      // trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBActivityApplyDetailReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          // Tag 3, not 2, carries activityId, matching encode and the @WireField annotation.
          case 3: builder.activityId(ProtoAdapter.UINT32.decode(reader)); break;
          // Unknown tags are decoded by their wire type and stored rather than skipped.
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
    public PBActivityApplyDetailReq redact(PBActivityApplyDetailReq value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are removed; both ids are kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
