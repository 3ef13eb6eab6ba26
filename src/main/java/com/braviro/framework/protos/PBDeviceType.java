/*
 * Maps device kinds to the integers 0, 1 and 2 used on the wire, and ADAPTER reads and writes them
 * as varints through fromValue and getValue.
 */
package com.braviro.framework.protos;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBDeviceType implements WireEnum {
  DEVICE_ANDROID(0),

  DEVICE_IOS(1),

  DEVICE_PC(2);

  public static final ProtoAdapter<PBDeviceType> ADAPTER = new ProtoAdapter_PBDeviceType();

  private final int value;

  PBDeviceType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBDeviceType fromValue(int value) {
    // Any other number, such as 3, returns null, which the EnumAdapter turns into an
    // EnumConstantNotFoundException while decoding.
    switch (value) {
      case 0: return DEVICE_ANDROID;
      case 1: return DEVICE_IOS;
      case 2: return DEVICE_PC;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBDeviceType extends EnumAdapter<PBDeviceType> {
    ProtoAdapter_PBDeviceType() {
      super(PBDeviceType.class);
    }

    @Override
    protected PBDeviceType fromValue(int value) {
      return PBDeviceType.fromValue(value);
    }
  }
}
