/*
 * Maps each league-campaign message type (league lists, match guessing, support voting, card
 * draws, awards and live lotteries) to an integer code and back for Wire protobuf encoding. Each
 * constant keeps its code in value, and getValue supplies it when a message is written. When a
 * message is read, the nested adapter passes the integer to the static fromValue switch, which
 * returns the matching constant or null. The constructor arguments and the switch cases must list
 * the same codes for a round trip to return the original constant.
 */
package com.braviro.as.protos;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Codes run from 170000 to 170513 in clusters that start at each hundred, with many numbers in
 * between left unassigned; 0 is reserved.
 */
public enum PBAsLeagueCampaignMessageType implements WireEnum {
  /**
   * 预留
   */
  CAMPAIGN_NOT_USED(0),

  /**
   * 联赛列表
   */
  CAMPAIGN_LIST(170000),

  /**
   * 联赛信息关注
   */
  CAMPAIGN_INFO_FOLLOW(170001),

  /**
   * 取消联赛信息关注
   */
  CAMPAIGN_INFO_CANCEL_FOLLOW(170002),

  /**
   * 联赛竞猜结果列表
   */
  CAMPAIGN_MATCH_GUESS_LIST(170100),

  /**
   * 更新竞猜比赛结果
   */
  CAMPAIGN_MATCH_GUESS_RESULT(170101),

  /**
   * 分享联赛竞猜
   */
  CAMPAIGN_SHARE_MATCH_GUESS(170102),

  /**
   * 获取竞猜详情
   */
  CAMPAIGN_MATCH_GUESS_DETAIL(170103),

  /**
   * 配置赛事竞猜基本信息
   */
  CAMPAIGN_BASIC_CONFIG(170104),

  /**
   * 助威投票
   */
  CAMPAIGN_LEAGUE_TEAM_VOTE(170200),

  /**
   * 助威投票排行榜
   */
  CAMPAIGN_LEAGUE_TEAM_VOTE_RANK(170201),

  /**
   * 索要票
   */
  CAMPAIGN_LEAGUE_TEAM_ASK_VOTE(170202),

  /**
   * 获取用户票数
   */
  CAMPAIGN_LEAGUE_TEAM_ASK_VOTE_COUNT(170203),

  /**
   * 抽赛卡
   */
  CAMPAIGN_DRAW_SAI_CARD(170230),

  /**
   * 获取抽卡人信息
   */
  CAMPAIGN_GET_DRAWER_INFO(170231),

  /**
   * 设置抽卡人信息
   */
  CAMPAIGN_SET_DRAWER_INFO(170232),

  /**
   * 获取用户赛卡
   */
  CAMPAIGN_SAI_CARD_LIST_USER(170250),

  /**
   * 赛卡详情
   */
  CAMPAIGN_SAI_CARD_DETAIL_USER(170251),

  /**
   * 获取用户已领取奖品
   */
  CAMPAIGN_GET_MY_AWARD(170252),

  /**
   * 获取联赛已领取奖品
   */
  CAMPAIGN_GET_LEAGUE_AWARD(170253),

  /**
   * 每日签到
   */
  CAMPAIGN_DAILY_SIGN(170254),

  /**
   * 创建联赛信息
   */
  CAMPAIGN_INFO_ADD(170300),

  /**
   * 获取联赛信息
   */
  CAMPAIGN_INFO_GET(170301),

  /**
   * 设置联赛图片
   */
  CAMPAIGN_IMAGE_SET(170302),

  /**
   * 联赛列表页
   */
  CAMPAIGN_INDEX(170303),

  /**
   * 保存联赛信息
   */
  CAMPAIGN_SAVE(170304),

  /**
   * 获取单个联赛信息
   */
  CAMPAIGN_GET(170305),

  /**
   * 获取用户剩余抽签次数
   */
  CAMPAIGN_GET_LOTTERY_COUNT(170306),

  /**
   * 获取规则信息
   */
  CAMPAIGN_GET_RULE_INFO(170307),

  /**
   * 赛卡设置管理
   */
  CAMPAIGN_CARD_AWARD_SET(170400),

  /**
   * 设置奖项信息
   */
  CAMPAIGN_SAI_CARD_SET(170401),

  /**
   * 设置每张赛卡的奖品和消耗的赛币
   */
  CAMPAIGN_CARD_AWARD_WAY_SET(170402),

  /**
   * 获取赛卡设置
   */
  CAMPAIGN_CARD_AWARD_GET(170403),

  /**
   * 获取赛卡奖项信息
   */
  CAMPAIGN_SAI_CARD_GET(170404),

  /**
   * 获取每张赛卡的奖品和消耗的赛币
   */
  CAMPAIGN_CARD_AWARD_WAY_GET(170405),

  /**
   * 设置用户/线下活动和管理员
   */
  CAMPAIGN_CARD_AWARD_USER_SET(170407),

