/*
 * Defines an immutable protobuf message of fifteen optional numeric statistics fields, with the
 * Wire adapter that reads and writes it and a mutable builder that assembles it. Data enters
 * either through a constructor, through Builder setters followed by build(), or through
 * ProtoAdapter_PBStatistic.decode, which fills a Builder tag by tag. Outgoing bytes come from
 * encode, which writes each non-null field in tag order 1 to 15 and then appends any bytes kept
 * from unrecognised tags. newBuilder and redact round-trip a message through a Builder, so a
 * changed copy never alters the original. Fields are nullable boxed values, and null means the
 * field is absent.
 */
package com.braviro.as.protos.statistic;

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
 * Instances are immutable: every field is final and holds an immutable boxed value, and the
 * byte-level behaviour comes from ADAPTER.
 */
public final class PBStatistic extends Message<PBStatistic, PBStatistic.Builder> {
  /**
   * Shared adapter passed to Message in the constructor; callers use ADAPTER.encode and
   * ADAPTER.decode to convert between bytes and instances.
   */
  public static final ProtoAdapter<PBStatistic> ADAPTER = new ProtoAdapter_PBStatistic();

  private static final long serialVersionUID = 0L;

  /**
   * Zero-valued constants named after the fields; decode and build leave a missing field null
   * rather than substituting one of these.
   */
  public static final Long DEFAULT_DATE = 0L;

  public static final Integer DEFAULT_REGISTERUSERCOUNT = 0;

  public static final Integer DEFAULT_REGISTERTEAMMEMBERCOUNT = 0;

  public static final Integer DEFAULT_TEAMCOUNT = 0;

  public static final Integer DEFAULT_LEAGUECOUNT = 0;

  public static final Integer DEFAULT_FIGHTSUCCOUNT = 0;

  public static final Integer DEFAULT_TEAMFOLLOWCOUNT = 0;

  public static final Float DEFAULT_TEAMMALLSCORE = 0F;

  public static final Integer DEFAULT_TEAMMALLREDEMPT = 0;

  public static final Float DEFAULT_PERSONALSCORE = 0F;

  public static final Integer DEFAULT_PERSONALREDEMPT = 0;

  public static final Integer DEFAULT_REGISTERANDROIDCOUNT = 0;

  public static final Integer DEFAULT_REGISTERIOSCOUNT = 0;

  public static final Integer DEFAULT_REGISTERMINIPROCAMPAINCOUNT = 0;

  public static final Integer DEFAULT_REGISTERMINIPROLEAGUECOUNT = 0;

