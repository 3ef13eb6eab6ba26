/*
 * Maps fourteen statistic kinds to the protobuf enum numbers 0 through 13 for Wire. Each constant
 * stores its number, and getValue returns it when encoding. On decoding, the nested ADAPTER passes
 * the number to fromValue to get the constant back.
 */
package com.braviro.as.protos.statistic;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBStatisticType implements WireEnum {
  ST_REGISTER_USER(0),

  ST_REGISTER_PLAYER(1),

  ST_NEW_TEAM(2),

  ST_NEW_LEAGUE(3),

  ST_FIGHT_SUC(4),

  ST_TEAM_FOLLOWER(5),

  ST_MALL_SCORE(6),

  ST_MALL_REDEMPT(7),

  ST_USER_SCORE(8),

  ST_USER_REDEMPT(9),

  ST_ANDROID_USER(10),

  ST_IOS_USER(11),

  ST_MINIPRO_CAMPAIN_USER(12),

  ST_MINIPRO_LEAGUE_USER(13);

  public static final ProtoAdapter<PBStatisticType> ADAPTER = new ProtoAdapter_PBStatisticType();

  private final int value;

  private PBStatisticType(int value) {
    this.value = value;
  }

  /**
   * Looks up the constant with an explicit switch, so renumbering a constant means editing both
   * its declaration and its case here. Any number outside 0–13, such as 14 or -1, returns null.
   */
  public static PBStatisticType fromValue(int value) {
    switch (value) {
      case 0: return ST_REGISTER_USER;
      case 1: return ST_REGISTER_PLAYER;
      case 2: return ST_NEW_TEAM;
      case 3: return ST_NEW_LEAGUE;
      case 4: return ST_FIGHT_SUC;
      case 5: return ST_TEAM_FOLLOWER;
      case 6: return ST_MALL_SCORE;
      case 7: return ST_MALL_REDEMPT;
      case 8: return ST_USER_SCORE;
      case 9: return ST_USER_REDEMPT;
      case 10: return ST_ANDROID_USER;
      case 11: return ST_IOS_USER;
      case 12: return ST_MINIPRO_CAMPAIN_USER;
      case 13: return ST_MINIPRO_LEAGUE_USER;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Wire's EnumAdapter calls this fromValue while decoding, so the number-to-constant mapping
   * lives only in the switch above.
   */
  static final class ProtoAdapter_PBStatisticType extends EnumAdapter<PBStatisticType> {
    ProtoAdapter_PBStatisticType() {
      super(PBStatisticType.class);
    }

    @Override
    protected PBStatisticType fromValue(int value) {
      return PBStatisticType.fromValue(value);
    }
  }
}
