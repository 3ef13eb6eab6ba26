/*
 * Marks whether a team is seeded, encoded as 0 or 1. The nested adapter maps constants to numbers
 * with getValue and back with fromValue.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTeamSeedType
  implements WireEnum
{
  NOT_SEED_TEAM(0),
  FIRST_SEED_TEAM(1);

  public static final ProtoAdapter<PBTeamSeedType> ADAPTER = new ProtoAdapter_PBTeamSeedType();
  private final int value;

  private PBTeamSeedType(int value)
  {
    this.value = value;
  }

  /**
   * Only 0 and 1 are known, and 1 reaches the return after the switch. Any other number gives
   * null.
   */
  public static PBTeamSeedType fromValue(int value)
  {
    switch (value) {
    default:
      return null;
    case 0:
      return NOT_SEED_TEAM;
    case 1:
    }
    return FIRST_SEED_TEAM;
  }

  public int getValue()
  {
    return this.value;
  }

  static final class ProtoAdapter_PBTeamSeedType extends EnumAdapter<PBTeamSeedType>
  {
    ProtoAdapter_PBTeamSeedType()
    {
      super(PBTeamSeedType.class);
    }

    protected PBTeamSeedType fromValue(int value)
    {
      return PBTeamSeedType.fromValue(value);
    }
  }
}
