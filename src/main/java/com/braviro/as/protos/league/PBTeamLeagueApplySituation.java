/*
 * Lists the apply-situation states with explicit wire numbers that do not follow declaration
 * order: TLAS_TO_BE_PAID is declared third but carries 7. Encoding writes getValue and decoding
 * maps back through fromValue via the nested adapter, so the numbers, not ordinals, are what
 * travel.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTeamLeagueApplySituation
  implements WireEnum
{
  LEAGUE_NOT_APPLIED(0),
  LEAGUE_APPLIED_REVIEWING(1),
  /**
   * Ordinal 2 but wire value 7. Reordering the constants changes ordinals only, never the encoded
   * number.
   */
  TLAS_TO_BE_PAID(7),
  LEAGUE_APPLIED_CAN_ADD(2),
  LEAGUE_ADD_REVIEWING(3),
  LEAGUE_NO_APPLY_ADD(4);

  public static final ProtoAdapter<PBTeamLeagueApplySituation> ADAPTER = new ProtoAdapter_PBTeamLeagueApplySituation();
  private final int value;

  private PBTeamLeagueApplySituation(int value)
  {
    this.value = value;
  }

  /**
   * Numbers 5 and 6 sit in the gap before 7 and return null, as does any negative or larger value.
   */
  public static PBTeamLeagueApplySituation fromValue(int value)
  {
    switch (value) {
    default:
      return null;
    case 0:
      return LEAGUE_NOT_APPLIED;
    case 1:
      return LEAGUE_APPLIED_REVIEWING;
    case 2:
      return LEAGUE_APPLIED_CAN_ADD;
    case 3:
      return LEAGUE_ADD_REVIEWING;
    case 4:
      return LEAGUE_NO_APPLY_ADD;
    case 7:
      return TLAS_TO_BE_PAID;
    }
  }

  public int getValue()
  {
    return this.value;
  }

  static final class ProtoAdapter_PBTeamLeagueApplySituation extends EnumAdapter<PBTeamLeagueApplySituation>
  {
    ProtoAdapter_PBTeamLeagueApplySituation()
    {
      super(PBTeamLeagueApplySituation.class);
    }

    protected PBTeamLeagueApplySituation fromValue(int value)
    {
      return PBTeamLeagueApplySituation.fromValue(value);
    }
  }
}
