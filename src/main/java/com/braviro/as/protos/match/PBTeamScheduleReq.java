/*
 * Request message asking for a team's schedule, carrying a user id, a team id and paging
 * parameters under tag 10. Instances are immutable: newBuilder() copies the fields into a Builder,
 * and build() creates a new message. The nested adapter encodes fields 1, 2 and 10 in that order,
 * followed by any unknown fields retained from decoding. decode fills a Builder tag by tag.
 */
package com.braviro.as.protos.match;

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
 * 战队赛程请求
 */
public final class PBTeamScheduleReq extends Message<PBTeamScheduleReq, PBTeamScheduleReq.Builder> {
  /**
   * Shared adapter, used by the superclass and whenever this request is nested in another message.
   */
  public static final ProtoAdapter<PBTeamScheduleReq> ADAPTER = new ProtoAdapter_PBTeamScheduleReq();

  private static final long serialVersionUID = 0L;

  /**
   * Zero defaults; build() does not substitute them, so an unset id stays null.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_TEAMID = 0;

  /**
   * 用户ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer userId;

  /**
   * 战队ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer teamId;

  /**
   * 分页参数
   */
  @WireField(
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER",
      tag = 10
  )
  public final PBPagePara page;

  /**
   * Convenience constructor for a request with no unknown fields.
   */
  public PBTeamScheduleReq(Integer userId, Integer teamId, PBPagePara page) {
    this(userId, teamId, page, ByteString.EMPTY);
  }

  public PBTeamScheduleReq(Integer userId, Integer teamId, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.teamId = teamId;
    // page is stored as given; null means no paging parameters were set.
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.teamId = teamId;
    builder.page = page;
    // Keeps unknown fields so a rebuilt request still carries them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamScheduleReq)) return false;
    PBTeamScheduleReq o = (PBTeamScheduleReq) other;
    // Unknown fields take part in equality, and page is compared through its own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // Hash is cached in the inherited field, where 0 means not computed, so a real hash of 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (page != null) builder.append(", page=").append(page);
    // Drops the leading ", " of the first field present; with no fields set the result is
    // "PBTeamScheduleReq{}".
    return builder.replace(0, 2, "PBTeamScheduleReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTeamScheduleReq, Builder> {
    public Integer userId;

    public Integer teamId;

    public PBPagePara page;

    public Builder() {
    }

    /**
     * 用户ID
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 战队ID
     */
    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    /**
     * 分页参数
     */
    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBTeamScheduleReq build() {
      // Passes the collected unknown fields into the new request.
      return new PBTeamScheduleReq(userId, teamId, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamScheduleReq extends ProtoAdapter<PBTeamScheduleReq> {
    public ProtoAdapter_PBTeamScheduleReq() {
      // Written as a length-prefixed block when nested.
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamScheduleReq.class);
    }

    @Override
    public int encodedSize(PBTeamScheduleReq value) {
      // Null fields add 0 bytes; the gap between tag 2 and tag 10 costs nothing, since only tags
      // that are set are written.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.teamId)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamScheduleReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.teamId);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamScheduleReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; if a tag repeats, the last value read is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          // A second tag-10 record replaces the earlier page rather than merging into it.
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are stored by wire type so encode can write them back.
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
    public PBTeamScheduleReq redact(PBTeamScheduleReq value) {
      Builder builder = value.newBuilder();
      // Only the nested page is redacted, through its own adapter; userId and teamId are kept, and
      // unknown fields are dropped.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
