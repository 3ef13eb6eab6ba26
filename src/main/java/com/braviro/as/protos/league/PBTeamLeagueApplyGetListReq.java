/*
 * Carries a request for the list of team league applications: a league id, a flag for whether
 * rejected applications are included, and paging parameters at tag 10. The Builder collects fields
 * and build() produces the immutable message. ADAPTER encodes the fields in tag order and then
 * appends unknown fields, while decode fills a Builder from the tag stream. page is a nested
 * message, so its sizing, encoding, decoding and redaction are handed to PBPagePara.ADAPTER.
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
 * 球队联赛申请列表请求
 */
public final class PBTeamLeagueApplyGetListReq extends Message<PBTeamLeagueApplyGetListReq, PBTeamLeagueApplyGetListReq.Builder> {
  public static final ProtoAdapter<PBTeamLeagueApplyGetListReq> ADAPTER = new ProtoAdapter_PBTeamLeagueApplyGetListReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_LEAGUEID = 0;

  /**
   * Not applied anywhere in this class: an includeReject absent from the wire stays null, and
   * equals treats null and false as different values.
   */
  public static final Boolean DEFAULT_INCLUDEREJECT = false;

  @WireField(
          adapter = "com.squareup.wire.ProtoAdapter#UINT32",
          tag = 1
  )
  public final Integer leagueId;

  /**
   * A non-null false is still written as a tag-2 field; only null is left out of the encoding.
   */
  @WireField(
          adapter = "com.squareup.wire.ProtoAdapter#BOOL",
          tag = 2
  )
  public final Boolean includeReject;

  /**
   * 分页查询
   */
  @WireField(
          adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER",
          tag = 10
  )
  public final PBPagePara page;

  public PBTeamLeagueApplyGetListReq(Integer leagueId, Boolean includeReject, PBPagePara page) {
    this(leagueId, includeReject, page, ByteString.EMPTY);
  }

  public PBTeamLeagueApplyGetListReq(Integer leagueId, Boolean includeReject, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.leagueId = leagueId;
    this.includeReject = includeReject;
    this.page = page;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.leagueId = leagueId;
    builder.includeReject = includeReject;
    // With no repeated fields, the builder simply takes the same references and there is no list
    // to copy.
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamLeagueApplyGetListReq)) return false;
    PBTeamLeagueApplyGetListReq o = (PBTeamLeagueApplyGetListReq) other;
    // Internal.equals compares values that may be null, so two requests that both lack page match
    // on that field, while a null page and a present page do not.
    return unknownFields().equals(o.unknownFields())
            && Internal.equals(leagueId, o.leagueId)
            && Internal.equals(includeReject, o.includeReject)
            && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (includeReject != null ? includeReject.hashCode() : 0);
      // Each absent field adds 0 at its step, and leagueId=0 also hashes to 0, so a request with
      // leagueId=0 and one without leagueId share a hash while equals still tells them apart.
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (includeReject != null) builder.append(", includeReject=").append(includeReject);
    if (page != null) builder.append(", page=").append(page);
    // With nothing set the builder is empty and replace yields "PBTeamLeagueApplyGetListReq{}".
    return builder.replace(0, 2, "PBTeamLeagueApplyGetListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTeamLeagueApplyGetListReq, Builder> {
    public Integer leagueId;

    public Boolean includeReject;

    public PBPagePara page;

    /**
     * No lists need setting up, so every field starts as null.
     */
    public Builder() {
    }

    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    public Builder includeReject(Boolean includeReject) {
      this.includeReject = includeReject;
      return this;
    }

    /**
     * 分页查询
     */
    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBTeamLeagueApplyGetListReq build() {
      return new PBTeamLeagueApplyGetListReq(leagueId, includeReject, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamLeagueApplyGetListReq extends ProtoAdapter<PBTeamLeagueApplyGetListReq> {
    public ProtoAdapter_PBTeamLeagueApplyGetListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamLeagueApplyGetListReq.class);
    }

    @Override
    public int encodedSize(PBTeamLeagueApplyGetListReq value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
              + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.includeReject)
              + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
              + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamLeagueApplyGetListReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.includeReject);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamLeagueApplyGetListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags 3 to 9 are not defined here and go to the default branch along with any other unknown
      // tag; a repeated tag 1, 2 or 10 overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.includeReject(ProtoAdapter.BOOL.decode(reader)); break;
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
    public PBTeamLeagueApplyGetListReq redact(PBTeamLeagueApplyGetListReq value) {
      Builder builder = value.newBuilder();
      // Only the nested page is redacted, by its own adapter; leagueId and includeReject pass
      // through unchanged and unknown fields are dropped.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
