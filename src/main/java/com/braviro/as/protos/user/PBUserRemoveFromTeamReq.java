/*
 * Defines the request to remove a user from a team as an immutable Wire message holding a user id,
 * a team id and a removal type. Callers fill a Builder or use a constructor. ADAPTER sizes and
 * writes the three fields as tags 1 to 3 followed by any unknown bytes, and decodes by filling a
 * Builder tag by tag. Enum numbers PBUserRemoveFromTeamType does not know, and unlisted tags, end
 * up in the unknown fields rather than being lost.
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

/**
 * 将用户移除球队
 */
public final class PBUserRemoveFromTeamReq extends Message<PBUserRemoveFromTeamReq, PBUserRemoveFromTeamReq.Builder> {
  public static final ProtoAdapter<PBUserRemoveFromTeamReq> ADAPTER = new ProtoAdapter_PBUserRemoveFromTeamReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are only constants: the constructors, the Builder and decode leave an unset
   * field null, and a null field is not written.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_TEAMID = 0;

  public static final PBUserRemoveFromTeamType DEFAULT_TYPE = PBUserRemoveFromTeamType.REMOVE_BY_TEAM;

  /**
   * 要删除的userid
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 球队id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  /**
   * 移除类型
   */
  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.user.PBUserRemoveFromTeamType#ADAPTER"
  )
  public final PBUserRemoveFromTeamType type;

  public PBUserRemoveFromTeamReq(Integer userId, Integer teamId, PBUserRemoveFromTeamType type) {
    this(userId, teamId, type, ByteString.EMPTY);
  }

  /**
   * Stores the values as given; unknownFields carries the bytes of tags this class does not
   * declare, and encode appends them.
   */
  public PBUserRemoveFromTeamReq(Integer userId, Integer teamId, PBUserRemoveFromTeamType type,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.teamId = teamId;
    this.type = type;
  }

  /**
   * Copies all three fields and the unknown bytes into a new Builder, so a changed copy can be
   * built without touching this message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.teamId = teamId;
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares unknown fields first, so messages with equal ids and type but different unrecognised
   * bytes are unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserRemoveFromTeamReq)) return false;
    PBUserRemoveFromTeamReq o = (PBUserRemoveFromTeamReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(type, o.type);
  }

  /**
   * Caches the hash in the inherited field, with 0 meaning unset; the fields are final, so a
   * cached value stays valid.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Omits null fields; replace swaps the leading comma and space for the class name, giving
   * PBUserRemoveFromTeamReq{} when all fields are null.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (type != null) builder.append(", type=").append(type);
    return builder.replace(0, 2, "PBUserRemoveFromTeamReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBUserRemoveFromTeamReq, Builder> {
    public Integer userId;

    public Integer teamId;

    public PBUserRemoveFromTeamType type;

    /**
     * 要删除的userid
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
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
     * 移除类型
     */
    public Builder type(PBUserRemoveFromTeamType type) {
      this.type = type;
      return this;
    }

    @Override
    public PBUserRemoveFromTeamReq build() {
      return new PBUserRemoveFromTeamReq(userId, teamId, type, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBUserRemoveFromTeamReq extends ProtoAdapter<PBUserRemoveFromTeamReq> {
    public ProtoAdapter_PBUserRemoveFromTeamReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserRemoveFromTeamReq.class);
    }

    @Override
    public int encodedSize(PBUserRemoveFromTeamReq value) {
      // For example, userId 300, teamId 5 and a type whose wire number is under 128 come to 3 + 2
      // + 2 = 7 bytes before the unknown fields.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.teamId)
          + PBUserRemoveFromTeamType.ADAPTER.encodedSizeWithTag(3, value.type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserRemoveFromTeamReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.teamId);
      PBUserRemoveFromTeamType.ADAPTER.encodeWithTag(writer, 3, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserRemoveFromTeamReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of this message; a repeated tag overwrites
      // the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: {
            try {
              builder.type(PBUserRemoveFromTeamType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Reads each unlisted tag with the raw adapter for its peeked wire type and keeps it
            // as an unknown field.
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
    public PBUserRemoveFromTeamReq redact(PBUserRemoveFromTeamReq value) {
      // Drops only the unknown fields; userId, teamId and type are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
