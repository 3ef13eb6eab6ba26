/*
 * Wire enum for which devices a splash item targets: SDT_ALL is 0, SDT_ANDROID is 1 and SDT_IOS is
 * 2. fromValue and getValue convert between constants and protobuf numbers.
 */
package com.braviro.framework.protos.splash;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBSplashDeviceType implements WireEnum {
  SDT_ALL(0),

  SDT_ANDROID(1),

  SDT_IOS(2);

  public static final ProtoAdapter<PBSplashDeviceType> ADAPTER = new ProtoAdapter_PBSplashDeviceType();

  private final int value;

  PBSplashDeviceType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBSplashDeviceType fromValue(int value) {
    // Only 0, 1 and 2 map to constants. Any other number, such as 3, returns null, and the adapter
    // reports that as an unknown enum constant.
    switch (value) {
      case 0: return SDT_ALL;
      case 1: return SDT_ANDROID;
      case 2: return SDT_IOS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // This returns the wire number from the constructor, which happens to equal ordinal() for each
    // of the three constants.
    return value;
  }

  static final class ProtoAdapter_PBSplashDeviceType extends EnumAdapter<PBSplashDeviceType> {
    ProtoAdapter_PBSplashDeviceType() {
      super(PBSplashDeviceType.class);
    }

    @Override
    protected PBSplashDeviceType fromValue(int value) {
      return PBSplashDeviceType.fromValue(value);
    }
  }
}
