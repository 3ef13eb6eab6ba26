/*
 * Distinguishes a join application from an add application on the wire, as 0 and 1. The nested
 * adapter converts in both directions via getValue and fromValue.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTeamLeagueApplyType
  implements WireEnum
{
  TEAM_LEAGUE_JOIN_APPLY(0),
  TEAM_LEAGUE_ADD_APPLY(1);

  public static final ProtoAdapter<PBTeamLeagueApplyType> ADAPTER = new ProtoAdapter_PBTeamLeagueApplyType();
  private final int value;

  private PBTeamLeagueApplyType(int value)
  {
    this.value = value;
  }

  /**
   * Value 1 exits the empty case and falls to the trailing return. Every number other than 0 or 1
   * yields null.
   */
  public static PBTeamLeagueApplyType fromValue(int value)
  {
    switch (value) {
    default:
      return null;
    case 0:
      return TEAM_LEAGUE_JOIN_APPLY;
    case 1:
    }
    return TEAM_LEAGUE_ADD_APPLY;
  }

  public int getValue()
  {
    return this.value;
  }

  static final class ProtoAdapter_PBTeamLeagueApplyType extends EnumAdapter<PBTeamLeagueApplyType>
  {
    ProtoAdapter_PBTeamLeagueApplyType()
    {
      super(PBTeamLeagueApplyType.class);
    }

    protected PBTeamLeagueApplyType fromValue(int value)
    {
      return PBTeamLeagueApplyType.fromValue(value);
    }
  }
}
