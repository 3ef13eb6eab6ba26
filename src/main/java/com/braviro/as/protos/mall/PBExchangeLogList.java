/*
 * Wraps a page of exchange-log records: a repeated list of PBExchangeLog messages under tag 1 plus
 * a PBPageInfo under tag 2. Like the single-log message, it is immutable and is rebuilt through
 * newBuilder and Builder. ProtoAdapter_PBExchangeLogList encodes each list element through
 * PBExchangeLog.ADAPTER, and while decoding it appends elements to the builder's list one at a
 * time.
 */
package com.braviro.as.protos.mall;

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

public final class PBExchangeLogList extends Message<PBExchangeLogList, PBExchangeLogList.Builder> {
  public static final ProtoAdapter<PBExchangeLogList> ADAPTER = new ProtoAdapter_PBExchangeLogList();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.mall.PBExchangeLog#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBExchangeLog> logs;

  @WireField(
      tag = 2,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo info;

  public PBExchangeLogList(List<PBExchangeLog> logs, PBPageInfo info) {
    this(logs, info, ByteString.EMPTY);
  }

  public PBExchangeLogList(List<PBExchangeLog> logs, PBPageInfo info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // logs goes through Internal.immutableCopyOf while info is stored as given; equals, hashCode
    // and toString then call methods on logs without a null check, unlike info.
    this.logs = Internal.immutableCopyOf("logs", logs);
    this.info = info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.logs = Internal.copyOf("logs", logs);
    builder.info = info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBExchangeLogList)) return false;
    PBExchangeLogList o = (PBExchangeLogList) other;
    return unknownFields().equals(o.unknownFields())
        && logs.equals(o.logs)
        && Internal.equals(info, o.info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + logs.hashCode();
      result = result * 37 + (info != null ? info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text just like a null field, and the leading ", " is
    // trimmed below.
    if (!logs.isEmpty()) builder.append(", logs=").append(logs);
    if (info != null) builder.append(", info=").append(info);
    return builder.replace(0, 2, "PBExchangeLogList{").append('}').toString();
  }

  static final class ProtoAdapter_PBExchangeLogList extends ProtoAdapter<PBExchangeLogList> {
    public ProtoAdapter_PBExchangeLogList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBExchangeLogList.class);
    }

    @Override
    public int encodedSize(PBExchangeLogList value) {
      // asRepeated sizes every element with its own tag 1 and length prefix, so an empty list adds
      // nothing.
      return PBExchangeLog.ADAPTER.asRepeated().encodedSizeWithTag(1, value.logs)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBExchangeLogList value) throws IOException {
      PBExchangeLog.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.logs);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBExchangeLogList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence is one log appended in wire order, so a list of three entries
          // arrives as three separate tag 1 fields.
          case 1: builder.logs.add(PBExchangeLog.ADAPTER.decode(reader)); break;
          case 2: builder.info(PBPageInfo.ADAPTER.decode(reader)); break;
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
    public PBExchangeLogList redact(PBExchangeLogList value) {
      Builder builder = value.newBuilder();
      // Each log entry is redacted through PBExchangeLog.ADAPTER, which keeps its scalar fields
      // and clears its unknown fields.
      Internal.redactElements(builder.logs, PBExchangeLog.ADAPTER);
      if (builder.info != null) builder.info = PBPageInfo.ADAPTER.redact(builder.info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBExchangeLogList, Builder> {
    public List<PBExchangeLog> logs;

    public PBPageInfo info;

    public Builder() {
      // Starts with an empty mutable list so that decode can call logs.add without checking for
      // null.
      logs = Internal.newMutableList();
    }

    public Builder logs(List<PBExchangeLog> logs) {
      // Replaces the list reference rather than appending to it; the elements are checked for null
      // before the list is taken.
      Internal.checkElementsNotNull(logs);
      this.logs = logs;
      return this;
    }

    public Builder info(PBPageInfo info) {
      this.info = info;
      return this;
    }

    @Override
    public PBExchangeLogList build() {
      return new PBExchangeLogList(logs, info, super.buildUnknownFields());
    }
  }
}
