/*
 * Names the device types with their protobuf numbers and maps numbers back to constants for the
 * Wire EnumAdapter, which calls fromValue while decoding.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBUserEquipmentType implements WireEnum {
  EQUIPMENT_ANDROID(0),

  EQUIPMENT_APPLE(1),

  EQUIPMENT_PC(2),

  EQUIPMENT_ALL(10);

  public static final ProtoAdapter<PBUserEquipmentType> ADAPTER = new ProtoAdapter_PBUserEquipmentType();

  private final int value;

  private PBUserEquipmentType(int value) {
    this.value = value;
  }

  /**
   * Only 0, 1, 2 and 10 map to constants. Any other number, such as 3, returns null, which callers
   * must handle.
   */
  public static PBUserEquipmentType fromValue(int value) {
    switch (value) {
      case 0: return EQUIPMENT_ANDROID;
      case 1: return EQUIPMENT_APPLE;
      case 2: return EQUIPMENT_PC;
      case 10: return EQUIPMENT_ALL;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBUserEquipmentType extends EnumAdapter<PBUserEquipmentType> {
    ProtoAdapter_PBUserEquipmentType() {
      super(PBUserEquipmentType.class);
    }

    @Override
    protected PBUserEquipmentType fromValue(int value) {
      return PBUserEquipmentType.fromValue(value);
    }
  }
}