  /**
   * 删除线下活动管理员
   */
  CAMPAIGN_CARD_AWARD_USER_UNSET(170408),

  /**
   * 赛卡集赞兑换
   */
  CAMPAIGN_CARD_COLLECT_EXCHANGE(170409),

  /**
   * 开奖
   */
  CAMPAIGN_LOTTERY_OPEN(170410),

  /**
   * 中奖表
   */
  CAMPAIGN_LOTTERY_AWARD_QUERY(170411),

  /**
   * 保存FormId
   */
  CAMPAIGN_FORMID_SAVE(170450),

  /**
   * 根据比赛推送
   */
  CAMPAIGN_PUSH_BY_MATCH(170451),

  /**
   * 抽奖活动列表
   */
  CAMPAIGN_LIVE_LOTTERY_LIST(170500),

  /**
   * 保存抽奖活动
   */
  CAMPAIGN_LIVE_LOTTERY_SAVE(170501),

  /**
   * 添加管理组
   */
  CAMPAIGN_LIVE_MANAGER_ADD(170502),

  /**
   * 删除管理组
   */
  CAMPAIGN_LIVE_MANAGER_DEL(170503),

  /**
   * 参与抽奖
   */
  CAMPAIGN_LIVE_LOTTERY_ATTEND(170504),

  /**
   * 抽奖活动详情
   */
  CAMPAIGN_LIVE_LOTTERY_DETAIL(170505),

  /**
   * 开奖
   */
  CAMPAIGN_LIVE_LOTTERY_OPEN(170506),

  /**
   * 获取开奖结果
   */
  CAMPAIGN_LIVE_LOTTERY_AWARD_DETAIL(170507),

  /**
   * 改变中奖状态
   */
  CAMPAIGN_LIVE_LOTTERY_AWARD_USER_CHANGE(170508),

  /**
   * 推送中奖名单
   */
  CAMPAIGN_LIVE_LOTTERY_AWARD_USER_PUBLISH(170509),

  /**
   * 抽奖活动详情-PC
   */
  CAMPAIGN_LIVE_LOTTERY_DETAIL_PC(170510),

  /**
   * 分享页URL
   */
  CAMPAIGN_LIVE_LOTTERY_SHARE_URL_SET(170511),

  /**
   * 设置线下活动
   */
  CAMPAIGN_LIVE_LOTTERY_AWARD_USER_SET(170512),

  /**
   * 放弃线下活动
   */
  CAMPAIGN_LIVE_LOTTERY_AWARD_USER_UNSET(170513);

  /**
   * One static adapter serves every message field of this enum type; its class declares no fields,
   * so sharing it across messages carries no state.
   */
  public static final ProtoAdapter<PBAsLeagueCampaignMessageType> ADAPTER = new ProtoAdapter_PBAsLeagueCampaignMessageType();

  /**
   * The wire code set by the constructor; it never changes after initialization, so getValue
   * always returns the declared number.
   */
  private final int value;

  /**
   * Java calls this once per constant while initializing the enum, passing the number from that
   * constant's declaration.
   */
  PBAsLeagueCampaignMessageType(int value) {
    this.value = value;
  }

  /**
   * Wire encodes this number rather than the ordinal, so inserting or reordering constants is
   * harmless, but renumbering one changes what peers decode.
   */
  @Override
  public int getValue() {
    return value;
  }

