/*
 * Protobuf request message carrying a user id and a team id at tags 1 and 2, both uint32 held in
 * Integer, with a Builder and a wire-format adapter. Values are immutable: newBuilder() copies the
 * fields and the unknown bytes into a Builder, and build() creates a new instance. The adapter's
 * encode writes tag 1, then tag 2, then any unknown bytes. Its decode sets Builder fields as tags
 * arrive and keeps unrecognised tags so they can be written back out.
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

public final class PBNewTeamMemberCountReq extends Message<PBNewTeamMemberCountReq, PBNewTeamMemberCountReq.Builder> {
  public static final ProtoAdapter<PBNewTeamMemberCountReq> ADAPTER = new ProtoAdapter_PBNewTeamMemberCountReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never substituted automatically. An id that was never set is null, not 0,
   * both after build() and after decoding.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_TEAMID = 0;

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

  public PBNewTeamMemberCountReq(Integer userId, Integer teamId) {
    this(userId, teamId, ByteString.EMPTY);
  }

  /**
   * The unknown bytes passed in are what equals, hashCode and encode use later. The two-argument
   * constructor passes an empty ByteString.
   */
  public PBNewTeamMemberCountReq(Integer userId, Integer teamId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.teamId = teamId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.teamId = teamId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBNewTeamMemberCountReq)) return false;
    PBNewTeamMemberCountReq o = (PBNewTeamMemberCountReq) other;
    // The unknown bytes are compared first, then each id with a null-aware comparison, so two
    // instances whose userId is null on both sides count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(teamId, o.teamId);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field after the first call, with 0 taken to
    // mean not cached. The fields are final, so the cached value cannot go stale.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (teamId != null) builder.append(", teamId=").append(teamId);
    // The leading ", " of the first present field is overwritten by "PBNewTeamMemberCountReq{".
    // For example, teamId=9 alone becomes "PBNewTeamMemberCountReq{teamId=9}".
    return builder.replace(0, 2, "PBNewTeamMemberCountReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBNewTeamMemberCountReq, Builder> {
    public Integer userId;

    public Integer teamId;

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

    @Override
    public PBNewTeamMemberCountReq build() {
      // build() does not validate anything; both ids may be null.
      return new PBNewTeamMemberCountReq(userId, teamId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBNewTeamMemberCountReq extends ProtoAdapter<PBNewTeamMemberCountReq> {
    public ProtoAdapter_PBNewTeamMemberCountReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBNewTeamMemberCountReq.class);
    }

    @Override
    public int encodedSize(PBNewTeamMemberCountReq value) {
      // Null ids contribute 0 bytes. This total has to agree with the bytes encode produces,
      // because a containing message writes it as the length prefix.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.teamId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBNewTeamMemberCountReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.teamId);
      // Unknown fields are written after the known tags, in the order they were collected.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBNewTeamMemberCountReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag reports -1 at the end of this message. endMessage(token) then
      // closes the matching beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // A tag other than 1 or 2 is read by its wire encoding and stored as an unknown field,
            // not discarded.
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
    public PBNewTeamMemberCountReq redact(PBNewTeamMemberCountReq value) {
      // Redaction removes only the unknown bytes and keeps userId and teamId.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
