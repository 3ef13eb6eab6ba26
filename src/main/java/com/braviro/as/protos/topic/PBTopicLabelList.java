/*
 * Immutable protobuf message carrying a list of topic labels and optional paging data. Labels
 * repeat under tag 1, each encoded through PBTopicLabel.ADAPTER. pageInfo is a nested message
 * under tag 10, and every other tag is kept as unknown bytes. The constructor stores topicLabels
 * as an immutable copy, newBuilder gives the builder a mutable copy, and a new builder starts with
 * an empty mutable list that decode appends to. Because of this, equals, hashCode and toString use
 * the list without null checks.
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

public final class PBTopicLabelList extends Message<PBTopicLabelList, PBTopicLabelList.Builder> {
  public static final ProtoAdapter<PBTopicLabelList> ADAPTER = new ProtoAdapter_PBTopicLabelList();

  private static final long serialVersionUID = 0L;

  /**
   * 标签列表
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.topic.PBTopicLabel#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTopicLabel> topicLabels;

  /**
   * 分页
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBTopicLabelList(List<PBTopicLabel> topicLabels, PBPageInfo pageInfo) {
    this(topicLabels, pageInfo, ByteString.EMPTY);
  }

  public PBTopicLabelList(List<PBTopicLabel> topicLabels, PBPageInfo pageInfo,
      ByteString string) {
    super(ADAPTER, string);
    // Because of the copy, later changes to the caller's list, including a builder's own list, do
    // not reach this message. The stored list is unmodifiable.
    this.topicLabels = Internal.immutableCopyOf("topicLabels", topicLabels);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so the builder can add or remove labels without touching this message's
    // list.
    builder.topicLabels = Internal.copyOf("topicLabels", topicLabels);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTopicLabelList)) return false;
    PBTopicLabelList o = (PBTopicLabelList) other;
    // Lists compare element by element in order, so the same labels in a different order are not
    // equal.
    return unknownFields().equals(o.unknownFields())
        && topicLabels.equals(o.topicLabels)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + topicLabels.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints nothing, so a message with no labels and no pageInfo prints as
    // PBTopicLabelList{}.
    if (!topicLabels.isEmpty()) builder.append(", topicLabels=").append(topicLabels);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    return builder.replace(0, 2, "PBTopicLabelList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTopicLabelList, Builder> {
    public List<PBTopicLabel> topicLabels;

    public PBPageInfo pageInfo;

    public Builder() {
      // decode relies on this list existing, since it appends each tag-1 element with add rather
      // than going through the setter.
      topicLabels = Internal.newMutableList();
    }

    /**
     * 标签列表
     */
    public Builder topicLabels(List<PBTopicLabel> topicLabels) {
      // Rejects a list holding a null element, then keeps the caller's list itself rather than a
      // copy. Changes the caller makes before build still show up, and build takes the copy.
      Internal.checkElementsNotNull(topicLabels);
      this.topicLabels = topicLabels;
      return this;
    }

    /**
     * 分页
     */
    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBTopicLabelList build() {
      return new PBTopicLabelList(topicLabels, pageInfo, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTopicLabelList extends ProtoAdapter<PBTopicLabelList> {
    public ProtoAdapter_PBTopicLabelList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTopicLabelList.class);
    }

    @Override
    public int encodedSize(PBTopicLabelList value) {
      int size = 0;
      // The repeated adapter writes each label as its own tag-1 length-delimited record. Two
      // labels therefore cost two tag headers, two length prefixes and their bodies, and an empty
      // list adds 0.
      size += PBTopicLabel.ADAPTER.asRepeated().encodedSizeWithTag(1, value.topicLabels);
      size += PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.pageInfo);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PBTopicLabelList value) throws IOException {
      PBTopicLabel.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.topicLabels);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTopicLabelList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record becomes one list element in arrival order, and the records need not
          // be adjacent.
          case 1: builder.topicLabels.add(PBTopicLabel.ADAPTER.decode(reader)); break;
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
    public PBTopicLabelList redact(PBTopicLabelList value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.topicLabels, PBTopicLabel.ADAPTER);
      // Redaction goes into each label and into pageInfo, dropping their unknown bytes, then
      // clears this message's own. A null pageInfo stays null.
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