  /**
   * 日期
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long date;

  /**
   * 注册球员数量
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer registerUserCount;

  /**
   * Field 3, encoded as an unsigned 32-bit varint; it is null when the field was never set or
   * never appeared on the wire.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer registerTeamMemberCount;

  /**
   * 球队数量
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamCount;

  /**
   * 赛事数量
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueCount;

  /**
   * 约战成功数量
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer fightSucCount;

  /**
   * 球队关注数量
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamFollowCount;

  /**
   * 球队消耗积分
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float teamMallScore;

  /**
   * 球队兑换商品
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamMallRedempt;

  /**
   * 个人消耗积分
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float personalScore;

  /**
   * 个人兑换商品
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer personalRedempt;

  /**
   * 安卓注册用户数统计
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer registerAndroidCount;

  /**
   * 苹果注册用户数统计
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer registerIosCount;

  /**
   * Field 14, another unsigned 32-bit varint, nullable like the others.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer registerMiniProCampainCount;

  /**
   * 小程序注册赛事数量
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer registerMiniProLeagueCount;

  /**
   * Convenience constructor for values made in code; passing ByteString.EMPTY means the message
   * carries no unknown fields, so encode emits only the fifteen known tags.
   */
  public PBStatistic(Long date, Integer registerUserCount, Integer registerTeamMemberCount,
      Integer teamCount, Integer leagueCount, Integer fightSucCount, Integer teamFollowCount,
      Float teamMallScore, Integer teamMallRedempt, Float personalScore, Integer personalRedempt,
      Integer registerAndroidCount, Integer registerIosCount, Integer registerMiniProCampainCount,
      Integer registerMiniProLeagueCount) {
    this(date, registerUserCount, registerTeamMemberCount, teamCount, leagueCount, fightSucCount, teamFollowCount, teamMallScore, teamMallRedempt, personalScore, personalRedempt, registerAndroidCount, registerIosCount, registerMiniProCampainCount, registerMiniProLeagueCount, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build(); any argument may be null and is stored as given
   * without checks or copying.
   */
  public PBStatistic(Long date, Integer registerUserCount, Integer registerTeamMemberCount,
      Integer teamCount, Integer leagueCount, Integer fightSucCount, Integer teamFollowCount,
      Float teamMallScore, Integer teamMallRedempt, Float personalScore, Integer personalRedempt,
      Integer registerAndroidCount, Integer registerIosCount, Integer registerMiniProCampainCount,
      Integer registerMiniProLeagueCount, ByteString unknownFields) {
    // Hands the adapter and the preserved unknown bytes to Message, which exposes them through
    // unknownFields() for equals, hashCode, encode and redact.
    super(ADAPTER, unknownFields);
    this.date = date;
    this.registerUserCount = registerUserCount;
    this.registerTeamMemberCount = registerTeamMemberCount;
    this.teamCount = teamCount;
    this.leagueCount = leagueCount;
    this.fightSucCount = fightSucCount;
    this.teamFollowCount = teamFollowCount;
    this.teamMallScore = teamMallScore;
    this.teamMallRedempt = teamMallRedempt;
    this.personalScore = personalScore;
    this.personalRedempt = personalRedempt;
    this.registerAndroidCount = registerAndroidCount;
    this.registerIosCount = registerIosCount;
    this.registerMiniProCampainCount = registerMiniProCampainCount;
    this.registerMiniProLeagueCount = registerMiniProLeagueCount;
  }

  /**
   * Returns a Builder preloaded with this message's values, so a caller can change a few fields
   * and call build() for a new message while this one stays unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.date = date;
    builder.registerUserCount = registerUserCount;
    builder.registerTeamMemberCount = registerTeamMemberCount;
    builder.teamCount = teamCount;
    builder.leagueCount = leagueCount;
    builder.fightSucCount = fightSucCount;
    builder.teamFollowCount = teamFollowCount;
    builder.teamMallScore = teamMallScore;
    builder.teamMallRedempt = teamMallRedempt;
    builder.personalScore = personalScore;
    builder.personalRedempt = personalRedempt;
    builder.registerAndroidCount = registerAndroidCount;
    builder.registerIosCount = registerIosCount;
    builder.registerMiniProCampainCount = registerMiniProCampainCount;
    builder.registerMiniProLeagueCount = registerMiniProLeagueCount;
    // Carries the unknown bytes across too, so a decode, edit and encode cycle does not lose tags
    // this class does not understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only if every field and the unknown bytes match; a message that came
   * through decode with an extra unknown tag differs from one built with the same field values.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBStatistic)) return false;
    PBStatistic o = (PBStatistic) other;
    // Internal.equals is null-safe, so two absent fields count as equal while an absent and a set
    // field do not; the float fields compare through Float.equals, so NaN equals NaN but 0.0 and
    // -0.0 differ.
    return (this.unknownFields().equals(o.unknownFields()))
        && (Internal.equals(this.date, o.date))
        && (Internal.equals(this.registerUserCount, o.registerUserCount))
        && (Internal.equals(this.registerTeamMemberCount, o.registerTeamMemberCount))
        && (Internal.equals(this.teamCount, o.teamCount))
        && (Internal.equals(this.leagueCount, o.leagueCount))
        && (Internal.equals(this.fightSucCount, o.fightSucCount))
        && (Internal.equals(this.teamFollowCount, o.teamFollowCount))
        && (Internal.equals(this.teamMallScore, o.teamMallScore))
        && (Internal.equals(this.teamMallRedempt, o.teamMallRedempt))
        && (Internal.equals(this.personalScore, o.personalScore))
        && (Internal.equals(this.personalRedempt, o.personalRedempt))
        && (Internal.equals(this.registerAndroidCount, o.registerAndroidCount))
        && (Internal.equals(this.registerIosCount, o.registerIosCount))
        && (Internal.equals(this.registerMiniProCampainCount, o.registerMiniProCampainCount))
        && (Internal.equals(this.registerMiniProLeagueCount, o.registerMiniProLeagueCount));
  }

  /**
   * Lazily computes and caches the hash in the inherited hashCode field; this is sound only
   * because the fields never change after construction.
   */
  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed, so a message whose hash happens to be 0 is
    // recomputed on every call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, using 0 for null; for example,
      // if result is 1 and date is 5L, Long's hash of 5 is 5 and result becomes 1 * 37 + 5 = 42.
      result = result * 37 + (date != null ? date.hashCode() : 0);
      result = result * 37 + (registerUserCount != null ? registerUserCount.hashCode() : 0);
      result = result * 37 + (registerTeamMemberCount != null ? registerTeamMemberCount.hashCode() : 0);
      result = result * 37 + (teamCount != null ? teamCount.hashCode() : 0);
      result = result * 37 + (leagueCount != null ? leagueCount.hashCode() : 0);
      result = result * 37 + (fightSucCount != null ? fightSucCount.hashCode() : 0);
      result = result * 37 + (teamFollowCount != null ? teamFollowCount.hashCode() : 0);
      result = result * 37 + (teamMallScore != null ? teamMallScore.hashCode() : 0);
      result = result * 37 + (teamMallRedempt != null ? teamMallRedempt.hashCode() : 0);
      result = result * 37 + (personalScore != null ? personalScore.hashCode() : 0);
      result = result * 37 + (personalRedempt != null ? personalRedempt.hashCode() : 0);
      result = result * 37 + (registerAndroidCount != null ? registerAndroidCount.hashCode() : 0);
      result = result * 37 + (registerIosCount != null ? registerIosCount.hashCode() : 0);
      result = result * 37 + (registerMiniProCampainCount != null ? registerMiniProCampainCount.hashCode() : 0);
      result = result * 37 + (registerMiniProLeagueCount != null ? registerMiniProLeagueCount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only the non-null fields in tag order, each preceded by a comma and space, for output
   * such as PBStatistic{date=5, teamCount=3}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (date != null) builder.append(", date=").append(date);
    if (registerUserCount != null) builder.append(", registerUserCount=").append(registerUserCount);
    if (registerTeamMemberCount != null) builder.append(", registerTeamMemberCount=").append(registerTeamMemberCount);
    if (teamCount != null) builder.append(", teamCount=").append(teamCount);
    if (leagueCount != null) builder.append(", leagueCount=").append(leagueCount);
    if (fightSucCount != null) builder.append(", fightSucCount=").append(fightSucCount);
    if (teamFollowCount != null) builder.append(", teamFollowCount=").append(teamFollowCount);
    if (teamMallScore != null) builder.append(", teamMallScore=").append(teamMallScore);
    if (teamMallRedempt != null) builder.append(", teamMallRedempt=").append(teamMallRedempt);
    if (personalScore != null) builder.append(", personalScore=").append(personalScore);
    if (personalRedempt != null) builder.append(", personalRedempt=").append(personalRedempt);
    if (registerAndroidCount != null) builder.append(", registerAndroidCount=").append(registerAndroidCount);
    if (registerIosCount != null) builder.append(", registerIosCount=").append(registerIosCount);
    if (registerMiniProCampainCount != null) builder.append(", registerMiniProCampainCount=").append(registerMiniProCampainCount);
    if (registerMiniProLeagueCount != null) builder.append(", registerMiniProLeagueCount=").append(registerMiniProLeagueCount);
    // Replacing the first two characters swaps the leading comma and space for the class name;
    // with every field null the buffer is empty, the replace just inserts the prefix, and the
    // result is PBStatistic{}.
    return builder.replace(0, 2, "PBStatistic{").append('}').toString();
  }

  /**
   * Wire adapter for the whole message; a PBStatistic nested in another message is written
   * length-delimited, as the constructor declares.
   */
  static final class ProtoAdapter_PBStatistic extends ProtoAdapter<PBStatistic> {
    public ProtoAdapter_PBStatistic() {
      super(FieldEncoding.LENGTH_DELIMITED, PBStatistic.class);
    }

    /**
     * Must agree byte for byte with encode, because length-delimited writers use it to emit the
     * length prefix. A null field contributes 0; every tag key here fits in one byte, so a float
     * field costs 1 + 4 = 5 bytes and a date of 300 costs 1 key byte + 2 varint bytes = 3.
     */
    @Override
    public int encodedSize(PBStatistic value) {
      // The sum ends with the raw size of the unknown bytes, because encode appends them
      // unchanged.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.date)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.registerUserCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.registerTeamMemberCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.teamCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.leagueCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.fightSucCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.teamFollowCount)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(8, value.teamMallScore)
          + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.teamMallRedempt)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(10, value.personalScore)
          + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.personalRedempt)
          + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.registerAndroidCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(13, value.registerIosCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(14, value.registerMiniProCampainCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(15, value.registerMiniProLeagueCount)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order, and encodeWithTag writes nothing for a null value, so
     * unset fields take no space. Any new field needs matching lines here, in encodedSize and in
     * decode.
     */
    @Override
    public void encode(ProtoWriter writer, PBStatistic value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.date);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.registerUserCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.registerTeamMemberCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.teamCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.leagueCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.fightSucCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.teamFollowCount);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 8, value.teamMallScore);
      ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.teamMallRedempt);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 10, value.personalScore);
      ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.personalRedempt);
      ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.registerAndroidCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.registerIosCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.registerMiniProCampainCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.registerMiniProLeagueCount);
      // Unknown fields go last, after the known tags, whatever order they had on input.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads one message body, dispatching each tag to the matching Builder setter; if a tag
     * repeats, the later value overwrites the earlier one.
     */
    @Override
    public PBStatistic decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage, which closes this nested
      // message so the reader resumes at the right position.
      long token = reader.beginMessage();
      // nextTag returns -1 once the current message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tags 1 to 15 map to the same adapters that encode uses, such as UINT64 for date and
          // FLOAT for tags 8 and 10; a mismatch here would misread the bytes of every later field.
          case 1: builder.date(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.registerUserCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.registerTeamMemberCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.teamCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.leagueCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.fightSucCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.teamFollowCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.teamMallScore(ProtoAdapter.FLOAT.decode(reader)); break;
          case 9: builder.teamMallRedempt(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.personalScore(ProtoAdapter.FLOAT.decode(reader)); break;
          case 11: builder.personalRedempt(ProtoAdapter.UINT32.decode(reader)); break;
          case 12: builder.registerAndroidCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 13: builder.registerIosCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 14: builder.registerMiniProCampainCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 15: builder.registerMiniProLeagueCount(ProtoAdapter.UINT32.decode(reader)); break;
          // Unrecognised tags are not dropped: the wire type is peeked, the raw value is read with
          // the matching raw adapter, and it is stored on the builder, so encode can write it back
          // later.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must run before build(); it completes the token handshake opened by
      // beginMessage.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Returns a copy with the unknown fields cleared; no field here is marked redacted, so every
     * known value survives unchanged.
     */
    @Override
    public PBStatistic redact(PBStatistic value) {
      Builder builder = value.newBuilder();
      // Clearing only the builder's copy keeps the original message's unknown bytes intact.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area for a PBStatistic, with public fields and chaining setters; each setter
   * stores its argument as given, null included, and returns this.
   */
  public static final class Builder extends Message.Builder<PBStatistic, Builder> {
    public Long date;

    public Integer registerUserCount;

    public Integer registerTeamMemberCount;

    public Integer teamCount;

    public Integer leagueCount;

    public Integer fightSucCount;

    public Integer teamFollowCount;

    public Float teamMallScore;

    public Integer teamMallRedempt;

    public Float personalScore;

    public Integer personalRedempt;

    public Integer registerAndroidCount;

    public Integer registerIosCount;

    public Integer registerMiniProCampainCount;

    public Integer registerMiniProLeagueCount;

    /**
     * Starts with every field null and no unknown fields, which is the state decode relies on
     * before filling in tags.
     */
    public Builder() {
    }

    /**
     * 日期
     */
    public Builder date(Long date) {
      this.date = date;
      return this;
    }

    /**
     * 注册球员数量
     */
    public Builder registerUserCount(Integer registerUserCount) {
      this.registerUserCount = registerUserCount;
      return this;
    }

    /**
     * Sets field 3; like the other setters it does no validation, so null clears the field.
     */
    public Builder registerTeamMemberCount(Integer registerTeamMemberCount) {
      this.registerTeamMemberCount = registerTeamMemberCount;
      return this;
    }

    /**
     * 球队数量
     */
    public Builder teamCount(Integer teamCount) {
      this.teamCount = teamCount;
      return this;
    }

    /**
     * 赛事数量
     */
    public Builder leagueCount(Integer leagueCount) {
      this.leagueCount = leagueCount;
      return this;
    }

    /**
     * 约战成功数量
     */
    public Builder fightSucCount(Integer fightSucCount) {
      this.fightSucCount = fightSucCount;
      return this;
    }

    /**
     * 球队关注数量
     */
    public Builder teamFollowCount(Integer teamFollowCount) {
      this.teamFollowCount = teamFollowCount;
      return this;
    }

    /**
     * 球队消耗积分
     */
    public Builder teamMallScore(Float teamMallScore) {
      this.teamMallScore = teamMallScore;
      return this;
    }

    /**
     * 球队兑换商品
     */
    public Builder teamMallRedempt(Integer teamMallRedempt) {
      this.teamMallRedempt = teamMallRedempt;
      return this;
    }

    /**
     * 个人消耗积分
     */
    public Builder personalScore(Float personalScore) {
      this.personalScore = personalScore;
      return this;
    }

    /**
     * 个人兑换商品
     */
    public Builder personalRedempt(Integer personalRedempt) {
      this.personalRedempt = personalRedempt;
      return this;
    }

    /**
     * 安卓注册用户数统计
     */
    public Builder registerAndroidCount(Integer registerAndroidCount) {
      this.registerAndroidCount = registerAndroidCount;
      return this;
    }

    /**
     * 苹果注册用户数统计
     */
    public Builder registerIosCount(Integer registerIosCount) {
      this.registerIosCount = registerIosCount;
      return this;
    }

    /**
     * Sets field 14; passing null leaves the field out of the encoded output.
     */
    public Builder registerMiniProCampainCount(Integer registerMiniProCampainCount) {
      this.registerMiniProCampainCount = registerMiniProCampainCount;
      return this;
    }

    /**
     * 小程序注册赛事数量
     */
    public Builder registerMiniProLeagueCount(Integer registerMiniProLeagueCount) {
      this.registerMiniProLeagueCount = registerMiniProLeagueCount;
      return this;
    }

    /**
     * Each call produces a new immutable message from the builder's current values; the builder
     * can be changed and built again afterwards.
     */
    @Override
    public PBStatistic build() {
      // super.buildUnknownFields() collects the bytes added through addUnknownField or
      // addUnknownFields, or returns an empty ByteString when none were added.
      return new PBStatistic(date, registerUserCount, registerTeamMemberCount, teamCount, leagueCount, fightSucCount, teamFollowCount, teamMallScore, teamMallRedempt, personalScore, personalRedempt, registerAndroidCount, registerIosCount, registerMiniProCampainCount, registerMiniProLeagueCount, super.buildUnknownFields());
    }
  }
}
