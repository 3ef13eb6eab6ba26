/*
 * Lists the criteria a league can use to order its score table, each tied to the number it has on
 * the wire, with a Wire enum adapter that maps numbers back to constants during decode.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 联赛积分排序赛事规则
 */
public enum PBLeagueScoreRuleType implements WireEnum {
  /**
   * 净胜球
   */
  GOAL_DIFFERENCE_RULE(0),

  /**
   * 胜负关系
   */
  VICTORY_OR_DEFEAT_RULE(1),

  /**
   * 同队相遇积分
   */
  SAME_TEAM_MATCH_POINT_RULE(2),

  SAME_TEAM_MATCH_GOAL_WIN_RULE(3),

  SAME_TEAM_MATCH_GOAL_RULE(4),

  /**
   * 红牌数
   */
  RED_CARD_RULE(5),

  /**
   * 黄牌数
   */
  YELLOW_CARD_RULE(6);

  public static final ProtoAdapter<PBLeagueScoreRuleType> ADAPTER = new ProtoAdapter_PBLeagueScoreRuleType();

  private final int value;

  PBLeagueScoreRuleType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBLeagueScoreRuleType fromValue(int value) {
    // Numbers 0 through 6 map one to one; anything else gives null, which EnumAdapter turns into
    // EnumConstantNotFoundException, the exception PBLeagueRuleInfo's decode catches to keep the
    // number as an unknown field.
    switch (value) {
      case 0: return GOAL_DIFFERENCE_RULE;
      case 1: return VICTORY_OR_DEFEAT_RULE;
      case 2: return SAME_TEAM_MATCH_POINT_RULE;
      case 3: return SAME_TEAM_MATCH_GOAL_WIN_RULE;
      case 4: return SAME_TEAM_MATCH_GOAL_RULE;
      case 5: return RED_CARD_RULE;
      case 6: return YELLOW_CARD_RULE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // This is the number written on the wire, not the ordinal, although the two coincide for these
    // constants.
    return value;
  }

  static final class ProtoAdapter_PBLeagueScoreRuleType extends EnumAdapter<PBLeagueScoreRuleType> {
    ProtoAdapter_PBLeagueScoreRuleType() {
      super(PBLeagueScoreRuleType.class);
    }

    @Override
    protected PBLeagueScoreRuleType fromValue(int value) {
      return PBLeagueScoreRuleType.fromValue(value);
    }
  }
}
