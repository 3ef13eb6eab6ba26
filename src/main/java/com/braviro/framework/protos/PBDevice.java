/*
 * Wire message describing a device with five optional fields: three strings, a PBDeviceType enum
 * and a nested PBDeviceScreenSize message. Instances are immutable; newBuilder copies one into a
 * mutable Builder, whose build makes a new message. ProtoAdapter_PBDevice writes the fields in tag
 * order followed by any unknown fields, and reads them back, keeping tags it does not know so they
 * survive re-encoding. equals and hashCode include the unknown fields.
 */
package com.braviro.framework.protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBDevice extends Message<PBDevice, PBDevice.Builder> {
  /**
   * Passed to the Message base class by every instance, tying each message to this codec.
   */
  public static final ProtoAdapter<PBDevice> ADAPTER = new ProtoAdapter_PBDevice();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and decode do not substitute these defaults, so an absent field stays null.
   */
  public static final String DEFAULT_DEVICEID = "";

  public static final String DEFAULT_DEVICEMODEL = "";

  public static final String DEFAULT_DEVICEOS = "";

  public static final PBDeviceType DEFAULT_DEVICETYPE = PBDeviceType.DEVICE_ANDROID;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deviceId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deviceModel;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String deviceOs;

  @WireField(
      tag = 4,
      adapter = "com.braviro.framework.protos.PBDeviceType#ADAPTER"
  )
  public final PBDeviceType deviceType;

  @WireField(
      tag = 5,
      adapter = "com.braviro.framework.protos.PBDeviceScreenSize#ADAPTER"
  )
  public final PBDeviceScreenSize screenSize;

  /**
   * No unknown fields: starts from ByteString.EMPTY.
   */
  public PBDevice(String deviceId, String deviceModel, String deviceOs, PBDeviceType deviceType, PBDeviceScreenSize screenSize) {
    this(deviceId, deviceModel, deviceOs, deviceType, screenSize, ByteString.EMPTY);
  }

  public PBDevice(String deviceId, String deviceModel, String deviceOs, PBDeviceType deviceType, PBDeviceScreenSize screenSize, ByteString unknownFields) {
    // The base class keeps the adapter and the unknown bytes, which unknownFields, encode and
    // redact read back.
    super(ADAPTER, unknownFields);
    this.deviceId = deviceId;
    this.deviceModel = deviceModel;
    this.deviceOs = deviceOs;
    this.deviceType = deviceType;
    this.screenSize = screenSize;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field and the unknown bytes, so build on an unchanged builder gives an equal
    // message.
    Builder builder = new Builder();
    builder.deviceId = deviceId;
    builder.deviceModel = deviceModel;
    builder.deviceOs = deviceOs;
    builder.deviceType = deviceType;
    builder.screenSize = screenSize;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDevice)) return false;
    PBDevice o = (PBDevice) other;
    // Null-aware comparison per field via Internal.equals; two messages that differ only in
    // unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(deviceId, o.deviceId)
        && Internal.equals(deviceModel, o.deviceModel)
        && Internal.equals(deviceOs, o.deviceOs)
        && Internal.equals(deviceType, o.deviceType)
        && Internal.equals(screenSize, o.screenSize);
  }

  @Override
  public int hashCode() {
    // Cached in the base class's hashCode field, with 0 meaning not yet computed; each field folds
    // in with factor 37, and null counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (deviceId != null ? deviceId.hashCode() : 0);
      result = result * 37 + (deviceModel != null ? deviceModel.hashCode() : 0);
      result = result * 37 + (deviceOs != null ? deviceOs.hashCode() : 0);
      result = result * 37 + (deviceType != null ? deviceType.hashCode() : 0);
      result = result * 37 + (screenSize != null ? screenSize.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (deviceId != null) builder.append(", deviceId=").append(deviceId);
    if (deviceModel != null) builder.append(", deviceModel=").append(deviceModel);
    if (deviceOs != null) builder.append(", deviceOs=").append(deviceOs);
    if (deviceType != null) builder.append(", deviceType=").append(deviceType);
    if (screenSize != null) builder.append(", screenSize=").append(screenSize);
    // Each present field adds a leading ", ", and replacing the first two characters opens the
    // text, so a deviceId of "a" alone gives PBDevice{deviceId=a}, and no fields give PBDevice{}.
    return builder.replace(0, 2, "PBDevice{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message; its fields are public and the setters return this for
   * chaining.
   */
  public static final class Builder extends Message.Builder<PBDevice, Builder> {
    public String deviceId;

    public String deviceModel;

    public String deviceOs;

    public PBDeviceType deviceType;

    public PBDeviceScreenSize screenSize;

    public Builder() {
    }

    public Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public Builder deviceModel(String deviceModel) {
      this.deviceModel = deviceModel;
      return this;
    }

    public Builder deviceOs(String deviceOs) {
      this.deviceOs = deviceOs;
      return this;
    }

    public Builder deviceType(PBDeviceType deviceType) {
      this.deviceType = deviceType;
      return this;
    }

    public Builder screenSize(PBDeviceScreenSize screenSize) {
      this.screenSize = screenSize;
      return this;
    }

    @Override
    public PBDevice build() {
      // super.buildUnknownFields hands over any unknown fields added by decode or newBuilder.
      return new PBDevice(deviceId, deviceModel, deviceOs, deviceType, screenSize, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBDevice extends ProtoAdapter<PBDevice> {
    ProtoAdapter_PBDevice() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDevice.class);
    }

    @Override
    public int encodedSize(PBDevice value) {
      // Must match encode byte for byte, since a nested message's length prefix is taken from it;
      // null fields add 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.deviceId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.deviceModel)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.deviceOs)
          + PBDeviceType.ADAPTER.encodedSizeWithTag(4, value.deviceType)
          + PBDeviceScreenSize.ADAPTER.encodedSizeWithTag(5, value.screenSize)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDevice value) throws IOException {
      // Fields go out in tag order 1 to 5 with null ones skipped, then the unknown bytes
      // unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.deviceId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deviceModel);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deviceOs);
      PBDeviceType.ADAPTER.encodeWithTag(writer, 4, value.deviceType);
      PBDeviceScreenSize.ADAPTER.encodeWithTag(writer, 5, value.screenSize);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDevice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read; nextTag returns -1 at the end of this
      // message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.deviceId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.deviceModel(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.deviceOs(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.deviceType(PBDeviceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no PBDeviceType constant is stored as a varint unknown field
              // rather than failing the decode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.screenSize(PBDeviceScreenSize.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read raw in its own wire encoding and kept, so encode writes it
            // back.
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
    public PBDevice redact(PBDevice value) {
      // Redaction keeps the three strings and the device type, redacts the nested screen size and
      // drops the unknown fields.
      Builder builder = value.newBuilder();
      if (builder.screenSize != null) builder.screenSize = PBDeviceScreenSize.ADAPTER.redact(builder.screenSize);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
