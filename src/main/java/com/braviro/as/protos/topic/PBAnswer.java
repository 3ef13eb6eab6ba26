/*
 * Represents one answer as an immutable Wire protobuf message and converts it to and from its wire
 * bytes. Instances come from the constructors, from Builder.build, or from the adapter's decode,
 * which fills a Builder tag by tag; newBuilder copies a message back into a Builder for edits. The
 * static ADAPTER computes sizes, encodes, decodes and redacts, and reaches PBTopic,
 * PBCommunityMember and PBAnswer itself through their own adapters, so an answer can carry a chain
 * of related answers. Tags the class does not model are kept as unknown fields on decode and
 * written back out on encode.
 */
package com.braviro.as.protos.topic;

import com.braviro.as.protos.community.PBCommunityMember;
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
 * 答
 */
public final class PBAnswer extends Message<PBAnswer, PBAnswer.Builder> {
  public static final ProtoAdapter<PBAnswer> ADAPTER = new ProtoAdapter_PBAnswer();

  private static final long serialVersionUID = 0L;

  /**
   * decode never applies these values: a field missing from the input stays null in the built
   * message, so readers must handle null themselves.
   */
  public static final Long DEFAULT_ANSWERID = 0L;

  public static final Integer DEFAULT_RELATEUSERID = 0;

  public static final Integer DEFAULT_LIKECOUNT = 0;

  public static final String DEFAULT_CONTENT = "";

  public static final Long DEFAULT_CREATETIME = 0L;

  public static final Boolean DEFAULT_LIKED = false;

