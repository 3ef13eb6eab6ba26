/*
 * Immutable Wire protobuf request holding a team id, a board type and a user id, each of which may
 * be null. Callers build it through the constructors or the Builder. The nested ADAPTER writes
 * tags 1, 2 and 3 in that order, then any unknown bytes, and decodes by filling a Builder.
 * Unrecognized input is kept in unknownFields, so a decode followed by an encode preserves it.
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

public final class PBGetTeamBoardListReq extends Message<PBGetTeamBoardListReq, PBGetTeamBoardListReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBGetTeamBoardListReq> ADAPTER = new ProtoAdapter_PBGetTeamBoardListReq();

  public static final Integer DEFAULT_TEAMID = 0;

  public static final PBTeamBoardType DEFAULT_TYPE = PBTeamBoardType.TBT_SHOOTER;

  public static final Integer DEFAULT_USERID = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer teamId;

  @WireField(
      adapter = "com.braviro.as.protos.team.PBTeamBoardType#ADAPTER",
      tag = 2
  )
  public final PBTeamBoardType type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer userId;

  public PBGetTeamBoardListReq(Integer teamId, PBTeamBoardType type, Integer userId) {
    this(teamId, type, userId, ByteString.EMPTY);
  }

  public PBGetTeamBoardListReq(Integer teamId, PBTeamBoardType type, Integer userId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.teamId = teamId;
    this.type = type;
    this.userId = userId;
  }

  /**
   * Copies every field plus the unknown-field bytes, so calling build() on the unchanged result
   * gives a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.teamId = teamId;
    builder.type = type;
    builder.userId = userId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGetTeamBoardListReq)) return false;
    PBGetTeamBoardListReq o = (PBGetTeamBoardListReq) other;
    // Unknown fields take part in equality, so two requests with the same ids and type but
    // different unrecognized tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(type, o.type)
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose computed hash is itself 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (type != null) builder.append(", type=").append(type);
    if (userId != null) builder.append(", userId=").append(userId);
    // Each present field is appended with a leading ", ", and the first two characters are then
    // replaced by the prefix. With only teamId 5 set, ", teamId=5" becomes
    // "PBGetTeamBoardListReq{teamId=5}". With no field set, the result is
    // "PBGetTeamBoardListReq{}".
    return builder.replace(0, 2, "PBGetTeamBoardListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBGetTeamBoardListReq, Builder> {
    public Integer teamId;

    public PBTeamBoardType type;

    public Integer userId;

    public Builder() {
    }

    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    public Builder type(PBTeamBoardType type) {
      this.type = type;
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public PBGetTeamBoardListReq build() {
      return new PBGetTeamBoardListReq(teamId, type, userId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBGetTeamBoardListReq extends ProtoAdapter<PBGetTeamBoardListReq> {
    public ProtoAdapter_PBGetTeamBoardListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGetTeamBoardListReq.class);
    }

    @Override
    public int encodedSize(PBGetTeamBoardListReq value) {
      // Must count exactly the fields and tags that encode writes, or the size reported for this
      // message would disagree with the bytes actually written.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.teamId)
          + PBTeamBoardType.ADAPTER.encodedSizeWithTag(2, value.type)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGetTeamBoardListReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.teamId);
      PBTeamBoardType.ADAPTER.encodeWithTag(writer, 2, value.type);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.userId);
      // Unknown fields captured during decoding are appended raw after the known ones, which is
      // how they survive a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGetTeamBoardListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The beginMessage/endMessage token bounds the loop to this message's bytes, and nextTag
      // returns -1 once they are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: {
            try {
              builder.type(PBTeamBoardType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A type number with no matching constant is stored as a raw varint under tag 2
              // instead of failing the decode. The type field stays null, but the number is still
              // re-encoded.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept as an
            // unknown field.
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
    public PBGetTeamBoardListReq redact(PBGetTeamBoardListReq value) {
      // Redaction keeps all three known fields and strips only the unknown ones.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
