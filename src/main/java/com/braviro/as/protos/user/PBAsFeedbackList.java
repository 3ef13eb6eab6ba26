/*
 * Holds a page of PBAsFeedback entries together with an optional PBPageInfo, and converts it to
 * and from protobuf bytes. Instances are immutable. Changes go through newBuilder, which loads a
 * Builder with the current values, and build, which creates a fresh message.
 * ProtoAdapter_PBAsFeedbackList writes one tag-1 record per feedback, then tag 2, then any unknown
 * fields kept from decoding. decode rebuilds the message through a Builder. equals and hashCode
 * include the unknown-field bytes, so two lists that differ only in fields this class does not
 * know are not equal.
 */
package com.braviro.as.protos.user;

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

public final class PBAsFeedbackList extends Message<PBAsFeedbackList, PBAsFeedbackList.Builder> {
  public static final ProtoAdapter<PBAsFeedbackList> ADAPTER = new ProtoAdapter_PBAsFeedbackList();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.user.PBAsFeedback#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBAsFeedback> feedBacks;

  @WireField(
      tag = 2,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBAsFeedbackList(List<PBAsFeedback> feedBacks, PBPageInfo pageInfo) {
    this(feedBacks, pageInfo, ByteString.EMPTY);
  }

  public PBAsFeedbackList(List<PBAsFeedback> feedBacks, PBPageInfo pageInfo,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // equals, hashCode and toString call methods on feedBacks with no null check, so this field
    // must be non-null. pageInfo, by contrast, is null-checked everywhere it is read.
    this.feedBacks = Internal.immutableCopyOf("feedBacks", feedBacks);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.feedBacks = Internal.copyOf("feedBacks", feedBacks);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBAsFeedbackList)) return false;
    PBAsFeedbackList o = (PBAsFeedbackList) other;
    return unknownFields().equals(o.unknownFields())
        && feedBacks.equals(o.feedBacks)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed. A message
    // whose fields hash to exactly 0 is therefore recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + feedBacks.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!feedBacks.isEmpty()) builder.append(", feedBacks=").append(feedBacks);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    // Each present field is appended with a leading ", ", and the first two characters are then
    // replaced by the prefix. For example, with only pageInfo set the result is
    // "PBAsFeedbackList{pageInfo=…}". With nothing appended, replace works on the empty builder
    // and gives "PBAsFeedbackList{}".
    return builder.replace(0, 2, "PBAsFeedbackList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBAsFeedbackList, Builder> {
    public List<PBAsFeedback> feedBacks;

    public PBPageInfo pageInfo;

    public Builder() {
      // decode appends straight into this list, so every new Builder must start with a non-null,
      // mutable list.
      feedBacks = Internal.newMutableList();
    }

    public Builder feedBacks(List<PBAsFeedback> feedBacks) {
      Internal.checkElementsNotNull(feedBacks);
      this.feedBacks = feedBacks;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBAsFeedbackList build() {
      return new PBAsFeedbackList(feedBacks, pageInfo, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBAsFeedbackList extends ProtoAdapter<PBAsFeedbackList> {
    public ProtoAdapter_PBAsFeedbackList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBAsFeedbackList.class);
    }

    @Override
    public int encodedSize(PBAsFeedbackList value) {
      return PBAsFeedback.ADAPTER.asRepeated().encodedSizeWithTag(1, value.feedBacks)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBAsFeedbackList value) throws IOException {
      PBAsFeedback.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.feedBacks);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBAsFeedbackList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 record adds one element, in wire order. For tag 2 below, a later record
          // replaces an earlier one.
          case 1: builder.feedBacks.add(PBAsFeedback.ADAPTER.decode(reader)); break;
          case 2: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
          default: {
            // An unknown tag is decoded raw by its wire type and kept on the builder, so encode
            // can write it back after the known fields.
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
    public PBAsFeedbackList redact(PBAsFeedbackList value) {
      Builder builder = value.newBuilder();
      // Redaction runs on each feedback and on pageInfo, and unknown fields are dropped so they do
      // not reach the result.
      Internal.redactElements(builder.feedBacks, PBAsFeedback.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
