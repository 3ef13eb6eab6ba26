/*
 * Lists the award ranks a PBLeagueAward can carry, each bound to its protobuf number, with ADAPTER
 * mapping numbers back to constants when messages are read.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBLeagueAwardRank implements WireEnum {
  LEAGUE_AWARD_RANK_OTHER(0),

  LEAGUE_AWARD_RANK_FIRST(1),

  LEAGUE_AWARD_RANK_SECOND(2),

  LEAGUE_AWARD_RANK_THIRD(3);

  public static final ProtoAdapter<PBLeagueAwardRank> ADAPTER = new ProtoAdapter_PBLeagueAwardRank();

  private final int value;

  PBLeagueAwardRank(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number other than 0 to 3. The Wire EnumAdapter turns that null into an
   * EnumConstantNotFoundException, which PBLeagueAward.decode catches.
   */
  public static PBLeagueAwardRank fromValue(int value) {
    switch (value) {
      case 0: return LEAGUE_AWARD_RANK_OTHER;
      case 1: return LEAGUE_AWARD_RANK_FIRST;
      case 2: return LEAGUE_AWARD_RANK_SECOND;
      case 3: return LEAGUE_AWARD_RANK_THIRD;
      default: return null;
    }
  }

  static final class ProtoAdapter_PBLeagueAwardRank extends EnumAdapter<PBLeagueAwardRank> {
    ProtoAdapter_PBLeagueAwardRank() {
      super(PBLeagueAwardRank.class);
    }

    @Override
    protected PBLeagueAwardRank fromValue(int value) {
      return PBLeagueAwardRank.fromValue(value);
    }
  }
}
