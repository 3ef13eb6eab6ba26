/*
 * Maps the two apply-open rule constants to their protobuf wire numbers, 0 and 1, in both
 * directions. getValue gives the number written on encode, and the nested adapter turns a decoded
 * number back into a constant through fromValue.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTeamLeagueApplyOpenRuleType
  implements WireEnum
{
  LEAGUE_PUBLIC_APPLY(0),
  LEAGUE_PRIVATE_APPLY(1);

  public static final ProtoAdapter<PBTeamLeagueApplyOpenRuleType> ADAPTER = new ProtoAdapter_PBTeamLeagueApplyOpenRuleType();
  private final int value;

  private PBTeamLeagueApplyOpenRuleType(int value)
  {
    this.value = value;
  }

  /**
   * Only 0 and 1 resolve, and 1 drops out of the switch to the final return. Any other number,
   * such as 2, gives null.
   */
  public static PBTeamLeagueApplyOpenRuleType fromValue(int value)
  {
    switch (value) {
    default:
      return null;
    case 0:
      return LEAGUE_PUBLIC_APPLY;
    case 1:
    }
    return LEAGUE_PRIVATE_APPLY;
  }

  public int getValue()
  {
    return this.value;
  }

  /**
   * A null from fromValue makes the adapter reject the decoded number as an unknown constant.
   */
  static final class ProtoAdapter_PBTeamLeagueApplyOpenRuleType extends EnumAdapter<PBTeamLeagueApplyOpenRuleType>
  {
    ProtoAdapter_PBTeamLeagueApplyOpenRuleType()
    {
      super(PBTeamLeagueApplyOpenRuleType.class);
    }

    protected PBTeamLeagueApplyOpenRuleType fromValue(int value)
    {
      return PBTeamLeagueApplyOpenRuleType.fromValue(value);
    }
  }
}
