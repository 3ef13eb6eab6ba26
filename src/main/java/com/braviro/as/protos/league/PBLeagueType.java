/*
 * Maps three league kinds to their protobuf numbers 0 to 2. Decoding uses the nested adapter,
 * which resolves a number through fromValue.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBLeagueType implements WireEnum {
  /**
   * 普通联赛
   */
  NORMAL_LEAGUE(0),

  /**
   * 约战联赛
   */
  FIGHT_LEAGUE(1),

  /**
   * 主区联赛
   */
  ROOT_ZONE_LEAGUE(2);

  public static final ProtoAdapter<PBLeagueType> ADAPTER = new ProtoAdapter_PBLeagueType();

  private final int value;

  PBLeagueType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBLeagueType fromValue(int value) {
    switch (value) {
      case 0: return NORMAL_LEAGUE;
      case 1: return FIGHT_LEAGUE;
      case 2: return ROOT_ZONE_LEAGUE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBLeagueType extends EnumAdapter<PBLeagueType> {
    ProtoAdapter_PBLeagueType() {
      super(PBLeagueType.class);
    }

    @Override
    protected PBLeagueType fromValue(int value) {
      // A null from fromValue, for any number other than 0, 1 or 2, signals to the base
      // EnumAdapter that the value has no constant.
      return PBLeagueType.fromValue(value);
    }
  }
}
