/*
 * Immutable Wire protobuf message for one application record: an id, an application type and
 * status (both enums), a team id, free-text reason and info, application and review timestamps,
 * the reviewer id and comment, and a nested PBUser. Callers fill a Builder and call build(), or
 * call newBuilder() on an existing message to get an editable copy. ADAPTER turns messages into
 * bytes and back. decode fills a Builder tag by tag, while encodedSize and encode walk the same
 * eleven fields in tag order. Bytes under tags this class does not know are kept as unknown
 * fields, so a decode followed by an encode keeps them.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBUserTeamApply extends Message<PBUserTeamApply, PBUserTeamApply.Builder> {
  /**
   * Shared codec for this type; the constructor passes it to Message so every instance can
   * serialize itself.
   */
  public static final ProtoAdapter<PBUserTeamApply> ADAPTER = new ProtoAdapter_PBUserTeamApply();

  private static final long serialVersionUID = 0L;

  /**
   * The builder and decoder do not substitute these values: a field that is never set, or is
   * absent on the wire, stays null.
   */
  public static final Long DEFAULT_APPLYID = 0L;

  public static final PBUserTeamApplyType DEFAULT_TYPE = PBUserTeamApplyType.USER_JOIN_TEAM;

  public static final Integer DEFAULT_TEAMID = 0;

  public static final String DEFAULT_REASON = "";

  public static final Long DEFAULT_APPLYDATE = 0L;

  public static final PBUserTeamApplyStatus DEFAULT_STATUS = PBUserTeamApplyStatus.UAS_APPLY_UNDER_REVIEW;

  public static final Long DEFAULT_REVIEWDATE = 0L;

  public static final String DEFAULT_REVIEWCOMMENT = "";

  public static final Integer DEFAULT_REVIEWUSERID = 0;

  public static final String DEFAULT_APPLYINFO = "";

  /**
   * UINT64 maps to Long using the same 64 bits, so values above Long.MAX_VALUE come back as
   * negative Longs.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long applyId;

  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.user.PBUserTeamApplyType#ADAPTER"
  )
  public final PBUserTeamApplyType type;

  /**
   * UINT32 keeps the 32 bits in an Integer, so a team id above 2147483647 reads as a negative Java
   * int.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reason;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long applyDate;

  @WireField(
      tag = 6,
      adapter = "com.braviro.as.protos.user.PBUserTeamApplyStatus#ADAPTER"
  )
  public final PBUserTeamApplyStatus status;

  /**
   * Nested message, and the only field whose contents redact() rewrites.
   */
  @WireField(
      tag = 7,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser user;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long reviewDate;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reviewComment;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer reviewUserId;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String applyInfo;

  public PBUserTeamApply(Long applyId, PBUserTeamApplyType type, Integer teamId, String reason,
      Long applyDate, PBUserTeamApplyStatus status, PBUser user, Long reviewDate,
      String reviewComment, Integer reviewUserId, String applyInfo) {
    this(applyId, type, teamId, reason, applyDate, status, user, reviewDate, reviewComment, reviewUserId, applyInfo, ByteString.EMPTY);
  }

  public PBUserTeamApply(Long applyId, PBUserTeamApplyType type, Integer teamId, String reason,
      Long applyDate, PBUserTeamApplyStatus status, PBUser user, Long reviewDate,
      String reviewComment, Integer reviewUserId, String applyInfo, ByteString unknownFields) {
    // Message keeps the adapter and the unknown-field bytes, which equals, hashCode, encode and
    // newBuilder all read back through unknownFields().
    super(ADAPTER, unknownFields);
    this.applyId = applyId;
    this.type = type;
    this.teamId = teamId;
    this.reason = reason;
    this.applyDate = applyDate;
    this.status = status;
    this.user = user;
    this.reviewDate = reviewDate;
    this.reviewComment = reviewComment;
    this.reviewUserId = reviewUserId;
    this.applyInfo = applyInfo;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes into a fresh Builder; the PBUser reference is
    // shared, not deep-copied.
    Builder builder = new Builder();
    builder.applyId = applyId;
    builder.type = type;
    builder.teamId = teamId;
    builder.reason = reason;
    builder.applyDate = applyDate;
    builder.status = status;
    builder.user = user;
    builder.reviewDate = reviewDate;
    builder.reviewComment = reviewComment;
    builder.reviewUserId = reviewUserId;
    builder.applyInfo = applyInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserTeamApply)) return false;
    PBUserTeamApply o = (PBUserTeamApply) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different preserved unknown tags compare unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(applyId, o.applyId)
        && Internal.equals(type, o.type)
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(reason, o.reason)
        && Internal.equals(applyDate, o.applyDate)
        && Internal.equals(status, o.status)
        && Internal.equals(user, o.user)
        && Internal.equals(reviewDate, o.reviewDate)
        && Internal.equals(reviewComment, o.reviewComment)
        && Internal.equals(reviewUserId, o.reviewUserId)
        && Internal.equals(applyInfo, o.applyInfo);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a message
    // whose hash really is 0 recomputes it on every call, giving the same answer because the
    // fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field contributes 0 before the next multiply by 37, so each field's position still
      // shapes the result.
      result = result * 37 + (applyId != null ? applyId.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      result = result * 37 + (applyDate != null ? applyDate.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (reviewDate != null ? reviewDate.hashCode() : 0);
      result = result * 37 + (reviewComment != null ? reviewComment.hashCode() : 0);
      result = result * 37 + (reviewUserId != null ? reviewUserId.hashCode() : 0);
      result = result * 37 + (applyInfo != null ? applyInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (applyId != null) builder.append(", applyId=").append(applyId);
    if (type != null) builder.append(", type=").append(type);
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (reason != null) builder.append(", reason=").append(reason);
    if (applyDate != null) builder.append(", applyDate=").append(applyDate);
    if (status != null) builder.append(", status=").append(status);
    if (user != null) builder.append(", user=").append(user);
    if (reviewDate != null) builder.append(", reviewDate=").append(reviewDate);
    if (reviewComment != null) builder.append(", reviewComment=").append(reviewComment);
    if (reviewUserId != null) builder.append(", reviewUserId=").append(reviewUserId);
    if (applyInfo != null) builder.append(", applyInfo=").append(applyInfo);
    // Every appended part starts with ", ", and replace swaps the first one for the class prefix;
    // with applyId=7 and teamId=3 the result is PBUserTeamApply{applyId=7, teamId=3}, and with no
    // fields set it is PBUserTeamApply{}.
    return builder.replace(0, 2, "PBUserTeamApply{").append('}').toString();
  }

  /**
   * Mutable companion for assembling a message; setters return the builder for chaining, and the
   * public fields may also be assigned directly, as newBuilder and redact do.
   */
  public static final class Builder extends Message.Builder<PBUserTeamApply, Builder> {
    public Long applyId;

    public PBUserTeamApplyType type;

    public Integer teamId;

    public String reason;

    public Long applyDate;

    public PBUserTeamApplyStatus status;

    public PBUser user;

    public Long reviewDate;

    public String reviewComment;

    public Integer reviewUserId;

    public String applyInfo;

    public Builder() {
    }

    public Builder applyId(Long applyId) {
      this.applyId = applyId;
      return this;
    }

    public Builder type(PBUserTeamApplyType type) {
      this.type = type;
      return this;
    }

    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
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

    public Builder status(PBUserTeamApplyStatus status) {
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

    public Builder reviewUserId(Integer reviewUserId) {
      this.reviewUserId = reviewUserId;
      return this;
    }

    public Builder applyInfo(String applyInfo) {
      this.applyInfo = applyInfo;
      return this;
    }

    @Override
    public PBUserTeamApply build() {
      // buildUnknownFields hands over any unknown tags collected by decode or copied in by
      // newBuilder.
      return new PBUserTeamApply(applyId, type, teamId, reason, applyDate, status, user, reviewDate, reviewComment, reviewUserId, applyInfo, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBUserTeamApply extends ProtoAdapter<PBUserTeamApply> {
    public ProtoAdapter_PBUserTeamApply() {
      // LENGTH_DELIMITED is the wire type used when this message is nested in another, written as
      // a byte length followed by the encoded fields.
      super(FieldEncoding.LENGTH_DELIMITED, PBUserTeamApply.class);
    }

    @Override
    public int encodedSize(PBUserTeamApply value) {
      // Must list the same fields and tags as encode, because Wire writes this size as the length
      // prefix when the message is nested; a null field adds 0 bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.applyId)
          + PBUserTeamApplyType.ADAPTER.encodedSizeWithTag(2, value.type)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.teamId)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.reason)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.applyDate)
          + PBUserTeamApplyStatus.ADAPTER.encodedSizeWithTag(6, value.status)
          + PBUser.ADAPTER.encodedSizeWithTag(7, value.user)
          + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.reviewDate)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.reviewComment)
          + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.reviewUserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.applyInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserTeamApply value) throws IOException {
      // encodeWithTag writes nothing for a null value, so unset fields are absent from the output
      // and decode back as null.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.applyId);
      PBUserTeamApplyType.ADAPTER.encodeWithTag(writer, 2, value.type);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.teamId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.reason);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.applyDate);
      PBUserTeamApplyStatus.ADAPTER.encodeWithTag(writer, 6, value.status);
      PBUser.ADAPTER.encodeWithTag(writer, 7, value.user);
      ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.reviewDate);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.reviewComment);
      ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.reviewUserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.applyInfo);
      // Unknown bytes are already fully tagged, so they are copied unchanged after the known
      // fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserTeamApply decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must bracket the loop; the token marks where this message's
      // bytes end inside a larger stream.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up. A tag that appears twice
      // overwrites the earlier value, including the nested user at tag 7, which is replaced rather
      // than merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.applyId(ProtoAdapter.UINT64.decode(reader)); break;
          // An enum number the adapter does not know cannot be stored in type, so it is kept as an
          // unknown varint under tag 2 and type keeps its prior value (null unless an earlier tag
          // 2 set it); re-encoding writes the number back unchanged.
          case 2: {
            try {
              builder.type(PBUserTeamApplyType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.reason(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.applyDate(ProtoAdapter.UINT64.decode(reader)); break;
          // Same handling as tag 2, applied to status under tag 6.
          case 6: {
            try {
              builder.status(PBUserTeamApplyStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.user(PBUser.ADAPTER.decode(reader)); break;
          case 8: builder.reviewDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.reviewComment(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.reviewUserId(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.applyInfo(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For any other tag the wire type decides how to read the raw value, so it can be
            // stepped past and stored without knowing its meaning.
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
    public PBUserTeamApply redact(PBUserTeamApply value) {
      Builder builder = value.newBuilder();
      if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
