/*
 * Models a request carrying two optional scalars: leagueId as an unsigned 32-bit value under tag 1
 * and fileterNoMatch as a boolean under tag 2. null stands for a field that is absent. Values go
 * through the constructor or the Builder, and the nested adapter sizes, encodes and decodes them.
 * Decoding fills the builder field by field and keeps any unrecognised tag as an unknown field,
 * which encoding writes back after the known fields. equals, hashCode and toString all handle null
 * fields explicitly.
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

public final class PBLeagueRoundsInfoReq extends Message<PBLeagueRoundsInfoReq, PBLeagueRoundsInfoReq.Builder> {
  public static final ProtoAdapter<PBLeagueRoundsInfoReq> ADAPTER = new ProtoAdapter_PBLeagueRoundsInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants are not applied by this class, so a field that is absent stays null
   * and readers must substitute the default themselves.
   */
  public static final Integer DEFAULT_LEAGUEID = 0;

  public static final Boolean DEFAULT_FILETERNOMATCH = false;

  /**
   * UINT32 is unsigned but Java's Integer is signed, so wire values above 2147483647 appear
   * negative. For example, 4294967295 decodes to -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  /**
   * A null value here means unset, which is distinct from an explicit false.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean fileterNoMatch;

  public PBLeagueRoundsInfoReq(Integer leagueId, Boolean fileterNoMatch) {
    this(leagueId, fileterNoMatch, ByteString.EMPTY);
  }

  public PBLeagueRoundsInfoReq(Integer leagueId, Boolean fileterNoMatch, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both values are stored exactly as given, with no null check and no default substitution.
    this.leagueId = leagueId;
    this.fileterNoMatch = fileterNoMatch;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.leagueId = leagueId;
    builder.fileterNoMatch = fileterNoMatch;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueRoundsInfoReq)) return false;
    PBLeagueRoundsInfoReq o = (PBLeagueRoundsInfoReq) other;
    // Internal.equals is null-safe, so two absent fields compare as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(fileterNoMatch, o.fileterNoMatch);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field contributes 0. With both fields null the result is the unknown-field hash
      // times 37 times 37.
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (fileterNoMatch != null ? fileterNoMatch.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    // Null fields are omitted, so with both fields absent the result is "PBLeagueRoundsInfoReq{}".
    if (fileterNoMatch != null) builder.append(", fileterNoMatch=").append(fileterNoMatch);
    return builder.replace(0, 2, "PBLeagueRoundsInfoReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBLeagueRoundsInfoReq extends ProtoAdapter<PBLeagueRoundsInfoReq> {
    public ProtoAdapter_PBLeagueRoundsInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueRoundsInfoReq.class);
    }

    @Override
    public int encodedSize(PBLeagueRoundsInfoReq value) {
      // A null field adds no bytes. For example, leagueId 5 takes one tag byte plus one varint
      // byte (2), and fileterNoMatch true takes another 2, giving 4 plus any unknown bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.fileterNoMatch)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueRoundsInfoReq value) throws IOException {
      // Fields are written in tag order, and null ones produce no output.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.fileterNoMatch);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueRoundsInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the setter overwrites the field, so the last value read wins.
          case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.fileterNoMatch(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // The unrecognised field is decoded with its raw encoding and stored, so it survives a
            // decode-then-encode round trip.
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
    public PBLeagueRoundsInfoReq redact(PBLeagueRoundsInfoReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are stripped, and both scalar fields are copied through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBLeagueRoundsInfoReq, Builder> {
    /**
     * The builder's fields are public and start null, so build passes through whatever was
     * assigned, including null.
     */
    public Integer leagueId;

    public Boolean fileterNoMatch;

    public Builder() {
    }

    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    public Builder fileterNoMatch(Boolean fileterNoMatch) {
      this.fileterNoMatch = fileterNoMatch;
      return this;
    }

    @Override
    public PBLeagueRoundsInfoReq build() {
      return new PBLeagueRoundsInfoReq(leagueId, fileterNoMatch, super.buildUnknownFields());
    }
  }
}
