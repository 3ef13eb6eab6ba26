/*
 * Holds a request for a page of notices bounded by two uint64 values, beginDate under tag 1 and
 * endDate under tag 2, with a PBPagePara under tag 10, as an immutable Wire protobuf message.
 * Callers fill it through the constructors or Builder. ADAPTER writes the three fields in tag
 * order and then any unknown fields captured on decode. Its decode reads tags in any order into a
 * Builder and then builds. Nothing here checks how beginDate and endDate relate or what units they
 * use.
 */
package com.braviro.as.protos.notice;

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

public final class PBNoticeGetListReq extends Message<PBNoticeGetListReq, PBNoticeGetListReq.Builder> {
  public static final ProtoAdapter<PBNoticeGetListReq> ADAPTER = new ProtoAdapter_PBNoticeGetListReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors or by decode, so an absent tag 1 or 2
   * leaves the field null, not 0.
   */
  public static final Long DEFAULT_BEGINDATE = 0L;

  public static final Long DEFAULT_ENDDATE = 0L;

  /**
   * Sent as uint64 but held in a signed Long, so a wire value of 2^63 or more shows as negative in
   * Java.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long beginDate;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long endDate;

  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  /**
   * Starts with empty unknown fields. Unknown fields are filled only by decode or by a Builder
   * that carries them.
   */
  public PBNoticeGetListReq(Long beginDate, Long endDate, PBPagePara page) {
    this(beginDate, endDate, page, ByteString.EMPTY);
  }

  public PBNoticeGetListReq(Long beginDate, Long endDate, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.beginDate = beginDate;
    this.endDate = endDate;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    // Copies all three fields and the unknown bytes into a new Builder. Changes made there affect
    // only the message that build returns.
    Builder builder = new Builder();
    builder.beginDate = beginDate;
    builder.endDate = endDate;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBNoticeGetListReq)) return false;
    PBNoticeGetListReq o = (PBNoticeGetListReq) other;
    // beginDate, endDate, page and the unknown bytes must all match. Internal.equals counts two
    // nulls as equal, so an unset field equals only another unset field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(beginDate, o.beginDate)
        && Internal.equals(endDate, o.endDate)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. Unknown-field hash
    // u, beginDate 1, endDate 2 and no page give ((u*37+1)*37+2)*37, since Long.hashCode of a
    // small positive value is the value itself.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (beginDate != null ? beginDate.hashCode() : 0);
      result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Fields that are null are left out. beginDate 1 alone gives ", beginDate=1", which becomes
    // PBNoticeGetListReq{beginDate=1} once replace swaps the first two characters for the prefix.
    StringBuilder builder = new StringBuilder();
    if (beginDate != null) builder.append(", beginDate=").append(beginDate);
    if (endDate != null) builder.append(", endDate=").append(endDate);
    if (page != null) builder.append(", page=").append(page);
    return builder.replace(0, 2, "PBNoticeGetListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBNoticeGetListReq, Builder> {
    public Long beginDate;

    public Long endDate;

    public PBPagePara page;

    public Builder() {
    }

    public Builder beginDate(Long beginDate) {
      this.beginDate = beginDate;
      return this;
    }

    public Builder endDate(Long endDate) {
      this.endDate = endDate;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBNoticeGetListReq build() {
      // buildUnknownFields gathers what addUnknownField added during decode, or what came in
      // through newBuilder.
      return new PBNoticeGetListReq(beginDate, endDate, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBNoticeGetListReq extends ProtoAdapter<PBNoticeGetListReq> {
    public ProtoAdapter_PBNoticeGetListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBNoticeGetListReq.class);
    }

    @Override
    public int encodedSize(PBNoticeGetListReq value) {
      // Must match encode term for term. Each null field adds 0, and the unknown bytes are counted
      // as stored.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.beginDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.endDate)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBNoticeGetListReq value) throws IOException {
      // Writes in tag order 1, 2, 10, and a null field writes nothing. The unknown bytes follow
      // the known fields.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.beginDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.endDate);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBNoticeGetListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties this read to endMessage, so nextTag returns -1 at the end of this message
      // and does not read into surrounding data.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later value overwrites the earlier one. For page this means
          // replacing the whole message, not merging it.
          case 1: builder.beginDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.endDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and stored, so a
            // later encode writes it back.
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
    public PBNoticeGetListReq redact(PBNoticeGetListReq value) {
      Builder builder = value.newBuilder();
      // Redacts the nested page through its own adapter and drops the unknown fields. beginDate
      // and endDate are copied unchanged.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
