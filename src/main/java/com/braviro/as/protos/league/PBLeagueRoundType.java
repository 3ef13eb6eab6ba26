/*
 * Lists round categories as a protobuf enum whose wire numbers are set per constant and are not
 * contiguous. fromValue maps a number back to its constant, and the nested EnumAdapter calls it
 * when decoding. getValue supplies the number when encoding.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 轮次类别
 */
public enum PBLeagueRoundType implements WireEnum {
  /**
   * 小组赛
   */
  LEAGUE_ROUND_GROUP_STAGE(0),

  /**
   * 决赛
   */
  LEAGUE_ROUND_FINAL(2),

  /**
   * 季军赛
   */
  LEAGUE_ROUND_THIRD_FINAL(3),

  /**
   * 半决赛
   */
  LEAGUE_ROUND_SEMI_FINAL(4),

  /**
   * 四分之一决赛
   */
  LEAGUE_ROUND_HALF_SEMI_FINAL(8),

  /**
   * 16强
   */
  LEAGUE_ROUND_SIXTEEN(16),

  /**
   * 32强
   */
  LEAGUE_ROUND_THIRTY_TWO(32),

  /**
   * 64强
   */
  LEAGUE_ROUND_SIXTY_FOUR(64),

  /**
   * 自定义类型
   */
  LEAGUE_ROUND_CUSTOM(98),

  /**
   * 默认类型
   */
  LEAGUE_ROUND_DEFAULT(99);

  public static final ProtoAdapter<PBLeagueRoundType> ADAPTER = new ProtoAdapter_PBLeagueRoundType();

  /**
   * Wire number for the constant. It is independent of the ordinal, so reordering constants does
   * not change the encoding.
   */
  private final int value;

  PBLeagueRoundType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBLeagueRoundType fromValue(int value) {
    switch (value) {
      case 0: return LEAGUE_ROUND_GROUP_STAGE;
      case 2: return LEAGUE_ROUND_FINAL;
      case 3: return LEAGUE_ROUND_THIRD_FINAL;
      case 4: return LEAGUE_ROUND_SEMI_FINAL;
      case 8: return LEAGUE_ROUND_HALF_SEMI_FINAL;
      case 16: return LEAGUE_ROUND_SIXTEEN;
      case 32: return LEAGUE_ROUND_THIRTY_TWO;
      case 64: return LEAGUE_ROUND_SIXTY_FOUR;
      case 98: return LEAGUE_ROUND_CUSTOM;
      case 99: return LEAGUE_ROUND_DEFAULT;
      // Numbers with no constant, such as 1 or 5, return null.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBLeagueRoundType extends EnumAdapter<PBLeagueRoundType> {
    ProtoAdapter_PBLeagueRoundType() {
      super(PBLeagueRoundType.class);
    }

    @Override
    protected PBLeagueRoundType fromValue(int value) {
      return PBLeagueRoundType.fromValue(value);
    }
  }
}
