/*
 * Holds one configuration message made of string fields, three uint32 counts and three repeated
 * lists, and converts it to and from the protobuf wire format through the Wire runtime. Values are
 * gathered in the nested Builder, either by callers or by ProtoAdapter_PBAsConfig.decode, and
 * build passes them to the full constructor, which stores them in final fields together with any
 * unknown-field bytes. The adapter's encodedSize, encode and decode each name every tag by a
 * literal number, so a new field must be added there as well as in the constructors, newBuilder,
 * equals, hashCode, toString and the Builder. Tags that decode does not recognise are kept as
 * unknown fields and written back after the known ones.
 */
package com.braviro.as.protos.config;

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
 * 系统配置属性
 */
public final class PBAsConfig extends Message<PBAsConfig, PBAsConfig.Builder> {
  /**
   * The single adapter instance for this type; both constructors hand it to the Message base, and
   * field annotations name adapters in the same Class#ADAPTER form, as the ones below do for the
   * nested list types.
   */
  public static final ProtoAdapter<PBAsConfig> ADAPTER = new ProtoAdapter_PBAsConfig();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants hold an empty string for each string field and 0 for each uint32 count,
   * while the instance fields themselves stay null when a value was never set, which is how
   * toString and hashCode tell an unset field from a set one.
   */
  public static final String DEFAULT_OFFICIALRULEURL = "";

  public static final String DEFAULT_LEAGUETOPICURL = "";

  public static final String DEFAULT_PUSHANDROIDAPPID = "";

  public static final String DEFAULT_PUSHANDROIDAPPKEY = "";

  public static final String DEFAULT_LEAGUEBOARDWEEXURL = "";

  public static final String DEFAULT_LEAGUESCOREWEEXURL = "";

  public static final String DEFAULT_MATCHANALYSISWEEXURL = "";

  public static final String DEFAULT_TEAMSTATISTICSWEEXURL = "";

  public static final String DEFAULT_SCOREMALLWEEXURL = "";

  public static final String DEFAULT_COMMUNITYMANAGELOGWEEXURL = "";

  public static final String DEFAULT_SCOREMALLRULEURL = "";

  public static final String DEFAULT_SHAREURLPREFIX = "";

  public static final String DEFAULT_WEEXMANIFESTURL = "";

  public static final String DEFAULT_LEAGUERACERULEURL = "";

  public static final String DEFAULT_CUSTOMERSERVICEWECHATACCOUNT = "";

  public static final String DEFAULT_RESERVATIONFIGHTLABEL = "";

  public static final String DEFAULT_RESERVATIONEMPTYLABEL = "";

  /**
   * Integer defaults are 0 for the uint32 fields at tags 34 to 36; a message decoded without those
   * tags still holds null there, not 0.
   */
  public static final Integer DEFAULT_TOPICTEAMASSOCIATEPOINT = 0;

  public static final Integer DEFAULT_TOPICLEAGUEASSOCIATEPOINT = 0;

  public static final Integer DEFAULT_TOPICREFRESHDAYSLIMIT = 0;

  public static final String DEFAULT_WARRANTURL = "";

  public static final String DEFAULT_DISCLAIMERURL = "";

