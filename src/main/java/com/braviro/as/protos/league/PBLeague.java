/*
 * Holds one league record as an immutable Wire protocol-buffer message, with a nested Builder for
 * assembling values and a nested adapter for converting them to and from bytes. Values arrive
 * either through Builder setters and build(), or through the adapter's decode, which fills a
 * Builder tag by tag and then calls build(). The constructor freezes the six repeated lists into
 * immutable copies. encode and encodedSize walk the same fields in ascending tag order and must
 * agree byte for byte. Unrecognised tags and unmappable enum numbers ride along as unknown fields,
 * so a decode-then-encode round trip keeps them.
 */
package com.braviro.as.protos.league;

import com.braviro.as.protos.court.PBField;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.user.PBBankAccount;
import com.braviro.as.protos.user.PBUser;
import com.braviro.framework.protos.location.PBLocation;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Every field is final and public, so readers access values directly and nothing changes after
 * construction; to alter a league, call newBuilder(), set what differs and build() a new instance.
 * An unset field is null rather than its DEFAULT_ value, so code reading, say, status must treat
 * null as absent.
 */
public final class PBLeague extends Message<PBLeague, PBLeague.Builder> {
  /**
   * Single shared adapter for this type, handed to the Message base class by the constructor and
   * used to encode, decode and redact leagues; ProtoAdapter_PBLeague holds no per-call state of
   * its own, so one instance is reused for every message.
   */
  public static final ProtoAdapter<PBLeague> ADAPTER = new ProtoAdapter_PBLeague();

  /**
   * Fixed version for Java serialisation of the Message base; pinning it keeps the version from
   * being derived from the class shape, which would shift whenever a field is added.
   */
  private static final long serialVersionUID = 0L;

  /**
   * DEFAULT_ constants give the value proto rules assign to each scalar and enum field when it is
   * absent from the bytes. The message does not substitute them: decode leaves an absent field
   * null, so a consumer wanting 0 for a missing metaLeagueId must fall back to this constant
   * itself.
   */
  public static final Integer DEFAULT_METALEAGUEID = 0;

  public static final Integer DEFAULT_LEAGUEID = 0;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_SHORTNAME = "";

  public static final String DEFAULT_LOGO = "";

  public static final Integer DEFAULT_CREATEUSERID = 0;

  public static final Integer DEFAULT_SEASONINDEX = 0;

  public static final String DEFAULT_SEASONNAME = "";

  /**
   * Enum defaults name a constant of the enum type rather than a number, so renaming that constant
   * in the enum means updating this line as well.
   */
  public static final PBLeagueStatus DEFAULT_STATUS = PBLeagueStatus.LEAGUE_REVIEWING;

  public static final PBLeagueType DEFAULT_TYPE = PBLeagueType.NORMAL_LEAGUE;

  /**
   * Long defaults back the UINT64 fields; because Java longs are signed, a wire value of 2^63 or
   * more decodes to a negative Long, so comparisons against this zero default have to treat
   * negatives as large unsigned values.
   */
  public static final Long DEFAULT_STARTDATE = 0L;

  public static final Long DEFAULT_ENDDATE = 0L;

  public static final Integer DEFAULT_PLAYERCOUNT = 0;

  public static final PBCompetitionRuleType DEFAULT_RULETYPE = PBCompetitionRuleType.SINGLE_LOOP_RULE;

  public static final Integer DEFAULT_TEAMCOUNT = 0;

  public static final String DEFAULT_RACERULE = "";

  public static final String DEFAULT_ORGANIZER = "";

  public static final String DEFAULT_CONTACTNAME = "";

  public static final String DEFAULT_CONTACTINFO = "";

  public static final String DEFAULT_REMARK = "";

  public static final Long DEFAULT_APPLYDEADLINE = 0L;

  public static final PBTeamLeagueApplyOpenRuleType DEFAULT_APPLYOPENRULE = PBTeamLeagueApplyOpenRuleType.LEAGUE_PUBLIC_APPLY;

  public static final PBTeamLeagueApplyWayType DEFAULT_APPLYWAY = PBTeamLeagueApplyWayType.APPLY_WAY_TRUE_NAME;

  public static final String DEFAULT_APPLYCODE = "";

  public static final String DEFAULT_APPLYFEEINFO = "";

  public static final Integer DEFAULT_GROUPCOUNT = 0;

  public static final Integer DEFAULT_ADVANCECOUNT = 0;

  public static final PBLeagueScoreRuleType DEFAULT_SCORERULE = PBLeagueScoreRuleType.GOAL_DIFFERENCE_RULE;

  public static final Integer DEFAULT_OPTIONMATCHDAY = 0;

  public static final Integer DEFAULT_OPTIONMATCHINTERVAL = 0;

  public static final PBLeagueHotType DEFAULT_HOT = PBLeagueHotType.LEAGUE_NOT_HOT;

  public static final PBLeagueRoundType DEFAULT_LATESTROUNDTYPE = PBLeagueRoundType.LEAGUE_ROUND_GROUP_STAGE;

  public static final PBLeagueRoundType DEFAULT_ROUNDTYPE = PBLeagueRoundType.LEAGUE_ROUND_GROUP_STAGE;

  public static final Integer DEFAULT_ROUNDMATCHCOUNT = 0;

  public static final Long DEFAULT_CREATEDATE = 0L;

  public static final Long DEFAULT_MODIFYDATE = 0L;

  public static final Integer DEFAULT_REVIEWUSERID = 0;

  public static final PBLeagueApplyStatus DEFAULT_APPLYSTATUS = PBLeagueApplyStatus.LEAGUE_APPLY_REVIEWING;

  public static final Long DEFAULT_DEPOSIT = 0L;

  public static final Long DEFAULT_REDPENALTY = 0L;

  public static final Long DEFAULT_YELLOWPENALTY = 0L;

  /**
   * Boolean defaults are false, yet the message keeps three states for each flag: null when
   * absent, and TRUE or FALSE when sent. encode writes a non-null FALSE to the wire, so setting
   * false explicitly adds bytes that null would not.
   */
  public static final Boolean DEFAULT_OVERTIMEDETERMINE = false;

  public static final Boolean DEFAULT_PENALTYDETERMINE = false;

  public static final Boolean DEFAULT_VIRTUALUSE = false;

  public static final Integer DEFAULT_ZONENUMBER = 0;

  public static final Boolean DEFAULT_SPONSOR = false;

  public static final Boolean DEFAULT_CANUPDATEBASICINFO = false;

  public static final Boolean DEFAULT_MORECITY = false;

  public static final Boolean DEFAULT_TOAPPLYREVIEW = false;

  public static final Integer DEFAULT_SORTVALUE = 0;

  public static final PBSourceType DEFAULT_SOURCETYPE = PBSourceType.APPLY_SOURCE_APP;

  /**
   * 所属联赛
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer metaLeagueId;

  /**
   * 联赛Id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  /**
   * 名称
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * 简称
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String shortName;

  /**
   * logo
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String logo;

  /**
   * 创建者
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer createUserId;

  /**
   * 当前是第几赛季
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer seasonIndex;

  /**
   * 赛季名
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String seasonName;

  /**
   * 状态
   */
  @WireField(
      tag = 9,
      adapter = "com.braviro.as.protos.league.PBLeagueStatus#ADAPTER"
  )
  public final PBLeagueStatus status;

  /**
   * 联赛类型
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.as.protos.league.PBLeagueType#ADAPTER"
  )
  public final PBLeagueType type;

  /**
   * 所在地
   */
  @WireField(
      tag = 11,
      adapter = "com.braviro.framework.protos.location.PBLocation#ADAPTER"
  )
  public final PBLocation location;

  /**
   * 开赛日期
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long startDate;

  /**
   * 结束日期
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long endDate;

  /**
   * 人数
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer playerCount;

  /**
   * 赛制
   */
  @WireField(
      tag = 15,
      adapter = "com.braviro.as.protos.league.PBCompetitionRuleType#ADAPTER"
  )
  public final PBCompetitionRuleType ruleType;

