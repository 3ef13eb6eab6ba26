/*
 * Carries a request for topic statistics over a time range with paging, as an immutable Wire
 * protobuf message. startTime and endTime travel as unsigned 64-bit values under tags 1 and 2. The
 * page parameters are a nested PBPagePara message under tag 10, written and read through that
 * type's own adapter. A Builder collects values during decode or after newBuilder, and build turns
 * them into this immutable form. Tags other than 1, 2 and 10 survive decode as unknown fields and
 * come back out on encode.
 */
package com.braviro.as.protos.topic;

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
 * ==============================================================
 * 运营端 - 话题管理 - 话题统计
 * ==============================================================
 */
public final class PBOperateTopicStatisticsReq extends Message<PBOperateTopicStatisticsReq, PBOperateTopicStatisticsReq.Builder> {
  public static final ProtoAdapter<PBOperateTopicStatisticsReq> ADAPTER = new ProtoAdapter_PBOperateTopicStatisticsReq();

  private static final long serialVersionUID = 0L;

  /**
   * These are the zero values for absent times, but null fields are never replaced by them in this
   * class. Callers that need a number for a missing time read the constant.
   */
  public static final Long DEFAULT_STARTTIME = 0L;

  public static final Long DEFAULT_ENDTIME = 0L;

  /**
   * 开始时间
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 1
  )
  public final Long startTime;

  /**
   * 结束时间
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
  )
  public final Long endTime;

  /**
   * Paging sits under tag 10, not 3, so any peer must read and write it at that number. It may be
   * null, and then nothing is written for it.
   */
  @WireField(
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER",
      tag = 10
  )
  public final PBPagePara page;

  /**
   * Builds a request with no unknown fields by passing an empty ByteString.
   */
  public PBOperateTopicStatisticsReq(Long startTime, Long endTime, PBPagePara page) {
    this(startTime, endTime, page, ByteString.EMPTY);
  }

  /**
   * No check ties startTime to endTime. A range whose end comes before its start, or with either
   * value missing, is stored as given.
   */
  public PBOperateTopicStatisticsReq(Long startTime, Long endTime, PBPagePara page,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.startTime = startTime;
    this.endTime = endTime;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.startTime = startTime;
    builder.endTime = endTime;
    builder.page = page;
    // Unknown fields are copied into the builder, so they survive an edit and rebuild.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBOperateTopicStatisticsReq)) return false;
    PBOperateTopicStatisticsReq o = (PBOperateTopicStatisticsReq) other;
    // Equality includes unknown fields and compares page through PBPagePara's own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(startTime, o.startTime)
        && Internal.equals(endTime, o.endTime)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // Uses the inherited hash cache: 0 means not yet computed, and once computed the result is
    // stored for later calls.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
      result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only set fields appear in the output. For example, startTime=10 with the other fields null
    // gives "PBOperateTopicStatisticsReq{startTime=10}" after the leading ", " is swapped for the
    // class prefix.
    if (startTime != null) builder.append(", startTime=").append(startTime);
    if (endTime != null) builder.append(", endTime=").append(endTime);
    if (page != null) builder.append(", page=").append(page);
    return builder.replace(0, 2, "PBOperateTopicStatisticsReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBOperateTopicStatisticsReq extends ProtoAdapter<PBOperateTopicStatisticsReq> {
    public ProtoAdapter_PBOperateTopicStatisticsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBOperateTopicStatisticsReq.class);
    }

    @Override
    public int encodedSize(PBOperateTopicStatisticsReq value) {
      // The total must match encode byte for byte. The page part includes its own tag key and
      // length prefix as sized by PBPagePara.ADAPTER, and null fields add 0.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.startTime)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.endTime)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBOperateTopicStatisticsReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.startTime);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.endTime);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBOperateTopicStatisticsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop reads until nextTag returns -1 at this message's end. A repeated scalar tag
      // overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.startTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.endTime(ProtoAdapter.UINT64.decode(reader)); break;
          // The nested page is decoded by its own adapter within the bounds of its length prefix.
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read raw by wire type and kept, so encode can write it back.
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
    public PBOperateTopicStatisticsReq redact(PBOperateTopicStatisticsReq value) {
      Builder builder = value.newBuilder();
      // Unlike the statistics row, redaction here recurses into page, so whatever PBPagePara's
      // adapter removes is removed here too. The two times are kept.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder that decode fills tag by tag. Fields start null and stay null unless set.
   */
  public static final class Builder extends Message.Builder<PBOperateTopicStatisticsReq, Builder> {
    public Long startTime;

    public Long endTime;

    public PBPagePara page;

    /**
     * 开始时间
     */
    public Builder startTime(Long startTime) {
      this.startTime = startTime;
      return this;
    }

    /**
     * 结束时间
     */
    public Builder endTime(Long endTime) {
      this.endTime = endTime;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBOperateTopicStatisticsReq build() {
      // The built message also receives the unknown fields collected in this builder.
      return new PBOperateTopicStatisticsReq(startTime, endTime, page, super.buildUnknownFields());
    }
  }
}
