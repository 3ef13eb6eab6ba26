/*
 * Immutable Wire protobuf request holding a user account id under tag 1 and a league id under tag
 * 2, both uint32 read into Integer. Code either builds it through Builder or the constructors, or
 * decodes it through ADAPTER, which fills a Builder tag by tag and keeps unrecognised tags as
 * unknown fields. Encoding writes userId, then leagueId, then the preserved unknown bytes. equals
 * and the cached hashCode cover both fields and the unknown bytes, and redaction returns a copy
 * stripped of unknown bytes only.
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

/**
 * 以赛队为维度账户已缴纳的保证金
 */
public final class PBLeagueTeamGetBailListReq extends Message<PBLeagueTeamGetBailListReq, PBLeagueTeamGetBailListReq.Builder> {
  public static final ProtoAdapter<PBLeagueTeamGetBailListReq> ADAPTER = new ProtoAdapter_PBLeagueTeamGetBailListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied on decode or construction: an absent userId or leagueId remains null rather than
   * taking these zeros.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_LEAGUEID = 0;

  /**
   * 账户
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
  public final Integer leagueId;

  /**
   * Supplies empty unknown bytes; the three-argument form is the one that build() and decode use
   * to carry preserved tags.
   */
  public PBLeagueTeamGetBailListReq(Integer userId, Integer leagueId) {
    this(userId, leagueId, ByteString.EMPTY);
  }

  public PBLeagueTeamGetBailListReq(Integer userId, Integer leagueId, ByteString unknownFields) {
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
    if (!(other instanceof PBLeagueTeamGetBailListReq)) return false;
    PBLeagueTeamGetBailListReq o = (PBLeagueTeamGetBailListReq) other;
    // The cheap unknown-bytes check runs first; Internal.equals then treats two nulls as equal and
    // compares non-null values with equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(leagueId, o.leagueId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      // Stores the result in the inherited cache so later calls skip the field walk unless the
      // result was zero.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    // With only userId 5 set this gives "PBLeagueTeamGetBailListReq{userId=5}", because the absent
    // leagueId adds no text.
    return builder.replace(0, 2, "PBLeagueTeamGetBailListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueTeamGetBailListReq, Builder> {
    public Integer userId;

    public Integer leagueId;

    public Builder() {
    }

    /**
     * 账户
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    @Override
    public PBLeagueTeamGetBailListReq build() {
      return new PBLeagueTeamGetBailListReq(userId, leagueId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueTeamGetBailListReq extends ProtoAdapter<PBLeagueTeamGetBailListReq> {
    public ProtoAdapter_PBLeagueTeamGetBailListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueTeamGetBailListReq.class);
    }

    @Override
    public int encodedSize(PBLeagueTeamGetBailListReq value) {
      // Any non-null value is counted, zero included; userId 0 still costs one tag byte and one
      // varint byte, while a null userId costs nothing.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.leagueId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueTeamGetBailListReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.leagueId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueTeamGetBailListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag such as 3 falls through to the default branch and is stored as an unknown field
      // instead of being discarded.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage so the reader's limit returns to the enclosing message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBLeagueTeamGetBailListReq redact(PBLeagueTeamGetBailListReq value) {
      // Both ids are kept as they are; only the unknown bytes are cleared before building the
      // copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
