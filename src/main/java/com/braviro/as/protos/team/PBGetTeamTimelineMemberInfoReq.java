/*
 * Carries a team id and a user id and converts them to and from protobuf bytes through the Wire
 * library. Instances are immutable: newBuilder copies both ids and any unknown fields into a
 * mutable Builder, and build makes a fresh message. ADAPTER writes tag 1, then tag 2, then the
 * retained unknown bytes, and decodes by filling a Builder field by field. A null id means the
 * field is absent on the wire.
 */
package com.braviro.as.protos.team;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBGetTeamTimelineMemberInfoReq extends Message<PBGetTeamTimelineMemberInfoReq, PBGetTeamTimelineMemberInfoReq.Builder> {
  public static final ProtoAdapter<PBGetTeamTimelineMemberInfoReq> ADAPTER = new ProtoAdapter_PBGetTeamTimelineMemberInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied here: a decoded message without tag 1 keeps teamId null, not 0.
   */
  public static final Integer DEFAULT_TEAMID = 0;

  public static final Integer DEFAULT_USERID = 0;

  /**
   * 球队id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  /**
   * 用户id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  public PBGetTeamTimelineMemberInfoReq(Integer teamId, Integer userId) {
    this(teamId, userId, ByteString.EMPTY);
  }

  public PBGetTeamTimelineMemberInfoReq(Integer teamId, Integer userId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.teamId = teamId;
    this.userId = userId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.teamId = teamId;
    builder.userId = userId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGetTeamTimelineMemberInfoReq)) return false;
    PBGetTeamTimelineMemberInfoReq o = (PBGetTeamTimelineMemberInfoReq) other;
    // Unknown fields take part, so two messages with equal ids but different retained bytes are
    // unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with 0 meaning not yet computed, so a true hash of 0 is
    // recomputed on each call; each step is the previous result times 37 plus the field hash, with
    // null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (userId != null) builder.append(", userId=").append(userId);
    // Each present field adds a leading ", " that replace overwrites with the prefix. With
    // teamId=5 and userId null the buffer is ", teamId=5", which becomes
    // "PBGetTeamTimelineMemberInfoReq{teamId=5}"; with both null the empty buffer still yields
    // "PBGetTeamTimelineMemberInfoReq{}".
    return builder.replace(0, 2, "PBGetTeamTimelineMemberInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBGetTeamTimelineMemberInfoReq, Builder> {
    public Integer teamId;

    public Integer userId;

    public Builder() {
    }

    /**
     * 球队id
     */
    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    /**
     * 用户id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public PBGetTeamTimelineMemberInfoReq build() {
      return new PBGetTeamTimelineMemberInfoReq(teamId, userId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBGetTeamTimelineMemberInfoReq extends ProtoAdapter<PBGetTeamTimelineMemberInfoReq> {
    public ProtoAdapter_PBGetTeamTimelineMemberInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGetTeamTimelineMemberInfoReq.class);
    }

    @Override
    public int encodedSize(PBGetTeamTimelineMemberInfoReq value) {
      // Must match the bytes encode writes; a null id adds 0. uint32 values are held in a signed
      // Integer, so numbers above 2147483647 read as negative.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.teamId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGetTeamTimelineMemberInfoReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.teamId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGetTeamTimelineMemberInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag keeps its last value because
      // the setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognised tags are kept with their wire encoding so a later encode writes them
            // back unchanged.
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
    public PBGetTeamTimelineMemberInfoReq redact(PBGetTeamTimelineMemberInfoReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; both ids survive redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
