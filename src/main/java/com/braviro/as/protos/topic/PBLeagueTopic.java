/*
 * Immutable protobuf message for one league discussion topic, built through the nested Builder and
 * converted to and from bytes by the nested adapter shared as ADAPTER. Decoding reads each wire
 * tag into a fresh Builder, then calls build(), which passes the builder's values and collected
 * unknown fields to the full constructor. That constructor freezes both list fields as
 * unmodifiable copies. Encoding and size calculation walk the same fields in tag order and append
 * the preserved unknown bytes last, so the two must stay in step. Nested league, user and comment
 * values are handled by their own adapters.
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

public final class PBLeagueTopic extends Message<PBLeagueTopic, PBLeagueTopic.Builder> {
  /**
   * Single codec for this type; it is handed to the superclass in the constructor and is also used
   * by PBLeagueTopicList for each of its elements.
   */
  public static final ProtoAdapter<PBLeagueTopic> ADAPTER = new ProtoAdapter_PBLeagueTopic();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_TOPICID = 0L;

  public static final Integer DEFAULT_COMMENTCOUNT = 0;

  public static final Integer DEFAULT_VIEWCOUNT = 0;

  public static final Long DEFAULT_CREATEDATE = 0L;

  public static final Long DEFAULT_MODIFYDATE = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_CONTENT = "";

  public static final Boolean DEFAULT_ISDELETE = false;

  public static final String DEFAULT_H5CONTENT = "";

  /**
   * 帖子id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long topicId;

  /**
   * 所属联赛
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.league.PBLeague#ADAPTER"
  )
  public final PBLeague league;

  /**
   * 发起人
   */
  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser user;

  /**
   * 标题
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
   * 内容
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  /**
   * 图片
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> images;

  /**
   * 评论数
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer commentCount;

  /**
   * 浏览数
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer viewCount;

  /**
   * 创建时间
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  /**
   * 更新日期
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long modifyDate;

  /**
   * 是否删除
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isDelete;

  /**
   * h5内容
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String h5Content;

  /**
   * 帖子下的评论
   */
  @WireField(
      tag = 15,
      adapter = "com.braviro.as.protos.topic.PBLeagueComment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBLeagueComment> comments;

  /**
   * Convenience constructor for messages without extra tags; it delegates with ByteString.EMPTY,
   * so the result equals an otherwise identical message built with no unknown fields.
   */
  public PBLeagueTopic(Long topicId, PBLeague league, PBUser user, String title, String content,
      List<String> images, Integer commentCount, Integer viewCount, Long createDate,
      Long modifyDate, Boolean isDelete, String h5Content, List<PBLeagueComment> comments) {
    this(topicId, league, user, title, content, images, commentCount, viewCount, createDate, modifyDate, isDelete, h5Content, comments, ByteString.EMPTY);
  }

  /**
   * Full constructor used by build(); scalar and nested message arguments are stored as given, so
   * a field that was never set stays null, while list arguments are copied.
   */
  public PBLeagueTopic(Long topicId, PBLeague league, PBUser user, String title, String content,
      List<String> images, Integer commentCount, Integer viewCount, Long createDate,
      Long modifyDate, Boolean isDelete, String h5Content, List<PBLeagueComment> comments,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.topicId = topicId;
    this.league = league;
    this.user = user;
    this.title = title;
    this.content = content;
    // Stores an unmodifiable copy, and a null list is rejected here, so later edits to the
    // caller's or builder's list cannot change this message. Because this field is never null,
    // equals, hashCode and toString use it without null checks.
    this.images = Internal.immutableCopyOf("images", images);
    this.commentCount = commentCount;
    this.viewCount = viewCount;
    this.createDate = createDate;
    this.modifyDate = modifyDate;
    this.isDelete = isDelete;
    this.h5Content = h5Content;
    this.comments = Internal.immutableCopyOf("comments", comments);
  }

  @Override
  public Builder newBuilder() {
    // Returns a mutable builder with the same values. The lists are copied into mutable lists so
    // that edits through the builder leave this message untouched. Unknown fields are carried over
    // so that a rebuild keeps them.
    Builder builder = new Builder();
    builder.topicId = topicId;
    builder.league = league;
    builder.user = user;
    builder.title = title;
    builder.content = content;
    builder.images = Internal.copyOf("images", images);
    builder.commentCount = commentCount;
    builder.viewCount = viewCount;
    builder.createDate = createDate;
    builder.modifyDate = modifyDate;
    builder.isDelete = isDelete;
    builder.h5Content = h5Content;
    builder.comments = Internal.copyOf("comments", comments);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeagueTopic)) return false;
    PBLeagueTopic o = (PBLeagueTopic) other;
    // Two topics are equal only if their preserved unknown bytes also match, so a message decoded
    // with an extra tag differs from one without it. Internal.equals accepts null on either side,
    // and the lists are compared directly because the constructor guarantees they exist.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(topicId, o.topicId)
        && Internal.equals(league, o.league)
        && Internal.equals(user, o.user)
        && Internal.equals(title, o.title)
        && Internal.equals(content, o.content)
        && images.equals(o.images)
        && Internal.equals(commentCount, o.commentCount)
        && Internal.equals(viewCount, o.viewCount)
        && Internal.equals(createDate, o.createDate)
        && Internal.equals(modifyDate, o.modifyDate)
        && Internal.equals(isDelete, o.isDelete)
        && Internal.equals(h5Content, o.h5Content)
        && comments.equals(o.comments);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose combined hash is really 0 is recomputed on every call. Each field is folded in
    // with multiplier 37 and a null counts as 0: for example, a start of 0 and topicId 5L give
    // 0*37+5 = 5 before the next field is added.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (topicId != null ? topicId.hashCode() : 0);
      result = result * 37 + (league != null ? league.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + images.hashCode();
      result = result * 37 + (commentCount != null ? commentCount.hashCode() : 0);
      result = result * 37 + (viewCount != null ? viewCount.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      result = result * 37 + (modifyDate != null ? modifyDate.hashCode() : 0);
      result = result * 37 + (isDelete != null ? isDelete.hashCode() : 0);
      result = result * 37 + (h5Content != null ? h5Content.hashCode() : 0);
      result = result * 37 + comments.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is appended with a leading comma and space, and replace(0, 2, ...) swaps
    // the first such pair for the class prefix. With only topicId 7, ", topicId=7" becomes
    // "PBLeagueTopic{topicId=7}". With nothing set the buffer is empty, replace clamps to its
    // length, and the result is "PBLeagueTopic{}".
    StringBuilder builder = new StringBuilder();
    if (topicId != null) builder.append(", topicId=").append(topicId);
    if (league != null) builder.append(", league=").append(league);
    if (user != null) builder.append(", user=").append(user);
    if (title != null) builder.append(", title=").append(title);
    if (content != null) builder.append(", content=").append(content);
    if (!images.isEmpty()) builder.append(", images=").append(images);
    if (commentCount != null) builder.append(", commentCount=").append(commentCount);
    if (viewCount != null) builder.append(", viewCount=").append(viewCount);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    if (modifyDate != null) builder.append(", modifyDate=").append(modifyDate);
    if (isDelete != null) builder.append(", isDelete=").append(isDelete);
    if (h5Content != null) builder.append(", h5Content=").append(h5Content);
    if (!comments.isEmpty()) builder.append(", comments=").append(comments);
    return builder.replace(0, 2, "PBLeagueTopic{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLeagueTopic, Builder> {
    public Long topicId;

    public PBLeague league;

    public PBUser user;

    public String title;

    public String content;

    public List<String> images;

    public Integer commentCount;

    public Integer viewCount;

    public Long createDate;

    public Long modifyDate;

    public Boolean isDelete;

    public String h5Content;

    public List<PBLeagueComment> comments;

    /**
     * Both lists start out empty and mutable because the decoder appends to them element by
     * element instead of going through the setters.
     */
    public Builder() {
      images = Internal.newMutableList();
      comments = Internal.newMutableList();
    }

    /**
     * 帖子id
     */
    public Builder topicId(Long topicId) {
      this.topicId = topicId;
      return this;
    }

    /**
     * 所属联赛
     */
    public Builder league(PBLeague league) {
      this.league = league;
      return this;
    }

    /**
     * 发起人
     */
    public Builder user(PBUser user) {
      this.user = user;
      return this;
    }

    /**
     * 标题
     */
    public Builder title(String title) {
      this.title = title;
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
     * 图片
     */
    public Builder images(List<String> images) {
      // Fails on any null element up front, but keeps the caller's list itself rather than a copy.
      // Changing that list before build() therefore changes the result, and the copy is only made
      // by the message constructor.
      Internal.checkElementsNotNull(images);
      this.images = images;
      return this;
    }

    /**
     * 评论数
     */
    public Builder commentCount(Integer commentCount) {
      this.commentCount = commentCount;
      return this;
    }

    /**
     * 浏览数
     */
    public Builder viewCount(Integer viewCount) {
      this.viewCount = viewCount;
      return this;
    }

    /**
     * 创建时间
     */
    public Builder createDate(Long createDate) {
      this.createDate = createDate;
      return this;
    }

    /**
     * 更新日期
     */
    public Builder modifyDate(Long modifyDate) {
      this.modifyDate = modifyDate;
      return this;
    }

    /**
     * 是否删除
     */
    public Builder isDelete(Boolean isDelete) {
      this.isDelete = isDelete;
      return this;
    }

    /**
     * h5内容
     */
    public Builder h5Content(String h5Content) {
      this.h5Content = h5Content;
      return this;
    }

    /**
     * 帖子下的评论
     */
    public Builder comments(List<PBLeagueComment> comments) {
      // Same rule as images: a null element fails here, and the list reference is kept until
      // build() copies it.
      Internal.checkElementsNotNull(comments);
      this.comments = comments;
      return this;
    }

    @Override
    public PBLeagueTopic build() {
      // Passes the bytes gathered through addUnknownField or addUnknownFields, so tags this type
      // does not know survive a decode followed by a re-encode.
      return new PBLeagueTopic(topicId, league, user, title, content, images, commentCount, viewCount, createDate, modifyDate, isDelete, h5Content, comments, super.buildUnknownFields());
    }
  }

  /**
   * Declared LENGTH_DELIMITED, the wire type a topic has when nested, for example as an element of
   * PBLeagueTopicList.
   */
  static final class ProtoAdapter_PBLeagueTopic extends ProtoAdapter<PBLeagueTopic> {
    public ProtoAdapter_PBLeagueTopic() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLeagueTopic.class);
    }

    @Override
    public int encodedSize(PBLeagueTopic value) {
      // Must count exactly the bytes that encode writes: the same fields, tags and adapters, plus
      // the raw unknown bytes. Null scalar or message fields and empty lists add nothing, and each
      // repeated element is sized with its own tag.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.topicId)
          + PBLeague.ADAPTER.encodedSizeWithTag(2, value.league)
          + PBUser.ADAPTER.encodedSizeWithTag(3, value.user)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.content)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.images)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.commentCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.viewCount)
          + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.createDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.modifyDate)
          + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.isDelete)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.h5Content)
          + PBLeagueComment.ADAPTER.asRepeated().encodedSizeWithTag(15, value.comments)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeagueTopic value) throws IOException {
      // Fields go out in tag order, and null values are skipped by encodeWithTag. No field uses
      // tag 13 or 14, so any such tags met while decoding travel inside the unknown bytes written
      // last.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.topicId);
      PBLeague.ADAPTER.encodeWithTag(writer, 2, value.league);
      PBUser.ADAPTER.encodeWithTag(writer, 3, value.user);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.content);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.images);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.commentCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.viewCount);
      ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.createDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.modifyDate);
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.isDelete);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.h5Content);
      PBLeagueComment.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.comments);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeagueTopic decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bound this message's bytes; nextTag returns -1 at that
      // boundary, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // When a scalar tag appears more than once, the last value wins, because each setter
          // call replaces the builder field.
          case 1: builder.topicId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.league(PBLeague.ADAPTER.decode(reader)); break;
          case 3: builder.user(PBUser.ADAPTER.decode(reader)); break;
          case 4: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag appends one element per occurrence, keeping wire order.
          case 6: builder.images.add(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.commentCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.viewCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 10: builder.modifyDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 11: builder.isDelete(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.h5Content(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.comments.add(PBLeagueComment.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and stored rather
            // than dropped, so encode can write it back.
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
    public PBLeagueTopic redact(PBLeagueTopic value) {
      // Nested league, user and each comment are redacted by their own adapters, and unknown
      // fields are cleared. The id, text fields, images, counts, dates and flag are copied
      // unchanged.
      Builder builder = value.newBuilder();
      if (builder.league != null) builder.league = PBLeague.ADAPTER.redact(builder.league);
      if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
      Internal.redactElements(builder.comments, PBLeagueComment.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
