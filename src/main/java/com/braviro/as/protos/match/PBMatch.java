/*
 * Holds one match record as an immutable protobuf message and converts it to and from the protobuf
 * wire format through the nested adapter. Values are gathered in the mutable Builder, either by
 * hand or by the adapter's decode loop. build then freezes them, copying each list into an
 * unmodifiable one and carrying along any bytes whose tags this class does not model. newBuilder
 * goes the other way, copying a message back into a fresh Builder so a changed copy can be made.
 * encodedSize and encode walk the same fields in the same tag order, and redact rebuilds a copy
 * with nested parts redacted and unknown bytes dropped. equals and hashCode cover every field plus
 * the unknown bytes, while toString prints only the set fields.
 */
package com.braviro.as.protos.match;

import com.braviro.as.protos.court.PBField;
import com.braviro.as.protos.fight.PBFight;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBLeagueRoundType;
import com.braviro.as.protos.team.PBTeam;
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
 * Every field is an optional reference where null means absent and is left out of the encoding.
 * The five list fields are instead empty when absent, because the constructor always replaces them
 * with copies. Instances never change after construction, which is what lets hashCode cache its
 * result.
 */
public final class PBMatch extends Message<PBMatch, PBMatch.Builder> {
  /**
   * Single adapter instance handed to every PBMatch through the constructor; it sizes, encodes,
   * decodes and redacts these messages. The WireField annotations in this class reach other types'
   * adapters as Type#ADAPTER, the same field name used here.
   */
  public static final ProtoAdapter<PBMatch> ADAPTER = new ProtoAdapter_PBMatch();

  /**
   * A fixed serial version keeps Java serialization of this class from depending on the id the JVM
   * would otherwise compute from the class's structure.
   */
  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MATCHID = 0L;

  public static final Long DEFAULT_FIGHTID = 0L;

  public static final Long DEFAULT_MATCHDATE = 0L;

  public static final PBMatchStatus DEFAULT_MATCHSTATUS = PBMatchStatus.MATCH_NOT_START;

  public static final Integer DEFAULT_HOMESCORE = 0;

  public static final Integer DEFAULT_AWAYSCORE = 0;

  public static final Integer DEFAULT_HOMERED = 0;

  public static final Integer DEFAULT_AWAYRED = 0;

  public static final Integer DEFAULT_HOMEYELLOW = 0;

  public static final Integer DEFAULT_AWAYYELLOW = 0;

  public static final Integer DEFAULT_HOMESUPPORTCOUNT = 0;

  public static final Integer DEFAULT_AWAYSUPPORTCOUNT = 0;

  public static final Integer DEFAULT_ROUND = 0;

  public static final Integer DEFAULT_ROUNDINDEX = 0;

  public static final PBLeagueRoundType DEFAULT_ROUNDTYPE = PBLeagueRoundType.LEAGUE_ROUND_GROUP_STAGE;

  public static final String DEFAULT_GROUPNAME = "";

  public static final Integer DEFAULT_GROUPINDEX = 0;

  public static final Long DEFAULT_CREATEDATE = 0L;

  public static final Long DEFAULT_MODIFYDATE = 0L;

  public static final PBRecordStatus DEFAULT_RECORDSTATUS = PBRecordStatus.MATCH_NOT_RECORD;

  public static final Integer DEFAULT_HOMECHANGE = 0;

  public static final Integer DEFAULT_AWAYCHANGE = 0;

  public static final Long DEFAULT_APPLYDEADLINE = 0L;

  public static final Integer DEFAULT_INTERVAL = 0;

  public static final String DEFAULT_ROUNDNAME = "";

  public static final Integer DEFAULT_HOMESCOREREGULAR = 0;

  public static final Integer DEFAULT_AWAYSCOREREGULAR = 0;

  public static final Integer DEFAULT_HOMESCOREOVERTIME = 0;

  public static final Integer DEFAULT_AWAYSCOREOVERTIME = 0;

  public static final Integer DEFAULT_HOMESCOREPENALTY = 0;

  public static final Integer DEFAULT_AWAYSCOREPENALTY = 0;

  public static final Boolean DEFAULT_ISKNOCKOUTMATCH = false;

  public static final String DEFAULT_KNOCKOUTMATCHDETAIL = "";

  public static final PBMatchRecordStage DEFAULT_RECORDSTAGE = PBMatchRecordStage.MRDS_RECORD_DONE;

