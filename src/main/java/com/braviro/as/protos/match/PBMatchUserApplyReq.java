/*
 * Carries a request holding a user id, a team id, a match id and an apply status as an immutable
 * Wire protobuf message, with a Builder for assembling it and a ProtoAdapter for turning it into
 * bytes and back. Decoding fills a Builder field by field and calls build once the message ends,
 * while encoding writes the fields in tag order. encodedSize must agree with encode byte for byte.
 * A null field is left off the wire, and tags the adapter does not recognise are kept as unknown
 * fields and written back out after the known ones.
 */
package com.braviro.as.protos.match;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBMatchUserApplyReq extends Message<PBMatchUserApplyReq, PBMatchUserApplyReq.Builder> {
  public static final ProtoAdapter<PBMatchUserApplyReq> ADAPTER = new ProtoAdapter_PBMatchUserApplyReq();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply these defaults, so a field that was never set or was absent on
   * the wire stays null.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_TEAMID = 0;

  public static final Long DEFAULT_MATCHID = 0L;

  public static final PBUserMatchStatus DEFAULT_APPLYTYPE = PBUserMatchStatus.USER_MATCH_WAIT_CONFIRM;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer userId;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer teamId;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 3
  )
  public final Long matchId;

  @WireField(
      adapter = "com.braviro.as.protos.match.PBUserMatchStatus#ADAPTER",
      tag = 5
  )
  public final PBUserMatchStatus applyType;

  /**
   * Starts with no unknown fields, which is the usual case when a message is built in code rather
   * than decoded.
   */
  public PBMatchUserApplyReq(Integer userId, Integer teamId, Long matchId,
      PBUserMatchStatus applyType) {
    this(userId, teamId, matchId, applyType, ByteString.EMPTY);
  }

  public PBMatchUserApplyReq(Integer userId, Integer teamId, Long matchId,
      PBUserMatchStatus applyType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.teamId = teamId;
    this.matchId = matchId;
    this.applyType = applyType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.teamId = teamId;
    builder.matchId = matchId;
    builder.applyType = applyType;
    // Carrying the unknown fields across means a builder round trip keeps bytes this adapter could
    // not interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchUserApplyReq)) return false;
    PBMatchUserApplyReq o = (PBMatchUserApplyReq) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(matchId, o.matchId)
        && Internal.equals(applyType, o.applyType);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really is 0 is recomputed on every call, which gives the same answer
    // because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (matchId != null ? matchId.hashCode() : 0);
      result = result * 37 + (applyType != null ? applyType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (matchId != null) builder.append(", matchId=").append(matchId);
    if (applyType != null) builder.append(", applyType=").append(applyType);
    // Every entry starts with ", ", so replacing the first two characters strips the leading
    // separator. For example userId=7 alone gives ", userId=7" and then
    // "PBMatchUserApplyReq{userId=7}". With all fields null, the empty buffer becomes
    // "PBMatchUserApplyReq{}".
    return builder.replace(0, 2, "PBMatchUserApplyReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBMatchUserApplyReq, Builder> {
    public Integer userId;

    public Integer teamId;

    public Long matchId;

    public PBUserMatchStatus applyType;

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

    public Builder matchId(Long matchId) {
      this.matchId = matchId;
      return this;
    }

    public Builder applyType(PBUserMatchStatus applyType) {
      this.applyType = applyType;
      return this;
    }

    @Override
    public PBMatchUserApplyReq build() {
      return new PBMatchUserApplyReq(userId, teamId, matchId, applyType, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBMatchUserApplyReq extends ProtoAdapter<PBMatchUserApplyReq> {
    public ProtoAdapter_PBMatchUserApplyReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchUserApplyReq.class);
    }

    @Override
    public int encodedSize(PBMatchUserApplyReq value) {
      // Must add up to exactly what encode writes, using the same null checks and tags. For
      // example userId 300 costs one tag byte plus a two-byte varint, three bytes in all, and a
      // null field costs nothing.
      return (value.userId != null ? UINT32.encodedSizeWithTag(1, value.userId) : 0)
          + (value.teamId != null ? UINT32.encodedSizeWithTag(2, value.teamId) : 0)
          + (value.matchId != null ? UINT64.encodedSizeWithTag(3, value.matchId) : 0)
          + (value.applyType != null ? PBUserMatchStatus.ADAPTER.encodedSizeWithTag(5, value.applyType) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchUserApplyReq value) throws IOException {
      if (value.userId != null) UINT32.encodeWithTag(writer, 1, value.userId);
      if (value.teamId != null) UINT32.encodeWithTag(writer, 2, value.teamId);
      if (value.matchId != null) UINT64.encodeWithTag(writer, 3, value.matchId);
      if (value.applyType != null) PBUserMatchStatus.ADAPTER.encodeWithTag(writer, 5, value.applyType);
      // Unknown fields are appended last as raw bytes that already carry their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchUserApplyReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be handed to endMessage below so the reader can return to the
      // enclosing message's limit.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(UINT32.decode(reader)); break;
          case 2: builder.teamId(UINT32.decode(reader)); break;
          case 3: builder.matchId(UINT64.decode(reader)); break;
          // An enum number with no matching constant is not dropped. It is stored as an unknown
          // varint field under tag 5, so re-encoding reproduces the number while applyType stays
          // null.
          case 5: {
            try {
              builder.applyType(PBUserMatchStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept, so
            // they survive a decode-then-encode round trip.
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
    public PBMatchUserApplyReq redact(PBMatchUserApplyReq value) {
      // Redaction here only drops unknown fields; every known field is copied unchanged because
      // none is marked redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
