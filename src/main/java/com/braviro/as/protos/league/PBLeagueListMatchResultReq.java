/*
 * Carries a request for one page of match results in a league as a Wire protobuf message, made of
 * a league id (tag 1, uint32) and paging parameters (tag 10). Either field may be absent. decode()
 * reads tags into a Builder and builds the immutable message. encode() writes tag 1, then tag 10,
 * then any unknown bytes kept from decoding. redact() rebuilds through newBuilder(), redacting the
 * paging parameters and dropping the unknown fields.
 */
package com.braviro.as.protos.league;

import com.braviro.framework.protos.PBPagePara;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBLeagueListMatchResultReq extends Message<PBLeagueListMatchResultReq, PBLeagueListMatchResultReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBLeagueListMatchResultReq> ADAPTER = new ProtoAdapter_PBLeagueListMatchResultReq();

  public static final Integer DEFAULT_LEAGUEID = 0;

  /**
   * The value goes on the wire as an unsigned varint but is held in a Java Integer, so a wire
   * value above 2147483647 shows up here as a negative number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  /**
   * Its field key is (10 << 3) | 2 = 82, which still fits in one byte, so using tag 10 costs no
   * more space than tag 2 would.
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara para;

  public PBLeagueListMatchResultReq(Integer leagueId, PBPagePara para) {
    this(leagueId, para, ByteString.EMPTY);
  }

  /**
   * Both fields may be null. A null field is left out of encodedSize(), encode(), toString() and
   * the hash.
   */
  public PBLeagueListMatchResultReq(Integer leagueId, PBPagePara para, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.leagueId = leagueId;
    this.para = para;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.leagueId = leagueId;
    builder.para = para;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueListMatchResultReq)) return false;
    PBLeagueListMatchResultReq o = (PBLeagueListMatchResultReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(para, o.para);
  }

  @Override
  public int hashCode() {
    // Zero means the hash has not been computed yet, so a real hash of 0 is computed again on
    // every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (para != null ? para.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (para != null) builder.append(", para=").append(para);
    // With only leagueId = 7 set, the builder holds ", leagueId=7", and the replace turns that
    // into "PBLeagueListMatchResultReq{leagueId=7}".
    return builder.replace(0, 2, "PBLeagueListMatchResultReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueListMatchResultReq, Builder> {
    public Integer leagueId;

    public PBPagePara para;

    public Builder() {
    }

    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    public Builder para(PBPagePara para) {
      this.para = para;
      return this;
    }

    @Override
    public PBLeagueListMatchResultReq build() {
      return new PBLeagueListMatchResultReq(leagueId, para, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueListMatchResultReq extends ProtoAdapter<PBLeagueListMatchResultReq> {
    public ProtoAdapter_PBLeagueListMatchResultReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueListMatchResultReq.class);
    }

    @Override
    public int encodedSize(PBLeagueListMatchResultReq value) {
      // Example: leagueId = 5 with no para and no unknown fields takes one key byte (1 << 3 = 8)
      // plus one value byte, so 2 bytes in all.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.para)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueListMatchResultReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.para);
      // Unknown fields are always written last, after tags 1 and 10, whatever their own tag
      // numbers are.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueListMatchResultReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each call overwrites the builder field, so the last
          // value read wins.
          case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.para(PBPagePara.ADAPTER.decode(reader)); break;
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
    public PBLeagueListMatchResultReq redact(PBLeagueListMatchResultReq value) {
      Builder builder = value.newBuilder();
      // leagueId is kept as it is. Only the nested paging message is redacted, and the unknown
      // fields are dropped.
      if (builder.para != null) builder.para = PBPagePara.ADAPTER.redact(builder.para);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
