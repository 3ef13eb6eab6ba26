/*
 * Three review outcomes of a league application, carried as wire numbers 0 to 2. The nested
 * adapter encodes with getValue and decodes through fromValue.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTeamLeagueApplyStatus
  implements WireEnum
{
  TEAM_LEAGUE_APPLY_REVIEWING(0),
  TEAM_LEAGUE_APPLY_APPROVE(1),
  TEAM_LEAGUE_APPLY_REJECT(2);

  public static final ProtoAdapter<PBTeamLeagueApplyStatus> ADAPTER = new ProtoAdapter_PBTeamLeagueApplyStatus();
  private final int value;

  private PBTeamLeagueApplyStatus(int value)
  {
    this.value = value;
  }

  /**
   * 0 and 1 return inside the switch, while 2 leaves it and reaches the last return. Anything
   * else, such as 3, returns null, which the adapter treats as an unknown constant.
   */
  public static PBTeamLeagueApplyStatus fromValue(int value)
  {
    switch (value) {
    default:
      return null;
    case 0:
      return TEAM_LEAGUE_APPLY_REVIEWING;
    case 1:
      return TEAM_LEAGUE_APPLY_APPROVE;
    case 2:
    }
    return TEAM_LEAGUE_APPLY_REJECT;
  }

  public int getValue()
  {
    return this.value;
  }

  static final class ProtoAdapter_PBTeamLeagueApplyStatus extends EnumAdapter<PBTeamLeagueApplyStatus>
  {
    ProtoAdapter_PBTeamLeagueApplyStatus()
    {
      super(PBTeamLeagueApplyStatus.class);
    }

    protected PBTeamLeagueApplyStatus fromValue(int value)
    {
      return PBTeamLeagueApplyStatus.fromValue(value);
    }
  }
}
