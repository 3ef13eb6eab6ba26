/*
 * Enumeration of four city tiers with fixed wire numbers 0 to 3; ADAPTER converts numbers back to
 * constants through fromValue.
 */
package com.braviro.framework.protos.location;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBLocationCityLevel implements WireEnum {
  LOCATION_FIRST_LEVEL_CITY(0),

  LOCATION_SECOND_LEVEL_CITY(1),

  LOCATION_OTHER_CITY(2),

  LOCATION_ALL_CITY(3);

  public static final ProtoAdapter<PBLocationCityLevel> ADAPTER = new ProtoAdapter_PBLocationCityLevel();

  /**
   * This is the number getValue reports and encoding writes; it must stay equal to the matching
   * case in fromValue.
   */
  private final int value;

  PBLocationCityLevel(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBLocationCityLevel fromValue(int value) {
    switch (value) {
      case 0: return LOCATION_FIRST_LEVEL_CITY;
      case 1: return LOCATION_SECOND_LEVEL_CITY;
      case 2: return LOCATION_OTHER_CITY;
      case 3: return LOCATION_ALL_CITY;
      // Unlisted numbers, such as 5, return null, which EnumAdapter reports as an
      // EnumConstantNotFoundException instead of a constant.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBLocationCityLevel extends EnumAdapter<PBLocationCityLevel> {
    ProtoAdapter_PBLocationCityLevel() {
      super(PBLocationCityLevel.class);
    }

    @Override
    protected PBLocationCityLevel fromValue(int value) {
      return PBLocationCityLevel.fromValue(value);
    }
  }
}
