/*
 * Holds one team record as an immutable protobuf message and converts it to and from the protobuf
 * wire format using the Wire library. Callers set values on the nested Builder and freeze them
 * with build(); newBuilder() turns an instance back into a Builder for edits. ProtoAdapter_PBTeam,
 * exposed as ADAPTER, sizes, writes and reads the 39 fields by tag number and hands nested users,
 * location and enums to their own adapters. Tags it does not recognize are kept as unknown-field
 * bytes and written back after the known fields. equals and hashCode cover those bytes too, but
 * toString lists only the known fields that are set.
 */
package com.braviro.as.protos.team;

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

import okio.ByteString;

/**
 * Every field is final and may be null, where null means the tag was absent: such a field is
 * skipped by encoding and toString and contributes 0 to the hash. To change a value, make a new
 * instance through newBuilder(), the setters and build(); an instance is never changed in place.
 */
public final class PBTeam
  extends Message<PBTeam, PBTeam.Builder>
{
  public static final ProtoAdapter<PBTeam> ADAPTER = new ProtoAdapter_PBTeam();
  
  private static final long serialVersionUID = 0L;
  
  /**
   * The DEFAULT_ constants describe what an absent field stands for, but nothing in this file
   * applies them: the constructors, build() and decode() leave an absent field as null rather than
   * 0, "" or false. Code that needs a concrete value must fall back to these constants itself.
   */
  public static final Integer DEFAULT_TEAMID = Integer.valueOf(0);
  
  public static final String DEFAULT_NAME = "";
  
  public static final String DEFAULT_LOGO = "";
  
  public static final Long DEFAULT_CREATEDATE = Long.valueOf(0L);
  
  public static final Integer DEFAULT_LEVEL = Integer.valueOf(0);
  
  public static final Integer DEFAULT_MEMBERCOUNT = Integer.valueOf(0);
  
  public static final Integer DEFAULT_FANSCOUNT = Integer.valueOf(0);
  
  public static final String DEFAULT_VERIFICATIONCODE = "";
  
  public static final Boolean DEFAULT_CANFIGHT = Boolean.valueOf(false);
  
  public static final Long DEFAULT_BALANCE = Long.valueOf(0L);
  
  public static final Long DEFAULT_TOTALINCOME = Long.valueOf(0L);
  
  public static final Long DEFAULT_TOTALEXPENSE = Long.valueOf(0L);
  
  public static final Integer DEFAULT_RECENTWIN = Integer.valueOf(0);
  
  public static final Integer DEFAULT_RECENTLOSE = Integer.valueOf(0);
  
  public static final Integer DEFAULT_RECENTFLAT = Integer.valueOf(0);
  
  public static final Integer DEFAULT_RECENTGOAL = Integer.valueOf(0);
  
  public static final Integer DEFAULT_RECENTLOSEGOAL = Integer.valueOf(0);
  
  public static final Integer DEFAULT_HINTNUMBER = Integer.valueOf(0);
  
  public static final Boolean DEFAULT_ISFOLLOW = Boolean.valueOf(false);
  
  public static final Double DEFAULT_SCORE = Double.valueOf(0.0D);
  
  public static final Integer DEFAULT_LEVELSCORE = Integer.valueOf(0);
  
  public static final Integer DEFAULT_PREFERPLAYCOUNT = Integer.valueOf(0);
  
  /**
   * Both color fields share the same default constant, so when callers apply the defaults, a team
   * with neither color set reads the same value for each.
   */
  public static final PBClothColor DEFAULT_CLOTHCOLOR1 = PBClothColor.CLOTH_COLOR_NOT_CHOOSE;
  
  public static final PBClothColor DEFAULT_CLOTHCOLOR2 = PBClothColor.CLOTH_COLOR_NOT_CHOOSE;
  
  public static final PBIndustry DEFAULT_INDUSTRY = PBIndustry.INDUSTRY_UNKNOWN;
  
  public static final Boolean DEFAULT_RECRUIT = Boolean.valueOf(false);
  
  public static final Boolean DEFAULT_SPONSOR = Boolean.valueOf(false);
  
  public static final Boolean DEFAULT_MATCHPUSH = Boolean.valueOf(false);
  
  public static final Boolean DEFAULT_ACTIVITYPUSH = Boolean.valueOf(false);
  
  public static final Boolean DEFAULT_INFOSECRET = Boolean.valueOf(false);
  
  public static final String DEFAULT_TEAMINTRODUCTION = "";
  
  public static final Boolean DEFAULT_VIRTUALUSE = Boolean.valueOf(false);
  
  public static final PBLeagueTeamInviteStatus DEFAULT_INVITESTATUS = PBLeagueTeamInviteStatus.LTIT_TO_BE_INVITE;
  
  public static final Integer DEFAULT_REGISTERTEAMMEMBER = Integer.valueOf(0);
  
  /**
   * Declared as UINT32 but held in a Java Integer, so the adapter moves the raw 32 bits. A wire
   * value above 2147483647 shows up here as a negative int, and a negative int is written as a
   * five-byte unsigned varint. The other UINT32 counters in this class follow the same rule.
   */
  @WireField(tag=1, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer teamId;
  
  @WireField(tag=2, adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final String name;
  
  @WireField(tag=3, adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final String logo;
  
  /**
   * UINT64 in a Long follows the same rule as the UINT32 fields. Wire values at or above 2^63
   * appear negative in Java, and a negative Long is written as a ten-byte varint.
   */
  @WireField(tag=4, adapter="com.squareup.wire.ProtoAdapter#UINT64")
  public final Long createDate;
  
  /**
   * Nested message whose size and bytes come from PBUser.ADAPTER; redact() replaces it with that
   * adapter's redacted copy.
   */
  @WireField(tag=5, adapter="com.braviro.as.protos.user.PBUser#ADAPTER")
  public final PBUser createUser;
  
  /**
   * Unlike the counters around it, level is a signed INT32. A negative level is sign-extended to
   * 64 bits on the wire and takes ten bytes, while 0 to 127 take one.
   */
  @WireField(tag=6, adapter="com.squareup.wire.ProtoAdapter#INT32")
  public final Integer level;
  
  @WireField(tag=7, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer memberCount;
  
  @WireField(tag=8, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer fansCount;
  
  /**
   * Strings are written as UTF-8 after a varint length. An empty string still costs a key byte
   * plus one length byte, while null costs nothing, so "" and null are not interchangeable here.
   */
  @WireField(tag=9, adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final String verificationCode;
  
  /**
   * leader, viceLeader and coach are three independent PBUser slots. Nothing in this class
   * requires them to differ from each other or to match createUser.
   */
  @WireField(tag=11, adapter="com.braviro.as.protos.user.PBUser#ADAPTER")
  public final PBUser leader;
  
  @WireField(tag=12, adapter="com.braviro.as.protos.user.PBUser#ADAPTER")
  public final PBUser viceLeader;
  
  @WireField(tag=13, adapter="com.braviro.as.protos.user.PBUser#ADAPTER")
  public final PBUser coach;
  
  /**
   * Boolean fields encode as a one-byte varint of 0 or 1 after their key. false is still written
   * whenever the field is non-null; only null is left out.
   */
  @WireField(tag=14, adapter="com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean canFight;
  
  /**
   * Tag 10 is declared after tag 14, and encode() writes fields in declaration order, so the bytes
   * are not sorted by tag. Protobuf readers, decode() below included, accept fields in any order.
   */
  @WireField(tag=10, adapter="com.braviro.framework.protos.location.PBLocation#ADAPTER")
  public final PBLocation location;
  
  /**
   * balance is the only signed 64-bit field (INT64), so it can hold a negative amount, which
   * encodes as ten bytes. totalIncome and totalExpense beside it are UINT64, and no code here
   * derives balance from them.
   */
  @WireField(tag=20, adapter="com.squareup.wire.ProtoAdapter#INT64")
  public final Long balance;
  
  @WireField(tag=21, adapter="com.squareup.wire.ProtoAdapter#UINT64")
  public final Long totalIncome;
  
  @WireField(tag=22, adapter="com.squareup.wire.ProtoAdapter#UINT64")
  public final Long totalExpense;
  
  /**
   * From tag 16 upward the key needs a two-byte varint; for example, tag 31 gives key 31<<3 = 248,
   * which is above 127. Each of these counters therefore costs at least three bytes when set,
   * against two for a small value under tags 1 to 15.
   */
  @WireField(tag=31, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer recentWin;
  
  @WireField(tag=32, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer recentLose;
  
  @WireField(tag=33, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer recentFlat;
  
  @WireField(tag=34, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer recentGoal;
  
  @WireField(tag=35, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer recentLoseGoal;
  
  @WireField(tag=36, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer hintNumber;
  
  @WireField(tag=37, adapter="com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean isFollow;
  
  /**
   * DOUBLE uses fixed64 encoding, so a set score costs 8 value bytes plus a two-byte key for tag
   * 38, whatever the number. equals() goes through Double.equals, so NaN equals NaN while 0.0 and
   * -0.0 differ.
   */
  @WireField(tag=38, adapter="com.squareup.wire.ProtoAdapter#DOUBLE")
  public final Double score;
  
  @WireField(tag=39, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer levelScore;
  
  @WireField(tag=41, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer preferPlayCount;
  
  /**
   * When decode() meets a number that PBClothColor does not define, this field stays unset and the
   * raw number is kept among the unknown fields under the same tag.
   */
  @WireField(tag=42, adapter="com.braviro.as.protos.team.PBClothColor#ADAPTER")
  public final PBClothColor clothColor1;
  
  @WireField(tag=43, adapter="com.braviro.as.protos.team.PBClothColor#ADAPTER")
  public final PBClothColor clothColor2;
  
  @WireField(tag=44, adapter="com.braviro.as.protos.team.PBIndustry#ADAPTER")
  public final PBIndustry industry;
  
  @WireField(tag=45, adapter="com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean recruit;
  
  @WireField(tag=46, adapter="com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean sponsor;
  
  @WireField(tag=47, adapter="com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean matchPush;
  
  @WireField(tag=48, adapter="com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean activityPush;
  
  @WireField(tag=49, adapter="com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean infoSecret;
  
  /**
   * At tag 50 the key takes two bytes, and the length prefix grows from one byte to two once the
   * UTF-8 text exceeds 127 bytes.
   */
  @WireField(tag=50, adapter="com.squareup.wire.ProtoAdapter#STRING")
  public final String teamIntroduction;
  
  /**
   * The key for tag 73 is 73<<3 = 584, a two-byte varint, so a set virtualUse takes three bytes.
   */
  @WireField(tag=73, adapter="com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean virtualUse;
  
  /**
   * Decoded with the same fallback as the color and industry enums: an undefined number is kept as
   * an unknown field tagged 80, and inviteStatus stays null.
   */
  @WireField(tag=80, adapter="com.braviro.as.protos.team.PBLeagueTeamInviteStatus#ADAPTER")
  public final PBLeagueTeamInviteStatus inviteStatus;
  
  @WireField(tag=81, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer registerTeamMember;
  
  /**
   * Convenience constructor for a message without unknown fields. It delegates with
   * ByteString.EMPTY, so the instance holds an empty buffer rather than a null one.
   */
  public PBTeam(Integer teamId, String name, String logo, Long createDate, PBUser createUser, Integer level, Integer memberCount, Integer fansCount, String verificationCode, PBUser leader, PBUser viceLeader, PBUser coach, Boolean canFight, PBLocation location, Long balance, Long totalIncome, Long totalExpense, Integer recentWin, Integer recentLose, Integer recentFlat, Integer recentGoal, Integer recentLoseGoal, Integer hintNumber, Boolean isFollow, Double score, Integer levelScore, Integer preferPlayCount, PBClothColor clothColor1, PBClothColor clothColor2, PBIndustry industry, Boolean recruit, Boolean sponsor, Boolean matchPush, Boolean activityPush, Boolean infoSecret, String teamIntroduction, Boolean virtualUse, PBLeagueTeamInviteStatus inviteStatus, Integer registerTeamMember)
  {
    this(teamId, name, logo, createDate, createUser, level, memberCount, fansCount, verificationCode, leader, viceLeader, coach, canFight, location, balance, totalIncome, totalExpense, recentWin, recentLose, recentFlat, recentGoal, recentLoseGoal, hintNumber, isFollow, score, levelScore, preferPlayCount, clothColor1, clothColor2, industry, recruit, sponsor, matchPush, activityPush, infoSecret, teamIntroduction, virtualUse, inviteStatus, registerTeamMember, ByteString.EMPTY);
  }
  
  /**
   * Stores each argument by reference, with no validation or defaulting, so any field may be null.
   * Parameters follow declaration order, not tag order (location, tag 10, comes after canFight,
   * tag 14), so positional callers must match them with care.
   */
  public PBTeam(Integer teamId, String name, String logo, Long createDate, PBUser createUser, Integer level, Integer memberCount, Integer fansCount, String verificationCode, PBUser leader, PBUser viceLeader, PBUser coach, Boolean canFight, PBLocation location, Long balance, Long totalIncome, Long totalExpense, Integer recentWin, Integer recentLose, Integer recentFlat, Integer recentGoal, Integer recentLoseGoal, Integer hintNumber, Boolean isFollow, Double score, Integer levelScore, Integer preferPlayCount, PBClothColor clothColor1, PBClothColor clothColor2, PBIndustry industry, Boolean recruit, Boolean sponsor, Boolean matchPush, Boolean activityPush, Boolean infoSecret, String teamIntroduction, Boolean virtualUse, PBLeagueTeamInviteStatus inviteStatus, Integer registerTeamMember, ByteString unknownFields)
  {
    // Message keeps the adapter and the unknown-field bytes. unknownFields() later returns these
    // bytes to equals, hashCode, encode and newBuilder.
    super(ADAPTER, unknownFields);
    this.teamId = teamId;
    this.name = name;
    this.logo = logo;
    this.createDate = createDate;
    this.createUser = createUser;
    this.level = level;
    this.memberCount = memberCount;
    this.fansCount = fansCount;
    this.verificationCode = verificationCode;
    this.leader = leader;
    this.viceLeader = viceLeader;
    this.coach = coach;
    this.canFight = canFight;
    this.location = location;
    this.balance = balance;
    this.totalIncome = totalIncome;
    this.totalExpense = totalExpense;
    this.recentWin = recentWin;
    this.recentLose = recentLose;
    this.recentFlat = recentFlat;
    this.recentGoal = recentGoal;
    this.recentLoseGoal = recentLoseGoal;
    this.hintNumber = hintNumber;
    this.isFollow = isFollow;
    this.score = score;
    this.levelScore = levelScore;
    this.preferPlayCount = preferPlayCount;
    this.clothColor1 = clothColor1;
    this.clothColor2 = clothColor2;
    this.industry = industry;
    this.recruit = recruit;
    this.sponsor = sponsor;
    this.matchPush = matchPush;
    this.activityPush = activityPush;
    this.infoSecret = infoSecret;
    this.teamIntroduction = teamIntroduction;
    this.virtualUse = virtualUse;
    this.inviteStatus = inviteStatus;
    this.registerTeamMember = registerTeamMember;
  }
  
  /**
   * Returns a Builder preloaded with every field, so a caller can change a few values and build a
   * new instance while this one stays as it is. Nested PBUser and PBLocation objects are shared by
   * reference, not copied.
   */
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.teamId = this.teamId;
    builder.name = this.name;
    builder.logo = this.logo;
    builder.createDate = this.createDate;
    builder.createUser = this.createUser;
    builder.level = this.level;
    builder.memberCount = this.memberCount;
    builder.fansCount = this.fansCount;
    builder.verificationCode = this.verificationCode;
    builder.leader = this.leader;
    builder.viceLeader = this.viceLeader;
    builder.coach = this.coach;
    builder.canFight = this.canFight;
    builder.location = this.location;
    builder.balance = this.balance;
    builder.totalIncome = this.totalIncome;
    builder.totalExpense = this.totalExpense;
    builder.recentWin = this.recentWin;
    builder.recentLose = this.recentLose;
    builder.recentFlat = this.recentFlat;
    builder.recentGoal = this.recentGoal;
    builder.recentLoseGoal = this.recentLoseGoal;
    builder.hintNumber = this.hintNumber;
    builder.isFollow = this.isFollow;
    builder.score = this.score;
    builder.levelScore = this.levelScore;
    builder.preferPlayCount = this.preferPlayCount;
    builder.clothColor1 = this.clothColor1;
    builder.clothColor2 = this.clothColor2;
    builder.industry = this.industry;
    builder.recruit = this.recruit;
    builder.sponsor = this.sponsor;
    builder.matchPush = this.matchPush;
    builder.activityPush = this.activityPush;
    builder.infoSecret = this.infoSecret;
    builder.teamIntroduction = this.teamIntroduction;
    builder.virtualUse = this.virtualUse;
    builder.inviteStatus = this.inviteStatus;
    builder.registerTeamMember = this.registerTeamMember;
    // Without this step the rebuilt message would drop tags this class does not know, and a
    // decode, newBuilder, build, encode round trip would lose them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  /**
   * Two teams are equal only when their unknown-field bytes and all 39 fields match. Null equals
   * only null, so a field left unset is not equal to the same field set to its default; for
   * example, teamId null differs from teamId 0, and the two also encode differently.
   */
  public boolean equals(Object other)
  {
    // Identity shortcut that skips all 40 comparisons.
    if (other == this) {
      return true;
    }
    // Rejects null and any other type; the class is final, so no subclass can make equality
    // asymmetric.
    if (!(other instanceof PBTeam)) {
      return false;
    }
    PBTeam team = (PBTeam)other;
    // The chain stops at the first mismatch and the conditional yields false; only when no
    // comparison differs does it yield true. Internal.equals is null-safe: two nulls match, and a
    // null never matches a value. The unknown fields are compared first, as a single ByteString
    // comparison.
    return (!unknownFields().equals(team.unknownFields())) || (!Internal.equals(this.teamId, team.teamId)) || (!Internal.equals(this.name, team.name)) || (!Internal.equals(this.logo, team.logo)) || (!Internal.equals(this.createDate, team.createDate)) || (!Internal.equals(this.createUser, team.createUser)) || (!Internal.equals(this.level, team.level)) || (!Internal.equals(this.memberCount, team.memberCount)) || (!Internal.equals(this.fansCount, team.fansCount)) || (!Internal.equals(this.verificationCode, team.verificationCode)) || (!Internal.equals(this.leader, team.leader)) || (!Internal.equals(this.viceLeader, team.viceLeader)) || (!Internal.equals(this.coach, team.coach)) || (!Internal.equals(this.canFight, team.canFight)) || (!Internal.equals(this.location, team.location)) || (!Internal.equals(this.balance, team.balance)) || (!Internal.equals(this.totalIncome, team.totalIncome)) || (!Internal.equals(this.totalExpense, team.totalExpense)) || (!Internal.equals(this.recentWin, team.recentWin)) || (!Internal.equals(this.recentLose, team.recentLose)) || (!Internal.equals(this.recentFlat, team.recentFlat)) || (!Internal.equals(this.recentGoal, team.recentGoal)) || (!Internal.equals(this.recentLoseGoal, team.recentLoseGoal)) || (!Internal.equals(this.hintNumber, team.hintNumber)) || (!Internal.equals(this.isFollow, team.isFollow)) || (!Internal.equals(this.score, team.score)) || (!Internal.equals(this.levelScore, team.levelScore)) || (!Internal.equals(this.preferPlayCount, team.preferPlayCount)) || (!Internal.equals(this.clothColor1, team.clothColor1)) || (!Internal.equals(this.clothColor2, team.clothColor2)) || (!Internal.equals(this.industry, team.industry)) || (!Internal.equals(this.recruit, team.recruit)) || (!Internal.equals(this.sponsor, team.sponsor)) || (!Internal.equals(this.matchPush, team.matchPush)) || (!Internal.equals(this.activityPush, team.activityPush)) || (!Internal.equals(this.infoSecret, team.infoSecret)) || (!Internal.equals(this.teamIntroduction, team.teamIntroduction)) || (!Internal.equals(this.virtualUse, team.virtualUse)) || (!Internal.equals(this.inviteStatus, team.inviteStatus)) || (!Internal.equals(this.registerTeamMember, team.registerTeamMember)) ? false : true;
  }
  
  /**
   * Hash consistent with equals: it covers the same unknown fields and the same 39 fields, folded
   * in a fixed order.
   */
  public int hashCode()
  {
    // The hashCode field is inherited from Message and caches the result, with 0 meaning not yet
    // computed. A message whose real hash happens to be 0 is recomputed on every call, which still
    // returns the same value because the fields are final.
    int result = this.hashCode;
    if (result == 0)
    {
      // Each null field below contributes 0. A message with every field null therefore hashes to
      // the unknown-field hash multiplied by 37 thirty-nine times, with int overflow wrapping.
      int unknownFieldsHash = unknownFields().hashCode();
      int teamIdHash;
      if (this.teamId != null) {
        teamIdHash = this.teamId.hashCode();
      } else {
        teamIdHash = 0;
      }
      int nameHash;
      if (this.name != null) {
        nameHash = this.name.hashCode();
      } else {
        nameHash = 0;
      }
      int logoHash;
      if (this.logo != null) {
        logoHash = this.logo.hashCode();
      } else {
        logoHash = 0;
      }
      int createDateHash;
      if (this.createDate != null) {
        createDateHash = this.createDate.hashCode();
      } else {
        createDateHash = 0;
      }
      int createUserHash;
      if (this.createUser != null) {
        createUserHash = this.createUser.hashCode();
      } else {
        createUserHash = 0;
      }
      int levelHash;
      if (this.level != null) {
        levelHash = this.level.hashCode();
      } else {
        levelHash = 0;
      }
      int memberCountHash;
      if (this.memberCount != null) {
        memberCountHash = this.memberCount.hashCode();
      } else {
        memberCountHash = 0;
      }
      int fansCountHash;
      if (this.fansCount != null) {
        fansCountHash = this.fansCount.hashCode();
      } else {
        fansCountHash = 0;
      }
      int verificationCodeHash;
      if (this.verificationCode != null) {
        verificationCodeHash = this.verificationCode.hashCode();
      } else {
        verificationCodeHash = 0;
      }
      int leaderHash;
      if (this.leader != null) {
        leaderHash = this.leader.hashCode();
      } else {
        leaderHash = 0;
      }
      int viceLeaderHash;
      if (this.viceLeader != null) {
        viceLeaderHash = this.viceLeader.hashCode();
      } else {
        viceLeaderHash = 0;
      }
      int coachHash;
      if (this.coach != null) {
        coachHash = this.coach.hashCode();
      } else {
        coachHash = 0;
      }
      int canFightHash;
      if (this.canFight != null) {
        canFightHash = this.canFight.hashCode();
      } else {
        canFightHash = 0;
      }
      int locationHash;
      if (this.location != null) {
        locationHash = this.location.hashCode();
      } else {
        locationHash = 0;
      }
      int balanceHash;
      if (this.balance != null) {
        balanceHash = this.balance.hashCode();
      } else {
        balanceHash = 0;
      }
      int totalIncomeHash;
      if (this.totalIncome != null) {
        totalIncomeHash = this.totalIncome.hashCode();
      } else {
        totalIncomeHash = 0;
      }
      int totalExpenseHash;
      if (this.totalExpense != null) {
        totalExpenseHash = this.totalExpense.hashCode();
      } else {
        totalExpenseHash = 0;
      }
      int recentWinHash;
      if (this.recentWin != null) {
        recentWinHash = this.recentWin.hashCode();
      } else {
        recentWinHash = 0;
      }
      int recentLoseHash;
      if (this.recentLose != null) {
        recentLoseHash = this.recentLose.hashCode();
      } else {
        recentLoseHash = 0;
      }
      int recentFlatHash;
      if (this.recentFlat != null) {
        recentFlatHash = this.recentFlat.hashCode();
      } else {
        recentFlatHash = 0;
      }
      int recentGoalHash;
      if (this.recentGoal != null) {
        recentGoalHash = this.recentGoal.hashCode();
      } else {
        recentGoalHash = 0;
      }
      int recentLoseGoalHash;
      if (this.recentLoseGoal != null) {
        recentLoseGoalHash = this.recentLoseGoal.hashCode();
      } else {
        recentLoseGoalHash = 0;
      }
      int hintNumberHash;
      if (this.hintNumber != null) {
        hintNumberHash = this.hintNumber.hashCode();
      } else {
        hintNumberHash = 0;
      }
      int isFollowHash;
      if (this.isFollow != null) {
        isFollowHash = this.isFollow.hashCode();
      } else {
        isFollowHash = 0;
      }
      int scoreHash;
      if (this.score != null) {
        scoreHash = this.score.hashCode();
      } else {
        scoreHash = 0;
      }
      int levelScoreHash;
      if (this.levelScore != null) {
        levelScoreHash = this.levelScore.hashCode();
      } else {
        levelScoreHash = 0;
      }
      int preferPlayCountHash;
      if (this.preferPlayCount != null) {
        preferPlayCountHash = this.preferPlayCount.hashCode();
      } else {
        preferPlayCountHash = 0;
      }
      int clothColor1Hash;
      if (this.clothColor1 != null) {
        clothColor1Hash = this.clothColor1.hashCode();
      } else {
        clothColor1Hash = 0;
      }
      int clothColor2Hash;
      if (this.clothColor2 != null) {
        clothColor2Hash = this.clothColor2.hashCode();
      } else {
        clothColor2Hash = 0;
      }
      int industryHash;
      if (this.industry != null) {
        industryHash = this.industry.hashCode();
      } else {
        industryHash = 0;
      }
      int recruitHash;
      if (this.recruit != null) {
        recruitHash = this.recruit.hashCode();
      } else {
        recruitHash = 0;
      }
      int sponsorHash;
      if (this.sponsor != null) {
        sponsorHash = this.sponsor.hashCode();
      } else {
        sponsorHash = 0;
      }
      int matchPushHash;
      if (this.matchPush != null) {
        matchPushHash = this.matchPush.hashCode();
      } else {
        matchPushHash = 0;
      }
      int activityPushHash;
      if (this.activityPush != null) {
        activityPushHash = this.activityPush.hashCode();
      } else {
        activityPushHash = 0;
      }
      int infoSecretHash;
      if (this.infoSecret != null) {
        infoSecretHash = this.infoSecret.hashCode();
      } else {
        infoSecretHash = 0;
      }
      int teamIntroductionHash;
      if (this.teamIntroduction != null) {
        teamIntroductionHash = this.teamIntroduction.hashCode();
      } else {
        teamIntroductionHash = 0;
      }
      int virtualUseHash;
      if (this.virtualUse != null) {
        virtualUseHash = this.virtualUse.hashCode();
      } else {
        virtualUseHash = 0;
      }
      int inviteStatusHash;
      if (this.inviteStatus != null) {
        inviteStatusHash = this.inviteStatus.hashCode();
      } else {
        inviteStatusHash = 0;
      }
      int registerTeamMemberHash;
      if (this.registerTeamMember != null) {
        registerTeamMemberHash = this.registerTeamMember.hashCode();
      } else {
        registerTeamMemberHash = 0;
      }
      // A Horner-style fold with multiplier 37 and wrapping int arithmetic: teamIdHash ends up
      // weighted by 37^38 and registerTeamMemberHash by 1. For example, with equal unknown fields,
      // a message with only teamId=1 set and one with only registerTeamMember=1 set hash to values
      // that differ by (37^38 - 1) mod 2^32, which is non-zero, so the position of a value
      // matters.
      result = ((((((((((((((((((((((((((((((((((((((unknownFieldsHash * 37 + teamIdHash) * 37 + nameHash) * 37 + logoHash) * 37 + createDateHash) * 37 + createUserHash) * 37 + levelHash) * 37 + memberCountHash) * 37 + fansCountHash) * 37 + verificationCodeHash) * 37 + leaderHash) * 37 + viceLeaderHash) * 37 + coachHash) * 37 + canFightHash) * 37 + locationHash) * 37 + balanceHash) * 37 + totalIncomeHash) * 37 + totalExpenseHash) * 37 + recentWinHash) * 37 + recentLoseHash) * 37 + recentFlatHash) * 37 + recentGoalHash) * 37 + recentLoseGoalHash) * 37 + hintNumberHash) * 37 + isFollowHash) * 37 + scoreHash) * 37 + levelScoreHash) * 37 + preferPlayCountHash) * 37 + clothColor1Hash) * 37 + clothColor2Hash) * 37 + industryHash) * 37 + recruitHash) * 37 + sponsorHash) * 37 + matchPushHash) * 37 + activityPushHash) * 37 + infoSecretHash) * 37 + teamIntroductionHash) * 37 + virtualUseHash) * 37 + inviteStatusHash) * 37 + registerTeamMemberHash;
      // Cached for later calls; because every field is final, the stored value never goes stale.
      this.hashCode = result;
    }
    return result;
  }
  
  /**
   * Lists only the non-null fields, each as ", name=value" using the value's own toString. Strings
   * are neither quoted nor escaped, nested messages print through their own toString, and unknown
   * fields are not shown.
   */
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    if (this.teamId != null)
    {
      builder.append(", teamId=");
      builder.append(this.teamId);
    }
    if (this.name != null)
    {
      builder.append(", name=");
      builder.append(this.name);
    }
    if (this.logo != null)
    {
      builder.append(", logo=");
      builder.append(this.logo);
    }
    if (this.createDate != null)
    {
      builder.append(", createDate=");
      builder.append(this.createDate);
    }
    if (this.createUser != null)
    {
      builder.append(", createUser=");
      builder.append(this.createUser);
    }
    if (this.level != null)
    {
      builder.append(", level=");
      builder.append(this.level);
    }
    if (this.memberCount != null)
    {
      builder.append(", memberCount=");
      builder.append(this.memberCount);
    }
    if (this.fansCount != null)
    {
      builder.append(", fansCount=");
      builder.append(this.fansCount);
    }
    if (this.verificationCode != null)
    {
      builder.append(", verificationCode=");
      builder.append(this.verificationCode);
    }
    if (this.leader != null)
    {
      builder.append(", leader=");
      builder.append(this.leader);
    }
    if (this.viceLeader != null)
    {
      builder.append(", viceLeader=");
      builder.append(this.viceLeader);
    }
    if (this.coach != null)
    {
      builder.append(", coach=");
      builder.append(this.coach);
    }
    if (this.canFight != null)
    {
      builder.append(", canFight=");
      builder.append(this.canFight);
    }
    if (this.location != null)
    {
      builder.append(", location=");
      builder.append(this.location);
    }
    if (this.balance != null)
    {
      builder.append(", balance=");
      builder.append(this.balance);
    }
    if (this.totalIncome != null)
    {
      builder.append(", totalIncome=");
      builder.append(this.totalIncome);
    }
    if (this.totalExpense != null)
    {
      builder.append(", totalExpense=");
      builder.append(this.totalExpense);
    }
    if (this.recentWin != null)
    {
      builder.append(", recentWin=");
      builder.append(this.recentWin);
    }
    if (this.recentLose != null)
    {
      builder.append(", recentLose=");
      builder.append(this.recentLose);
    }
    if (this.recentFlat != null)
    {
      builder.append(", recentFlat=");
      builder.append(this.recentFlat);
    }
    if (this.recentGoal != null)
    {
      builder.append(", recentGoal=");
      builder.append(this.recentGoal);
    }
    if (this.recentLoseGoal != null)
    {
      builder.append(", recentLoseGoal=");
      builder.append(this.recentLoseGoal);
    }
    if (this.hintNumber != null)
    {
      builder.append(", hintNumber=");
      builder.append(this.hintNumber);
    }
    if (this.isFollow != null)
    {
      builder.append(", isFollow=");
      builder.append(this.isFollow);
    }
    if (this.score != null)
    {
      builder.append(", score=");
      builder.append(this.score);
    }
    if (this.levelScore != null)
    {
      builder.append(", levelScore=");
      builder.append(this.levelScore);
    }
    if (this.preferPlayCount != null)
    {
      builder.append(", preferPlayCount=");
      builder.append(this.preferPlayCount);
    }
    if (this.clothColor1 != null)
    {
      builder.append(", clothColor1=");
      builder.append(this.clothColor1);
    }
    if (this.clothColor2 != null)
    {
      builder.append(", clothColor2=");
      builder.append(this.clothColor2);
    }
    if (this.industry != null)
    {
      builder.append(", industry=");
      builder.append(this.industry);
    }
    if (this.recruit != null)
    {
      builder.append(", recruit=");
      builder.append(this.recruit);
    }
    if (this.sponsor != null)
    {
      builder.append(", sponsor=");
      builder.append(this.sponsor);
    }
    if (this.matchPush != null)
    {
      builder.append(", matchPush=");
      builder.append(this.matchPush);
    }
    if (this.activityPush != null)
    {
      builder.append(", activityPush=");
      builder.append(this.activityPush);
    }
    if (this.infoSecret != null)
    {
      builder.append(", infoSecret=");
      builder.append(this.infoSecret);
    }
    if (this.teamIntroduction != null)
    {
      builder.append(", teamIntroduction=");
      builder.append(this.teamIntroduction);
    }
    if (this.virtualUse != null)
    {
      builder.append(", virtualUse=");
      builder.append(this.virtualUse);
    }
    if (this.inviteStatus != null)
    {
      builder.append(", inviteStatus=");
      builder.append(this.inviteStatus);
    }
    if (this.registerTeamMember != null)
    {
      builder.append(", registerTeamMember=");
      builder.append(this.registerTeamMember);
    }
    // Every entry starts with ", ", so replacing the first two characters turns the leading
    // separator into the "PBTeam{" prefix. For example, teamId=7 and name=A give "PBTeam{teamId=7,
    // name=A}". With no field set the buffer is empty, replace inserts at position 0, and the
    // result is "PBTeam{}".
    builder.replace(0, 2, "PBTeam{");
    builder.append('}');
    return builder.toString();
  }
  
  static final class ProtoAdapter_PBTeam
    extends ProtoAdapter<PBTeam>
  {
    public ProtoAdapter_PBTeam()
    {
      // A PBTeam nested in another message is written as a length-delimited field.
      super(FieldEncoding.LENGTH_DELIMITED, PBTeam.class);
    }
    
    /**
     * Returns the number of bytes encode() will write: each set field's key and value plus the raw
     * unknown-field bytes. encodedSizeWithTag returns 0 for a null value, matching encode()
     * writing nothing for it.
     */
    public int encodedSize(PBTeam team)
    {
      // For example, teamId=300 costs one key byte (1<<3 = 8) plus a two-byte varint for 300, so 3
      // bytes in total; teamId=5 costs 2.
      int teamIdSize = ProtoAdapter.UINT32.encodedSizeWithTag(1, team.teamId);
      int nameSize = ProtoAdapter.STRING.encodedSizeWithTag(2, team.name);
      int logoSize = ProtoAdapter.STRING.encodedSizeWithTag(3, team.logo);
      int createDateSize = ProtoAdapter.UINT64.encodedSizeWithTag(4, team.createDate);
      // A nested message's size covers its key, its varint length prefix and its own encoded size,
      // so a large createUser can lengthen the prefix as well.
      int createUserSize = PBUser.ADAPTER.encodedSizeWithTag(5, team.createUser);
      int levelSize = ProtoAdapter.INT32.encodedSizeWithTag(6, team.level);
      int memberCountSize = ProtoAdapter.UINT32.encodedSizeWithTag(7, team.memberCount);
      int fansCountSize = ProtoAdapter.UINT32.encodedSizeWithTag(8, team.fansCount);
      int verificationCodeSize = ProtoAdapter.STRING.encodedSizeWithTag(9, team.verificationCode);
      int leaderSize = PBUser.ADAPTER.encodedSizeWithTag(11, team.leader);
      int viceLeaderSize = PBUser.ADAPTER.encodedSizeWithTag(12, team.viceLeader);
      int coachSize = PBUser.ADAPTER.encodedSizeWithTag(13, team.coach);
      int canFightSize = ProtoAdapter.BOOL.encodedSizeWithTag(14, team.canFight);
      int locationSize = PBLocation.ADAPTER.encodedSizeWithTag(10, team.location);
      int balanceSize = ProtoAdapter.INT64.encodedSizeWithTag(20, team.balance);
      int totalIncomeSize = ProtoAdapter.UINT64.encodedSizeWithTag(21, team.totalIncome);
      int totalExpenseSize = ProtoAdapter.UINT64.encodedSizeWithTag(22, team.totalExpense);
      int recentWinSize = ProtoAdapter.UINT32.encodedSizeWithTag(31, team.recentWin);
      int recentLoseSize = ProtoAdapter.UINT32.encodedSizeWithTag(32, team.recentLose);
      int recentFlatSize = ProtoAdapter.UINT32.encodedSizeWithTag(33, team.recentFlat);
      int recentGoalSize = ProtoAdapter.UINT32.encodedSizeWithTag(34, team.recentGoal);
      int recentLoseGoalSize = ProtoAdapter.UINT32.encodedSizeWithTag(35, team.recentLoseGoal);
      int hintNumberSize = ProtoAdapter.UINT32.encodedSizeWithTag(36, team.hintNumber);
      int isFollowSize = ProtoAdapter.BOOL.encodedSizeWithTag(37, team.isFollow);
      int scoreSize = ProtoAdapter.DOUBLE.encodedSizeWithTag(38, team.score);
      int levelScoreSize = ProtoAdapter.UINT32.encodedSizeWithTag(39, team.levelScore);
      int preferPlayCountSize = ProtoAdapter.UINT32.encodedSizeWithTag(41, team.preferPlayCount);
      int clothColor1Size = PBClothColor.ADAPTER.encodedSizeWithTag(42, team.clothColor1);
      int clothColor2Size = PBClothColor.ADAPTER.encodedSizeWithTag(43, team.clothColor2);
      int industrySize = PBIndustry.ADAPTER.encodedSizeWithTag(44, team.industry);
      int recruitSize = ProtoAdapter.BOOL.encodedSizeWithTag(45, team.recruit);
      int sponsorSize = ProtoAdapter.BOOL.encodedSizeWithTag(46, team.sponsor);
      int matchPushSize = ProtoAdapter.BOOL.encodedSizeWithTag(47, team.matchPush);
      int activityPushSize = ProtoAdapter.BOOL.encodedSizeWithTag(48, team.activityPush);
      int infoSecretSize = ProtoAdapter.BOOL.encodedSizeWithTag(49, team.infoSecret);
      int teamIntroductionSize = ProtoAdapter.STRING.encodedSizeWithTag(50, team.teamIntroduction);
      int virtualUseSize = ProtoAdapter.BOOL.encodedSizeWithTag(73, team.virtualUse);
      // Enum fields are sized from their numeric value as a varint; at tag 80 the key alone is
      // 640, which takes two bytes.
      int inviteStatusSize = PBLeagueTeamInviteStatus.ADAPTER.encodedSizeWithTag(80, team.inviteStatus);
      int registerTeamMemberSize = ProtoAdapter.UINT32.encodedSizeWithTag(81, team.registerTeamMember);
      // Unknown fields count at their stored byte length because encode() copies them verbatim.
      return team.unknownFields().size() + teamIdSize + nameSize + logoSize + createDateSize + createUserSize + levelSize + memberCountSize + fansCountSize + verificationCodeSize + leaderSize + viceLeaderSize + coachSize + canFightSize + locationSize + balanceSize + totalIncomeSize + totalExpenseSize + recentWinSize + recentLoseSize + recentFlatSize + recentGoalSize + recentLoseGoalSize + hintNumberSize + isFollowSize + scoreSize + levelScoreSize + preferPlayCountSize + clothColor1Size + clothColor2Size + industrySize + recruitSize + sponsorSize + matchPushSize + activityPushSize + infoSecretSize + teamIntroductionSize + virtualUseSize + inviteStatusSize + registerTeamMemberSize;
    }
    
    /**
     * Writes each non-null field with its tag in declaration order, then the unknown-field bytes.
     * Readers accept any field order, but every field written here must also be counted in
     * encodedSize(), because an enclosing message's length prefix comes from that size.
     */
    public void encode(ProtoWriter writer, PBTeam team)
      throws IOException
    {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, team.teamId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, team.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, team.logo);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, team.createDate);
      PBUser.ADAPTER.encodeWithTag(writer, 5, team.createUser);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, team.level);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, team.memberCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 8, team.fansCount);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, team.verificationCode);
      PBUser.ADAPTER.encodeWithTag(writer, 11, team.leader);
      PBUser.ADAPTER.encodeWithTag(writer, 12, team.viceLeader);
      PBUser.ADAPTER.encodeWithTag(writer, 13, team.coach);
      ProtoAdapter.BOOL.encodeWithTag(writer, 14, team.canFight);
      // location (tag 10) is written after canFight (tag 14), following field declaration order
      // rather than tag order.
      PBLocation.ADAPTER.encodeWithTag(writer, 10, team.location);
      ProtoAdapter.INT64.encodeWithTag(writer, 20, team.balance);
      ProtoAdapter.UINT64.encodeWithTag(writer, 21, team.totalIncome);
      ProtoAdapter.UINT64.encodeWithTag(writer, 22, team.totalExpense);
      ProtoAdapter.UINT32.encodeWithTag(writer, 31, team.recentWin);
      ProtoAdapter.UINT32.encodeWithTag(writer, 32, team.recentLose);
      ProtoAdapter.UINT32.encodeWithTag(writer, 33, team.recentFlat);
      ProtoAdapter.UINT32.encodeWithTag(writer, 34, team.recentGoal);
      ProtoAdapter.UINT32.encodeWithTag(writer, 35, team.recentLoseGoal);
      ProtoAdapter.UINT32.encodeWithTag(writer, 36, team.hintNumber);
      ProtoAdapter.BOOL.encodeWithTag(writer, 37, team.isFollow);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 38, team.score);
      ProtoAdapter.UINT32.encodeWithTag(writer, 39, team.levelScore);
      ProtoAdapter.UINT32.encodeWithTag(writer, 41, team.preferPlayCount);
      PBClothColor.ADAPTER.encodeWithTag(writer, 42, team.clothColor1);
      PBClothColor.ADAPTER.encodeWithTag(writer, 43, team.clothColor2);
      PBIndustry.ADAPTER.encodeWithTag(writer, 44, team.industry);
      ProtoAdapter.BOOL.encodeWithTag(writer, 45, team.recruit);
      ProtoAdapter.BOOL.encodeWithTag(writer, 46, team.sponsor);
      ProtoAdapter.BOOL.encodeWithTag(writer, 47, team.matchPush);
      ProtoAdapter.BOOL.encodeWithTag(writer, 48, team.activityPush);
      ProtoAdapter.BOOL.encodeWithTag(writer, 49, team.infoSecret);
      ProtoAdapter.STRING.encodeWithTag(writer, 50, team.teamIntroduction);
      ProtoAdapter.BOOL.encodeWithTag(writer, 73, team.virtualUse);
      PBLeagueTeamInviteStatus.ADAPTER.encodeWithTag(writer, 80, team.inviteStatus);
      ProtoAdapter.UINT32.encodeWithTag(writer, 81, team.registerTeamMember);
      // Unknown fields already carry their own keys, so they are appended raw. They always come
      // after the known fields, wherever they sat in the bytes that were decoded.
      writer.writeBytes(team.unknownFields());
    }
    
    /**
     * Reads one PBTeam from the reader's current position to the end of its message, filling a
     * Builder field by field. When a tag appears twice the later value wins, and nested messages
     * are replaced rather than merged. Absent tags stay null.
     */
    public PBTeam decode(ProtoReader reader)
      throws IOException
    {
      PBTeam.Builder builder = new PBTeam.Builder();
      // Opens the message scope; the returned token must be handed back to endMessage once the
      // loop ends.
      long token = reader.beginMessage();
      for (;;)
      {
        // nextTag() returns -1 once the bytes of this scope are used up, and that is the only way
        // out of the loop.
        int tag = reader.nextTag();
        if (tag == -1) {
          break;
        }
        // The outer switch handles tags 1 to 10 directly. Every other tag falls to the inner
        // switch, which covers 11 to 81 and treats anything left over as unknown.
        switch (tag)
        {
        default: 
          switch (tag)
          {
          default: 
            // For a tag this class does not define, the wire type decides how to read the raw
            // value. The value is stored with its tag so encode() can write it back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            break;
          // An enum number the adapter cannot map raises EnumConstantNotFoundException carrying
          // the number it read. The catch keeps that number as an unknown VARINT under tag 80
          // instead of failing the whole decode, and inviteStatus stays as it was.
          case 80: 
            try
            {
              builder.inviteStatus(PBLeagueTeamInviteStatus.ADAPTER.decode(reader));
            }
            catch (ProtoAdapter.EnumConstantNotFoundException e)
            {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 81: 
            // UINT32 decoding returns the raw 32 bits as an int, so very large counts arrive as
            // negative Integers.
            builder.registerTeamMember(ProtoAdapter.UINT32.decode(reader));
            break;
          case 73: 
            builder.virtualUse(ProtoAdapter.BOOL.decode(reader));
            break;
          case 50: 
            builder.teamIntroduction(ProtoAdapter.STRING.decode(reader));
            break;
          case 49: 
            builder.infoSecret(ProtoAdapter.BOOL.decode(reader));
            break;
          case 48: 
            builder.activityPush(ProtoAdapter.BOOL.decode(reader));
            break;
          case 47: 
            builder.matchPush(ProtoAdapter.BOOL.decode(reader));
            break;
          case 46: 
            builder.sponsor(ProtoAdapter.BOOL.decode(reader));
            break;
          case 45: 
            builder.recruit(ProtoAdapter.BOOL.decode(reader));
            break;
          // Same fallback for industry. If 99 is not a defined PBIndustry number, decoding it
          // leaves industry null and stores tag 44 with value 99 as an unknown field, which
          // encode() later writes back after the known fields.
          case 44: 
            try
            {
              builder.industry(PBIndustry.ADAPTER.decode(reader));
            }
            catch (ProtoAdapter.EnumConstantNotFoundException e)
            {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 43: 
            try
            {
              builder.clothColor2(PBClothColor.ADAPTER.decode(reader));
            }
            catch (ProtoAdapter.EnumConstantNotFoundException e)
            {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 42: 
            try
            {
              builder.clothColor1(PBClothColor.ADAPTER.decode(reader));
            }
            catch (ProtoAdapter.EnumConstantNotFoundException e)
            {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 41: 
            builder.preferPlayCount(ProtoAdapter.UINT32.decode(reader));
            break;
          case 39: 
            builder.levelScore(ProtoAdapter.UINT32.decode(reader));
            break;
          case 38: 
            builder.score(ProtoAdapter.DOUBLE.decode(reader));
            break;
          case 37: 
            builder.isFollow(ProtoAdapter.BOOL.decode(reader));
            break;
          case 36: 
            builder.hintNumber(ProtoAdapter.UINT32.decode(reader));
            break;
          case 35: 
            builder.recentLoseGoal(ProtoAdapter.UINT32.decode(reader));
            break;
          case 34: 
            builder.recentGoal(ProtoAdapter.UINT32.decode(reader));
            break;
          case 33: 
            builder.recentFlat(ProtoAdapter.UINT32.decode(reader));
            break;
          case 32: 
            builder.recentLose(ProtoAdapter.UINT32.decode(reader));
            break;
          case 31: 
            builder.recentWin(ProtoAdapter.UINT32.decode(reader));
            break;
          case 22: 
            builder.totalExpense(ProtoAdapter.UINT64.decode(reader));
            break;
          case 21: 
            builder.totalIncome(ProtoAdapter.UINT64.decode(reader));
            break;
          case 20: 
            builder.balance(ProtoAdapter.INT64.decode(reader));
            break;
          case 14: 
            builder.canFight(ProtoAdapter.BOOL.decode(reader));
            break;
          case 13: 
            builder.coach(PBUser.ADAPTER.decode(reader));
            break;
          case 12: 
            builder.viceLeader(PBUser.ADAPTER.decode(reader));
            break;
          case 11: 
            // As the last inner case it needs no break: control falls to the break after the inner
            // switch, which also ends the outer default case.
            builder.leader(PBUser.ADAPTER.decode(reader));
          }
          break;
        case 10: 
          // location is tag 10, the highest tag the outer switch handles itself.
          builder.location(PBLocation.ADAPTER.decode(reader));
          break;
        case 9: 
          builder.verificationCode(ProtoAdapter.STRING.decode(reader));
          break;
        case 8: 
          builder.fansCount(ProtoAdapter.UINT32.decode(reader));
          break;
        case 7: 
          builder.memberCount(ProtoAdapter.UINT32.decode(reader));
          break;
        case 6: 
          builder.level(ProtoAdapter.INT32.decode(reader));
          break;
        case 5: 
          builder.createUser(PBUser.ADAPTER.decode(reader));
          break;
        case 4: 
          builder.createDate(ProtoAdapter.UINT64.decode(reader));
          break;
        case 3: 
          builder.logo(ProtoAdapter.STRING.decode(reader));
          break;
        case 2: 
          builder.name(ProtoAdapter.STRING.decode(reader));
          break;
        case 1: 
          // After teamId is set, control leaves the switch and the loop asks nextTag() for the
          // following field.
          builder.teamId(ProtoAdapter.UINT32.decode(reader));
        }
      }
      // Closes the scope opened by beginMessage, so the reader goes back to the bounds of any
      // enclosing message.
      reader.endMessage(token);
      // build() also attaches the unknown fields collected in the loop above.
      return builder.build();
    }
    
    /**
     * Returns a copy in which each nested PBUser and PBLocation is replaced by its own adapter's
     * redacted version, and all unknown fields are dropped. No scalar, string or enum field of
     * PBTeam itself is altered here.
     */
    public PBTeam redact(PBTeam team)
    {
      // Works on a fresh Builder, so the original message is untouched.
      PBTeam.Builder builder = team.newBuilder();
      // Null nested messages are skipped, so redact is called only on the ones present.
      if (builder.createUser != null) {
        builder.createUser = PBUser.ADAPTER.redact(builder.createUser);
      }
      if (builder.leader != null) {
        builder.leader = PBUser.ADAPTER.redact(builder.leader);
      }
      if (builder.viceLeader != null) {
        builder.viceLeader = PBUser.ADAPTER.redact(builder.viceLeader);
      }
      if (builder.coach != null) {
        builder.coach = PBUser.ADAPTER.redact(builder.coach);
      }
      if (builder.location != null) {
        builder.location = PBLocation.ADAPTER.redact(builder.location);
      }
      // Unknown bytes are removed outright, so the redacted copy encodes only known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
  
  /**
   * Mutable staging area for PBTeam, with public fields, setters that return this for chaining,
   * and build(). Fields start as null and nothing checks them, so build() succeeds with any
   * combination of them, including none set.
   */
  public static final class Builder
    extends Message.Builder<PBTeam, Builder>
  {
    /**
     * The fields are public and listed alphabetically; redact() assigns them directly, bypassing
     * the setters, which do nothing beyond plain assignment.
     */
    public Boolean activityPush;
    
    public Long balance;
    
    public Boolean canFight;
    
    public PBClothColor clothColor1;
    
    public PBClothColor clothColor2;
    
    public PBUser coach;
    
    public Long createDate;
    
    public PBUser createUser;
    
    public Integer fansCount;
    
    public Integer hintNumber;
    
    public PBIndustry industry;
    
    public Boolean infoSecret;
    
    public PBLeagueTeamInviteStatus inviteStatus;
    
    public Boolean isFollow;
    
    public PBUser leader;
    
    public Integer level;
    
    public Integer levelScore;
    
    public PBLocation location;
    
    public String logo;
    
    public Boolean matchPush;
    
    public Integer memberCount;
    
    public String name;
    
    public Integer preferPlayCount;
    
    public Integer recentFlat;
    
    public Integer recentGoal;
    
    public Integer recentLose;
    
    public Integer recentLoseGoal;
    
    public Integer recentWin;
    
    public Boolean recruit;
    
    public Integer registerTeamMember;
    
    public Double score;
    
    public Boolean sponsor;
    
    public Integer teamId;
    
    public String teamIntroduction;
    
    public Long totalExpense;
    
    public Long totalIncome;
    
    public String verificationCode;
    
    public PBUser viceLeader;
    
    public Boolean virtualUse;
    
    /**
     * Each setter stores its argument as given, null included, and returns this. Passing null
     * clears the field, so it is left out of the encoded output.
     */
    public Builder activityPush(Boolean activityPush)
    {
      this.activityPush = activityPush;
      return this;
    }
    
    public Builder balance(Long balance)
    {
      this.balance = balance;
      return this;
    }
    
    /**
     * Creates a new immutable PBTeam from the current values, and the builder stays usable for
     * further builds. Arguments follow the constructor's parameter order, not the alphabetical
     * order of the fields above.
     */
    public PBTeam build()
    {
      // buildUnknownFields() turns the bytes gathered by addUnknownField and addUnknownFields into
      // the ByteString the message keeps.
      return new PBTeam(this.teamId, this.name, this.logo, this.createDate, this.createUser, this.level, this.memberCount, this.fansCount, this.verificationCode, this.leader, this.viceLeader, this.coach, this.canFight, this.location, this.balance, this.totalIncome, this.totalExpense, this.recentWin, this.recentLose, this.recentFlat, this.recentGoal, this.recentLoseGoal, this.hintNumber, this.isFollow, this.score, this.levelScore, this.preferPlayCount, this.clothColor1, this.clothColor2, this.industry, this.recruit, this.sponsor, this.matchPush, this.activityPush, this.infoSecret, this.teamIntroduction, this.virtualUse, this.inviteStatus, this.registerTeamMember, super.buildUnknownFields());
    }
    
    public Builder canFight(Boolean canFight)
    {
      this.canFight = canFight;
      return this;
    }
    
    public Builder clothColor1(PBClothColor clothColor1)
    {
      this.clothColor1 = clothColor1;
      return this;
    }
    
    public Builder clothColor2(PBClothColor clothColor2)
    {
      this.clothColor2 = clothColor2;
      return this;
    }
    
    public Builder coach(PBUser coach)
    {
      this.coach = coach;
      return this;
    }
    
    public Builder createDate(Long createDate)
    {
      this.createDate = createDate;
      return this;
    }
    
    public Builder createUser(PBUser createUser)
    {
      this.createUser = createUser;
      return this;
    }
    
    public Builder fansCount(Integer fansCount)
    {
      this.fansCount = fansCount;
      return this;
    }
    
    public Builder hintNumber(Integer hintNumber)
    {
      this.hintNumber = hintNumber;
      return this;
    }
    
    public Builder industry(PBIndustry industry)
    {
      this.industry = industry;
      return this;
    }
    
    public Builder infoSecret(Boolean infoSecret)
    {
      this.infoSecret = infoSecret;
      return this;
    }
    
    /**
     * Accepts any constant. decode() reaches this setter only with constants the enum adapter
     * could map; other numbers go to the unknown fields instead.
     */
    public Builder inviteStatus(PBLeagueTeamInviteStatus inviteStatus)
    {
      this.inviteStatus = inviteStatus;
      return this;
    }
    
    public Builder isFollow(Boolean isFollow)
    {
      this.isFollow = isFollow;
      return this;
    }
    
    public Builder leader(PBUser leader)
    {
      this.leader = leader;
      return this;
    }
    
    public Builder level(Integer level)
    {
      this.level = level;
      return this;
    }
    
    public Builder levelScore(Integer levelScore)
    {
      this.levelScore = levelScore;
      return this;
    }
    
    public Builder location(PBLocation location)
    {
      this.location = location;
      return this;
    }
    
    public Builder logo(String logo)
    {
      this.logo = logo;
      return this;
    }
    
    public Builder matchPush(Boolean matchPush)
    {
      this.matchPush = matchPush;
      return this;
    }
    
    public Builder memberCount(Integer memberCount)
    {
      this.memberCount = memberCount;
      return this;
    }
    
    public Builder name(String name)
    {
      this.name = name;
      return this;
    }
    
    public Builder preferPlayCount(Integer preferPlayCount)
    {
      this.preferPlayCount = preferPlayCount;
      return this;
    }
    
    public Builder recentFlat(Integer recentFlat)
    {
      this.recentFlat = recentFlat;
      return this;
    }
    
    public Builder recentGoal(Integer recentGoal)
    {
      this.recentGoal = recentGoal;
      return this;
    }
    
    public Builder recentLose(Integer recentLose)
    {
      this.recentLose = recentLose;
      return this;
    }
    
    public Builder recentLoseGoal(Integer recentLoseGoal)
    {
      this.recentLoseGoal = recentLoseGoal;
      return this;
    }
    
    public Builder recentWin(Integer recentWin)
    {
      this.recentWin = recentWin;
      return this;
    }
    
    public Builder recruit(Boolean recruit)
    {
      this.recruit = recruit;
      return this;
    }
    
    /**
     * registerTeamMember is written as UINT32 under tag 81, whose two-byte key makes a set value
     * at least three bytes.
     */
    public Builder registerTeamMember(Integer registerTeamMember)
    {
      this.registerTeamMember = registerTeamMember;
      return this;
    }
    
    public Builder score(Double score)
    {
      this.score = score;
      return this;
    }
    
    public Builder sponsor(Boolean sponsor)
    {
      this.sponsor = sponsor;
      return this;
    }
    
    public Builder teamId(Integer teamId)
    {
      this.teamId = teamId;
      return this;
    }
    
    public Builder teamIntroduction(String teamIntroduction)
    {
      this.teamIntroduction = teamIntroduction;
      return this;
    }
    
    public Builder totalExpense(Long totalExpense)
    {
      this.totalExpense = totalExpense;
      return this;
    }
    
    public Builder totalIncome(Long totalIncome)
    {
      this.totalIncome = totalIncome;
      return this;
    }
    
    public Builder verificationCode(String verificationCode)
    {
      this.verificationCode = verificationCode;
      return this;
    }
    
    public Builder viceLeader(PBUser viceLeader)
    {
      this.viceLeader = viceLeader;
      return this;
    }
    
    /**
     * virtualUse is tag 73. As with the other Boolean setters, false is still written when set;
     * only null is left out.
     */
    public Builder virtualUse(Boolean virtualUse)
    {
      this.virtualUse = virtualUse;
      return this;
    }
  }
}
