/*
 * Holds one immutable protocol-buffer message and its mutable Builder, with a Wire ProtoAdapter
 * that turns the message into bytes and back. The message carries unsigned ids and counts, two
 * PBTeam values, a PBLocation, a PBField, two enums, strings, flags and a repeated list of
 * PBFightApply. Values flow into a Builder, either from setter calls or from the adapter's decode
 * loop, and build() hands them, together with any unknown-field bytes, to the full constructor.
 * newBuilder() reverses this, so a message can be copied, changed and rebuilt. encode,
 * encodedSize, decode and redact all live in the nested adapter, and they share one field-to-tag
 * table that must stay the same in every method.
 */
package com.braviro.as.protos.fight;

import com.braviro.as.protos.court.PBField;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.framework.protos.location.PBLocation;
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

public final class PBFight extends Message<PBFight, PBFight.Builder> {
  /**
   * Shared adapter for every instance: the constructor hands it to the Message base, and the
   * nested message adapters are reached the same way through their own ADAPTER fields.
   */
  public static final ProtoAdapter<PBFight> ADAPTER = new ProtoAdapter_PBFight();

  private static final long serialVersionUID = 0L;

  /**
   * The shown constructors and build() never put these defaults in place of null, so a field left
   * unset stays null on the built message; callers who want the default must read these constants
   * themselves.
   */
  public static final Long DEFAULT_FIGHTID = 0L;

  public static final Integer DEFAULT_LEAGUEID = 0;

  public static final Long DEFAULT_MATCHDATE = 0L;

  public static final Integer DEFAULT_DURATION = 0;

  public static final Long DEFAULT_DEADLINE = 0L;

  public static final Integer DEFAULT_PLAYERCOUNT = 0;

  public static final Float DEFAULT_RANGQIU = 0F;

  public static final PBFightPaidWayType DEFAULT_PAIDBY = PBFightPaidWayType.FIGHT_PAID_BY_HOME;

  public static final PBFightStatus DEFAULT_STATUS = PBFightStatus.FIGHT_STATUS_WATING;

  public static final String DEFAULT_REMARK = "";

  public static final Integer DEFAULT_CREATEUSERID = 0;

  public static final Integer DEFAULT_APPLYTEAMCOUNT = 0;

  public static final Boolean DEFAULT_HAVEORDERFIELD = false;

  public static final Boolean DEFAULT_CANUPDATE = false;

  public static final Long DEFAULT_CREATEDATE = 0L;

  public static final Long DEFAULT_MODIFYDATE = 0L;

  public static final String DEFAULT_CONTACTINFO = "";

  public static final Boolean DEFAULT_VIRTUALUSE = false;

