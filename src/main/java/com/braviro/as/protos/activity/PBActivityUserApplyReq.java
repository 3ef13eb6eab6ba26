/*
 * Carries a user id, an activity id, both uint32, and an apply type drawn from
 * PBUserActivityStatus, as an immutable protobuf request with a Builder and a Wire ProtoAdapter.
 * All three fields are optional objects and may be null. Decode keeps any enum number it does not
 * recognise, and any unknown tag, as unknown fields, so they are written back on encode.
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

public final class PBActivityUserApplyReq extends Message<PBActivityUserApplyReq, PBActivityUserApplyReq.Builder> {
  /**
   * Shared codec handed to the superclass and used by encode and decode.
   */
  public static final ProtoAdapter<PBActivityUserApplyReq> ADAPTER = new ProtoAdapter_PBActivityUserApplyReq();

  private static final long serialVersionUID = 0L;

  /**
   * Decode does not apply these defaults: a field missing on the wire stays null instead of taking
   * 0 or USER_ACTIVITY_WAIT_CONFIRM.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_ACTIVITYID = 0;

  public static final PBUserActivityStatus DEFAULT_APPLYTYPE = PBUserActivityStatus.USER_ACTIVITY_WAIT_CONFIRM;

  /**
   * uint32 is held in a signed Integer, so wire values above Integer.MAX_VALUE show up negative;
   * 4294967295 reads as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer activityId;

  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.activity.PBUserActivityStatus#ADAPTER"
  )
  public final PBUserActivityStatus applyType;

  public PBActivityUserApplyReq(Integer userId, Integer activityId, PBUserActivityStatus applyType) {
    this(userId, activityId, applyType, ByteString.EMPTY);
  }

  public PBActivityUserApplyReq(Integer userId, Integer activityId, PBUserActivityStatus applyType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.activityId = activityId;
    this.applyType = applyType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.activityId = activityId;
    builder.applyType = applyType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBActivityUserApplyReq)) return false;
    PBActivityUserApplyReq o = (PBActivityUserApplyReq) other;
    // Internal.equals lets fields that are null on both sides compare equal, and differing unknown
    // fields alone make two requests unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(activityId, o.activityId)
        && Internal.equals(applyType, o.applyType);
  }

  @Override
  public int hashCode() {
    // The cached hash uses 0 for "not yet computed", so a real hash of 0 is recomputed on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (activityId != null ? activityId.hashCode() : 0);
      result = result * 37 + (applyType != null ? applyType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (activityId != null) builder.append(", activityId=").append(activityId);
    if (applyType != null) builder.append(", applyType=").append(applyType);
    // Every present field gets a leading ", " that replace(0, 2, ...) swaps for the class name;
    // with only userId=7 set the result is "PBActivityUserApplyReq{userId=7}".
    return builder.replace(0, 2, "PBActivityUserApplyReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBActivityUserApplyReq, Builder> {
    public Integer userId;

    public Integer activityId;

    public PBUserActivityStatus applyType;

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

    public Builder applyType(PBUserActivityStatus applyType) {
      this.applyType = applyType;
      return this;
    }

    @Override
    public PBActivityUserApplyReq build() {
      return new PBActivityUserApplyReq(userId, activityId, applyType, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBActivityUserApplyReq extends ProtoAdapter<PBActivityUserApplyReq> {
    public ProtoAdapter_PBActivityUserApplyReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBActivityUserApplyReq.class);
    }

    @Override
    public int encodedSize(PBActivityUserApplyReq value) {
      // Must list the same tags as encode. A null field adds no bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.activityId)
          + PBUserActivityStatus.ADAPTER.encodedSizeWithTag(5, value.applyType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBActivityUserApplyReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.activityId);
      PBUserActivityStatus.ADAPTER.encodeWithTag(writer, 5, value.applyType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBActivityUserApplyReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.activityId(ProtoAdapter.UINT32.decode(reader)); break;
          // An enum number that PBUserActivityStatus does not define throws here. It is stored as
          // a varint unknown field under tag 5, so applyType keeps any earlier value or stays
          // null, and the raw number is still written on re-encode.
          case 5: {
            try {
              builder.applyType(PBUserActivityStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Other tags are read raw by their wire type and kept, so they survive a round trip.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Uses the token from beginMessage so the reader returns to the enclosing bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBActivityUserApplyReq redact(PBActivityUserApplyReq value) {
      // Redaction only drops unknown fields here, since none of the three fields is a nested
      // message.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
