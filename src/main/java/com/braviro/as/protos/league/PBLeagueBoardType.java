/*
 * Lists the kinds of leaderboard a PBLeagueBoard can represent, each bound to its protobuf number,
 * with ADAPTER mapping numbers back to constants during decoding.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBLeagueBoardType implements WireEnum {
  LBT_SHOOTER(0),

  LBT_ASSIST(1),

  LBT_YELLOW_CARD(2);

  public static final ProtoAdapter<PBLeagueBoardType> ADAPTER = new ProtoAdapter_PBLeagueBoardType();

  private final int value;

  PBLeagueBoardType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number other than 0, 1 or 2. The EnumAdapter reports that as
   * EnumConstantNotFoundException, and PBLeagueBoard.decode then keeps the number as an unknown
   * field.
   */
  public static PBLeagueBoardType fromValue(int value) {
    switch (value) {
      case 0: return LBT_SHOOTER;
      case 1: return LBT_ASSIST;
      case 2: return LBT_YELLOW_CARD;
      default: return null;
    }
  }

  static final class ProtoAdapter_PBLeagueBoardType extends EnumAdapter<PBLeagueBoardType> {
    ProtoAdapter_PBLeagueBoardType() {
      super(PBLeagueBoardType.class);
    }

    @Override
    protected PBLeagueBoardType fromValue(int value) {
      return PBLeagueBoardType.fromValue(value);
    }
  }
}
