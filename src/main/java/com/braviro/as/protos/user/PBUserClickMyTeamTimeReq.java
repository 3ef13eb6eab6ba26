/*
 * Immutable protobuf request built on Wire that pairs an unsigned user id (tag 1) with an unsigned
 * team id (tag 2). The Builder collects the values and build() creates the message. The nested
 * adapter writes both ids as unsigned varints and then appends any unknown-field bytes. During
 * decoding it fills a Builder tag by tag and keeps tags it does not recognise.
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
 * 用户点击我的团队 时间
 */
public final class PBUserClickMyTeamTimeReq extends Message<PBUserClickMyTeamTimeReq, PBUserClickMyTeamTimeReq.Builder> {
  /**
   * Handed to the superclass by every constructor, so all instances share this single encoder and
   * decoder.
   */
  public static final ProtoAdapter<PBUserClickMyTeamTimeReq> ADAPTER = new ProtoAdapter_PBUserClickMyTeamTimeReq();

  private static final long serialVersionUID = 0L;

  /**
   * These zero defaults are declared but never assigned, so a missing id comes back as null after
   * decode.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_TEAMID = 0;

  /**
   * Both ids use the UINT32 adapter with a signed Integer, so a value past 2147483647 shows up as
   * negative in Java.
   */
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

  public PBUserClickMyTeamTimeReq(Integer userId, Integer teamId) {
    // Starts with no unknown fields.
    this(userId, teamId, ByteString.EMPTY);
  }

  public PBUserClickMyTeamTimeReq(Integer userId, Integer teamId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.teamId = teamId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.teamId = teamId;
    // The copy keeps any unknown tags from the decode, so re-encoding a modified copy still writes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserClickMyTeamTimeReq)) return false;
    PBUserClickMyTeamTimeReq o = (PBUserClickMyTeamTimeReq) other;
    // Comparing unknown fields first means a message decoded with extra tags is not equal to one
    // built by hand with the same two ids.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(teamId, o.teamId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is worked out on first use and then cached, using 0 as the not-yet-computed marker.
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
    // With no ids set the buffer is empty, and replace still works because its end index is
    // clamped, giving PBUserClickMyTeamTimeReq{}.
    return builder.replace(0, 2, "PBUserClickMyTeamTimeReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBUserClickMyTeamTimeReq extends ProtoAdapter<PBUserClickMyTeamTimeReq> {
    public ProtoAdapter_PBUserClickMyTeamTimeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserClickMyTeamTimeReq.class);
    }

    @Override
    public int encodedSize(PBUserClickMyTeamTimeReq value) {
      // Each present id costs one tag byte plus its varint length; userId 5 and teamId 130 give 2
      // + 3 = 5 bytes, and a null id adds nothing.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.teamId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserClickMyTeamTimeReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.teamId);
      // Unknown bytes are written after the known fields, exactly as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserClickMyTeamTimeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the end of this message; endMessage then closes
      // the scope that beginMessage opened.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // The field's wire encoding decides which raw adapter reads it, so the reader moves
            // past it correctly even though the tag has no case.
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
    public PBUserClickMyTeamTimeReq redact(PBUserClickMyTeamTimeReq value) {
      Builder builder = value.newBuilder();
      // Redaction keeps both ids and removes only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable and not thread-safe; its public fields can be set directly or through the chaining
   * setters below.
   */
  public static final class Builder extends Message.Builder<PBUserClickMyTeamTimeReq, Builder> {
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
    public PBUserClickMyTeamTimeReq build() {
      return new PBUserClickMyTeamTimeReq(userId, teamId, super.buildUnknownFields());
    }
  }
}
