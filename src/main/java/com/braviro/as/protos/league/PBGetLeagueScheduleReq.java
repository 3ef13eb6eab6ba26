/*
 * Defines an immutable request message holding a uint32 leagueId (tag 1) and a PBLeagueRoundType
 * roundType (tag 2), plus its Builder and the Wire adapter published as ADAPTER. Messages are made
 * with a constructor or with Builder setters and build(), and newBuilder() copies the values and
 * unknown bytes back for edits. The adapter encodes tag 1, then tag 2, then any retained unknown
 * bytes. Decoding reads tags into a Builder, and an unrecognised round-type number is kept as an
 * unknown field instead of failing.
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

public final class PBGetLeagueScheduleReq extends Message<PBGetLeagueScheduleReq, PBGetLeagueScheduleReq.Builder> {
  public static final ProtoAdapter<PBGetLeagueScheduleReq> ADAPTER = new ProtoAdapter_PBGetLeagueScheduleReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_LEAGUEID = 0;

  /**
   * The constructors and build() never fill this in, so an unset roundType stays null rather than
   * becoming the group-stage constant.
   */
  public static final PBLeagueRoundType DEFAULT_ROUNDTYPE = PBLeagueRoundType.LEAGUE_ROUND_GROUP_STAGE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  /**
   * The enum is written as its number through PBLeagueRoundType.ADAPTER. A null value is skipped
   * entirely when encoding.
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.league.PBLeagueRoundType#ADAPTER"
  )
  public final PBLeagueRoundType roundType;

  public PBGetLeagueScheduleReq(Integer leagueId, PBLeagueRoundType roundType) {
    this(leagueId, roundType, ByteString.EMPTY);
  }

  public PBGetLeagueScheduleReq(Integer leagueId, PBLeagueRoundType roundType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.leagueId = leagueId;
    this.roundType = roundType;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.leagueId = leagueId;
    builder.roundType = roundType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGetLeagueScheduleReq)) return false;
    PBGetLeagueScheduleReq o = (PBGetLeagueScheduleReq) other;
    // Unknown bytes count toward equality, so an unrecognised round type preserved from the wire
    // makes two otherwise identical requests differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(roundType, o.roundType);
  }

  @Override
  public int hashCode() {
    // The value is computed once and cached in the inherited field. With unknown-field hash u,
    // leagueId 3 and roundType null, it is (u * 37 + 3) * 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (roundType != null ? roundType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (roundType != null) builder.append(", roundType=").append(roundType);
    // Only non-null fields appear. With roundType alone set, the string is
    // PBGetLeagueScheduleReq{roundType=...} using the constant's name.
    return builder.replace(0, 2, "PBGetLeagueScheduleReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBGetLeagueScheduleReq, Builder> {
    public Integer leagueId;

    public PBLeagueRoundType roundType;

    public Builder() {
    }

    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    public Builder roundType(PBLeagueRoundType roundType) {
      this.roundType = roundType;
      return this;
    }

    @Override
    public PBGetLeagueScheduleReq build() {
      return new PBGetLeagueScheduleReq(leagueId, roundType, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBGetLeagueScheduleReq extends ProtoAdapter<PBGetLeagueScheduleReq> {
    public ProtoAdapter_PBGetLeagueScheduleReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGetLeagueScheduleReq.class);
    }

    @Override
    public int encodedSize(PBGetLeagueScheduleReq value) {
      // This must agree with encode. Each null field contributes zero bytes, and the unknown bytes
      // are counted at their stored length.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
          + PBLeagueRoundType.ADAPTER.encodedSizeWithTag(2, value.roundType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGetLeagueScheduleReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
      PBLeagueRoundType.ADAPTER.encodeWithTag(writer, 2, value.roundType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGetLeagueScheduleReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          // An unrecognised round-type number throws from the enum adapter. The catch keeps
          // roundType null and records the number as a varint under tag 2, so re-encoding still
          // writes that number after tag 1.
          case 2: {
            try {
              builder.roundType(PBLeagueRoundType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Other tags are decoded raw for their wire type and stored, so they are written back
          // after the known fields.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This must pair with the token from beginMessage. It checks that the message's bytes were
      // consumed exactly.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBGetLeagueScheduleReq redact(PBGetLeagueScheduleReq value) {
      // Neither field is marked redacted, so the copy differs from the input only by having no
      // unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
