/*
 * Carries a request for one team's fans, page by page: a team id and a page-condition object.
 * Values come in through the constructor or the Builder and end in the three-argument constructor.
 * ProtoAdapter_PBTeamGetFansListReq writes them as tags 1 and 2 and reads them back into a
 * Builder. Any other tags are kept as unknown bytes, which encode writes back and which equals and
 * hashCode compare.
 */
package com.braviro.as.protos.team;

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

// 获取球队粉丝列表
public final class PBTeamGetFansListReq extends Message<PBTeamGetFansListReq, PBTeamGetFansListReq.Builder> {
  public static final ProtoAdapter<PBTeamGetFansListReq> ADAPTER = new ProtoAdapter_PBTeamGetFansListReq();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and build() never apply this default. A missing teamId stays null rather than
   * 0, so readers of the field must check for null.
   */
  public static final Integer DEFAULT_TEAMID = 0;

  /**
   * 球队Id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  /**
   * 翻页条件对象
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBTeamGetFansListReq(Integer teamId, PBPagePara page) {
    // Uses an empty ByteString, so the message holds no unknown fields.
    this(teamId, page, ByteString.EMPTY);
  }

  public PBTeamGetFansListReq(Integer teamId, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.teamId = teamId;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.teamId = teamId;
    builder.page = page;
    // Keeps the unknown fields so the rebuilt message encodes the same bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamGetFansListReq)) return false;
    PBTeamGetFansListReq o = (PBTeamGetFansListReq) other;
    // Two requests with the same teamId and page but different unknown bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 as the not-computed mark. A hash that truly
    // equals 0 is recomputed on each call.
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
    // For example, teamId=7 with no page gives "PBTeamGetFansListReq{teamId=7}"; replace removes
    // the leading comma and space added by the first field.
    return builder.replace(0, 2, "PBTeamGetFansListReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBTeamGetFansListReq extends ProtoAdapter<PBTeamGetFansListReq> {
    public ProtoAdapter_PBTeamGetFansListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamGetFansListReq.class);
    }

    @Override
    public int encodedSize(PBTeamGetFansListReq value) {
      // Must match what encode writes; a null field adds 0 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.teamId)
          + PBPagePara.ADAPTER.encodedSizeWithTag(2, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamGetFansListReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.teamId);
      PBPagePara.ADAPTER.encodeWithTag(writer, 2, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamGetFansListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. If tag 1 or 2 repeats, the last value replaces the earlier
      // one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 is held in a signed Integer, so 4294967295 arrives as -1.
          case 1: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are decoded by their wire type and stored, so encode can write them
            // back.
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
    public PBTeamGetFansListReq redact(PBTeamGetFansListReq value) {
      Builder builder = value.newBuilder();
      // Only page is redacted and unknown fields are removed; teamId is kept as it is.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBTeamGetFansListReq, Builder> {
    public Integer teamId;

    public PBPagePara page;

    public Builder() {
    }

    /**
     * 球队Id
     */
    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    /**
     * 翻页条件对象
     */
    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBTeamGetFansListReq build() {
      // build() checks nothing, so an unset teamId or page gives null fields in the message.
      return new PBTeamGetFansListReq(teamId, page, super.buildUnknownFields());
    }
  }
}
