/*
 * Carries the reply to a community topic search: a repeated list of PBTopic entries, five uint32
 * statistics (topic and answer counts plus maximum, minimum and average view counts) and a
 * PBPageInfo under tag 7. Instances are immutable. Changes go through newBuilder(), which moves
 * every field and the unknown-field bytes into a Builder whose build() calls the full constructor.
 * The nested adapter turns messages into protobuf bytes and back. decode fills a fresh Builder tag
 * by tag, while encode and encodedSize walk tags 1 to 7 in the same order and then append the kept
 * unknown bytes.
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

public final class PBCommunitySearchTopicRsp extends Message<PBCommunitySearchTopicRsp, PBCommunitySearchTopicRsp.Builder> {
  /**
   * Handed to the superclass in the constructor, so every instance serializes through
   * ProtoAdapter_PBCommunitySearchTopicRsp.
   */
  public static final ProtoAdapter<PBCommunitySearchTopicRsp> ADAPTER = new ProtoAdapter_PBCommunitySearchTopicRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the Builder applies these defaults, so a count left unset stays
   * null rather than 0.
   */
  public static final Integer DEFAULT_TOPICCOUNT = 0;

  public static final Integer DEFAULT_ANSWERCOUNT = 0;

  public static final Integer DEFAULT_MAXVIEWCOUNT = 0;

  public static final Integer DEFAULT_MINVIEWCOUNT = 0;

  public static final Integer DEFAULT_AVGVIEWCOUNT = 0;

  /**
   * Tag 1 may occur many times on the wire, and each occurrence decodes into one more element of
   * this list, in arrival order.
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.topic.PBTopic#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTopic> topics;

  /**
   * Tags 2 to 6 are uint32 varints held in a signed Integer, so a wire value above 2147483647
   * reads back as a negative number.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer topicCount;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer answerCount;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer maxViewCount;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer minViewCount;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer avgViewCount;

  /**
   * This nested paging message is the only field besides topics that redact() passes through
   * another adapter.
   */
  @WireField(
      tag = 7,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo info;

  public PBCommunitySearchTopicRsp(List<PBTopic> topics, Integer topicCount, Integer answerCount, Integer maxViewCount, Integer minViewCount, Integer avgViewCount, PBPageInfo info) {
    this(topics, topicCount, answerCount, maxViewCount, minViewCount, avgViewCount, info, ByteString.EMPTY);
  }

  /**
   * Every other constructor and build() end here. unknownFields holds the bytes of tags this class
   * does not know, so a decode followed by an encode writes them back.
   */
  public PBCommunitySearchTopicRsp(List<PBTopic> topics, Integer topicCount, Integer answerCount, Integer maxViewCount, Integer minViewCount, Integer avgViewCount, PBPageInfo info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.topics = Internal.immutableCopyOf("topics", topics);
    this.topicCount = topicCount;
    this.answerCount = answerCount;
    this.maxViewCount = maxViewCount;
    this.minViewCount = minViewCount;
    this.avgViewCount = avgViewCount;
    this.info = info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.topics = Internal.copyOf("topics", topics);
    builder.topicCount = topicCount;
    builder.answerCount = answerCount;
    builder.maxViewCount = maxViewCount;
    builder.minViewCount = minViewCount;
    builder.avgViewCount = avgViewCount;
    builder.info = info;
    // Unknown bytes are carried over so a message rebuilt from this builder re-encodes them;
    // redact() is the one caller here that clears them afterwards.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCommunitySearchTopicRsp)) return false;
    PBCommunitySearchTopicRsp o = (PBCommunitySearchTopicRsp) other;
    // Unknown fields are compared first, so two messages with identical known fields but different
    // unknown bytes are not equal. hashCode() mixes in the same parts so that equal messages hash
    // alike.
    return unknownFields().equals(o.unknownFields())
        && topics.equals(o.topics)
        && Internal.equals(topicCount, o.topicCount)
        && Internal.equals(answerCount, o.answerCount)
        && Internal.equals(maxViewCount, o.maxViewCount)
        && Internal.equals(minViewCount, o.minViewCount)
        && Internal.equals(avgViewCount, o.avgViewCount)
        && Internal.equals(info, o.info);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed. A message
    // whose hash truly works out to 0 therefore recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result * 37 + part, with a null part adding 0. For example, from an
      // unknown-field hash u, an empty topics list (List hash 1) gives u*37+1, and topicCount 2
      // then gives (u*37+1)*37+2.
      result = result * 37 + topics.hashCode();
      result = result * 37 + (topicCount != null ? topicCount.hashCode() : 0);
      result = result * 37 + (answerCount != null ? answerCount.hashCode() : 0);
      result = result * 37 + (maxViewCount != null ? maxViewCount.hashCode() : 0);
      result = result * 37 + (minViewCount != null ? minViewCount.hashCode() : 0);
      result = result * 37 + (avgViewCount != null ? avgViewCount.hashCode() : 0);
      result = result * 37 + (info != null ? info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ", and the replace below swaps those first
    // two characters for the class name. With only topicCount=3 set, ", topicCount=3" becomes
    // "PBCommunitySearchTopicRsp{topicCount=3}". With nothing set the buffer is empty, replace(0,
    // 2) clamps its end to length 0, and the result is "PBCommunitySearchTopicRsp{}".
    if (!topics.isEmpty()) builder.append(", topics=").append(topics);
    if (topicCount != null) builder.append(", topicCount=").append(topicCount);
    if (answerCount != null) builder.append(", answerCount=").append(answerCount);
    if (maxViewCount != null) builder.append(", maxViewCount=").append(maxViewCount);
    if (minViewCount != null) builder.append(", minViewCount=").append(minViewCount);
    if (avgViewCount != null) builder.append(", avgViewCount=").append(avgViewCount);
    if (info != null) builder.append(", info=").append(info);
    return builder.replace(0, 2, "PBCommunitySearchTopicRsp{").append('}').toString();
  }

  /**
   * Mutable counterpart used by decode, by redact and by callers. Its fields are public, and each
   * setter returns this for chaining.
   */
  public static final class Builder extends Message.Builder<PBCommunitySearchTopicRsp, Builder> {
    public List<PBTopic> topics;

    public Integer topicCount;

    public Integer answerCount;

    public Integer maxViewCount;

    public Integer minViewCount;

    public Integer avgViewCount;

    public PBPageInfo info;

    public Builder() {
      // decode() appends to topics directly, so a fresh Builder must start with a mutable list
      // instead of null.
      topics = Internal.newMutableList();
    }

    public Builder topics(List<PBTopic> topics) {
      // After Internal.checkElementsNotNull runs, the list is kept by reference, so changes the
      // caller makes to it before build() are seen by build().
      Internal.checkElementsNotNull(topics);
      this.topics = topics;
      return this;
    }

    public Builder topicCount(Integer topicCount) {
      this.topicCount = topicCount;
      return this;
    }

    public Builder answerCount(Integer answerCount) {
      this.answerCount = answerCount;
      return this;
    }

    public Builder maxViewCount(Integer maxViewCount) {
      this.maxViewCount = maxViewCount;
      return this;
    }

    public Builder minViewCount(Integer minViewCount) {
      this.minViewCount = minViewCount;
      return this;
    }

    public Builder avgViewCount(Integer avgViewCount) {
      this.avgViewCount = avgViewCount;
      return this;
    }

    public Builder info(PBPageInfo info) {
      this.info = info;
      return this;
    }

    @Override
    public PBCommunitySearchTopicRsp build() {
      // buildUnknownFields() packs the fields gathered through addUnknownField and
      // addUnknownFields into the bytes the constructor stores.
      return new PBCommunitySearchTopicRsp(topics, topicCount, answerCount, maxViewCount, minViewCount, avgViewCount, info, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBCommunitySearchTopicRsp extends ProtoAdapter<PBCommunitySearchTopicRsp> {
    public ProtoAdapter_PBCommunitySearchTopicRsp() {
      // LENGTH_DELIMITED because a message of this type embedded in another is written as a length
      // prefix followed by its fields.
      super(FieldEncoding.LENGTH_DELIMITED, PBCommunitySearchTopicRsp.class);
    }

    @Override
    public int encodedSize(PBCommunitySearchTopicRsp value) {
      // This must add up to exactly the bytes encode() writes, field by field, because a parent
      // writes this size as the length prefix. A field added to encode needs the same term here.
      return PBTopic.ADAPTER.asRepeated().encodedSizeWithTag(1, value.topics)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.topicCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.answerCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.maxViewCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.minViewCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.avgViewCount)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(7, value.info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCommunitySearchTopicRsp value) throws IOException {
      PBTopic.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.topics);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.topicCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.answerCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.maxViewCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.minViewCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.avgViewCount);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 7, value.info);
      // Unknown bytes go last, after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCommunitySearchTopicRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once the message opened by beginMessage() is used up. A scalar tag
      // seen twice keeps the later value, because each case just calls the setter again.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.topics.add(PBTopic.ADAPTER.decode(reader)); break;
          case 2: builder.topicCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.answerCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.maxViewCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.minViewCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.avgViewCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.info(PBPageInfo.ADAPTER.decode(reader)); break;
          default: {
            // Tags the class does not know are read raw by their wire encoding and stored on the
            // builder, so they end up in unknownFields and encode() writes them again.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage(token) closes the span opened by beginMessage(), so the two calls must pair up
      // around the loop.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBCommunitySearchTopicRsp redact(PBCommunitySearchTopicRsp value) {
      Builder builder = value.newBuilder();
      // Only the nested messages go through their adapters for redaction. The five counts are kept
      // as they are, and the unknown fields are dropped.
      Internal.redactElements(builder.topics, PBTopic.ADAPTER);
      if (builder.info != null) builder.info = PBPageInfo.ADAPTER.redact(builder.info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
