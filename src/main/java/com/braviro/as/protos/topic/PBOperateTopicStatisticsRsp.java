/*
 * Carries a response with a page of topic statistics rows, a separate total row and paging info,
 * as an immutable Wire protobuf message. Rows are PBOperateTopicStatistics messages repeated under
 * tag 1, and each occurrence on the wire becomes one list element in arrival order. total reuses
 * the same type under tag 2, and pageInfo is a PBPageInfo under tag 10. The Builder holds a
 * mutable list that decode appends to, and build passes it into the message; newBuilder hands out
 * a separate mutable list for edits. Unknown tags are kept, re-encoded and counted in equality.
 */
package com.braviro.as.protos.topic;

import com.braviro.framework.protos.PBPageInfo;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class PBOperateTopicStatisticsRsp extends Message<PBOperateTopicStatisticsRsp, PBOperateTopicStatisticsRsp.Builder> {
  /**
   * Shared adapter passed to the Message superclass by every constructor path.
   */
  public static final ProtoAdapter<PBOperateTopicStatisticsRsp> ADAPTER = new ProtoAdapter_PBOperateTopicStatisticsRsp();

  private static final long serialVersionUID = 0L;

  /**
   * 统计数据
   */
  @WireField(
      adapter = "com.braviro.as.protos.topic.PBOperateTopicStatistics#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<PBOperateTopicStatistics> statistics;

  /**
   * Same row type as the list entries, but a single value here. It may be null, and then encode
   * writes nothing for it.
   */
  @WireField(
      adapter = "com.braviro.as.protos.topic.PBOperateTopicStatistics#ADAPTER",
      tag = 2
  )
  public final PBOperateTopicStatistics total;

  /**
   * Paging info under tag 10. It is null when absent and encoded only when set.
   */
  @WireField(
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER",
      tag = 10
  )
  public final PBPageInfo pageInfo;

  public PBOperateTopicStatisticsRsp(List<PBOperateTopicStatistics> statistics,
      PBOperateTopicStatistics total, PBPageInfo pageInfo) {
    this(statistics, total, pageInfo, ByteString.EMPTY);
  }

  /**
   * statistics must not be null. The list stored here is what equals, hashCode and toString use
   * without null checks, so an empty list, not null, stands for no rows.
   */
  public PBOperateTopicStatisticsRsp(List<PBOperateTopicStatistics> statistics,
      PBOperateTopicStatistics total, PBPageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.statistics = Internal.immutableCopyOf("statistics", statistics);
    this.total = total;
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable list, so adding or removing rows through the builder leaves
    // this message's list alone.
    builder.statistics = Internal.copyOf("statistics", statistics);
    builder.total = total;
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBOperateTopicStatisticsRsp)) return false;
    PBOperateTopicStatisticsRsp o = (PBOperateTopicStatisticsRsp) other;
    // List equality depends on order: the same rows in a different order make two responses
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && statistics.equals(o.statistics)
        && Internal.equals(total, o.total)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // statistics is hashed without a null check because the constructor always stores a list.
      result = result * 37 + statistics.hashCode();
      result = result * 37 + (total != null ? total.hashCode() : 0);
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the string. For example, one row and no total print as
    // "PBOperateTopicStatisticsRsp{statistics=[PBOperateTopicStatistics{...}]}".
    if (!statistics.isEmpty()) builder.append(", statistics=").append(statistics);
    if (total != null) builder.append(", total=").append(total);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    return builder.replace(0, 2, "PBOperateTopicStatisticsRsp{").append('}').toString();
  }

  static final class ProtoAdapter_PBOperateTopicStatisticsRsp extends ProtoAdapter<PBOperateTopicStatisticsRsp> {
    public ProtoAdapter_PBOperateTopicStatisticsRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBOperateTopicStatisticsRsp.class);
    }

    @Override
    public int encodedSize(PBOperateTopicStatisticsRsp value) {
      // asRepeated sizes each row as its own tag-1 record with a key and a length prefix. Three
      // rows therefore count three records, and an empty list adds 0.
      return PBOperateTopicStatistics.ADAPTER.asRepeated().encodedSizeWithTag(1, value.statistics)
          + PBOperateTopicStatistics.ADAPTER.encodedSizeWithTag(2, value.total)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBOperateTopicStatisticsRsp value) throws IOException {
      PBOperateTopicStatistics.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.statistics);
      PBOperateTopicStatistics.ADAPTER.encodeWithTag(writer, 2, value.total);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBOperateTopicStatisticsRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one row, so list order follows wire order and duplicates
          // are kept.
          case 1: builder.statistics.add(PBOperateTopicStatistics.ADAPTER.decode(reader)); break;
          case 2: builder.total(PBOperateTopicStatistics.ADAPTER.decode(reader)); break;
          case 10: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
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
    public PBOperateTopicStatisticsRsp redact(PBOperateTopicStatisticsRsp value) {
      Builder builder = value.newBuilder();
      // Each row in the builder's list is replaced by its redacted form. The list came from
      // newBuilder, so the original message is not touched.
      Internal.redactElements(builder.statistics, PBOperateTopicStatistics.ADAPTER);
      if (builder.total != null) builder.total = PBOperateTopicStatistics.ADAPTER.redact(builder.total);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBOperateTopicStatisticsRsp, Builder> {
    public List<PBOperateTopicStatistics> statistics;

    public PBOperateTopicStatistics total;

    public PBPageInfo pageInfo;

    /**
     * The list starts empty so decode can append rows without a null check.
     */
    public Builder() {
      statistics = Internal.newMutableList();
    }

    /**
     * 统计数据
     */
    public Builder statistics(List<PBOperateTopicStatistics> statistics) {
      // This rejects a list that holds null elements, but it stores the caller's list itself.
      // Changes the caller makes to that list before build still show up in the built message.
      Internal.checkElementsNotNull(statistics);
      this.statistics = statistics;
      return this;
    }

    public Builder total(PBOperateTopicStatistics total) {
      this.total = total;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBOperateTopicStatisticsRsp build() {
      // build passes the list through the constructor, which stores it as the message's immutable
      // list along with total, pageInfo and the collected unknown fields.
      return new PBOperateTopicStatisticsRsp(statistics, total, pageInfo, super.buildUnknownFields());
    }
  }
}
