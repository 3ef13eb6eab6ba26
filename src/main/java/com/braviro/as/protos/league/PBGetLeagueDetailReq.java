/*
 * Defines an immutable request message holding two protobuf uint32 fields, leagueId (tag 1) and
 * userId (tag 2), plus its Builder and the Wire adapter published as ADAPTER. Values come in
 * through a constructor or through Builder setters followed by build(), and newBuilder() copies
 * them back out for edits. The adapter writes the known tags first and then any retained unknown
 * bytes. Decoding fills a fresh Builder tag by tag, so bytes for tags this class does not know
 * survive a decode-then-encode round trip.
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

public final class PBGetLeagueDetailReq extends Message<PBGetLeagueDetailReq, PBGetLeagueDetailReq.Builder> {
  public static final ProtoAdapter<PBGetLeagueDetailReq> ADAPTER = new ProtoAdapter_PBGetLeagueDetailReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor build() apply these defaults, so a field that was never set, or
   * was absent on the wire, stays null.
   */
  public static final Integer DEFAULT_LEAGUEID = 0;

  public static final Integer DEFAULT_USERID = 0;

  /**
   * This is held in a signed Java Integer, so a uint32 above Integer.MAX_VALUE reads back as a
   * negative number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  public PBGetLeagueDetailReq(Integer leagueId, Integer userId) {
    this(leagueId, userId, ByteString.EMPTY);
  }

  public PBGetLeagueDetailReq(Integer leagueId, Integer userId, ByteString unknownFields) {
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
    if (!(other instanceof PBGetLeagueDetailReq)) return false;
    PBGetLeagueDetailReq o = (PBGetLeagueDetailReq) other;
    // Retained unknown bytes take part in equality, so two requests with the same ids but
    // different unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning "not yet computed", so
    // a hash that really is 0 is recomputed on every call. With unknown-field hash u, leagueId 5
    // and userId null, the result is (u * 37 + 5) * 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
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
    // Each present field is prefixed with ", ", and replacing the first two characters swaps that
    // separator for the class name. leagueId 5 alone gives PBGetLeagueDetailReq{leagueId=5}, and
    // no fields gives PBGetLeagueDetailReq{}.
    return builder.replace(0, 2, "PBGetLeagueDetailReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBGetLeagueDetailReq, Builder> {
    public Integer leagueId;

    public Integer userId;

    public Builder() {
    }

    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public PBGetLeagueDetailReq build() {
      return new PBGetLeagueDetailReq(leagueId, userId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBGetLeagueDetailReq extends ProtoAdapter<PBGetLeagueDetailReq> {
    public ProtoAdapter_PBGetLeagueDetailReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGetLeagueDetailReq.class);
    }

    @Override
    public int encodedSize(PBGetLeagueDetailReq value) {
      // This must agree byte for byte with encode. Wire counts a null field as zero bytes, so an
      // unset id adds nothing.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGetLeagueDetailReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGetLeagueDetailReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes opened by beginMessage are used up. A tag repeated on
      // the wire overwrites the earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public PBGetLeagueDetailReq redact(PBGetLeagueDetailReq value) {
      // Neither field is marked redacted, so redaction only drops the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
