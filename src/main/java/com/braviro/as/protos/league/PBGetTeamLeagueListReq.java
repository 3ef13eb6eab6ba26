/*
 * Request message with an optional unsigned 32-bit team id on field 1 and a nested PBPagePara
 * paging parameter on field 10, serialized through the Wire runtime. The message is immutable.
 * newBuilder() copies both fields and the unknown bytes into a Builder, and build() makes a new
 * instance from them. The nested adapter sizes, writes and reads the fields in tag order and then
 * the preserved unknown bytes. Its redact step also passes the nested page through that message's
 * own adapter.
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

/**
 * 根据球队获取联赛列表
 */
public final class PBGetTeamLeagueListReq extends Message<PBGetTeamLeagueListReq, PBGetTeamLeagueListReq.Builder> {
  public static final ProtoAdapter<PBGetTeamLeagueListReq> ADAPTER = new ProtoAdapter_PBGetTeamLeagueListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Protobuf default for teamId; an absent field 1 still leaves teamId null, since no code here
   * fills in this value.
   */
  public static final Integer DEFAULT_TEAMID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  /**
   * Field number 10 is sent as a length-delimited nested message with a one-byte key (10 << 3 | 2
   * = 82); null means no paging was supplied.
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBGetTeamLeagueListReq(Integer teamId, PBPagePara page) {
    this(teamId, page, ByteString.EMPTY);
  }

  public PBGetTeamLeagueListReq(Integer teamId, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.teamId = teamId;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.teamId = teamId;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGetTeamLeagueListReq)) return false;
    PBGetTeamLeagueListReq o = (PBGetTeamLeagueListReq) other;
    // Unknown bytes take part in equality, so two requests with the same team and page are unequal
    // if one carried extra fields from the wire.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      // Each field is folded in with multiplier 37, starting from the unknown-fields hash, and a
      // null field contributes 0; the result is stored for reuse because the message cannot
      // change.
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (page != null) builder.append(", page=").append(page);
    return builder.replace(0, 2, "PBGetTeamLeagueListReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBGetTeamLeagueListReq extends ProtoAdapter<PBGetTeamLeagueListReq> {
    public ProtoAdapter_PBGetTeamLeagueListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGetTeamLeagueListReq.class);
    }

    @Override
    public int encodedSize(PBGetTeamLeagueListReq value) {
      // The page term covers the nested message bytes plus its key and length prefix; null fields
      // add 0 here, just as encode writes nothing for them.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.teamId)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGetTeamLeagueListReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.teamId);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGetTeamLeagueListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; if tag 10 appears twice, the second page simply replaces
      // the first in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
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
    public PBGetTeamLeagueListReq redact(PBGetTeamLeagueListReq value) {
      Builder builder = value.newBuilder();
      // The nested page is redacted through its own adapter before unknown fields are cleared; the
      // team id passes through unchanged.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBGetTeamLeagueListReq, Builder> {
    public Integer teamId;

    public PBPagePara page;

    public Builder() {
    }

    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBGetTeamLeagueListReq build() {
      // Fields never set stay null in the built message; no defaults are applied.
      return new PBGetTeamLeagueListReq(teamId, page, super.buildUnknownFields());
    }
  }
}
