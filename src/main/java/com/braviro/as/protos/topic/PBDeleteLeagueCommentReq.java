/*
 * Request message naming a comment by a uint64 id (tag 1) and a user by a uint32 id (tag 2).
 * Instances are immutable. newBuilder() moves both fields and the unknown-field bytes into a
 * Builder, and build() passes them back to the full constructor. The nested adapter encodes the
 * two tags in order followed by the unknown bytes, and decode fills a Builder tag by tag while
 * keeping any tag it does not know.
 */
package com.braviro.as.protos.topic;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBDeleteLeagueCommentReq extends Message<PBDeleteLeagueCommentReq, PBDeleteLeagueCommentReq.Builder> {
  public static final ProtoAdapter<PBDeleteLeagueCommentReq> ADAPTER = new ProtoAdapter_PBDeleteLeagueCommentReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the Builder applies these defaults, so an id left unset stays
   * null.
   */
  public static final Long DEFAULT_COMMENTID = 0L;

  public static final Integer DEFAULT_USERID = 0;

  /**
   * 评论id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long commentId;

  /**
   * 用户id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  public PBDeleteLeagueCommentReq(Long commentId, Integer userId) {
    this(commentId, userId, ByteString.EMPTY);
  }

  /**
   * The unknown bytes passed here are what encode() writes back after the two known tags.
   */
  public PBDeleteLeagueCommentReq(Long commentId, Integer userId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.commentId = commentId;
    this.userId = userId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.commentId = commentId;
    builder.userId = userId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDeleteLeagueCommentReq)) return false;
    PBDeleteLeagueCommentReq o = (PBDeleteLeagueCommentReq) other;
    // Unknown fields take part in equality, so the same two ids with different unknown bytes
    // compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(commentId, o.commentId)
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed. For example, with unknown-field hash u,
    // commentId 5 and userId 7, the result is (u*37+5)*37+7.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (commentId != null ? commentId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (commentId != null) builder.append(", commentId=").append(commentId);
    if (userId != null) builder.append(", userId=").append(userId);
    // With only userId=7 set, the buffer holds ", userId=7", and the replace turns it into
    // "PBDeleteLeagueCommentReq{userId=7}".
    return builder.replace(0, 2, "PBDeleteLeagueCommentReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDeleteLeagueCommentReq, Builder> {
    public Long commentId;

    public Integer userId;

    public Builder() {
    }

    /**
     * 评论id
     */
    public Builder commentId(Long commentId) {
      this.commentId = commentId;
      return this;
    }

    /**
     * 用户id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public PBDeleteLeagueCommentReq build() {
      return new PBDeleteLeagueCommentReq(commentId, userId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBDeleteLeagueCommentReq extends ProtoAdapter<PBDeleteLeagueCommentReq> {
    public ProtoAdapter_PBDeleteLeagueCommentReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDeleteLeagueCommentReq.class);
    }

    @Override
    public int encodedSize(PBDeleteLeagueCommentReq value) {
      // This has to match encode() byte for byte, since it gives the length prefix whenever the
      // message is embedded.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.commentId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDeleteLeagueCommentReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.commentId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDeleteLeagueCommentReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag() returns -1 at the end of the message. A tag that appears twice
      // overwrites the earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.commentId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unknown tags are kept raw on the builder so that a decode followed by an encode
            // keeps them.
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
    public PBDeleteLeagueCommentReq redact(PBDeleteLeagueCommentReq value) {
      // Both ids are kept, so redaction here only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
