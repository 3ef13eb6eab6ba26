/*
 * Holds one record with ids, a nested PBTeam, a PBFightApplyStatus value, dates and two text
 * fields as an immutable Wire protobuf message, and carries bytes for tags it does not know as
 * unknown fields. Instances come from the constructors or from Builder, and newBuilder turns a
 * message back into a Builder for editing. The nested ADAPTER converts between messages and
 * protobuf bytes: encodedSize and encode walk the fields in tag order and then append the
 * unknown-field bytes, while decode reads tags until the message ends and fills a Builder. Any
 * field may be null, which means absent, and equals, hashCode and toString all allow for that.
 */
package com.braviro.as.protos.fight;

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

public final class PBFightApply extends Message<PBFightApply, PBFightApply.Builder> {
  /**
   * Each instance passes this adapter to its superclass, so encoding or decoding any PBFightApply
   * goes through ProtoAdapter_PBFightApply.
   */
  public static final ProtoAdapter<PBFightApply> ADAPTER = new ProtoAdapter_PBFightApply();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_APPLYID = 0L;

  public static final Long DEFAULT_FIGHTID = 0L;

  public static final Integer DEFAULT_FIGHTTEAMID = 0;

  /**
   * decode does not apply this default: if tag 5 is absent, status stays null.
   */
  public static final PBFightApplyStatus DEFAULT_STATUS = PBFightApplyStatus.FIGHT_APPLY_REVIEWING;

  public static final Long DEFAULT_APPLYDATE = 0L;

  public static final String DEFAULT_APPLYINFO = "";

  public static final Integer DEFAULT_REVIEWUSERID = 0;

  public static final Long DEFAULT_REVIEWDATE = 0L;

  public static final String DEFAULT_REVIEWCOMMENTS = "";

  /**
   * 申请记录id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 1
  )
  public final Long applyId;

  /**
   * 申请的赛事id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
  )
  public final Long fightId;

  /**
   * 报名队伍id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer fightTeamId;

  /**
   * 队伍
   */
  @WireField(
      adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER",
      tag = 4
  )
  public final PBTeam team;

  /**
   * 申请记录 状态
   */
  @WireField(
      adapter = "com.braviro.as.protos.fight.PBFightApplyStatus#ADAPTER",
      tag = 5
  )
  public final PBFightApplyStatus status;

  /**
   * 申请时间
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 6
  )
  public final Long applyDate;

  /**
   * 申请信息
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
  )
  public final String applyInfo;

  /**
   * 审核用户id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 8
  )
  public final Integer reviewUserId;

  /**
   * 审核时间
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 9
  )
  public final Long reviewDate;

  /**
   * 审核意见
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 10
  )
  public final String reviewComments;

  public PBFightApply(Long applyId, Long fightId, Integer fightTeamId, PBTeam team, PBFightApplyStatus status, Long applyDate, String applyInfo, Integer reviewUserId, Long reviewDate, String reviewComments) {
    // Builds the message with ByteString.EMPTY as its unknown-field bytes.
    this(applyId, fightId, fightTeamId, team, status, applyDate, applyInfo, reviewUserId, reviewDate, reviewComments, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given with no null check. Keeping unknownFields lets the message write
   * tags this class does not know back out unchanged.
   */
  public PBFightApply(Long applyId, Long fightId, Integer fightTeamId, PBTeam team, PBFightApplyStatus status, Long applyDate, String applyInfo, Integer reviewUserId, Long reviewDate, String reviewComments, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.applyId = applyId;
    this.fightId = fightId;
    this.fightTeamId = fightTeamId;
    this.team = team;
    this.status = status;
    this.applyDate = applyDate;
    this.applyInfo = applyInfo;
    this.reviewUserId = reviewUserId;
    this.reviewDate = reviewDate;
    this.reviewComments = reviewComments;
  }

