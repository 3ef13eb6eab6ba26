/*
 * Wire enum for location levels, with three constants numbered 1 to 3. fromValue and getValue
 * convert between constants and protobuf numbers, and ADAPTER decodes through fromValue.
 */
package com.braviro.framework.protos.location;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBLocationLevel implements WireEnum {
  PROVINCE(1),

  CITY(2),

  DISTRICT(3);

  public static final ProtoAdapter<PBLocationLevel> ADAPTER = new ProtoAdapter_PBLocationLevel();

  private final int value;

  PBLocationLevel(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBLocationLevel fromValue(int value) {
    // There is no constant for 0, so 0 or any number above 3 returns null. The adapter then
    // reports the number as an unknown enum constant.
    switch (value) {
      case 1: return PROVINCE;
      case 2: return CITY;
      case 3: return DISTRICT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBLocationLevel extends EnumAdapter<PBLocationLevel> {
    ProtoAdapter_PBLocationLevel() {
      super(PBLocationLevel.class);
    }

    @Override
    protected PBLocationLevel fromValue(int value) {
      return PBLocationLevel.fromValue(value);
    }
  }
}
