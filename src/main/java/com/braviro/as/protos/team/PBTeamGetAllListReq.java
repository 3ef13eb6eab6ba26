/*
 * Carries a request for a paged list of teams: an all-type flag, a start and end period, a search
 * string and a page-condition object. Values come in through the constructor or the Builder and
 * are held in final fields. ProtoAdapter_PBTeamGetAllListReq writes them as protobuf tags 1 to 4
 * and 10, and reads them back by filling a fresh Builder and calling build(). Both ways of
 * creating a message therefore meet in the six-argument constructor. Tags the class does not know
 * are kept as unknown bytes; encode writes them back, and equals and hashCode compare them.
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

// 获取球队列表
public final class PBTeamGetAllListReq extends Message<PBTeamGetAllListReq, PBTeamGetAllListReq.Builder> {
  public static final ProtoAdapter<PBTeamGetAllListReq> ADAPTER = new ProtoAdapter_PBTeamGetAllListReq();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and build() never apply these defaults. A field that was not set, or was
   * absent from the input, stays null and is skipped when encoding and printing.
   */
  public static final Boolean DEFAULT_ALLTYPE = false;

  public static final Long DEFAULT_STARTDATE = 0L;

  public static final Long DEFAULT_ENDDATE = 0L;

  public static final String DEFAULT_SEARCHVALUE = "";

  /**
   * Each field's tag must match the tag used in encodedSize, encode and decode below. Changing it
   * in one place alone breaks round-tripping.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allType;

  /**
   * 起始期次
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long startDate;

  /**
   * 结束期次
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long endDate;

  /**
   * 查找球队条件
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String searchValue;

  /**
   * 翻页条件对象
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBTeamGetAllListReq(Boolean allType, Long startDate, Long endDate, String searchValue,
      PBPagePara page) {
    // Passes an empty ByteString, so a message built this way carries no unknown fields.
    this(allType, startDate, endDate, searchValue, page, ByteString.EMPTY);
  }

  public PBTeamGetAllListReq(Boolean allType, Long startDate, Long endDate, String searchValue,
      PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.allType = allType;
    this.startDate = startDate;
    this.endDate = endDate;
    this.searchValue = searchValue;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.allType = allType;
    builder.startDate = startDate;
    builder.endDate = endDate;
    builder.searchValue = searchValue;
    builder.page = page;
    // Carries the unknown fields across, so newBuilder().build() encodes the same bytes as the
    // original message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamGetAllListReq)) return false;
    PBTeamGetAllListReq o = (PBTeamGetAllListReq) other;
    // Unknown fields take part in equality, so two requests with equal known fields but different
    // unknown bytes are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(allType, o.allType)
        && Internal.equals(startDate, o.startDate)
        && Internal.equals(endDate, o.endDate)
        && Internal.equals(searchValue, o.searchValue)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really comes out as 0 is recomputed on every call. The cache holds only
    // because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (allType != null ? allType.hashCode() : 0);
      result = result * 37 + (startDate != null ? startDate.hashCode() : 0);
      result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
      result = result * 37 + (searchValue != null ? searchValue.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (allType != null) builder.append(", allType=").append(allType);
    if (startDate != null) builder.append(", startDate=").append(startDate);
    if (endDate != null) builder.append(", endDate=").append(endDate);
    if (searchValue != null) builder.append(", searchValue=").append(searchValue);
    if (page != null) builder.append(", page=").append(page);
    // Each present field adds a leading ", ", and replace swaps the first two characters for the
    // class name. For example, allType=true and startDate=5 give
    // "PBTeamGetAllListReq{allType=true, startDate=5}". With no field set the builder is empty,
    // replace clamps its end to 0, and the result is "PBTeamGetAllListReq{}".
    return builder.replace(0, 2, "PBTeamGetAllListReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBTeamGetAllListReq extends ProtoAdapter<PBTeamGetAllListReq> {
    public ProtoAdapter_PBTeamGetAllListReq() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamGetAllListReq.class);
    }

    @Override
    public int encodedSize(PBTeamGetAllListReq value) {
      // Must add up exactly what encode writes, tag for tag, and a null field adds 0 bytes.
      // Unknown fields count at their stored size because they are written back unchanged.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.allType)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.startDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.endDate)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.searchValue)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamGetAllListReq value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.allType);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.startDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.endDate);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.searchValue);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      // Unknown fields go last, after all known tags, as the raw bytes kept from decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamGetAllListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessage after the loop so the reader finishes at this
      // message's bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice overwrites the earlier
      // value; this includes page, which is replaced rather than merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.allType(ProtoAdapter.BOOL.decode(reader)); break;
          // UINT64 values are held in a signed Long, so a value above Long.MAX_VALUE comes out
          // negative; for example, 2^64-1 reads as -1.
          case 2: builder.startDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.endDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.searchValue(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored as an
            // unknown field, so a later encode writes it back.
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
    public PBTeamGetAllListReq redact(PBTeamGetAllListReq value) {
      Builder builder = value.newBuilder();
      // Only the nested page is redacted, and unknown fields are dropped. allType, the dates and
      // searchValue are copied unchanged.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBTeamGetAllListReq, Builder> {
    /**
     * Builder fields are public and start null. They can be set directly or through the chained
     * setters below, and build() copies them into a new message without any checks.
     */
    public Boolean allType;

    public Long startDate;

    public Long endDate;

    public String searchValue;

    public PBPagePara page;

    public Builder() {
    }

    public Builder allType(Boolean allType) {
      this.allType = allType;
      return this;
    }

    /**
     * 起始期次
     */
    public Builder startDate(Long startDate) {
      this.startDate = startDate;
      return this;
    }

    /**
     * 结束期次
     */
    public Builder endDate(Long endDate) {
      this.endDate = endDate;
      return this;
    }

    /**
     * 查找球队条件
     */
    public Builder searchValue(String searchValue) {
      this.searchValue = searchValue;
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
    public PBTeamGetAllListReq build() {
      // buildUnknownFields returns what addUnknownField and addUnknownFields gathered, so the
      // unknown tags met in decode end up in the message.
      return new PBTeamGetAllListReq(allType, startDate, endDate, searchValue, page, super.buildUnknownFields());
    }
  }
}