  @Override
  public PBFightApply.Builder newBuilder() {
    // Assigns each field reference to the new Builder, so building again without changes gives a
    // message equal to this one.
    Builder builder = new Builder();
    builder.applyId = applyId;
    builder.fightId = fightId;
    builder.fightTeamId = fightTeamId;
    builder.team = team;
    builder.status = status;
    builder.applyDate = applyDate;
    builder.applyInfo = applyInfo;
    builder.reviewUserId = reviewUserId;
    builder.reviewDate = reviewDate;
    builder.reviewComments = reviewComments;
    // Without this step, a message edited through the Builder would lose the unknown tags it was
    // decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFightApply)) return false;
    PBFightApply o = (PBFightApply) other;
    // Unknown bytes are compared as well as the named fields. Internal.equals treats two nulls as
    // equal, so an unset applyId matches another unset applyId but does not match applyId 0.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(applyId, o.applyId)
        && Internal.equals(fightId, o.fightId)
        && Internal.equals(fightTeamId, o.fightTeamId)
        && Internal.equals(team, o.team)
        && Internal.equals(status, o.status)
        && Internal.equals(applyDate, o.applyDate)
        && Internal.equals(applyInfo, o.applyInfo)
        && Internal.equals(reviewUserId, o.reviewUserId)
        && Internal.equals(reviewDate, o.reviewDate)
        && Internal.equals(reviewComments, o.reviewComments);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field starts at 0 and 0 means not yet computed; the message is
    // immutable, so a cached value stays valid. If the computed result is itself 0, it is computed
    // again on each call and gives the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, or 0 for null;
      // with running value r and applyId 5, the result is r*37 + 5.
      result = result * 37 + (applyId != null ? applyId.hashCode() : 0);
      result = result * 37 + (fightId != null ? fightId.hashCode() : 0);
      result = result * 37 + (fightTeamId != null ? fightTeamId.hashCode() : 0);
      result = result * 37 + (team != null ? team.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (applyDate != null ? applyDate.hashCode() : 0);
      result = result * 37 + (applyInfo != null ? applyInfo.hashCode() : 0);
      result = result * 37 + (reviewUserId != null ? reviewUserId.hashCode() : 0);
      result = result * 37 + (reviewDate != null ? reviewDate.hashCode() : 0);
      result = result * 37 + (reviewComments != null ? reviewComments.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each non-null field appends ", name=value", so the text always starts with a separator that
    // is removed at the end.
    if (applyId != null) builder.append(", applyId=").append(applyId);
    if (fightId != null) builder.append(", fightId=").append(fightId);
    if (fightTeamId != null) builder.append(", fightTeamId=").append(fightTeamId);
    if (team != null) builder.append(", team=").append(team);
    if (status != null) builder.append(", status=").append(status);
    if (applyDate != null) builder.append(", applyDate=").append(applyDate);
    if (applyInfo != null) builder.append(", applyInfo=").append(applyInfo);
    if (reviewUserId != null) builder.append(", reviewUserId=").append(reviewUserId);
    if (reviewDate != null) builder.append(", reviewDate=").append(reviewDate);
    if (reviewComments != null) builder.append(", reviewComments=").append(reviewComments);
    // Replaces the leading ", " with the prefix. With only applyId=7 set, ", applyId=7" becomes
    // "PBFightApply{applyId=7}". With every field null the buffer is empty, replace clamps its end
    // index, and the result is "PBFightApply{}".
    return builder.replace(0, 2, "PBFightApply{").append('}').toString();
  }

  /**
   * A mutable counterpart whose fields can be set directly or through the chained setters. No
   * validation runs, so build accepts any mix of nulls.
   */
  public static final class Builder extends Message.Builder<PBFightApply, Builder> {
    public Long applyId;

    public Long fightId;

    public Integer fightTeamId;

    public PBTeam team;

    public PBFightApplyStatus status;

    public Long applyDate;

    public String applyInfo;

    public Integer reviewUserId;

    public Long reviewDate;

    public String reviewComments;

    public Builder() {
    }

    public Builder applyId(Long applyId) {
      this.applyId = applyId;
      return this;
    }

    public Builder fightId(Long fightId) {
      this.fightId = fightId;
      return this;
    }

    public Builder fightTeamId(Integer fightTeamId) {
      this.fightTeamId = fightTeamId;
      return this;
    }

    public Builder team(PBTeam team) {
      this.team = team;
      return this;
    }

    public Builder status(PBFightApplyStatus status) {
      this.status = status;
      return this;
    }

    public Builder applyDate(Long applyDate) {
      this.applyDate = applyDate;
      return this;
    }

    public Builder applyInfo(String applyInfo) {
      this.applyInfo = applyInfo;
      return this;
    }

    public Builder reviewUserId(Integer reviewUserId) {
      this.reviewUserId = reviewUserId;
      return this;
    }

    public Builder reviewDate(Long reviewDate) {
      this.reviewDate = reviewDate;
      return this;
    }

    public Builder reviewComments(String reviewComments) {
      this.reviewComments = reviewComments;
      return this;
    }

    @Override
    public PBFightApply build() {
      // buildUnknownFields returns the bytes collected through addUnknownField or
      // addUnknownFields, including enum numbers decode could not map.
      return new PBFightApply(applyId, fightId, fightTeamId, team, status, applyDate, applyInfo, reviewUserId, reviewDate, reviewComments, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFightApply extends ProtoAdapter<PBFightApply> {
    public ProtoAdapter_PBFightApply() {
      // LENGTH_DELIMITED because the message is written as length-prefixed bytes when it is nested
      // inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, PBFightApply.class);
    }

    @Override
    public int encodedSize(PBFightApply value) {
      // Must equal the byte count that encode writes. encodedSizeWithTag gives 0 for a null value,
      // which matches encode skipping null fields, so a change to one method needs the same change
      // in the other.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.applyId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.fightId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.fightTeamId)
          + PBTeam.ADAPTER.encodedSizeWithTag(4, value.team)
          + PBFightApplyStatus.ADAPTER.encodedSizeWithTag(5, value.status)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.applyDate)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.applyInfo)
          + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.reviewUserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.reviewDate)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.reviewComments)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFightApply value) throws IOException {
      // Writes the fields in ascending tag order, leaves out null ones, and then copies the
      // unknown-field bytes verbatim.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.applyId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.fightId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.fightTeamId);
      PBTeam.ADAPTER.encodeWithTag(writer, 4, value.team);
      PBFightApplyStatus.ADAPTER.encodeWithTag(writer, 5, value.status);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.applyDate);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.applyInfo);
      ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.reviewUserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.reviewDate);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.reviewComments);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFightApply decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end and must be handed back to endMessage once
      // the loop finishes.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag repeats, the later value wins
      // because each setter overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.applyId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.fightId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.fightTeamId(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.team(PBTeam.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              // An enum number that PBFightApplyStatus does not define raises
              // EnumConstantNotFoundException instead of returning a value.
              builder.status(PBFightApplyStatus.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // Stores the raw number as a VARINT unknown field under tag 5. status then stays
              // null, but re-encoding writes the original number back out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.applyDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.applyInfo(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.reviewUserId(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.reviewDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 10: builder.reviewComments(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For any tag not listed above, reads the wire type, decodes the raw value with the
            // matching adapter, and keeps it so it is not lost.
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
    public PBFightApply redact(PBFightApply value) {
      Builder builder = value.newBuilder();
      // Redacts the nested team through its own adapter and drops the unknown bytes. The scalar
      // fields of this message are not changed.
      if (builder.team != null) builder.team = PBTeam.ADAPTER.redact(builder.team);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
