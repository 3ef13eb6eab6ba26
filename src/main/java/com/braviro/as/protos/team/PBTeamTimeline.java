/*
 * Holds one team announcement timeline entry as an immutable protobuf message following the Wire
 * library's pattern: the ID, team, author, creation time, type, text, image list, removal flag,
 * comments, likes and invited player positions. Callers fill a Builder and call build(), or change
 * an existing message through newBuilder(). The nested adapter converts between the message and
 * the protobuf wire format, matching fields by tag number. Tags it does not recognise are kept as
 * unknown fields, so they survive a decode and re-encode. redact() recursively redacts the nested
 * team, user, comment and like messages and drops the unknown fields.
 */
package com.braviro.as.protos.team;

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

/**
 * 战队通告时间线
 */
public final class PBTeamTimeline extends Message<PBTeamTimeline, PBTeamTimeline.Builder> {
  /**
   * One shared codec for this type; the constructor hands it to the Message base, so encoding any
   * instance goes through this adapter.
   */
  public static final ProtoAdapter<PBTeamTimeline> ADAPTER = new ProtoAdapter_PBTeamTimeline();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class puts these defaults into an unset field: the constructor and decoder
   * store what they are given, so an absent scalar field stays null.
   */
  public static final Long DEFAULT_TIMELINEID = 0L;

  public static final Long DEFAULT_CREATEDATE = 0L;

  public static final PBTeamTimelineType DEFAULT_TYPE = PBTeamTimelineType.TEAM_TIMELINE_NORMAL;

  public static final String DEFAULT_TEXT = "";

  public static final Boolean DEFAULT_ISDELETE = false;

  /**
   * 战队通告ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timelineId;

  /**
   * 所属战队
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER"
  )
  public final PBTeam team;

  /**
   * 创建人
   */
  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser user;

