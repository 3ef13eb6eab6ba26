/*
 * Holds a league id and a round type and converts them to and from protobuf bytes, with the round
 * type carried as an enum from the league package at tag 2. Builder collects the two values, and
 * build() passes them with preserved unknown bytes to the full constructor. Decoding keeps a
 * round-type number the enum does not know as unknown data instead of failing, so it survives a
 * decode and re-encode. Redact keeps both fields and only drops the unknown bytes.
 */
package com.braviro.as.protos.match;

import com.braviro.as.protos.league.PBLeagueRoundType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBMatchGetListByLeagueReq extends Message<PBMatchGetListByLeagueReq, PBMatchGetListByLeagueReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBMatchGetListByLeagueReq> ADAPTER = new ProtoAdapter_PBMatchGetListByLeagueReq();

  public static final Integer DEFAULT_LEAGUEID = 0;

  /**
   * This default is not applied automatically: an unset roundType stays null in the built message
   * rather than becoming this constant.
   */
  public static final PBLeagueRoundType DEFAULT_ROUNDTYPE = PBLeagueRoundType.LEAGUE_ROUND_GROUP_STAGE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.league.PBLeagueRoundType#ADAPTER"
  )
  public final PBLeagueRoundType roundType;

  public PBMatchGetListByLeagueReq(Integer leagueId, PBLeagueRoundType roundType) {
    this(leagueId, roundType, ByteString.EMPTY);
  }

  public PBMatchGetListByLeagueReq(Integer leagueId, PBLeagueRoundType roundType,
      ByteString unknownFields) {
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
    if (!(other instanceof PBMatchGetListByLeagueReq)) return false;
    PBMatchGetListByLeagueReq o = (PBMatchGetListByLeagueReq) other;
    // A round number the enum did not know ends up in the unknown bytes with roundType null. Two
    // such messages that differ only in that number therefore compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(roundType, o.roundType);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      // An enum's hashCode is the object's identity hash, which can differ between JVM runs, so
      // this cached value should not be stored or sent anywhere.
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
    return builder.replace(0, 2, "PBMatchGetListByLeagueReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBMatchGetListByLeagueReq extends ProtoAdapter<PBMatchGetListByLeagueReq> {
    public ProtoAdapter_PBMatchGetListByLeagueReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchGetListByLeagueReq.class);
    }

    @Override
    public int encodedSize(PBMatchGetListByLeagueReq value) {
      // This must cover the same fields and tags as encode, because a length-delimited parent
      // writes this size in front of the bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
          + PBLeagueRoundType.ADAPTER.encodedSizeWithTag(2, value.roundType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchGetListByLeagueReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
      PBLeagueRoundType.ADAPTER.encodeWithTag(writer, 2, value.roundType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchGetListByLeagueReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          // The enum adapter throws when a number has no constant. The catch records that number
          // as a VARINT unknown field under tag 2, so it is written back on encode, and roundType
          // is left as it was: null unless an earlier tag 2 set it. For example, a round number of
          // 9 leaves roundType null and keeps 9 in the unknown bytes.
          case 2: {
            try {
              builder.roundType(PBLeagueRoundType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read with its raw encoding and stored as an unknown field, so
            // nothing the reader skips is lost on re-encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBMatchGetListByLeagueReq redact(PBMatchGetListByLeagueReq value) {
      // Neither field is redacted, so the result equals the input apart from the dropped unknown
      // bytes, which also removes any unrecognized round number kept there.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBMatchGetListByLeagueReq, Builder> {
    public Integer leagueId;

    public PBLeagueRoundType roundType;

    /**
     * Both fields start null; unlike the list-holding builders, there is nothing to initialise
     * here.
     */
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
    public PBMatchGetListByLeagueReq build() {
      return new PBMatchGetListByLeagueReq(leagueId, roundType, super.buildUnknownFields());
    }
  }
}