  /**
   * Performs the inverse lookup by exact match, so 170254 gives CAMPAIGN_DAILY_SIGN and 170500
   * gives CAMPAIGN_LIVE_LOTTERY_LIST.
   */
  public static PBAsLeagueCampaignMessageType fromValue(int value) {
    // A repeated case label would not compile, so each code resolves to at most one constant; a
    // code that appears only in a declaration and not here still decodes to null.
    switch (value) {
      case 0: return CAMPAIGN_NOT_USED;
      case 170000: return CAMPAIGN_LIST;
      case 170001: return CAMPAIGN_INFO_FOLLOW;
      case 170002: return CAMPAIGN_INFO_CANCEL_FOLLOW;
      case 170100: return CAMPAIGN_MATCH_GUESS_LIST;
      case 170101: return CAMPAIGN_MATCH_GUESS_RESULT;
      case 170102: return CAMPAIGN_SHARE_MATCH_GUESS;
      case 170103: return CAMPAIGN_MATCH_GUESS_DETAIL;
      case 170104: return CAMPAIGN_BASIC_CONFIG;
      case 170200: return CAMPAIGN_LEAGUE_TEAM_VOTE;
      case 170201: return CAMPAIGN_LEAGUE_TEAM_VOTE_RANK;
      case 170202: return CAMPAIGN_LEAGUE_TEAM_ASK_VOTE;
      case 170203: return CAMPAIGN_LEAGUE_TEAM_ASK_VOTE_COUNT;
      case 170230: return CAMPAIGN_DRAW_SAI_CARD;
      case 170231: return CAMPAIGN_GET_DRAWER_INFO;
      case 170232: return CAMPAIGN_SET_DRAWER_INFO;
      case 170250: return CAMPAIGN_SAI_CARD_LIST_USER;
      case 170251: return CAMPAIGN_SAI_CARD_DETAIL_USER;
      case 170252: return CAMPAIGN_GET_MY_AWARD;
      case 170253: return CAMPAIGN_GET_LEAGUE_AWARD;
      case 170254: return CAMPAIGN_DAILY_SIGN;
      case 170300: return CAMPAIGN_INFO_ADD;
      case 170301: return CAMPAIGN_INFO_GET;
      case 170302: return CAMPAIGN_IMAGE_SET;
      case 170303: return CAMPAIGN_INDEX;
      case 170304: return CAMPAIGN_SAVE;
      case 170305: return CAMPAIGN_GET;
      case 170306: return CAMPAIGN_GET_LOTTERY_COUNT;
      case 170307: return CAMPAIGN_GET_RULE_INFO;
      case 170400: return CAMPAIGN_CARD_AWARD_SET;
      case 170401: return CAMPAIGN_SAI_CARD_SET;
      case 170402: return CAMPAIGN_CARD_AWARD_WAY_SET;
      case 170403: return CAMPAIGN_CARD_AWARD_GET;
      case 170404: return CAMPAIGN_SAI_CARD_GET;
      case 170405: return CAMPAIGN_CARD_AWARD_WAY_GET;
      // Neither the declarations nor this switch use 170406, so fromValue(170406) falls through to
      // the default branch and returns null.
      case 170407: return CAMPAIGN_CARD_AWARD_USER_SET;
      case 170408: return CAMPAIGN_CARD_AWARD_USER_UNSET;
      case 170409: return CAMPAIGN_CARD_COLLECT_EXCHANGE;
      // This constant and CAMPAIGN_LIVE_LOTTERY_OPEN at 170506 carry the same description but are
      // separate constants with distinct codes, and this switch keeps them apart.
      case 170410: return CAMPAIGN_LOTTERY_OPEN;
      case 170411: return CAMPAIGN_LOTTERY_AWARD_QUERY;
      case 170450: return CAMPAIGN_FORMID_SAVE;
      case 170451: return CAMPAIGN_PUSH_BY_MATCH;
      case 170500: return CAMPAIGN_LIVE_LOTTERY_LIST;
      case 170501: return CAMPAIGN_LIVE_LOTTERY_SAVE;
      case 170502: return CAMPAIGN_LIVE_MANAGER_ADD;
      case 170503: return CAMPAIGN_LIVE_MANAGER_DEL;
      case 170504: return CAMPAIGN_LIVE_LOTTERY_ATTEND;
      case 170505: return CAMPAIGN_LIVE_LOTTERY_DETAIL;
      case 170506: return CAMPAIGN_LIVE_LOTTERY_OPEN;
      case 170507: return CAMPAIGN_LIVE_LOTTERY_AWARD_DETAIL;
      case 170508: return CAMPAIGN_LIVE_LOTTERY_AWARD_USER_CHANGE;
      case 170509: return CAMPAIGN_LIVE_LOTTERY_AWARD_USER_PUBLISH;
      case 170510: return CAMPAIGN_LIVE_LOTTERY_DETAIL_PC;
      case 170511: return CAMPAIGN_LIVE_LOTTERY_SHARE_URL_SET;
      case 170512: return CAMPAIGN_LIVE_LOTTERY_AWARD_USER_SET;
      case 170513: return CAMPAIGN_LIVE_LOTTERY_AWARD_USER_UNSET;
      // Unlisted codes return null rather than throwing; gap values such as 170105 or 170406, and
      // negative numbers, all land here, so callers must handle a missing constant.
      default: return null;
    }
  }

  /**
   * Plugs this enum into Wire's generic EnumAdapter, which does the varint reading and writing and
   * asks this subclass only to resolve integers to constants.
   */
  static final class ProtoAdapter_PBAsLeagueCampaignMessageType extends EnumAdapter<PBAsLeagueCampaignMessageType> {
    /**
     * The class literal tells the base adapter which enum type it encodes and decodes.
     */
    ProtoAdapter_PBAsLeagueCampaignMessageType() {
      super(PBAsLeagueCampaignMessageType.class);
    }

    @Override
    protected PBAsLeagueCampaignMessageType fromValue(int value) {
      // Reuses the public switch, so decoding and direct lookups can never disagree; a null result
      // here reaches the base adapter as an unrecognized code.
      return PBAsLeagueCampaignMessageType.fromValue(value);
    }
  }
}
