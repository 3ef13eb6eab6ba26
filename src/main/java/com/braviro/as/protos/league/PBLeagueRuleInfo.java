/*
 * Carries a league's rule settings as an immutable protobuf message on the Wire runtime:
 * player-count bounds, a per-match substitution limit, how lineup additions work, the knockout
 * format and an ordered list of score-sorting rules. Instances come from the Builder or from the
 * nested adapter's decode, which fills a Builder tag by tag. encode and encodedSize walk the same
 * fields in tag order and must stay in step. Bytes for unrecognised tags or enum numbers are kept
 * as unknown fields and written back out after the known ones.
 */
package com.braviro.as.protos.league;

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
 * 联赛规则信息
 */
public final class PBLeagueRuleInfo extends Message<PBLeagueRuleInfo, PBLeagueRuleInfo.Builder> {
  /**
   * Shared codec for this message; every instance hands it to Message in the constructor, and
   * other messages reach it by the name ADAPTER.
   */
  public static final ProtoAdapter<PBLeagueRuleInfo> ADAPTER = new ProtoAdapter_PBLeagueRuleInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Declared default values for the fields; decode leaves an absent field null rather than storing
   * these, so a reader wanting the default has to substitute it.
   */
  public static final Integer DEFAULT_LEAGUEID = 0;

  public static final Integer DEFAULT_MAXPLAYERCOUNT = 0;

  public static final Integer DEFAULT_MINPLAYERCOUNT = 0;

  public static final Integer DEFAULT_CHANGEPLAYERLIMIT = 0;

  /**
   * Enum defaults name a constant of the enum type itself; the repeated scoreSortRule has no
   * default and is an empty list, not null, when absent.
   */
  public static final PBLeagueLineupAddType DEFAULT_LINEUPADD = PBLeagueLineupAddType.LEAGUE_NOT_ALLOW_LINEUP_ADD;

  public static final Integer DEFAULT_ONCEADDNUMBER = 0;

  public static final Long DEFAULT_LASTADDTIME = 0L;

  public static final PBLeagueKnockoutType DEFAULT_KNOCKOUTTYPE = PBLeagueKnockoutType.LEAGUE_KNOCKOUT_TYPE_STANDARD;

