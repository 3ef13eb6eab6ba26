/*
 * Lists the kinds of team board as enum constants, each tied to the integer written on the wire,
 * and supplies a Wire adapter that maps between the two.
 */
package com.braviro.as.protos.team;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTeamBoardType implements WireEnum {
  TBT_SHOOTER(0),

  TBT_ASSIST(1),

  TBT_YELLOW_CARD(2),

  TBT_ATTENDENCE(3),

  TBT_RED_CARD(4);

  public static final ProtoAdapter<PBTeamBoardType> ADAPTER = new ProtoAdapter_PBTeamBoardType();

  private final int value;

  PBTeamBoardType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBTeamBoardType fromValue(int value) {
    // Any number outside 0 to 4 returns null, which the enum adapter reports as an unknown enum
    // value.
    switch (value) {
      case 0: return TBT_SHOOTER;
      case 1: return TBT_ASSIST;
      case 2: return TBT_YELLOW_CARD;
      case 3: return TBT_ATTENDENCE;
      case 4: return TBT_RED_CARD;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // The wire number is stored per constant and does not depend on ordinal().
    return value;
  }

  static final class ProtoAdapter_PBTeamBoardType extends EnumAdapter<PBTeamBoardType> {
    ProtoAdapter_PBTeamBoardType() {
      super(PBTeamBoardType.class);
    }

    @Override
    protected PBTeamBoardType fromValue(int value) {
      return PBTeamBoardType.fromValue(value);
    }
  }
}