  /**
   * 创建时间
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  /**
   * 战队通告类型
   */
  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.team.PBTeamTimelineType#ADAPTER"
  )
  public final PBTeamTimelineType type;

  /**
   * 战队通告文本
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  /**
   * 战队通告图片列表
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> images;

  /**
   * 是否从列表中移除
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isDelete;

  /**
   * 评论列表
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.as.protos.team.PBTeamTimelineComment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTeamTimelineComment> comments;

  /**
   * 点赞列表
   */
  @WireField(
      tag = 11,
      adapter = "com.braviro.as.protos.team.PBTeamTimelineLike#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTeamTimelineLike> likes;

  /**
   * 战队邀请的成员信息
   */
  @WireField(
      tag = 20,
      adapter = "com.braviro.as.protos.team.PBPlayerPosition#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBPlayerPosition> invitePlayerPositions;

  /**
   * Convenience form for values built in code, with no unknown fields to carry.
   */
  public PBTeamTimeline(Long timelineId, PBTeam team, PBUser user, Long createDate,
      PBTeamTimelineType type, String text, List<String> images, Boolean isDelete,
      List<PBTeamTimelineComment> comments, List<PBTeamTimelineLike> likes,
      List<PBPlayerPosition> invitePlayerPositions) {
    this(timelineId, team, user, createDate, type, text, images, isDelete, comments, likes, invitePlayerPositions, ByteString.EMPTY);
  }

  public PBTeamTimeline(Long timelineId, PBTeam team, PBUser user, Long createDate,
      PBTeamTimelineType type, String text, List<String> images, Boolean isDelete,
      List<PBTeamTimelineComment> comments, List<PBTeamTimelineLike> likes,
      List<PBPlayerPosition> invitePlayerPositions, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.timelineId = timelineId;
    this.team = team;
    this.user = user;
    this.createDate = createDate;
    this.type = type;
    this.text = text;
    // Repeated fields are copied into immutable lists, so the message cannot be changed through
    // the caller's or builder's list after construction.
    this.images = Internal.immutableCopyOf("images", images);
    this.isDelete = isDelete;
    this.comments = Internal.immutableCopyOf("comments", comments);
    this.likes = Internal.immutableCopyOf("likes", likes);
    this.invitePlayerPositions = Internal.immutableCopyOf("invitePlayerPositions", invitePlayerPositions);
  }

  @Override
  public Builder newBuilder() {
    // The Builder's lists come back as fresh mutable copies, so editing them leaves this message
    // unchanged.
    Builder builder = new Builder();
    builder.timelineId = timelineId;
    builder.team = team;
    builder.user = user;
    builder.createDate = createDate;
    builder.type = type;
    builder.text = text;
    builder.images = Internal.copyOf("images", images);
    builder.isDelete = isDelete;
    builder.comments = Internal.copyOf("comments", comments);
    builder.likes = Internal.copyOf("likes", likes);
    builder.invitePlayerPositions = Internal.copyOf("invitePlayerPositions", invitePlayerPositions);
    // Unknown fields are carried over, so a rebuild keeps data from tags this class does not
    // model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamTimeline)) return false;
    PBTeamTimeline o = (PBTeamTimeline) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unknown bytes are not equal. Lists are compared with List.equals, so element order
    // matters.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(timelineId, o.timelineId)
        && Internal.equals(team, o.team)
        && Internal.equals(user, o.user)
        && Internal.equals(createDate, o.createDate)
        && Internal.equals(type, o.type)
        && Internal.equals(text, o.text)
        && images.equals(o.images)
        && Internal.equals(isDelete, o.isDelete)
        && comments.equals(o.comments)
        && likes.equals(o.likes)
        && invitePlayerPositions.equals(o.invitePlayerPositions);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
    // message whose real hash is 0 is simply recomputed on each call, which is still correct.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (timelineId != null ? timelineId.hashCode() : 0);
      result = result * 37 + (team != null ? team.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      // Each step multiplies by 37 before adding the next field, so the same values in different
      // fields give different hashes.
      result = result * 37 + images.hashCode();
      result = result * 37 + (isDelete != null ? isDelete.hashCode() : 0);
      result = result * 37 + comments.hashCode();
      result = result * 37 + likes.hashCode();
      result = result * 37 + invitePlayerPositions.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (timelineId != null) builder.append(", timelineId=").append(timelineId);
    if (team != null) builder.append(", team=").append(team);
    if (user != null) builder.append(", user=").append(user);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    if (type != null) builder.append(", type=").append(type);
    if (text != null) builder.append(", text=").append(text);
    if (!images.isEmpty()) builder.append(", images=").append(images);
    if (isDelete != null) builder.append(", isDelete=").append(isDelete);
    if (!comments.isEmpty()) builder.append(", comments=").append(comments);
    if (!likes.isEmpty()) builder.append(", likes=").append(likes);
    if (!invitePlayerPositions.isEmpty()) builder.append(", invitePlayerPositions=").append(invitePlayerPositions);
    // Each part begins with ", ", and replace(0, 2, ...) swaps the first separator for the type
    // name. Example: only timelineId=5 gives ", timelineId=5", which becomes
    // "PBTeamTimeline{timelineId=5}". With nothing set, the empty buffer becomes
    // "PBTeamTimeline{}", because StringBuilder.replace clamps the end index to the length.
    return builder.replace(0, 2, "PBTeamTimeline{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTeamTimeline, Builder> {
    public Long timelineId;

    public PBTeam team;

    public PBUser user;

    public Long createDate;

    public PBTeamTimelineType type;

    public String text;

    public List<String> images;

    public Boolean isDelete;

    public List<PBTeamTimelineComment> comments;

    public List<PBTeamTimelineLike> likes;

    public List<PBPlayerPosition> invitePlayerPositions;

    /**
     * The lists start empty and mutable so that decode can append each repeated element straight
     * onto them.
     */
    public Builder() {
      images = Internal.newMutableList();
      comments = Internal.newMutableList();
      likes = Internal.newMutableList();
      invitePlayerPositions = Internal.newMutableList();
    }

    /**
     * 战队通告ID
     */
    public Builder timelineId(Long timelineId) {
      this.timelineId = timelineId;
      return this;
    }

    /**
     * 所属战队
     */
    public Builder team(PBTeam team) {
      this.team = team;
      return this;
    }

    /**
     * 创建人
     */
    public Builder user(PBUser user) {
      this.user = user;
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
     * 战队通告类型
     */
    public Builder type(PBTeamTimelineType type) {
      this.type = type;
      return this;
    }

    /**
     * 战队通告文本
     */
    public Builder text(String text) {
      this.text = text;
      return this;
    }

    /**
     * 战队通告图片列表
     */
    public Builder images(List<String> images) {
      // This rejects null elements but keeps the caller's list itself, not a copy. Changes to that
      // list before build() still show up in the message; build() takes the copy.
      Internal.checkElementsNotNull(images);
      this.images = images;
      return this;
    }

    /**
     * 是否从列表中移除
     */
    public Builder isDelete(Boolean isDelete) {
      this.isDelete = isDelete;
      return this;
    }

    /**
     * 评论列表
     */
    public Builder comments(List<PBTeamTimelineComment> comments) {
      Internal.checkElementsNotNull(comments);
      this.comments = comments;
      return this;
    }

    /**
     * 点赞列表
     */
    public Builder likes(List<PBTeamTimelineLike> likes) {
      Internal.checkElementsNotNull(likes);
      this.likes = likes;
      return this;
    }

    /**
     * 战队邀请的成员信息
     */
    public Builder invitePlayerPositions(List<PBPlayerPosition> invitePlayerPositions) {
      Internal.checkElementsNotNull(invitePlayerPositions);
      this.invitePlayerPositions = invitePlayerPositions;
      return this;
    }

    @Override
    public PBTeamTimeline build() {
      // Unknown fields gathered by addUnknownField during decoding are attached here.
      return new PBTeamTimeline(timelineId, team, user, createDate, type, text, images, isDelete, comments, likes, invitePlayerPositions, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamTimeline extends ProtoAdapter<PBTeamTimeline> {
    public ProtoAdapter_PBTeamTimeline() {
      // LENGTH_DELIMITED is the wire type used when this message is nested inside another
      // message's field.
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamTimeline.class);
    }

    @Override
    public int encodedSize(PBTeamTimeline value) {
      // This sum has to match the bytes encode writes, field for field. A field added to one
      // method must be added to the other, or length prefixes of enclosing messages will be wrong.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.timelineId)
          + PBTeam.ADAPTER.encodedSizeWithTag(2, value.team)
          + PBUser.ADAPTER.encodedSizeWithTag(3, value.user)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.createDate)
          + PBTeamTimelineType.ADAPTER.encodedSizeWithTag(5, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.text)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.images)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.isDelete)
          + PBTeamTimelineComment.ADAPTER.asRepeated().encodedSizeWithTag(10, value.comments)
          + PBTeamTimelineLike.ADAPTER.asRepeated().encodedSizeWithTag(11, value.likes)
          + PBPlayerPosition.ADAPTER.asRepeated().encodedSizeWithTag(20, value.invitePlayerPositions)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamTimeline value) throws IOException {
      // Known fields go out in ascending tag order. The raw unknown bytes are appended last.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.timelineId);
      PBTeam.ADAPTER.encodeWithTag(writer, 2, value.team);
      PBUser.ADAPTER.encodeWithTag(writer, 3, value.user);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.createDate);
      PBTeamTimelineType.ADAPTER.encodeWithTag(writer, 5, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.text);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.images);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.isDelete);
      PBTeamTimelineComment.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.comments);
      PBTeamTimelineLike.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.likes);
      PBPlayerPosition.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.invitePlayerPositions);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamTimeline decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks this message's bounds. nextTag returns -1 at the end of
      // those bounds, and endMessage must receive the same token.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.timelineId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.team(PBTeam.ADAPTER.decode(reader)); break;
          case 3: builder.user(PBUser.ADAPTER.decode(reader)); break;
          case 4: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          // An enum number with no matching constant does not fail the decode. It is stored as an
          // unknown varint under tag 5, so re-encoding keeps it. Example: a wire value of 99 with
          // no matching constant becomes unknown field (5, VARINT, 99), and type keeps any earlier
          // value or stays null.
          case 5: {
            try {
              builder.type(PBTeamTimelineType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tags append one element per occurrence. For singular tags such as 1 or 6, a
          // later occurrence overwrites the earlier value.
          case 7: builder.images.add(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.isDelete(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.comments.add(PBTeamTimelineComment.ADAPTER.decode(reader)); break;
          case 11: builder.likes.add(PBTeamTimelineLike.ADAPTER.decode(reader)); break;
          case 20: {
            try {
              builder.invitePlayerPositions.add(PBPlayerPosition.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any unlisted tag, such as 9, 12–19 or anything above 20, is read raw according to
            // its wire type and saved so it can be written back unchanged.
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
    public PBTeamTimeline redact(PBTeamTimeline value) {
      // Redaction works on a builder copy, so the input message is not changed.
      Builder builder = value.newBuilder();
      if (builder.team != null) builder.team = PBTeam.ADAPTER.redact(builder.team);
      if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
      // redactElements replaces each comment with its redacted form inside the builder's mutable
      // copy. The images and invitePlayerPositions lists are passed through as they are.
      Internal.redactElements(builder.comments, PBTeamTimelineComment.ADAPTER);
      Internal.redactElements(builder.likes, PBTeamTimelineLike.ADAPTER);
      // Unknown fields are dropped because their contents cannot be checked for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
