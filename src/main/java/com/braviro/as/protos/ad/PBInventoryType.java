/*
 * Enumerates the ad slot positions a request can ask for, each bound to a fixed protobuf number
 * used on the wire instead of its ordinal. The numbers are grouped with gaps: 0 to 3, 10, 21 to
 * 22, 31, 41 to 45, 61 to 62, 70 to 73 and 80. Because of these gaps, lookups go through an
 * explicit switch rather than an array index. ADAPTER is what PBGetTeamAdListReq uses to read and
 * write its repeated types field.
 */
package com.braviro.as.protos.ad;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBInventoryType implements WireEnum {
  /**
   * 比赛列表的第一个广告
   */
  INVENTORY_MATCH_LIST_FIRST_AD(0),

  /**
   * 比赛列表的第二个广告
   */
  INVENTORY_MATCH_LIST_SECOND_AD(1),

  /**
   * 没有比赛的时候第一个广告
   */
  INVENTORY_NO_MATCH_LIST_FIRST_AD(2),

  /**
   * 没有比赛的时候第二个广告
   */
  INVENTORY_NO_MATCH_LIST_SECOND_AD(3),

  /**
   * APP开启扉页
   */
  INVENTORY_APP_SPLANSH(10),

  /**
   * 详情的第一个广告
   */
  INVENTORY_MATCH_DETAIL_FIRST_AD(21),

  /**
   * 分析列表的第一个广告
   */
  INVENTORY_MATCH_ANALYZE_FIRST_AD(22),

  /**
   * 推荐列表第一个广告
   */
  INVENTORY_FIGHT_LIST_FIRST_AD(31),

  /**
   * 联赛基本信息的第一个广告
   */
  INVENTORY_LEAGUE_INTRODUCTION_FIRST_AD(41),

  /**
   * 联赛基本信息的第二个广告
   */
  INVENTORY_LEAGUE_INTRODUCTION_SECOND_AD(42),

  /**
   * 联赛积分榜第一个广告
   */
  INVENTORY_LEAGUE_SCORE_FIRST_AD(43),

  /**
   * 联赛赛程榜第一个广告
   */
  INVENTORY_LEAGUE_SCHEDULE_FIRST_AD(44),

  /**
   * 联赛列表的广告
   */
  INVENTORY_LEAGUE_LIST_INDEX_AD(45),

  /**
   * 球队详情第一个广告位
   */
  INVENTORY_TEAM_DETAIL_FIRST_AD(61),

  /**
   * 球队详情第二个广告位
   */
  INVENTORY_TEAM_DETAIL_SECOND_AD(62),

  /**
   * 联赛QUIZ的首页的广告位
   */
  INVENTORY_LEAGUS_EVENTS_QUIZ_HOME(70),

  /**
   * 联赛VOTE的首页的广告位
   */
  INVENTORY_LEAGUS_EVENTS_VOTE_HOME(71),

  /**
   * 明星球员卡的首页的广告位
   */
  INVENTORY_LEAGUS_EVENTS_SAI_CARD(72),

  /**
   * 彩票的首页的广告位
   */
  INVENTORY_LEAGUS_EVENTS_LOTTERY(73),

  /**
   * 场地预订首页的广告位
   */
  INVENTORY_FIELD_RESERVATION_INDEX_AD(80);

  /**
   * Codec for single values; the message adapter wraps it with asRepeated for the list field.
   */
  public static final ProtoAdapter<PBInventoryType> ADAPTER = new ProtoAdapter_PBInventoryType();

  /**
   * Wire number returned by getValue; reordering constants leaves encoded data readable, but
   * changing this number does not.
   */
  private final int value;

  private PBInventoryType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBInventoryType fromValue(int value) {
    // A number in a gap, such as 4 or 50, matches no case and returns null, as do negatives and
    // values above 80.
    switch (value) {
      case 0: return INVENTORY_MATCH_LIST_FIRST_AD;
      case 1: return INVENTORY_MATCH_LIST_SECOND_AD;
      case 2: return INVENTORY_NO_MATCH_LIST_FIRST_AD;
      case 3: return INVENTORY_NO_MATCH_LIST_SECOND_AD;
      case 10: return INVENTORY_APP_SPLANSH;
      case 21: return INVENTORY_MATCH_DETAIL_FIRST_AD;
      case 22: return INVENTORY_MATCH_ANALYZE_FIRST_AD;
      case 31: return INVENTORY_FIGHT_LIST_FIRST_AD;
      case 41: return INVENTORY_LEAGUE_INTRODUCTION_FIRST_AD;
      case 42: return INVENTORY_LEAGUE_INTRODUCTION_SECOND_AD;
      case 43: return INVENTORY_LEAGUE_SCORE_FIRST_AD;
      case 44: return INVENTORY_LEAGUE_SCHEDULE_FIRST_AD;
      case 45: return INVENTORY_LEAGUE_LIST_INDEX_AD;
      case 61: return INVENTORY_TEAM_DETAIL_FIRST_AD;
      case 62: return INVENTORY_TEAM_DETAIL_SECOND_AD;
      case 70: return INVENTORY_LEAGUS_EVENTS_QUIZ_HOME;
      case 71: return INVENTORY_LEAGUS_EVENTS_VOTE_HOME;
      case 72: return INVENTORY_LEAGUS_EVENTS_SAI_CARD;
      case 73: return INVENTORY_LEAGUS_EVENTS_LOTTERY;
      case 80: return INVENTORY_FIELD_RESERVATION_INDEX_AD;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBInventoryType extends EnumAdapter<PBInventoryType> {
    ProtoAdapter_PBInventoryType() {
      super(PBInventoryType.class);
    }

    @Override
    protected PBInventoryType fromValue(int value) {
      // A null result here makes EnumAdapter raise EnumConstantNotFoundException, which
      // PBGetTeamAdListReq's decode catches and keeps as an unknown field.
      return PBInventoryType.fromValue(value);
    }
  }
}