  /**
   * 联赛ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  /**
   * 最大阵型人数
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer maxPlayerCount;

  /**
   * 最小阵型人数
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer minPlayerCount;

  /**
   * 每场换人限制
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer changePlayerLimit;

  /**
   * 阵型增补限制
   */
  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.league.PBLeagueLineupAddType#ADAPTER"
  )
  public final PBLeagueLineupAddType lineupAdd;

  /**
   * 一次增补数量
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer onceAddNumber;

  /**
   * 最后一次增补时间
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long lastAddTime;

  /**
   * 淘汰赛规则
   */
  @WireField(
      tag = 8,
      adapter = "com.braviro.as.protos.league.PBLeagueKnockoutType#ADAPTER"
  )
  public final PBLeagueKnockoutType knockoutType;

  /**
   * 积分排序类型规则
   */
  @WireField(
      tag = 9,
      adapter = "com.braviro.as.protos.league.PBLeagueScoreRuleType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBLeagueScoreRuleType> scoreSortRule;

  /**
   * Convenience constructor for a message with nothing unrecognised, delegating with an empty
   * unknown-field buffer.
   */
  public PBLeagueRuleInfo(Integer leagueId, Integer maxPlayerCount, Integer minPlayerCount,
      Integer changePlayerLimit, PBLeagueLineupAddType lineupAdd, Integer onceAddNumber,
      Long lastAddTime, PBLeagueKnockoutType knockoutType,
      List<PBLeagueScoreRuleType> scoreSortRule) {
    this(leagueId, maxPlayerCount, minPlayerCount, changePlayerLimit, lineupAdd, onceAddNumber, lastAddTime, knockoutType, scoreSortRule, ByteString.EMPTY);
  }

  public PBLeagueRuleInfo(Integer leagueId, Integer maxPlayerCount, Integer minPlayerCount,
      Integer changePlayerLimit, PBLeagueLineupAddType lineupAdd, Integer onceAddNumber,
      Long lastAddTime, PBLeagueKnockoutType knockoutType,
      List<PBLeagueScoreRuleType> scoreSortRule, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.leagueId = leagueId;
    this.maxPlayerCount = maxPlayerCount;
    this.minPlayerCount = minPlayerCount;
    this.changePlayerLimit = changePlayerLimit;
    this.lineupAdd = lineupAdd;
    this.onceAddNumber = onceAddNumber;
    this.lastAddTime = lastAddTime;
    this.knockoutType = knockoutType;
    // The list is copied into an immutable list, so later changes to the caller's or a Builder's
    // list do not reach this message; equals, hashCode and toString call methods on it directly,
    // so it must not end up null.
    this.scoreSortRule = Internal.immutableCopyOf("scoreSortRule", scoreSortRule);
  }

  /**
   * Returns a Builder preloaded with every field and the unknown-field bytes, so a
   * modify-and-rebuild keeps data this code does not understand.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.leagueId = leagueId;
    builder.maxPlayerCount = maxPlayerCount;
    builder.minPlayerCount = minPlayerCount;
    builder.changePlayerLimit = changePlayerLimit;
    builder.lineupAdd = lineupAdd;
    builder.onceAddNumber = onceAddNumber;
    builder.lastAddTime = lastAddTime;
    builder.knockoutType = knockoutType;
    // A fresh copy, so adding to the builder's list leaves this message's list unchanged.
    builder.scoreSortRule = Internal.copyOf("scoreSortRule", scoreSortRule);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueRuleInfo)) return false;
    PBLeagueRuleInfo o = (PBLeagueRuleInfo) other;
    // Unknown bytes take part in equality, so two messages with the same known values but
    // different unrecognised bytes differ; Internal.equals handles null fields, and the lists must
    // match element by element in order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(maxPlayerCount, o.maxPlayerCount)
        && Internal.equals(minPlayerCount, o.minPlayerCount)
        && Internal.equals(changePlayerLimit, o.changePlayerLimit)
        && Internal.equals(lineupAdd, o.lineupAdd)
        && Internal.equals(onceAddNumber, o.onceAddNumber)
        && Internal.equals(lastAddTime, o.lastAddTime)
        && Internal.equals(knockoutType, o.knockoutType)
        && scoreSortRule.equals(o.scoreSortRule);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message; zero means not yet computed, so a hash
    // that really is zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 plus its hash, with null counting as 0; for an
      // unknown-field hash h, leagueId 5 gives h*37+5, and maxPlayerCount 10 then gives
      // (h*37+5)*37+10.
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (maxPlayerCount != null ? maxPlayerCount.hashCode() : 0);
      result = result * 37 + (minPlayerCount != null ? minPlayerCount.hashCode() : 0);
      result = result * 37 + (changePlayerLimit != null ? changePlayerLimit.hashCode() : 0);
      result = result * 37 + (lineupAdd != null ? lineupAdd.hashCode() : 0);
      result = result * 37 + (onceAddNumber != null ? onceAddNumber.hashCode() : 0);
      result = result * 37 + (lastAddTime != null ? lastAddTime.hashCode() : 0);
      result = result * 37 + (knockoutType != null ? knockoutType.hashCode() : 0);
      result = result * 37 + scoreSortRule.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading comma and space; null fields and an empty list
    // are left out, and unknown fields never appear.
    StringBuilder builder = new StringBuilder();
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (maxPlayerCount != null) builder.append(", maxPlayerCount=").append(maxPlayerCount);
    if (minPlayerCount != null) builder.append(", minPlayerCount=").append(minPlayerCount);
    if (changePlayerLimit != null) builder.append(", changePlayerLimit=").append(changePlayerLimit);
    if (lineupAdd != null) builder.append(", lineupAdd=").append(lineupAdd);
    if (onceAddNumber != null) builder.append(", onceAddNumber=").append(onceAddNumber);
    if (lastAddTime != null) builder.append(", lastAddTime=").append(lastAddTime);
    if (knockoutType != null) builder.append(", knockoutType=").append(knockoutType);
    if (!scoreSortRule.isEmpty()) builder.append(", scoreSortRule=").append(scoreSortRule);
    // replace(0, 2, ...) swaps the first leading ", " for the class name, so ", leagueId=7,
    // lineupAdd=LEAGUE_NOT_ALLOW_LINEUP_ADD" becomes "PBLeagueRuleInfo{leagueId=7,
    // lineupAdd=LEAGUE_NOT_ALLOW_LINEUP_ADD}"; with nothing set the buffer is empty and the result
    // is "PBLeagueRuleInfo{}".
    return builder.replace(0, 2, "PBLeagueRuleInfo{").append('}').toString();
  }

  static final class ProtoAdapter_PBLeagueRuleInfo extends ProtoAdapter<PBLeagueRuleInfo> {
    public ProtoAdapter_PBLeagueRuleInfo() {
      // Registers the message as length-delimited, the wire form it takes when nested inside
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueRuleInfo.class);
    }

    @Override
    public int encodedSize(PBLeagueRuleInfo value) {
      // Sums each field's tagged size plus the raw unknown bytes; null fields add nothing,
      // matching encode writing nothing for them, and the total must equal what encode writes
      // because it becomes the length prefix when this message is nested.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.maxPlayerCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.minPlayerCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.changePlayerLimit)
          + PBLeagueLineupAddType.ADAPTER.encodedSizeWithTag(5, value.lineupAdd)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.onceAddNumber)
          + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.lastAddTime)
          + PBLeagueKnockoutType.ADAPTER.encodedSizeWithTag(8, value.knockoutType)
          + PBLeagueScoreRuleType.ADAPTER.asRepeated().encodedSizeWithTag(9, value.scoreSortRule)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueRuleInfo value) throws IOException {
      // Fields go out in ascending tag order; a null value produces no bytes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.maxPlayerCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.minPlayerCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.changePlayerLimit);
      PBLeagueLineupAddType.ADAPTER.encodeWithTag(writer, 5, value.lineupAdd);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.onceAddNumber);
      ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.lastAddTime);
      PBLeagueKnockoutType.ADAPTER.encodeWithTag(writer, 8, value.knockoutType);
      // Each list element is written as its own tag-9 entry in list order, which is how the order
      // of the sort rules survives a round trip.
      PBLeagueScoreRuleType.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.scoreSortRule);
      // Unknown fields are appended verbatim after the known ones, so they survive re-encoding
      // even though their tags may then appear out of order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueRuleInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read and must pair, so every tag, known or not,
      // has to be consumed inside the loop.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a scalar tag seen twice overwrites the
      // earlier value, while tag 9 accumulates.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 values land in a Java Integer, so numbers above 2147483647 read back as
          // negative.
          case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.maxPlayerCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.minPlayerCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.changePlayerLimit(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: {
            try {
              builder.lineupAdd(PBLeagueLineupAddType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number this code does not know, say 42 on tag 5, is kept as a varint
              // unknown field instead of failing the decode, and encode writes it back out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.onceAddNumber(ProtoAdapter.UINT32.decode(reader)); break;
          // UINT64 lands in a Java Long, so values above Long.MAX_VALUE read back as negative.
          case 7: builder.lastAddTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 8: {
            try {
              builder.knockoutType(PBLeagueKnockoutType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: {
            try {
              // Each tag-9 entry appends one rule, so list order follows wire order; an unknown
              // rule number is left out of the list and kept only among the unknown fields.
              builder.scoreSortRule.add(PBLeagueScoreRuleType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognised tags are read in their own wire encoding and stored raw, so nothing is
            // lost.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBLeagueRuleInfo redact(PBLeagueRuleInfo value) {
      // Redaction only strips unknown fields here: no field is marked redacted and none is a
      // nested message to recurse into.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging object whose fields are public, so newBuilder and decode can set them directly
   * as well as through the setters.
   */
  public static final class Builder extends Message.Builder<PBLeagueRuleInfo, Builder> {
    public Integer leagueId;

    public Integer maxPlayerCount;

    public Integer minPlayerCount;

    public Integer changePlayerLimit;

    public PBLeagueLineupAddType lineupAdd;

    public Integer onceAddNumber;

    public Long lastAddTime;

    public PBLeagueKnockoutType knockoutType;

    public List<PBLeagueScoreRuleType> scoreSortRule;

    public Builder() {
      // Starts with an empty list so decode can append tag-9 entries without a null check.
      scoreSortRule = Internal.newMutableList();
    }

    /**
     * 联赛ID
     */
    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    /**
     * 最大阵型人数
     */
    public Builder maxPlayerCount(Integer maxPlayerCount) {
      this.maxPlayerCount = maxPlayerCount;
      return this;
    }

    /**
     * 最小阵型人数
     */
    public Builder minPlayerCount(Integer minPlayerCount) {
      this.minPlayerCount = minPlayerCount;
      return this;
    }

    /**
     * 每场换人限制
     */
    public Builder changePlayerLimit(Integer changePlayerLimit) {
      this.changePlayerLimit = changePlayerLimit;
      return this;
    }

    /**
     * 阵型增补限制
     */
    public Builder lineupAdd(PBLeagueLineupAddType lineupAdd) {
      this.lineupAdd = lineupAdd;
      return this;
    }

    /**
     * 一次增补数量
     */
    public Builder onceAddNumber(Integer onceAddNumber) {
      this.onceAddNumber = onceAddNumber;
      return this;
    }

    /**
     * 最后一次增补时间
     */
    public Builder lastAddTime(Long lastAddTime) {
      this.lastAddTime = lastAddTime;
      return this;
    }

    /**
     * 淘汰赛规则
     */
    public Builder knockoutType(PBLeagueKnockoutType knockoutType) {
      this.knockoutType = knockoutType;
      return this;
    }

    /**
     * 积分排序类型规则
     */
    public Builder scoreSortRule(List<PBLeagueScoreRuleType> scoreSortRule) {
      // Checks the elements for null, then keeps the caller's list itself rather than a copy, so
      // changes to it before build() still show up; build copies it into the message.
      Internal.checkElementsNotNull(scoreSortRule);
      this.scoreSortRule = scoreSortRule;
      return this;
    }

    @Override
    public PBLeagueRuleInfo build() {
      // buildUnknownFields gathers everything added through addUnknownField or addUnknownFields
      // into the bytes the new message carries.
      return new PBLeagueRuleInfo(leagueId, maxPlayerCount, minPlayerCount, changePlayerLimit, lineupAdd, onceAddNumber, lastAddTime, knockoutType, scoreSortRule, super.buildUnknownFields());
    }
  }
}
