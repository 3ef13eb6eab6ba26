/*
 * Defines an immutable request message with a team id, a user id, a list type and paging
 * parameters, plus its Wire builder and protobuf adapter. Values go in through Builder or the
 * constructors and end up in final fields; newBuilder copies them back for edits. The adapter
 * writes each non-null field under tags 1, 2, 5 and 10, then the preserved unknown bytes. Decoding
 * reverses this, and an enum number that PBMatchListType does not know is kept as an unknown
 * varint instead of failing the decode. Redaction keeps the ids and the enum, redacts the nested
 * page and drops the unknown fields.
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

public final class PBMatchGetListByTeamReq extends Message<PBMatchGetListByTeamReq, PBMatchGetListByTeamReq.Builder> {
  public static final ProtoAdapter<PBMatchGetListByTeamReq> ADAPTER = new ProtoAdapter_PBMatchGetListByTeamReq();

  /**
   * Default for teamId; the constructors keep null when no value is given and do not substitute
   * this value.
   */
  public static final Integer DEFAULT_TEAMID = 0;

  public static final Integer DEFAULT_USERID = 0;

  /**
   * Default list type; an unset listType stays null in the message, so a reader that wants this
   * default must apply it itself.
   */
  public static final PBMatchListType DEFAULT_LISTTYPE = PBMatchListType.MATCH_SCHEDULE;

  private static final long serialVersionUID = 0L;

  /**
   * The wire type is unsigned 32-bit, but the value is held in a Java Integer, so numbers above
   * Integer.MAX_VALUE show up negative here.
   */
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
   * Tag 5 comes after tag 2; tags 3 and 4 are not defined here, so data sent under them is kept as
   * unknown fields.
   */
  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.match.PBMatchListType#ADAPTER"
  )
  public final PBMatchListType listType;

  /**
   * Nested paging message; redact passes it through PBPagePara's own redaction.
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBMatchGetListByTeamReq(Integer teamId, Integer userId, PBMatchListType listType,
      PBPagePara page) {
    this(teamId, userId, listType, page, ByteString.EMPTY);
  }

  public PBMatchGetListByTeamReq(Integer teamId, Integer userId, PBMatchListType listType,
      PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.teamId = teamId;
    this.userId = userId;
    this.listType = listType;
    // No null or range checks are made: any field may be null, which means absent on the wire.
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.teamId = teamId;
    builder.userId = userId;
    builder.listType = listType;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchGetListByTeamReq)) return false;
    PBMatchGetListByTeamReq o = (PBMatchGetListByTeamReq) other;
    // Unknown fields are compared too, so two requests with the same known values but different
    // extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(userId, o.userId)
        && Internal.equals(listType, o.listType)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash starts from the unknown fields and folds in each field with a multiplier of 37; a
      // null field contributes 0.
      result = unknownFields().hashCode();
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (listType != null ? listType.hashCode() : 0);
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
    if (listType != null) builder.append(", listType=").append(listType);
    if (page != null) builder.append(", page=").append(page);
    // With only listType set, the buffer holds ", listType=..." and the replace turns it into
    // "PBMatchGetListByTeamReq{listType=...}".
    return builder.replace(0, 2, "PBMatchGetListByTeamReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBMatchGetListByTeamReq, Builder> {
    public Integer teamId;

    public Integer userId;

    public PBMatchListType listType;

    public PBPagePara page;

    /**
     * Fields start null, so calling build without any setters gives a message with all four fields
     * absent.
     */
    public Builder() {
    }

    /**
     * 球队id
     */
    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    /**
     * 用户id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 列表类型
     */
    public Builder listType(PBMatchListType listType) {
      this.listType = listType;
      return this;
    }

    /**
     * 翻页参数
     */
    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBMatchGetListByTeamReq build() {
      // build attaches whatever unknown fields the builder has collected, including those added
      // during decode.
      return new PBMatchGetListByTeamReq(teamId, userId, listType, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBMatchGetListByTeamReq extends ProtoAdapter<PBMatchGetListByTeamReq> {
    public ProtoAdapter_PBMatchGetListByTeamReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchGetListByTeamReq.class);
    }

    @Override
    public int encodedSize(PBMatchGetListByTeamReq value) {
      // A null field adds nothing because it is not written; this total has to match exactly what
      // encode writes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.teamId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + PBMatchListType.ADAPTER.encodedSizeWithTag(5, value.listType)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchGetListByTeamReq value) throws IOException {
      // Fields are written in ascending tag order, and the unknown bytes follow all known fields.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.teamId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      PBMatchListType.ADAPTER.encodeWithTag(writer, 5, value.listType);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchGetListByTeamReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32.decode reads a varint into an int, so a large unsigned value arrives as a
          // negative Integer.
          case 1: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: {
            try {
              builder.listType(PBMatchListType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The exception carries the raw number, which is stored as a VARINT unknown field
              // under tag 5 so re-encoding reproduces it; listType keeps its earlier value, null
              // if there was none. For example, an unlisted 7 leaves listType null and re-encodes
              // as tag 5, value 7.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // If tag 10 appears twice, the later page replaces the earlier one; the two are not
          // merged.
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
    public PBMatchGetListByTeamReq redact(PBMatchGetListByTeamReq value) {
      Builder builder = value.newBuilder();
      // page is the only nested message, so it is the only field redacted; the ids and the enum
      // are copied unchanged.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