  /**
   * UINT64 values arrive in a signed Java Long, so a wire value above Long.MAX_VALUE reads back as
   * a negative number; the same holds for the other UINT64 fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long fightId;

  /**
   * UINT32 values arrive in a signed Integer, so wire values above Integer.MAX_VALUE show up as
   * negative Java ints.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER"
  )
  public final PBTeam team;

  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER"
  )
  public final PBTeam acceptTeam;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long matchDate;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer duration;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long deadline;

  @WireField(
      tag = 8,
      adapter = "com.braviro.framework.protos.location.PBLocation#ADAPTER"
  )
  public final PBLocation location;

  @WireField(
      tag = 9,
      adapter = "com.braviro.as.protos.court.PBField#ADAPTER"
  )
  public final PBField field;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer playerCount;

  /**
   * Encoded as a fixed 32-bit float, not a varint, so it takes the same number of bytes whatever
   * its value.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float rangQiu;

  @WireField(
      tag = 12,
      adapter = "com.braviro.as.protos.fight.PBFightPaidWayType#ADAPTER"
  )
  public final PBFightPaidWayType paidBy;

  @WireField(
      tag = 13,
      adapter = "com.braviro.as.protos.fight.PBFightStatus#ADAPTER"
  )
  public final PBFightStatus status;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String remark;

  /**
   * Repeated field: on the wire each element is its own tag-15 record, and in Java the list is
   * never null once constructed.
   */
  @WireField(
      tag = 15,
      adapter = "com.braviro.as.protos.fight.PBFightApply#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBFightApply> applys;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer createUserId;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer applyTeamCount;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean haveOrderField;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean canUpdate;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long modifyDate;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contactInfo;

  /**
   * Tags need not run in sequence; the jump from 22 to 73 is legal, and tags 23 to 72 fall to the
   * unknown-field branch of decode.
   */
  @WireField(
      tag = 73,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean virtualUse;

  public PBFight(Long fightId, Integer leagueId, PBTeam team, PBTeam acceptTeam, Long matchDate, Integer duration, Long deadline, PBLocation location, PBField field, Integer playerCount, Float rangQiu, PBFightPaidWayType paidBy, PBFightStatus status, String remark, List<PBFightApply> applys, Integer createUserId, Integer applyTeamCount, Boolean haveOrderField, Boolean canUpdate, Long createDate, Long modifyDate, String contactInfo, Boolean virtualUse) {
    // Convenience constructor for callers with no unknown fields; it passes ByteString.EMPTY so
    // unknownFields() is never null.
    this(fightId, leagueId, team, acceptTeam, matchDate, duration, deadline, location, field, playerCount, rangQiu, paidBy, status, remark, applys, createUserId, applyTeamCount, haveOrderField, canUpdate, createDate, modifyDate, contactInfo, virtualUse, ByteString.EMPTY);
  }

  public PBFight(Long fightId, Integer leagueId, PBTeam team, PBTeam acceptTeam, Long matchDate, Integer duration, Long deadline, PBLocation location, PBField field, Integer playerCount, Float rangQiu, PBFightPaidWayType paidBy, PBFightStatus status, String remark, List<PBFightApply> applys, Integer createUserId, Integer applyTeamCount, Boolean haveOrderField, Boolean canUpdate, Long createDate, Long modifyDate, String contactInfo, Boolean virtualUse, ByteString unknownFields) {
    // The base class keeps the adapter and the unknown-field bytes; equals, hashCode and encode
    // read them back through unknownFields().
    super(ADAPTER, unknownFields);
    this.fightId = fightId;
    this.leagueId = leagueId;
    this.team = team;
    this.acceptTeam = acceptTeam;
    this.matchDate = matchDate;
    this.duration = duration;
    this.deadline = deadline;
    this.location = location;
    this.field = field;
    this.playerCount = playerCount;
    this.rangQiu = rangQiu;
    this.paidBy = paidBy;
    this.status = status;
    this.remark = remark;
    // Stores a read-only copy, so later changes to the caller's or a Builder's list cannot reach
    // this message; the name is passed so a failure can report which field was bad.
    this.applys = Internal.immutableCopyOf("applys", applys);
    this.createUserId = createUserId;
    this.applyTeamCount = applyTeamCount;
    this.haveOrderField = haveOrderField;
    this.canUpdate = canUpdate;
    this.createDate = createDate;
    this.modifyDate = modifyDate;
    this.contactInfo = contactInfo;
    this.virtualUse = virtualUse;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field back into a fresh Builder so a caller can change a few values and build a
    // new message, leaving this one untouched.
    Builder builder = new Builder();
    builder.fightId = fightId;
    builder.leagueId = leagueId;
    builder.team = team;
    builder.acceptTeam = acceptTeam;
    builder.matchDate = matchDate;
    builder.duration = duration;
    builder.deadline = deadline;
    builder.location = location;
    builder.field = field;
    builder.playerCount = playerCount;
    builder.rangQiu = rangQiu;
    builder.paidBy = paidBy;
    builder.status = status;
    builder.remark = remark;
    // A mutable copy is needed here, because the stored list is read-only and the Builder (and
    // redact) add to or change its list in place.
    builder.applys = Internal.copyOf("applys", applys);
    builder.createUserId = createUserId;
    builder.applyTeamCount = applyTeamCount;
    builder.haveOrderField = haveOrderField;
    builder.canUpdate = canUpdate;
    builder.createDate = createDate;
    builder.modifyDate = modifyDate;
    builder.contactInfo = contactInfo;
    builder.virtualUse = virtualUse;
    // Carries the unknown-field bytes across, so a message rebuilt from this builder still
    // re-encodes the fields this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFight)) return false;
    PBFight o = (PBFight) other;
    // Unknown fields are compared first, so two messages with the same known values but different
    // unknown bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fightId, o.fightId)
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(team, o.team)
        && Internal.equals(acceptTeam, o.acceptTeam)
        && Internal.equals(matchDate, o.matchDate)
        && Internal.equals(duration, o.duration)
        && Internal.equals(deadline, o.deadline)
        && Internal.equals(location, o.location)
        && Internal.equals(field, o.field)
        && Internal.equals(playerCount, o.playerCount)
        && Internal.equals(rangQiu, o.rangQiu)
        && Internal.equals(paidBy, o.paidBy)
        && Internal.equals(status, o.status)
        && Internal.equals(remark, o.remark)
        && applys.equals(o.applys)
        && Internal.equals(createUserId, o.createUserId)
        && Internal.equals(applyTeamCount, o.applyTeamCount)
        && Internal.equals(haveOrderField, o.haveOrderField)
        && Internal.equals(canUpdate, o.canUpdate)
        && Internal.equals(createDate, o.createDate)
        && Internal.equals(modifyDate, o.modifyDate)
        && Internal.equals(contactInfo, o.contactInfo)
        && Internal.equals(virtualUse, o.virtualUse);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the Message base field hashCode, where 0 means not yet computed; a
    // message whose real hash is 0 is recomputed on every call, but the answer does not change.
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null; for example, a
      // running value of 2 followed by a field hash of 5 becomes 2 * 37 + 5 = 79. Overflow wraps
      // silently, as int arithmetic does.
      result = unknownFields().hashCode();
      result = result * 37 + (fightId != null ? fightId.hashCode() : 0);
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (team != null ? team.hashCode() : 0);
      result = result * 37 + (acceptTeam != null ? acceptTeam.hashCode() : 0);
      result = result * 37 + (matchDate != null ? matchDate.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      result = result * 37 + (deadline != null ? deadline.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (field != null ? field.hashCode() : 0);
      result = result * 37 + (playerCount != null ? playerCount.hashCode() : 0);
      result = result * 37 + (rangQiu != null ? rangQiu.hashCode() : 0);
      result = result * 37 + (paidBy != null ? paidBy.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (remark != null ? remark.hashCode() : 0);
      // No null check is needed because applys is always a list, possibly empty.
      result = result * 37 + applys.hashCode();
      result = result * 37 + (createUserId != null ? createUserId.hashCode() : 0);
      result = result * 37 + (applyTeamCount != null ? applyTeamCount.hashCode() : 0);
      result = result * 37 + (haveOrderField != null ? haveOrderField.hashCode() : 0);
      result = result * 37 + (canUpdate != null ? canUpdate.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      result = result * 37 + (modifyDate != null ? modifyDate.hashCode() : 0);
      result = result * 37 + (contactInfo != null ? contactInfo.hashCode() : 0);
      result = result * 37 + (virtualUse != null ? virtualUse.hashCode() : 0);
      // Storing the result is safe to race on, since every thread computes the same value from the
      // immutable fields.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is appended with a leading ", ", and null fields and an empty applys
    // list are left out.
    StringBuilder builder = new StringBuilder();
    if (fightId != null) builder.append(", fightId=").append(fightId);
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (team != null) builder.append(", team=").append(team);
    if (acceptTeam != null) builder.append(", acceptTeam=").append(acceptTeam);
    if (matchDate != null) builder.append(", matchDate=").append(matchDate);
    if (duration != null) builder.append(", duration=").append(duration);
    if (deadline != null) builder.append(", deadline=").append(deadline);
    if (location != null) builder.append(", location=").append(location);
    if (field != null) builder.append(", field=").append(field);
    if (playerCount != null) builder.append(", playerCount=").append(playerCount);
    if (rangQiu != null) builder.append(", rangQiu=").append(rangQiu);
    if (paidBy != null) builder.append(", paidBy=").append(paidBy);
    if (status != null) builder.append(", status=").append(status);
    if (remark != null) builder.append(", remark=").append(remark);
    if (!applys.isEmpty()) builder.append(", applys=").append(applys);
    if (createUserId != null) builder.append(", createUserId=").append(createUserId);
    if (applyTeamCount != null) builder.append(", applyTeamCount=").append(applyTeamCount);
    if (haveOrderField != null) builder.append(", haveOrderField=").append(haveOrderField);
    if (canUpdate != null) builder.append(", canUpdate=").append(canUpdate);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    if (modifyDate != null) builder.append(", modifyDate=").append(modifyDate);
    if (contactInfo != null) builder.append(", contactInfo=").append(contactInfo);
    if (virtualUse != null) builder.append(", virtualUse=").append(virtualUse);
    // Swaps the first two characters, the leading ", ", for "PBFight{". With fields fightId=7 and
    // status set, ", fightId=7, status=X" becomes "PBFight{fightId=7, status=X}". When nothing is
    // set the buffer is empty, replace clamps its end to the length, and the result is
    // "PBFight{}".
    return builder.replace(0, 2, "PBFight{").append('}').toString();
  }

  static final class ProtoAdapter_PBFight extends ProtoAdapter<PBFight> {
    public ProtoAdapter_PBFight() {
      // LENGTH_DELIMITED is the encoding used when this message sits inside another message: a
      // length prefix followed by the bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBFight.class);
    }

    @Override
    public int encodedSize(PBFight value) {
      // Must equal exactly the number of bytes encode writes, because an enclosing message uses
      // this size as the length prefix; adding a field to one method and not the other would
      // corrupt that framing. Null fields add nothing and the repeated field adds one tagged
      // element per entry.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.fightId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.leagueId)
          + PBTeam.ADAPTER.encodedSizeWithTag(3, value.team)
          + PBTeam.ADAPTER.encodedSizeWithTag(4, value.acceptTeam)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.matchDate)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.duration)
          + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.deadline)
          + PBLocation.ADAPTER.encodedSizeWithTag(8, value.location)
          + PBField.ADAPTER.encodedSizeWithTag(9, value.field)
          + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.playerCount)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(11, value.rangQiu)
          + PBFightPaidWayType.ADAPTER.encodedSizeWithTag(12, value.paidBy)
          + PBFightStatus.ADAPTER.encodedSizeWithTag(13, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.remark)
          + PBFightApply.ADAPTER.asRepeated().encodedSizeWithTag(15, value.applys)
          + ProtoAdapter.UINT32.encodedSizeWithTag(16, value.createUserId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(17, value.applyTeamCount)
          + ProtoAdapter.BOOL.encodedSizeWithTag(18, value.haveOrderField)
          + ProtoAdapter.BOOL.encodedSizeWithTag(19, value.canUpdate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(20, value.createDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(21, value.modifyDate)
          + ProtoAdapter.STRING.encodedSizeWithTag(22, value.contactInfo)
          + ProtoAdapter.BOOL.encodedSizeWithTag(73, value.virtualUse)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFight value) throws IOException {
      // Fields are written in ascending tag order, and null values are skipped, which makes an
      // unset field absent on the wire rather than zero.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.fightId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.leagueId);
      PBTeam.ADAPTER.encodeWithTag(writer, 3, value.team);
      PBTeam.ADAPTER.encodeWithTag(writer, 4, value.acceptTeam);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.matchDate);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.duration);
      ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.deadline);
      PBLocation.ADAPTER.encodeWithTag(writer, 8, value.location);
      PBField.ADAPTER.encodeWithTag(writer, 9, value.field);
      ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.playerCount);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 11, value.rangQiu);
      PBFightPaidWayType.ADAPTER.encodeWithTag(writer, 12, value.paidBy);
      PBFightStatus.ADAPTER.encodeWithTag(writer, 13, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.remark);
      PBFightApply.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.applys);
      ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.createUserId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.applyTeamCount);
      ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.haveOrderField);
      ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.canUpdate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 20, value.createDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 21, value.modifyDate);
      ProtoAdapter.STRING.encodeWithTag(writer, 22, value.contactInfo);
      ProtoAdapter.BOOL.encodeWithTag(writer, 73, value.virtualUse);
      // Unknown fields go last, after all known tags, so data kept from a newer schema survives a
      // decode and re-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFight decode(ProtoReader reader) throws IOException {
      // Decoding goes through a Builder so fields can arrive in any order and be set one tag at a
      // time.
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage, which checks that the reader
      // ended exactly at this message's boundary.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A scalar tag seen twice keeps the last
      // value because the setter overwrites, while tag 15 adds one element each time.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.fightId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.team(PBTeam.ADAPTER.decode(reader)); break;
          case 4: builder.acceptTeam(PBTeam.ADAPTER.decode(reader)); break;
          case 5: builder.matchDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.duration(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.deadline(ProtoAdapter.UINT64.decode(reader)); break;
          case 8: builder.location(PBLocation.ADAPTER.decode(reader)); break;
          case 9: builder.field(PBField.ADAPTER.decode(reader)); break;
          case 10: builder.playerCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.rangQiu(ProtoAdapter.FLOAT.decode(reader)); break;
          // An enum number this code does not know raises EnumConstantNotFoundException; the raw
          // number is kept as an unknown VARINT field instead, so paidBy stays null but
          // re-encoding still writes the original value under tag 12.
          case 12: {
            try {
              builder.paidBy(PBFightPaidWayType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Same handling as tag 12: an unknown status number is kept as unknown field 13 and
          // status stays null.
          case 13: {
            try {
              builder.status(PBFightStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 14: builder.remark(ProtoAdapter.STRING.decode(reader)); break;
          // Appends to the list the Builder created empty, instead of replacing it, which is how
          // repeated elements add up.
          case 15: builder.applys.add(PBFightApply.ADAPTER.decode(reader)); break;
          case 16: builder.createUserId(ProtoAdapter.UINT32.decode(reader)); break;
          case 17: builder.applyTeamCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 18: builder.haveOrderField(ProtoAdapter.BOOL.decode(reader)); break;
          case 19: builder.canUpdate(ProtoAdapter.BOOL.decode(reader)); break;
          case 20: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 21: builder.modifyDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 22: builder.contactInfo(ProtoAdapter.STRING.decode(reader)); break;
          case 73: builder.virtualUse(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Any other tag, such as 30, is read raw using its wire type and kept as an unknown
            // field, so decoding does not fail on newer data and encode can write it back out.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fields absent from the input stay null, and applys stays an empty list.
      return builder.build();
    }

    @Override
    public PBFight redact(PBFight value) {
      // newBuilder gives a mutable copy of applys, so the in-place element redaction below never
      // touches the original message's list.
      Builder builder = value.newBuilder();
      // Nested messages are redacted through their own adapters. Scalar, enum and string fields
      // here are copied over unchanged.
      if (builder.team != null) builder.team = PBTeam.ADAPTER.redact(builder.team);
      if (builder.acceptTeam != null) builder.acceptTeam = PBTeam.ADAPTER.redact(builder.acceptTeam);
      if (builder.location != null) builder.location = PBLocation.ADAPTER.redact(builder.location);
      if (builder.field != null) builder.field = PBField.ADAPTER.redact(builder.field);
      // Replaces each element of the builder's list with its redacted form.
      Internal.redactElements(builder.applys, PBFightApply.ADAPTER);
      // Unknown fields are dropped because their content cannot be inspected, so nothing in them
      // could be redacted selectively.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder for a PBFight under construction; its fields are public so the adapter's redact
   * can read and reassign them directly, and each setter returns this for chaining.
   */
  public static final class Builder extends Message.Builder<PBFight, Builder> {
    public Long fightId;

    public Integer leagueId;

    public PBTeam team;

    public PBTeam acceptTeam;

    public Long matchDate;

    public Integer duration;

    public Long deadline;

    public PBLocation location;

    public PBField field;

    public Integer playerCount;

    public Float rangQiu;

    public PBFightPaidWayType paidBy;

    public PBFightStatus status;

    public String remark;

    public List<PBFightApply> applys;

    public Integer createUserId;

    public Integer applyTeamCount;

    public Boolean haveOrderField;

    public Boolean canUpdate;

    public Long createDate;

    public Long modifyDate;

    public String contactInfo;

    public Boolean virtualUse;

    public Builder() {
      // Starting with an empty mutable list lets decode call add() straight away and means build()
      // gets a list even if applys is never set.
      applys = Internal.newMutableList();
    }

    public Builder fightId(Long fightId) {
      this.fightId = fightId;
      return this;
    }

    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    public Builder team(PBTeam team) {
      this.team = team;
      return this;
    }

    public Builder acceptTeam(PBTeam acceptTeam) {
      this.acceptTeam = acceptTeam;
      return this;
    }

    public Builder matchDate(Long matchDate) {
      this.matchDate = matchDate;
      return this;
    }

    public Builder duration(Integer duration) {
      this.duration = duration;
      return this;
    }

    public Builder deadline(Long deadline) {
      this.deadline = deadline;
      return this;
    }

    public Builder location(PBLocation location) {
      this.location = location;
      return this;
    }

    public Builder field(PBField field) {
      this.field = field;
      return this;
    }

    public Builder playerCount(Integer playerCount) {
      this.playerCount = playerCount;
      return this;
    }

    public Builder rangQiu(Float rangQiu) {
      this.rangQiu = rangQiu;
      return this;
    }

    public Builder paidBy(PBFightPaidWayType paidBy) {
      this.paidBy = paidBy;
      return this;
    }

    public Builder status(PBFightStatus status) {
      this.status = status;
      return this;
    }

    public Builder remark(String remark) {
      this.remark = remark;
      return this;
    }

    public Builder applys(List<PBFightApply> applys) {
      // Rejects a list with null elements before it is stored. The list itself is kept as given,
      // not copied, so the caller's later changes to it show up in this builder until build()
      // takes its copy.
      Internal.checkElementsNotNull(applys);
      this.applys = applys;
      return this;
    }

    public Builder createUserId(Integer createUserId) {
      this.createUserId = createUserId;
      return this;
    }

    public Builder applyTeamCount(Integer applyTeamCount) {
      this.applyTeamCount = applyTeamCount;
      return this;
    }

    public Builder haveOrderField(Boolean haveOrderField) {
      this.haveOrderField = haveOrderField;
      return this;
    }

    public Builder canUpdate(Boolean canUpdate) {
      this.canUpdate = canUpdate;
      return this;
    }

    public Builder createDate(Long createDate) {
      this.createDate = createDate;
      return this;
    }

    public Builder modifyDate(Long modifyDate) {
      this.modifyDate = modifyDate;
      return this;
    }

    public Builder contactInfo(String contactInfo) {
      this.contactInfo = contactInfo;
      return this;
    }

    public Builder virtualUse(Boolean virtualUse) {
      this.virtualUse = virtualUse;
      return this;
    }

    @Override
    public PBFight build() {
      // The unknown fields gathered by addUnknownField or addUnknownFields are turned into the
      // byte form the message keeps, and the constructor makes its own read-only copy of applys,
      // so this builder can be reused or changed after building.
      return new PBFight(fightId, leagueId, team, acceptTeam, matchDate, duration, deadline, location, field, playerCount, rangQiu, paidBy, status, remark, applys, createUserId, applyTeamCount, haveOrderField, canUpdate, createDate, modifyDate, contactInfo, virtualUse, super.buildUnknownFields());
    }
  }
}
