/*
 * Defines an immutable protobuf message, built on the Wire library, for one discussion post on a
 * match: its id, the match, the author, text, image strings, creation time, delete flag, and
 * nested lists of comments and likes. Instances are made through the nested Builder or by
 * decoding, and turned into bytes by the nested adapter. Each path runs through the one full
 * constructor, which freezes the three lists. Decoding fills a Builder field by field and then
 * calls build(). Unknown tags are kept as raw bytes so a decode-then-encode round trip does not
 * drop them. Comments nest a PBMatchDiscuss of their own, so encoding, hashing and printing
 * recurse through both message types.
 */
package com.braviro.as.protos.discuss;

import com.braviro.as.protos.match.PBMatch;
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

public final class PBMatchDiscuss extends Message<PBMatchDiscuss, PBMatchDiscuss.Builder> {
  /**
   * Shared stateless codec; every instance passes it to super, and other messages name it in their
   * WireField adapter strings to encode this type.
   */
  public static final ProtoAdapter<PBMatchDiscuss> ADAPTER = new ProtoAdapter_PBMatchDiscuss();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class reads these defaults: an unset optional field stays null rather than
   * taking the default value.
   */
  public static final Long DEFAULT_DISCUSSID = 0L;

  public static final String DEFAULT_TEXT = "";

  public static final Long DEFAULT_CREATEDATE = 0L;

  public static final Boolean DEFAULT_ISDELETE = false;

  /**
   * Wire reads UINT64 into a signed Long, so a wire value above Long.MAX_VALUE shows up here as a
   * negative number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long discussId;

  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.match.PBMatch#ADAPTER"
  )
  public final PBMatch match;

  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser user;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  /**
   * Repeated: each string goes on the wire as its own tag-5 record, and decoding appends them in
   * arrival order.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> images;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isDelete;

  /**
   * Tags jump from 7 to 10; a field arriving with tag 8 or 9 is not matched in decode and is kept
   * among the unknown fields.
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.as.protos.discuss.PBMatchDiscussComment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBMatchDiscussComment> comments;

  @WireField(
      tag = 11,
      adapter = "com.braviro.as.protos.discuss.PBMatchDiscussLike#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBMatchDiscussLike> likes;

  public PBMatchDiscuss(Long discussId, PBMatch match, PBUser user, String text,
      List<String> images, Long createDate, Boolean isDelete, List<PBMatchDiscussComment> comments,
      List<PBMatchDiscussLike> likes) {
    this(discussId, match, user, text, images, createDate, isDelete, comments, likes, ByteString.EMPTY);
  }

  public PBMatchDiscuss(Long discussId, PBMatch match, PBUser user, String text,
      List<String> images, Long createDate, Boolean isDelete, List<PBMatchDiscussComment> comments,
      List<PBMatchDiscussLike> likes, ByteString unknownFields) {
    // The superclass keeps unknownFields for re-encoding and for equals and hashCode.
    super(ADAPTER, unknownFields);
    this.discussId = discussId;
    this.match = match;
    this.user = user;
    this.text = text;
    // Freezes each list as an immutable copy, so later changes to the caller's list do not reach
    // this message; a null list or null element is rejected here.
    this.images = Internal.immutableCopyOf("images", images);
    this.createDate = createDate;
    this.isDelete = isDelete;
    this.comments = Internal.immutableCopyOf("comments", comments);
    this.likes = Internal.immutableCopyOf("likes", likes);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.discussId = discussId;
    builder.match = match;
    builder.user = user;
    builder.text = text;
    // Builders get fresh mutable copies so edits made through the builder never touch this
    // message's frozen lists.
    builder.images = Internal.copyOf("images", images);
    builder.createDate = createDate;
    builder.isDelete = isDelete;
    builder.comments = Internal.copyOf("comments", comments);
    builder.likes = Internal.copyOf("likes", likes);
    // Carries the unknown bytes forward so a message rebuilt from this builder still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchDiscuss)) return false;
    PBMatchDiscuss o = (PBMatchDiscuss) other;
    // List fields go straight to equals() without null checks, since the constructor never leaves
    // them null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(discussId, o.discussId)
        && Internal.equals(match, o.match)
        && Internal.equals(user, o.user)
        && Internal.equals(text, o.text)
        && images.equals(o.images)
        && Internal.equals(createDate, o.createDate)
        && Internal.equals(isDelete, o.isDelete)
        && comments.equals(o.comments)
        && likes.equals(o.likes);
  }

  @Override
  public int hashCode() {
    // The superclass's hashCode field caches the result, and 0 means "not yet computed"; a true
    // hash of 0 is simply recomputed each call. Nested messages and comment lists make the first
    // computation recurse.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (discussId != null ? discussId.hashCode() : 0);
      result = result * 37 + (match != null ? match.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + images.hashCode();
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      result = result * 37 + (isDelete != null ? isDelete.hashCode() : 0);
      result = result * 37 + comments.hashCode();
      result = result * 37 + likes.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", "; null scalars and empty lists are
    // skipped.
    if (discussId != null) builder.append(", discussId=").append(discussId);
    if (match != null) builder.append(", match=").append(match);
    if (user != null) builder.append(", user=").append(user);
    if (text != null) builder.append(", text=").append(text);
    if (!images.isEmpty()) builder.append(", images=").append(images);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    if (isDelete != null) builder.append(", isDelete=").append(isDelete);
    if (!comments.isEmpty()) builder.append(", comments=").append(comments);
    if (!likes.isEmpty()) builder.append(", likes=").append(likes);
    // Swaps the first ", " for the type name, so a message with only discussId 5 prints
    // "PBMatchDiscuss{discussId=5}"; with no fields set the buffer is empty and the result is
    // "PBMatchDiscuss{}".
    return builder.replace(0, 2, "PBMatchDiscuss{").append('}').toString();
  }

  static final class ProtoAdapter_PBMatchDiscuss extends ProtoAdapter<PBMatchDiscuss> {
    public ProtoAdapter_PBMatchDiscuss() {
      // LENGTH_DELIMITED: when nested inside another message, this one is written as a length
      // prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchDiscuss.class);
    }

    @Override
    public int encodedSize(PBMatchDiscuss value) {
      // Must add up exactly what encode writes, tag for tag, plus the raw unknown bytes, since
      // Wire uses this size to write the length prefix for nested messages.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.discussId)
          + PBMatch.ADAPTER.encodedSizeWithTag(2, value.match)
          + PBUser.ADAPTER.encodedSizeWithTag(3, value.user)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.text)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.images)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.createDate)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.isDelete)
          + PBMatchDiscussComment.ADAPTER.asRepeated().encodedSizeWithTag(10, value.comments)
          + PBMatchDiscussLike.ADAPTER.asRepeated().encodedSizeWithTag(11, value.likes)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchDiscuss value) throws IOException {
      // A null scalar or message field writes nothing, so unset fields cost no bytes.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.discussId);
      PBMatch.ADAPTER.encodeWithTag(writer, 2, value.match);
      PBUser.ADAPTER.encodeWithTag(writer, 3, value.user);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.text);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.images);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.createDate);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.isDelete);
      PBMatchDiscussComment.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.comments);
      PBMatchDiscussLike.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.likes);
      // Unknown fields are written last, after all known tags, whatever their order in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchDiscuss decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage so the reader can check that the
      // nested message was fully consumed.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For a scalar tag that appears twice, the later setter call overwrites the earlier
          // value.
          case 1: builder.discussId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.match(PBMatch.ADAPTER.decode(reader)); break;
          case 3: builder.user(PBUser.ADAPTER.decode(reader)); break;
          case 4: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tags append directly to the builder's list, which the Builder constructor
          // created up front.
          case 5: builder.images.add(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.isDelete(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.comments.add(PBMatchDiscussComment.ADAPTER.decode(reader)); break;
          case 11: builder.likes.add(PBMatchDiscussLike.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read as raw values by their wire type and stored with their tag, so
            // they survive re-encoding.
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
    public PBMatchDiscuss redact(PBMatchDiscuss value) {
      // Redaction rebuilds from a copy: nested messages and list elements are redacted
      // recursively, while scalar fields pass through unchanged.
      Builder builder = value.newBuilder();
      if (builder.match != null) builder.match = PBMatch.ADAPTER.redact(builder.match);
      if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
      Internal.redactElements(builder.comments, PBMatchDiscussComment.ADAPTER);
      Internal.redactElements(builder.likes, PBMatchDiscussLike.ADAPTER);
      // Unknown fields are dropped on redaction, since their contents cannot be inspected.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area with public fields; decode writes list fields directly and scalar fields
   * through the setters.
   */
  public static final class Builder extends Message.Builder<PBMatchDiscuss, Builder> {
    public Long discussId;

