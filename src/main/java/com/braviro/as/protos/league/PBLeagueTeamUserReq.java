/*
 * Wraps one request as an immutable Wire protobuf message with eight optional unsigned 32-bit or
 * string fields, one nested PBTeamMember message and one PBPlayerPosition enum, plus bytes for
 * unrecognised tags. Values are gathered in the Builder and frozen by build(), and newBuilder()
 * copies every field back out so a message can be changed and rebuilt. The nested adapter sizes,
 * writes and reads the tags 1 to 9 in a fixed order, and its decode goes through the same Builder.
 * Any field may be null, and a null field is left off the wire entirely.
 */
package com.braviro.as.protos.league;

import com.braviro.as.protos.team.PBPlayerPosition;
import com.braviro.as.protos.team.PBTeamMember;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBLeagueTeamUserReq extends Message<PBLeagueTeamUserReq, PBLeagueTeamUserReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBLeagueTeamUserReq> ADAPTER = new ProtoAdapter_PBLeagueTeamUserReq();

  /**
   * Like the other DEFAULT_ constants here, this is never substituted for a missing value: a field
   * absent from the bytes stays null in the built message.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_LEAGUEID = 0;

  public static final Integer DEFAULT_REMOVEUSERID = 0;

  public static final Integer DEFAULT_TEAMID = 0;

  public static final Integer DEFAULT_UPDATEUSERID = 0;

  public static final Integer DEFAULT_TEAMNUMBER = 0;

  public static final String DEFAULT_NAME = "";

  /**
   * This is the enum's default for callers reading an unset positon; the field itself remains null
   * when tag 9 is absent.
   */
  public static final PBPlayerPosition DEFAULT_POSITON = PBPlayerPosition.POSITION_UNKNOWN;

  /**
   * 用户id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer userId;

  /**
   * 联赛id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer leagueId;

  /**
   * 球员移除用户的id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer removeUserId;

  /**
   * 球队id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer teamId;

  /**
   * 球员需要添加的对象
   */
  @WireField(
      adapter = "com.braviro.as.protos.team.PBTeamMember#ADAPTER",
      tag = 5
  )
  public final PBTeamMember addMember;

  /**
   * 修改的球员的球员id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 6
  )
  public final Integer updateUserId;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 7
  )
  public final Integer teamNumber;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String name;

  @WireField(
      adapter = "com.braviro.as.protos.team.PBPlayerPosition#ADAPTER",
      tag = 9
  )
  public final PBPlayerPosition positon;

  /**
   * Passes ByteString.EMPTY as the unknown bytes, so messages built this way carry only the nine
   * named fields.
   */
  public PBLeagueTeamUserReq(Integer userId, Integer leagueId, Integer removeUserId, Integer teamId,
      PBTeamMember addMember, Integer updateUserId, Integer teamNumber, String name,
      PBPlayerPosition positon) {
    this(userId, leagueId, removeUserId, teamId, addMember, updateUserId, teamNumber, name, positon, ByteString.EMPTY);
  }

  /**
   * Argument order must match the tag order 1 to 9. build() and newBuilder() rely on this order,
   * and because most parameters are Integer, swapping two of them still compiles.
   */
  public PBLeagueTeamUserReq(Integer userId, Integer leagueId, Integer removeUserId, Integer teamId,
      PBTeamMember addMember, Integer updateUserId, Integer teamNumber, String name,
      PBPlayerPosition positon, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.leagueId = leagueId;
    this.removeUserId = removeUserId;
    this.teamId = teamId;
    this.addMember = addMember;
    this.updateUserId = updateUserId;
    this.teamNumber = teamNumber;
    this.name = name;
    this.positon = positon;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.leagueId = leagueId;
    builder.removeUserId = removeUserId;
    builder.teamId = teamId;
    builder.addMember = addMember;
    builder.updateUserId = updateUserId;
    builder.teamNumber = teamNumber;
    builder.name = name;
    builder.positon = positon;
    // Copying the unknown fields as well keeps unrecognised tags from a decoded message when it is
    // rebuilt and encoded again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueTeamUserReq)) return false;
    PBLeagueTeamUserReq o = (PBLeagueTeamUserReq) other;
    // Two messages are equal only when their unknown bytes also match, so two decodes of the same
    // known fields can differ if one input carried extra tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(removeUserId, o.removeUserId)
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(addMember, o.addMember)
        && Internal.equals(updateUserId, o.updateUserId)
        && Internal.equals(teamNumber, o.teamNumber)
        && Internal.equals(name, o.name)
        && Internal.equals(positon, o.positon);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited hashCode field, with 0 meaning not yet
    // computed. Each step multiplies by 37 and adds the next field's hash, and null adds 0, so the
    // field order here fixes the result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (removeUserId != null ? removeUserId.hashCode() : 0);
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (addMember != null ? addMember.hashCode() : 0);
      result = result * 37 + (updateUserId != null ? updateUserId.hashCode() : 0);
      result = result * 37 + (teamNumber != null ? teamNumber.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (positon != null ? positon.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (removeUserId != null) builder.append(", removeUserId=").append(removeUserId);
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (addMember != null) builder.append(", addMember=").append(addMember);
    if (updateUserId != null) builder.append(", updateUserId=").append(updateUserId);
    if (teamNumber != null) builder.append(", teamNumber=").append(teamNumber);
    if (name != null) builder.append(", name=").append(name);
    if (positon != null) builder.append(", positon=").append(positon);
    // Only non-null fields are printed, each with a leading ", " that the replace turns into the
    // class name. For example, userId 5 and teamId 7 give PBLeagueTeamUserReq{userId=5, teamId=7}.
    return builder.replace(0, 2, "PBLeagueTeamUserReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueTeamUserReq, Builder> {
    public Integer userId;

    public Integer leagueId;

    public Integer removeUserId;

    public Integer teamId;

    public PBTeamMember addMember;

    public Integer updateUserId;

    public Integer teamNumber;

    public String name;

    public PBPlayerPosition positon;

    public Builder() {
    }

    /**
     * 用户id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 联赛id
     */
    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    /**
     * 球员移除用户的id
     */
    public Builder removeUserId(Integer removeUserId) {
      this.removeUserId = removeUserId;
      return this;
    }

    /**
     * 球队id
     */
    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    /**
     * 球员需要添加的对象
     */
    public Builder addMember(PBTeamMember addMember) {
      this.addMember = addMember;
      return this;
    }

    /**
     * 修改的球员的球员id
     */
    public Builder updateUserId(Integer updateUserId) {
      this.updateUserId = updateUserId;
      return this;
    }

    public Builder teamNumber(Integer teamNumber) {
      this.teamNumber = teamNumber;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder positon(PBPlayerPosition positon) {
      this.positon = positon;
      return this;
    }

    @Override
    public PBLeagueTeamUserReq build() {
      return new PBLeagueTeamUserReq(userId, leagueId, removeUserId, teamId, addMember, updateUserId, teamNumber, name, positon, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueTeamUserReq extends ProtoAdapter<PBLeagueTeamUserReq> {
    public ProtoAdapter_PBLeagueTeamUserReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueTeamUserReq.class);
    }

    @Override
    public int encodedSize(PBLeagueTeamUserReq value) {
      // Each encodedSizeWithTag returns 0 for a null value, so the total counts only fields that
      // encode will actually write, plus the unknown bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.leagueId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.removeUserId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.teamId)
          + PBTeamMember.ADAPTER.encodedSizeWithTag(5, value.addMember)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.updateUserId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.teamNumber)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.name)
          + PBPlayerPosition.ADAPTER.encodedSizeWithTag(9, value.positon)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueTeamUserReq value) throws IOException {
      // Fields are written in tag order, then the unknown bytes are written last; encodedSize must
      // add up exactly these same parts, or the length prefix written for an embedded copy of this
      // message would be wrong.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.leagueId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.removeUserId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.teamId);
      PBTeamMember.ADAPTER.encodeWithTag(writer, 5, value.addMember);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.updateUserId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.teamNumber);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.name);
      PBPlayerPosition.ADAPTER.encodeWithTag(writer, 9, value.positon);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueTeamUserReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag reports -1 at the end of this message. A repeated tag calls
      // the same setter again, so the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.removeUserId(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          // The nested member is decoded whole by its own adapter; a second tag 5 replaces it
          // rather than merging it with the first.
          case 5: builder.addMember(PBTeamMember.ADAPTER.decode(reader)); break;
          case 6: builder.updateUserId(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.teamNumber(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // When the number read has no PBPlayerPosition constant, the enum adapter throws instead
          // of returning null. The catch stores the raw number as a VARINT unknown field under tag
          // 9, so positon stays null while encoding still writes the original number back.
          case 9: {
            try {
              builder.positon(PBPlayerPosition.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Tags outside 1 to 9 are read with the raw adapter for their wire type and kept in
            // the Builder, so they survive into unknownFields.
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
    public PBLeagueTeamUserReq redact(PBLeagueTeamUserReq value) {
      Builder builder = value.newBuilder();
      // The nested member goes through its own adapter's redact so that any redaction rules of
      // PBTeamMember apply. The scalar, string and enum fields are kept as they are.
      if (builder.addMember != null) builder.addMember = PBTeamMember.ADAPTER.redact(builder.addMember);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