  /**
   * AS 规则
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String officialRuleUrl;

  /**
   * 赛事
   * 每级别阈值设定
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.config.PBTeamLevelScoreConfig#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTeamLevelScoreConfig> levels;

  /**
   * 帖子
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String leagueTopicUrl;

  /**
   * 推送
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pushAndroidAppId;

  /**
   * Tag 5, a single string; like every single-valued field here it is null when the input lacked
   * it, and a second occurrence in the input replaces the first during decode.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pushAndroidAppKey;

  /**
   * weex url
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String leagueBoardWeexUrl;

  /**
   * Tags 6 to 11 are consecutive string fields; the tag in each annotation must stay equal to the
   * literal number used for the same field in encodedSize, encode and decode, because those
   * methods do not read the annotation.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String leagueScoreWeexUrl;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String matchAnalysisWeexUrl;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String teamStatisticsWeexUrl;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String scoreMallWeexUrl;

  /**
   * Tag 11 ends the first run of tags; the next declared field jumps to 20.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String communityManageLogWeexUrl;

  /**
   * Tags 12 to 19 are not declared, so any such record in the input falls into the default branch
   * of decode and is kept only as an unknown field.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String scoreMallRuleUrl;

  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String shareUrlPrefix;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String weexManifestUrl;

  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String leagueRaceRuleUrl;

  /**
   * 客服微信号
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String customerServiceWechatAccount;

  /**
   * Tags 25 to 29 are also undeclared; from tag 30 the list holds nested messages, each element
   * read from its own tag-30 record and encoded through the nested type's adapter.
   */
  @WireField(
      tag = 30,
      adapter = "com.braviro.as.protos.config.PBAsShare#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBAsShare> shares;

  /**
   * 主队模板
   */
  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> teamLogo;

  /**
   * 对阵返回默认标签
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reservationFightLabel;

  /**
   * Tag 33, paired with reservationFightLabel at tag 32; both are single strings, unlike teamLogo
   * just above them, which is a repeated string list.
   */
  @WireField(
      tag = 33,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reservationEmptyLabel;

  /**
   * 话题
   * 每日主队关联话题数量
   */
  @WireField(
      tag = 34,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer topicTeamAssociatePoint;

  /**
   * 每日联赛关联话题数量
   */
  @WireField(
      tag = 35,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer topicLeagueAssociatePoint;

  /**
   * 话题自动执行刷新规则
   * 最长允许天数
   */
  @WireField(
      tag = 36,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer topicRefreshDaysLimit;

  /**
   * 猎球规则 - 有礼担保金规则
   */
  @WireField(
      tag = 37,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String warrantUrl;

  /**
   * 猎球规则 - 免责声明
   */
  @WireField(
      tag = 38,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String disclaimerUrl;

  /**
   * Form for callers with no unknown fields to carry: it delegates to the full constructor with
   * ByteString.EMPTY as the unknown-field bytes.
   */
  public PBAsConfig(String officialRuleUrl, List<PBTeamLevelScoreConfig> levels,
      String leagueTopicUrl, String pushAndroidAppId, String pushAndroidAppKey,
      String leagueBoardWeexUrl, String leagueScoreWeexUrl, String matchAnalysisWeexUrl,
      String teamStatisticsWeexUrl, String scoreMallWeexUrl, String communityManageLogWeexUrl,
      String scoreMallRuleUrl, String shareUrlPrefix, String weexManifestUrl,
      String leagueRaceRuleUrl, String customerServiceWechatAccount, List<PBAsShare> shares,
      List<String> teamLogo, String reservationFightLabel, String reservationEmptyLabel,
      Integer topicTeamAssociatePoint, Integer topicLeagueAssociatePoint,
      Integer topicRefreshDaysLimit, String warrantUrl, String disclaimerUrl) {
    this(officialRuleUrl, levels, leagueTopicUrl, pushAndroidAppId, pushAndroidAppKey, leagueBoardWeexUrl, leagueScoreWeexUrl, matchAnalysisWeexUrl, teamStatisticsWeexUrl, scoreMallWeexUrl, communityManageLogWeexUrl, scoreMallRuleUrl, shareUrlPrefix, weexManifestUrl, leagueRaceRuleUrl, customerServiceWechatAccount, shares, teamLogo, reservationFightLabel, reservationEmptyLabel, topicTeamAssociatePoint, topicLeagueAssociatePoint, topicRefreshDaysLimit, warrantUrl, disclaimerUrl, ByteString.EMPTY);
  }

  public PBAsConfig(String officialRuleUrl, List<PBTeamLevelScoreConfig> levels,
      String leagueTopicUrl, String pushAndroidAppId, String pushAndroidAppKey,
      String leagueBoardWeexUrl, String leagueScoreWeexUrl, String matchAnalysisWeexUrl,
      String teamStatisticsWeexUrl, String scoreMallWeexUrl, String communityManageLogWeexUrl,
      String scoreMallRuleUrl, String shareUrlPrefix, String weexManifestUrl,
      String leagueRaceRuleUrl, String customerServiceWechatAccount, List<PBAsShare> shares,
      List<String> teamLogo, String reservationFightLabel, String reservationEmptyLabel,
      Integer topicTeamAssociatePoint, Integer topicLeagueAssociatePoint,
      Integer topicRefreshDaysLimit, String warrantUrl, String disclaimerUrl,
      ByteString unknownFields) {
    // The base class keeps the adapter and the unknown-field bytes; unknownFields() reads them
    // back later for encode, equals, hashCode and newBuilder.
    super(ADAPTER, unknownFields);
    this.officialRuleUrl = officialRuleUrl;
    // The three lists go through Internal.immutableCopyOf while scalar fields are stored as given;
    // equals, hashCode and toString later call methods on these lists with no null check, so they
    // rely on each list field being non-null after this step.
    this.levels = Internal.immutableCopyOf("levels", levels);
    this.leagueTopicUrl = leagueTopicUrl;
    this.pushAndroidAppId = pushAndroidAppId;
    this.pushAndroidAppKey = pushAndroidAppKey;
    this.leagueBoardWeexUrl = leagueBoardWeexUrl;
    this.leagueScoreWeexUrl = leagueScoreWeexUrl;
    this.matchAnalysisWeexUrl = matchAnalysisWeexUrl;
    this.teamStatisticsWeexUrl = teamStatisticsWeexUrl;
    this.scoreMallWeexUrl = scoreMallWeexUrl;
    this.communityManageLogWeexUrl = communityManageLogWeexUrl;
    this.scoreMallRuleUrl = scoreMallRuleUrl;
    this.shareUrlPrefix = shareUrlPrefix;
    this.weexManifestUrl = weexManifestUrl;
    this.leagueRaceRuleUrl = leagueRaceRuleUrl;
    this.customerServiceWechatAccount = customerServiceWechatAccount;
    this.shares = Internal.immutableCopyOf("shares", shares);
    this.teamLogo = Internal.immutableCopyOf("teamLogo", teamLogo);
    this.reservationFightLabel = reservationFightLabel;
    this.reservationEmptyLabel = reservationEmptyLabel;
    this.topicTeamAssociatePoint = topicTeamAssociatePoint;
    this.topicLeagueAssociatePoint = topicLeagueAssociatePoint;
    this.topicRefreshDaysLimit = topicRefreshDaysLimit;
    this.warrantUrl = warrantUrl;
    this.disclaimerUrl = disclaimerUrl;
  }

  @Override
  public Builder newBuilder() {
    // Produces a builder holding every field of this message so a caller can change a few values
    // and build a new instance; this message's final fields are not altered.
    Builder builder = new Builder();
    builder.officialRuleUrl = officialRuleUrl;
    // The builder expects lists it can add to, since decode and callers call add on them, so
    // Internal.copyOf is used here instead of assigning this message's list fields directly.
    builder.levels = Internal.copyOf("levels", levels);
    builder.leagueTopicUrl = leagueTopicUrl;
    builder.pushAndroidAppId = pushAndroidAppId;
    builder.pushAndroidAppKey = pushAndroidAppKey;
    builder.leagueBoardWeexUrl = leagueBoardWeexUrl;
    builder.leagueScoreWeexUrl = leagueScoreWeexUrl;
    builder.matchAnalysisWeexUrl = matchAnalysisWeexUrl;
    builder.teamStatisticsWeexUrl = teamStatisticsWeexUrl;
    builder.scoreMallWeexUrl = scoreMallWeexUrl;
    builder.communityManageLogWeexUrl = communityManageLogWeexUrl;
    builder.scoreMallRuleUrl = scoreMallRuleUrl;
    builder.shareUrlPrefix = shareUrlPrefix;
    builder.weexManifestUrl = weexManifestUrl;
    builder.leagueRaceRuleUrl = leagueRaceRuleUrl;
    builder.customerServiceWechatAccount = customerServiceWechatAccount;
    builder.shares = Internal.copyOf("shares", shares);
    builder.teamLogo = Internal.copyOf("teamLogo", teamLogo);
    builder.reservationFightLabel = reservationFightLabel;
    builder.reservationEmptyLabel = reservationEmptyLabel;
    builder.topicTeamAssociatePoint = topicTeamAssociatePoint;
    builder.topicLeagueAssociatePoint = topicLeagueAssociatePoint;
    builder.topicRefreshDaysLimit = topicRefreshDaysLimit;
    builder.warrantUrl = warrantUrl;
    builder.disclaimerUrl = disclaimerUrl;
    // Unknown fields carry over as well, so a message rebuilt from this builder still re-encodes
    // tags that this class does not declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity shortcut; the instanceof check after it also makes a null argument return false.
    if (other == this) return true;
    if (!(other instanceof PBAsConfig)) return false;
    PBAsConfig o = (PBAsConfig) other;
    // Unknown fields are compared first, so two messages with the same declared values but
    // different unrecognised tags are not equal; lists are compared with List.equals, which
    // depends on element order as well as content.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(officialRuleUrl, o.officialRuleUrl)
        && levels.equals(o.levels)
        && Internal.equals(leagueTopicUrl, o.leagueTopicUrl)
        && Internal.equals(pushAndroidAppId, o.pushAndroidAppId)
        && Internal.equals(pushAndroidAppKey, o.pushAndroidAppKey)
        && Internal.equals(leagueBoardWeexUrl, o.leagueBoardWeexUrl)
        && Internal.equals(leagueScoreWeexUrl, o.leagueScoreWeexUrl)
        && Internal.equals(matchAnalysisWeexUrl, o.matchAnalysisWeexUrl)
        && Internal.equals(teamStatisticsWeexUrl, o.teamStatisticsWeexUrl)
        && Internal.equals(scoreMallWeexUrl, o.scoreMallWeexUrl)
        && Internal.equals(communityManageLogWeexUrl, o.communityManageLogWeexUrl)
        && Internal.equals(scoreMallRuleUrl, o.scoreMallRuleUrl)
        && Internal.equals(shareUrlPrefix, o.shareUrlPrefix)
        && Internal.equals(weexManifestUrl, o.weexManifestUrl)
        && Internal.equals(leagueRaceRuleUrl, o.leagueRaceRuleUrl)
        && Internal.equals(customerServiceWechatAccount, o.customerServiceWechatAccount)
        && shares.equals(o.shares)
        && teamLogo.equals(o.teamLogo)
        && Internal.equals(reservationFightLabel, o.reservationFightLabel)
        && Internal.equals(reservationEmptyLabel, o.reservationEmptyLabel)
        && Internal.equals(topicTeamAssociatePoint, o.topicTeamAssociatePoint)
        && Internal.equals(topicLeagueAssociatePoint, o.topicLeagueAssociatePoint)
        && Internal.equals(topicRefreshDaysLimit, o.topicRefreshDaysLimit)
        && Internal.equals(warrantUrl, o.warrantUrl)
        && Internal.equals(disclaimerUrl, o.disclaimerUrl);
  }

  @Override
  public int hashCode() {
    // The value is cached in the inherited hashCode field after the first call, so each later call
    // returns it without walking the fields again.
    int result = hashCode;
    // Zero marks the cache as empty; a message whose hash really works out to 0 is recomputed on
    // every call, always with the same result.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0; for example a running value of 2 followed by a null officialRuleUrl gives 2
      // * 37 + 0 = 74. Int overflow wraps, which only changes the number, not its use as a hash.
      result = result * 37 + (officialRuleUrl != null ? officialRuleUrl.hashCode() : 0);
      result = result * 37 + levels.hashCode();
      result = result * 37 + (leagueTopicUrl != null ? leagueTopicUrl.hashCode() : 0);
      result = result * 37 + (pushAndroidAppId != null ? pushAndroidAppId.hashCode() : 0);
      result = result * 37 + (pushAndroidAppKey != null ? pushAndroidAppKey.hashCode() : 0);
      result = result * 37 + (leagueBoardWeexUrl != null ? leagueBoardWeexUrl.hashCode() : 0);
      result = result * 37 + (leagueScoreWeexUrl != null ? leagueScoreWeexUrl.hashCode() : 0);
      result = result * 37 + (matchAnalysisWeexUrl != null ? matchAnalysisWeexUrl.hashCode() : 0);
      result = result * 37 + (teamStatisticsWeexUrl != null ? teamStatisticsWeexUrl.hashCode() : 0);
      result = result * 37 + (scoreMallWeexUrl != null ? scoreMallWeexUrl.hashCode() : 0);
      result = result * 37 + (communityManageLogWeexUrl != null ? communityManageLogWeexUrl.hashCode() : 0);
      result = result * 37 + (scoreMallRuleUrl != null ? scoreMallRuleUrl.hashCode() : 0);
      result = result * 37 + (shareUrlPrefix != null ? shareUrlPrefix.hashCode() : 0);
      result = result * 37 + (weexManifestUrl != null ? weexManifestUrl.hashCode() : 0);
      result = result * 37 + (leagueRaceRuleUrl != null ? leagueRaceRuleUrl.hashCode() : 0);
      result = result * 37 + (customerServiceWechatAccount != null ? customerServiceWechatAccount.hashCode() : 0);
      result = result * 37 + shares.hashCode();
      result = result * 37 + teamLogo.hashCode();
      result = result * 37 + (reservationFightLabel != null ? reservationFightLabel.hashCode() : 0);
      result = result * 37 + (reservationEmptyLabel != null ? reservationEmptyLabel.hashCode() : 0);
      result = result * 37 + (topicTeamAssociatePoint != null ? topicTeamAssociatePoint.hashCode() : 0);
      result = result * 37 + (topicLeagueAssociatePoint != null ? topicLeagueAssociatePoint.hashCode() : 0);
      result = result * 37 + (topicRefreshDaysLimit != null ? topicRefreshDaysLimit.hashCode() : 0);
      result = result * 37 + (warrantUrl != null ? warrantUrl.hashCode() : 0);
      result = result * 37 + (disclaimerUrl != null ? disclaimerUrl.hashCode() : 0);
      // Stored only after every field is folded in, so a partly computed value is never cached.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is appended with a leading ", " and the first two characters are swapped
    // for the class name at the end, which avoids tracking whether a field is the first one
    // written.
    StringBuilder builder = new StringBuilder();
    if (officialRuleUrl != null) builder.append(", officialRuleUrl=").append(officialRuleUrl);
    // Lists are shown only when non-empty and scalar fields only when non-null, so unset fields
    // never appear in the text.
    if (!levels.isEmpty()) builder.append(", levels=").append(levels);
    if (leagueTopicUrl != null) builder.append(", leagueTopicUrl=").append(leagueTopicUrl);
    if (pushAndroidAppId != null) builder.append(", pushAndroidAppId=").append(pushAndroidAppId);
    if (pushAndroidAppKey != null) builder.append(", pushAndroidAppKey=").append(pushAndroidAppKey);
    if (leagueBoardWeexUrl != null) builder.append(", leagueBoardWeexUrl=").append(leagueBoardWeexUrl);
    if (leagueScoreWeexUrl != null) builder.append(", leagueScoreWeexUrl=").append(leagueScoreWeexUrl);
    if (matchAnalysisWeexUrl != null) builder.append(", matchAnalysisWeexUrl=").append(matchAnalysisWeexUrl);
    if (teamStatisticsWeexUrl != null) builder.append(", teamStatisticsWeexUrl=").append(teamStatisticsWeexUrl);
    if (scoreMallWeexUrl != null) builder.append(", scoreMallWeexUrl=").append(scoreMallWeexUrl);
    if (communityManageLogWeexUrl != null) builder.append(", communityManageLogWeexUrl=").append(communityManageLogWeexUrl);
    if (scoreMallRuleUrl != null) builder.append(", scoreMallRuleUrl=").append(scoreMallRuleUrl);
    if (shareUrlPrefix != null) builder.append(", shareUrlPrefix=").append(shareUrlPrefix);
    if (weexManifestUrl != null) builder.append(", weexManifestUrl=").append(weexManifestUrl);
    if (leagueRaceRuleUrl != null) builder.append(", leagueRaceRuleUrl=").append(leagueRaceRuleUrl);
    if (customerServiceWechatAccount != null) builder.append(", customerServiceWechatAccount=").append(customerServiceWechatAccount);
    if (!shares.isEmpty()) builder.append(", shares=").append(shares);
    if (!teamLogo.isEmpty()) builder.append(", teamLogo=").append(teamLogo);
    if (reservationFightLabel != null) builder.append(", reservationFightLabel=").append(reservationFightLabel);
    if (reservationEmptyLabel != null) builder.append(", reservationEmptyLabel=").append(reservationEmptyLabel);
    if (topicTeamAssociatePoint != null) builder.append(", topicTeamAssociatePoint=").append(topicTeamAssociatePoint);
    if (topicLeagueAssociatePoint != null) builder.append(", topicLeagueAssociatePoint=").append(topicLeagueAssociatePoint);
    if (topicRefreshDaysLimit != null) builder.append(", topicRefreshDaysLimit=").append(topicRefreshDaysLimit);
    if (warrantUrl != null) builder.append(", warrantUrl=").append(warrantUrl);
    if (disclaimerUrl != null) builder.append(", disclaimerUrl=").append(disclaimerUrl);
    // With only officialRuleUrl set to x the buffer is ", officialRuleUrl=x", and replacing its
    // first two characters gives PBAsConfig{officialRuleUrl=x}; with nothing set the buffer is
    // empty, StringBuilder.replace clamps the end index to the length, and the result is
    // PBAsConfig{}.
    return builder.replace(0, 2, "PBAsConfig{").append('}').toString();
  }

  static final class ProtoAdapter_PBAsConfig extends ProtoAdapter<PBAsConfig> {
    public ProtoAdapter_PBAsConfig() {
      // LENGTH_DELIMITED means that, when this message sits inside another, it is written as a
      // byte length followed by its fields, so the size from encodedSize must equal what encode
      // writes.
      super(FieldEncoding.LENGTH_DELIMITED, PBAsConfig.class);
    }

    @Override
    public int encodedSize(PBAsConfig value) {
      // Sums the tagged size of each field plus the raw unknown-field bytes; the terms are listed
      // in a different order from encode, which does not matter for a sum, but every field written
      // by encode must appear here exactly once.
      return PBTeamLevelScoreConfig.ADAPTER.asRepeated().encodedSizeWithTag(2, value.levels)
          + PBAsShare.ADAPTER.asRepeated().encodedSizeWithTag(30, value.shares)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(31, value.teamLogo)
          + ProtoAdapter.STRING.encodedSizeWithTag(1, value.officialRuleUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.leagueTopicUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.pushAndroidAppId)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.pushAndroidAppKey)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.leagueBoardWeexUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.leagueScoreWeexUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.matchAnalysisWeexUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.teamStatisticsWeexUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.scoreMallWeexUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.communityManageLogWeexUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(20, value.scoreMallRuleUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(21, value.shareUrlPrefix)
          + ProtoAdapter.STRING.encodedSizeWithTag(22, value.weexManifestUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(23, value.leagueRaceRuleUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(24, value.customerServiceWechatAccount)
          + ProtoAdapter.STRING.encodedSizeWithTag(32, value.reservationFightLabel)
          + ProtoAdapter.STRING.encodedSizeWithTag(33, value.reservationEmptyLabel)
          + ProtoAdapter.UINT32.encodedSizeWithTag(34, value.topicTeamAssociatePoint)
          + ProtoAdapter.UINT32.encodedSizeWithTag(35, value.topicLeagueAssociatePoint)
          + ProtoAdapter.UINT32.encodedSizeWithTag(36, value.topicRefreshDaysLimit)
          + ProtoAdapter.STRING.encodedSizeWithTag(37, value.warrantUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(38, value.disclaimerUrl)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBAsConfig value) throws IOException {
      // Fields are written in ascending tag order; a null scalar or an empty list writes nothing,
      // matching the zero it contributes in encodedSize.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.officialRuleUrl);
      // Each element of levels becomes its own tag-2 record, and decode rebuilds the list by
      // adding one element per record in the order read.
      PBTeamLevelScoreConfig.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.levels);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.leagueTopicUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pushAndroidAppId);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.pushAndroidAppKey);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.leagueBoardWeexUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.leagueScoreWeexUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.matchAnalysisWeexUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.teamStatisticsWeexUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.scoreMallWeexUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.communityManageLogWeexUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.scoreMallRuleUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 21, value.shareUrlPrefix);
      ProtoAdapter.STRING.encodeWithTag(writer, 22, value.weexManifestUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 23, value.leagueRaceRuleUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 24, value.customerServiceWechatAccount);
      PBAsShare.ADAPTER.asRepeated().encodeWithTag(writer, 30, value.shares);
      // Each teamLogo string is written as a separate tag-31 record; repeated strings cannot be
      // packed in protobuf, so the single add per record in decode covers every element.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 31, value.teamLogo);
      ProtoAdapter.STRING.encodeWithTag(writer, 32, value.reservationFightLabel);
      ProtoAdapter.STRING.encodeWithTag(writer, 33, value.reservationEmptyLabel);
      // The three counts use unsigned varint encoding; the Java fields are signed Integer, so a
      // negative value set by a caller is still written, as a large unsigned number.
      ProtoAdapter.UINT32.encodeWithTag(writer, 34, value.topicTeamAssociatePoint);
      ProtoAdapter.UINT32.encodeWithTag(writer, 35, value.topicLeagueAssociatePoint);
      ProtoAdapter.UINT32.encodeWithTag(writer, 36, value.topicRefreshDaysLimit);
      ProtoAdapter.STRING.encodeWithTag(writer, 37, value.warrantUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 38, value.disclaimerUrl);
      // Unknown fields are written last as raw bytes, so after a decode and encode round trip they
      // follow all known fields even if they came first in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBAsConfig decode(ProtoReader reader) throws IOException {
      // Decoding fills a fresh Builder, whose constructor already created the three lists, so the
      // repeated cases below can call add without null checks.
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop; nextTag returns
      // -1 once this message's bytes are used up, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Single-valued cases call the setter, so if the same tag occurs twice the value read
          // later replaces the earlier one.
          case 1: builder.officialRuleUrl(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated cases append to the builder's list, one element per record, so elements keep
          // the order in which they appear on the wire.
          case 2: builder.levels.add(PBTeamLevelScoreConfig.ADAPTER.decode(reader)); break;
          case 3: builder.leagueTopicUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.pushAndroidAppId(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.pushAndroidAppKey(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.leagueBoardWeexUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.leagueScoreWeexUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.matchAnalysisWeexUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.teamStatisticsWeexUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.scoreMallWeexUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.communityManageLogWeexUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.scoreMallRuleUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.shareUrlPrefix(ProtoAdapter.STRING.decode(reader)); break;
          case 22: builder.weexManifestUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 23: builder.leagueRaceRuleUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 24: builder.customerServiceWechatAccount(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.shares.add(PBAsShare.ADAPTER.decode(reader)); break;
          case 31: builder.teamLogo.add(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.reservationFightLabel(ProtoAdapter.STRING.decode(reader)); break;
          case 33: builder.reservationEmptyLabel(ProtoAdapter.STRING.decode(reader)); break;
          // UINT32 decodes into a signed Integer, so a wire value above 2147483647 cannot come
          // back as a positive Integer.
          case 34: builder.topicTeamAssociatePoint(ProtoAdapter.UINT32.decode(reader)); break;
          case 35: builder.topicLeagueAssociatePoint(ProtoAdapter.UINT32.decode(reader)); break;
          case 36: builder.topicRefreshDaysLimit(ProtoAdapter.UINT32.decode(reader)); break;
          case 37: builder.warrantUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 38: builder.disclaimerUrl(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag not listed, including the gaps 12 to 19 and 25 to 29, is read using the
          // encoding peeked from the wire and stored as an unknown field with its tag, so it is
          // not lost when the message is encoded again.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Called before build so the reader is positioned after this message, which matters when
      // this message is nested inside another.
      reader.endMessage(token);
      // Hands every decoded field, plus the unknown fields added in the default branch, to the
      // full constructor.
      return builder.build();
    }

    @Override
    public PBAsConfig redact(PBAsConfig value) {
      // Redaction starts from a builder copy of the given message, so the message passed in keeps
      // its values.
      Builder builder = value.newBuilder();
      // Only the two lists of nested messages are handed on to their own adapters for redaction;
      // teamLogo and every scalar string field are kept as they are.
      Internal.redactElements(builder.levels, PBTeamLevelScoreConfig.ADAPTER);
      Internal.redactElements(builder.shares, PBAsShare.ADAPTER);
      // Unknown fields are dropped outright, so the redacted copy encodes only declared tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder for every field, used by callers and by decode; values stay in the public
   * fields until build passes them to the constructor.
   */
  public static final class Builder extends Message.Builder<PBAsConfig, Builder> {
    /**
     * Scalar fields start null, which build passes on unchanged and which the encoders treat as
     * unset.
     */
    public String officialRuleUrl;

    /**
     * Starts as a mutable list made in the Builder constructor; decode appends to it directly, one
     * element per tag-2 record.
     */
    public List<PBTeamLevelScoreConfig> levels;

    public String leagueTopicUrl;

    public String pushAndroidAppId;

    public String pushAndroidAppKey;

    public String leagueBoardWeexUrl;

    public String leagueScoreWeexUrl;

    public String matchAnalysisWeexUrl;

    public String teamStatisticsWeexUrl;

    public String scoreMallWeexUrl;

    public String communityManageLogWeexUrl;

    public String scoreMallRuleUrl;

    public String shareUrlPrefix;

    public String weexManifestUrl;

    public String leagueRaceRuleUrl;

    public String customerServiceWechatAccount;

    /**
     * Filled one nested message per tag-30 record during decode, or replaced wholesale by the
     * shares setter.
     */
    public List<PBAsShare> shares;

    public List<String> teamLogo;

    public String reservationFightLabel;

    public String reservationEmptyLabel;

    /**
     * Left null, a count is not written at all, which differs from an explicit 0 that is written
     * with its tag.
     */
    public Integer topicTeamAssociatePoint;

    public Integer topicLeagueAssociatePoint;

    public Integer topicRefreshDaysLimit;

    public String warrantUrl;

    public String disclaimerUrl;

    /**
     * Only the three list fields are created here, because decode calls add on them directly;
     * every scalar field stays null until set.
     */
    public Builder() {
      levels = Internal.newMutableList();
      shares = Internal.newMutableList();
      teamLogo = Internal.newMutableList();
    }

    /**
     * AS 规则
     */
    public Builder officialRuleUrl(String officialRuleUrl) {
      this.officialRuleUrl = officialRuleUrl;
      return this;
    }

    /**
     * 赛事
     * 每级别阈值设定
     */
    public Builder levels(List<PBTeamLevelScoreConfig> levels) {
      // Only the elements are checked; the list reference itself is kept, so changes the caller
      // makes to that same list afterwards still show in this builder.
      Internal.checkElementsNotNull(levels);
      this.levels = levels;
      return this;
    }

    /**
     * 帖子
     */
    public Builder leagueTopicUrl(String leagueTopicUrl) {
      this.leagueTopicUrl = leagueTopicUrl;
      return this;
    }

    /**
     * 推送
     */
    public Builder pushAndroidAppId(String pushAndroidAppId) {
      this.pushAndroidAppId = pushAndroidAppId;
      return this;
    }

    /**
     * Like every scalar setter here it just stores the value and returns this for chaining; null
     * is accepted and means the field is unset.
     */
    public Builder pushAndroidAppKey(String pushAndroidAppKey) {
      this.pushAndroidAppKey = pushAndroidAppKey;
      return this;
    }

    /**
     * weex url
     */
    public Builder leagueBoardWeexUrl(String leagueBoardWeexUrl) {
      this.leagueBoardWeexUrl = leagueBoardWeexUrl;
      return this;
    }

    public Builder leagueScoreWeexUrl(String leagueScoreWeexUrl) {
      this.leagueScoreWeexUrl = leagueScoreWeexUrl;
      return this;
    }

    public Builder matchAnalysisWeexUrl(String matchAnalysisWeexUrl) {
      this.matchAnalysisWeexUrl = matchAnalysisWeexUrl;
      return this;
    }

    public Builder teamStatisticsWeexUrl(String teamStatisticsWeexUrl) {
      this.teamStatisticsWeexUrl = teamStatisticsWeexUrl;
      return this;
    }

    public Builder scoreMallWeexUrl(String scoreMallWeexUrl) {
      this.scoreMallWeexUrl = scoreMallWeexUrl;
      return this;
    }

    public Builder communityManageLogWeexUrl(String communityManageLogWeexUrl) {
      this.communityManageLogWeexUrl = communityManageLogWeexUrl;
      return this;
    }

    public Builder scoreMallRuleUrl(String scoreMallRuleUrl) {
      this.scoreMallRuleUrl = scoreMallRuleUrl;
      return this;
    }

    public Builder shareUrlPrefix(String shareUrlPrefix) {
      this.shareUrlPrefix = shareUrlPrefix;
      return this;
    }

    public Builder weexManifestUrl(String weexManifestUrl) {
      this.weexManifestUrl = weexManifestUrl;
      return this;
    }

    public Builder leagueRaceRuleUrl(String leagueRaceRuleUrl) {
      this.leagueRaceRuleUrl = leagueRaceRuleUrl;
      return this;
    }

    /**
     * 客服微信号
     */
    public Builder customerServiceWechatAccount(String customerServiceWechatAccount) {
      this.customerServiceWechatAccount = customerServiceWechatAccount;
      return this;
    }

    public Builder shares(List<PBAsShare> shares) {
      // Same rule as levels: elements are checked and the caller's list is kept by reference
      // rather than copied into the existing one.
      Internal.checkElementsNotNull(shares);
      this.shares = shares;
      return this;
    }

    /**
     * 主队模板
     */
    public Builder teamLogo(List<String> teamLogo) {
      // Replaces the whole list; to add one logo without losing earlier ones, call add on the
      // teamLogo field instead.
      Internal.checkElementsNotNull(teamLogo);
      this.teamLogo = teamLogo;
      return this;
    }

    /**
     * 对阵返回默认标签
     */
    public Builder reservationFightLabel(String reservationFightLabel) {
      this.reservationFightLabel = reservationFightLabel;
      return this;
    }

    public Builder reservationEmptyLabel(String reservationEmptyLabel) {
      this.reservationEmptyLabel = reservationEmptyLabel;
      return this;
    }

    /**
     * 话题
     * 每日主队关联话题数量
     */
    public Builder topicTeamAssociatePoint(Integer topicTeamAssociatePoint) {
      // No range check is made; any Integer, null included, is stored as given.
      this.topicTeamAssociatePoint = topicTeamAssociatePoint;
      return this;
    }

    /**
     * 每日联赛关联话题数量
     */
    public Builder topicLeagueAssociatePoint(Integer topicLeagueAssociatePoint) {
      this.topicLeagueAssociatePoint = topicLeagueAssociatePoint;
      return this;
    }

    /**
     * 话题自动执行刷新规则
     * 最长允许天数
     */
    public Builder topicRefreshDaysLimit(Integer topicRefreshDaysLimit) {
      this.topicRefreshDaysLimit = topicRefreshDaysLimit;
      return this;
    }

    /**
     * 猎球规则 - 有礼担保金规则
     */
    public Builder warrantUrl(String warrantUrl) {
      this.warrantUrl = warrantUrl;
      return this;
    }

    /**
     * 猎球规则 - 免责声明
     */
    public Builder disclaimerUrl(String disclaimerUrl) {
      this.disclaimerUrl = disclaimerUrl;
      return this;
    }

    @Override
    public PBAsConfig build() {
      // Passes each builder field together with the unknown fields gathered through
      // addUnknownField into the full constructor; the builder's state is not reset, so calling
      // build again yields another instance with the same values.
      return new PBAsConfig(officialRuleUrl, levels, leagueTopicUrl, pushAndroidAppId, pushAndroidAppKey, leagueBoardWeexUrl, leagueScoreWeexUrl, matchAnalysisWeexUrl, teamStatisticsWeexUrl, scoreMallWeexUrl, communityManageLogWeexUrl, scoreMallRuleUrl, shareUrlPrefix, weexManifestUrl, leagueRaceRuleUrl, customerServiceWechatAccount, shares, teamLogo, reservationFightLabel, reservationEmptyLabel, topicTeamAssociatePoint, topicLeagueAssociatePoint, topicRefreshDaysLimit, warrantUrl, disclaimerUrl, super.buildUnknownFields());
    }
  }
}