  /**
   * 回答ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long answerId;

  /**
   * 所属话题
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.topic.PBTopic#ADAPTER"
  )
  public final PBTopic topic;

  /**
   * 作者
   */
  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.community.PBCommunityMember#ADAPTER"
  )
  public final PBCommunityMember communityMember;

  /**
   * 内容
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  /**
   * 关联评论
   */
  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.topic.PBAnswer#ADAPTER"
  )
  public final PBAnswer relateAnswer;

  /**
   * 关联用户
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer relateUserId;

  /**
   * UINT32 on the wire but held in a Java Integer, so a count above Integer.MAX_VALUE reads back
   * as a negative number.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer likeCount;

  /**
   * UINT64 held in a Long; the code stores whatever number arrives and gives it no unit.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createTime;

  /**
   * 点赞标识
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean liked;

  /**
   * Passes ByteString.EMPTY, so a message built this way carries no unknown fields.
   */
  public PBAnswer(Long answerId, PBTopic topic, PBCommunityMember communityMember, String content,
      PBAnswer relateAnswer, Integer relateUserId, Integer likeCount, Long createTime,
      Boolean liked) {
    this(answerId, topic, communityMember, content, relateAnswer, relateUserId, likeCount, createTime, liked, ByteString.EMPTY);
  }

  /**
   * Stores every argument as given with no null or range checks; a null field is simply absent on
   * the wire.
   */
  public PBAnswer(Long answerId, PBTopic topic, PBCommunityMember communityMember, String content,
      PBAnswer relateAnswer, Integer relateUserId, Integer likeCount, Long createTime,
      Boolean liked, ByteString unknownFields) {
    // Message keeps the adapter and the unknown-field bytes, which unknownFields(), encoding and
    // the cached hashCode read.
    super(ADAPTER, unknownFields);
    this.answerId = answerId;
    this.topic = topic;
    this.communityMember = communityMember;
    this.content = content;
    this.relateAnswer = relateAnswer;
    this.relateUserId = relateUserId;
    this.likeCount = likeCount;
    this.createTime = createTime;
    this.liked = liked;
  }

  /**
   * Copies every field and the unknown fields, so build() on an untouched builder yields a message
   * equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.answerId = answerId;
    builder.topic = topic;
    builder.communityMember = communityMember;
    builder.content = content;
    builder.relateAnswer = relateAnswer;
    builder.relateUserId = relateUserId;
    builder.likeCount = likeCount;
    builder.createTime = createTime;
    builder.liked = liked;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBAnswer)) return false;
    PBAnswer o = (PBAnswer) other;
    // Unknown fields count toward equality, so two answers with the same known fields but
    // different unrecognised bytes are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(answerId, o.answerId)
        && Internal.equals(topic, o.topic)
        && Internal.equals(communityMember, o.communityMember)
        && Internal.equals(content, o.content)
        && Internal.equals(relateAnswer, o.relateAnswer)
        && Internal.equals(relateUserId, o.relateUserId)
        && Internal.equals(likeCount, o.likeCount)
        && Internal.equals(createTime, o.createTime)
        && Internal.equals(liked, o.liked);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message is a lazy cache where 0 means not yet computed;
    // caching holds because every field is final, and a hash that comes out as 0 is just
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field, so field order changes the
      // result; a null field contributes 0.
      result = result * 37 + (answerId != null ? answerId.hashCode() : 0);
      result = result * 37 + (topic != null ? topic.hashCode() : 0);
      result = result * 37 + (communityMember != null ? communityMember.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (relateAnswer != null ? relateAnswer.hashCode() : 0);
      result = result * 37 + (relateUserId != null ? relateUserId.hashCode() : 0);
      result = result * 37 + (likeCount != null ? likeCount.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      result = result * 37 + (liked != null ? liked.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (answerId != null) builder.append(", answerId=").append(answerId);
    if (topic != null) builder.append(", topic=").append(topic);
    if (communityMember != null) builder.append(", communityMember=").append(communityMember);
    if (content != null) builder.append(", content=").append(content);
    if (relateAnswer != null) builder.append(", relateAnswer=").append(relateAnswer);
    if (relateUserId != null) builder.append(", relateUserId=").append(relateUserId);
    if (likeCount != null) builder.append(", likeCount=").append(likeCount);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    if (liked != null) builder.append(", liked=").append(liked);
    // Every appended entry starts with ", " and the replace turns those first two characters into
    // the class name: answerId 5 and liked true give ", answerId=5, liked=true" and then
    // "PBAnswer{answerId=5, liked=true}", while an empty buffer gives "PBAnswer{}".
    return builder.replace(0, 2, "PBAnswer{").append('}').toString();
  }

  /**
   * Mutable builder whose public fields can be set directly or through the chaining setters;
   * nothing is validated, so build() works even with every field null.
   */
  public static final class Builder extends Message.Builder<PBAnswer, Builder> {
    public Long answerId;

    public PBTopic topic;

    public PBCommunityMember communityMember;

    public String content;

    public PBAnswer relateAnswer;

    public Integer relateUserId;

    public Integer likeCount;

    public Long createTime;

    public Boolean liked;

    /**
     * 回答ID
     */
    public Builder answerId(Long answerId) {
      this.answerId = answerId;
      return this;
    }

    /**
     * 所属话题
     */
    public Builder topic(PBTopic topic) {
      this.topic = topic;
      return this;
    }

    /**
     * 作者
     */
    public Builder communityMember(PBCommunityMember communityMember) {
      this.communityMember = communityMember;
      return this;
    }

    /**
     * 内容
     */
    public Builder content(String content) {
      this.content = content;
      return this;
    }

    /**
     * 关联评论
     */
    public Builder relateAnswer(PBAnswer relateAnswer) {
      this.relateAnswer = relateAnswer;
      return this;
    }

    /**
     * 关联用户
     */
    public Builder relateUserId(Integer relateUserId) {
      this.relateUserId = relateUserId;
      return this;
    }

    public Builder likeCount(Integer likeCount) {
      this.likeCount = likeCount;
      return this;
    }

    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    /**
     * 点赞标识
     */
    public Builder liked(Boolean liked) {
      this.liked = liked;
      return this;
    }

    @Override
    public PBAnswer build() {
      // buildUnknownFields supplies the unrecognised tags gathered by decode, so they survive into
      // the message.
      return new PBAnswer(answerId, topic, communityMember, content, relateAnswer, relateUserId, likeCount, createTime, liked, super.buildUnknownFields());
    }
  }

  /**
   * Encodes PBAnswer as LENGTH_DELIMITED, the form it takes when nested in another message such as
   * a PBAnswerList or a parent answer.
   */
  static final class ProtoAdapter_PBAnswer extends ProtoAdapter<PBAnswer> {
    public ProtoAdapter_PBAnswer() {
      super(FieldEncoding.LENGTH_DELIMITED, PBAnswer.class);
    }

    @Override
    public int encodedSize(PBAnswer value) {
      // Must count exactly the fields encode writes plus the raw unknown-field bytes, or the
      // length prefix of an enclosing message would be wrong; a null field adds 0 because the Wire
      // adapters skip nulls.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.answerId)
          + PBTopic.ADAPTER.encodedSizeWithTag(2, value.topic)
          + PBCommunityMember.ADAPTER.encodedSizeWithTag(3, value.communityMember)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.content)
          + PBAnswer.ADAPTER.encodedSizeWithTag(5, value.relateAnswer)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.relateUserId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.likeCount)
          + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.createTime)
          + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.liked)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBAnswer value) throws IOException {
      // Known fields go out in tag order with nulls omitted, and the unknown-field bytes are
      // appended last, so a decode-then-encode round trip keeps data this class does not model.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.answerId);
      PBTopic.ADAPTER.encodeWithTag(writer, 2, value.topic);
      PBCommunityMember.ADAPTER.encodeWithTag(writer, 3, value.communityMember);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.content);
      PBAnswer.ADAPTER.encodeWithTag(writer, 5, value.relateAnswer);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.relateUserId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.likeCount);
      ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.createTime);
      ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.liked);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBAnswer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage after the loop; nextTag returns
      // -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case calls a setter, so when a tag occurs twice the later value replaces the
          // earlier one, nested messages included.
          case 1: builder.answerId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.topic(PBTopic.ADAPTER.decode(reader)); break;
          case 3: builder.communityMember(PBCommunityMember.ADAPTER.decode(reader)); break;
          case 4: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.relateAnswer(PBAnswer.ADAPTER.decode(reader)); break;
          case 6: builder.relateUserId(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.likeCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.createTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 15: builder.liked(ProtoAdapter.BOOL.decode(reader)); break;
          // Any tag not listed above, such as 7 or 9, is read with the raw adapter for its wire
          // encoding and stored so encode can write it back.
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

    /**
     * Works on a copy from newBuilder so the input is untouched, redacts the three nested messages
     * through their adapters (recursing along relateAnswer) and drops unknown fields; scalar
     * fields such as content are kept, since none here is marked for redaction.
     */
    @Override
    public PBAnswer redact(PBAnswer value) {
      Builder builder = value.newBuilder();
      if (builder.topic != null) builder.topic = PBTopic.ADAPTER.redact(builder.topic);
      if (builder.communityMember != null) builder.communityMember = PBCommunityMember.ADAPTER.redact(builder.communityMember);
      if (builder.relateAnswer != null) builder.relateAnswer = PBAnswer.ADAPTER.redact(builder.relateAnswer);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
