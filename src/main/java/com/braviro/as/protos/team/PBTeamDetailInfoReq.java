/*
 * Holds two nullable unsigned 32-bit ids, teamId (tag 1) and userId (tag 2), as an immutable Wire
 * protobuf message. Values are set on the Builder and fixed by build(). ADAPTER writes each
 * non-null id as a key and varint and then appends preserved unknown bytes. Its decode reads tags
 * back into a fresh Builder until the message ends.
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

public final class PBTeamDetailInfoReq extends Message<PBTeamDetailInfoReq, PBTeamDetailInfoReq.Builder> {
  /**
   * One adapter shared by all instances; the constructor hands it to Message so the message can
   * size and encode itself.
   */
  public static final ProtoAdapter<PBTeamDetailInfoReq> ADAPTER = new ProtoAdapter_PBTeamDetailInfoReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TEAMID = 0;

  public static final Integer DEFAULT_USERID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  public PBTeamDetailInfoReq(Integer teamId, Integer userId) {
    this(teamId, userId, ByteString.EMPTY);
  }

  /**
   * Values are kept as passed; null means the id is absent on the wire, and unknownFields carries
   * already-encoded fields with their keys.
   */
  public PBTeamDetailInfoReq(Integer teamId, Integer userId, ByteString unknownFields) {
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
    if (!(other instanceof PBTeamDetailInfoReq)) return false;
    PBTeamDetailInfoReq o = (PBTeamDetailInfoReq) other;
    // Unknown bytes count toward equality, and Internal.equals treats null and 0 as different ids.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    // Uses the cache field from Message; a computed hash of exactly 0 looks uncached and is
    // rebuilt each time.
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
    // Each present field adds ", name=value" and replace turns the first ", " into the class name;
    // with both ids null the output is PBTeamDetailInfoReq{}.
    return builder.replace(0, 2, "PBTeamDetailInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTeamDetailInfoReq, Builder> {
    public Integer teamId;

    public Integer userId;

    public Builder() {
    }

    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public PBTeamDetailInfoReq build() {
      // The unknown bytes gathered by decode or copied by newBuilder are attached to the new
      // message.
      return new PBTeamDetailInfoReq(teamId, userId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamDetailInfoReq extends ProtoAdapter<PBTeamDetailInfoReq> {
    public ProtoAdapter_PBTeamDetailInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamDetailInfoReq.class);
    }

    @Override
    public int encodedSize(PBTeamDetailInfoReq value) {
      // Null ids cost nothing. With teamId=200 and userId=5, each key takes 1 byte and 200 needs a
      // 2-byte varint, so the size is (1+2)+(1+1)=5.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.teamId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamDetailInfoReq value) throws IOException {
      // A negative Integer is written as its unsigned 32-bit value in 5 bytes and decodes back to
      // the same int.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.teamId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamDetailInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when the message's bytes are exhausted; a duplicated tag keeps the last
      // value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unknown tags are decoded by wire type and stored in the builder, so they are written
            // back on the next encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage and restores the outer length limit for the
      // enclosing reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBTeamDetailInfoReq redact(PBTeamDetailInfoReq value) {
      // Redaction here keeps both ids and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
