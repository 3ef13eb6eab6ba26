/*
 * Defines an immutable protobuf message, built on the Wire library, for one comment on a
 * discussion post: comment id, the parent discussion, the author, the user being replied to, text
 * and creation time. It follows the same pattern as PBMatchDiscuss: a Builder, one full
 * constructor, and a nested adapter that encodes, decodes and redacts. Its discuss field holds a
 * whole PBMatchDiscuss, which can in turn hold comments, so size, encode, equals, hashCode,
 * toString and redact all recurse through both types. Unknown tags are kept as raw bytes across a
 * decode-encode round trip.
 */
package com.braviro.as.protos.discuss;

import com.braviro.as.protos.user.PBUser;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBMatchDiscussComment extends Message<PBMatchDiscussComment, PBMatchDiscussComment.Builder> {
  /**
   * Shared stateless codec; PBMatchDiscuss names it in the adapter string of its comments field.
   */
  public static final ProtoAdapter<PBMatchDiscussComment> ADAPTER = new ProtoAdapter_PBMatchDiscussComment();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by this class; unset fields remain null.
   */
  public static final Long DEFAULT_COMMENTID = 0L;

  public static final String DEFAULT_CONTENT = "";

  public static final Long DEFAULT_CREATEDATE = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long commentId;

  /**
   * A full nested PBMatchDiscuss, not just its id, so its size, equality and hash depend on that
   * whole parent message and its own comments.
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.discuss.PBMatchDiscuss#ADAPTER"
  )
  public final PBMatchDiscuss discuss;

  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser user;

  /**
   * Same type and adapter as user on a separate tag, so the two users are independent and either
   * may be null.
   */
  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser replyUser;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  public PBMatchDiscussComment(Long commentId, PBMatchDiscuss discuss, PBUser user,
      PBUser replyUser, String content, Long createDate) {
    this(commentId, discuss, user, replyUser, content, createDate, ByteString.EMPTY);
  }

  /**
   * Has no repeated fields, so unlike PBMatchDiscuss nothing is copied or frozen here.
   */
  public PBMatchDiscussComment(Long commentId, PBMatchDiscuss discuss, PBUser user,
      PBUser replyUser, String content, Long createDate, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.commentId = commentId;
    this.discuss = discuss;
    this.user = user;
    this.replyUser = replyUser;
    this.content = content;
    this.createDate = createDate;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.commentId = commentId;
    builder.discuss = discuss;
    builder.user = user;
    builder.replyUser = replyUser;
    builder.content = content;
    builder.createDate = createDate;
    // Keeps unknown bytes so a rebuilt comment re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchDiscussComment)) return false;
    PBMatchDiscussComment o = (PBMatchDiscussComment) other;
    // Comparing discuss calls PBMatchDiscuss.equals, which compares its comment lists in turn, so
    // equality is deep across the nested messages.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(commentId, o.commentId)
        && Internal.equals(discuss, o.discuss)
        && Internal.equals(user, o.user)
        && Internal.equals(replyUser, o.replyUser)
        && Internal.equals(content, o.content)
        && Internal.equals(createDate, o.createDate);
  }

  @Override
  public int hashCode() {
    // Cached in the superclass's hashCode field, with 0 meaning "not computed"; the first call
    // also hashes the whole nested discuss.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (commentId != null ? commentId.hashCode() : 0);
      result = result * 37 + (discuss != null ? discuss.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (replyUser != null ? replyUser.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (commentId != null) builder.append(", commentId=").append(commentId);
    if (discuss != null) builder.append(", discuss=").append(discuss);
    if (user != null) builder.append(", user=").append(user);
    if (replyUser != null) builder.append(", replyUser=").append(replyUser);
    if (content != null) builder.append(", content=").append(content);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    // Drops the leading ", " the same way as PBMatchDiscuss; with only commentId 3 set this gives
    // "PBMatchDiscussComment{commentId=3}".
    return builder.replace(0, 2, "PBMatchDiscussComment{").append('}').toString();
  }

  static final class ProtoAdapter_PBMatchDiscussComment extends ProtoAdapter<PBMatchDiscussComment> {
    public ProtoAdapter_PBMatchDiscussComment() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchDiscussComment.class);
    }

    @Override
    public int encodedSize(PBMatchDiscussComment value) {
      // Must match encode exactly; the discuss term includes the full encoded size of the parent
      // post and everything nested in it.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.commentId)
          + PBMatchDiscuss.ADAPTER.encodedSizeWithTag(2, value.discuss)
          + PBUser.ADAPTER.encodedSizeWithTag(3, value.user)
          + PBUser.ADAPTER.encodedSizeWithTag(4, value.replyUser)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.content)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.createDate)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchDiscussComment value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.commentId);
      PBMatchDiscuss.ADAPTER.encodeWithTag(writer, 2, value.discuss);
      PBUser.ADAPTER.encodeWithTag(writer, 3, value.user);
      PBUser.ADAPTER.encodeWithTag(writer, 4, value.replyUser);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.content);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.createDate);
      // Unknown bytes are written after the six known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchDiscussComment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until -1; a repeated scalar tag keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.commentId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.discuss(PBMatchDiscuss.ADAPTER.decode(reader)); break;
          case 3: builder.user(PBUser.ADAPTER.decode(reader)); break;
          case 4: builder.replyUser(PBUser.ADAPTER.decode(reader)); break;
          case 5: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unknown tags are kept raw by wire type rather than discarded.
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
    public PBMatchDiscussComment redact(PBMatchDiscussComment value) {
      Builder builder = value.newBuilder();
      // Redacting the nested discuss also redacts that post's comments, so redaction recurses
      // between the two adapters.
      if (builder.discuss != null) builder.discuss = PBMatchDiscuss.ADAPTER.redact(builder.discuss);
      if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
      if (builder.replyUser != null) builder.replyUser = PBUser.ADAPTER.redact(builder.replyUser);
      // Unknown fields are cleared because redaction cannot inspect them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBMatchDiscussComment, Builder> {
    public Long commentId;

    public PBMatchDiscuss discuss;

    public PBUser user;

    public PBUser replyUser;

    public String content;

    public Long createDate;

    /**
     * No list fields to set up, since this message has no repeated fields.
     */
    public Builder() {
    }

    public Builder commentId(Long commentId) {
      this.commentId = commentId;
      return this;
    }

    public Builder discuss(PBMatchDiscuss discuss) {
      this.discuss = discuss;
      return this;
    }

    public Builder user(PBUser user) {
      this.user = user;
      return this;
    }

    public Builder replyUser(PBUser replyUser) {
      this.replyUser = replyUser;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder createDate(Long createDate) {
      this.createDate = createDate;
      return this;
    }

    @Override
    public PBMatchDiscussComment build() {
      // Builds through the full constructor with the unknown fields the builder gathered.
      return new PBMatchDiscussComment(commentId, discuss, user, replyUser, content, createDate, super.buildUnknownFields());
    }
  }
}
