/*
 * Represents one comment as an immutable Wire protobuf message: an id, the league and topic it
 * belongs to, an optional comment it replies to, text content, image strings, a creator, two
 * timestamps, a floor number and a like count. Instances come from the constructors, from Builder
 * (whose build hands every field to the full constructor), or from ADAPTER decoding bytes into a
 * Builder. ADAPTER's encodedSize, encode and decode all use the same tag numbers, and tags they
 * don't recognize are kept as unknown fields, so a decode-then-encode round trip preserves them.
 * Because replyComment is itself a PBLeagueComment, encoding, decoding, equality, hashing and
 * redaction recurse down the reply chain.
 */
package com.braviro.as.protos.topic;

import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.user.PBUser;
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

public final class PBLeagueComment extends Message<PBLeagueComment, PBLeagueComment.Builder> {
  /**
   * Shared adapter instance; the replyComment annotation names it, so each nested reply is handled
   * by this same adapter.
   */
  public static final ProtoAdapter<PBLeagueComment> ADAPTER = new ProtoAdapter_PBLeagueComment();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors never apply these defaults, so a field that was never set stays null rather
   * than taking these values.
   */
  public static final Long DEFAULT_COMMENTID = 0L;

  public static final Long DEFAULT_CREATEDATE = 0L;

  public static final Long DEFAULT_MODIFYDATE = 0L;

  public static final String DEFAULT_CONTENT = "";

  public static final Integer DEFAULT_FLOORNUMBER = 0;

  public static final Integer DEFAULT_LIKECOUNT = 0;

