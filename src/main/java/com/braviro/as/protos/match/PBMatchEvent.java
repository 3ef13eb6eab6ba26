/*
 * Holds one match event as an immutable Wire protobuf message and converts it to and from the
 * protobuf wire format. Instances come either from the Builder, whose build() hands every field
 * plus the collected unknown fields to the full constructor, or from the nested adapter's
 * decode(), which fills a Builder tag by tag. The adapter's encodedSize() and encode() walk the
 * same tag and adapter pairs as the field annotations. A change to a tag or field type must
 * therefore be made in the annotation, the size method, the write method and the decode switch
 * together. Unknown tags and unrecognised enum numbers survive a decode and re-encode as unknown
 * fields.
 */
package com.braviro.as.protos.match;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBMatchEvent extends Message<PBMatchEvent, PBMatchEvent.Builder> {
  /**
   * The single codec for this message, handed to the superclass in the constructor; other messages
   * that embed a PBMatchEvent go through it, the way tags 5 and 6 here go through
   * PBUserMatch.ADAPTER.
   */
  public static final ProtoAdapter<PBMatchEvent> ADAPTER = new ProtoAdapter_PBMatchEvent();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class assigns these defaults: an unset field stays null in the message, is
   * skipped by encoding, toString and hashing, and only code reading a field can fall back to the
   * matching constant.
   */
  public static final Long DEFAULT_EVENTID = 0L;

  public static final Long DEFAULT_MATCHID = 0L;

  public static final PBMatchSide DEFAULT_SIDE = PBMatchSide.MATCH_HOME_SIDE;

  public static final Integer DEFAULT_TEAMID = 0;

  public static final PBMatchEventType DEFAULT_TYPE = PBMatchEventType.MATCH_EVENT_GOAL;

  public static final Integer DEFAULT_MATCHMINUTES = 0;

  public static final Integer DEFAULT_HOMESCORE = 0;

  public static final Integer DEFAULT_AWAYSCORE = 0;

  public static final Boolean DEFAULT_ISPENALTY = false;

  public static final Boolean DEFAULT_ISOWNGOAL = false;

  public static final Boolean DEFAULT_ISTWOYELLOW = false;

  public static final Long DEFAULT_CREATEDATE = 0L;

  public static final PBMatchEventRecordType DEFAULT_RECORDTYPE = PBMatchEventRecordType.USER_RECORD;

  public static final PBMatchRecordStage DEFAULT_RECORDSTAGE = PBMatchRecordStage.MRDS_RECORD_DONE;

  /**
   * 比赛事件ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 1
  )
  public final Long eventId;

  /**
   * 比赛Id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
  )
  public final Long matchId;

  /**
   * 比赛球队方向 home away
   */
  @WireField(
      adapter = "com.braviro.as.protos.match.PBMatchSide#ADAPTER",
      tag = 3
  )
  public final PBMatchSide side;

  /**
   * 球队Id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer teamId;

  /**
   * 用户比赛信息
   */
  @WireField(
      adapter = "com.braviro.as.protos.match.PBUserMatch#ADAPTER",
      tag = 5
  )
  public final PBUserMatch userMatch;

  /**
   * 关联用户比赛信息
   */
  @WireField(
      adapter = "com.braviro.as.protos.match.PBUserMatch#ADAPTER",
      tag = 6
  )
  public final PBUserMatch relateUserMatch;

  /**
   * 事件类型
   */
  @WireField(
      adapter = "com.braviro.as.protos.match.PBMatchEventType#ADAPTER",
      tag = 7
  )
  public final PBMatchEventType type;

  /**
   * 发生时间
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 8
  )
  public final Integer matchMinutes;

  /**
   * 主队比分
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 9
  )
  public final Integer homeScore;

  /**
   * 客队比分
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 10
  )
  public final Integer awayScore;

  /**
   * 是否点球进球
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 11
  )
  public final Boolean isPenalty;

  /**
   * 是否乌龙球
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 12
  )
  public final Boolean isOwnGoal;

  /**
   * 是否两黄变一红
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 13
  )
  public final Boolean isTwoYellow;

  /**
   * 创建时间
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 20
  )
  public final Long createDate;

  /**
   * 事件来源
   */
  @WireField(
      adapter = "com.braviro.as.protos.match.PBMatchEventRecordType#ADAPTER",
      tag = 21
  )
  public final PBMatchEventRecordType recordType;

  /**
   * 录入状态
   */
  @WireField(
      adapter = "com.braviro.as.protos.match.PBMatchRecordStage#ADAPTER",
      tag = 115
  )
  public final PBMatchRecordStage recordStage;

  /**
   * Convenience form for building a message with no unknown fields; it delegates with
   * ByteString.EMPTY.
   */
  public PBMatchEvent(Long eventId, Long matchId, PBMatchSide side, Integer teamId,
      PBUserMatch userMatch, PBUserMatch relateUserMatch, PBMatchEventType type,
      Integer matchMinutes, Integer homeScore, Integer awayScore, Boolean isPenalty,
      Boolean isOwnGoal, Boolean isTwoYellow, Long createDate, PBMatchEventRecordType recordType,
      PBMatchRecordStage recordStage) {
    this(eventId, matchId, side, teamId, userMatch, relateUserMatch, type, matchMinutes, homeScore, awayScore, isPenalty, isOwnGoal, isTwoYellow, createDate, recordType, recordStage, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build() and, through it, by decode(); every argument is
   * stored as given, with no null checks or defaulting, so null is how a field is marked absent.
   */
  public PBMatchEvent(Long eventId, Long matchId, PBMatchSide side, Integer teamId,
      PBUserMatch userMatch, PBUserMatch relateUserMatch, PBMatchEventType type,
      Integer matchMinutes, Integer homeScore, Integer awayScore, Boolean isPenalty,
      Boolean isOwnGoal, Boolean isTwoYellow, Long createDate, PBMatchEventRecordType recordType,
      PBMatchRecordStage recordStage, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes; unknownFields() returns those bytes
    // to equals, hashCode, newBuilder and the adapter.
    super(ADAPTER, unknownFields);
    this.eventId = eventId;
    this.matchId = matchId;
    this.side = side;
    this.teamId = teamId;
    this.userMatch = userMatch;
    this.relateUserMatch = relateUserMatch;
    this.type = type;
    this.matchMinutes = matchMinutes;
    this.homeScore = homeScore;
    this.awayScore = awayScore;
    this.isPenalty = isPenalty;
    this.isOwnGoal = isOwnGoal;
    this.isTwoYellow = isTwoYellow;
    this.createDate = createDate;
    this.recordType = recordType;
    this.recordStage = recordStage;
  }

  @Override
  public Builder newBuilder() {
    // Copies field by field, so the builder holds the same PBUserMatch instances as this message;
    // rebuilding after changing one field leaves the others identical.
    Builder builder = new Builder();
    builder.eventId = eventId;
    builder.matchId = matchId;
    builder.side = side;
    builder.teamId = teamId;
    builder.userMatch = userMatch;
    builder.relateUserMatch = relateUserMatch;
    builder.type = type;
    builder.matchMinutes = matchMinutes;
    builder.homeScore = homeScore;
    builder.awayScore = awayScore;
    builder.isPenalty = isPenalty;
    builder.isOwnGoal = isOwnGoal;
    builder.isTwoYellow = isTwoYellow;
    builder.createDate = createDate;
    builder.recordType = recordType;
    builder.recordStage = recordStage;
    // Carries unknown fields over; without this, a decode, newBuilder and build sequence would
    // drop data that decode had preserved.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchEvent)) return false;
    PBMatchEvent o = (PBMatchEvent) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(eventId, o.eventId)
        && Internal.equals(matchId, o.matchId)
        && Internal.equals(side, o.side)
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(userMatch, o.userMatch)
        && Internal.equals(relateUserMatch, o.relateUserMatch)
        && Internal.equals(type, o.type)
        && Internal.equals(matchMinutes, o.matchMinutes)
        && Internal.equals(homeScore, o.homeScore)
        && Internal.equals(awayScore, o.awayScore)
        && Internal.equals(isPenalty, o.isPenalty)
        && Internal.equals(isOwnGoal, o.isOwnGoal)
        && Internal.equals(isTwoYellow, o.isTwoYellow)
        && Internal.equals(createDate, o.createDate)
        && Internal.equals(recordType, o.recordType)
        && Internal.equals(recordStage, o.recordStage);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and zero means not yet computed, so a
    // message whose real hash is zero recomputes on every call; caching holds because every field
    // is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds one field's hash, with null counting
      // as 0; for example, a running value of 2 and eventId 5L (whose Long hash is 5) give 2 * 37
      // + 5 = 79.
      result = result * 37 + (eventId != null ? eventId.hashCode() : 0);
      result = result * 37 + (matchId != null ? matchId.hashCode() : 0);
      result = result * 37 + (side != null ? side.hashCode() : 0);
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (userMatch != null ? userMatch.hashCode() : 0);
      result = result * 37 + (relateUserMatch != null ? relateUserMatch.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (matchMinutes != null ? matchMinutes.hashCode() : 0);
      result = result * 37 + (homeScore != null ? homeScore.hashCode() : 0);
      result = result * 37 + (awayScore != null ? awayScore.hashCode() : 0);
      result = result * 37 + (isPenalty != null ? isPenalty.hashCode() : 0);
      result = result * 37 + (isOwnGoal != null ? isOwnGoal.hashCode() : 0);
      result = result * 37 + (isTwoYellow != null ? isTwoYellow.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      result = result * 37 + (recordType != null ? recordType.hashCode() : 0);
      result = result * 37 + (recordStage != null ? recordStage.hashCode() : 0);
      // Stored only after all sixteen fields are folded in, so the cache never holds a partial
      // value.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " and absent fields are omitted.
    StringBuilder builder = new StringBuilder();
    if (eventId != null) builder.append(", eventId=").append(eventId);
    if (matchId != null) builder.append(", matchId=").append(matchId);
    if (side != null) builder.append(", side=").append(side);
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (userMatch != null) builder.append(", userMatch=").append(userMatch);
    if (relateUserMatch != null) builder.append(", relateUserMatch=").append(relateUserMatch);
    if (type != null) builder.append(", type=").append(type);
    if (matchMinutes != null) builder.append(", matchMinutes=").append(matchMinutes);
    if (homeScore != null) builder.append(", homeScore=").append(homeScore);
    if (awayScore != null) builder.append(", awayScore=").append(awayScore);
    if (isPenalty != null) builder.append(", isPenalty=").append(isPenalty);
    if (isOwnGoal != null) builder.append(", isOwnGoal=").append(isOwnGoal);
    if (isTwoYellow != null) builder.append(", isTwoYellow=").append(isTwoYellow);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    if (recordType != null) builder.append(", recordType=").append(recordType);
    if (recordStage != null) builder.append(", recordStage=").append(recordStage);
    // Replaces the first separator with the type name; with only matchId 7 set, ", matchId=7"
    // becomes "PBMatchEvent{matchId=7}". With nothing set the buffer is empty,
    // StringBuilder.replace clamps the end index, and the result is "PBMatchEvent{}".
    return builder.replace(0, 2, "PBMatchEvent{").append('}').toString();
  }

  /**
   * Mutable staging object; its fields are public so the adapter's redact() can read and overwrite
   * them directly without the setters.
   */
  public static final class Builder extends Message.Builder<PBMatchEvent, Builder> {
    public Long eventId;

    public Long matchId;

    public PBMatchSide side;

    public Integer teamId;

    public PBUserMatch userMatch;

    public PBUserMatch relateUserMatch;

    public PBMatchEventType type;

    public Integer matchMinutes;

    public Integer homeScore;

    public Integer awayScore;

    public Boolean isPenalty;

    public Boolean isOwnGoal;

    public Boolean isTwoYellow;

    public Long createDate;

    public PBMatchEventRecordType recordType;

    public PBMatchRecordStage recordStage;

    public Builder() {
    }

    /**
     * 比赛事件ID
     */
    public Builder eventId(Long eventId) {
      // Setters assign without validation and return the builder for chaining; passing null clears
      // the field.
      this.eventId = eventId;
      return this;
    }

    /**
     * 比赛Id
     */
    public Builder matchId(Long matchId) {
      this.matchId = matchId;
      return this;
    }

    /**
     * 比赛球队方向 home away
     */
    public Builder side(PBMatchSide side) {
      this.side = side;
      return this;
    }

    /**
     * 球队Id
     */
    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    /**
     * 用户比赛信息
     */
    public Builder userMatch(PBUserMatch userMatch) {
      this.userMatch = userMatch;
      return this;
    }

    /**
     * 关联用户比赛信息
     */
    public Builder relateUserMatch(PBUserMatch relateUserMatch) {
      this.relateUserMatch = relateUserMatch;
      return this;
    }

    /**
     * 事件类型
     */
    public Builder type(PBMatchEventType type) {
      this.type = type;
      return this;
    }

    /**
     * 发生时间
     */
    public Builder matchMinutes(Integer matchMinutes) {
      this.matchMinutes = matchMinutes;
      return this;
    }

    /**
     * 主队比分
     */
    public Builder homeScore(Integer homeScore) {
      this.homeScore = homeScore;
      return this;
    }

    /**
     * 客队比分
     */
    public Builder awayScore(Integer awayScore) {
      this.awayScore = awayScore;
      return this;
    }

    /**
     * 是否点球进球
     */
    public Builder isPenalty(Boolean isPenalty) {
      this.isPenalty = isPenalty;
      return this;
    }

    /**
     * 是否乌龙球
     */
    public Builder isOwnGoal(Boolean isOwnGoal) {
      this.isOwnGoal = isOwnGoal;
      return this;
    }

    /**
     * 是否两黄变一红
     */
    public Builder isTwoYellow(Boolean isTwoYellow) {
      this.isTwoYellow = isTwoYellow;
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
     * 事件来源
     */
    public Builder recordType(PBMatchEventRecordType recordType) {
      this.recordType = recordType;
      return this;
    }

    /**
     * 录入状态
     */
    public Builder recordStage(PBMatchRecordStage recordStage) {
      this.recordStage = recordStage;
      return this;
    }

    @Override
    public PBMatchEvent build() {
      // Builds from the values present at call time; the builder stays usable, so a later build()
      // reflects any setter calls made in between.
      return new PBMatchEvent(eventId, matchId, side, teamId, userMatch, relateUserMatch, type, matchMinutes, homeScore, awayScore, isPenalty, isOwnGoal, isTwoYellow, createDate, recordType, recordStage, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBMatchEvent extends ProtoAdapter<PBMatchEvent> {
    public ProtoAdapter_PBMatchEvent() {
      // LENGTH_DELIMITED because a PBMatchEvent embedded in another message is written as a byte
      // length followed by its encoded fields.
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchEvent.class);
    }

    @Override
    public int encodedSize(PBMatchEvent value) {
      // Each encodedSizeWithTag returns 0 for a null value, so absent fields cost nothing. The sum
      // has to match encode() byte for byte, because the writer relies on it for the length prefix
      // when this message is embedded. Tags 1 to 13 use a one-byte key, while tags 20, 21 and 115
      // need two; for example, 115 shifted left by three bits is 920, which takes two varint
      // bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.eventId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.matchId)
          + PBMatchSide.ADAPTER.encodedSizeWithTag(3, value.side)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.teamId)
          + PBUserMatch.ADAPTER.encodedSizeWithTag(5, value.userMatch)
          + PBUserMatch.ADAPTER.encodedSizeWithTag(6, value.relateUserMatch)
          + PBMatchEventType.ADAPTER.encodedSizeWithTag(7, value.type)
          + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.matchMinutes)
          + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.homeScore)
          + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.awayScore)
          + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.isPenalty)
          + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.isOwnGoal)
          + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.isTwoYellow)
          + ProtoAdapter.UINT64.encodedSizeWithTag(20, value.createDate)
          + PBMatchEventRecordType.ADAPTER.encodedSizeWithTag(21, value.recordType)
          + PBMatchRecordStage.ADAPTER.encodedSizeWithTag(115, value.recordStage)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchEvent value) throws IOException {
      // Fields are written in ascending tag order, and encodeWithTag writes nothing for a null
      // value.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.eventId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.matchId);
      PBMatchSide.ADAPTER.encodeWithTag(writer, 3, value.side);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.teamId);
      PBUserMatch.ADAPTER.encodeWithTag(writer, 5, value.userMatch);
      PBUserMatch.ADAPTER.encodeWithTag(writer, 6, value.relateUserMatch);
      PBMatchEventType.ADAPTER.encodeWithTag(writer, 7, value.type);
      ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.matchMinutes);
      ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.homeScore);
      ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.awayScore);
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.isPenalty);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.isOwnGoal);
      ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.isTwoYellow);
      ProtoAdapter.UINT64.encodeWithTag(writer, 20, value.createDate);
      PBMatchEventRecordType.ADAPTER.encodeWithTag(writer, 21, value.recordType);
      PBMatchRecordStage.ADAPTER.encodeWithTag(writer, 115, value.recordStage);
      // Unknown fields go last as raw bytes, so after a round trip they follow all known fields
      // even if they sat between them in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchEvent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage once every field has been read;
      // that pairing bounds the reader to this message's bytes when it is nested.
      long token = reader.beginMessage();
      // nextTag() returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT64 values are held in a signed Long, so an unsigned value above Long.MAX_VALUE
          // reads back as a negative number.
          case 1: builder.eventId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.matchId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: {
            try {
              builder.side(PBMatchSide.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number this build does not know is kept as a varint unknown field, so
              // re-encoding writes it back. The side field keeps whatever it held before, which is
              // null unless an earlier occurrence of tag 3 set it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // UINT32 values share the signed-range caveat: anything above Integer.MAX_VALUE comes
          // out negative in the Integer field.
          case 4: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          // The nested message is read by its own adapter; if tag 5 appears twice, the later value
          // replaces the earlier one rather than merging with it.
          case 5: builder.userMatch(PBUserMatch.ADAPTER.decode(reader)); break;
          case 6: builder.relateUserMatch(PBUserMatch.ADAPTER.decode(reader)); break;
          case 7: {
            try {
              builder.type(PBMatchEventType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same unknown-number handling as for side, applied to the event type at tag 7.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.matchMinutes(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.homeScore(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.awayScore(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.isPenalty(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.isOwnGoal(ProtoAdapter.BOOL.decode(reader)); break;
          case 13: builder.isTwoYellow(ProtoAdapter.BOOL.decode(reader)); break;
          case 20: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 21: {
            try {
              builder.recordType(PBMatchEventRecordType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same handling for tag 21, so an unrecognised record source is preserved as an
              // unknown varint field.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 115: {
            try {
              builder.recordStage(PBMatchRecordStage.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same handling for tag 115; the key is still the original tag, so the value is
              // written back under 115.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // For any other tag the wire encoding is peeked and the raw value decoded, which both
            // advances the reader past the field and keeps its bytes with their tag and encoding
            // for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fields never seen in the input stay null in the built message.
      return builder.build();
    }

    @Override
    public PBMatchEvent redact(PBMatchEvent value) {
      // The copy keeps every scalar and enum field as it is, since none of this message's
      // annotations mark a field as redacted; only the nested PBUserMatch messages go through
      // their own adapter's redact().
      Builder builder = value.newBuilder();
      if (builder.userMatch != null) builder.userMatch = PBUserMatch.ADAPTER.redact(builder.userMatch);
      if (builder.relateUserMatch != null) builder.relateUserMatch = PBUserMatch.ADAPTER.redact(builder.relateUserMatch);
      // Unknown fields are dropped because their contents cannot be inspected, so a redacted
      // message always re-encodes with known fields only.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