  /**
   * 球队数
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamCount;

  /**
   * 创建人
   */
  @WireField(
      tag = 17,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser createUser;

  /**
   * 参赛规程
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String raceRule;

  /**
   * 主办方
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String organizer;

  /**
   * 联系人
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contactName;

  /**
   * 联系方式
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contactInfo;

  /**
   * 备注
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String remark;

  /**
   * 报名截止日期
   */
  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long applyDeadline;

  /**
   * 报名开放规则
   */
  @WireField(
      tag = 31,
      adapter = "com.braviro.as.protos.league.PBTeamLeagueApplyOpenRuleType#ADAPTER"
  )
  public final PBTeamLeagueApplyOpenRuleType applyOpenRule;

  /**
   * 报名方式
   */
  @WireField(
      tag = 32,
      adapter = "com.braviro.as.protos.league.PBTeamLeagueApplyWayType#ADAPTER"
  )
  public final PBTeamLeagueApplyWayType applyWay;

  /**
   * 报名码
   */
  @WireField(
      tag = 33,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String applyCode;

  /**
   * 报名费信息
   */
  @WireField(
      tag = 34,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String applyFeeInfo;

  /**
   * 奖金
   */
  @WireField(
      tag = 35,
      adapter = "com.braviro.as.protos.league.PBLeagueAward#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBLeagueAward> award;

  /**
   * 分组数量
   */
  @WireField(
      tag = 36,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer groupCount;

  /**
   * 出线个数
   */
  @WireField(
      tag = 37,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer advanceCount;

  /**
   * 积分规则
   */
  @WireField(
      tag = 38,
      adapter = "com.braviro.as.protos.league.PBLeagueScoreRuleType#ADAPTER"
  )
  public final PBLeagueScoreRuleType scoreRule;

  /**
   * 可选赛事每周比赛日
   */
  @WireField(
      tag = 39,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer optionMatchDay;

  /**
   * 可选赛事比赛时间间隔
   */
  @WireField(
      tag = 40,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer optionMatchInterval;

  /**
   * 赛事可选赛事每日比赛时间
   */
  @WireField(
      tag = 41,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> optionMatchTimes;

  /**
   * 可选场地
   */
  @WireField(
      tag = 42,
      adapter = "com.braviro.as.protos.court.PBField#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBField> optionFields;

  /**
   * 热门程度
   */
  @WireField(
      tag = 43,
      adapter = "com.braviro.as.protos.league.PBLeagueHotType#ADAPTER"
  )
  public final PBLeagueHotType hot;

  /**
   * 负责人信息
   */
  @WireField(
      tag = 44,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBUser> managers;

  /**
   * 赛程类型
   */
  @WireField(
      tag = 45,
      adapter = "com.braviro.as.protos.league.PBLeagueRoundType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBLeagueRoundType> roundTypes;

  /**
   * 最新一场比赛的轮次类型
   */
  @WireField(
      tag = 46,
      adapter = "com.braviro.as.protos.league.PBLeagueRoundType#ADAPTER"
  )
  public final PBLeagueRoundType latestRoundType;

  /**
   * 当前赛程类型
   */
  @WireField(
      tag = 47,
      adapter = "com.braviro.as.protos.league.PBLeagueRoundType#ADAPTER"
  )
  public final PBLeagueRoundType roundType;

  /**
   * 赛程场次
   */
  @WireField(
      tag = 48,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer roundMatchCount;

  /**
   * 创建时间
   */
  @WireField(
      tag = 50,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  /**
   * 修改时间
   */
  @WireField(
      tag = 51,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long modifyDate;

  /**
   * 审核人用户Id
   */
  @WireField(
      tag = 60,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer reviewUserId;

  /**
   * 报名状态
   */
  @WireField(
      tag = 62,
      adapter = "com.braviro.as.protos.league.PBLeagueApplyStatus#ADAPTER"
  )
  public final PBLeagueApplyStatus applyStatus;

  /**
   * 联赛冠军
   */
  @WireField(
      tag = 63,
      adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER"
  )
  public final PBTeam champion;

  /**
   * 保证金
   */
  @WireField(
      tag = 65,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long deposit;

  /**
   * 红牌处罚
   */
  @WireField(
      tag = 66,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long redPenalty;

  /**
   * 黄牌处罚
   */
  @WireField(
      tag = 67,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long yellowPenalty;

  /**
   * 加时确定
   */
  @WireField(
      tag = 68,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean overtimeDetermine;

  /**
   * 点球确定
   */
  @WireField(
      tag = 69,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean penaltyDetermine;

  /**
   * 联赛级别单位
   */
  @WireField(
      tag = 70,
      adapter = "com.braviro.as.protos.league.PBLeagueUnit#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBLeagueUnit> units;

  /**
   * 报名球队审核信息
   */
  @WireField(
      tag = 71,
      adapter = "com.braviro.as.protos.league.PBLeagueTeamApplyInfo#ADAPTER"
  )
  public final PBLeagueTeamApplyInfo teamApplyInfo;

  /**
   * 收款信息
   */
  @WireField(
      tag = 72,
      adapter = "com.braviro.as.protos.league.PBLeaguePayInfo#ADAPTER"
  )
  public final PBLeaguePayInfo payInfo;

  /**
   * 默认false
   */
  @WireField(
      tag = 73,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean virtualUse;

  /**
   * 比赛规则信息
   */
  @WireField(
      tag = 74,
      adapter = "com.braviro.as.protos.league.PBLeagueRuleInfo#ADAPTER"
  )
  public final PBLeagueRuleInfo ruleInfo;

  /**
   * Unsigned 32-bit on the wire but held in a signed Integer, so a value above 2147483647 reads
   * back negative; for example 4294967295 decodes as -1. The same holds for every UINT32 field in
   * this message.
   */
  @WireField(
      tag = 75,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer zoneNumber;

  /**
   * 包赛标识，true 为包赛，false 为不包赛
   */
  @WireField(
      tag = 77,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean sponsor;

  /**
   * 是否允许修改基本信息
   */
  @WireField(
      tag = 78,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean canUpdateBasicInfo;

  /**
   * Three-state flag like the other BOOL fields: null means the sender left it out and encode
   * skips it, while an explicit false costs three bytes, because tag 79 gives key (79 << 3) = 632,
   * which needs two bytes, plus one value byte.
   */
  @WireField(
      tag = 79,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean moreCity;

  /**
   * 是否有审核
   */
  @WireField(
      tag = 80,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean toApplyReview;

  /**
   * 用于联赛排序
   */
  @WireField(
      tag = 81,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer sortValue;

  /**
   * 创建来源
   */
  @WireField(
      tag = 82,
      adapter = "com.braviro.as.protos.league.PBSourceType#ADAPTER"
  )
  public final PBSourceType sourceType;

  /**
   * 报名球队汇款账号
   */
  @WireField(
      tag = 100,
      adapter = "com.braviro.as.protos.user.PBBankAccount#ADAPTER"
  )
  public final PBBankAccount bankAccount;

  /**
   * Convenience constructor for values with no unknown fields; it delegates with ByteString.EMPTY,
   * so equals and hashCode see an empty unknown-field set, the same as a message built by a
   * Builder that never recorded one.
   */
  public PBLeague(Integer metaLeagueId, Integer leagueId, String name, String shortName, String logo, Integer createUserId, Integer seasonIndex, String seasonName, PBLeagueStatus status, PBLeagueType type, PBLocation location, Long startDate, Long endDate, Integer playerCount, PBCompetitionRuleType ruleType, Integer teamCount, PBUser createUser, String raceRule, String organizer, String contactName, String contactInfo, String remark, Long applyDeadline, PBTeamLeagueApplyOpenRuleType applyOpenRule, PBTeamLeagueApplyWayType applyWay, String applyCode, String applyFeeInfo, List<PBLeagueAward> award, Integer groupCount, Integer advanceCount, PBLeagueScoreRuleType scoreRule, Integer optionMatchDay, Integer optionMatchInterval, List<String> optionMatchTimes, List<PBField> optionFields, PBLeagueHotType hot, List<PBUser> managers, List<PBLeagueRoundType> roundTypes, PBLeagueRoundType latestRoundType, PBLeagueRoundType roundType, Integer roundMatchCount, Long createDate, Long modifyDate, Integer reviewUserId, PBLeagueApplyStatus applyStatus, PBTeam champion, Long deposit, Long redPenalty, Long yellowPenalty, Boolean overtimeDetermine, Boolean penaltyDetermine, List<PBLeagueUnit> units, PBLeagueTeamApplyInfo teamApplyInfo, PBLeaguePayInfo payInfo, Boolean virtualUse, PBLeagueRuleInfo ruleInfo, Integer zoneNumber, Boolean sponsor, Boolean canUpdateBasicInfo, Boolean moreCity, Boolean toApplyReview, Integer sortValue, PBSourceType sourceType, PBBankAccount bankAccount) {
    this(metaLeagueId, leagueId, name, shortName, logo, createUserId, seasonIndex, seasonName, status, type, location, startDate, endDate, playerCount, ruleType, teamCount, createUser, raceRule, organizer, contactName, contactInfo, remark, applyDeadline, applyOpenRule, applyWay, applyCode, applyFeeInfo, award, groupCount, advanceCount, scoreRule, optionMatchDay, optionMatchInterval, optionMatchTimes, optionFields, hot, managers, roundTypes, latestRoundType, roundType, roundMatchCount, createDate, modifyDate, reviewUserId, applyStatus, champion, deposit, redPenalty, yellowPenalty, overtimeDetermine, penaltyDetermine, units, teamApplyInfo, payInfo, virtualUse, ruleInfo, zoneNumber, sponsor, canUpdateBasicInfo, moreCity, toApplyReview, sortValue, sourceType, bankAccount, ByteString.EMPTY);
  }

  /**
   * Primary constructor that every path ends in, including Builder.build(). Scalar, string, enum
   * and nested-message arguments are stored as given, null included, while each repeated list is
   * replaced by an immutable copy, so later edits to the caller's list do not reach the message.
   * The six lists must not be null, since equals, hashCode and toString call methods on them
   * without a null check.
   */
  public PBLeague(Integer metaLeagueId, Integer leagueId, String name, String shortName, String logo, Integer createUserId, Integer seasonIndex, String seasonName, PBLeagueStatus status, PBLeagueType type, PBLocation location, Long startDate, Long endDate, Integer playerCount, PBCompetitionRuleType ruleType, Integer teamCount, PBUser createUser, String raceRule, String organizer, String contactName, String contactInfo, String remark, Long applyDeadline, PBTeamLeagueApplyOpenRuleType applyOpenRule, PBTeamLeagueApplyWayType applyWay, String applyCode, String applyFeeInfo, List<PBLeagueAward> award, Integer groupCount, Integer advanceCount, PBLeagueScoreRuleType scoreRule, Integer optionMatchDay, Integer optionMatchInterval, List<String> optionMatchTimes, List<PBField> optionFields, PBLeagueHotType hot, List<PBUser> managers, List<PBLeagueRoundType> roundTypes, PBLeagueRoundType latestRoundType, PBLeagueRoundType roundType, Integer roundMatchCount, Long createDate, Long modifyDate, Integer reviewUserId, PBLeagueApplyStatus applyStatus, PBTeam champion, Long deposit, Long redPenalty, Long yellowPenalty, Boolean overtimeDetermine, Boolean penaltyDetermine, List<PBLeagueUnit> units, PBLeagueTeamApplyInfo teamApplyInfo, PBLeaguePayInfo payInfo, Boolean virtualUse, PBLeagueRuleInfo ruleInfo, Integer zoneNumber, Boolean sponsor, Boolean canUpdateBasicInfo, Boolean moreCity, Boolean toApplyReview, Integer sortValue, PBSourceType sourceType, PBBankAccount bankAccount, ByteString unknownFields) {
    // Java requires the super call first; the base keeps the adapter and the unknown bytes, which
    // unknownFields(), encode and equals read later.
    super(ADAPTER, unknownFields);
    this.metaLeagueId = metaLeagueId;
    this.leagueId = leagueId;
    this.name = name;
    this.shortName = shortName;
    this.logo = logo;
    this.createUserId = createUserId;
    this.seasonIndex = seasonIndex;
    this.seasonName = seasonName;
    this.status = status;
    this.type = type;
    this.location = location;
    this.startDate = startDate;
    this.endDate = endDate;
    this.playerCount = playerCount;
    this.ruleType = ruleType;
    this.teamCount = teamCount;
    this.createUser = createUser;
    this.raceRule = raceRule;
    this.organizer = organizer;
    this.contactName = contactName;
    this.contactInfo = contactInfo;
    this.remark = remark;
    this.applyDeadline = applyDeadline;
    this.applyOpenRule = applyOpenRule;
    this.applyWay = applyWay;
    this.applyCode = applyCode;
    this.applyFeeInfo = applyFeeInfo;
    // Copies award into an immutable list owned by this message, so the Builder that supplied it
    // can keep adding elements without changing an already built league; the other five repeated
    // fields below follow the same rule.
    this.award = Internal.immutableCopyOf("award", award);
    this.groupCount = groupCount;
    this.advanceCount = advanceCount;
    this.scoreRule = scoreRule;
    this.optionMatchDay = optionMatchDay;
    this.optionMatchInterval = optionMatchInterval;
    this.optionMatchTimes = Internal.immutableCopyOf("optionMatchTimes", optionMatchTimes);
    this.optionFields = Internal.immutableCopyOf("optionFields", optionFields);
    this.hot = hot;
    this.managers = Internal.immutableCopyOf("managers", managers);
    this.roundTypes = Internal.immutableCopyOf("roundTypes", roundTypes);
    this.latestRoundType = latestRoundType;
    this.roundType = roundType;
    this.roundMatchCount = roundMatchCount;
    this.createDate = createDate;
    this.modifyDate = modifyDate;
    this.reviewUserId = reviewUserId;
    this.applyStatus = applyStatus;
    this.champion = champion;
    this.deposit = deposit;
    this.redPenalty = redPenalty;
    this.yellowPenalty = yellowPenalty;
    this.overtimeDetermine = overtimeDetermine;
    this.penaltyDetermine = penaltyDetermine;
    this.units = Internal.immutableCopyOf("units", units);
    this.teamApplyInfo = teamApplyInfo;
    this.payInfo = payInfo;
    this.virtualUse = virtualUse;
    this.ruleInfo = ruleInfo;
    this.zoneNumber = zoneNumber;
    this.sponsor = sponsor;
    this.canUpdateBasicInfo = canUpdateBasicInfo;
    this.moreCity = moreCity;
    this.toApplyReview = toApplyReview;
    this.sortValue = sortValue;
    this.sourceType = sourceType;
    this.bankAccount = bankAccount;
  }

  /**
   * Returns a Builder preloaded with this message's values, so a caller can change a few fields
   * and build a new league while this one stays as is.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.metaLeagueId = metaLeagueId;
    builder.leagueId = leagueId;
    builder.name = name;
    builder.shortName = shortName;
    builder.logo = logo;
    builder.createUserId = createUserId;
    builder.seasonIndex = seasonIndex;
    builder.seasonName = seasonName;
    builder.status = status;
    builder.type = type;
    builder.location = location;
    builder.startDate = startDate;
    builder.endDate = endDate;
    builder.playerCount = playerCount;
    builder.ruleType = ruleType;
    builder.teamCount = teamCount;
    builder.createUser = createUser;
    builder.raceRule = raceRule;
    builder.organizer = organizer;
    builder.contactName = contactName;
    builder.contactInfo = contactInfo;
    builder.remark = remark;
    builder.applyDeadline = applyDeadline;
    builder.applyOpenRule = applyOpenRule;
    builder.applyWay = applyWay;
    builder.applyCode = applyCode;
    builder.applyFeeInfo = applyFeeInfo;
    // Internal.copyOf gives the Builder its own mutable list, so adding to builder.award, or
    // replacing its elements as redact does, never touches this message's immutable list.
    builder.award = Internal.copyOf("award", award);
    builder.groupCount = groupCount;
    builder.advanceCount = advanceCount;
    builder.scoreRule = scoreRule;
    builder.optionMatchDay = optionMatchDay;
    builder.optionMatchInterval = optionMatchInterval;
    builder.optionMatchTimes = Internal.copyOf("optionMatchTimes", optionMatchTimes);
    builder.optionFields = Internal.copyOf("optionFields", optionFields);
    builder.hot = hot;
    builder.managers = Internal.copyOf("managers", managers);
    builder.roundTypes = Internal.copyOf("roundTypes", roundTypes);
    builder.latestRoundType = latestRoundType;
    builder.roundType = roundType;
    builder.roundMatchCount = roundMatchCount;
    builder.createDate = createDate;
    builder.modifyDate = modifyDate;
    builder.reviewUserId = reviewUserId;
    builder.applyStatus = applyStatus;
    builder.champion = champion;
    builder.deposit = deposit;
    builder.redPenalty = redPenalty;
    builder.yellowPenalty = yellowPenalty;
    builder.overtimeDetermine = overtimeDetermine;
    builder.penaltyDetermine = penaltyDetermine;
    builder.units = Internal.copyOf("units", units);
    builder.teamApplyInfo = teamApplyInfo;
    builder.payInfo = payInfo;
    builder.virtualUse = virtualUse;
    builder.ruleInfo = ruleInfo;
    builder.zoneNumber = zoneNumber;
    builder.sponsor = sponsor;
    builder.canUpdateBasicInfo = canUpdateBasicInfo;
    builder.moreCity = moreCity;
    builder.toApplyReview = toApplyReview;
    builder.sortValue = sortValue;
    builder.sourceType = sourceType;
    builder.bankAccount = bankAccount;
    // Unknown fields go in last, keeping tags this class does not model, so building from this
    // builder re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * A null field equals only a null field, so a league with status left unset differs from one
   * whose status is the default constant. Unknown bytes are compared first, so a message carrying
   * an unrecognised tag never equals one without it, even when every declared field matches.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // instanceof also rejects null, so equals(null) returns false before the cast below.
    if (!(other instanceof PBLeague)) return false;
    PBLeague o = (PBLeague) other;
    // Repeated fields are compared with List.equals, which is order-sensitive: managers [a, b] and
    // [b, a] make two otherwise identical leagues unequal. Nested messages such as location
    // compare through their own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(metaLeagueId, o.metaLeagueId)
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(name, o.name)
        && Internal.equals(shortName, o.shortName)
        && Internal.equals(logo, o.logo)
        && Internal.equals(createUserId, o.createUserId)
        && Internal.equals(seasonIndex, o.seasonIndex)
        && Internal.equals(seasonName, o.seasonName)
        && Internal.equals(status, o.status)
        && Internal.equals(type, o.type)
        && Internal.equals(location, o.location)
        && Internal.equals(startDate, o.startDate)
        && Internal.equals(endDate, o.endDate)
        && Internal.equals(playerCount, o.playerCount)
        && Internal.equals(ruleType, o.ruleType)
        && Internal.equals(teamCount, o.teamCount)
        && Internal.equals(createUser, o.createUser)
        && Internal.equals(raceRule, o.raceRule)
        && Internal.equals(organizer, o.organizer)
        && Internal.equals(contactName, o.contactName)
        && Internal.equals(contactInfo, o.contactInfo)
        && Internal.equals(remark, o.remark)
        && Internal.equals(applyDeadline, o.applyDeadline)
        && Internal.equals(applyOpenRule, o.applyOpenRule)
        && Internal.equals(applyWay, o.applyWay)
        && Internal.equals(applyCode, o.applyCode)
        && Internal.equals(applyFeeInfo, o.applyFeeInfo)
        && award.equals(o.award)
        && Internal.equals(groupCount, o.groupCount)
        && Internal.equals(advanceCount, o.advanceCount)
        && Internal.equals(scoreRule, o.scoreRule)
        && Internal.equals(optionMatchDay, o.optionMatchDay)
        && Internal.equals(optionMatchInterval, o.optionMatchInterval)
        && optionMatchTimes.equals(o.optionMatchTimes)
        && optionFields.equals(o.optionFields)
        && Internal.equals(hot, o.hot)
        && managers.equals(o.managers)
        && roundTypes.equals(o.roundTypes)
        && Internal.equals(latestRoundType, o.latestRoundType)
        && Internal.equals(roundType, o.roundType)
        && Internal.equals(roundMatchCount, o.roundMatchCount)
        && Internal.equals(createDate, o.createDate)
        && Internal.equals(modifyDate, o.modifyDate)
        && Internal.equals(reviewUserId, o.reviewUserId)
        && Internal.equals(applyStatus, o.applyStatus)
        && Internal.equals(champion, o.champion)
        && Internal.equals(deposit, o.deposit)
        && Internal.equals(redPenalty, o.redPenalty)
        && Internal.equals(yellowPenalty, o.yellowPenalty)
        && Internal.equals(overtimeDetermine, o.overtimeDetermine)
        && Internal.equals(penaltyDetermine, o.penaltyDetermine)
        && units.equals(o.units)
        && Internal.equals(teamApplyInfo, o.teamApplyInfo)
        && Internal.equals(payInfo, o.payInfo)
        && Internal.equals(virtualUse, o.virtualUse)
        && Internal.equals(ruleInfo, o.ruleInfo)
        && Internal.equals(zoneNumber, o.zoneNumber)
        && Internal.equals(sponsor, o.sponsor)
        && Internal.equals(canUpdateBasicInfo, o.canUpdateBasicInfo)
        && Internal.equals(moreCity, o.moreCity)
        && Internal.equals(toApplyReview, o.toApplyReview)
        && Internal.equals(sortValue, o.sortValue)
        && Internal.equals(sourceType, o.sourceType)
        && Internal.equals(bankAccount, o.bankAccount);
  }

  /**
   * Lazily computes the hash and caches it in the hashCode field inherited from Message; caching
   * is sound here because every field is final and each list is an immutable copy, so the inputs
   * cannot change after construction.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cache as empty, so a message whose real hash happens to be 0 is recomputed on
    // every call, which still gives the right answer, only more slowly.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so
      // field order matters: starting from result 1 with metaLeagueId 5, this line gives 1 * 37 +
      // 5 = 42. Int overflow simply wraps around, as usual for hash folding.
      result = result * 37 + (metaLeagueId != null ? metaLeagueId.hashCode() : 0);
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (shortName != null ? shortName.hashCode() : 0);
      result = result * 37 + (logo != null ? logo.hashCode() : 0);
      result = result * 37 + (createUserId != null ? createUserId.hashCode() : 0);
      result = result * 37 + (seasonIndex != null ? seasonIndex.hashCode() : 0);
      result = result * 37 + (seasonName != null ? seasonName.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (startDate != null ? startDate.hashCode() : 0);
      result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
      result = result * 37 + (playerCount != null ? playerCount.hashCode() : 0);
      result = result * 37 + (ruleType != null ? ruleType.hashCode() : 0);
      result = result * 37 + (teamCount != null ? teamCount.hashCode() : 0);
      result = result * 37 + (createUser != null ? createUser.hashCode() : 0);
      result = result * 37 + (raceRule != null ? raceRule.hashCode() : 0);
      result = result * 37 + (organizer != null ? organizer.hashCode() : 0);
      result = result * 37 + (contactName != null ? contactName.hashCode() : 0);
      result = result * 37 + (contactInfo != null ? contactInfo.hashCode() : 0);
      result = result * 37 + (remark != null ? remark.hashCode() : 0);
      result = result * 37 + (applyDeadline != null ? applyDeadline.hashCode() : 0);
      result = result * 37 + (applyOpenRule != null ? applyOpenRule.hashCode() : 0);
      result = result * 37 + (applyWay != null ? applyWay.hashCode() : 0);
      result = result * 37 + (applyCode != null ? applyCode.hashCode() : 0);
      result = result * 37 + (applyFeeInfo != null ? applyFeeInfo.hashCode() : 0);
      // Lists contribute List.hashCode without a null check, relying on the constructor having
      // stored non-null copies; an empty list contributes 1, per the List hash contract.
      result = result * 37 + award.hashCode();
      result = result * 37 + (groupCount != null ? groupCount.hashCode() : 0);
      result = result * 37 + (advanceCount != null ? advanceCount.hashCode() : 0);
      result = result * 37 + (scoreRule != null ? scoreRule.hashCode() : 0);
      result = result * 37 + (optionMatchDay != null ? optionMatchDay.hashCode() : 0);
      result = result * 37 + (optionMatchInterval != null ? optionMatchInterval.hashCode() : 0);
      result = result * 37 + optionMatchTimes.hashCode();
      result = result * 37 + optionFields.hashCode();
      result = result * 37 + (hot != null ? hot.hashCode() : 0);
      result = result * 37 + managers.hashCode();
      result = result * 37 + roundTypes.hashCode();
      result = result * 37 + (latestRoundType != null ? latestRoundType.hashCode() : 0);
      result = result * 37 + (roundType != null ? roundType.hashCode() : 0);
      result = result * 37 + (roundMatchCount != null ? roundMatchCount.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      result = result * 37 + (modifyDate != null ? modifyDate.hashCode() : 0);
      result = result * 37 + (reviewUserId != null ? reviewUserId.hashCode() : 0);
      result = result * 37 + (applyStatus != null ? applyStatus.hashCode() : 0);
      result = result * 37 + (champion != null ? champion.hashCode() : 0);
      result = result * 37 + (deposit != null ? deposit.hashCode() : 0);
      result = result * 37 + (redPenalty != null ? redPenalty.hashCode() : 0);
      result = result * 37 + (yellowPenalty != null ? yellowPenalty.hashCode() : 0);
      // Boolean.hashCode returns 1231 for true and 1237 for false, so an explicit false still
      // changes the hash compared with null, matching equals, which also tells the two apart.
      result = result * 37 + (overtimeDetermine != null ? overtimeDetermine.hashCode() : 0);
      result = result * 37 + (penaltyDetermine != null ? penaltyDetermine.hashCode() : 0);
      result = result * 37 + units.hashCode();
      result = result * 37 + (teamApplyInfo != null ? teamApplyInfo.hashCode() : 0);
      result = result * 37 + (payInfo != null ? payInfo.hashCode() : 0);
      result = result * 37 + (virtualUse != null ? virtualUse.hashCode() : 0);
      result = result * 37 + (ruleInfo != null ? ruleInfo.hashCode() : 0);
      result = result * 37 + (zoneNumber != null ? zoneNumber.hashCode() : 0);
      result = result * 37 + (sponsor != null ? sponsor.hashCode() : 0);
      result = result * 37 + (canUpdateBasicInfo != null ? canUpdateBasicInfo.hashCode() : 0);
      result = result * 37 + (moreCity != null ? moreCity.hashCode() : 0);
      result = result * 37 + (toApplyReview != null ? toApplyReview.hashCode() : 0);
      result = result * 37 + (sortValue != null ? sortValue.hashCode() : 0);
      result = result * 37 + (sourceType != null ? sourceType.hashCode() : 0);
      result = result * 37 + (bankAccount != null ? bankAccount.hashCode() : 0);
      // Stored only after the whole fold, so another thread reading the field sees either 0 and
      // recomputes, or the finished value, never a partial sum.
      hashCode = result;
    }
    // Returns the local copy rather than re-reading the field, so the caller gets exactly the
    // value just computed or loaded.
    return result;
  }

  /**
   * Lists present fields as name=value pairs, skipping null fields and empty lists, so the text
   * shows only what was set.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", " separator, the first one included; the
    // replace at the end strips that first separator.
    if (metaLeagueId != null) builder.append(", metaLeagueId=").append(metaLeagueId);
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (name != null) builder.append(", name=").append(name);
    if (shortName != null) builder.append(", shortName=").append(shortName);
    if (logo != null) builder.append(", logo=").append(logo);
    if (createUserId != null) builder.append(", createUserId=").append(createUserId);
    if (seasonIndex != null) builder.append(", seasonIndex=").append(seasonIndex);
    if (seasonName != null) builder.append(", seasonName=").append(seasonName);
    if (status != null) builder.append(", status=").append(status);
    if (type != null) builder.append(", type=").append(type);
    if (location != null) builder.append(", location=").append(location);
    if (startDate != null) builder.append(", startDate=").append(startDate);
    if (endDate != null) builder.append(", endDate=").append(endDate);
    if (playerCount != null) builder.append(", playerCount=").append(playerCount);
    if (ruleType != null) builder.append(", ruleType=").append(ruleType);
    if (teamCount != null) builder.append(", teamCount=").append(teamCount);
    if (createUser != null) builder.append(", createUser=").append(createUser);
    if (raceRule != null) builder.append(", raceRule=").append(raceRule);
    if (organizer != null) builder.append(", organizer=").append(organizer);
    if (contactName != null) builder.append(", contactName=").append(contactName);
    if (contactInfo != null) builder.append(", contactInfo=").append(contactInfo);
    if (remark != null) builder.append(", remark=").append(remark);
    if (applyDeadline != null) builder.append(", applyDeadline=").append(applyDeadline);
    if (applyOpenRule != null) builder.append(", applyOpenRule=").append(applyOpenRule);
    if (applyWay != null) builder.append(", applyWay=").append(applyWay);
    if (applyCode != null) builder.append(", applyCode=").append(applyCode);
    if (applyFeeInfo != null) builder.append(", applyFeeInfo=").append(applyFeeInfo);
    // Repeated fields are tested with isEmpty rather than null, since the constructor never leaves
    // a list null; their contents print through List.toString, as in [x, y].
    if (!award.isEmpty()) builder.append(", award=").append(award);
    if (groupCount != null) builder.append(", groupCount=").append(groupCount);
    if (advanceCount != null) builder.append(", advanceCount=").append(advanceCount);
    if (scoreRule != null) builder.append(", scoreRule=").append(scoreRule);
    if (optionMatchDay != null) builder.append(", optionMatchDay=").append(optionMatchDay);
    if (optionMatchInterval != null) builder.append(", optionMatchInterval=").append(optionMatchInterval);
    if (!optionMatchTimes.isEmpty()) builder.append(", optionMatchTimes=").append(optionMatchTimes);
    if (!optionFields.isEmpty()) builder.append(", optionFields=").append(optionFields);
    if (hot != null) builder.append(", hot=").append(hot);
    if (!managers.isEmpty()) builder.append(", managers=").append(managers);
    if (!roundTypes.isEmpty()) builder.append(", roundTypes=").append(roundTypes);
    if (latestRoundType != null) builder.append(", latestRoundType=").append(latestRoundType);
    if (roundType != null) builder.append(", roundType=").append(roundType);
    if (roundMatchCount != null) builder.append(", roundMatchCount=").append(roundMatchCount);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    if (modifyDate != null) builder.append(", modifyDate=").append(modifyDate);
    if (reviewUserId != null) builder.append(", reviewUserId=").append(reviewUserId);
    if (applyStatus != null) builder.append(", applyStatus=").append(applyStatus);
    if (champion != null) builder.append(", champion=").append(champion);
    if (deposit != null) builder.append(", deposit=").append(deposit);
    if (redPenalty != null) builder.append(", redPenalty=").append(redPenalty);
    if (yellowPenalty != null) builder.append(", yellowPenalty=").append(yellowPenalty);
    if (overtimeDetermine != null) builder.append(", overtimeDetermine=").append(overtimeDetermine);
    if (penaltyDetermine != null) builder.append(", penaltyDetermine=").append(penaltyDetermine);
    if (!units.isEmpty()) builder.append(", units=").append(units);
    if (teamApplyInfo != null) builder.append(", teamApplyInfo=").append(teamApplyInfo);
    if (payInfo != null) builder.append(", payInfo=").append(payInfo);
    if (virtualUse != null) builder.append(", virtualUse=").append(virtualUse);
    if (ruleInfo != null) builder.append(", ruleInfo=").append(ruleInfo);
    if (zoneNumber != null) builder.append(", zoneNumber=").append(zoneNumber);
    if (sponsor != null) builder.append(", sponsor=").append(sponsor);
    if (canUpdateBasicInfo != null) builder.append(", canUpdateBasicInfo=").append(canUpdateBasicInfo);
    if (moreCity != null) builder.append(", moreCity=").append(moreCity);
    if (toApplyReview != null) builder.append(", toApplyReview=").append(toApplyReview);
    if (sortValue != null) builder.append(", sortValue=").append(sortValue);
    if (sourceType != null) builder.append(", sourceType=").append(sourceType);
    if (bankAccount != null) builder.append(", bankAccount=").append(bankAccount);
    // Replaces the leading two characters, the first ", ", with "PBLeague{" and closes with '}'.
    // With only leagueId 7 set, ", leagueId=7" becomes "PBLeague{leagueId=7}". With nothing set
    // the builder is empty; replace clamps the end index to length 0 and the result is
    // "PBLeague{}".
    return builder.replace(0, 2, "PBLeague{").append('}').toString();
  }

  /**
   * Serialises a league as a length-delimited record. encodedSize, encode and decode each hold the
   * same tag-to-field table, so changing a tag means changing it in all three methods and in the
   * field's annotation.
   */
  static final class ProtoAdapter_PBLeague extends ProtoAdapter<PBLeague> {
    public ProtoAdapter_PBLeague() {
      // LENGTH_DELIMITED is the wire type used when a league sits inside another message: the
      // writer puts out the encodedSize result as a length prefix, then the bytes from encode.
      super(FieldEncoding.LENGTH_DELIMITED, PBLeague.class);
    }

    /**
     * Predicts the exact byte count encode will write; a writer nesting this league uses it as the
     * length prefix, so a field added to encode but not here would make that prefix disagree with
     * the bytes that follow.
     */
    @Override
    public int encodedSize(PBLeague value) {
      // Null fields and empty lists contribute 0, and unknown bytes count at their raw length. A
      // key costs one byte for tags 1 to 15 and two for tags 16 to 2047, so metaLeagueId 300 at
      // tag 1 costs 1 key byte plus a 2-byte varint, 3 in all, while name "abc" at tag 3 costs 1
      // key, 1 length and 3 data bytes, 5 in all.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.metaLeagueId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.leagueId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.shortName)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.logo)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.createUserId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.seasonIndex)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.seasonName)
          + PBLeagueStatus.ADAPTER.encodedSizeWithTag(9, value.status)
          + PBLeagueType.ADAPTER.encodedSizeWithTag(10, value.type)
          + PBLocation.ADAPTER.encodedSizeWithTag(11, value.location)
          + ProtoAdapter.UINT64.encodedSizeWithTag(12, value.startDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(13, value.endDate)
          + ProtoAdapter.UINT32.encodedSizeWithTag(14, value.playerCount)
          + PBCompetitionRuleType.ADAPTER.encodedSizeWithTag(15, value.ruleType)
          + ProtoAdapter.UINT32.encodedSizeWithTag(16, value.teamCount)
          + PBUser.ADAPTER.encodedSizeWithTag(17, value.createUser)
          + ProtoAdapter.STRING.encodedSizeWithTag(18, value.raceRule)
          + ProtoAdapter.STRING.encodedSizeWithTag(20, value.organizer)
          + ProtoAdapter.STRING.encodedSizeWithTag(21, value.contactName)
          + ProtoAdapter.STRING.encodedSizeWithTag(22, value.contactInfo)
          + ProtoAdapter.STRING.encodedSizeWithTag(23, value.remark)
          + ProtoAdapter.UINT64.encodedSizeWithTag(30, value.applyDeadline)
          + PBTeamLeagueApplyOpenRuleType.ADAPTER.encodedSizeWithTag(31, value.applyOpenRule)
          + PBTeamLeagueApplyWayType.ADAPTER.encodedSizeWithTag(32, value.applyWay)
          + ProtoAdapter.STRING.encodedSizeWithTag(33, value.applyCode)
          + ProtoAdapter.STRING.encodedSizeWithTag(34, value.applyFeeInfo)
          + PBLeagueAward.ADAPTER.asRepeated().encodedSizeWithTag(35, value.award)
          + ProtoAdapter.UINT32.encodedSizeWithTag(36, value.groupCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(37, value.advanceCount)
          + PBLeagueScoreRuleType.ADAPTER.encodedSizeWithTag(38, value.scoreRule)
          + ProtoAdapter.UINT32.encodedSizeWithTag(39, value.optionMatchDay)
          + ProtoAdapter.UINT32.encodedSizeWithTag(40, value.optionMatchInterval)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(41, value.optionMatchTimes)
          + PBField.ADAPTER.asRepeated().encodedSizeWithTag(42, value.optionFields)
          + PBLeagueHotType.ADAPTER.encodedSizeWithTag(43, value.hot)
          + PBUser.ADAPTER.asRepeated().encodedSizeWithTag(44, value.managers)
          + PBLeagueRoundType.ADAPTER.asRepeated().encodedSizeWithTag(45, value.roundTypes)
          + PBLeagueRoundType.ADAPTER.encodedSizeWithTag(46, value.latestRoundType)
          + PBLeagueRoundType.ADAPTER.encodedSizeWithTag(47, value.roundType)
          + ProtoAdapter.UINT32.encodedSizeWithTag(48, value.roundMatchCount)
          + ProtoAdapter.UINT64.encodedSizeWithTag(50, value.createDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(51, value.modifyDate)
          + ProtoAdapter.UINT32.encodedSizeWithTag(60, value.reviewUserId)
          + PBLeagueApplyStatus.ADAPTER.encodedSizeWithTag(62, value.applyStatus)
          + PBTeam.ADAPTER.encodedSizeWithTag(63, value.champion)
          + ProtoAdapter.UINT64.encodedSizeWithTag(65, value.deposit)
          + ProtoAdapter.UINT64.encodedSizeWithTag(66, value.redPenalty)
          + ProtoAdapter.UINT64.encodedSizeWithTag(67, value.yellowPenalty)
          + ProtoAdapter.BOOL.encodedSizeWithTag(68, value.overtimeDetermine)
          + ProtoAdapter.BOOL.encodedSizeWithTag(69, value.penaltyDetermine)
          + PBLeagueUnit.ADAPTER.asRepeated().encodedSizeWithTag(70, value.units)
          + PBLeagueTeamApplyInfo.ADAPTER.encodedSizeWithTag(71, value.teamApplyInfo)
          + PBLeaguePayInfo.ADAPTER.encodedSizeWithTag(72, value.payInfo)
          + ProtoAdapter.BOOL.encodedSizeWithTag(73, value.virtualUse)
          + PBLeagueRuleInfo.ADAPTER.encodedSizeWithTag(74, value.ruleInfo)
          + ProtoAdapter.UINT32.encodedSizeWithTag(75, value.zoneNumber)
          + ProtoAdapter.BOOL.encodedSizeWithTag(77, value.sponsor)
          + ProtoAdapter.BOOL.encodedSizeWithTag(78, value.canUpdateBasicInfo)
          + ProtoAdapter.BOOL.encodedSizeWithTag(79, value.moreCity)
          + ProtoAdapter.BOOL.encodedSizeWithTag(80, value.toApplyReview)
          + ProtoAdapter.UINT32.encodedSizeWithTag(81, value.sortValue)
          + PBSourceType.ADAPTER.encodedSizeWithTag(82, value.sourceType)
          + PBBankAccount.ADAPTER.encodedSizeWithTag(100, value.bankAccount)
          + value.unknownFields().size();
    }

    /**
     * Writes every non-null field in ascending tag order, each repeated list as one tagged entry
     * per element, then appends the unknown bytes verbatim. Because unknown bytes always go last,
     * a value kept from an unrecognised enum number reappears after all known fields rather than
     * at its original position.
     */
    @Override
    public void encode(ProtoWriter writer, PBLeague value) throws IOException {
      // Null fields are skipped entirely, but a non-null zero or false is written, so new
      // Builder().leagueId(0).build() yields bytes that decode back to 0 rather than null.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.metaLeagueId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.leagueId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.shortName);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.logo);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.createUserId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.seasonIndex);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.seasonName);
      PBLeagueStatus.ADAPTER.encodeWithTag(writer, 9, value.status);
      PBLeagueType.ADAPTER.encodeWithTag(writer, 10, value.type);
      PBLocation.ADAPTER.encodeWithTag(writer, 11, value.location);
      ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.startDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.endDate);
      ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.playerCount);
      PBCompetitionRuleType.ADAPTER.encodeWithTag(writer, 15, value.ruleType);
      ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.teamCount);
      // createUser is written as a two-byte key for tag 17, a length, and the user's own encoded
      // bytes; that length comes from PBUser's encodedSize, so its size and encode have to agree
      // as well.
      PBUser.ADAPTER.encodeWithTag(writer, 17, value.createUser);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.raceRule);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.organizer);
      ProtoAdapter.STRING.encodeWithTag(writer, 21, value.contactName);
      ProtoAdapter.STRING.encodeWithTag(writer, 22, value.contactInfo);
      ProtoAdapter.STRING.encodeWithTag(writer, 23, value.remark);
      ProtoAdapter.UINT64.encodeWithTag(writer, 30, value.applyDeadline);
      PBTeamLeagueApplyOpenRuleType.ADAPTER.encodeWithTag(writer, 31, value.applyOpenRule);
      PBTeamLeagueApplyWayType.ADAPTER.encodeWithTag(writer, 32, value.applyWay);
      ProtoAdapter.STRING.encodeWithTag(writer, 33, value.applyCode);
      ProtoAdapter.STRING.encodeWithTag(writer, 34, value.applyFeeInfo);
      // asRepeated wraps the element adapter so each award is written under tag 35 as its own
      // length-delimited entry; decode rebuilds the list by appending one element per occurrence,
      // which preserves the order.
      PBLeagueAward.ADAPTER.asRepeated().encodeWithTag(writer, 35, value.award);
      ProtoAdapter.UINT32.encodeWithTag(writer, 36, value.groupCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 37, value.advanceCount);
      PBLeagueScoreRuleType.ADAPTER.encodeWithTag(writer, 38, value.scoreRule);
      ProtoAdapter.UINT32.encodeWithTag(writer, 39, value.optionMatchDay);
      ProtoAdapter.UINT32.encodeWithTag(writer, 40, value.optionMatchInterval);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 41, value.optionMatchTimes);
      PBField.ADAPTER.asRepeated().encodeWithTag(writer, 42, value.optionFields);
      PBLeagueHotType.ADAPTER.encodeWithTag(writer, 43, value.hot);
      PBUser.ADAPTER.asRepeated().encodeWithTag(writer, 44, value.managers);
      PBLeagueRoundType.ADAPTER.asRepeated().encodeWithTag(writer, 45, value.roundTypes);
      PBLeagueRoundType.ADAPTER.encodeWithTag(writer, 46, value.latestRoundType);
      PBLeagueRoundType.ADAPTER.encodeWithTag(writer, 47, value.roundType);
      ProtoAdapter.UINT32.encodeWithTag(writer, 48, value.roundMatchCount);
      ProtoAdapter.UINT64.encodeWithTag(writer, 50, value.createDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 51, value.modifyDate);
      ProtoAdapter.UINT32.encodeWithTag(writer, 60, value.reviewUserId);
      PBLeagueApplyStatus.ADAPTER.encodeWithTag(writer, 62, value.applyStatus);
      PBTeam.ADAPTER.encodeWithTag(writer, 63, value.champion);
      ProtoAdapter.UINT64.encodeWithTag(writer, 65, value.deposit);
      ProtoAdapter.UINT64.encodeWithTag(writer, 66, value.redPenalty);
      ProtoAdapter.UINT64.encodeWithTag(writer, 67, value.yellowPenalty);
      ProtoAdapter.BOOL.encodeWithTag(writer, 68, value.overtimeDetermine);
      ProtoAdapter.BOOL.encodeWithTag(writer, 69, value.penaltyDetermine);
      PBLeagueUnit.ADAPTER.asRepeated().encodeWithTag(writer, 70, value.units);
      PBLeagueTeamApplyInfo.ADAPTER.encodeWithTag(writer, 71, value.teamApplyInfo);
      PBLeaguePayInfo.ADAPTER.encodeWithTag(writer, 72, value.payInfo);
      ProtoAdapter.BOOL.encodeWithTag(writer, 73, value.virtualUse);
      PBLeagueRuleInfo.ADAPTER.encodeWithTag(writer, 74, value.ruleInfo);
      ProtoAdapter.UINT32.encodeWithTag(writer, 75, value.zoneNumber);
      ProtoAdapter.BOOL.encodeWithTag(writer, 77, value.sponsor);
      ProtoAdapter.BOOL.encodeWithTag(writer, 78, value.canUpdateBasicInfo);
      ProtoAdapter.BOOL.encodeWithTag(writer, 79, value.moreCity);
      ProtoAdapter.BOOL.encodeWithTag(writer, 80, value.toApplyReview);
      ProtoAdapter.UINT32.encodeWithTag(writer, 81, value.sortValue);
      PBSourceType.ADAPTER.encodeWithTag(writer, 82, value.sourceType);
      // Tag 100 needs a two-byte key, since (100 << 3) | 2 = 802 exceeds 127; the account's bytes
      // follow behind their own length prefix.
      PBBankAccount.ADAPTER.encodeWithTag(writer, 100, value.bankAccount);
      // Retained bytes go straight to the writer without re-tagging, since they already carry the
      // keys they were read or added with.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads one league from the reader's current position up to the end of its region, collecting
     * values in a fresh Builder and finishing with build(), so the result goes through the same
     * constructor and list copying as any league assembled by hand.
     */
    @Override
    public PBLeague decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and the matching endMessage(token) bracket this message's region; nextTag
      // returns -1 at its end, so a league nested in another message stops at its own boundary
      // instead of consuming the enclosing message's fields.
      long token = reader.beginMessage();
      // Tags may arrive in any order and may repeat: a scalar tag seen twice keeps the later value
      // because each setter overwrites, while a repeated tag appends another element.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 decodes to a Java int, so a wire value of 4294967295 lands here as -1; no range
          // check is applied on the way in.
          case 1: builder.metaLeagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.shortName(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.logo(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.createUserId(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.seasonIndex(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.seasonName(ProtoAdapter.STRING.decode(reader)); break;
          // Enum cases are wrapped in try because the sender may use a number this enum has no
          // constant for; the adapter reports it with EnumConstantNotFoundException instead of
          // returning a value.
          case 9: {
            try {
              builder.status(PBLeagueStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unmapped number is kept as a VARINT unknown field under the same tag, so
              // builder.status stays unset while encode still writes the number back; the loop
              // then carries on with the next tag.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: {
            try {
              builder.type(PBLeagueType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 11: builder.location(PBLocation.ADAPTER.decode(reader)); break;
          case 12: builder.startDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 13: builder.endDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 14: builder.playerCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 15: {
            try {
              builder.ruleType(PBCompetitionRuleType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 16: builder.teamCount(ProtoAdapter.UINT32.decode(reader)); break;
          // Nested messages decode through their own adapter, which brackets its region the same
          // way; a second tag 17 in the input replaces the first user outright rather than
          // combining the two.
          case 17: builder.createUser(PBUser.ADAPTER.decode(reader)); break;
          case 18: builder.raceRule(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.organizer(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.contactName(ProtoAdapter.STRING.decode(reader)); break;
          case 22: builder.contactInfo(ProtoAdapter.STRING.decode(reader)); break;
          case 23: builder.remark(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.applyDeadline(ProtoAdapter.UINT64.decode(reader)); break;
          case 31: {
            try {
              builder.applyOpenRule(PBTeamLeagueApplyOpenRuleType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 32: {
            try {
              builder.applyWay(PBTeamLeagueApplyWayType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 33: builder.applyCode(ProtoAdapter.STRING.decode(reader)); break;
          case 34: builder.applyFeeInfo(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated message tags append one decoded element per occurrence straight onto the
          // Builder's mutable list, which is why the Builder constructor creates all six lists
          // before decode runs.
          case 35: builder.award.add(PBLeagueAward.ADAPTER.decode(reader)); break;
          case 36: builder.groupCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 37: builder.advanceCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 38: {
            try {
              builder.scoreRule(PBLeagueScoreRuleType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 39: builder.optionMatchDay(ProtoAdapter.UINT32.decode(reader)); break;
          case 40: builder.optionMatchInterval(ProtoAdapter.UINT32.decode(reader)); break;
          // Each occurrence of tag 41 adds one string, so three tag-41 entries on the wire produce
          // a three-element optionMatchTimes in the order read.
          case 41: builder.optionMatchTimes.add(ProtoAdapter.STRING.decode(reader)); break;
          case 42: builder.optionFields.add(PBField.ADAPTER.decode(reader)); break;
          case 43: {
            try {
              builder.hot(PBLeagueHotType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 44: builder.managers.add(PBUser.ADAPTER.decode(reader)); break;
          // For this repeated enum an unmapped number is left out of roundTypes and kept as an
          // unknown field, so three entries with one unmapped number decode to a two-element list;
          // on re-encode the unmapped one comes after every known field.
          case 45: {
            try {
              builder.roundTypes.add(PBLeagueRoundType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 46: {
            try {
              builder.latestRoundType(PBLeagueRoundType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 47: {
            try {
              builder.roundType(PBLeagueRoundType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 48: builder.roundMatchCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 50: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 51: builder.modifyDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 60: builder.reviewUserId(ProtoAdapter.UINT32.decode(reader)); break;
          case 62: {
            try {
              builder.applyStatus(PBLeagueApplyStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 63: builder.champion(PBTeam.ADAPTER.decode(reader)); break;
          case 65: builder.deposit(ProtoAdapter.UINT64.decode(reader)); break;
          case 66: builder.redPenalty(ProtoAdapter.UINT64.decode(reader)); break;
          case 67: builder.yellowPenalty(ProtoAdapter.UINT64.decode(reader)); break;
          case 68: builder.overtimeDetermine(ProtoAdapter.BOOL.decode(reader)); break;
          case 69: builder.penaltyDetermine(ProtoAdapter.BOOL.decode(reader)); break;
          case 70: builder.units.add(PBLeagueUnit.ADAPTER.decode(reader)); break;
          case 71: builder.teamApplyInfo(PBLeagueTeamApplyInfo.ADAPTER.decode(reader)); break;
          case 72: builder.payInfo(PBLeaguePayInfo.ADAPTER.decode(reader)); break;
          case 73: builder.virtualUse(ProtoAdapter.BOOL.decode(reader)); break;
          case 74: builder.ruleInfo(PBLeagueRuleInfo.ADAPTER.decode(reader)); break;
          case 75: builder.zoneNumber(ProtoAdapter.UINT32.decode(reader)); break;
          case 77: builder.sponsor(ProtoAdapter.BOOL.decode(reader)); break;
          case 78: builder.canUpdateBasicInfo(ProtoAdapter.BOOL.decode(reader)); break;
          case 79: builder.moreCity(ProtoAdapter.BOOL.decode(reader)); break;
          case 80: builder.toApplyReview(ProtoAdapter.BOOL.decode(reader)); break;
          case 81: builder.sortValue(ProtoAdapter.UINT32.decode(reader)); break;
          case 82: {
            try {
              builder.sourceType(PBSourceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 100: builder.bankAccount(PBBankAccount.ADAPTER.decode(reader)); break;
          // Any tag without a case, such as the numbers between the declared tags, is read with
          // the raw adapter for its wire type and kept in the Builder's unknown fields, so fields
          // this class does not declare survive a decode-then-encode round trip.
          default: {
            // peekFieldEncoding reports the wire type of the current tag without consuming the
            // value, so the matching raw adapter can then read exactly that value's bytes.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closing the token returns the reader to the enclosing message's region, pairing with
      // beginMessage above.
      reader.endMessage(token);
      // build() runs only after the whole region is read, so every field set above, plus the
      // unknown entries, lands in one immutable league.
      return builder.build();
    }

    /**
     * Returns a copy with nested messages passed through their own adapters' redact and all
     * unknown fields removed. This method blanks no scalar, string or enum field itself, so values
     * such as contactInfo or applyCode come through exactly as they were.
     */
    @Override
    public PBLeague redact(PBLeague value) {
      // newBuilder supplies mutable list copies, so replacing elements in place below leaves the
      // original message untouched.
      Builder builder = value.newBuilder();
      // Single nested messages are redacted only when present; a null location stays null instead
      // of being handed to the nested adapter.
      if (builder.location != null) builder.location = PBLocation.ADAPTER.redact(builder.location);
      if (builder.createUser != null) builder.createUser = PBUser.ADAPTER.redact(builder.createUser);
      // Internal.redactElements replaces each element of the Builder's list with its redacted
      // form. optionMatchTimes and roundTypes hold strings and enum constants, which carry no
      // nested fields, so they stay as copied.
      Internal.redactElements(builder.award, PBLeagueAward.ADAPTER);
      Internal.redactElements(builder.optionFields, PBField.ADAPTER);
      Internal.redactElements(builder.managers, PBUser.ADAPTER);
      if (builder.champion != null) builder.champion = PBTeam.ADAPTER.redact(builder.champion);
      Internal.redactElements(builder.units, PBLeagueUnit.ADAPTER);
      if (builder.teamApplyInfo != null) builder.teamApplyInfo = PBLeagueTeamApplyInfo.ADAPTER.redact(builder.teamApplyInfo);
      if (builder.payInfo != null) builder.payInfo = PBLeaguePayInfo.ADAPTER.redact(builder.payInfo);
      if (builder.ruleInfo != null) builder.ruleInfo = PBLeagueRuleInfo.ADAPTER.redact(builder.ruleInfo);
      if (builder.bankAccount != null) builder.bankAccount = PBBankAccount.ADAPTER.redact(builder.bankAccount);
      // Unknown bytes cannot be inspected field by field, so they are dropped entirely; a redacted
      // league therefore encodes only its declared tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable assembly area for a league with no synchronisation: fields are public so decode and
   * redact can read and write them directly, and each setter returns this for chaining. build()
   * can be called more than once; each call makes a new league from the current values.
   */
  public static final class Builder extends Message.Builder<PBLeague, Builder> {
    /**
     * Builder fields start null like the message fields; a field not set before build() stays null
     * in the league, not its DEFAULT_ value.
     */
    public Integer metaLeagueId;

    public Integer leagueId;

    public String name;

    public String shortName;

    public String logo;

    public Integer createUserId;

    public Integer seasonIndex;

    public String seasonName;

    public PBLeagueStatus status;

    public PBLeagueType type;

    public PBLocation location;

    public Long startDate;

    public Long endDate;

    public Integer playerCount;

    public PBCompetitionRuleType ruleType;

    public Integer teamCount;

    public PBUser createUser;

    public String raceRule;

    public String organizer;

    public String contactName;

    public String contactInfo;

    public String remark;

    public Long applyDeadline;

    public PBTeamLeagueApplyOpenRuleType applyOpenRule;

    public PBTeamLeagueApplyWayType applyWay;

    public String applyCode;

    public String applyFeeInfo;

    /**
     * List fields hold the live list the setter received or the constructor created, not a copy;
     * they become immutable only when build() copies them into the league.
     */
    public List<PBLeagueAward> award;

    public Integer groupCount;

    public Integer advanceCount;

    public PBLeagueScoreRuleType scoreRule;

    public Integer optionMatchDay;

    public Integer optionMatchInterval;

    public List<String> optionMatchTimes;

    public List<PBField> optionFields;

    public PBLeagueHotType hot;

    public List<PBUser> managers;

    public List<PBLeagueRoundType> roundTypes;

    public PBLeagueRoundType latestRoundType;

    public PBLeagueRoundType roundType;

    public Integer roundMatchCount;

    public Long createDate;

    public Long modifyDate;

    public Integer reviewUserId;

    public PBLeagueApplyStatus applyStatus;

    public PBTeam champion;

    public Long deposit;

    public Long redPenalty;

    public Long yellowPenalty;

    public Boolean overtimeDetermine;

    public Boolean penaltyDetermine;

    public List<PBLeagueUnit> units;

    public PBLeagueTeamApplyInfo teamApplyInfo;

    public PBLeaguePayInfo payInfo;

    public Boolean virtualUse;

    public PBLeagueRuleInfo ruleInfo;

    public Integer zoneNumber;

    public Boolean sponsor;

    public Boolean canUpdateBasicInfo;

    public Boolean moreCity;

    public Boolean toApplyReview;

    public Integer sortValue;

    public PBSourceType sourceType;

    public PBBankAccount bankAccount;

    /**
     * Creates the six mutable lists up front so decode can append with add() and redact can update
     * in place without null checks; a fresh Builder therefore builds a league whose lists are
     * empty, never null.
     */
    public Builder() {
      award = Internal.newMutableList();
      optionMatchTimes = Internal.newMutableList();
      optionFields = Internal.newMutableList();
      managers = Internal.newMutableList();
      roundTypes = Internal.newMutableList();
      units = Internal.newMutableList();
    }

    /**
     * 所属联赛
     */
    public Builder metaLeagueId(Integer metaLeagueId) {
      // Scalar setters store the value as given, null included, so passing null clears a field set
      // earlier, for example one copied in by newBuilder().
      this.metaLeagueId = metaLeagueId;
      return this;
    }

    /**
     * 联赛Id
     */
    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    /**
     * 名称
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * 简称
     */
    public Builder shortName(String shortName) {
      this.shortName = shortName;
      return this;
    }

    /**
     * logo
     */
    public Builder logo(String logo) {
      this.logo = logo;
      return this;
    }

    /**
     * 创建者
     */
    public Builder createUserId(Integer createUserId) {
      this.createUserId = createUserId;
      return this;
    }

    /**
     * 当前是第几赛季
     */
    public Builder seasonIndex(Integer seasonIndex) {
      this.seasonIndex = seasonIndex;
      return this;
    }

    /**
     * 赛季名
     */
    public Builder seasonName(String seasonName) {
      this.seasonName = seasonName;
      return this;
    }

    /**
     * 状态
     */
    public Builder status(PBLeagueStatus status) {
      this.status = status;
      return this;
    }

    /**
     * 联赛类型
     */
    public Builder type(PBLeagueType type) {
      this.type = type;
      return this;
    }

    /**
     * 所在地
     */
    public Builder location(PBLocation location) {
      this.location = location;
      return this;
    }

    /**
     * 开赛日期
     */
    public Builder startDate(Long startDate) {
      this.startDate = startDate;
      return this;
    }

    /**
     * 结束日期
     */
    public Builder endDate(Long endDate) {
      this.endDate = endDate;
      return this;
    }

    /**
     * 人数
     */
    public Builder playerCount(Integer playerCount) {
      this.playerCount = playerCount;
      return this;
    }

    /**
     * 赛制
     */
    public Builder ruleType(PBCompetitionRuleType ruleType) {
      this.ruleType = ruleType;
      return this;
    }

    /**
     * 球队数
     */
    public Builder teamCount(Integer teamCount) {
      this.teamCount = teamCount;
      return this;
    }

    /**
     * 创建人
     */
    public Builder createUser(PBUser createUser) {
      this.createUser = createUser;
      return this;
    }

    /**
     * 参赛规程
     */
    public Builder raceRule(String raceRule) {
      this.raceRule = raceRule;
      return this;
    }

    /**
     * 主办方
     */
    public Builder organizer(String organizer) {
      this.organizer = organizer;
      return this;
    }

    /**
     * 联系人
     */
    public Builder contactName(String contactName) {
      this.contactName = contactName;
      return this;
    }

    /**
     * 联系方式
     */
    public Builder contactInfo(String contactInfo) {
      this.contactInfo = contactInfo;
      return this;
    }

    /**
     * 备注
     */
    public Builder remark(String remark) {
      this.remark = remark;
      return this;
    }

    /**
     * 报名截止日期
     */
    public Builder applyDeadline(Long applyDeadline) {
      this.applyDeadline = applyDeadline;
      return this;
    }

    /**
     * 报名开放规则
     */
    public Builder applyOpenRule(PBTeamLeagueApplyOpenRuleType applyOpenRule) {
      this.applyOpenRule = applyOpenRule;
      return this;
    }

    /**
     * 报名方式
     */
    public Builder applyWay(PBTeamLeagueApplyWayType applyWay) {
      this.applyWay = applyWay;
      return this;
    }

    /**
     * 报名码
     */
    public Builder applyCode(String applyCode) {
      this.applyCode = applyCode;
      return this;
    }

    /**
     * 报名费信息
     */
    public Builder applyFeeInfo(String applyFeeInfo) {
      this.applyFeeInfo = applyFeeInfo;
      return this;
    }

    /**
     * 奖金
     */
    public Builder award(List<PBLeagueAward> award) {
      // The list is checked for null elements first, then stored by reference: changes the caller
      // makes to this list before build() show up in the league, while changes after build() do
      // not, because build() copies it.
      Internal.checkElementsNotNull(award);
      this.award = award;
      return this;
    }

    /**
     * 分组数量
     */
    public Builder groupCount(Integer groupCount) {
      this.groupCount = groupCount;
      return this;
    }

    /**
     * 出线个数
     */
    public Builder advanceCount(Integer advanceCount) {
      this.advanceCount = advanceCount;
      return this;
    }

    /**
     * 积分规则
     */
    public Builder scoreRule(PBLeagueScoreRuleType scoreRule) {
      this.scoreRule = scoreRule;
      return this;
    }

    /**
     * 可选赛事每周比赛日
     */
    public Builder optionMatchDay(Integer optionMatchDay) {
      this.optionMatchDay = optionMatchDay;
      return this;
    }

    /**
     * 可选赛事比赛时间间隔
     */
    public Builder optionMatchInterval(Integer optionMatchInterval) {
      this.optionMatchInterval = optionMatchInterval;
      return this;
    }

    /**
     * 赛事可选赛事每日比赛时间
     */
    public Builder optionMatchTimes(List<String> optionMatchTimes) {
      // Same rule as award: every time string must be non-null, and the caller's list stays shared
      // with this builder until build() copies it.
      Internal.checkElementsNotNull(optionMatchTimes);
      this.optionMatchTimes = optionMatchTimes;
      return this;
    }

    /**
     * 可选场地
     */
    public Builder optionFields(List<PBField> optionFields) {
      Internal.checkElementsNotNull(optionFields);
      this.optionFields = optionFields;
      return this;
    }

    /**
     * 热门程度
     */
    public Builder hot(PBLeagueHotType hot) {
      this.hot = hot;
      return this;
    }

    /**
     * 负责人信息
     */
    public Builder managers(List<PBUser> managers) {
      Internal.checkElementsNotNull(managers);
      this.managers = managers;
      return this;
    }

    /**
     * 赛程类型
     */
    public Builder roundTypes(List<PBLeagueRoundType> roundTypes) {
      // Elements are enum constants; the list may hold the same constant more than once, since
      // nothing here removes duplicates.
      Internal.checkElementsNotNull(roundTypes);
      this.roundTypes = roundTypes;
      return this;
    }

    /**
     * 最新一场比赛的轮次类型
     */
    public Builder latestRoundType(PBLeagueRoundType latestRoundType) {
      this.latestRoundType = latestRoundType;
      return this;
    }

    /**
     * 当前赛程类型
     */
    public Builder roundType(PBLeagueRoundType roundType) {
      this.roundType = roundType;
      return this;
    }

    /**
     * 赛程场次
     */
    public Builder roundMatchCount(Integer roundMatchCount) {
      this.roundMatchCount = roundMatchCount;
      return this;
    }

    /**
     * 创建时间
     */
    public Builder createDate(Long createDate) {
      this.createDate = createDate;
      return this;
    }

    /**
     * 修改时间
     */
    public Builder modifyDate(Long modifyDate) {
      this.modifyDate = modifyDate;
      return this;
    }

    /**
     * 审核人用户Id
     */
    public Builder reviewUserId(Integer reviewUserId) {
      this.reviewUserId = reviewUserId;
      return this;
    }

    /**
     * 报名状态
     */
    public Builder applyStatus(PBLeagueApplyStatus applyStatus) {
      this.applyStatus = applyStatus;
      return this;
    }

    /**
     * 联赛冠军
     */
    public Builder champion(PBTeam champion) {
      this.champion = champion;
      return this;
    }

    /**
     * 保证金
     */
    public Builder deposit(Long deposit) {
      this.deposit = deposit;
      return this;
    }

    /**
     * 红牌处罚
     */
    public Builder redPenalty(Long redPenalty) {
      this.redPenalty = redPenalty;
      return this;
    }

    /**
     * 黄牌处罚
     */
    public Builder yellowPenalty(Long yellowPenalty) {
      this.yellowPenalty = yellowPenalty;
      return this;
    }

    /**
     * 加时确定
     */
    public Builder overtimeDetermine(Boolean overtimeDetermine) {
      this.overtimeDetermine = overtimeDetermine;
      return this;
    }

    /**
     * 点球确定
     */
    public Builder penaltyDetermine(Boolean penaltyDetermine) {
      this.penaltyDetermine = penaltyDetermine;
      return this;
    }

    /**
     * 联赛级别单位
     */
    public Builder units(List<PBLeagueUnit> units) {
      Internal.checkElementsNotNull(units);
      this.units = units;
      return this;
    }

    /**
     * 报名球队审核信息
     */
    public Builder teamApplyInfo(PBLeagueTeamApplyInfo teamApplyInfo) {
      this.teamApplyInfo = teamApplyInfo;
      return this;
    }

    /**
     * 收款信息
     */
    public Builder payInfo(PBLeaguePayInfo payInfo) {
      this.payInfo = payInfo;
      return this;
    }

    /**
     * 默认false
     */
    public Builder virtualUse(Boolean virtualUse) {
      this.virtualUse = virtualUse;
      return this;
    }

    /**
     * 比赛规则信息
     */
    public Builder ruleInfo(PBLeagueRuleInfo ruleInfo) {
      this.ruleInfo = ruleInfo;
      return this;
    }

    /**
     * Like every scalar setter this takes a boxed Integer, so null is accepted and means
     * zoneNumber is left out when encoded.
     */
    public Builder zoneNumber(Integer zoneNumber) {
      this.zoneNumber = zoneNumber;
      return this;
    }

    /**
     * 包赛标识，true 为包赛，false 为不包赛
     */
    public Builder sponsor(Boolean sponsor) {
      this.sponsor = sponsor;
      return this;
    }

    /**
     * 是否允许修改基本信息
     */
    public Builder canUpdateBasicInfo(Boolean canUpdateBasicInfo) {
      this.canUpdateBasicInfo = canUpdateBasicInfo;
      return this;
    }

    /**
     * Accepts TRUE, FALSE or null; only null keeps tag 79 out of the encoded bytes.
     */
    public Builder moreCity(Boolean moreCity) {
      this.moreCity = moreCity;
      return this;
    }

    /**
     * 是否有审核
     */
    public Builder toApplyReview(Boolean toApplyReview) {
      this.toApplyReview = toApplyReview;
      return this;
    }

    /**
     * 用于联赛排序
     */
    public Builder sortValue(Integer sortValue) {
      this.sortValue = sortValue;
      return this;
    }

    /**
     * 创建来源
     */
    public Builder sourceType(PBSourceType sourceType) {
      this.sourceType = sourceType;
      return this;
    }

    /**
     * 报名球队汇款账号
     */
    public Builder bankAccount(PBBankAccount bankAccount) {
      this.bankAccount = bankAccount;
      return this;
    }

    /**
     * Makes a new league from the current values plus the unknown fields gathered by
     * addUnknownField or newBuilder; the builder stays usable and the constructor copies the
     * lists, so building twice without changes gives two equal, independent leagues.
     */
    @Override
    public PBLeague build() {
      // Argument order must match the constructor's parameter order exactly; many neighbours share
      // a type, such as the Integer counts and the Boolean flags, so a swap would still compile
      // while moving values into the wrong fields.
      return new PBLeague(metaLeagueId, leagueId, name, shortName, logo, createUserId, seasonIndex, seasonName, status, type, location, startDate, endDate, playerCount, ruleType, teamCount, createUser, raceRule, organizer, contactName, contactInfo, remark, applyDeadline, applyOpenRule, applyWay, applyCode, applyFeeInfo, award, groupCount, advanceCount, scoreRule, optionMatchDay, optionMatchInterval, optionMatchTimes, optionFields, hot, managers, roundTypes, latestRoundType, roundType, roundMatchCount, createDate, modifyDate, reviewUserId, applyStatus, champion, deposit, redPenalty, yellowPenalty, overtimeDetermine, penaltyDetermine, units, teamApplyInfo, payInfo, virtualUse, ruleInfo, zoneNumber, sponsor, canUpdateBasicInfo, moreCity, toApplyReview, sortValue, sourceType, bankAccount, super.buildUnknownFields());
    }
  }
}
