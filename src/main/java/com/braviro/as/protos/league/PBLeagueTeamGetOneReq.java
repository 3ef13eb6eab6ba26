/*
 * An immutable protobuf request message carrying two optional unsigned 32-bit ids, leagueId (tag
 * 1) and teamId (tag 2), plus any unrecognised fields read off the wire. Instances are made
 * directly, through Builder, or by the nested adapter's decode, which fills a Builder tag by tag
 * and then calls build(). The shared ADAPTER computes sizes, writes bytes and redacts. newBuilder
 * copies an instance back into a Builder so a changed copy can be built. Fields left unset stay
 * null and are skipped when encoding.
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

public final class PBLeagueTeamGetOneReq extends Message<PBLeagueTeamGetOneReq, PBLeagueTeamGetOneReq.Builder> {
  /**
   * A single adapter shared by every instance; the constructor hands it to the base Message so
   * serialisation of any instance goes through it.
   */
  public static final ProtoAdapter<PBLeagueTeamGetOneReq> ADAPTER = new ProtoAdapter_PBLeagueTeamGetOneReq();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and the decoder never apply these defaults, so an absent field stays null
   * rather than becoming 0.
   */
  public static final Integer DEFAULT_LEAGUEID = 0;

  public static final Integer DEFAULT_TEAMID = 0;

  /**
   * 赛事ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  /**
   * 球队ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  public PBLeagueTeamGetOneReq(Integer leagueId, Integer teamId) {
    this(leagueId, teamId, ByteString.EMPTY);
  }

  /**
   * build() and decode use this form so unrecognised tags are kept and written back out on the
   * next encode.
   */
  public PBLeagueTeamGetOneReq(Integer leagueId, Integer teamId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.leagueId = leagueId;
    this.teamId = teamId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.leagueId = leagueId;
    builder.teamId = teamId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueTeamGetOneReq)) return false;
    PBLeagueTeamGetOneReq o = (PBLeagueTeamGetOneReq) other;
    // Unknown fields are part of equality, so two requests with the same ids but different extra
    // tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(teamId, o.teamId);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed; a result that is
    // itself 0 is recomputed on every call. With unknown-field hash u, leagueId 5 and teamId 7,
    // the result is (u*37+5)*37+7.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (teamId != null) builder.append(", teamId=").append(teamId);
    // Each present field adds a ", " prefix, and replace swaps the first one for the class name:
    // leagueId 3 alone gives "PBLeagueTeamGetOneReq{leagueId=3}", and with no fields set the
    // clamped replace yields "PBLeagueTeamGetOneReq{}".
    return builder.replace(0, 2, "PBLeagueTeamGetOneReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueTeamGetOneReq, Builder> {
    public Integer leagueId;

    public Integer teamId;

    public Builder() {
    }

    /**
     * 赛事ID
     */
    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    /**
     * 球队ID
     */
    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    @Override
    public PBLeagueTeamGetOneReq build() {
      return new PBLeagueTeamGetOneReq(leagueId, teamId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueTeamGetOneReq extends ProtoAdapter<PBLeagueTeamGetOneReq> {
    public ProtoAdapter_PBLeagueTeamGetOneReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueTeamGetOneReq.class);
    }

    @Override
    public int encodedSize(PBLeagueTeamGetOneReq value) {
      // A null field adds 0 bytes. leagueId 5 costs a one-byte key plus a one-byte varint, 2
      // bytes; a value of 300 needs a two-byte varint, so 3 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.teamId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueTeamGetOneReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.teamId);
      // Unknown fields are written after the known ones as the raw bytes they were stored as.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueTeamGetOneReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message bounded by beginMessage; endMessage must then
      // be called with the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and kept as an unknown
          // field rather than dropped.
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
    public PBLeagueTeamGetOneReq redact(PBLeagueTeamGetOneReq value) {
      Builder builder = value.newBuilder();
      // Neither field is redacted, so redaction only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
