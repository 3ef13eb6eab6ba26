/*
 * Maps the three show types to the wire numbers 0, 1 and 2 and back, and supplies the adapter that
 * PBLeafLeague uses for its tag 1 field.
 */
package com.braviro.as.protos.match;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBLeafLeagueShowType implements WireEnum {
  LEAF_LEAGUE_SCORE_BOARD(0),

  LEAF_LEAGUE_TEAMS(1),

  LEAF_LEAGUE_SCHEDULE(2);

  public static final ProtoAdapter<PBLeafLeagueShowType> ADAPTER = new ProtoAdapter_PBLeafLeagueShowType();

  private final int value;

  private PBLeafLeagueShowType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBLeafLeagueShowType fromValue(int value) {
    switch (value) {
      case 0: return LEAF_LEAGUE_SCORE_BOARD;
      case 1: return LEAF_LEAGUE_TEAMS;
      case 2: return LEAF_LEAGUE_SCHEDULE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBLeafLeagueShowType extends EnumAdapter<PBLeafLeagueShowType> {
    ProtoAdapter_PBLeafLeagueShowType() {
      super(PBLeafLeagueShowType.class);
    }

    @Override
    protected PBLeafLeagueShowType fromValue(int value) {
      return PBLeafLeagueShowType.fromValue(value);
    }
  }
}
