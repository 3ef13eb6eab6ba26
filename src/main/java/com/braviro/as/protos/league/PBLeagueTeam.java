/*
 * Defines an immutable protobuf message for one team's entry in a league: identifiers, seed and
 * status enums, match tallies, a nested PBTeam and two 64-bit timestamps, together with its
 * Builder and the Wire ProtoAdapter that turns it into bytes and back. Instances come either from
 * the Builder, which collects nullable field values and then calls the full constructor, or from
 * the adapter's decode loop, which reads tagged fields into a fresh Builder. The adapter's
 * encodedSize and encode walk the same twenty fields in tag order with the same per-field
 * adapters, then append any unknown-field bytes the message carries. Unrecognized tags and unknown
 * enum numbers are kept as unknown fields, so they survive a decode and re-encode; redact instead
 * drops them and redacts the nested team.
 */
package com.braviro.as.protos.league;

import com.braviro.as.protos.team.PBTeam;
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
 * Every field is public final and may be null, and null means the field was absent. A null field
 * is skipped by size, encode and toString, while equals and hashCode treat null as a value of its
 * own.
 */
public final class PBLeagueTeam
  extends Message<PBLeagueTeam, PBLeagueTeam.Builder>
{
  /**
   * Java serialization id for the Serializable Message base; changing it makes streams written
   * with the current value unreadable.
   */
  private static final long serialVersionUID = 0L;
  /**
   * A single shared adapter, handed to the Message base by every constructor call and used for
   * size, encode and decode of this type.
   */
  public static final ProtoAdapter<PBLeagueTeam> ADAPTER = new ProtoAdapter_PBLeagueTeam();
  /**
   * Default enum values for seedType and status. The constructor and build() do not substitute
   * them, so a builder that leaves either unset yields a null field.
   */
  public static final PBTeamSeedType DEFAULT_SEEDTYPE = PBTeamSeedType.NOT_SEED_TEAM;
  public static final PBLeagueTeamStatus DEFAULT_STATUS = PBLeagueTeamStatus.LEAGUE_TEAM_NORMAL_STATUS;
  /**
   * Zero and false defaults for the scalar fields, exposed for callers; as with the enum defaults,
   * nothing in this class applies them, so unset values stay null.
   */
  public static final Integer DEFAULT_LEAGUETEAMID = Integer.valueOf(0);
  public static final Integer DEFAULT_LEAGUEID = Integer.valueOf(0);
  public static final Integer DEFAULT_TEAMID = Integer.valueOf(0);
  public static final Integer DEFAULT_TEAMINDEX = Integer.valueOf(0);
  public static final Integer DEFAULT_GROUPINDEX = Integer.valueOf(0);
  public static final Integer DEFAULT_WINCOUNT = Integer.valueOf(0);
  public static final Integer DEFAULT_DRAWCOUNT = Integer.valueOf(0);
  public static final Integer DEFAULT_LOSECOUNT = Integer.valueOf(0);
  public static final Integer DEFAULT_GOALCOUNT = Integer.valueOf(0);
  public static final Integer DEFAULT_FUMBLECOUNT = Integer.valueOf(0);
  public static final Integer DEFAULT_SCORE = Integer.valueOf(0);
  public static final Boolean DEFAULT_ISKNOCKEDOUT = Boolean.valueOf(false);
  public static final Integer DEFAULT_MATCHCOUNT = Integer.valueOf(0);
  public static final Integer DEFAULT_RANK = Integer.valueOf(0);
  public static final Boolean DEFAULT_GROUPPROMOTION = Boolean.valueOf(false);
  public static final Long DEFAULT_CREATEDATE = Long.valueOf(0L);
  public static final Long DEFAULT_MODIFYDATE = Long.valueOf(0L);
  
  /**
   * Each tag number identifies the field on the wire and must match the one used in encodedSize,
   * encode and decode below. UINT32 values above Integer.MAX_VALUE come back as negative Integers,
   * e.g. 4294967295 reads as -1.
   */
  @WireField(tag=1, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer leagueTeamId;
  
  @WireField(tag=2, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer leagueId;
  
  @WireField(tag=3, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer teamId;
  
  @WireField(tag=4, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer teamIndex;
  
  /**
   * Enum field carried as a varint. A number with no matching constant never lands here; decode
   * keeps it in the unknown fields instead.
   */
  @WireField(tag=5, adapter="com.braviro.as.protos.league.PBTeamSeedType#ADAPTER")
  public final PBTeamSeedType seedType;
  
  @WireField(tag=6, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer groupIndex;
  
  @WireField(tag=7, adapter="com.braviro.as.protos.league.PBLeagueTeamStatus#ADAPTER")
  public final PBLeagueTeamStatus status;
  
  @WireField(tag=8, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer winCount;
  
  @WireField(tag=9, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer drawCount;
  
  @WireField(tag=10, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer loseCount;
  
  @WireField(tag=11, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer goalCount;
  
  @WireField(tag=12, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer fumbleCount;
  
  @WireField(tag=13, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer score;
  
  @WireField(tag=14, adapter="com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean isKnockedOut;
  
  /**
   * Nested message, written as a length-delimited field; it is the only field that redact changes.
   */
  @WireField(tag=15, adapter="com.braviro.as.protos.team.PBTeam#ADAPTER")
  public final PBTeam team;
  
  @WireField(tag=16, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer matchCount;
  
  @WireField(tag=17, adapter="com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer rank;
  
  @WireField(tag=18, adapter="com.squareup.wire.ProtoAdapter#BOOL")
  public final Boolean groupPromotion;
  
  /**
   * A 64-bit unsigned varint held in a Long. Tag 19 is not declared, so a tag-19 field in input
   * falls to decode's default branch and is kept as an unknown field.
   */
  @WireField(tag=20, adapter="com.squareup.wire.ProtoAdapter#UINT64")
  public final Long createDate;
  
  @WireField(tag=21, adapter="com.squareup.wire.ProtoAdapter#UINT64")
  public final Long modifyDate;
  
  /**
   * Convenience constructor for values with no unknown fields. It delegates with ByteString.EMPTY,
   * so unknownFields() adds nothing to size or output.
   */
  public PBLeagueTeam(Integer leagueTeamId, Integer leagueId, Integer teamId, Integer teamIndex, PBTeamSeedType seedType, Integer groupIndex, PBLeagueTeamStatus status, Integer winCount, Integer drawCount, Integer loseCount, Integer goalCount, Integer fumbleCount, Integer score, Boolean isKnockedOut, PBTeam team, Integer matchCount, Integer rank, Boolean groupPromotion, Long createDate, Long modifyDate)
  {
    this(leagueTeamId, leagueId, teamId, teamIndex, seedType, groupIndex, status, winCount, drawCount, loseCount, goalCount, fumbleCount, score, isKnockedOut, team, matchCount, rank, groupPromotion, createDate, modifyDate, ByteString.EMPTY);
  }
  
  /**
   * Full constructor, used by the Builder and, through it, by decode. It stores each argument as
   * given, with no null checks or defaults, and the base class keeps the adapter and the
   * unknown-field bytes.
   */
  public PBLeagueTeam(Integer leagueTeamId, Integer leagueId, Integer teamId, Integer teamIndex, PBTeamSeedType seedType, Integer groupIndex, PBLeagueTeamStatus status, Integer winCount, Integer drawCount, Integer loseCount, Integer goalCount, Integer fumbleCount, Integer score, Boolean isKnockedOut, PBTeam team, Integer matchCount, Integer rank, Boolean groupPromotion, Long createDate, Long modifyDate, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.leagueTeamId = leagueTeamId;
    this.leagueId = leagueId;
    this.teamId = teamId;
    this.teamIndex = teamIndex;
    this.seedType = seedType;
    this.groupIndex = groupIndex;
    this.status = status;
    this.winCount = winCount;
    this.drawCount = drawCount;
    this.loseCount = loseCount;
    this.goalCount = goalCount;
    this.fumbleCount = fumbleCount;
    this.score = score;
    this.isKnockedOut = isKnockedOut;
    this.team = team;
    this.matchCount = matchCount;
    this.rank = rank;
    this.groupPromotion = groupPromotion;
    this.createDate = createDate;
    this.modifyDate = modifyDate;
  }
  
  /**
   * Returns a mutable copy for making a modified instance. Every field reference is copied across,
   * so the nested team object is shared rather than duplicated, and the unknown fields are carried
   * over so that build() re-attaches them.
   */
  public Builder newBuilder()
  {
    Builder builder = new Builder();
    builder.leagueTeamId = this.leagueTeamId;
    builder.leagueId = this.leagueId;
    builder.teamId = this.teamId;
    builder.teamIndex = this.teamIndex;
    builder.seedType = this.seedType;
    builder.groupIndex = this.groupIndex;
    builder.status = this.status;
    builder.winCount = this.winCount;
    builder.drawCount = this.drawCount;
    builder.loseCount = this.loseCount;
    builder.goalCount = this.goalCount;
    builder.fumbleCount = this.fumbleCount;
    builder.score = this.score;
    builder.isKnockedOut = this.isKnockedOut;
    builder.team = this.team;
    builder.matchCount = this.matchCount;
    builder.rank = this.rank;
    builder.groupPromotion = this.groupPromotion;
    builder.createDate = this.createDate;
    builder.modifyDate = this.modifyDate;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public boolean equals(Object object)
  {
    if (object == this) {
      return true;
    }
    if (!(object instanceof PBLeagueTeam)) {
      return false;
    }
    PBLeagueTeam other = (PBLeagueTeam)object;
    // Two messages are equal only if their unknown-field bytes also match, so a decoded message
    // carrying an extra tag differs from one built with the same known fields. Internal.equals
    // compares pairs where either side may be null.
    return unknownFields().equals(other.unknownFields()) && Internal.equals(this.leagueTeamId, other.leagueTeamId) && Internal.equals(this.leagueId, other.leagueId) && Internal.equals(this.teamId, other.teamId) && Internal.equals(this.teamIndex, other.teamIndex) && Internal.equals(this.seedType, other.seedType) && Internal.equals(this.groupIndex, other.groupIndex) && Internal.equals(this.status, other.status) && Internal.equals(this.winCount, other.winCount) && Internal.equals(this.drawCount, other.drawCount) && Internal.equals(this.loseCount, other.loseCount) && Internal.equals(this.goalCount, other.goalCount) && Internal.equals(this.fumbleCount, other.fumbleCount) && Internal.equals(this.score, other.score) && Internal.equals(this.isKnockedOut, other.isKnockedOut) && Internal.equals(this.team, other.team) && Internal.equals(this.matchCount, other.matchCount) && Internal.equals(this.rank, other.rank) && Internal.equals(this.groupPromotion, other.groupPromotion) && Internal.equals(this.createDate, other.createDate) && Internal.equals(this.modifyDate, other.modifyDate);
  }
  
  public int hashCode()
  {
    // The hash is cached lazily in the hashCode field inherited from Message, where 0 marks "not
    // yet computed". A message whose hash works out to 0 therefore recomputes it on each call.
    int result = this.hashCode;
    if (result == 0)
    {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so
      // field order matters. leagueTeamId=1 with leagueId=2 contributes 1*37+2=39 before the later
      // multiplications, while the swapped values give 2*37+1=75.
      result = result * 37 + (this.leagueTeamId != null ? this.leagueTeamId.hashCode() : 0);
      result = result * 37 + (this.leagueId != null ? this.leagueId.hashCode() : 0);
      result = result * 37 + (this.teamId != null ? this.teamId.hashCode() : 0);
      result = result * 37 + (this.teamIndex != null ? this.teamIndex.hashCode() : 0);
      result = result * 37 + (this.seedType != null ? this.seedType.hashCode() : 0);
      result = result * 37 + (this.groupIndex != null ? this.groupIndex.hashCode() : 0);
      result = result * 37 + (this.status != null ? this.status.hashCode() : 0);
      result = result * 37 + (this.winCount != null ? this.winCount.hashCode() : 0);
      result = result * 37 + (this.drawCount != null ? this.drawCount.hashCode() : 0);
      result = result * 37 + (this.loseCount != null ? this.loseCount.hashCode() : 0);
      result = result * 37 + (this.goalCount != null ? this.goalCount.hashCode() : 0);
      result = result * 37 + (this.fumbleCount != null ? this.fumbleCount.hashCode() : 0);
      result = result * 37 + (this.score != null ? this.score.hashCode() : 0);
      result = result * 37 + (this.isKnockedOut != null ? this.isKnockedOut.hashCode() : 0);
      result = result * 37 + (this.team != null ? this.team.hashCode() : 0);
      result = result * 37 + (this.matchCount != null ? this.matchCount.hashCode() : 0);
      result = result * 37 + (this.rank != null ? this.rank.hashCode() : 0);
      result = result * 37 + (this.groupPromotion != null ? this.groupPromotion.hashCode() : 0);
      result = result * 37 + (this.createDate != null ? this.createDate.hashCode() : 0);
      result = result * 37 + (this.modifyDate != null ? this.modifyDate.hashCode() : 0);
      // Stored so that later calls skip the walk over all twenty fields.
      this.hashCode = result;
    }
    return result;
  }
  
  /**
   * Builds a readable form that lists only the non-null fields, in tag order.
   */
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    // Every segment starts with ", ", so no field needs to know whether it comes first; the prefix
    // of the first segment is replaced below.
    if (this.leagueTeamId != null) {
      builder.append(", leagueTeamId=").append(this.leagueTeamId);
    }
    if (this.leagueId != null) {
      builder.append(", leagueId=").append(this.leagueId);
    }
    if (this.teamId != null) {
      builder.append(", teamId=").append(this.teamId);
    }
    if (this.teamIndex != null) {
      builder.append(", teamIndex=").append(this.teamIndex);
    }
    if (this.seedType != null) {
      builder.append(", seedType=").append(this.seedType);
    }
    if (this.groupIndex != null) {
      builder.append(", groupIndex=").append(this.groupIndex);
    }
    if (this.status != null) {
      builder.append(", status=").append(this.status);
    }
    if (this.winCount != null) {
      builder.append(", winCount=").append(this.winCount);
    }
    if (this.drawCount != null) {
      builder.append(", drawCount=").append(this.drawCount);
    }
    if (this.loseCount != null) {
      builder.append(", loseCount=").append(this.loseCount);
    }
    if (this.goalCount != null) {
      builder.append(", goalCount=").append(this.goalCount);
    }
    if (this.fumbleCount != null) {
      builder.append(", fumbleCount=").append(this.fumbleCount);
    }
    if (this.score != null) {
      builder.append(", score=").append(this.score);
    }
    if (this.isKnockedOut != null) {
      builder.append(", isKnockedOut=").append(this.isKnockedOut);
    }
    if (this.team != null) {
      builder.append(", team=").append(this.team);
    }
    if (this.matchCount != null) {
      builder.append(", matchCount=").append(this.matchCount);
    }
    if (this.rank != null) {
      builder.append(", rank=").append(this.rank);
    }
    if (this.groupPromotion != null) {
      builder.append(", groupPromotion=").append(this.groupPromotion);
    }
    if (this.createDate != null) {
      builder.append(", createDate=").append(this.createDate);
    }
    if (this.modifyDate != null) {
      builder.append(", modifyDate=").append(this.modifyDate);
    }
    // Swaps the leading ", " for the type name, so ", leagueId=5, rank=2" becomes
    // "PBLeagueTeam{leagueId=5, rank=2}". If every field is null the buffer is empty, replace
    // clamps its end to length 0, and the result is "PBLeagueTeam{}".
    builder.replace(0, 2, "PBLeagueTeam{");
    builder.append('}');
    return builder.toString();
  }
  
  /**
   * Mutable collector whose public fields can be set directly or through chained setters that each
   * return this. It does no validation, and build() can be called repeatedly, each time producing
   * a new instance from the current values.
   */
  public static final class Builder
    extends Message.Builder<PBLeagueTeam, Builder>
  {
    /**
     * Fields are declared alphabetically; this order has no effect on encoding, which follows the
     * tags in the adapter.
     */
    public Long createDate;
    public Integer drawCount;
    public Integer fumbleCount;
    public Integer goalCount;
    public Integer groupIndex;
    public Boolean groupPromotion;
    public Boolean isKnockedOut;
    public Integer leagueId;
    public Integer leagueTeamId;
    public Integer loseCount;
    public Integer matchCount;
    public Long modifyDate;
    public Integer rank;
    public Integer score;
    public PBTeamSeedType seedType;
    public PBLeagueTeamStatus status;
    public PBTeam team;
    public Integer teamId;
    public Integer teamIndex;
    public Integer winCount;
    
    public Builder createDate(Long createDate)
    {
      this.createDate = createDate;
      return this;
    }
    
    public Builder drawCount(Integer drawCount)
    {
      this.drawCount = drawCount;
      return this;
    }
    
    public Builder fumbleCount(Integer fumbleCount)
    {
      this.fumbleCount = fumbleCount;
      return this;
    }
    
    public Builder goalCount(Integer goalCount)
    {
      this.goalCount = goalCount;
      return this;
    }
    
    public Builder groupIndex(Integer groupIndex)
    {
      this.groupIndex = groupIndex;
      return this;
    }
    
    public Builder groupPromotion(Boolean groupPromotion)
    {
      this.groupPromotion = groupPromotion;
      return this;
    }
    
    public Builder isKnockedOut(Boolean isKnockedOut)
    {
      this.isKnockedOut = isKnockedOut;
      return this;
    }
    
    public Builder leagueId(Integer leagueId)
    {
      this.leagueId = leagueId;
      return this;
    }
    
    public Builder leagueTeamId(Integer leagueTeamId)
    {
      this.leagueTeamId = leagueTeamId;
      return this;
    }
    
    public Builder loseCount(Integer loseCount)
    {
      this.loseCount = loseCount;
      return this;
    }
    
    public Builder matchCount(Integer matchCount)
    {
      this.matchCount = matchCount;
      return this;
    }
    
    public Builder modifyDate(Long modifyDate)
    {
      this.modifyDate = modifyDate;
      return this;
    }
    
    public Builder rank(Integer rank)
    {
      this.rank = rank;
      return this;
    }
    
    public Builder score(Integer score)
    {
      this.score = score;
      return this;
    }
    
    public Builder seedType(PBTeamSeedType seedType)
    {
      this.seedType = seedType;
      return this;
    }
    
    public Builder status(PBLeagueTeamStatus status)
    {
      this.status = status;
      return this;
    }
    
    public Builder team(PBTeam team)
    {
      this.team = team;
      return this;
    }
    
    public Builder teamId(Integer teamId)
    {
      this.teamId = teamId;
      return this;
    }
    
    public Builder teamIndex(Integer teamIndex)
    {
      this.teamIndex = teamIndex;
      return this;
    }
    
    /**
     * Passes the fields in constructor parameter order, which differs from the alphabetical
     * declaration order above, so a new field must go in at the matching position in both
     * constructors. Unknown fields gathered by addUnknownField or addUnknownFields come back from
     * buildUnknownFields.
     */
    public PBLeagueTeam build()
    {
      return new PBLeagueTeam(this.leagueTeamId, this.leagueId, this.teamId, this.teamIndex, this.seedType, this.groupIndex, this.status, this.winCount, this.drawCount, this.loseCount, this.goalCount, this.fumbleCount, this.score, this.isKnockedOut, this.team, this.matchCount, this.rank, this.groupPromotion, this.createDate, this.modifyDate, super.buildUnknownFields());
    }
    
    public Builder winCount(Integer winCount)
    {
      this.winCount = winCount;
      return this;
    }
  }
  
  /**
   * Wire adapter for this type. encodedSize, encode and decode must agree on every tag and
   * per-field adapter, or length prefixes and contents will diverge.
   */
  static final class ProtoAdapter_PBLeagueTeam
    extends ProtoAdapter<PBLeagueTeam>
  {
    public ProtoAdapter_PBLeagueTeam()
    {
      // LENGTH_DELIMITED because a message that appears as a field is written as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueTeam.class);
    }
    
    public int encodedSize(PBLeagueTeam value)
    {
      // Sums the byte size of the encoded body, which Wire uses for the length prefix.
      // encodedSizeWithTag returns 0 for a null field, so absent fields cost nothing; with only
      // leagueId=5 set, the result is 1 key byte plus 1 varint byte, 2 bytes, plus any
      // unknown-field bytes.
      int leagueTeamIdSize = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueTeamId);
      int leagueIdSize = ProtoAdapter.UINT32.encodedSizeWithTag(2, value.leagueId);
      int teamIdSize = ProtoAdapter.UINT32.encodedSizeWithTag(3, value.teamId);
      int teamIndexSize = ProtoAdapter.UINT32.encodedSizeWithTag(4, value.teamIndex);
      int seedTypeSize = PBTeamSeedType.ADAPTER.encodedSizeWithTag(5, value.seedType);
      int groupIndexSize = ProtoAdapter.UINT32.encodedSizeWithTag(6, value.groupIndex);
      int statusSize = PBLeagueTeamStatus.ADAPTER.encodedSizeWithTag(7, value.status);
      int winCountSize = ProtoAdapter.UINT32.encodedSizeWithTag(8, value.winCount);
      int drawCountSize = ProtoAdapter.UINT32.encodedSizeWithTag(9, value.drawCount);
      int loseCountSize = ProtoAdapter.UINT32.encodedSizeWithTag(10, value.loseCount);
      int goalCountSize = ProtoAdapter.UINT32.encodedSizeWithTag(11, value.goalCount);
      int fumbleCountSize = ProtoAdapter.UINT32.encodedSizeWithTag(12, value.fumbleCount);
      int scoreSize = ProtoAdapter.UINT32.encodedSizeWithTag(13, value.score);
      int isKnockedOutSize = ProtoAdapter.BOOL.encodedSizeWithTag(14, value.isKnockedOut);
      int teamSize = PBTeam.ADAPTER.encodedSizeWithTag(15, value.team);
      // From tag 16 on, the field key (the tag shifted left by 3) exceeds 127 and takes two varint
      // bytes; tag 16 gives key 128 and tag 20 gives key 160.
      int matchCountSize = ProtoAdapter.UINT32.encodedSizeWithTag(16, value.matchCount);
      int rankSize = ProtoAdapter.UINT32.encodedSizeWithTag(17, value.rank);
      int groupPromotionSize = ProtoAdapter.BOOL.encodedSizeWithTag(18, value.groupPromotion);
      int createDateSize = ProtoAdapter.UINT64.encodedSizeWithTag(20, value.createDate);
      int modifyDateSize = ProtoAdapter.UINT64.encodedSizeWithTag(21, value.modifyDate);
      // Unknown fields are stored already encoded, so their raw byte count is added as is.
      int unknownFieldsSize = value.unknownFields().size();
      return leagueTeamIdSize + leagueIdSize + teamIdSize + teamIndexSize + seedTypeSize + groupIndexSize + statusSize + winCountSize + drawCountSize + loseCountSize + goalCountSize + fumbleCountSize + scoreSize + isKnockedOutSize + teamSize + matchCountSize + rankSize + groupPromotionSize + createDateSize + modifyDateSize + unknownFieldsSize;
    }
    
    public void encode(ProtoWriter writer, PBLeagueTeam value)
      throws IOException
    {
      // Writes the fields in ascending tag order, skipping nulls; the bytes written must total
      // what encodedSize reported.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueTeamId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.leagueId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.teamId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.teamIndex);
      PBTeamSeedType.ADAPTER.encodeWithTag(writer, 5, value.seedType);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.groupIndex);
      PBLeagueTeamStatus.ADAPTER.encodeWithTag(writer, 7, value.status);
      ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.winCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.drawCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.loseCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.goalCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.fumbleCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.score);
      ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.isKnockedOut);
      // The nested team gets its own length prefix, taken from PBTeam.ADAPTER's size calculation.
      PBTeam.ADAPTER.encodeWithTag(writer, 15, value.team);
      ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.matchCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.rank);
      ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.groupPromotion);
      ProtoAdapter.UINT64.encodeWithTag(writer, 20, value.createDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 21, value.modifyDate);
      // Unknown fields go last, so after a round trip they follow the known fields even if they
      // arrived between them.
      writer.writeBytes(value.unknownFields());
    }
    
    public PBLeagueTeam decode(ProtoReader reader)
      throws IOException
    {
      // Reads one message by filling a fresh Builder. Fields may arrive in any order, and when a
      // scalar tag repeats, the later value replaces the earlier one.
      PBLeagueTeam.Builder builder = new PBLeagueTeam.Builder();
      // The token marks the bounds of this message in the reader. endMessage must get the same
      // token before returning, so that the reader continues at the enclosing message's next
      // field.
      long token = reader.beginMessage();
      for (;;)
      {
        // nextTag returns -1 once the bytes of this message are used up.
        int tag = reader.nextTag();
        if (tag == -1)
        {
          reader.endMessage(token);
          return builder.build();
        }
        switch (tag)
        {
        case 1: 
          builder.leagueTeamId(ProtoAdapter.UINT32.decode(reader));
          break;
        case 2: 
          builder.leagueId(ProtoAdapter.UINT32.decode(reader));
          break;
        case 3: 
          builder.teamId(ProtoAdapter.UINT32.decode(reader));
          break;
        case 4: 
          builder.teamIndex(ProtoAdapter.UINT32.decode(reader));
          break;
        case 5: 
          try
          {
            // The enum adapter throws when the varint has no matching constant. The number has
            // already been read, so if 99 had no constant, seedType would stay null and 99 would
            // be stored under tag 5.
            builder.seedType(PBTeamSeedType.ADAPTER.decode(reader));
          }
          catch (ProtoAdapter.EnumConstantNotFoundException e)
          {
            // Unknown enum values are kept as unknown fields
            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(e.value));
          }
          break;
        case 6: 
          builder.groupIndex(ProtoAdapter.UINT32.decode(reader));
          break;
        // Same fallback as seedType: an unrecognized status number is recorded as a VARINT unknown
        // field under tag 7 and status stays null, so re-encoding writes the number back.
        case 7: 
          try
          {
            builder.status(PBLeagueTeamStatus.ADAPTER.decode(reader));
          }
          catch (ProtoAdapter.EnumConstantNotFoundException e)
          {
            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(e.value));
          }
          break;
        case 8: 
          builder.winCount(ProtoAdapter.UINT32.decode(reader));
          break;
        case 9: 
          builder.drawCount(ProtoAdapter.UINT32.decode(reader));
          break;
        case 10: 
          builder.loseCount(ProtoAdapter.UINT32.decode(reader));
          break;
        case 11: 
          builder.goalCount(ProtoAdapter.UINT32.decode(reader));
          break;
        case 12: 
          builder.fumbleCount(ProtoAdapter.UINT32.decode(reader));
          break;
        case 13: 
          builder.score(ProtoAdapter.UINT32.decode(reader));
          break;
        case 14: 
          builder.isKnockedOut(ProtoAdapter.BOOL.decode(reader));
          break;
        case 15: 
          // A second tag-15 field replaces the first team rather than merging into it.
          builder.team(PBTeam.ADAPTER.decode(reader));
          break;
        case 16: 
          builder.matchCount(ProtoAdapter.UINT32.decode(reader));
          break;
        case 17: 
          builder.rank(ProtoAdapter.UINT32.decode(reader));
          break;
        case 18: 
          builder.groupPromotion(ProtoAdapter.BOOL.decode(reader));
          break;
        case 20: 
          builder.createDate(ProtoAdapter.UINT64.decode(reader));
          break;
        case 21: 
          builder.modifyDate(ProtoAdapter.UINT64.decode(reader));
          break;
        // Any tag not listed, including 19, is read by the raw adapter for its wire type and kept
        // with its tag and encoding, so encode writes it back.
        default: 
          // peekFieldEncoding reports the wire type of the field just tagged, which decides how
          // many bytes the raw adapter consumes.
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
        }
      }
    }
    
    /**
     * Returns a copy with redaction applied. No field of this type is marked redacted, so the
     * known fields are kept as they are, the nested team is replaced by its redacted form, and
     * unknown fields are dropped.
     */
    public PBLeagueTeam redact(PBLeagueTeam value)
    {
      PBLeagueTeam.Builder builder = value.newBuilder();
      // A null team stays null; redaction is applied only to a nested message that is present.
      if (builder.team != null) {
        builder.team = PBTeam.ADAPTER.redact(builder.team);
      }
      // Unknown fields are removed, so the result encodes only the known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
