/*
 * Wire protobuf request carrying a team id and PBPagePara paging parameters, with a Builder to
 * assemble it and ADAPTER to encode and decode it. decode fills a Builder from tags 1 and 2 and
 * keeps any other tags as unknown fields, which encode writes back after the two known fields.
 */
package com.braviro.as.protos.user;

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

public final class PBUserTeamApplyListReq extends Message<PBUserTeamApplyListReq, PBUserTeamApplyListReq.Builder> {
  public static final ProtoAdapter<PBUserTeamApplyListReq> ADAPTER = new ProtoAdapter_PBUserTeamApplyListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied automatically: an unset teamId stays null and is left out when encoding.
   */
  public static final Integer DEFAULT_TEAMID = 0;

  /**
   * Encoded as UINT32, so values above 2147483647 appear as negative Integers.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  /**
   * Paging parameters encoded as a nested message; a repeated tag 2 on the wire replaces rather
   * than merges the earlier one.
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBUserTeamApplyListReq(Integer teamId, PBPagePara page) {
    this(teamId, page, ByteString.EMPTY);
  }

  public PBUserTeamApplyListReq(Integer teamId, PBPagePara page, ByteString unknownFields) {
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
    if (!(other instanceof PBUserTeamApplyListReq)) return false;
    PBUserTeamApplyListReq o = (PBUserTeamApplyListReq) other;
    // Unknown fields count toward equality, and Internal.equals treats two null values as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // Cached in the field inherited from Message; a computed hash of 0 is simply recomputed on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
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
    // Strips the leading ", " of the first part; teamId=4 with no page gives
    // PBUserTeamApplyListReq{teamId=4}.
    return builder.replace(0, 2, "PBUserTeamApplyListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBUserTeamApplyListReq, Builder> {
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
    public PBUserTeamApplyListReq build() {
      return new PBUserTeamApplyListReq(teamId, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBUserTeamApplyListReq extends ProtoAdapter<PBUserTeamApplyListReq> {
    public ProtoAdapter_PBUserTeamApplyListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserTeamApplyListReq.class);
    }

    @Override
    public int encodedSize(PBUserTeamApplyListReq value) {
      // Must cover the same tags as encode, since it supplies the length prefix when nested; null
      // fields contribute nothing.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.teamId)
          + PBPagePara.ADAPTER.encodedSizeWithTag(2, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserTeamApplyListReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.teamId);
      PBPagePara.ADAPTER.encodeWithTag(writer, 2, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserTeamApplyListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage once the loop stops at tag -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          // Other tags are read by their wire type and stored raw so they survive a later encode.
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
    public PBUserTeamApplyListReq redact(PBUserTeamApplyListReq value) {
      Builder builder = value.newBuilder();
      // Only the nested page is redacted through its own adapter; teamId is kept and unknown
      // fields are dropped.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