  /**
   * 赛事Id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long matchId;

  /**
   * 联赛对象
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.league.PBLeague#ADAPTER"
  )
  public final PBLeague league;

  /**
   * 赛程ID
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long fightId;

  /**
   * 主队
   */
  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER"
  )
  public final PBTeam homeTeam;

  /**
   * 客队
   */
  @WireField(
      tag = 6,
      adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER"
  )
  public final PBTeam awayTeam;

  /**
   * 比赛时间
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long matchDate;

  /**
   * 比赛状态
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.as.protos.match.PBMatchStatus#ADAPTER"
  )
  public final PBMatchStatus matchStatus;

  /**
   * 主队得分
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer homeScore;

  /**
   * 客队得分
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer awayScore;

  /**
   * 主队阵容
   */
  @WireField(
      tag = 13,
      adapter = "com.braviro.as.protos.match.PBUserMatch#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBUserMatch> homeLineup;

  /**
   * 客队阵容
   */
  @WireField(
      tag = 14,
      adapter = "com.braviro.as.protos.match.PBUserMatch#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBUserMatch> awayLineup;

  /**
   * 主队红卡
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer homeRed;

  /**
   * 客队红卡
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer awayRed;

  /**
   * 主队黄卡
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer homeYellow;

  /**
   * 客队黄卡
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer awayYellow;

  /**
   * 主队助威数
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer homeSupportCount;

  /**
   * 客队助威数
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer awaySupportCount;

  /**
   * 场地
   */
  @WireField(
      tag = 21,
      adapter = "com.braviro.as.protos.court.PBField#ADAPTER"
  )
  public final PBField field;

  /**
   * 第几轮
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer round;

  /**
   * 轮次序号
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer roundIndex;

  /**
   * 赛程阶段类型
   */
  @WireField(
      tag = 25,
      adapter = "com.braviro.as.protos.league.PBLeagueRoundType#ADAPTER"
  )
  public final PBLeagueRoundType roundType;

  /**
   * 阶段名称
   */
  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String groupName;

  /**
   * 位置信息
   */
  @WireField(
      tag = 27,
      adapter = "com.braviro.framework.protos.location.PBLocation#ADAPTER"
  )
  public final PBLocation location;

  /**
   * 分组序号
   */
  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer groupIndex;

  /**
   * 创建时间
   */
  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  /**
   * 更新时间
   */
  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long modifyDate;

  /**
   * 赛事记录状态
   */
  @WireField(
      tag = 40,
      adapter = "com.braviro.as.protos.match.PBRecordStatus#ADAPTER"
  )
  public final PBRecordStatus recordStatus;

  /**
   * 比赛事件
   */
  @WireField(
      tag = 45,
      adapter = "com.braviro.as.protos.match.PBMatchEvent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBMatchEvent> matchEvents;

  /**
   * 主队换人额度
   */
  @WireField(
      tag = 50,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer homeChange;

  /**
   * 客队换人额度
   */
  @WireField(
      tag = 51,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer awayChange;

  /**
   * 用户赛事
   */
  @WireField(
      tag = 60,
      adapter = "com.braviro.as.protos.match.PBUserMatch#ADAPTER"
  )
  public final PBUserMatch userMatch;

  /**
   * 报名截止日期
   */
  @WireField(
      tag = 65,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long applyDeadline;

  /**
   * 赛程
   */
  @WireField(
      tag = 70,
      adapter = "com.braviro.as.protos.fight.PBFight#ADAPTER"
  )
  public final PBFight fight;

  /**
   * 场次间隔
   */
  @WireField(
      tag = 80,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer interval;

  /**
   * 场次名称
   */
  @WireField(
      tag = 81,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roundName;

  /**
   * 主队 常规赛 得分
   */
  @WireField(
      tag = 101,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer homeScoreRegular;

  /**
   * 客队 常规赛 得分
   */
  @WireField(
      tag = 102,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer awayScoreRegular;

  /**
   * 主队 加时赛 得分
   */
  @WireField(
      tag = 103,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer homeScoreOvertime;

  /**
   * 客队 加时赛 得分
   */
  @WireField(
      tag = 104,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer awayScoreOvertime;

  /**
   * 主队 点球大战 得分
   */
  @WireField(
      tag = 105,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer homeScorePenalty;

  /**
   * 客队 点球大战 得分
   */
  @WireField(
      tag = 106,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer awayScorePenalty;

  /**
   * 是否是淘汰赛
   */
  @WireField(
      tag = 108,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isKnockoutMatch;

  /**
   * 淘汰赛情况描述
   */
  @WireField(
      tag = 111,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String knockoutMatchDetail;

  /**
   * 记录阶段
   */
  @WireField(
      tag = 115,
      adapter = "com.braviro.as.protos.match.PBMatchRecordStage#ADAPTER"
  )
  public final PBMatchRecordStage recordStage;

  /**
   * 主队联赛阵容
   */
  @WireField(
      tag = 116,
      adapter = "com.braviro.as.protos.match.PBLeagueUserMatch#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBLeagueUserMatch> leagueHomeLineup;

  /**
   * 客队联赛阵容
   */
  @WireField(
      tag = 117,
      adapter = "com.braviro.as.protos.match.PBLeagueUserMatch#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBLeagueUserMatch> leagueAwayLineup;

  /**
   * 裁判
   */
  @WireField(
      tag = 121,
      adapter = "com.braviro.as.protos.match.PBJudgeList#ADAPTER"
  )
  public final PBJudgeList judges;

  /**
   * Convenience constructor for a message with no carried-over unknown bytes; it forwards every
   * argument unchanged and supplies an empty ByteString for the unknown fields.
   */
  public PBMatch(Long matchId, PBLeague league, Long fightId, PBTeam homeTeam, PBTeam awayTeam,
      Long matchDate, PBMatchStatus matchStatus, Integer homeScore, Integer awayScore,
      List<PBUserMatch> homeLineup, List<PBUserMatch> awayLineup, Integer homeRed, Integer awayRed,
      Integer homeYellow, Integer awayYellow, Integer homeSupportCount, Integer awaySupportCount,
      PBField field, Integer round, Integer roundIndex, PBLeagueRoundType roundType,
      String groupName, PBLocation location, Integer groupIndex, Long createDate, Long modifyDate,
      PBRecordStatus recordStatus, List<PBMatchEvent> matchEvents, Integer homeChange,
      Integer awayChange, PBUserMatch userMatch, Long applyDeadline, PBFight fight,
      Integer interval, String roundName, Integer homeScoreRegular, Integer awayScoreRegular,
      Integer homeScoreOvertime, Integer awayScoreOvertime, Integer homeScorePenalty,
      Integer awayScorePenalty, Boolean isKnockoutMatch, String knockoutMatchDetail,
      PBMatchRecordStage recordStage, List<PBLeagueUserMatch> leagueHomeLineup,
      List<PBLeagueUserMatch> leagueAwayLineup, PBJudgeList judges) {
    // The argument order must match the full constructor parameter by parameter. Many neighbours
    // share a type, for example homeScore and awayScore are both Integer, so a swap would still
    // compile and silently exchange the two values.
    this(matchId, league, fightId, homeTeam, awayTeam, matchDate, matchStatus, homeScore, awayScore, homeLineup, awayLineup, homeRed, awayRed, homeYellow, awayYellow, homeSupportCount, awaySupportCount, field, round, roundIndex, roundType, groupName, location, groupIndex, createDate, modifyDate, recordStatus, matchEvents, homeChange, awayChange, userMatch, applyDeadline, fight, interval, roundName, homeScoreRegular, awayScoreRegular, homeScoreOvertime, awayScoreOvertime, homeScorePenalty, awayScorePenalty, isKnockoutMatch, knockoutMatchDetail, recordStage, leagueHomeLineup, leagueAwayLineup, judges, ByteString.EMPTY);
  }

  /**
   * Full constructor used by build, and so indirectly by decode and redact. unknownFields holds
   * the raw bytes of tags this class does not model, so those bytes survive a decode followed by a
   * re-encode.
   */
  public PBMatch(Long matchId, PBLeague league, Long fightId, PBTeam homeTeam, PBTeam awayTeam,
      Long matchDate, PBMatchStatus matchStatus, Integer homeScore, Integer awayScore,
      List<PBUserMatch> homeLineup, List<PBUserMatch> awayLineup, Integer homeRed, Integer awayRed,
      Integer homeYellow, Integer awayYellow, Integer homeSupportCount, Integer awaySupportCount,
      PBField field, Integer round, Integer roundIndex, PBLeagueRoundType roundType,
      String groupName, PBLocation location, Integer groupIndex, Long createDate, Long modifyDate,
      PBRecordStatus recordStatus, List<PBMatchEvent> matchEvents, Integer homeChange,
      Integer awayChange, PBUserMatch userMatch, Long applyDeadline, PBFight fight,
      Integer interval, String roundName, Integer homeScoreRegular, Integer awayScoreRegular,
      Integer homeScoreOvertime, Integer awayScoreOvertime, Integer homeScorePenalty,
      Integer awayScorePenalty, Boolean isKnockoutMatch, String knockoutMatchDetail,
      PBMatchRecordStage recordStage, List<PBLeagueUserMatch> leagueHomeLineup,
      List<PBLeagueUserMatch> leagueAwayLineup, PBJudgeList judges, ByteString unknownFields) {
    // Passing ADAPTER to the base class lets inherited methods encode this message with its own
    // adapter. The unknown bytes are kept there and read back through unknownFields().
    super(ADAPTER, unknownFields);
    // Scalar and nested-message arguments are stored as given, so a nested message such as league
    // is shared with the caller rather than copied, and null simply means the field is absent.
    this.matchId = matchId;
    this.league = league;
    this.fightId = fightId;
    this.homeTeam = homeTeam;
    this.awayTeam = awayTeam;
    this.matchDate = matchDate;
    this.matchStatus = matchStatus;
    this.homeScore = homeScore;
    this.awayScore = awayScore;
    // Lists are stored as unmodifiable copies, so later edits to the caller's or a Builder's list
    // never show up in this message. equals, hashCode and toString call methods on these five
    // lists with no null check, unlike every other field.
    this.homeLineup = Internal.immutableCopyOf("homeLineup", homeLineup);
    this.awayLineup = Internal.immutableCopyOf("awayLineup", awayLineup);
    this.homeRed = homeRed;
    this.awayRed = awayRed;
    this.homeYellow = homeYellow;
    this.awayYellow = awayYellow;
    this.homeSupportCount = homeSupportCount;
    this.awaySupportCount = awaySupportCount;
    this.field = field;
    this.round = round;
    this.roundIndex = roundIndex;
    this.roundType = roundType;
    this.groupName = groupName;
    this.location = location;
    this.groupIndex = groupIndex;
    this.createDate = createDate;
    this.modifyDate = modifyDate;
    this.recordStatus = recordStatus;
    this.matchEvents = Internal.immutableCopyOf("matchEvents", matchEvents);
    this.homeChange = homeChange;
    this.awayChange = awayChange;
    this.userMatch = userMatch;
    this.applyDeadline = applyDeadline;
    this.fight = fight;
    this.interval = interval;
    this.roundName = roundName;
    this.homeScoreRegular = homeScoreRegular;
    this.awayScoreRegular = awayScoreRegular;
    this.homeScoreOvertime = homeScoreOvertime;
    this.awayScoreOvertime = awayScoreOvertime;
    this.homeScorePenalty = homeScorePenalty;
    this.awayScorePenalty = awayScorePenalty;
    this.isKnockoutMatch = isKnockoutMatch;
    this.knockoutMatchDetail = knockoutMatchDetail;
    this.recordStage = recordStage;
    // The league lineups are stored apart from homeLineup and awayLineup. Nothing here relates the
    // two pairs, so a match can carry either pair, both or neither.
    this.leagueHomeLineup = Internal.immutableCopyOf("leagueHomeLineup", leagueHomeLineup);
    this.leagueAwayLineup = Internal.immutableCopyOf("leagueAwayLineup", leagueAwayLineup);
    this.judges = judges;
  }

  /**
   * Returns a Builder preloaded with every value of this message, which is the way to derive a
   * changed copy. For example, match.newBuilder().homeScore(3).build() changes homeScore and keeps
   * all other fields and the unknown bytes.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.matchId = matchId;
    builder.league = league;
    builder.fightId = fightId;
    builder.homeTeam = homeTeam;
    builder.awayTeam = awayTeam;
    builder.matchDate = matchDate;
    builder.matchStatus = matchStatus;
    builder.homeScore = homeScore;
    builder.awayScore = awayScore;
    // Internal.copyOf gives the builder its own mutable list, so adding lineup entries to the
    // builder leaves this message's unmodifiable list untouched.
    builder.homeLineup = Internal.copyOf("homeLineup", homeLineup);
    builder.awayLineup = Internal.copyOf("awayLineup", awayLineup);
    builder.homeRed = homeRed;
    builder.awayRed = awayRed;
    builder.homeYellow = homeYellow;
    builder.awayYellow = awayYellow;
    builder.homeSupportCount = homeSupportCount;
    builder.awaySupportCount = awaySupportCount;
    builder.field = field;
    builder.round = round;
    builder.roundIndex = roundIndex;
    builder.roundType = roundType;
    builder.groupName = groupName;
    builder.location = location;
    builder.groupIndex = groupIndex;
    builder.createDate = createDate;
    builder.modifyDate = modifyDate;
    builder.recordStatus = recordStatus;
    builder.matchEvents = Internal.copyOf("matchEvents", matchEvents);
    builder.homeChange = homeChange;
    builder.awayChange = awayChange;
    builder.userMatch = userMatch;
    builder.applyDeadline = applyDeadline;
    builder.fight = fight;
    builder.interval = interval;
    builder.roundName = roundName;
    builder.homeScoreRegular = homeScoreRegular;
    builder.awayScoreRegular = awayScoreRegular;
    builder.homeScoreOvertime = homeScoreOvertime;
    builder.awayScoreOvertime = awayScoreOvertime;
    builder.homeScorePenalty = homeScorePenalty;
    builder.awayScorePenalty = awayScorePenalty;
    builder.isKnockoutMatch = isKnockoutMatch;
    builder.knockoutMatchDetail = knockoutMatchDetail;
    builder.recordStage = recordStage;
    builder.leagueHomeLineup = Internal.copyOf("leagueHomeLineup", leagueHomeLineup);
    builder.leagueAwayLineup = Internal.copyOf("leagueAwayLineup", leagueAwayLineup);
    builder.judges = judges;
    // Unknown bytes are carried over so that a message decoded from data with unrecognised tags
    // keeps them when it is rebuilt and encoded again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two matches are equal only when every field and the raw unknown bytes match. A message decoded
   * with an extra unrecognised tag therefore differs from one built with the same known values.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // instanceof is false for null, so equals(null) returns false here without a separate check.
    if (!(other instanceof PBMatch)) return false;
    PBMatch o = (PBMatch) other;
    // Unknown bytes are compared first, then each field with Internal.equals, which treats two
    // nulls as equal and null against a value as unequal. Lists use their own equals, which needs
    // the same elements in the same order, so lineups [a, b] and [b, a] make two matches unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(matchId, o.matchId)
        && Internal.equals(league, o.league)
        && Internal.equals(fightId, o.fightId)
        && Internal.equals(homeTeam, o.homeTeam)
        && Internal.equals(awayTeam, o.awayTeam)
        && Internal.equals(matchDate, o.matchDate)
        && Internal.equals(matchStatus, o.matchStatus)
        && Internal.equals(homeScore, o.homeScore)
        && Internal.equals(awayScore, o.awayScore)
        && homeLineup.equals(o.homeLineup)
        && awayLineup.equals(o.awayLineup)
        && Internal.equals(homeRed, o.homeRed)
        && Internal.equals(awayRed, o.awayRed)
        && Internal.equals(homeYellow, o.homeYellow)
        && Internal.equals(awayYellow, o.awayYellow)
        && Internal.equals(homeSupportCount, o.homeSupportCount)
        && Internal.equals(awaySupportCount, o.awaySupportCount)
        && Internal.equals(field, o.field)
        && Internal.equals(round, o.round)
        && Internal.equals(roundIndex, o.roundIndex)
        && Internal.equals(roundType, o.roundType)
        && Internal.equals(groupName, o.groupName)
        && Internal.equals(location, o.location)
        && Internal.equals(groupIndex, o.groupIndex)
        && Internal.equals(createDate, o.createDate)
        && Internal.equals(modifyDate, o.modifyDate)
        && Internal.equals(recordStatus, o.recordStatus)
        && matchEvents.equals(o.matchEvents)
        && Internal.equals(homeChange, o.homeChange)
        && Internal.equals(awayChange, o.awayChange)
        && Internal.equals(userMatch, o.userMatch)
        && Internal.equals(applyDeadline, o.applyDeadline)
        && Internal.equals(fight, o.fight)
        && Internal.equals(interval, o.interval)
        && Internal.equals(roundName, o.roundName)
        && Internal.equals(homeScoreRegular, o.homeScoreRegular)
        && Internal.equals(awayScoreRegular, o.awayScoreRegular)
        && Internal.equals(homeScoreOvertime, o.homeScoreOvertime)
        && Internal.equals(awayScoreOvertime, o.awayScoreOvertime)
        && Internal.equals(homeScorePenalty, o.homeScorePenalty)
        && Internal.equals(awayScorePenalty, o.awayScorePenalty)
        && Internal.equals(isKnockoutMatch, o.isKnockoutMatch)
        && Internal.equals(knockoutMatchDetail, o.knockoutMatchDetail)
        && Internal.equals(recordStage, o.recordStage)
        && leagueHomeLineup.equals(o.leagueHomeLineup)
        && leagueAwayLineup.equals(o.leagueAwayLineup)
        && Internal.equals(judges, o.judges);
  }

  /**
   * Hashes the same fields that equals compares, in the same order, so equal messages give equal
   * hashes. The result is cached in the inherited hashCode field, which is sound only because the
   * message cannot change after construction.
   */
  @Override
  public int hashCode() {
    // A cached 0 means the hash has not been computed yet. A message whose hash really works out
    // to 0 is therefore recomputed on every call, which costs time but always gives the same
    // answer.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null. If the unknown
      // bytes hash to 0 and matchId is 5, result becomes 0 * 37 + 5 = 5, and a null league then
      // makes it 5 * 37 + 0 = 185.
      result = result * 37 + (matchId != null ? matchId.hashCode() : 0);
      result = result * 37 + (league != null ? league.hashCode() : 0);
      result = result * 37 + (fightId != null ? fightId.hashCode() : 0);
      result = result * 37 + (homeTeam != null ? homeTeam.hashCode() : 0);
      result = result * 37 + (awayTeam != null ? awayTeam.hashCode() : 0);
      result = result * 37 + (matchDate != null ? matchDate.hashCode() : 0);
      result = result * 37 + (matchStatus != null ? matchStatus.hashCode() : 0);
      result = result * 37 + (homeScore != null ? homeScore.hashCode() : 0);
      result = result * 37 + (awayScore != null ? awayScore.hashCode() : 0);
      // Lists are hashed without a null check since they are never null. An empty list hashes to 1
      // under the List contract, so an empty lineup still changes the result, unlike a null
      // scalar.
      result = result * 37 + homeLineup.hashCode();
      result = result * 37 + awayLineup.hashCode();
      result = result * 37 + (homeRed != null ? homeRed.hashCode() : 0);
      result = result * 37 + (awayRed != null ? awayRed.hashCode() : 0);
      result = result * 37 + (homeYellow != null ? homeYellow.hashCode() : 0);
      result = result * 37 + (awayYellow != null ? awayYellow.hashCode() : 0);
      result = result * 37 + (homeSupportCount != null ? homeSupportCount.hashCode() : 0);
      result = result * 37 + (awaySupportCount != null ? awaySupportCount.hashCode() : 0);
      result = result * 37 + (field != null ? field.hashCode() : 0);
      result = result * 37 + (round != null ? round.hashCode() : 0);
      result = result * 37 + (roundIndex != null ? roundIndex.hashCode() : 0);
      result = result * 37 + (roundType != null ? roundType.hashCode() : 0);
      result = result * 37 + (groupName != null ? groupName.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (groupIndex != null ? groupIndex.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      result = result * 37 + (modifyDate != null ? modifyDate.hashCode() : 0);
      result = result * 37 + (recordStatus != null ? recordStatus.hashCode() : 0);
      result = result * 37 + matchEvents.hashCode();
      result = result * 37 + (homeChange != null ? homeChange.hashCode() : 0);
      result = result * 37 + (awayChange != null ? awayChange.hashCode() : 0);
      result = result * 37 + (userMatch != null ? userMatch.hashCode() : 0);
      result = result * 37 + (applyDeadline != null ? applyDeadline.hashCode() : 0);
      result = result * 37 + (fight != null ? fight.hashCode() : 0);
      result = result * 37 + (interval != null ? interval.hashCode() : 0);
      result = result * 37 + (roundName != null ? roundName.hashCode() : 0);
      result = result * 37 + (homeScoreRegular != null ? homeScoreRegular.hashCode() : 0);
      result = result * 37 + (awayScoreRegular != null ? awayScoreRegular.hashCode() : 0);
      result = result * 37 + (homeScoreOvertime != null ? homeScoreOvertime.hashCode() : 0);
      result = result * 37 + (awayScoreOvertime != null ? awayScoreOvertime.hashCode() : 0);
      result = result * 37 + (homeScorePenalty != null ? homeScorePenalty.hashCode() : 0);
      result = result * 37 + (awayScorePenalty != null ? awayScorePenalty.hashCode() : 0);
      result = result * 37 + (isKnockoutMatch != null ? isKnockoutMatch.hashCode() : 0);
      result = result * 37 + (knockoutMatchDetail != null ? knockoutMatchDetail.hashCode() : 0);
      result = result * 37 + (recordStage != null ? recordStage.hashCode() : 0);
      result = result * 37 + leagueHomeLineup.hashCode();
      result = result * 37 + leagueAwayLineup.hashCode();
      result = result * 37 + (judges != null ? judges.hashCode() : 0);
      // Two threads may compute the hash at the same time, but both store the same int, so the
      // race does not change the result.
      super.hashCode = result;
    }
    return result;
  }

  /**
   * Prints only fields that are set: null scalars and empty lists are skipped. A field explicitly
   * set to zero still prints, so homeScore 0 shows as homeScore=0 while a null homeScore does not
   * appear. Unknown bytes are never printed, and nested messages print through their own toString.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every fragment starts with a comma and space, so fields can be appended in any mix without
    // tracking which one comes first; the leading separator is removed at the end.
    if (matchId != null) builder.append(", matchId=").append(matchId);
    if (league != null) builder.append(", league=").append(league);
    if (fightId != null) builder.append(", fightId=").append(fightId);
    if (homeTeam != null) builder.append(", homeTeam=").append(homeTeam);
    if (awayTeam != null) builder.append(", awayTeam=").append(awayTeam);
    if (matchDate != null) builder.append(", matchDate=").append(matchDate);
    if (matchStatus != null) builder.append(", matchStatus=").append(matchStatus);
    if (homeScore != null) builder.append(", homeScore=").append(homeScore);
    if (awayScore != null) builder.append(", awayScore=").append(awayScore);
    // Lists are tested with isEmpty instead of against null, matching the rule that the
    // constructor never leaves them null.
    if (!homeLineup.isEmpty()) builder.append(", homeLineup=").append(homeLineup);
    if (!awayLineup.isEmpty()) builder.append(", awayLineup=").append(awayLineup);
    if (homeRed != null) builder.append(", homeRed=").append(homeRed);
    if (awayRed != null) builder.append(", awayRed=").append(awayRed);
    if (homeYellow != null) builder.append(", homeYellow=").append(homeYellow);
    if (awayYellow != null) builder.append(", awayYellow=").append(awayYellow);
    if (homeSupportCount != null) builder.append(", homeSupportCount=").append(homeSupportCount);
    if (awaySupportCount != null) builder.append(", awaySupportCount=").append(awaySupportCount);
    if (field != null) builder.append(", field=").append(field);
    if (round != null) builder.append(", round=").append(round);
    if (roundIndex != null) builder.append(", roundIndex=").append(roundIndex);
    if (roundType != null) builder.append(", roundType=").append(roundType);
    if (groupName != null) builder.append(", groupName=").append(groupName);
    if (location != null) builder.append(", location=").append(location);
    if (groupIndex != null) builder.append(", groupIndex=").append(groupIndex);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    if (modifyDate != null) builder.append(", modifyDate=").append(modifyDate);
    if (recordStatus != null) builder.append(", recordStatus=").append(recordStatus);
    if (!matchEvents.isEmpty()) builder.append(", matchEvents=").append(matchEvents);
    if (homeChange != null) builder.append(", homeChange=").append(homeChange);
    if (awayChange != null) builder.append(", awayChange=").append(awayChange);
    if (userMatch != null) builder.append(", userMatch=").append(userMatch);
    if (applyDeadline != null) builder.append(", applyDeadline=").append(applyDeadline);
    if (fight != null) builder.append(", fight=").append(fight);
    if (interval != null) builder.append(", interval=").append(interval);
    if (roundName != null) builder.append(", roundName=").append(roundName);
    if (homeScoreRegular != null) builder.append(", homeScoreRegular=").append(homeScoreRegular);
    if (awayScoreRegular != null) builder.append(", awayScoreRegular=").append(awayScoreRegular);
    if (homeScoreOvertime != null) builder.append(", homeScoreOvertime=").append(homeScoreOvertime);
    if (awayScoreOvertime != null) builder.append(", awayScoreOvertime=").append(awayScoreOvertime);
    if (homeScorePenalty != null) builder.append(", homeScorePenalty=").append(homeScorePenalty);
    if (awayScorePenalty != null) builder.append(", awayScorePenalty=").append(awayScorePenalty);
    if (isKnockoutMatch != null) builder.append(", isKnockoutMatch=").append(isKnockoutMatch);
    if (knockoutMatchDetail != null) builder.append(", knockoutMatchDetail=").append(knockoutMatchDetail);
    if (recordStage != null) builder.append(", recordStage=").append(recordStage);
    if (!leagueHomeLineup.isEmpty()) builder.append(", leagueHomeLineup=").append(leagueHomeLineup);
    if (!leagueAwayLineup.isEmpty()) builder.append(", leagueAwayLineup=").append(leagueAwayLineup);
    if (judges != null) builder.append(", judges=").append(judges);
    // The first two characters, the leading ", ", are replaced by the class prefix. With matchId 7
    // and homeScore 2 the buffer ", matchId=7, homeScore=2" becomes "PBMatch{matchId=7,
    // homeScore=2}". With nothing set the buffer is empty, replace clamps the range to it, and the
    // result is "PBMatch{}".
    return builder.replace(0, 2, "PBMatch{").append('}').toString();
  }

  /**
   * Converts PBMatch to and from protobuf bytes. LENGTH_DELIMITED means that when a match is
   * nested in another message it is written as a length-prefixed block, which is why encodedSize
   * must be exact.
   */
  static final class ProtoAdapter_PBMatch extends ProtoAdapter<PBMatch> {
    public ProtoAdapter_PBMatch() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatch.class);
    }

    /**
     * Must add up exactly the bytes encode writes, because an enclosing message writes this number
     * as the length prefix before the content. A field written in encode but missing here, or with
     * a different tag or adapter, would make readers misplace every field that follows.
     */
    @Override
    public int encodedSize(PBMatch value) {
      // Null fields add 0, and each list adds one key-plus-value per element. For example, matchId
      // 300 adds 3 bytes: a one-byte key for tag 1 and a two-byte varint for 300. Tags from 16 up,
      // such as homeRed or tag 101, need a two-byte key.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.matchId)
          + PBLeague.ADAPTER.encodedSizeWithTag(2, value.league)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.fightId)
          + PBTeam.ADAPTER.encodedSizeWithTag(5, value.homeTeam)
          + PBTeam.ADAPTER.encodedSizeWithTag(6, value.awayTeam)
          + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.matchDate)
          + PBMatchStatus.ADAPTER.encodedSizeWithTag(10, value.matchStatus)
          + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.homeScore)
          + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.awayScore)
          + PBUserMatch.ADAPTER.asRepeated().encodedSizeWithTag(13, value.homeLineup)
          + PBUserMatch.ADAPTER.asRepeated().encodedSizeWithTag(14, value.awayLineup)
          + ProtoAdapter.UINT32.encodedSizeWithTag(15, value.homeRed)
          + ProtoAdapter.UINT32.encodedSizeWithTag(16, value.awayRed)
          + ProtoAdapter.UINT32.encodedSizeWithTag(17, value.homeYellow)
          + ProtoAdapter.UINT32.encodedSizeWithTag(18, value.awayYellow)
          + ProtoAdapter.UINT32.encodedSizeWithTag(19, value.homeSupportCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(20, value.awaySupportCount)
          + PBField.ADAPTER.encodedSizeWithTag(21, value.field)
          + ProtoAdapter.UINT32.encodedSizeWithTag(23, value.round)
          + ProtoAdapter.UINT32.encodedSizeWithTag(24, value.roundIndex)
          + PBLeagueRoundType.ADAPTER.encodedSizeWithTag(25, value.roundType)
          + ProtoAdapter.STRING.encodedSizeWithTag(26, value.groupName)
          + PBLocation.ADAPTER.encodedSizeWithTag(27, value.location)
          + ProtoAdapter.UINT32.encodedSizeWithTag(28, value.groupIndex)
          + ProtoAdapter.UINT64.encodedSizeWithTag(30, value.createDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(31, value.modifyDate)
          + PBRecordStatus.ADAPTER.encodedSizeWithTag(40, value.recordStatus)
          + PBMatchEvent.ADAPTER.asRepeated().encodedSizeWithTag(45, value.matchEvents)
          + ProtoAdapter.UINT32.encodedSizeWithTag(50, value.homeChange)
          + ProtoAdapter.UINT32.encodedSizeWithTag(51, value.awayChange)
          + PBUserMatch.ADAPTER.encodedSizeWithTag(60, value.userMatch)
          + ProtoAdapter.UINT64.encodedSizeWithTag(65, value.applyDeadline)
          + PBFight.ADAPTER.encodedSizeWithTag(70, value.fight)
          + ProtoAdapter.UINT32.encodedSizeWithTag(80, value.interval)
          + ProtoAdapter.STRING.encodedSizeWithTag(81, value.roundName)
          + ProtoAdapter.UINT32.encodedSizeWithTag(101, value.homeScoreRegular)
          + ProtoAdapter.UINT32.encodedSizeWithTag(102, value.awayScoreRegular)
          + ProtoAdapter.UINT32.encodedSizeWithTag(103, value.homeScoreOvertime)
          + ProtoAdapter.UINT32.encodedSizeWithTag(104, value.awayScoreOvertime)
          + ProtoAdapter.UINT32.encodedSizeWithTag(105, value.homeScorePenalty)
          + ProtoAdapter.UINT32.encodedSizeWithTag(106, value.awayScorePenalty)
          + ProtoAdapter.BOOL.encodedSizeWithTag(108, value.isKnockoutMatch)
          + ProtoAdapter.STRING.encodedSizeWithTag(111, value.knockoutMatchDetail)
          + PBMatchRecordStage.ADAPTER.encodedSizeWithTag(115, value.recordStage)
          + PBLeagueUserMatch.ADAPTER.asRepeated().encodedSizeWithTag(116, value.leagueHomeLineup)
          + PBLeagueUserMatch.ADAPTER.asRepeated().encodedSizeWithTag(117, value.leagueAwayLineup)
          + PBJudgeList.ADAPTER.encodedSizeWithTag(121, value.judges)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in ascending tag order with the same adapters encodedSize uses, skipping
     * nulls. A message with only matchId set becomes just that one key and varint, followed by any
     * unknown bytes.
     */
    @Override
    public void encode(ProtoWriter writer, PBMatch value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.matchId);
      PBLeague.ADAPTER.encodeWithTag(writer, 2, value.league);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.fightId);
      PBTeam.ADAPTER.encodeWithTag(writer, 5, value.homeTeam);
      PBTeam.ADAPTER.encodeWithTag(writer, 6, value.awayTeam);
      ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.matchDate);
      PBMatchStatus.ADAPTER.encodeWithTag(writer, 10, value.matchStatus);
      ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.homeScore);
      ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.awayScore);
      // Each lineup element is written as its own tag 13 record in list order, so decode rebuilds
      // the list in the same order. An empty list writes nothing at all.
      PBUserMatch.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.homeLineup);
      PBUserMatch.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.awayLineup);
      ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.homeRed);
      ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.awayRed);
      ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.homeYellow);
      ProtoAdapter.UINT32.encodeWithTag(writer, 18, value.awayYellow);
      ProtoAdapter.UINT32.encodeWithTag(writer, 19, value.homeSupportCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 20, value.awaySupportCount);
      PBField.ADAPTER.encodeWithTag(writer, 21, value.field);
      // Tag numbers are the contract shared with every reader of these bytes. Numbers such as 22
      // and 29 are skipped here, and changing any number in use would make existing data decode
      // into the wrong fields.
      ProtoAdapter.UINT32.encodeWithTag(writer, 23, value.round);
      ProtoAdapter.UINT32.encodeWithTag(writer, 24, value.roundIndex);
      PBLeagueRoundType.ADAPTER.encodeWithTag(writer, 25, value.roundType);
      ProtoAdapter.STRING.encodeWithTag(writer, 26, value.groupName);
      PBLocation.ADAPTER.encodeWithTag(writer, 27, value.location);
      ProtoAdapter.UINT32.encodeWithTag(writer, 28, value.groupIndex);
      ProtoAdapter.UINT64.encodeWithTag(writer, 30, value.createDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 31, value.modifyDate);
      PBRecordStatus.ADAPTER.encodeWithTag(writer, 40, value.recordStatus);
      PBMatchEvent.ADAPTER.asRepeated().encodeWithTag(writer, 45, value.matchEvents);
      ProtoAdapter.UINT32.encodeWithTag(writer, 50, value.homeChange);
      ProtoAdapter.UINT32.encodeWithTag(writer, 51, value.awayChange);
      PBUserMatch.ADAPTER.encodeWithTag(writer, 60, value.userMatch);
      ProtoAdapter.UINT64.encodeWithTag(writer, 65, value.applyDeadline);
      PBFight.ADAPTER.encodeWithTag(writer, 70, value.fight);
      ProtoAdapter.UINT32.encodeWithTag(writer, 80, value.interval);
      ProtoAdapter.STRING.encodeWithTag(writer, 81, value.roundName);
      ProtoAdapter.UINT32.encodeWithTag(writer, 101, value.homeScoreRegular);
      ProtoAdapter.UINT32.encodeWithTag(writer, 102, value.awayScoreRegular);
      ProtoAdapter.UINT32.encodeWithTag(writer, 103, value.homeScoreOvertime);
      ProtoAdapter.UINT32.encodeWithTag(writer, 104, value.awayScoreOvertime);
      ProtoAdapter.UINT32.encodeWithTag(writer, 105, value.homeScorePenalty);
      ProtoAdapter.UINT32.encodeWithTag(writer, 106, value.awayScorePenalty);
      ProtoAdapter.BOOL.encodeWithTag(writer, 108, value.isKnockoutMatch);
      ProtoAdapter.STRING.encodeWithTag(writer, 111, value.knockoutMatchDetail);
      PBMatchRecordStage.ADAPTER.encodeWithTag(writer, 115, value.recordStage);
      PBLeagueUserMatch.ADAPTER.asRepeated().encodeWithTag(writer, 116, value.leagueHomeLineup);
      PBLeagueUserMatch.ADAPTER.asRepeated().encodeWithTag(writer, 117, value.leagueAwayLineup);
      PBJudgeList.ADAPTER.encodeWithTag(writer, 121, value.judges);
      // Unknown bytes are appended after all known fields, so a re-encoded message may place them
      // in a different position from the original. Protobuf readers accept fields in any order, so
      // the decoded values do not change.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads one match by filling a fresh Builder tag by tag and building it at the end. Tags that
     * never appear leave their field null and their list empty.
     */
    @Override
    public PBMatch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage unchanged. When the match is
      // nested, this pair limits reading to the match's own length-prefixed bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For a singular tag that appears more than once, the later value replaces the earlier
          // one, because each setter simply overwrites. For nested messages such as league, this
          // means the last copy wins rather than being merged.
          case 1: builder.matchId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.league(PBLeague.ADAPTER.decode(reader)); break;
          case 4: builder.fightId(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.homeTeam(PBTeam.ADAPTER.decode(reader)); break;
          case 6: builder.awayTeam(PBTeam.ADAPTER.decode(reader)); break;
          case 9: builder.matchDate(ProtoAdapter.UINT64.decode(reader)); break;
          // Enum fields are wrapped because a number this code has no constant for raises
          // EnumConstantNotFoundException instead of returning a value.
          case 10: {
            try {
              builder.matchStatus(PBMatchStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is kept as an unknown VARINT field under the same tag, so encode
              // writes it back. For example, an unlisted status number read under tag 10 leaves
              // matchStatus null but reappears as tag 10 when the message is re-encoded.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // UINT32 values are held in a signed Integer, so wire values above Integer.MAX_VALUE
          // read back negative. For example, 4294967295 arrives as -1, and code comparing scores
          // should keep that range in mind.
          case 11: builder.homeScore(ProtoAdapter.UINT32.decode(reader)); break;
          case 12: builder.awayScore(ProtoAdapter.UINT32.decode(reader)); break;
          // Each occurrence of tag 13 appends one element, so lineups arrive in the order they
          // were written. The add call relies on the Builder constructor having set this field to
          // a mutable empty list.
          case 13: builder.homeLineup.add(PBUserMatch.ADAPTER.decode(reader)); break;
          case 14: builder.awayLineup.add(PBUserMatch.ADAPTER.decode(reader)); break;
          case 15: builder.homeRed(ProtoAdapter.UINT32.decode(reader)); break;
          case 16: builder.awayRed(ProtoAdapter.UINT32.decode(reader)); break;
          case 17: builder.homeYellow(ProtoAdapter.UINT32.decode(reader)); break;
          case 18: builder.awayYellow(ProtoAdapter.UINT32.decode(reader)); break;
          case 19: builder.homeSupportCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 20: builder.awaySupportCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 21: builder.field(PBField.ADAPTER.decode(reader)); break;
          case 23: builder.round(ProtoAdapter.UINT32.decode(reader)); break;
          case 24: builder.roundIndex(ProtoAdapter.UINT32.decode(reader)); break;
          case 25: {
            try {
              builder.roundType(PBLeagueRoundType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 26: builder.groupName(ProtoAdapter.STRING.decode(reader)); break;
          case 27: builder.location(PBLocation.ADAPTER.decode(reader)); break;
          case 28: builder.groupIndex(ProtoAdapter.UINT32.decode(reader)); break;
          case 30: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 31: builder.modifyDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 40: {
            try {
              builder.recordStatus(PBRecordStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 45: builder.matchEvents.add(PBMatchEvent.ADAPTER.decode(reader)); break;
          case 50: builder.homeChange(ProtoAdapter.UINT32.decode(reader)); break;
          case 51: builder.awayChange(ProtoAdapter.UINT32.decode(reader)); break;
          case 60: builder.userMatch(PBUserMatch.ADAPTER.decode(reader)); break;
          case 65: builder.applyDeadline(ProtoAdapter.UINT64.decode(reader)); break;
          case 70: builder.fight(PBFight.ADAPTER.decode(reader)); break;
          case 80: builder.interval(ProtoAdapter.UINT32.decode(reader)); break;
          case 81: builder.roundName(ProtoAdapter.STRING.decode(reader)); break;
          case 101: builder.homeScoreRegular(ProtoAdapter.UINT32.decode(reader)); break;
          case 102: builder.awayScoreRegular(ProtoAdapter.UINT32.decode(reader)); break;
          case 103: builder.homeScoreOvertime(ProtoAdapter.UINT32.decode(reader)); break;
          case 104: builder.awayScoreOvertime(ProtoAdapter.UINT32.decode(reader)); break;
          case 105: builder.homeScorePenalty(ProtoAdapter.UINT32.decode(reader)); break;
          case 106: builder.awayScorePenalty(ProtoAdapter.UINT32.decode(reader)); break;
          case 108: builder.isKnockoutMatch(ProtoAdapter.BOOL.decode(reader)); break;
          case 111: builder.knockoutMatchDetail(ProtoAdapter.STRING.decode(reader)); break;
          case 115: {
            try {
              builder.recordStage(PBMatchRecordStage.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 116: builder.leagueHomeLineup.add(PBLeagueUserMatch.ADAPTER.decode(reader)); break;
          case 117: builder.leagueAwayLineup.add(PBLeagueUserMatch.ADAPTER.decode(reader)); break;
          case 121: builder.judges(PBJudgeList.ADAPTER.decode(reader)); break;
          // Tags not listed above are read with the raw adapter for their wire type and stored as
          // unknown bytes rather than causing a failure, so they are kept for re-encoding.
          default: {
            // The wire type must be peeked before reading, because it decides how many bytes the
            // value takes: a varint, a fixed width, or a length-prefixed block.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the bounds opened by beginMessage, so an enclosing decoder resumes right
      // after this match's bytes.
      reader.endMessage(token);
      // build copies the collected lists into unmodifiable ones and attaches the unknown bytes
      // gathered by addUnknownField.
      return builder.build();
    }

    /**
     * Returns a copy in which each nested message and list element has been passed through its own
     * adapter's redact. The scalar and enum fields here carry no redaction marking in their
     * annotations, so they are kept as is.
     */
    @Override
    public PBMatch redact(PBMatch value) {
      // newBuilder gives the builder its own list copies, so the in-place element replacement
      // below never alters the message passed in.
      Builder builder = value.newBuilder();
      // Absent nested messages are skipped, since a null field has nothing to redact.
      if (builder.league != null) builder.league = PBLeague.ADAPTER.redact(builder.league);
      if (builder.homeTeam != null) builder.homeTeam = PBTeam.ADAPTER.redact(builder.homeTeam);
      if (builder.awayTeam != null) builder.awayTeam = PBTeam.ADAPTER.redact(builder.awayTeam);
      // redactElements replaces each element of the builder's list with its redacted form, keeping
      // the list length and order.
      Internal.redactElements(builder.homeLineup, PBUserMatch.ADAPTER);
      Internal.redactElements(builder.awayLineup, PBUserMatch.ADAPTER);
      if (builder.field != null) builder.field = PBField.ADAPTER.redact(builder.field);
      if (builder.location != null) builder.location = PBLocation.ADAPTER.redact(builder.location);
      Internal.redactElements(builder.matchEvents, PBMatchEvent.ADAPTER);
      if (builder.userMatch != null) builder.userMatch = PBUserMatch.ADAPTER.redact(builder.userMatch);
      if (builder.fight != null) builder.fight = PBFight.ADAPTER.redact(builder.fight);
      Internal.redactElements(builder.leagueHomeLineup, PBLeagueUserMatch.ADAPTER);
      Internal.redactElements(builder.leagueAwayLineup, PBLeagueUserMatch.ADAPTER);
      if (builder.judges != null) builder.judges = PBJudgeList.ADAPTER.redact(builder.judges);
      // Unknown bytes are dropped because their content cannot be inspected, so nothing could be
      // redacted inside them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable collector for a PBMatch. Fields are public and may be set directly, as decode and
   * redact do, or through the chained setters. build requires no field to be set, so a message
   * with every field absent is accepted.
   */
  public static final class Builder extends Message.Builder<PBMatch, Builder> {
    /**
     * As with every scalar field here, null means not set and is left out of the encoding. Setting
     * 0 instead writes an explicit zero on the wire, so the two choices produce different bytes
     * and unequal messages.
     */
    public Long matchId;

    public PBLeague league;

    public Long fightId;

    public PBTeam homeTeam;

    public PBTeam awayTeam;

    public Long matchDate;

    public PBMatchStatus matchStatus;

    public Integer homeScore;

    public Integer awayScore;

    /**
     * Assigning a list directly to this public field skips the element null check that the
     * homeLineup(List) setter performs.
     */
    public List<PBUserMatch> homeLineup;

    public List<PBUserMatch> awayLineup;

    public Integer homeRed;

    public Integer awayRed;

    public Integer homeYellow;

    public Integer awayYellow;

    public Integer homeSupportCount;

    public Integer awaySupportCount;

    public PBField field;

    public Integer round;

    public Integer roundIndex;

    public PBLeagueRoundType roundType;

    public String groupName;

    public PBLocation location;

    public Integer groupIndex;

    public Long createDate;

    public Long modifyDate;

    public PBRecordStatus recordStatus;

    public List<PBMatchEvent> matchEvents;

    public Integer homeChange;

    public Integer awayChange;

    public PBUserMatch userMatch;

    public Long applyDeadline;

    public PBFight fight;

    public Integer interval;

    public String roundName;

    public Integer homeScoreRegular;

    public Integer awayScoreRegular;

    public Integer homeScoreOvertime;

    public Integer awayScoreOvertime;

    public Integer homeScorePenalty;

    public Integer awayScorePenalty;

    public Boolean isKnockoutMatch;

    public String knockoutMatchDetail;

    public PBMatchRecordStage recordStage;

    public List<PBLeagueUserMatch> leagueHomeLineup;

    public List<PBLeagueUserMatch> leagueAwayLineup;

    public PBJudgeList judges;

    /**
     * Starts all five lists as mutable and empty, so decode can add to them at once and build
     * never receives a null list from a fresh builder.
     */
    public Builder() {
      homeLineup = Internal.newMutableList();
      awayLineup = Internal.newMutableList();
      matchEvents = Internal.newMutableList();
      leagueHomeLineup = Internal.newMutableList();
      leagueAwayLineup = Internal.newMutableList();
    }

    /**
     * 赛事Id
     */
    public Builder matchId(Long matchId) {
      // Each setter returns this so calls can be chained, and passing null clears the field back
      // to not set.
      this.matchId = matchId;
      return this;
    }

    /**
     * 联赛对象
     */
    public Builder league(PBLeague league) {
      this.league = league;
      return this;
    }

    /**
     * 赛程ID
     */
    public Builder fightId(Long fightId) {
      this.fightId = fightId;
      return this;
    }

    /**
     * 主队
     */
    public Builder homeTeam(PBTeam homeTeam) {
      this.homeTeam = homeTeam;
      return this;
    }

    /**
     * 客队
     */
    public Builder awayTeam(PBTeam awayTeam) {
      this.awayTeam = awayTeam;
      return this;
    }

    /**
     * 比赛时间
     */
    public Builder matchDate(Long matchDate) {
      this.matchDate = matchDate;
      return this;
    }

    /**
     * 比赛状态
     */
    public Builder matchStatus(PBMatchStatus matchStatus) {
      // Takes only a known enum constant. Numbers without a constant reach a message only through
      // decode, which keeps them in the unknown bytes instead of here.
      this.matchStatus = matchStatus;
      return this;
    }

    /**
     * 主队得分
     */
    public Builder homeScore(Integer homeScore) {
      this.homeScore = homeScore;
      return this;
    }

    /**
     * 客队得分
     */
    public Builder awayScore(Integer awayScore) {
      this.awayScore = awayScore;
      return this;
    }

    /**
     * 主队阵容
     */
    public Builder homeLineup(List<PBUserMatch> homeLineup) {
      // Throws NullPointerException for a null list or a null element before anything is stored,
      // leaving the previous list in place. The caller's list object itself is kept, so edits the
      // caller makes to it before build still reach the message.
      Internal.checkElementsNotNull(homeLineup);
      this.homeLineup = homeLineup;
      return this;
    }

    /**
     * 客队阵容
     */
    public Builder awayLineup(List<PBUserMatch> awayLineup) {
      Internal.checkElementsNotNull(awayLineup);
      this.awayLineup = awayLineup;
      return this;
    }

    /**
     * 主队红卡
     */
    public Builder homeRed(Integer homeRed) {
      this.homeRed = homeRed;
      return this;
    }

    /**
     * 客队红卡
     */
    public Builder awayRed(Integer awayRed) {
      this.awayRed = awayRed;
      return this;
    }

    /**
     * 主队黄卡
     */
    public Builder homeYellow(Integer homeYellow) {
      this.homeYellow = homeYellow;
      return this;
    }

    /**
     * 客队黄卡
     */
    public Builder awayYellow(Integer awayYellow) {
      this.awayYellow = awayYellow;
      return this;
    }

    /**
     * 主队助威数
     */
    public Builder homeSupportCount(Integer homeSupportCount) {
      this.homeSupportCount = homeSupportCount;
      return this;
    }

    /**
     * 客队助威数
     */
    public Builder awaySupportCount(Integer awaySupportCount) {
      this.awaySupportCount = awaySupportCount;
      return this;
    }

    /**
     * 场地
     */
    public Builder field(PBField field) {
      this.field = field;
      return this;
    }

    /**
     * 第几轮
     */
    public Builder round(Integer round) {
      this.round = round;
      return this;
    }

    /**
     * 轮次序号
     */
    public Builder roundIndex(Integer roundIndex) {
      this.roundIndex = roundIndex;
      return this;
    }

    /**
     * 赛程阶段类型
     */
    public Builder roundType(PBLeagueRoundType roundType) {
      this.roundType = roundType;
      return this;
    }

    /**
     * 阶段名称
     */
    public Builder groupName(String groupName) {
      this.groupName = groupName;
      return this;
    }

    /**
     * 位置信息
     */
    public Builder location(PBLocation location) {
      this.location = location;
      return this;
    }

    /**
     * 分组序号
     */
    public Builder groupIndex(Integer groupIndex) {
      this.groupIndex = groupIndex;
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
     * 更新时间
     */
    public Builder modifyDate(Long modifyDate) {
      this.modifyDate = modifyDate;
      return this;
    }

    /**
     * 赛事记录状态
     */
    public Builder recordStatus(PBRecordStatus recordStatus) {
      this.recordStatus = recordStatus;
      return this;
    }

    /**
     * 比赛事件
     */
    public Builder matchEvents(List<PBMatchEvent> matchEvents) {
      // Replaces rather than appends: events that decode or earlier add calls gathered are
      // discarded. To add a single event, call builder.matchEvents.add instead.
      Internal.checkElementsNotNull(matchEvents);
      this.matchEvents = matchEvents;
      return this;
    }

    /**
     * 主队换人额度
     */
    public Builder homeChange(Integer homeChange) {
      this.homeChange = homeChange;
      return this;
    }

    /**
     * 客队换人额度
     */
    public Builder awayChange(Integer awayChange) {
      this.awayChange = awayChange;
      return this;
    }

    /**
     * 用户赛事
     */
    public Builder userMatch(PBUserMatch userMatch) {
      this.userMatch = userMatch;
      return this;
    }

    /**
     * 报名截止日期
     */
    public Builder applyDeadline(Long applyDeadline) {
      // UINT64 values are held in a signed Long, so wire values of 2^63 and above read back
      // negative. For example, 2^64 - 1 arrives as -1.
      this.applyDeadline = applyDeadline;
      return this;
    }

    /**
     * 赛程
     */
    public Builder fight(PBFight fight) {
      this.fight = fight;
      return this;
    }

    /**
     * 场次间隔
     */
    public Builder interval(Integer interval) {
      this.interval = interval;
      return this;
    }

    /**
     * 场次名称
     */
    public Builder roundName(String roundName) {
      this.roundName = roundName;
      return this;
    }

    /**
     * 主队 常规赛 得分
     */
    public Builder homeScoreRegular(Integer homeScoreRegular) {
      // Nothing in this class relates the per-period scores to homeScore. A regular 1, overtime 1
      // and penalty 4 may sit beside any homeScore, so code needing a total must decide which
      // fields to read.
      this.homeScoreRegular = homeScoreRegular;
      return this;
    }

    /**
     * 客队 常规赛 得分
     */
    public Builder awayScoreRegular(Integer awayScoreRegular) {
      this.awayScoreRegular = awayScoreRegular;
      return this;
    }

    /**
     * 主队 加时赛 得分
     */
    public Builder homeScoreOvertime(Integer homeScoreOvertime) {
      this.homeScoreOvertime = homeScoreOvertime;
      return this;
    }

    /**
     * 客队 加时赛 得分
     */
    public Builder awayScoreOvertime(Integer awayScoreOvertime) {
      this.awayScoreOvertime = awayScoreOvertime;
      return this;
    }

    /**
     * 主队 点球大战 得分
     */
    public Builder homeScorePenalty(Integer homeScorePenalty) {
      this.homeScorePenalty = homeScorePenalty;
      return this;
    }

    /**
     * 客队 点球大战 得分
     */
    public Builder awayScorePenalty(Integer awayScorePenalty) {
      this.awayScorePenalty = awayScorePenalty;
      return this;
    }

    /**
     * 是否是淘汰赛
     */
    public Builder isKnockoutMatch(Boolean isKnockoutMatch) {
      // A Boolean with three states: null means not set and is not encoded, while false is written
      // as an explicit value and counts in equals.
      this.isKnockoutMatch = isKnockoutMatch;
      return this;
    }

    /**
     * 淘汰赛情况描述
     */
    public Builder knockoutMatchDetail(String knockoutMatchDetail) {
      this.knockoutMatchDetail = knockoutMatchDetail;
      return this;
    }

    /**
     * 记录阶段
     */
    public Builder recordStage(PBMatchRecordStage recordStage) {
      this.recordStage = recordStage;
      return this;
    }

    /**
     * 主队联赛阵容
     */
    public Builder leagueHomeLineup(List<PBLeagueUserMatch> leagueHomeLineup) {
      // Replaces the whole league lineup after the same null check as the other list setters. To
      // add one entry while keeping the rest, use builder.leagueHomeLineup.add.
      Internal.checkElementsNotNull(leagueHomeLineup);
      this.leagueHomeLineup = leagueHomeLineup;
      return this;
    }

    /**
     * 客队联赛阵容
     */
    public Builder leagueAwayLineup(List<PBLeagueUserMatch> leagueAwayLineup) {
      Internal.checkElementsNotNull(leagueAwayLineup);
      this.leagueAwayLineup = leagueAwayLineup;
      return this;
    }

    /**
     * 裁判
     */
    public Builder judges(PBJudgeList judges) {
      this.judges = judges;
      return this;
    }

    /**
     * May be called more than once. Each call makes a new message with fresh unmodifiable copies
     * of the lists, so the builder stays usable and later edits never reach messages already
     * built.
     */
    @Override
    public PBMatch build() {
      // buildUnknownFields returns the bytes collected through addUnknownField, or those copied in
      // by newBuilder. The argument order must match the full constructor, because many
      // neighbouring parameters share a type.
      return new PBMatch(matchId, league, fightId, homeTeam, awayTeam, matchDate, matchStatus, homeScore, awayScore, homeLineup, awayLineup, homeRed, awayRed, homeYellow, awayYellow, homeSupportCount, awaySupportCount, field, round, roundIndex, roundType, groupName, location, groupIndex, createDate, modifyDate, recordStatus, matchEvents, homeChange, awayChange, userMatch, applyDeadline, fight, interval, roundName, homeScoreRegular, awayScoreRegular, homeScoreOvertime, awayScoreOvertime, homeScorePenalty, awayScorePenalty, isKnockoutMatch, knockoutMatchDetail, recordStage, leagueHomeLineup, leagueAwayLineup, judges, super.buildUnknownFields());
    }
  }
}
