/*
 * Wraps one page of community management log entries together with its paging information as an
 * immutable Wire protobuf message. The constructor takes an unmodifiable copy of the entry list,
 * while newBuilder() hands out a mutable copy, so a built message never changes afterwards.
 * Decoding collects entries one tag-1 record at a time into the Builder's list, in wire order.
 * Encoding writes each entry through the log entry's own adapter.
 */
package com.braviro.as.protos.community;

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

/**
 * 会所管理操作日志列表
 */
public final class PBCommunityManageLogList extends Message<PBCommunityManageLogList, PBCommunityManageLogList.Builder> {
  /**
   * Codec for the list, which delegates each element to the log entry adapter and the paging field
   * to the page-info adapter.
   */
  public static final ProtoAdapter<PBCommunityManageLogList> ADAPTER = new ProtoAdapter_PBCommunityManageLogList();

  private static final long serialVersionUID = 0L;

  /**
   * 日志列表
   */
  @WireField(
      adapter = "com.braviro.as.protos.community.PBCommunityManageLog#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<PBCommunityManageLog> logs;

  /**
   * 分页
   */
  @WireField(
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER",
      tag = 2
  )
  public final PBPageInfo pageInfo;

  public PBCommunityManageLogList(List<PBCommunityManageLog> logs, PBPageInfo pageInfo) {
    this(logs, pageInfo, ByteString.EMPTY);
  }

  public PBCommunityManageLogList(List<PBCommunityManageLog> logs, PBPageInfo pageInfo,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The copy means later changes to the caller's list do not show through this message.
    this.logs = Internal.immutableCopyOf("logs", logs);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so adding to or removing from it leaves this
    // message's immutable list untouched.
    builder.logs = Internal.copyOf("logs", logs);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCommunityManageLogList)) return false;
    PBCommunityManageLogList o = (PBCommunityManageLogList) other;
    // List equality is order-sensitive, so the same entries in a different order are unequal.
    return unknownFields().equals(o.unknownFields())
        && logs.equals(o.logs)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and 0 is treated as "not computed".
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + logs.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a message with no entries and no page info prints as
    // "PBCommunityManageLogList{}".
    if (!logs.isEmpty()) builder.append(", logs=").append(logs);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    return builder.replace(0, 2, "PBCommunityManageLogList{").append('}').toString();
  }

  static final class ProtoAdapter_PBCommunityManageLogList extends ProtoAdapter<PBCommunityManageLogList> {
    public ProtoAdapter_PBCommunityManageLogList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCommunityManageLogList.class);
    }

    @Override
    public int encodedSize(PBCommunityManageLogList value) {
      // Each element is sized as its own tag-1 length-delimited record, so the total grows with
      // the number of entries.
      return PBCommunityManageLog.ADAPTER.asRepeated().encodedSizeWithTag(1, value.logs)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCommunityManageLogList value) throws IOException {
      // Writes one tag-1 record per entry in list order, then the page info, then the preserved
      // unknown bytes.
      PBCommunityManageLog.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.logs);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCommunityManageLogList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one decoded entry, so both order and duplicates from the
          // wire are kept.
          case 1: builder.logs.add(PBCommunityManageLog.ADAPTER.decode(reader)); break;
          case 2: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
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
    public PBCommunityManageLogList redact(PBCommunityManageLogList value) {
      Builder builder = value.newBuilder();
      // Redacts each entry in the builder's copy, replacing each one with the redacted form
      // produced by the entry adapter.
      Internal.redactElements(builder.logs, PBCommunityManageLog.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBCommunityManageLogList, Builder> {
    public List<PBCommunityManageLog> logs;

    public PBPageInfo pageInfo;

    public Builder() {
      // Starting with an empty mutable list lets decode() append to it directly without any prior
      // setup.
      logs = Internal.newMutableList();
    }

    public Builder logs(List<PBCommunityManageLog> logs) {
      // Null elements are rejected, but the caller's list itself is stored without a copy, so
      // edits to it before build() still take effect. build() then takes the immutable copy.
      Internal.checkElementsNotNull(logs);
      this.logs = logs;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBCommunityManageLogList build() {
      // The constructor copies the list at this point, so this builder can be reused or mutated
      // afterwards without affecting the result.
      return new PBCommunityManageLogList(logs, pageInfo, super.buildUnknownFields());
    }
  }
}
