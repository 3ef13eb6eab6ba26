/*
 * Request for league detail that carries two optional uint32 fields, a league id and a user id,
 * encoded and decoded with Wire. Builder or decode fills the fields, build creates the immutable
 * message, and newBuilder turns it back into a builder that keeps its unknown fields. An id that
 * was never set stays null and is left out of both the encoding and toString.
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

/**
 * 联赛详情
 */
public final class PBLeagueRootDetailReq extends Message<PBLeagueRootDetailReq, PBLeagueRootDetailReq.Builder> {
  public static final ProtoAdapter<PBLeagueRootDetailReq> ADAPTER = new ProtoAdapter_PBLeagueRootDetailReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_LEAGUEID = 0;

  public static final Integer DEFAULT_USERID = 0;

  /**
   * 联赛id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  /**
   * 用户id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  public PBLeagueRootDetailReq(Integer leagueId, Integer userId) {
    this(leagueId, userId, ByteString.EMPTY);
  }

  public PBLeagueRootDetailReq(Integer leagueId, Integer userId, ByteString unknownFields) {
    // unknownFields holds the bytes of any tags other than 1 and 2 that decode met; encode writes
    // them after the ids, and equals compares them.
    super(ADAPTER, unknownFields);
    this.leagueId = leagueId;
    this.userId = userId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.leagueId = leagueId;
    builder.userId = userId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueRootDetailReq)) return false;
    PBLeagueRootDetailReq o = (PBLeagueRootDetailReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null id counts as 0, so with unknown bytes hashing to h, leagueId 7 and userId null, the
      // result is (h*37 + 7)*37. It is cached in the inherited hashCode field, where 0 means not
      // yet computed.
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (userId != null) builder.append(", userId=").append(userId);
    // With nothing set the buffer is empty and replace clamps its end, giving
    // "PBLeagueRootDetailReq{}"; with leagueId 3 and userId 9 it gives
    // "PBLeagueRootDetailReq{leagueId=3, userId=9}".
    return builder.replace(0, 2, "PBLeagueRootDetailReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueRootDetailReq, Builder> {
    public Integer leagueId;

    public Integer userId;

    public Builder() {
    }

    /**
     * 联赛id
     */
    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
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
    public PBLeagueRootDetailReq build() {
      return new PBLeagueRootDetailReq(leagueId, userId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueRootDetailReq extends ProtoAdapter<PBLeagueRootDetailReq> {
    public ProtoAdapter_PBLeagueRootDetailReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueRootDetailReq.class);
    }

    @Override
    public int encodedSize(PBLeagueRootDetailReq value) {
      // Must agree with encode. A null id adds 0 bytes, and a set id costs one tag byte plus 1 to
      // 5 varint bytes, so leagueId 300 costs 1 + 2 = 3.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueRootDetailReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueRootDetailReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last leagueId or userId on the
          // wire wins.
          case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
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
    public PBLeagueRootDetailReq redact(PBLeagueRootDetailReq value) {
      // Neither id is changed, so redaction here only removes the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