  /**
   * Each tag number is the field's identity on the wire and must match the cases in the adapter's
   * encodedSize, encode and decode. UINT64 values above Long.MAX_VALUE read back as negative Long
   * values.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long commentId;

  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.league.PBLeague#ADAPTER"
  )
  public final PBLeague league;

  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.topic.PBLeagueTopic#ADAPTER"
  )
  public final PBLeagueTopic topic;

  /**
   * Self-referential: a reply holds the comment it answers, and each nested level is encoded and
   * decoded by this class's own ADAPTER.
   */
  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.topic.PBLeagueComment#ADAPTER"
  )
  public final PBLeagueComment replyComment;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  /**
   * Repeated field: each string is written as its own tag-6 record rather than as one packed
   * block.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> images;

  @WireField(
      tag = 7,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser creator;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long modifyDate;

  /**
   * UINT32 held in an Integer, so a value above Integer.MAX_VALUE reads back as negative.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer floorNumber;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer likeCount;

  /**
   * Convenience form for messages that carry no unknown fields; it passes ByteString.EMPTY to the
   * full constructor.
   */
  public PBLeagueComment(Long commentId, PBLeague league, PBLeagueTopic topic,
      PBLeagueComment replyComment, String content, List<String> images, PBUser creator,
      Long createDate, Long modifyDate, Integer floorNumber, Integer likeCount) {
    this(commentId, league, topic, replyComment, content, images, creator, createDate, modifyDate, floorNumber, likeCount, ByteString.EMPTY);
  }

  public PBLeagueComment(Long commentId, PBLeague league, PBLeagueTopic topic,
      PBLeagueComment replyComment, String content, List<String> images, PBUser creator,
      Long createDate, Long modifyDate, Integer floorNumber, Integer likeCount,
      ByteString unknownFields) {
    // Passing unknownFields to Message lets encode write them back after the known fields.
    super(ADAPTER, unknownFields);
    this.commentId = commentId;
    this.league = league;
    this.topic = topic;
    this.replyComment = replyComment;
    this.content = content;
    // Only images is passed through Internal.immutableCopyOf. The other fields are plain
    // assignments, so nested message objects are shared with the caller.
    this.images = Internal.immutableCopyOf("images", images);
    this.creator = creator;
    this.createDate = createDate;
    this.modifyDate = modifyDate;
    this.floorNumber = floorNumber;
    this.likeCount = likeCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.commentId = commentId;
    builder.league = league;
    builder.topic = topic;
    builder.replyComment = replyComment;
    builder.content = content;
    // Internal.copyOf gives the builder its own mutable list, so adding images on the builder
    // leaves this message's list as it was.
    builder.images = Internal.copyOf("images", images);
    builder.creator = creator;
    builder.createDate = createDate;
    builder.modifyDate = modifyDate;
    builder.floorNumber = floorNumber;
    builder.likeCount = likeCount;
    // Carrying the unknown fields into the builder means a rebuilt message still re-emits them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueComment)) return false;
    PBLeagueComment o = (PBLeagueComment) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different extra tags are not equal. Nested messages are compared through their own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(commentId, o.commentId)
        && Internal.equals(league, o.league)
        && Internal.equals(topic, o.topic)
        && Internal.equals(replyComment, o.replyComment)
        && Internal.equals(content, o.content)
        && images.equals(o.images)
        && Internal.equals(creator, o.creator)
        && Internal.equals(createDate, o.createDate)
        && Internal.equals(modifyDate, o.modifyDate)
        && Internal.equals(floorNumber, o.floorNumber)
        && Internal.equals(likeCount, o.likeCount);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose hash works out to 0 is recomputed on every call. Fields are folded in
    // declaration order with multiplier 37, and a null field counts as 0. For example, with
    // unknown-field hash u and commentId 5, the second step gives u*37 + 5.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (commentId != null ? commentId.hashCode() : 0);
      result = result * 37 + (league != null ? league.hashCode() : 0);
      result = result * 37 + (topic != null ? topic.hashCode() : 0);
      result = result * 37 + (replyComment != null ? replyComment.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + images.hashCode();
      result = result * 37 + (creator != null ? creator.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      result = result * 37 + (modifyDate != null ? modifyDate.hashCode() : 0);
      result = result * 37 + (floorNumber != null ? floorNumber.hashCode() : 0);
      result = result * 37 + (likeCount != null ? likeCount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and empty images are left out. The final
    // replace swaps those first two characters for the class prefix, so commentId 5 alone yields
    // PBLeagueComment{commentId=5}. With nothing set, the empty buffer becomes PBLeagueComment{}.
    StringBuilder builder = new StringBuilder();
    if (commentId != null) builder.append(", commentId=").append(commentId);
    if (league != null) builder.append(", league=").append(league);
    if (topic != null) builder.append(", topic=").append(topic);
    if (replyComment != null) builder.append(", replyComment=").append(replyComment);
    if (content != null) builder.append(", content=").append(content);
    if (!images.isEmpty()) builder.append(", images=").append(images);
    if (creator != null) builder.append(", creator=").append(creator);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    if (modifyDate != null) builder.append(", modifyDate=").append(modifyDate);
    if (floorNumber != null) builder.append(", floorNumber=").append(floorNumber);
    if (likeCount != null) builder.append(", likeCount=").append(likeCount);
    return builder.replace(0, 2, "PBLeagueComment{").append('}').toString();
  }

  /**
   * Mutable accumulator for a PBLeagueComment. Its fields are public so decode and redact can
   * assign them directly, and each setter returns the builder for chaining.
   */
  public static final class Builder extends Message.Builder<PBLeagueComment, Builder> {
    public Long commentId;

    public PBLeague league;

    public PBLeagueTopic topic;

    public PBLeagueComment replyComment;

    public String content;

    public List<String> images;

    public PBUser creator;

    public Long createDate;

    public Long modifyDate;

    public Integer floorNumber;

    public Integer likeCount;

    public Builder() {
      // images starts as an empty mutable list, so decode can append to it without calling the
      // setter.
      images = Internal.newMutableList();
    }

    public Builder commentId(Long commentId) {
      this.commentId = commentId;
      return this;
    }

    public Builder league(PBLeague league) {
      this.league = league;
      return this;
    }

    public Builder topic(PBLeagueTopic topic) {
      this.topic = topic;
      return this;
    }

    public Builder replyComment(PBLeagueComment replyComment) {
      this.replyComment = replyComment;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder images(List<String> images) {
      // A list containing a null element is rejected. The list is kept by reference until build
      // copies it, so changes the caller makes to it before build show up in the result.
      Internal.checkElementsNotNull(images);
      this.images = images;
      return this;
    }

    public Builder creator(PBUser creator) {
      this.creator = creator;
      return this;
    }

    public Builder createDate(Long createDate) {
      this.createDate = createDate;
      return this;
    }

    public Builder modifyDate(Long modifyDate) {
      this.modifyDate = modifyDate;
      return this;
    }

    public Builder floorNumber(Integer floorNumber) {
      this.floorNumber = floorNumber;
      return this;
    }

    public Builder likeCount(Integer likeCount) {
      this.likeCount = likeCount;
      return this;
    }

    @Override
    public PBLeagueComment build() {
      // buildUnknownFields gathers whatever was added through addUnknownField or addUnknownFields.
      return new PBLeagueComment(commentId, league, topic, replyComment, content, images, creator, createDate, modifyDate, floorNumber, likeCount, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLeagueComment extends ProtoAdapter<PBLeagueComment> {
    public ProtoAdapter_PBLeagueComment() {
      // LENGTH_DELIMITED because an embedded message of this type is written as length-prefixed
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueComment.class);
    }

    @Override
    public int encodedSize(PBLeagueComment value) {
      // Must equal exactly the number of bytes encode writes, because an enclosing message's
      // length prefix is taken from it. A null field adds 0, and each image adds its own tag and
      // length.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.commentId)
          + PBLeague.ADAPTER.encodedSizeWithTag(2, value.league)
          + PBLeagueTopic.ADAPTER.encodedSizeWithTag(3, value.topic)
          + PBLeagueComment.ADAPTER.encodedSizeWithTag(4, value.replyComment)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.content)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.images)
          + PBUser.ADAPTER.encodedSizeWithTag(7, value.creator)
          + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.createDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.modifyDate)
          + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.floorNumber)
          + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.likeCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueComment value) throws IOException {
      // Known fields are written in tag order, and encodeWithTag skips null values. The raw
      // unknown-field bytes are then appended unchanged.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.commentId);
      PBLeague.ADAPTER.encodeWithTag(writer, 2, value.league);
      PBLeagueTopic.ADAPTER.encodeWithTag(writer, 3, value.topic);
      PBLeagueComment.ADAPTER.encodeWithTag(writer, 4, value.replyComment);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.content);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.images);
      PBUser.ADAPTER.encodeWithTag(writer, 7, value.creator);
      ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.createDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.modifyDate);
      ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.floorNumber);
      ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.likeCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueComment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop with a matching token, and nextTag returns -1
      // once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Single-valued tags go through setters, so if a tag appears twice in the stream the
          // later value wins.
          case 1: builder.commentId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.league(PBLeague.ADAPTER.decode(reader)); break;
          case 3: builder.topic(PBLeagueTopic.ADAPTER.decode(reader)); break;
          case 4: builder.replyComment(PBLeagueComment.ADAPTER.decode(reader)); break;
          case 5: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-6 record appends to the list, so three records give three images in stream
          // order.
          case 6: builder.images.add(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.creator(PBUser.ADAPTER.decode(reader)); break;
          case 8: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.modifyDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 10: builder.floorNumber(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.likeCount(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire encoding and stored,
            // so encode writes it back as it came.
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
    public PBLeagueComment redact(PBLeagueComment value) {
      // Redaction works on a copy: each non-null nested message, including the replied-to comment,
      // is redacted recursively, and unknown fields are dropped. Scalar fields and images stay as
      // they are, since none of these annotations marks them as redacted.
      Builder builder = value.newBuilder();
      if (builder.league != null) builder.league = PBLeague.ADAPTER.redact(builder.league);
      if (builder.topic != null) builder.topic = PBLeagueTopic.ADAPTER.redact(builder.topic);
      if (builder.replyComment != null) builder.replyComment = PBLeagueComment.ADAPTER.redact(builder.replyComment);
      if (builder.creator != null) builder.creator = PBUser.ADAPTER.redact(builder.creator);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
