/*
 * Immutable protobuf message for one page of league topics: a repeated list of PBLeagueTopic plus
 * paging details in PBPageInfo. It follows the same pattern as the topic message, with a Builder
 * feeding the constructor and a nested adapter that encodes, decodes and redacts. Each topic is
 * delegated to PBLeagueTopic.ADAPTER. Unknown tags are kept on decode and written back after the
 * known fields.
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

public final class PBLeagueTopicList extends Message<PBLeagueTopicList, PBLeagueTopicList.Builder> {
  public static final ProtoAdapter<PBLeagueTopicList> ADAPTER = new ProtoAdapter_PBLeagueTopicList();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 and never null after construction; an empty list encodes to no bytes at all.
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.topic.PBLeagueTopic#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBLeagueTopic> topics;

  /**
   * Tag 10, left null when absent. Tags 2 to 9 fall into the decoder's default branch, so any that
   * arrive are kept as unknown fields.
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBLeagueTopicList(List<PBLeagueTopic> topics, PBPageInfo pageInfo) {
    this(topics, pageInfo, ByteString.EMPTY);
  }

  public PBLeagueTopicList(List<PBLeagueTopic> topics, PBPageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Unmodifiable copy, so the caller may change its list afterwards without affecting this
    // message.
    this.topics = Internal.immutableCopyOf("topics", topics);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.topics = Internal.copyOf("topics", topics);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueTopicList)) return false;
    PBLeagueTopicList o = (PBLeagueTopicList) other;
    return unknownFields().equals(o.unknownFields())
        && topics.equals(o.topics)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    // Cached like the topic hash: 0 means not yet computed, so a true hash of 0 is recomputed on
    // each call, and a null pageInfo counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + topics.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!topics.isEmpty()) builder.append(", topics=").append(topics);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    // Strips the leading ", " of the first present field; with no topics and no pageInfo the
    // result is "PBLeagueTopicList{}".
    return builder.replace(0, 2, "PBLeagueTopicList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueTopicList, Builder> {
    public List<PBLeagueTopic> topics;

    public PBPageInfo pageInfo;

    public Builder() {
      // Only topics needs a starting list, because decode appends each topic directly to it.
      topics = Internal.newMutableList();
    }

    public Builder topics(List<PBLeagueTopic> topics) {
      // A null entry fails here; the list itself is kept by reference until build() copies it.
      Internal.checkElementsNotNull(topics);
      this.topics = topics;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBLeagueTopicList build() {
      return new PBLeagueTopicList(topics, pageInfo, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueTopicList extends ProtoAdapter<PBLeagueTopicList> {
    public ProtoAdapter_PBLeagueTopicList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueTopicList.class);
    }

    @Override
    public int encodedSize(PBLeagueTopicList value) {
      // Each topic costs its tag, a length prefix and its own encoded size, and this sum must
      // match what encode writes.
      return PBLeagueTopic.ADAPTER.asRepeated().encodedSizeWithTag(1, value.topics)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueTopicList value) throws IOException {
      PBLeagueTopic.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.topics);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueTopicList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 decodes one nested topic and appends it, so the order on the
          // wire is kept.
          case 1: builder.topics.add(PBLeagueTopic.ADAPTER.decode(reader)); break;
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
    public PBLeagueTopicList redact(PBLeagueTopicList value) {
      Builder builder = value.newBuilder();
      // Redacts every topic inside the builder's copied list, then pageInfo; unknown fields are
      // dropped, so the redacted page carries only known fields.
      Internal.redactElements(builder.topics, PBLeagueTopic.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
