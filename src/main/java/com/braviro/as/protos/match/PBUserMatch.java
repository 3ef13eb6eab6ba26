/*
 * Immutable protobuf message for one user's entry in a match: an entry id, the match, the user's
 * status, a team member, two timestamps, an allow-apply flag and a list of match events. Messages
 * are made through the nested Builder, or by the adapter's decode, which fills a Builder tag by
 * tag and then calls build. The adapter writes fields in ascending tag order (1, 3, 4, 5, 10, 11,
 * 12, 15) followed by any unknown bytes, and encodedSize must add up exactly the same parts.
 * newBuilder turns a message back into a Builder, and redact uses it to rebuild a copy with nested
 * messages redacted and unknown fields dropped.
 */
package com.braviro.as.protos.match;

import com.braviro.as.protos.team.PBTeamMember;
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

public final class PBUserMatch extends Message<PBUserMatch, PBUserMatch.Builder> {
  /**
   * Shared adapter for encoding, decoding and redaction; the constructor passes it to Message so
   * every instance serializes through it.
   */
  public static final ProtoAdapter<PBUserMatch> ADAPTER = new ProtoAdapter_PBUserMatch();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is used by the constructor or by decode, so an absent field
   * stays null and callers must substitute these values themselves.
   */
  public static final Long DEFAULT_USERMATCHID = 0L;

  /**
   * The default status is the constant whose wire value is 0.
   */
  public static final PBUserMatchStatus DEFAULT_STATUS = PBUserMatchStatus.USER_MATCH_WAIT_CONFIRM;

  public static final Long DEFAULT_CREATEDATE = 0L;

  public static final Long DEFAULT_MODIFYDATE = 0L;

  public static final Boolean DEFAULT_ISALLOWAPPLY = false;

