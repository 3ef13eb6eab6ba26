/*
 * Five apply-way options, wire numbers 0 through 4, converted to and from protobuf by the nested
 * adapter through getValue and fromValue.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTeamLeagueApplyWayType
  implements WireEnum
{
  APPLY_WAY_TRUE_NAME(0),
  APPLY_WAY_ID_CARD(1),
  APPLY_WAY_TRUE_NAME_AND_ID_CARD(2),
  APPLY_WAY_REAL_PERSON(3),
  APPLY_WAY_NOT_REAL_PERSON(4);

  public static final ProtoAdapter<PBTeamLeagueApplyWayType> ADAPTER = new ProtoAdapter_PBTeamLeagueApplyWayType();
  private final int value;

  private PBTeamLeagueApplyWayType(int value)
  {
    this.value = value;
  }

  /**
   * Cases 0 to 3 return inside the switch, while 4 drops out of it to the final return. A number
   * outside 0..4, for example 5 or -1, returns null.
   */
  public static PBTeamLeagueApplyWayType fromValue(int value)
  {
    switch (value) {
    default:
      return null;
    case 0:
      return APPLY_WAY_TRUE_NAME;
    case 1:
      return APPLY_WAY_ID_CARD;
    case 2:
      return APPLY_WAY_TRUE_NAME_AND_ID_CARD;
    case 3:
      return APPLY_WAY_REAL_PERSON;
    case 4:
    }
    return APPLY_WAY_NOT_REAL_PERSON;
  }

  public int getValue()
  {
    return this.value;
  }

  static final class ProtoAdapter_PBTeamLeagueApplyWayType extends EnumAdapter<PBTeamLeagueApplyWayType>
  {
    ProtoAdapter_PBTeamLeagueApplyWayType()
    {
      super(PBTeamLeagueApplyWayType.class);
    }

    /**
     * Delegates to the static lookup, so adapter decoding and direct callers resolve numbers the
     * same way.
     */
    protected PBTeamLeagueApplyWayType fromValue(int value)
    {
      return PBTeamLeagueApplyWayType.fromValue(value);
    }
  }
}
