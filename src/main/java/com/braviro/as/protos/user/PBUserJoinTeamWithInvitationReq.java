/*
 * Immutable Wire protobuf message with five nullable fields: three unsigned 32-bit ids, a
 * verification code string and a PBTeamShareJoinType. A nested Builder assembles instances, and a
 * ProtoAdapter reads and writes the binary form. A null field is left out of the encoding.
 * Decoding fills a Builder tag by tag and builds the message once the bytes run out. Unrecognised
 * tags, and join-type numbers the enum lacks, are kept as unknown fields, so re-encoding writes
 * them back.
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

public final class PBUserJoinTeamWithInvitationReq extends Message<PBUserJoinTeamWithInvitationReq, PBUserJoinTeamWithInvitationReq.Builder> {
  /**
   * Shared codec; the constructor hands it to Message, and encode, decode and redact below all go
   * through it.
   */
  public static final ProtoAdapter<PBUserJoinTeamWithInvitationReq> ADAPTER = new ProtoAdapter_PBUserJoinTeamWithInvitationReq();

  private static final long serialVersionUID = 0L;

  /**
   * Protobuf default for userId; the message keeps null, not this value, when tag 1 is absent from
   * the bytes.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_TEAMID = 0;

  public static final Integer DEFAULT_INVITEUSERID = 0;

  public static final String DEFAULT_VERIFICATIONCODE = "";

  public static final PBTeamShareJoinType DEFAULT_JOINTYPE = PBTeamShareJoinType.SHARE_TEAM_JOIN;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer inviteUserId;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String verificationCode;

  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.user.PBTeamShareJoinType#ADAPTER"
  )
  public final PBTeamShareJoinType joinType;

  /**
   * For messages with no unknown fields.
   */
  public PBUserJoinTeamWithInvitationReq(Integer userId, Integer teamId, Integer inviteUserId,
      String verificationCode, PBTeamShareJoinType joinType) {
    this(userId, teamId, inviteUserId, verificationCode, joinType, ByteString.EMPTY);
  }

  /**
   * Stores the values as given, nulls included. unknownFields holds the raw bytes of unrecognised
   * fields, which encode appends after the known ones.
   */
  public PBUserJoinTeamWithInvitationReq(Integer userId, Integer teamId, Integer inviteUserId,
      String verificationCode, PBTeamShareJoinType joinType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.teamId = teamId;
    this.inviteUserId = inviteUserId;
    this.verificationCode = verificationCode;
    this.joinType = joinType;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so newBuilder().build() equals
   * the original message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.teamId = teamId;
    builder.inviteUserId = inviteUserId;
    builder.verificationCode = verificationCode;
    builder.joinType = joinType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserJoinTeamWithInvitationReq)) return false;
    PBUserJoinTeamWithInvitationReq o = (PBUserJoinTeamWithInvitationReq) other;
    // Unknown bytes take part in equality, so equal known values with different unknown fields are
    // not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(inviteUserId, o.inviteUserId)
        && Internal.equals(verificationCode, o.verificationCode)
        && Internal.equals(joinType, o.joinType);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on each call. The mixing order with 37 is
    // unknownFields, then tags 1 to 5.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (inviteUserId != null ? inviteUserId.hashCode() : 0);
      result = result * 37 + (verificationCode != null ? verificationCode.hashCode() : 0);
      result = result * 37 + (joinType != null ? joinType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first separator for
    // the class name. Only teamId=7 gives PBUserJoinTeamWithInvitationReq{teamId=7}, and with no
    // fields the empty buffer becomes PBUserJoinTeamWithInvitationReq{}.
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (inviteUserId != null) builder.append(", inviteUserId=").append(inviteUserId);
    if (verificationCode != null) builder.append(", verificationCode=").append(verificationCode);
    if (joinType != null) builder.append(", joinType=").append(joinType);
    return builder.replace(0, 2, "PBUserJoinTeamWithInvitationReq{").append('}').toString();
  }

  /**
   * Mutable, unchecked staging area; setters return this for chaining, and build() passes the
   * fields straight to the constructor along with any unknown fields decode collected.
   */
  public static final class Builder extends Message.Builder<PBUserJoinTeamWithInvitationReq, Builder> {
    public Integer userId;

    public Integer teamId;

    public Integer inviteUserId;

    public String verificationCode;

    public PBTeamShareJoinType joinType;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    public Builder inviteUserId(Integer inviteUserId) {
      this.inviteUserId = inviteUserId;
      return this;
    }

    public Builder verificationCode(String verificationCode) {
      this.verificationCode = verificationCode;
      return this;
    }

    public Builder joinType(PBTeamShareJoinType joinType) {
      this.joinType = joinType;
      return this;
    }

    @Override
    public PBUserJoinTeamWithInvitationReq build() {
      return new PBUserJoinTeamWithInvitationReq(userId, teamId, inviteUserId, verificationCode, joinType, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBUserJoinTeamWithInvitationReq extends ProtoAdapter<PBUserJoinTeamWithInvitationReq> {
    public ProtoAdapter_PBUserJoinTeamWithInvitationReq() {
      // LENGTH_DELIMITED because an embedded message of this type is written as a length-prefixed
      // run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBUserJoinTeamWithInvitationReq.class);
    }

    @Override
    public int encodedSize(PBUserJoinTeamWithInvitationReq value) {
      // Must stay in step with encode: encodedSizeWithTag yields 0 for a null field, matching
      // encode skipping it, and unknown bytes count at their raw length because encode copies them
      // verbatim.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.teamId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.inviteUserId)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.verificationCode)
          + PBTeamShareJoinType.ADAPTER.encodedSizeWithTag(5, value.joinType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserJoinTeamWithInvitationReq value) throws IOException {
      // Known fields go out in tag order 1 to 5, then the saved unknown bytes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.teamId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.inviteUserId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.verificationCode);
      PBTeamShareJoinType.ADAPTER.encodeWithTag(writer, 5, value.joinType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserJoinTeamWithInvitationReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read, and nextTag returns -1 at the end of this
      // message's bytes. A tag seen twice overwrites the earlier value, so the last one wins.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 decodes to a Java int, so a wire value above 2147483647 shows up here as a
          // negative Integer.
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.inviteUserId(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.verificationCode(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            // A number with no PBTeamShareJoinType constant leaves joinType unset and is stored as
            // an unknown VARINT field under tag 5, so a later encode still writes it.
            try {
              builder.joinType(PBTeamShareJoinType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept as an unknown
            // field instead of being dropped.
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
    public PBUserJoinTeamWithInvitationReq redact(PBUserJoinTeamWithInvitationReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