    public PBMatch match;

    public PBUser user;

    public String text;

    public List<String> images;

    public Long createDate;

    public Boolean isDelete;

    public List<PBMatchDiscussComment> comments;

    public List<PBMatchDiscussLike> likes;

    /**
     * Lists start empty rather than null so decode can add to them and build() never passes a null
     * list.
     */
    public Builder() {
      images = Internal.newMutableList();
      comments = Internal.newMutableList();
      likes = Internal.newMutableList();
    }

    public Builder discussId(Long discussId) {
      this.discussId = discussId;
      return this;
    }

    public Builder match(PBMatch match) {
      this.match = match;
      return this;
    }

    public Builder user(PBUser user) {
      this.user = user;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    /**
     * Element nulls are checked now, but the list itself is stored by reference; the copy happens
     * only in build().
     */
    public Builder images(List<String> images) {
      Internal.checkElementsNotNull(images);
      this.images = images;
      return this;
    }

    public Builder createDate(Long createDate) {
      this.createDate = createDate;
      return this;
    }

    public Builder isDelete(Boolean isDelete) {
      this.isDelete = isDelete;
      return this;
    }

    public Builder comments(List<PBMatchDiscussComment> comments) {
      Internal.checkElementsNotNull(comments);
      this.comments = comments;
      return this;
    }

    public Builder likes(List<PBMatchDiscussLike> likes) {
      Internal.checkElementsNotNull(likes);
      this.likes = likes;
      return this;
    }

    @Override
    public PBMatchDiscuss build() {
      // Collects unknown fields gathered by addUnknownField or addUnknownFields and hands every
      // value to the freezing constructor.
      return new PBMatchDiscuss(discussId, match, user, text, images, createDate, isDelete, comments, likes, super.buildUnknownFields());
    }
  }
}
