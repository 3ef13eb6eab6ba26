/*
 * Request message carrying one optional unsigned 32-bit league id, encoded and decoded as a
 * protobuf message through the Wire runtime. Instances are immutable. newBuilder() copies the id
 * and any unknown fields into a mutable Builder, and build() makes a new message from them. The
 * nested adapter writes field 1 and then the preserved unknown bytes, and reads both back the same
 * way, so fields this class does not know survive a decode-then-encode round trip.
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

public final class PBGetLeagueTeamScoreReq extends Message<PBGetLeagueTeamScoreReq, PBGetLeagueTeamScoreReq.Builder> {
  /**
   * Single adapter handed to the superclass constructor; encoding, decoding and redaction of every
   * instance go through it.
   */
  public static final ProtoAdapter<PBGetLeagueTeamScoreReq> ADAPTER = new ProtoAdapter_PBGetLeagueTeamScoreReq();

  private static final long serialVersionUID = 0L;

  /**
   * Protobuf default for field 1; neither the constructors nor decode substitute it, so an absent
   * league id stays null.
   */
  public static final Integer DEFAULT_LEAGUEID = 0;

  /**
   * UINT32 holds an unsigned value in a Java Integer, so ids above Integer.MAX_VALUE read as
   * negative numbers; null means the field was not sent.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  public PBGetLeagueTeamScoreReq(Integer leagueId) {
    this(leagueId, ByteString.EMPTY);
  }

  public PBGetLeagueTeamScoreReq(Integer leagueId, ByteString unknownFields) {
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
    if (!(other instanceof PBGetLeagueTeamScoreReq)) return false;
    PBGetLeagueTeamScoreReq o = (PBGetLeagueTeamScoreReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(leagueId, o.leagueId);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message; 0 means not yet computed, so a result
    // that happens to be 0 is recomputed on every call.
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
    // Each present field adds a leading ", ", and replacing the first two chars swaps that for the
    // class name and brace; with no field set the builder is empty, replace clamps the range, and
    // the output is PBGetLeagueTeamScoreReq{}.
    return builder.replace(0, 2, "PBGetLeagueTeamScoreReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBGetLeagueTeamScoreReq extends ProtoAdapter<PBGetLeagueTeamScoreReq> {
    public ProtoAdapter_PBGetLeagueTeamScoreReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGetLeagueTeamScoreReq.class);
    }

    @Override
    public int encodedSize(PBGetLeagueTeamScoreReq value) {
      // A null id adds 0. For leagueId 5 the size is 2 bytes: key byte 0x08 (field 1, varint) plus
      // one value byte; for 300 the value needs a two-byte varint, giving 3.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGetLeagueTeamScoreReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGetLeagueTeamScoreReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; any other tag is decoded raw and
      // kept, so re-encoding reproduces it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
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
    public PBGetLeagueTeamScoreReq redact(PBGetLeagueTeamScoreReq value) {
      Builder builder = value.newBuilder();
      // Redaction drops only the unknown fields; the league id is kept as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBGetLeagueTeamScoreReq, Builder> {
    public Integer leagueId;

    public Builder() {
    }

    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    @Override
    public PBGetLeagueTeamScoreReq build() {
      return new PBGetLeagueTeamScoreReq(leagueId, super.buildUnknownFields());
    }
  }
}
