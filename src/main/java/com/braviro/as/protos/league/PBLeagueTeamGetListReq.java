/*
 * Carries a paged list request as an immutable Wire protobuf message: a league id (unsigned
 * 32-bit, tag 1), a flag for ordering by group index (bool, tag 2) and a nested PBPagePara (tag
 * 10). Values reach it through the constructors or the Builder. ADAPTER.decode fills a Builder
 * from bytes and calls build, while encode and encodedSize visit the same three tags in order and
 * then add the retained unknown bytes. redact is the only method here that reaches into the nested
 * page message.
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

public final class PBLeagueTeamGetListReq extends Message<PBLeagueTeamGetListReq, com.braviro.as.protos.league.PBLeagueTeamGetListReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBLeagueTeamGetListReq> ADAPTER = new ProtoAdapter_PBLeagueTeamGetListReq();

  public static final Integer DEFAULT_LEAGUEID = 0;

  /**
   * Default for groupTeamIndexSort is false, but nothing here applies it: an unset flag is null
   * rather than false.
   */
  public static final Boolean DEFAULT_GROUPTEAMINDEXSORT = false;

  /**
   * 赛事id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  /**
   * 是否按照分组index排序
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean groupTeamIndexSort;

  /**
   * 分页信息
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBLeagueTeamGetListReq(Integer leagueId, Boolean groupTeamIndexSort, PBPagePara page) {
    this(leagueId, groupTeamIndexSort, page, ByteString.EMPTY);
  }

  /**
   * Takes the unknown fields that decode or build collected, so bytes this class does not
   * understand are kept with the message.
   */
  public PBLeagueTeamGetListReq(Integer leagueId, Boolean groupTeamIndexSort, PBPagePara page,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.leagueId = leagueId;
    this.groupTeamIndexSort = groupTeamIndexSort;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.leagueId = leagueId;
    builder.groupTeamIndexSort = groupTeamIndexSort;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueTeamGetListReq)) return false;
    PBLeagueTeamGetListReq o = (PBLeagueTeamGetListReq) other;
    // page is compared through its own equals, and unknown fields count as well, so leftover bytes
    // alone can make two requests unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(groupTeamIndexSort, o.groupTeamIndexSort)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not computed; each field folds in as
    // result * 37 + hash, with a null field adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (groupTeamIndexSort != null ? groupTeamIndexSort.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (groupTeamIndexSort != null) builder.append(", groupTeamIndexSort=").append(groupTeamIndexSort);
    if (page != null) builder.append(", page=").append(page);
    // The first ", " is replaced by the class name, e.g. leagueId 3 and groupTeamIndexSort true
    // give PBLeagueTeamGetListReq{leagueId=3, groupTeamIndexSort=true}; page, when set, prints
    // through its own toString.
    return builder.replace(0, 2, "PBLeagueTeamGetListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueTeamGetListReq, Builder> {
    public Integer leagueId;

    public Boolean groupTeamIndexSort;

    public PBPagePara page;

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
     * 是否按照分组index排序
     */
    public Builder groupTeamIndexSort(Boolean groupTeamIndexSort) {
      this.groupTeamIndexSort = groupTeamIndexSort;
      return this;
    }

    /**
     * 分页信息
     */
    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBLeagueTeamGetListReq build() {
      // Fields are passed through as set, so any of the three may be null in the built message.
      return new PBLeagueTeamGetListReq(leagueId, groupTeamIndexSort, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueTeamGetListReq extends ProtoAdapter<PBLeagueTeamGetListReq> {
    public ProtoAdapter_PBLeagueTeamGetListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueTeamGetListReq.class);
    }

    @Override
    public int encodedSize(PBLeagueTeamGetListReq value) {
      // Sizes are summed per field; tag 10 still fits a one-byte key, since (10 << 3) | 2 = 82 is
      // below 128.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.groupTeamIndexSort)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueTeamGetListReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.groupTeamIndexSort);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueTeamGetListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 when the body ends; tags are handled in whatever order they arrive.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.groupTeamIndexSort(ProtoAdapter.BOOL.decode(reader)); break;
          // A repeated tag 10 replaces the earlier page instead of merging the two.
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are decoded by their wire type and stored as unknown fields for
            // re-encoding.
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
    public PBLeagueTeamGetListReq redact(PBLeagueTeamGetListReq value) {
      Builder builder = value.newBuilder();
      // The nested page is redacted through its own adapter, and a null page is skipped; leagueId
      // and groupTeamIndexSort are left as they are.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
