/*
 * Immutable Wire protobuf request for a team timeline page, holding a team id, a user id, a
 * noMemberInfo flag and a nested PBPagePara. Each field may be null. The nested ADAPTER encodes
 * tags 1, 2, 3 and 10 in that order followed by any unknown bytes. It decodes by filling a
 * Builder, so unrecognized tags are kept and written back on re-encoding. equals, hashCode and
 * toString all cover the same four fields plus the unknown bytes.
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

public final class PBGetTeamTimelineListReq extends Message<PBGetTeamTimelineListReq, PBGetTeamTimelineListReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBGetTeamTimelineListReq> ADAPTER = new ProtoAdapter_PBGetTeamTimelineListReq();

  public static final Integer DEFAULT_TEAMID = 0;

  public static final Integer DEFAULT_USERID = 0;

  public static final Boolean DEFAULT_NOMEMBERINFO = false;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer teamId;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer userId;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 3
  )
  public final Boolean noMemberInfo;

  @WireField(
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER",
      tag = 10
  )
  public final PBPagePara page;

  /**
   * Convenience form for newly built messages, which start with no unknown fields.
   */
  public PBGetTeamTimelineListReq(Integer teamId, Integer userId, Boolean noMemberInfo,
      PBPagePara page) {
    this(teamId, userId, noMemberInfo, page, ByteString.EMPTY);
  }

  public PBGetTeamTimelineListReq(Integer teamId, Integer userId, Boolean noMemberInfo,
      PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.teamId = teamId;
    this.userId = userId;
    this.noMemberInfo = noMemberInfo;
    this.page = page;
  }

  /**
   * Copies the fields and unknown bytes, so build() on the unchanged builder yields an equal
   * message. The page object is shared with the original, not rebuilt.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.teamId = teamId;
    builder.userId = userId;
    builder.noMemberInfo = noMemberInfo;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGetTeamTimelineListReq)) return false;
    PBGetTeamTimelineListReq o = (PBGetTeamTimelineListReq) other;
    // Equality also compares the nested page through its own equals and the unknown-field bytes,
    // so differing unrecognized tags make two requests unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(userId, o.userId)
        && Internal.equals(noMemberInfo, o.noMemberInfo)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 marks it as not computed. A message
    // whose hash comes out as 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (noMemberInfo != null ? noMemberInfo.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (userId != null) builder.append(", userId=").append(userId);
    if (noMemberInfo != null) builder.append(", noMemberInfo=").append(noMemberInfo);
    if (page != null) builder.append(", page=").append(page);
    // Every present field adds a ", name=value" part, and the leading ", " is swapped for the
    // prefix. With userId 7 and noMemberInfo true set, the result is
    // "PBGetTeamTimelineListReq{userId=7, noMemberInfo=true}".
    return builder.replace(0, 2, "PBGetTeamTimelineListReq{").append('}').toString();
  }

  /**
   * Mutable counterpart whose public fields and chained setters can be changed before build().
   * Each build() call creates a new immutable request.
   */
  public static final class Builder extends Message.Builder<PBGetTeamTimelineListReq, Builder> {
    public Integer teamId;

    public Integer userId;

    public Boolean noMemberInfo;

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

    public Builder noMemberInfo(Boolean noMemberInfo) {
      this.noMemberInfo = noMemberInfo;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBGetTeamTimelineListReq build() {
      return new PBGetTeamTimelineListReq(teamId, userId, noMemberInfo, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBGetTeamTimelineListReq extends ProtoAdapter<PBGetTeamTimelineListReq> {
    public ProtoAdapter_PBGetTeamTimelineListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGetTeamTimelineListReq.class);
    }

    @Override
    public int encodedSize(PBGetTeamTimelineListReq value) {
      // The page is sized by its own adapter under tag 10. This sum must list the same fields and
      // tags as encode below, or the reported size would not match the written bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.teamId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.noMemberInfo)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGetTeamTimelineListReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.teamId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.noMemberInfo);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      // Raw unknown bytes go last, after tag 10, which lets fields this class does not know about
      // pass through unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGetTeamTimelineListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is handed back to endMessage so the reader stops exactly at
      // the end of this message, where nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.noMemberInfo(ProtoAdapter.BOOL.decode(reader)); break;
          // The nested page is decoded by its own adapter from the length-delimited bytes under
          // tag 10.
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // Tags 4 to 9 and any others fall through here. They are read with the raw adapter for
            // their wire encoding and stored as unknown fields.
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
    public PBGetTeamTimelineListReq redact(PBGetTeamTimelineListReq value) {
      Builder builder = value.newBuilder();
      // The nested page is passed through its own adapter's redact, so redaction rules of
      // PBPagePara apply inside this request too. The three scalar fields are kept as they are.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
