/*
 * Defines an immutable protocol buffer message linking a user id to another user's id through a
 * follow id and creation value, along with the Wire adapter that serializes it. Builder gathers
 * values, which may arrive through its setters or from the adapter's decode loop, and build()
 * freezes them into a message. newBuilder reverses that for edits. Unknown tags met while decoding
 * travel with the message and are written back after tags 1 to 4. All fields are nullable and null
 * means not sent.
 */
package com.braviro.as.protos.user;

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
 * 关注用户表
 */
public final class PBFollowUser extends Message<PBFollowUser, PBFollowUser.Builder> {
  public static final ProtoAdapter<PBFollowUser> ADAPTER = new ProtoAdapter_PBFollowUser();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_FOLLOWID = 0L;

  public static final Long DEFAULT_CREATEDATE = 0L;

  public static final Integer DEFAULT_FOLLOWUSERID = 0;

  public static final Integer DEFAULT_USERID = 0;

  /**
   * 关注Id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long followId;

  /**
   * 创建时间
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  /**
   * 被关注用户Id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer followUserId;

  /**
   * 用户Id
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  public PBFollowUser(Long followId, Long createDate, Integer followUserId, Integer userId) {
    this(followId, createDate, followUserId, userId, ByteString.EMPTY);
  }

  /**
   * This is the constructor that build() and decoding reach. The unknownFields bytes are kept as
   * given and later appended verbatim by encode.
   */
  public PBFollowUser(Long followId, Long createDate, Integer followUserId, Integer userId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.followId = followId;
    this.createDate = createDate;
    this.followUserId = followUserId;
    this.userId = userId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.followId = followId;
    builder.createDate = createDate;
    builder.followUserId = followUserId;
    builder.userId = userId;
    // Unknown fields are copied too, so redact and other edits start from a full copy of this
    // message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFollowUser)) return false;
    PBFollowUser o = (PBFollowUser) other;
    // Compares unknown bytes first, then each field null-safely; a message decoded with extra tags
    // differs from one built by hand with the same ids.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(followId, o.followId)
        && Internal.equals(createDate, o.createDate)
        && Internal.equals(followUserId, o.followUserId)
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    // The cached value lives in the inherited hashCode field, and 0 means not yet computed. The
    // mixing is result*37 plus the field hash, in declaration order. For example, if followId is 2
    // and the rest are null, the contribution of followId is 2 multiplied by 37 three more times.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (followId != null ? followId.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      result = result * 37 + (followUserId != null ? followUserId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (followId != null) builder.append(", followId=").append(followId);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    if (followUserId != null) builder.append(", followUserId=").append(followUserId);
    if (userId != null) builder.append(", userId=").append(userId);
    // The first ", " is replaced by "PBFollowUser{". For example, only userId=9 yields
    // "PBFollowUser{userId=9}", and an empty message yields "PBFollowUser{}".
    return builder.replace(0, 2, "PBFollowUser{").append('}').toString();
  }

  /**
   * Setters return this for chaining and accept null; build() does not fill in DEFAULT_ constants,
   * so unset fields stay null.
   */
  public static final class Builder extends Message.Builder<PBFollowUser, Builder> {
    public Long followId;

    public Long createDate;

    public Integer followUserId;

    public Integer userId;

    public Builder() {
    }

    /**
     * 关注Id
     */
    public Builder followId(Long followId) {
      this.followId = followId;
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
     * 被关注用户Id
     */
    public Builder followUserId(Integer followUserId) {
      this.followUserId = followUserId;
      return this;
    }

    /**
     * 用户Id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public PBFollowUser build() {
      // buildUnknownFields gathers the entries added by addUnknownField during decode or by
      // addUnknownFields in newBuilder.
      return new PBFollowUser(followId, createDate, followUserId, userId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFollowUser extends ProtoAdapter<PBFollowUser> {
    public ProtoAdapter_PBFollowUser() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFollowUser.class);
    }

    @Override
    public int encodedSize(PBFollowUser value) {
      // Each term is tag plus varint size, or 0 when the field is null. A UINT32 at or above 2^31
      // is held as a negative Integer but still costs at most five value bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.followId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.createDate)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.followUserId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFollowUser value) throws IOException {
      // Tag order on the wire is 1, 2, 3, 4, then the unknown bytes, whatever order the input had.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.followId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.createDate);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.followUserId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.userId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFollowUser decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may appear in any order, and a later copy of the same tag replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.followId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.followUserId(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // The wire type must be peeked before reading so the right raw adapter consumes
            // exactly this field's bytes; skipping this step would misalign the following tags.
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
    public PBFollowUser redact(PBFollowUser value) {
      Builder builder = value.newBuilder();
      // All known fields survive redaction unchanged; only the unknown bytes are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
