/*
 * Carries a request holding only a league id (unsigned 32-bit, tag 1) as an immutable Wire
 * protobuf message. The Builder collects the id and any unknown fields, and build produces the
 * message. ADAPTER converts between the message and bytes: decode fills a Builder, while encode
 * writes tag 1 and then the retained unknown bytes.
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

public final class PBLeagueTeamGetListPcReq extends Message<PBLeagueTeamGetListPcReq, com.braviro.as.protos.league.PBLeagueTeamGetListPcReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBLeagueTeamGetListPcReq> ADAPTER = new ProtoAdapter_PBLeagueTeamGetListPcReq();

  /**
   * Default for leagueId; build does not apply it, so an unset id stays null and readers must
   * handle null.
   */
  public static final Integer DEFAULT_LEAGUEID = 0;

  /**
   * 赛事id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  public PBLeagueTeamGetListPcReq(Integer leagueId) {
    this(leagueId, ByteString.EMPTY);
  }

  public PBLeagueTeamGetListPcReq(Integer leagueId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.leagueId = leagueId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.leagueId = leagueId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueTeamGetListPcReq)) return false;
    PBLeagueTeamGetListPcReq o = (PBLeagueTeamGetListPcReq) other;
    // Unknown fields are compared too, so equal ids with different leftover bytes give false.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(leagueId, o.leagueId);
  }

  @Override
  public int hashCode() {
    // The hashCode cache comes from Message and uses 0 for not computed, so a hash that happens to
    // be 0 is recomputed each call; a null id adds 0 after the multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    // The leading ", " is replaced by the class name: leagueId 7 gives
    // PBLeagueTeamGetListPcReq{leagueId=7}, and an unset id gives PBLeagueTeamGetListPcReq{}.
    return builder.replace(0, 2, "PBLeagueTeamGetListPcReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueTeamGetListPcReq, Builder> {
    public Integer leagueId;

    public Builder() {
    }

    /**
     * 赛事id
     */
    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    @Override
    public PBLeagueTeamGetListPcReq build() {
      return new PBLeagueTeamGetListPcReq(leagueId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueTeamGetListPcReq extends ProtoAdapter<PBLeagueTeamGetListPcReq> {
    public ProtoAdapter_PBLeagueTeamGetListPcReq() {
      // Length-delimited encoding is how this message is framed when it is nested inside another.
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueTeamGetListPcReq.class);
    }

    @Override
    public int encodedSize(PBLeagueTeamGetListPcReq value) {
      // Has to match encode exactly, because writers size the body before writing it.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueTeamGetListPcReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueTeamGetListPcReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag yields -1 at the end of the body; if tag 1 repeats, the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read by wire type and stored, so encode writes them back
            // unchanged.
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
    public PBLeagueTeamGetListPcReq redact(PBLeagueTeamGetListPcReq value) {
      // Only unknown fields are stripped; leagueId stays.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
