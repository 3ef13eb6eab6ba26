/*
 * Describes a list query filtered by a date range held as unsigned 64-bit numbers, a team name and
 * a user name, plus a nested PBPagePara at tag 10 for paging. It is an immutable message with a
 * Builder for assembly and a ProtoAdapter that sizes, encodes, decodes and redacts it. Every
 * adapter method handles the nested page through PBPagePara.ADAPTER, so changes to that type's
 * wire form flow through here. No field uses tags 5 to 9, so any that arrive are kept as unknown
 * fields.
 */
package com.braviro.as.protos.sms;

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

public final class PBGetTeamSmsListForBgReq extends Message<PBGetTeamSmsListForBgReq, PBGetTeamSmsListForBgReq.Builder> {
  public static final ProtoAdapter<PBGetTeamSmsListForBgReq> ADAPTER = new ProtoAdapter_PBGetTeamSmsListForBgReq();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_BEGINDATE = 0L;

  public static final Long DEFAULT_ENDDATE = 0L;

  public static final String DEFAULT_TEAMNAME = "";

  public static final String DEFAULT_USERNAME = "";

  /**
   * 开始时间
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long beginDate;

  /**
   * 结束时间
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long endDate;

  /**
   * 战队名称
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String teamName;

  /**
   * 用户名称
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userName;

  /**
   * 分页
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBGetTeamSmsListForBgReq(Long beginDate, Long endDate, String teamName, String userName,
      PBPagePara page) {
    this(beginDate, endDate, teamName, userName, page, ByteString.EMPTY);
  }

  public PBGetTeamSmsListForBgReq(Long beginDate, Long endDate, String teamName, String userName,
      PBPagePara page, ByteString unknownFields) {
    // No field here is a list, so nothing goes through Internal; each of the five fields may be
    // null, meaning absent.
    super(ADAPTER, unknownFields);
    this.beginDate = beginDate;
    this.endDate = endDate;
    this.teamName = teamName;
    this.userName = userName;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.beginDate = beginDate;
    builder.endDate = endDate;
    builder.teamName = teamName;
    builder.userName = userName;
    // The builder is handed the same PBPagePara object this message holds, so the message and its
    // builders share it.
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGetTeamSmsListForBgReq)) return false;
    PBGetTeamSmsListForBgReq o = (PBGetTeamSmsListForBgReq) other;
    // The page comparison goes through PBPagePara's own equals, and unknown fields are compared
    // first, so extra unrecognised tags make two otherwise equal queries differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(beginDate, o.beginDate)
        && Internal.equals(endDate, o.endDate)
        && Internal.equals(teamName, o.teamName)
        && Internal.equals(userName, o.userName)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (beginDate != null ? beginDate.hashCode() : 0);
      result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
      result = result * 37 + (teamName != null ? teamName.hashCode() : 0);
      result = result * 37 + (userName != null ? userName.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      // Because page is folded in through its own hashCode, the cached result assumes that object
      // does not change after construction.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (beginDate != null) builder.append(", beginDate=").append(beginDate);
    if (endDate != null) builder.append(", endDate=").append(endDate);
    if (teamName != null) builder.append(", teamName=").append(teamName);
    if (userName != null) builder.append(", userName=").append(userName);
    if (page != null) builder.append(", page=").append(page);
    // With only teamName 'a' set, the leading comma and space of ', teamName=a' are replaced,
    // giving 'PBGetTeamSmsListForBgReq{teamName=a}'; page prints through PBPagePara's toString.
    return builder.replace(0, 2, "PBGetTeamSmsListForBgReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBGetTeamSmsListForBgReq, Builder> {
    public Long beginDate;

    public Long endDate;

    public String teamName;

    public String userName;

    public PBPagePara page;

    /**
     * There is no repeated field, so nothing is created here and every field starts null.
     */
    public Builder() {
    }

    /**
     * 开始时间
     */
    public Builder beginDate(Long beginDate) {
      this.beginDate = beginDate;
      return this;
    }

    /**
     * 结束时间
     */
    public Builder endDate(Long endDate) {
      this.endDate = endDate;
      return this;
    }

    /**
     * 战队名称
     */
    public Builder teamName(String teamName) {
      this.teamName = teamName;
      return this;
    }

    /**
     * 用户名称
     */
    public Builder userName(String userName) {
      this.userName = userName;
      return this;
    }

    /**
     * 分页
     */
    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBGetTeamSmsListForBgReq build() {
      // Builds from whatever subset has been set; no field is required, so an untouched builder
      // produces a message with all fields null.
      return new PBGetTeamSmsListForBgReq(beginDate, endDate, teamName, userName, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBGetTeamSmsListForBgReq extends ProtoAdapter<PBGetTeamSmsListForBgReq> {
    public ProtoAdapter_PBGetTeamSmsListForBgReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGetTeamSmsListForBgReq.class);
    }

    @Override
    public int encodedSize(PBGetTeamSmsListForBgReq value) {
      // Must match encode byte for byte. Tags 1 and 2 cost a tag plus a varint when set, tags 3
      // and 4 a tag, a length and the UTF-8 bytes, and tag 10 the nested page's encoded size with
      // its tag and length prefix.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.beginDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.endDate)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.teamName)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.userName)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGetTeamSmsListForBgReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.beginDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.endDate);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.teamName);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.userName);
      // The page is written as a length-delimited nested message under tag 10, after the four
      // scalar fields.
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGetTeamSmsListForBgReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds set by beginMessage are reached; the token ties
      // endMessage to this same message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.beginDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.endDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.teamName(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.userName(ProtoAdapter.STRING.decode(reader)); break;
          // A second tag-10 entry replaces the earlier page through the setter rather than merging
          // with it; the same last-wins rule holds for tags 1 to 4.
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Covers tags such as 5 to 9 and any above 10; each is kept raw so it survives
            // re-encoding.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBGetTeamSmsListForBgReq redact(PBGetTeamSmsListForBgReq value) {
      Builder builder = value.newBuilder();
      // The nested page is also passed through its own adapter's redact, so fields marked redacted
      // inside it are cleared as well; a null page is left null.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
