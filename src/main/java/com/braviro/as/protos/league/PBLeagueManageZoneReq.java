/*
 * Carries a user id (tag 1, signed int32) and a league id (tag 2, uint32) as an immutable Wire
 * protobuf message. Tags it doesn't recognize are kept as unknown fields. The adapter decodes tags
 * into a Builder and then builds the message. It encodes tag 1, then tag 2, then any kept unknown
 * bytes. redact() keeps both ids and drops only the unknown fields.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBLeagueManageZoneReq extends Message<PBLeagueManageZoneReq, PBLeagueManageZoneReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBLeagueManageZoneReq> ADAPTER = new ProtoAdapter_PBLeagueManageZoneReq();

  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_LEAGUEID = 0;

  /**
   * INT32 sign-extends negative values to 64 bits on the wire. For example, userId = -1 takes a
   * 1-byte key plus a 10-byte varint, 11 bytes in all.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer userId;

  /**
   * The value is unsigned on the wire, so a value above 2147483647 decodes into this Integer as a
   * negative number.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  public PBLeagueManageZoneReq(Integer userId, Integer leagueId) {
    this(userId, leagueId, ByteString.EMPTY);
  }

  /**
   * Either id may be null. A null id is left out of the encoding, toString() and the hash.
   */
  public PBLeagueManageZoneReq(Integer userId, Integer leagueId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.leagueId = leagueId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.leagueId = leagueId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueManageZoneReq)) return false;
    PBLeagueManageZoneReq o = (PBLeagueManageZoneReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(leagueId, o.leagueId);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited hashCode field. A result of exactly 0
    // is not distinguished from "not yet computed", so it is computed again each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    // The leading ", " of the first present field is replaced by the class name, so with no ids
    // set the output is "PBLeagueManageZoneReq{}".
    return builder.replace(0, 2, "PBLeagueManageZoneReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueManageZoneReq, Builder> {
    public Integer userId;

    public Integer leagueId;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    @Override
    public PBLeagueManageZoneReq build() {
      return new PBLeagueManageZoneReq(userId, leagueId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueManageZoneReq extends ProtoAdapter<PBLeagueManageZoneReq> {
    public ProtoAdapter_PBLeagueManageZoneReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueManageZoneReq.class);
    }

    @Override
    public int encodedSize(PBLeagueManageZoneReq value) {
      // Example: userId = 3 and leagueId = 4 with no unknown fields give 2 + 2 = 4 bytes, one key
      // byte and one value byte for each field.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.leagueId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueManageZoneReq value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.leagueId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueManageZoneReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag repeated on the wire overwrites the earlier value, so the last occurrence of tag 1
      // or tag 2 wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          // Bytes for other tags are read raw by wire type and kept, so encode() writes them back
          // after the two ids.
          default: {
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
    public PBLeagueManageZoneReq redact(PBLeagueManageZoneReq value) {
      // Neither id is redacted. When the input had no unknown fields, the result is equal to the
      // input under equals().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
