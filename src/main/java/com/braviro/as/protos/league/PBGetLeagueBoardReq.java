/*
 * Immutable protobuf request naming a league id and a board type. It is built through Builder or
 * copied through newBuilder. The nested adapter writes field 1, then field 2, then any retained
 * unknown bytes, and it reads tags back until the message ends. Unknown tags and unrecognised
 * board type numbers survive as unknown fields, so decoding and re-encoding keeps them.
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

public final class PBGetLeagueBoardReq extends Message<PBGetLeagueBoardReq, PBGetLeagueBoardReq.Builder> {
  public static final ProtoAdapter<PBGetLeagueBoardReq> ADAPTER = new ProtoAdapter_PBGetLeagueBoardReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied when building. An unset leagueId or type stays null and is not
   * written.
   */
  public static final Integer DEFAULT_LEAGUEID = 0;

  public static final PBLeagueBoardType DEFAULT_TYPE = PBLeagueBoardType.LBT_SHOOTER;

  /**
   * Unsigned 32-bit on the wire, held in a signed Integer, so ids above Integer.MAX_VALUE read
   * back negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.league.PBLeagueBoardType#ADAPTER"
  )
  public final PBLeagueBoardType type;

  public PBGetLeagueBoardReq(Integer leagueId, PBLeagueBoardType type) {
    // Starts with no unknown fields.
    this(leagueId, type, ByteString.EMPTY);
  }

  public PBGetLeagueBoardReq(Integer leagueId, PBLeagueBoardType type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.leagueId = leagueId;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.leagueId = leagueId;
    builder.type = type;
    // Carries over unknown bytes so a copy edited through the builder still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGetLeagueBoardReq)) return false;
    PBGetLeagueBoardReq o = (PBGetLeagueBoardReq) other;
    // Unknown fields count toward equality, alongside leagueId and type.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and stored in the inherited hashCode field, with 0 meaning not yet
    // computed. A true hash of 0 is therefore recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      // Multiplying by 37 before each field makes the result depend on field order. For example,
      // unknown hash 0, leagueId 1 and a null type give (0*37+1)*37+0 = 37.
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (type != null) builder.append(", type=").append(type);
    // Every appended field begins with ", ", and the first two characters are replaced by the
    // prefix. For example, leagueId=7 gives "PBGetLeagueBoardReq{leagueId=7}". With no fields set
    // the result is "PBGetLeagueBoardReq{}".
    return builder.replace(0, 2, "PBGetLeagueBoardReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBGetLeagueBoardReq, Builder> {
    public Integer leagueId;

    public PBLeagueBoardType type;

    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    public Builder type(PBLeagueBoardType type) {
      this.type = type;
      return this;
    }

    @Override
    public PBGetLeagueBoardReq build() {
      // Builds even with both fields null, since nothing is checked.
      return new PBGetLeagueBoardReq(leagueId, type, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBGetLeagueBoardReq extends ProtoAdapter<PBGetLeagueBoardReq> {
    public ProtoAdapter_PBGetLeagueBoardReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGetLeagueBoardReq.class);
    }

    @Override
    public int encodedSize(PBGetLeagueBoardReq value) {
      // Null fields contribute 0 bytes, matching encode, which skips them.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
          + PBLeagueBoardType.ADAPTER.encodedSizeWithTag(2, value.type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGetLeagueBoardReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
      PBLeagueBoardType.ADAPTER.encodeWithTag(writer, 2, value.type);
      // Unknown bytes are appended after the known fields in their stored form.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGetLeagueBoardReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop, and the token ties the two together for this
      // message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: {
            try {
              builder.type(PBLeagueBoardType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A board type number outside the enum leaves type null and stores the number as a
              // varint unknown field under tag 2, so it is written back on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are read with the raw adapter for their wire type and kept rather than
            // dropped.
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
    public PBGetLeagueBoardReq redact(PBGetLeagueBoardReq value) {
      // Only unknown fields are cleared. leagueId and type pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
