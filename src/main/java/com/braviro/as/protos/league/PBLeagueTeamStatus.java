/*
 * A protobuf enum with one constant, LEAGUE_TEAM_NORMAL_STATUS, numbered 0. The adapter maps wire
 * numbers to constants through fromValue, and an unmatched number makes the EnumAdapter decode
 * throw EnumConstantNotFoundException.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBLeagueTeamStatus implements WireEnum {
  LEAGUE_TEAM_NORMAL_STATUS(0);

  public static final ProtoAdapter<PBLeagueTeamStatus> ADAPTER = new ProtoAdapter_PBLeagueTeamStatus();

  private final int value;

  PBLeagueTeamStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBLeagueTeamStatus fromValue(int value) {
    // Only 0 is recognised; any other number yields null, which the adapter turns into that
    // exception.
    switch (value) {
      case 0: return LEAGUE_TEAM_NORMAL_STATUS;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBLeagueTeamStatus extends EnumAdapter<PBLeagueTeamStatus> {
    ProtoAdapter_PBLeagueTeamStatus() {
      super(PBLeagueTeamStatus.class);
    }

    @Override
    protected PBLeagueTeamStatus fromValue(int value) {
      return PBLeagueTeamStatus.fromValue(value);
    }
  }
}
