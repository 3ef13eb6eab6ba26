/*
 * Defines an immutable protobuf request message holding a team id, a user id and a nested paging
 * parameter. A Builder collects the fields, and the adapter in ADAPTER encodes and decodes them.
 * Tags the decoder does not recognise are carried through as unknown fields.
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

public final class PBTeamPhotoGetListReq extends Message<PBTeamPhotoGetListReq, PBTeamPhotoGetListReq.Builder> {
  public static final ProtoAdapter<PBTeamPhotoGetListReq> ADAPTER = new ProtoAdapter_PBTeamPhotoGetListReq();

  /**
   * Absent fields decode as null rather than these defaults; both ids are uint32 values in a
   * signed Integer, so wire values above 2147483647 read back negative.
   */
  public static final Integer DEFAULT_TEAMID = 0;

  public static final Integer DEFAULT_USERID = 0;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * Paging sits at tag 10, leaving tags 3 to 9 unassigned; decode keeps any of those as unknown
   * fields.
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBTeamPhotoGetListReq(Integer teamId, Integer userId, PBPagePara page) {
    this(teamId, userId, page, ByteString.EMPTY);
  }

  public PBTeamPhotoGetListReq(Integer teamId, Integer userId, PBPagePara page,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.teamId = teamId;
    this.userId = userId;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.teamId = teamId;
    builder.userId = userId;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, and page is compared through its own equals.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamPhotoGetListReq)) return false;
    PBTeamPhotoGetListReq o = (PBTeamPhotoGetListReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(userId, o.userId)
        && Internal.equals(page, o.page);
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not computed; each null
   * field contributes 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * With teamId 5 and nothing else set, the buffer ", teamId=5" has its first two characters
   * replaced, giving PBTeamPhotoGetListReq{teamId=5}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (userId != null) builder.append(", userId=").append(userId);
    if (page != null) builder.append(", page=").append(page);
    return builder.replace(0, 2, "PBTeamPhotoGetListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTeamPhotoGetListReq, Builder> {
    public Integer teamId;

    public Integer userId;

    public PBPagePara page;

    public Builder() {
    }

    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBTeamPhotoGetListReq build() {
      return new PBTeamPhotoGetListReq(teamId, userId, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamPhotoGetListReq extends ProtoAdapter<PBTeamPhotoGetListReq> {
    public ProtoAdapter_PBTeamPhotoGetListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamPhotoGetListReq.class);
    }

    /**
     * This total must match encode, because a writer uses it for the length prefix when this
     * request is nested; null fields count 0 bytes.
     */
    @Override
    public int encodedSize(PBTeamPhotoGetListReq value) {
      return UINT32.encodedSizeWithTag(1, value.teamId)
          + UINT32.encodedSizeWithTag(2, value.userId)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    /**
     * Writes tags 1, 2 and 10 in that order, skipping nulls, then the preserved unknown bytes.
     */
    @Override
    public void encode(ProtoWriter writer, PBTeamPhotoGetListReq value) throws IOException {
      UINT32.encodeWithTag(writer, 1, value.teamId);
      UINT32.encodeWithTag(writer, 2, value.userId);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads until nextTag returns -1 at this message's end; a repeated tag overwrites the earlier
     * value.
     */
    @Override
    public PBTeamPhotoGetListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.teamId(UINT32.decode(reader)); break;
          case 2: builder.userId(UINT32.decode(reader)); break;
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

    /**
     * page goes through its own adapter's redact and unknown fields are dropped, while both ids
     * are kept unchanged.
     */
    @Override
    public PBTeamPhotoGetListReq redact(PBTeamPhotoGetListReq value) {
      Builder builder = value.newBuilder();
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
