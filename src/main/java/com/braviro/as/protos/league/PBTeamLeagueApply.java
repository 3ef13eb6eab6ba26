/*
 * Defines an immutable protobuf message, built on the Wire runtime, for one team's application to
 * a league. It holds applicant identity and contact text, a repeated roster of PBTeamMember
 * entries, the review outcome and timestamps, order, payment, bail and fee state, and nested
 * PBTeam and PBLeague messages. Instances come only from the constructors, usually through the
 * nested Builder, which has mutable public fields and a growable players list. The nested
 * ProtoAdapter decodes bytes into a Builder and then into a message, writes fields back out in tag
 * order, and strips nested data in redact. Tags it does not know, and enum numbers it cannot map,
 * are kept as unknown-field bytes and written back on re-encode.
 */
package com.braviro.as.protos.league;

import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.framework.protos.PBPaymentChannel;
import com.braviro.framework.protos.PBPaymentResult;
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

public final class PBTeamLeagueApply extends Message<PBTeamLeagueApply, PBTeamLeagueApply.Builder> {
  /**
   * One shared adapter instance. The constructor hands it to the Message superclass, which uses it
   * to serialize instances of this type.
   */
  public static final ProtoAdapter<PBTeamLeagueApply> ADAPTER = new ProtoAdapter_PBTeamLeagueApply();

  private static final long serialVersionUID = 0L;

  /**
   * None of the shown code reads the DEFAULT_ constants. A field that is absent from the wire or
   * never set on the Builder stays null in the message, so code that needs a concrete value must
   * apply these constants itself.
   */
  public static final Integer DEFAULT_LEAGUEAPPLYID = 0;

  public static final Integer DEFAULT_LEAGUEID = 0;

  public static final Integer DEFAULT_TEAMID = 0;

  public static final String DEFAULT_TRUENAME = "";

  public static final String DEFAULT_IDCARD = "";

  public static final String DEFAULT_CONTACTINFO = "";

  public static final PBTeamLeagueApplyStatus DEFAULT_STATUS = PBTeamLeagueApplyStatus.TEAM_LEAGUE_APPLY_REVIEWING;

  public static final Integer DEFAULT_REVIEWUSERID = 0;

  public static final Long DEFAULT_REVIEWDATE = 0L;

  public static final String DEFAULT_REVIEWCOMMENTS = "";

  public static final Long DEFAULT_CREATEDATE = 0L;

  public static final PBTeamLeagueApplyType DEFAULT_TYPE = PBTeamLeagueApplyType.TEAM_LEAGUE_JOIN_APPLY;

  public static final Long DEFAULT_ORDERID = 0L;

  public static final PBPaymentResult DEFAULT_PAYMENTRESULT = PBPaymentResult.PAY_TO_BE_PAID;

  public static final PBBailStatus DEFAULT_BAILSTATUS = PBBailStatus.BRS_TO_BE_PROCESS;

  /**
   * Amounts travel as 32-bit IEEE floats through the FLOAT adapter, which uses a fixed four bytes.
   * A value like 0.1F is therefore stored as the nearest float, not exactly.
   */
  public static final Float DEFAULT_BAILAMOUNT = 0F;

  public static final Float DEFAULT_FEEAMOUNT = 0F;

  public static final PBFeeStatus DEFAULT_FEESTATUS = PBFeeStatus.FS_TO_BE_PROCESS;

  public static final PBPaymentChannel DEFAULT_PAYMENTCHANNEL = PBPaymentChannel.PAY_ALI;

  public static final String DEFAULT_OPENID = "";

