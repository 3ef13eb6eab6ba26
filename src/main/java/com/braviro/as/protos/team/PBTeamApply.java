/*
 * Holds one team application as an immutable Wire protobuf message: an id, a type and a status
 * enum, the team, the applicant user, the reviewing admin, two dates, and free-text reason, review
 * comment and info. Instances come from Builder, or from ProtoAdapter_PBTeamApply.decode, which
 * fills a Builder tag by tag and then calls build. The adapter writes fields in tag order 1 to 11,
 * then any unknown-field bytes. Tags or enum numbers this code does not recognise are kept in
 * unknownFields, so a decode followed by an encode writes them back out.
 */
package com.braviro.as.protos.team;

import com.braviro.as.protos.user.PBUser;
import com.braviro.framework.protos.admin.PBAdmin;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBTeamApply extends Message<PBTeamApply, PBTeamApply.Builder> {
  /**
   * Every constructor passes this adapter to the Message superclass, and all encoding, decoding
   * and redaction of this type goes through it.
   */
  public static final ProtoAdapter<PBTeamApply> ADAPTER = new ProtoAdapter_PBTeamApply();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor build apply these DEFAULT_ constants: a field left unset stays
   * null, and null fields are skipped when encoding.
   */
  public static final Long DEFAULT_APPLYID = 0L;

  public static final PBTeamApplyType DEFAULT_TYPE = PBTeamApplyType.TAT_APPLY_STAR;

  public static final Long DEFAULT_APPLYDATE = 0L;

  public static final PBTeamApplyStatus DEFAULT_STATUS = PBTeamApplyStatus.TAS_REVIEWING;

  public static final String DEFAULT_REASON = "";

  public static final Long DEFAULT_REVIEWDATE = 0L;

  public static final String DEFAULT_REVIEWCOMMENT = "";

  public static final String DEFAULT_APPLYINFO = "";

  /**
   * This is an unsigned 64-bit value on the wire held in a signed Long, so wire values of 2^63 or
   * more read back as negative numbers; the bits still round-trip unchanged.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 1
  )
  public final Long applyId;

  /**
   * If decode meets a number that PBTeamApplyType does not define, this field stays null and the
   * raw number is kept in unknownFields instead.
   */
  @WireField(
      adapter = "com.braviro.as.protos.team.PBTeamApplyType#ADAPTER",
      tag = 2
  )
  public final PBTeamApplyType type;

  @WireField(
      adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER",
      tag = 3
  )
  public final PBTeam team;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String reason;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 5
  )
  public final Long applyDate;

  @WireField(
      adapter = "com.braviro.as.protos.team.PBTeamApplyStatus#ADAPTER",
      tag = 6
  )
  public final PBTeamApplyStatus status;

  @WireField(
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER",
      tag = 7
  )
  public final PBUser user;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 8
  )
  public final Long reviewDate;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 9
  )
  public final String reviewComment;

  @WireField(
      adapter = "com.braviro.framework.protos.admin.PBAdmin#ADAPTER",
      tag = 10
  )
  public final PBAdmin reviewAdmin;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 11
  )
  public final String applyInfo;

  /**
   * Builds a message with no unknown fields, by passing ByteString.EMPTY to the full constructor.
   */
  public PBTeamApply(Long applyId, PBTeamApplyType type, PBTeam team, String reason,
      Long applyDate, PBTeamApplyStatus status, PBUser user, Long reviewDate, String reviewComment,
      PBAdmin reviewAdmin, String applyInfo) {
    this(applyId, type, team, reason, applyDate, status, user, reviewDate, reviewComment, reviewAdmin, applyInfo, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, with no null checks and no defaults. The unknown bytes go to
   * the superclass, where unknownFields() later returns them.
   */
  public PBTeamApply(Long applyId, PBTeamApplyType type, PBTeam team, String reason,
      Long applyDate, PBTeamApplyStatus status, PBUser user, Long reviewDate, String reviewComment,
      PBAdmin reviewAdmin, String applyInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.applyId = applyId;
    this.type = type;
    this.team = team;
    this.reason = reason;
    this.applyDate = applyDate;
    this.status = status;
    this.user = user;
    this.reviewDate = reviewDate;
    this.reviewComment = reviewComment;
    this.reviewAdmin = reviewAdmin;
    this.applyInfo = applyInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.applyId = applyId;
    builder.type = type;
    builder.team = team;
    builder.reason = reason;
    builder.applyDate = applyDate;
    builder.status = status;
    builder.user = user;
    builder.reviewDate = reviewDate;
    builder.reviewComment = reviewComment;
    builder.reviewAdmin = reviewAdmin;
    builder.applyInfo = applyInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamApply)) return false;
    PBTeamApply o = (PBTeamApply) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(applyId, o.applyId)
        && Internal.equals(type, o.type)
        && Internal.equals(team, o.team)
        && Internal.equals(reason, o.reason)
        && Internal.equals(applyDate, o.applyDate)
        && Internal.equals(status, o.status)
        && Internal.equals(user, o.user)
        && Internal.equals(reviewDate, o.reviewDate)
        && Internal.equals(reviewComment, o.reviewComment)
        && Internal.equals(reviewAdmin, o.reviewAdmin)
        && Internal.equals(applyInfo, o.applyInfo);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really is 0 is recomputed on every call but stays correct. Each field is folded in
    // as result*37 plus its hash, and a null field counts as 0. For example, with unknown-bytes
    // hash h, applyId 5L and the other fields null, the result is (h*37+5) multiplied by 37 ten
    // more times.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (applyId != null ? applyId.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (team != null ? team.hashCode() : 0);
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      result = result * 37 + (applyDate != null ? applyDate.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (reviewDate != null ? reviewDate.hashCode() : 0);
      result = result * 37 + (reviewComment != null ? reviewComment.hashCode() : 0);
      result = result * 37 + (reviewAdmin != null ? reviewAdmin.hashCode() : 0);
      result = result * 37 + (applyInfo != null ? applyInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field is appended with a leading ", ". Null fields are omitted entirely.
    StringBuilder builder = new StringBuilder();
    if (applyId != null) builder.append(", applyId=").append(applyId);
    if (type != null) builder.append(", type=").append(type);
    if (team != null) builder.append(", team=").append(team);
    if (reason != null) builder.append(", reason=").append(reason);
    if (applyDate != null) builder.append(", applyDate=").append(applyDate);
    if (status != null) builder.append(", status=").append(status);
    if (user != null) builder.append(", user=").append(user);
    if (reviewDate != null) builder.append(", reviewDate=").append(reviewDate);
    if (reviewComment != null) builder.append(", reviewComment=").append(reviewComment);
    if (reviewAdmin != null) builder.append(", reviewAdmin=").append(reviewAdmin);
    if (applyInfo != null) builder.append(", applyInfo=").append(applyInfo);
    // This swaps the first ", " for the class name and brace. With only applyId=5 set, ",
    // applyId=5" becomes "PBTeamApply{applyId=5}". With nothing set, the buffer is empty, replace
    // clamps the end to length 0, and the result is "PBTeamApply{}".
    return builder.replace(0, 2, "PBTeamApply{").append('}').toString();
  }

  static final class ProtoAdapter_PBTeamApply extends ProtoAdapter<PBTeamApply> {
    public ProtoAdapter_PBTeamApply() {
      // LENGTH_DELIMITED means that when this message is nested inside another, it is written as a
      // length-prefixed byte block.
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamApply.class);
    }

    @Override
    public int encodedSize(PBTeamApply value) {
      // This sum must match exactly what encode writes, because it supplies the length prefix when
      // the message is nested. encodedSizeWithTag yields 0 for a null field, just as encodeWithTag
      // writes nothing for one, so any field added to encode must be added here too.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.applyId)
          + PBTeamApplyType.ADAPTER.encodedSizeWithTag(2, value.type)
          + PBTeam.ADAPTER.encodedSizeWithTag(3, value.team)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.reason)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.applyDate)
          + PBTeamApplyStatus.ADAPTER.encodedSizeWithTag(6, value.status)
          + PBUser.ADAPTER.encodedSizeWithTag(7, value.user)
          + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.reviewDate)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.reviewComment)
          + PBAdmin.ADAPTER.encodedSizeWithTag(10, value.reviewAdmin)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.applyInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamApply value) throws IOException {
      // Fields are written in ascending tag order, and each null field is skipped.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.applyId);
      PBTeamApplyType.ADAPTER.encodeWithTag(writer, 2, value.type);
      PBTeam.ADAPTER.encodeWithTag(writer, 3, value.team);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.reason);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.applyDate);
      PBTeamApplyStatus.ADAPTER.encodeWithTag(writer, 6, value.status);
      PBUser.ADAPTER.encodeWithTag(writer, 7, value.user);
      ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.reviewDate);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.reviewComment);
      PBAdmin.ADAPTER.encodeWithTag(writer, 10, value.reviewAdmin);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.applyInfo);
      // The unknown bytes are already tag-encoded, so they are copied raw after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamApply decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage once the loop finishes. nextTag
      // returns -1 when this message's bytes run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later value overwrites the earlier one. This also applies to the
          // message fields 3, 7 and 10, which are replaced rather than merged.
          case 1: builder.applyId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: {
            try {
              builder.type(PBTeamApplyType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.team(PBTeam.ADAPTER.decode(reader)); break;
          case 4: builder.reason(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.applyDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: {
            try {
              builder.status(PBTeamApplyStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.user(PBUser.ADAPTER.decode(reader)); break;
          case 8: builder.reviewDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.reviewComment(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.reviewAdmin(PBAdmin.ADAPTER.decode(reader)); break;
          case 11: builder.applyInfo(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding, so its
            // payload is consumed and the reader stays aligned. It is then kept for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fields that never appeared in the input stay null in the built message.
      return builder.build();
    }

    @Override
    public PBTeamApply redact(PBTeamApply value) {
      // Redaction recurses only into the nested team, user and admin messages. The scalar and
      // string fields are copied through unchanged.
      Builder builder = value.newBuilder();
      if (builder.team != null) builder.team = PBTeam.ADAPTER.redact(builder.team);
      if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
      if (builder.reviewAdmin != null) builder.reviewAdmin = PBAdmin.ADAPTER.redact(builder.reviewAdmin);
      // Unknown fields are dropped because their content cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable builder whose public fields can be set directly or through the chained setters, with
   * no validation. Each build call makes a new immutable message from the current values.
   */
  public static final class Builder extends Message.Builder<PBTeamApply, Builder> {
    public Long applyId;

    public PBTeamApplyType type;

    public PBTeam team;

    public String reason;

    public Long applyDate;

    public PBTeamApplyStatus status;

    public PBUser user;

    public Long reviewDate;

    public String reviewComment;

    public PBAdmin reviewAdmin;

    public String applyInfo;

    public Builder() {
    }

    public Builder applyId(Long applyId) {
      this.applyId = applyId;
      return this;
    }

    public Builder type(PBTeamApplyType type) {
      this.type = type;
      return this;
    }

    public Builder team(PBTeam team) {
      this.team = team;
      return this;
    }

    public Builder reason(String reason) {
      this.reason = reason;
      return this;
    }

    public Builder applyDate(Long applyDate) {
      this.applyDate = applyDate;
      return this;
    }

    public Builder status(PBTeamApplyStatus status) {
      this.status = status;
      return this;
    }

    public Builder user(PBUser user) {
      this.user = user;
      return this;
    }

    public Builder reviewDate(Long reviewDate) {
      this.reviewDate = reviewDate;
      return this;
    }

    public Builder reviewComment(String reviewComment) {
      this.reviewComment = reviewComment;
      return this;
    }

    public Builder reviewAdmin(PBAdmin reviewAdmin) {
      this.reviewAdmin = reviewAdmin;
      return this;
    }

    public Builder applyInfo(String applyInfo) {
      this.applyInfo = applyInfo;
      return this;
    }

    @Override
    public PBTeamApply build() {
      // The collected unknown fields are attached to the new message. The fields are passed as
      // they stand, so any null stays null.
      return new PBTeamApply(applyId, type, team, reason, applyDate, status, user, reviewDate, reviewComment, reviewAdmin, applyInfo, super.buildUnknownFields());
    }
  }
}
