/*
 * Lists the four owner kinds an ad inventory slot can have, each tied to a fixed protobuf number
 * from 0 to 3, with ADAPTER turning numbers into constants on decode.
 */
package com.braviro.as.protos.ad;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBInventoryOwnerType implements WireEnum {
  /**
   * 官方广告位
   */
  INVENTORY_OWNER_OFFICIAL(0),

  /**
   * 联赛广告专场
   */
  INVENTORY_OWNER_LEAGUE(1),

  /**
   * 球队来买的广告位
   */
  INVENTORY_OWNER_TEAM(2),

  /**
   * 联赛活动广告
   */
  INVENTORY_OWNER_LEAGUE_EVENTS(3);

  public static final ProtoAdapter<PBInventoryOwnerType> ADAPTER = new ProtoAdapter_PBInventoryOwnerType();

  /**
   * Number written on the wire and returned by getValue; this, not the ordinal, is what encoded
   * data depends on.
   */
  private final int value;

  private PBInventoryOwnerType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBInventoryOwnerType fromValue(int value) {
    // Numbers outside 0 to 3 return null, and the EnumAdapter below turns that null into a decode
    // error rather than a constant.
    switch (value) {
      case 0: return INVENTORY_OWNER_OFFICIAL;
      case 1: return INVENTORY_OWNER_LEAGUE;
      case 2: return INVENTORY_OWNER_TEAM;
      case 3: return INVENTORY_OWNER_LEAGUE_EVENTS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBInventoryOwnerType extends EnumAdapter<PBInventoryOwnerType> {
    ProtoAdapter_PBInventoryOwnerType() {
      super(PBInventoryOwnerType.class);
    }

    @Override
    protected PBInventoryOwnerType fromValue(int value) {
      return PBInventoryOwnerType.fromValue(value);
    }
  }
}