  /**
   * * 报名ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long userMatchId;

  /**
   * * 赛事
   */
  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.match.PBMatch#ADAPTER"
  )
  public final PBMatch match;

  /**
   * * 用户在赛事上的状态
   */
  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.match.PBUserMatchStatus#ADAPTER"
  )
  public final PBUserMatchStatus status;

  /**
   * * 队伍成员
   */
  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.team.PBTeamMember#ADAPTER"
  )
  public final PBTeamMember teamMember;

  /**
   * * 报名日期
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  /**
   * * 修改日期
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long modifyDate;

  /**
   * * 是否允许报名
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isAllowApply;

  /**
   * * 赛事事件
   */
  @WireField(
      tag = 15,
      adapter = "com.braviro.as.protos.match.PBMatchEvent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBMatchEvent> events;

  public PBUserMatch(Long userMatchId, PBMatch match, PBUserMatchStatus status,
      PBTeamMember teamMember, Long createDate, Long modifyDate, Boolean isAllowApply,
      List<PBMatchEvent> events) {
    // A message built from plain values carries no unknown fields.
    this(userMatchId, match, status, teamMember, createDate, modifyDate, isAllowApply, events, ByteString.EMPTY);
  }

  public PBUserMatch(Long userMatchId, PBMatch match, PBUserMatchStatus status,
      PBTeamMember teamMember, Long createDate, Long modifyDate, Boolean isAllowApply,
      List<PBMatchEvent> events, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userMatchId = userMatchId;
    this.match = match;
    this.status = status;
    this.teamMember = teamMember;
    this.createDate = createDate;
    this.modifyDate = modifyDate;
    this.isAllowApply = isAllowApply;
    // The message keeps its own immutable copy of the list, so later edits to a Builder's list do
    // not reach it.
    this.events = Internal.immutableCopyOf("events", events);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userMatchId = userMatchId;
    builder.match = match;
    builder.status = status;
    builder.teamMember = teamMember;
    builder.createDate = createDate;
    builder.modifyDate = modifyDate;
    builder.isAllowApply = isAllowApply;
    // The Builder gets a mutable copy, so adding events to it leaves this message unchanged.
    builder.events = Internal.copyOf("events", events);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserMatch)) return false;
    PBUserMatch o = (PBUserMatch) other;
    // Unknown bytes count toward equality, so two messages that differ only in unrecognized fields
    // are not equal; events is compared with plain equals, without the null guard the other fields
    // get.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userMatchId, o.userMatchId)
        && Internal.equals(match, o.match)
        && Internal.equals(status, o.status)
        && Internal.equals(teamMember, o.teamMember)
        && Internal.equals(createDate, o.createDate)
        && Internal.equals(modifyDate, o.modifyDate)
        && Internal.equals(isAllowApply, o.isAllowApply)
        && events.equals(o.events);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a message
    // whose real hash is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userMatchId != null ? userMatchId.hashCode() : 0);
      result = result * 37 + (match != null ? match.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (teamMember != null ? teamMember.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      result = result * 37 + (modifyDate != null ? modifyDate.hashCode() : 0);
      result = result * 37 + (isAllowApply != null ? isAllowApply.hashCode() : 0);
      result = result * 37 + events.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userMatchId != null) builder.append(", userMatchId=").append(userMatchId);
    if (match != null) builder.append(", match=").append(match);
    if (status != null) builder.append(", status=").append(status);
    if (teamMember != null) builder.append(", teamMember=").append(teamMember);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    if (modifyDate != null) builder.append(", modifyDate=").append(modifyDate);
    if (isAllowApply != null) builder.append(", isAllowApply=").append(isAllowApply);
    if (!events.isEmpty()) builder.append(", events=").append(events);
    // Each present field is written with a leading ", ", and replacing the first two characters
    // turns that into the class prefix. With only status set, ", status=USER_MATCH_APPLIED"
    // becomes "PBUserMatch{status=USER_MATCH_APPLIED}"; with nothing set the result is
    // "PBUserMatch{}".
    return builder.replace(0, 2, "PBUserMatch{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message, with public fields and chaining setters; build snapshots
   * the current values into a new immutable message.
   */
  public static final class Builder extends Message.Builder<PBUserMatch, Builder> {
    public Long userMatchId;

    public PBMatch match;

    public PBUserMatchStatus status;

    public PBTeamMember teamMember;

    public Long createDate;

    public Long modifyDate;

    public Boolean isAllowApply;

    public List<PBMatchEvent> events;

    public Builder() {
      // events starts as an empty mutable list, so decode can append to it directly.
      events = Internal.newMutableList();
    }

    /**
     * * 报名ID
     */
    public Builder userMatchId(Long userMatchId) {
      this.userMatchId = userMatchId;
      return this;
    }

    /**
     * * 赛事
     */
    public Builder match(PBMatch match) {
      this.match = match;
      return this;
    }

    /**
     * * 用户在赛事上的状态
     */
    public Builder status(PBUserMatchStatus status) {
      this.status = status;
      return this;
    }

    /**
     * * 队伍成员
     */
    public Builder teamMember(PBTeamMember teamMember) {
      this.teamMember = teamMember;
      return this;
    }

    /**
     * * 报名日期
     */
    public Builder createDate(Long createDate) {
      this.createDate = createDate;
      return this;
    }

    /**
     * * 修改日期
     */
    public Builder modifyDate(Long modifyDate) {
      this.modifyDate = modifyDate;
      return this;
    }

    /**
     * * 是否允许报名
     */
    public Builder isAllowApply(Boolean isAllowApply) {
      this.isAllowApply = isAllowApply;
      return this;
    }

    /**
     * * 赛事事件
     */
    public Builder events(List<PBMatchEvent> events) {
      // Null elements are rejected here, but the caller's list is stored by reference, so changes
      // the caller makes to it still show up until build copies it.
      Internal.checkElementsNotNull(events);
      this.events = events;
      return this;
    }

    @Override
    public PBUserMatch build() {
      return new PBUserMatch(userMatchId, match, status, teamMember, createDate, modifyDate, isAllowApply, events, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBUserMatch extends ProtoAdapter<PBUserMatch> {
    public ProtoAdapter_PBUserMatch() {
      // LENGTH_DELIMITED because the message travels as a length-prefixed byte block when nested
      // in another message.
      super(FieldEncoding.LENGTH_DELIMITED, PBUserMatch.class);
    }

    @Override
    public int encodedSize(PBUserMatch value) {
      // Null fields and an empty events list add nothing, and the total must match what encode
      // writes byte for byte.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userMatchId)
          + PBMatch.ADAPTER.encodedSizeWithTag(3, value.match)
          + PBUserMatchStatus.ADAPTER.encodedSizeWithTag(4, value.status)
          + PBTeamMember.ADAPTER.encodedSizeWithTag(5, value.teamMember)
          + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.createDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.modifyDate)
          + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.isAllowApply)
          + PBMatchEvent.ADAPTER.asRepeated().encodedSizeWithTag(15, value.events)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserMatch value) throws IOException {
      // Null fields are skipped, and unknown fields are appended as raw bytes after the known
      // ones.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userMatchId);
      PBMatch.ADAPTER.encodeWithTag(writer, 3, value.match);
      PBUserMatchStatus.ADAPTER.encodeWithTag(writer, 4, value.status);
      PBTeamMember.ADAPTER.encodeWithTag(writer, 5, value.teamMember);
      ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.createDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.modifyDate);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.isAllowApply);
      // Each event is written as its own tag-15 entry.
      PBMatchEvent.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.events);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserMatch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage to close this message's
      // bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 once the end of this message is reached.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userMatchId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.match(PBMatch.ADAPTER.decode(reader)); break;
          case 4: {
            try {
              builder.status(PBUserMatchStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A status number outside the enum, say 7, leaves status null and is kept as unknown
              // varint field 4 with value 7, so re-encoding still writes it out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.teamMember(PBTeamMember.ADAPTER.decode(reader)); break;
          case 10: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 11: builder.modifyDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 12: builder.isAllowApply(ProtoAdapter.BOOL.decode(reader)); break;
          // Every tag-15 entry appends, so repeated events build up in wire order.
          case 15: builder.events.add(PBMatchEvent.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are read raw according to their wire type and kept, so encode can
            // write them back unchanged.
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
    public PBUserMatch redact(PBUserMatch value) {
      // Works on a copy via newBuilder; the original message is not modified.
      Builder builder = value.newBuilder();
      if (builder.match != null) builder.match = PBMatch.ADAPTER.redact(builder.match);
      if (builder.teamMember != null) builder.teamMember = PBTeamMember.ADAPTER.redact(builder.teamMember);
      // Redacts each event in place within the builder's mutable copy of the list.
      Internal.redactElements(builder.events, PBMatchEvent.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
