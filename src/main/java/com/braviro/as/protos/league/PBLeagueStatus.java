package com.braviro.as.protos.league;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Wire enum of league statuses with explicit wire numbers 0 to 4 plus 19. getValue supplies the
 * number written on encode, and the nested EnumAdapter maps incoming numbers back to constants by
 * delegating to fromValue.
 */
public enum PBLeagueStatus implements WireEnum {
  /**
   * 审核中
   */
  LEAGUE_REVIEWING(0),

  /**
   * 申请中
   */
  LEAGUE_APPLYING(1),

  /**
   * 待开赛
   */
  LEAGUE_PREPARING(2),

  /**
   * 进行中
   */
  LEAGUE_ON_GOING(3),

  /**
   * 已结束
   */
  LEAGUE_FINISHED(4),

  /**
   * 所有状态
   */
  LEAGUE_ALL_STATUS(19);

  public static final ProtoAdapter<PBLeagueStatus> ADAPTER = new ProtoAdapter_PBLeagueStatus();

  private final int value;

  PBLeagueStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Numbers outside the listed cases, such as 5 or 18, produce null rather than an exception, so a
   * caller receives null for any status it does not know.
   */
  public static PBLeagueStatus fromValue(int value) {
    switch (value) {
      case 0: return LEAGUE_REVIEWING;
      case 1: return LEAGUE_APPLYING;
      case 2: return LEAGUE_PREPARING;
      case 3: return LEAGUE_ON_GOING;
      case 4: return LEAGUE_FINISHED;
      case 19: return LEAGUE_ALL_STATUS;
      default: return null;
    }
  }

  static final class ProtoAdapter_PBLeagueStatus extends EnumAdapter<PBLeagueStatus> {
    ProtoAdapter_PBLeagueStatus() {
      super(PBLeagueStatus.class);
    }

    @Override
    protected PBLeagueStatus fromValue(int value) {
      return PBLeagueStatus.fromValue(value);
    }
  }
}
