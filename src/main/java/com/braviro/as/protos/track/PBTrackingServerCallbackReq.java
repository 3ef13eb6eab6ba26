/*
 * Protobuf message carrying four identity fields (device id, user number, mobile and user name)
 * and an event type from PBTrackingEventType. A Builder gathers the five fields, and build() fixes
 * them together with any unknown-field bytes. The adapter encodes them in tag order 1 to 5 and
 * hands tag 5 to the enum's own adapter. On decode, an event number the enum does not know is kept
 * as an unknown field rather than failing, so it is written back unchanged.
 */
package com.braviro.as.protos.track;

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
 * 服务端回调
 */
public final class PBTrackingServerCallbackReq extends Message<PBTrackingServerCallbackReq, PBTrackingServerCallbackReq.Builder> {
  public static final ProtoAdapter<PBTrackingServerCallbackReq> ADAPTER = new ProtoAdapter_PBTrackingServerCallbackReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DEVICEID = "";

  public static final Integer DEFAULT_USERID = 0;

  public static final String DEFAULT_MOBILE = "";

  public static final String DEFAULT_USERNAME = "";

  /**
   * Names the constant numbered 0, but neither the constructor nor build() applies it, so an unset
   * type stays null and is left off the wire.
   */
  public static final PBTrackingEventType DEFAULT_TYPE = PBTrackingEventType.EVENT_REGISTER;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deviceId;

  /**
   * Signed INT32, unlike the UINT32 user number in PBTopicUser; a negative value is written as a
   * 10-byte varint because protobuf sign-extends int32 to 64 bits.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer userId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobile;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userName;

  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.track.PBTrackingEventType#ADAPTER"
  )
  public final PBTrackingEventType type;

  public PBTrackingServerCallbackReq(String deviceId, Integer userId, String mobile, String userName, PBTrackingEventType type) {
    this(deviceId, userId, mobile, userName, type, ByteString.EMPTY);
  }

  public PBTrackingServerCallbackReq(String deviceId, Integer userId, String mobile, String userName, PBTrackingEventType type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.deviceId = deviceId;
    this.userId = userId;
    this.mobile = mobile;
    this.userName = userName;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.deviceId = deviceId;
    builder.userId = userId;
    builder.mobile = mobile;
    builder.userName = userName;
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTrackingServerCallbackReq)) return false;
    PBTrackingServerCallbackReq o = (PBTrackingServerCallbackReq) other;
    // All five fields plus the unknown bytes must match. So a message that kept an unrecognised
    // type number as an unknown field never equals one where that number was decoded into type.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(deviceId, o.deviceId)
        && Internal.equals(userId, o.userId)
        && Internal.equals(mobile, o.mobile)
        && Internal.equals(userName, o.userName)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (deviceId != null ? deviceId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      result = result * 37 + (userName != null ? userName.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (deviceId != null) builder.append(", deviceId=").append(deviceId);
    if (userId != null) builder.append(", userId=").append(userId);
    if (mobile != null) builder.append(", mobile=").append(mobile);
    if (userName != null) builder.append(", userName=").append(userName);
    if (type != null) builder.append(", type=").append(type);
    // type prints through the enum's name, for example type=EVENT_CREATE_TEAM, not through its
    // wire number.
    return builder.replace(0, 2, "PBTrackingServerCallbackReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTrackingServerCallbackReq, Builder> {
    public String deviceId;

    public Integer userId;

    public String mobile;

    public String userName;

    public PBTrackingEventType type;

    public Builder() {
    }

    public Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    public Builder userName(String userName) {
      this.userName = userName;
      return this;
    }

    public Builder type(PBTrackingEventType type) {
      this.type = type;
      return this;
    }

    @Override
    public PBTrackingServerCallbackReq build() {
      // No field is checked here, so nulls pass straight into the message and are skipped when it
      // is encoded.
      return new PBTrackingServerCallbackReq(deviceId, userId, mobile, userName, type, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTrackingServerCallbackReq extends ProtoAdapter<PBTrackingServerCallbackReq> {
    public ProtoAdapter_PBTrackingServerCallbackReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTrackingServerCallbackReq.class);
    }

    @Override
    public int encodedSize(PBTrackingServerCallbackReq value) {
      // The enum adapter sizes type from its wire number, so any of the values 0 to 6 costs one
      // tag byte plus one varint byte.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.deviceId)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.userId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.mobile)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.userName)
          + PBTrackingEventType.ADAPTER.encodedSizeWithTag(5, value.type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTrackingServerCallbackReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deviceId);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mobile);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userName);
      PBTrackingEventType.ADAPTER.encodeWithTag(writer, 5, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTrackingServerCallbackReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order, and a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.deviceId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.userName(ProtoAdapter.STRING.decode(reader)); break;
          // The enum adapter throws EnumConstantNotFoundException for a number fromValue does not
          // map. Catching it stores the raw number under tag 5 as a VARINT unknown field and
          // leaves type as it was. For example, wire value 9 leaves type unset and adds unknown
          // field 5 with value 9, which encode writes back.
          case 5: {
            try {
              builder.type(PBTrackingEventType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The int from the exception is widened to long because the raw adapter for VARINT
              // unknown fields works on Long values.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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
    public PBTrackingServerCallbackReq redact(PBTrackingServerCallbackReq value) {
      // Only unknown fields are removed, so an unrecognised type number kept there is dropped,
      // while deviceId, mobile and userName pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
