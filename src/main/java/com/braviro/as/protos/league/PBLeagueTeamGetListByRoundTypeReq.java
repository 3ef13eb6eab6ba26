/*
 * Carries a request made of a league id (unsigned 32-bit, tag 1) and a PBLeagueRoundType (tag 2)
 * as an immutable Wire protobuf message. Instances come from the constructors, from the Builder,
 * or from ADAPTER.decode, which fills a Builder tag by tag and then calls build. ADAPTER.encode
 * writes the two fields in tag order, followed by any unknown fields kept from decoding.
 * newBuilder copies a message back into a Builder, so a change means building a new message rather
 * than altering this one.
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

public final class PBLeagueTeamGetListByRoundTypeReq extends Message<PBLeagueTeamGetListByRoundTypeReq, com.braviro.as.protos.league.PBLeagueTeamGetListByRoundTypeReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBLeagueTeamGetListByRoundTypeReq> ADAPTER = new ProtoAdapter_PBLeagueTeamGetListByRoundTypeReq();

  /**
   * Default for leagueId; neither the constructors nor build substitute it, so an unset field
   * stays null.
   */
  public static final Integer DEFAULT_LEAGUEID = 0;

  public static final PBLeagueRoundType DEFAULT_ROUNDTYPE = PBLeagueRoundType.LEAGUE_ROUND_GROUP_STAGE;

  /**
   * 赛事id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  /**
   * 类型阶段
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.league.PBLeagueRoundType#ADAPTER"
  )
  public final PBLeagueRoundType roundType;

  /**
   * Used when building by hand: the message carries no unknown fields.
   */
  public PBLeagueTeamGetListByRoundTypeReq(Integer leagueId, PBLeagueRoundType roundType) {
    this(leagueId, roundType, ByteString.EMPTY);
  }

  public PBLeagueTeamGetListByRoundTypeReq(Integer leagueId, PBLeagueRoundType roundType, ByteString unknownFields) {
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
    if (!(other instanceof PBLeagueTeamGetListByRoundTypeReq)) return false;
    PBLeagueTeamGetListByRoundTypeReq o = (PBLeagueTeamGetListByRoundTypeReq) other;
    // Unknown fields take part in equality, so two messages with the same leagueId and roundType
    // but different leftover bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(roundType, o.roundType);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message in which 0 means not yet computed, so a result
    // that itself works out to 0 is recomputed on every call; each step multiplies by 37 and adds
    // the next field's hash, with null counting as 0.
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
    // Each present field adds a leading ", ", so replacing the first two characters with the class
    // name gives e.g. PBLeagueTeamGetListByRoundTypeReq{leagueId=5}; with no field set the buffer
    // is empty and the result is PBLeagueTeamGetListByRoundTypeReq{}.
    return builder.replace(0, 2, "PBLeagueTeamGetListByRoundTypeReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueTeamGetListByRoundTypeReq, Builder> {
    public Integer leagueId;

    public PBLeagueRoundType roundType;

    public Builder() {
    }

    /**
     * 赛事id
     */
    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    /**
     * 类型阶段
     */
    public Builder roundType(PBLeagueRoundType roundType) {
      this.roundType = roundType;
      return this;
    }

    @Override
    public PBLeagueTeamGetListByRoundTypeReq build() {
      // Builder values pass through unchanged, so either field of the result may be null.
      return new PBLeagueTeamGetListByRoundTypeReq(leagueId, roundType, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueTeamGetListByRoundTypeReq extends ProtoAdapter<PBLeagueTeamGetListByRoundTypeReq> {
    public ProtoAdapter_PBLeagueTeamGetListByRoundTypeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueTeamGetListByRoundTypeReq.class);
    }

    @Override
    public int encodedSize(PBLeagueTeamGetListByRoundTypeReq value) {
      // Must agree with encode: same adapters, same tags, plus the raw length of the retained
      // unknown fields.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
          + PBLeagueRoundType.ADAPTER.encodedSizeWithTag(2, value.roundType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueTeamGetListByRoundTypeReq value)
        throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
      PBLeagueRoundType.ADAPTER.encodeWithTag(writer, 2, value.roundType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueTeamGetListByRoundTypeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the message body, and nextTag returns -1 once it is
      // consumed; a repeated tag overwrites the earlier value through the setter.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: {
            // A number with no PBLeagueRoundType constant is kept as a varint unknown field
            // holding that number, so it survives re-encoding while roundType keeps whatever it
            // had before (null if tag 2 was not seen earlier).
            try {
              builder.roundType(PBLeagueRoundType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept, so fields
            // this class does not know are written back out by encode.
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
    public PBLeagueTeamGetListByRoundTypeReq redact(PBLeagueTeamGetListByRoundTypeReq value) {
      // Redaction only drops unknown fields; leagueId and roundType are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