  /**
   * 球队联赛申请id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueApplyId;

  /**
   * 联赛id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  /**
   * 球队id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  /**
   * 真实姓名
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String trueName;

  /**
   * 身份证号
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idCard;

  /**
   * 联系方式
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contactInfo;

  /**
   * 队员列表
   */
  @WireField(
      tag = 7,
      adapter = "com.braviro.as.protos.team.PBTeamMember#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTeamMember> players;

  /**
   * 联赛申请状态
   */
  @WireField(
      tag = 8,
      adapter = "com.braviro.as.protos.league.PBTeamLeagueApplyStatus#ADAPTER"
  )
  public final PBTeamLeagueApplyStatus status;

  /**
   * 审核人
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer reviewUserId;

  /**
   * 审核时间
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long reviewDate;

  /**
   * 审核评语
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reviewComments;

  /**
   * 申请的创建时间
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  /**
   * Tag 13 carries a whole PBTeam as a length-delimited nested message. Its key, 13<<3|2 = 106,
   * fits in one byte, and redact passes the team through PBTeam.ADAPTER.redact.
   */
  @WireField(
      tag = 13,
      adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER"
  )
  public final PBTeam team;

  /**
   * 球队联赛申请种类
   */
  @WireField(
      tag = 14,
      adapter = "com.braviro.as.protos.league.PBTeamLeagueApplyType#ADAPTER"
  )
  public final PBTeamLeagueApplyType type;

  /**
   * 球队联赛申请对应的订单Id
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long orderId;

  /**
   * 球队联赛申请对应的支付结果
   */
  @WireField(
      tag = 21,
      adapter = "com.braviro.framework.protos.PBPaymentResult#ADAPTER"
  )
  public final PBPaymentResult paymentResult;

  /**
   * 保证金状态
   */
  @WireField(
      tag = 22,
      adapter = "com.braviro.as.protos.league.PBBailStatus#ADAPTER"
  )
  public final PBBailStatus bailStatus;

  /**
   * 保证金费用
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float bailAmount;

  /**
   * 联赛费用
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float feeAmount;

  /**
   * 联赛费用状态
   */
  @WireField(
      tag = 25,
      adapter = "com.braviro.as.protos.league.PBFeeStatus#ADAPTER"
  )
  public final PBFeeStatus feeStatus;

  /**
   * 支付渠道
   */
  @WireField(
      tag = 28,
      adapter = "com.braviro.framework.protos.PBPaymentChannel#ADAPTER"
  )
  public final PBPaymentChannel paymentChannel;

  /**
   * Tags 15 to 19, 26 and 27 are not declared here. Any of them arriving on the wire falls to the
   * default branch in decode and is kept as an unknown field.
   */
  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String openId;

  /**
   * The last declared field is a nested PBLeague at tag 30. Its key, 30<<3|2 = 242, needs two
   * varint bytes, as every key from tag 16 upward does.
   */
  @WireField(
      tag = 30,
      adapter = "com.braviro.as.protos.league.PBLeague#ADAPTER"
  )
  public final PBLeague league;

  /**
   * Builds a message that carries no unknown fields. It delegates with ByteString.EMPTY as the
   * unknown-field bytes.
   */
  public PBTeamLeagueApply(Integer leagueApplyId, Integer leagueId, Integer teamId, String trueName, String idCard, String contactInfo, List<PBTeamMember> players, PBTeamLeagueApplyStatus status, Integer reviewUserId, Long reviewDate, String reviewComments, Long createDate, PBTeam team, PBTeamLeagueApplyType type, Long orderId, PBPaymentResult paymentResult, PBBailStatus bailStatus, Float bailAmount, Float feeAmount, PBFeeStatus feeStatus, PBPaymentChannel paymentChannel, String openId, PBLeague league) {
    this(leagueApplyId, leagueId, teamId, trueName, idCard, contactInfo, players, status, reviewUserId, reviewDate, reviewComments, createDate, team, type, orderId, paymentResult, bailStatus, bailAmount, feeAmount, feeStatus, paymentChannel, openId, league, ByteString.EMPTY);
  }

  /**
   * Every construction path ends here, including Builder.build and the constructor without unknown
   * fields. Each value is stored exactly as passed, null included, with no defaults substituted.
   * unknownFields holds the raw bytes of unrecognised tags and goes to the Message superclass.
   */
  public PBTeamLeagueApply(Integer leagueApplyId, Integer leagueId, Integer teamId, String trueName, String idCard, String contactInfo, List<PBTeamMember> players, PBTeamLeagueApplyStatus status, Integer reviewUserId, Long reviewDate, String reviewComments, Long createDate, PBTeam team, PBTeamLeagueApplyType type, Long orderId, PBPaymentResult paymentResult, PBBailStatus bailStatus, Float bailAmount, Float feeAmount, PBFeeStatus feeStatus, PBPaymentChannel paymentChannel, String openId, PBLeague league, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.leagueApplyId = leagueApplyId;
    this.leagueId = leagueId;
    this.teamId = teamId;
    this.trueName = trueName;
    this.idCard = idCard;
    this.contactInfo = contactInfo;
    // players is stored as an immutable copy. Later edits to the Builder's list or the caller's
    // list never reach this message, and equals, hashCode and toString use it without null checks.
    this.players = Internal.immutableCopyOf("players", players);
    this.status = status;
    this.reviewUserId = reviewUserId;
    this.reviewDate = reviewDate;
    this.reviewComments = reviewComments;
    this.createDate = createDate;
    this.team = team;
    this.type = type;
    this.orderId = orderId;
    this.paymentResult = paymentResult;
    this.bailStatus = bailStatus;
    this.bailAmount = bailAmount;
    this.feeAmount = feeAmount;
    this.feeStatus = feeStatus;
    this.paymentChannel = paymentChannel;
    this.openId = openId;
    this.league = league;
  }

  /**
   * Returns a Builder preloaded with every field and the unknown-field bytes. Changing one field
   * and calling build gives a copy that differs only in that change, and redact relies on this.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.leagueApplyId = leagueApplyId;
    builder.leagueId = leagueId;
    builder.teamId = teamId;
    builder.trueName = trueName;
    builder.idCard = idCard;
    builder.contactInfo = contactInfo;
    // copyOf gives the Builder its own mutable list. The message's list is immutable, and the
    // Builder must be able to add to or redact its elements.
    builder.players = Internal.copyOf("players", players);
    builder.status = status;
    builder.reviewUserId = reviewUserId;
    builder.reviewDate = reviewDate;
    builder.reviewComments = reviewComments;
    builder.createDate = createDate;
    builder.team = team;
    builder.type = type;
    builder.orderId = orderId;
    builder.paymentResult = paymentResult;
    builder.bailStatus = bailStatus;
    builder.bailAmount = bailAmount;
    builder.feeAmount = feeAmount;
    builder.feeStatus = feeStatus;
    builder.paymentChannel = paymentChannel;
    builder.openId = openId;
    builder.league = league;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Two messages are equal only when their unknown-field bytes and all twenty-three declared
    // fields match. The identity check returns early for self-comparison.
    if (other == this) return true;
    if (!(other instanceof PBTeamLeagueApply)) return false;
    PBTeamLeagueApply o = (PBTeamLeagueApply) other;
    // Unknown fields are compared first, so messages that differ only in a preserved unrecognised
    // tag are unequal. players uses equals directly because the constructor never leaves it null.
    // The Float fields compare through Float.equals, which treats NaN as equal to NaN and 0.0F as
    // different from -0.0F.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(leagueApplyId, o.leagueApplyId)
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(trueName, o.trueName)
        && Internal.equals(idCard, o.idCard)
        && Internal.equals(contactInfo, o.contactInfo)
        && players.equals(o.players)
        && Internal.equals(status, o.status)
        && Internal.equals(reviewUserId, o.reviewUserId)
        && Internal.equals(reviewDate, o.reviewDate)
        && Internal.equals(reviewComments, o.reviewComments)
        && Internal.equals(createDate, o.createDate)
        && Internal.equals(team, o.team)
        && Internal.equals(type, o.type)
        && Internal.equals(orderId, o.orderId)
        && Internal.equals(paymentResult, o.paymentResult)
        && Internal.equals(bailStatus, o.bailStatus)
        && Internal.equals(bailAmount, o.bailAmount)
        && Internal.equals(feeAmount, o.feeAmount)
        && Internal.equals(feeStatus, o.feeStatus)
        && Internal.equals(paymentChannel, o.paymentChannel)
        && Internal.equals(openId, o.openId)
        && Internal.equals(league, o.league);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass's hashCode field. A computed value of exactly 0 looks
    // the same as "not yet computed", so such a message recomputes on each call. That gives the
    // same answer every time because all fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, or 0 for
      // null. For example, with an unknown-field hash h and leagueApplyId 2, the value after this
      // line is h*37+2.
      result = result * 37 + (leagueApplyId != null ? leagueApplyId.hashCode() : 0);
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (trueName != null ? trueName.hashCode() : 0);
      result = result * 37 + (idCard != null ? idCard.hashCode() : 0);
      result = result * 37 + (contactInfo != null ? contactInfo.hashCode() : 0);
      result = result * 37 + players.hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (reviewUserId != null ? reviewUserId.hashCode() : 0);
      result = result * 37 + (reviewDate != null ? reviewDate.hashCode() : 0);
      result = result * 37 + (reviewComments != null ? reviewComments.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      result = result * 37 + (team != null ? team.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (orderId != null ? orderId.hashCode() : 0);
      result = result * 37 + (paymentResult != null ? paymentResult.hashCode() : 0);
      result = result * 37 + (bailStatus != null ? bailStatus.hashCode() : 0);
      result = result * 37 + (bailAmount != null ? bailAmount.hashCode() : 0);
      result = result * 37 + (feeAmount != null ? feeAmount.hashCode() : 0);
      result = result * 37 + (feeStatus != null ? feeStatus.hashCode() : 0);
      result = result * 37 + (paymentChannel != null ? paymentChannel.hashCode() : 0);
      result = result * 37 + (openId != null ? openId.hashCode() : 0);
      result = result * 37 + (league != null ? league.hashCode() : 0);
      // The field is written only after the whole chain is folded into the local result, so it
      // never holds a partial value.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " separator. Null fields and an empty
    // players list are left out entirely.
    StringBuilder builder = new StringBuilder();
    if (leagueApplyId != null) builder.append(", leagueApplyId=").append(leagueApplyId);
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (trueName != null) builder.append(", trueName=").append(trueName);
    if (idCard != null) builder.append(", idCard=").append(idCard);
    if (contactInfo != null) builder.append(", contactInfo=").append(contactInfo);
    if (!players.isEmpty()) builder.append(", players=").append(players);
    if (status != null) builder.append(", status=").append(status);
    if (reviewUserId != null) builder.append(", reviewUserId=").append(reviewUserId);
    if (reviewDate != null) builder.append(", reviewDate=").append(reviewDate);
    if (reviewComments != null) builder.append(", reviewComments=").append(reviewComments);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    if (team != null) builder.append(", team=").append(team);
    if (type != null) builder.append(", type=").append(type);
    if (orderId != null) builder.append(", orderId=").append(orderId);
    if (paymentResult != null) builder.append(", paymentResult=").append(paymentResult);
    if (bailStatus != null) builder.append(", bailStatus=").append(bailStatus);
    if (bailAmount != null) builder.append(", bailAmount=").append(bailAmount);
    if (feeAmount != null) builder.append(", feeAmount=").append(feeAmount);
    if (feeStatus != null) builder.append(", feeStatus=").append(feeStatus);
    if (paymentChannel != null) builder.append(", paymentChannel=").append(paymentChannel);
    if (openId != null) builder.append(", openId=").append(openId);
    if (league != null) builder.append(", league=").append(league);
    // replace(0, 2, ...) overwrites the first entry's separator with the type name. leagueApplyId
    // 5 and teamId 7 give "PBTeamLeagueApply{leagueApplyId=5, teamId=7}". With nothing set, the
    // buffer is empty, the end index is clamped to 0, and the result is "PBTeamLeagueApply{}".
    return builder.replace(0, 2, "PBTeamLeagueApply{").append('}').toString();
  }

  /**
   * Mutable accumulator for a PBTeamLeagueApply. Fields can be set directly or through the
   * chaining setters, and each call to build snapshots them into a new immutable message.
   */
  public static final class Builder extends Message.Builder<PBTeamLeagueApply, Builder> {
    /**
     * Public fields start as null, meaning unset. build passes them through unchanged, so a field
     * left null is absent from the encoded bytes.
     */
    public Integer leagueApplyId;

    public Integer leagueId;

    public Integer teamId;

    public String trueName;

    public String idCard;

    public String contactInfo;

    /**
     * Unlike the scalar fields, this starts as an empty mutable list, not null. Assigning null
     * directly would make the constructor's immutable copy fail at build time.
     */
    public List<PBTeamMember> players;

    public PBTeamLeagueApplyStatus status;

    public Integer reviewUserId;

    public Long reviewDate;

    public String reviewComments;

    public Long createDate;

    public PBTeam team;

    public PBTeamLeagueApplyType type;

    public Long orderId;

    public PBPaymentResult paymentResult;

    public PBBailStatus bailStatus;

    public Float bailAmount;

    public Float feeAmount;

    public PBFeeStatus feeStatus;

    public PBPaymentChannel paymentChannel;

    public String openId;

    public PBLeague league;

    public Builder() {
      // Starting with an empty mutable list lets decode append each repeated tag-7 entry straight
      // onto builder.players.
      players = Internal.newMutableList();
    }

    /**
     * 球队联赛申请id
     */
    public Builder leagueApplyId(Integer leagueApplyId) {
      this.leagueApplyId = leagueApplyId;
      return this;
    }

    /**
     * 联赛id
     */
    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    /**
     * 球队id
     */
    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    /**
     * 真实姓名
     */
    public Builder trueName(String trueName) {
      this.trueName = trueName;
      return this;
    }

    /**
     * 身份证号
     */
    public Builder idCard(String idCard) {
      this.idCard = idCard;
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
     * 队员列表
     */
    public Builder players(List<PBTeamMember> players) {
      // A list containing null elements is rejected before it is stored. The list itself is kept
      // by reference, not copied, so changes the caller makes before build still show in the built
      // message.
      Internal.checkElementsNotNull(players);
      this.players = players;
      return this;
    }

    /**
     * 联赛申请状态
     */
    public Builder status(PBTeamLeagueApplyStatus status) {
      this.status = status;
      return this;
    }

    /**
     * 审核人
     */
    public Builder reviewUserId(Integer reviewUserId) {
      this.reviewUserId = reviewUserId;
      return this;
    }

    /**
     * 审核时间
     */
    public Builder reviewDate(Long reviewDate) {
      this.reviewDate = reviewDate;
      return this;
    }

    /**
     * 审核评语
     */
    public Builder reviewComments(String reviewComments) {
      this.reviewComments = reviewComments;
      return this;
    }

    /**
     * 申请的创建时间
     */
    public Builder createDate(Long createDate) {
      this.createDate = createDate;
      return this;
    }

    /**
     * Stores the nested PBTeam reference as given, without copying. Null leaves tag 13 out of the
     * encoding.
     */
    public Builder team(PBTeam team) {
      this.team = team;
      return this;
    }

    /**
     * 球队联赛申请种类
     */
    public Builder type(PBTeamLeagueApplyType type) {
      this.type = type;
      return this;
    }

    /**
     * 球队联赛申请对应的订单Id
     */
    public Builder orderId(Long orderId) {
      this.orderId = orderId;
      return this;
    }

    /**
     * 球队联赛申请对应的支付结果
     */
    public Builder paymentResult(PBPaymentResult paymentResult) {
      this.paymentResult = paymentResult;
      return this;
    }

    /**
     * 保证金状态
     */
    public Builder bailStatus(PBBailStatus bailStatus) {
      this.bailStatus = bailStatus;
      return this;
    }

    /**
     * 保证金费用
     */
    public Builder bailAmount(Float bailAmount) {
      this.bailAmount = bailAmount;
      return this;
    }

    /**
     * 联赛费用
     */
    public Builder feeAmount(Float feeAmount) {
      this.feeAmount = feeAmount;
      return this;
    }

    /**
     * 联赛费用状态
     */
    public Builder feeStatus(PBFeeStatus feeStatus) {
      this.feeStatus = feeStatus;
      return this;
    }

    /**
     * 支付渠道
     */
    public Builder paymentChannel(PBPaymentChannel paymentChannel) {
      this.paymentChannel = paymentChannel;
      return this;
    }

    /**
     * openId is a plain string at tag 29 with no length or format check here. Null leaves it off
     * the wire.
     */
    public Builder openId(String openId) {
      this.openId = openId;
      return this;
    }

    /**
     * Sets the nested league at tag 30. When it is non-null, redact later replaces it with the
     * result of PBLeague.ADAPTER.redact.
     */
    public Builder league(PBLeague league) {
      this.league = league;
      return this;
    }

    @Override
    public PBTeamLeagueApply build() {
      // buildUnknownFields gathers the bytes recorded through addUnknownField and
      // addUnknownFields. This carries unmapped enum numbers and unrecognised tags from decode or
      // newBuilder into the new message.
      return new PBTeamLeagueApply(leagueApplyId, leagueId, teamId, trueName, idCard, contactInfo, players, status, reviewUserId, reviewDate, reviewComments, createDate, team, type, orderId, paymentResult, bailStatus, bailAmount, feeAmount, feeStatus, paymentChannel, openId, league, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamLeagueApply extends ProtoAdapter<PBTeamLeagueApply> {
    public ProtoAdapter_PBTeamLeagueApply() {
      // Declared LENGTH_DELIMITED because an embedded PBTeamLeagueApply is written as a
      // length-prefixed block inside its parent.
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamLeagueApply.class);
    }

    @Override
    public int encodedSize(PBTeamLeagueApply value) {
      // The size is the sum of each field's key plus payload, with null values adding 0. The
      // players entry sums one keyed, length-prefixed record per member. For example,
      // leagueApplyId 300 costs 1 key byte plus 2 varint bytes, or 3. bailAmount at tag 23 costs 2
      // key bytes plus a fixed 4, or 6. Unknown bytes are added verbatim.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueApplyId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.leagueId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.teamId)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.trueName)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.idCard)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.contactInfo)
          + PBTeamMember.ADAPTER.asRepeated().encodedSizeWithTag(7, value.players)
          + PBTeamLeagueApplyStatus.ADAPTER.encodedSizeWithTag(8, value.status)
          + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.reviewUserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.reviewDate)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.reviewComments)
          + ProtoAdapter.UINT64.encodedSizeWithTag(12, value.createDate)
          + PBTeam.ADAPTER.encodedSizeWithTag(13, value.team)
          + PBTeamLeagueApplyType.ADAPTER.encodedSizeWithTag(14, value.type)
          + ProtoAdapter.UINT64.encodedSizeWithTag(20, value.orderId)
          + PBPaymentResult.ADAPTER.encodedSizeWithTag(21, value.paymentResult)
          + PBBailStatus.ADAPTER.encodedSizeWithTag(22, value.bailStatus)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(23, value.bailAmount)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(24, value.feeAmount)
          + PBFeeStatus.ADAPTER.encodedSizeWithTag(25, value.feeStatus)
          + PBPaymentChannel.ADAPTER.encodedSizeWithTag(28, value.paymentChannel)
          + ProtoAdapter.STRING.encodedSizeWithTag(29, value.openId)
          + PBLeague.ADAPTER.encodedSizeWithTag(30, value.league)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamLeagueApply value) throws IOException {
      // Fields are written in ascending tag order, and a null value writes nothing. A non-null
      // value is written even when it equals its DEFAULT_ constant, since here only null marks
      // absence.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueApplyId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.leagueId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.teamId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.trueName);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.idCard);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.contactInfo);
      // Each member is written as its own tag-7 record, not as one packed block, because
      // message-typed repeated fields cannot be packed.
      PBTeamMember.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.players);
      PBTeamLeagueApplyStatus.ADAPTER.encodeWithTag(writer, 8, value.status);
      ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.reviewUserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.reviewDate);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.reviewComments);
      ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.createDate);
      PBTeam.ADAPTER.encodeWithTag(writer, 13, value.team);
      PBTeamLeagueApplyType.ADAPTER.encodeWithTag(writer, 14, value.type);
      ProtoAdapter.UINT64.encodeWithTag(writer, 20, value.orderId);
      PBPaymentResult.ADAPTER.encodeWithTag(writer, 21, value.paymentResult);
      PBBailStatus.ADAPTER.encodeWithTag(writer, 22, value.bailStatus);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 23, value.bailAmount);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 24, value.feeAmount);
      PBFeeStatus.ADAPTER.encodeWithTag(writer, 25, value.feeStatus);
      PBPaymentChannel.ADAPTER.encodeWithTag(writer, 28, value.paymentChannel);
      ProtoAdapter.STRING.encodeWithTag(writer, 29, value.openId);
      PBLeague.ADAPTER.encodeWithTag(writer, 30, value.league);
      // Unknown bytes go last, after all known tags. Their order among themselves is kept, but not
      // their original position relative to known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamLeagueApply decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that must be handed back to endMessage, which restores the
      // outer reader's limit. nextTag yields -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      // A scalar, enum or nested-message tag seen more than once overwrites the earlier value, so
      // the last one wins. Tag 7 accumulates instead.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.leagueApplyId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.trueName(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.idCard(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.contactInfo(ProtoAdapter.STRING.decode(reader)); break;
          // Appends instead of replacing, so members keep their wire order across however many
          // tag-7 records appear.
          case 7: builder.players.add(PBTeamMember.ADAPTER.decode(reader)); break;
          case 8: {
            try {
              builder.status(PBTeamLeagueApplyStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching constant leaves status as it was. The number is
              // stored as a raw varint unknown field under tag 8, so encode writes it back. Cases
              // 14, 21, 22, 25 and 28 below follow the same pattern.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.reviewUserId(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.reviewDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 11: builder.reviewComments(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 13: builder.team(PBTeam.ADAPTER.decode(reader)); break;
          case 14: {
            try {
              builder.type(PBTeamLeagueApplyType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 20: builder.orderId(ProtoAdapter.UINT64.decode(reader)); break;
          case 21: {
            try {
              builder.paymentResult(PBPaymentResult.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 22: {
            try {
              builder.bailStatus(PBBailStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 23: builder.bailAmount(ProtoAdapter.FLOAT.decode(reader)); break;
          case 24: builder.feeAmount(ProtoAdapter.FLOAT.decode(reader)); break;
          case 25: {
            try {
              builder.feeStatus(PBFeeStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 28: {
            try {
              builder.paymentChannel(PBPaymentChannel.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 29: builder.openId(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.league(PBLeague.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read using the encoding found on the wire and kept with that
            // encoding. This lets encode re-emit it under the same tag.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // The message is built only after the loop and endMessage both complete, so an IOException
      // anywhere during reading returns no partial message.
      return builder.build();
    }

    @Override
    public PBTeamLeagueApply redact(PBTeamLeagueApply value) {
      // Works on a Builder copy, so the original message is untouched and a new one is returned.
      Builder builder = value.newBuilder();
      // Redacts each roster member in place inside the Builder's own mutable list. No field of
      // this class is marked redacted, so the scalar and enum fields pass through unchanged.
      Internal.redactElements(builder.players, PBTeamMember.ADAPTER);
      if (builder.team != null) builder.team = PBTeam.ADAPTER.redact(builder.team);
      if (builder.league != null) builder.league = PBLeague.ADAPTER.redact(builder.league);
      // Unknown fields are dropped entirely, so a redacted message never carries unrecognised tags
      // or unmapped enum numbers.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
