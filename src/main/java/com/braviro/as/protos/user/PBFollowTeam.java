/*
 * Defines an immutable protocol buffer message pairing a user id with a team id, plus a follow id
 * and creation value, along with the Wire adapter that turns it into bytes and back. Instances
 * come from the constructors or the Builder, and newBuilder copies one back into a Builder for
 * edits. Encoding writes tags 1 to 4 and then any kept unknown bytes. Decoding fills a Builder tag
 * by tag and calls build. Any field may be null, which means absent on the wire.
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
 * 关注战队数据表
 */
public final class PBFollowTeam extends Message<PBFollowTeam, PBFollowTeam.Builder> {
  public static final ProtoAdapter<PBFollowTeam> ADAPTER = new ProtoAdapter_PBFollowTeam();

  private static final long serialVersionUID = 0L;

  public static final Long DEFAULT_FOLLOWID = 0L;

  public static final Long DEFAULT_CREATEDATE = 0L;

  public static final Integer DEFAULT_TEAMID = 0;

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
   * 战队Id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  /**
   * 用户Id
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  public PBFollowTeam(Long followId, Long createDate, Integer teamId, Integer userId) {
    this(followId, createDate, teamId, userId, ByteString.EMPTY);
  }

  /**
   * Keeps bytes from tags this class does not know, so a decode followed by a re-encode loses
   * nothing; the four-argument form passes an empty ByteString.
   */
  public PBFollowTeam(Long followId, Long createDate, Integer teamId, Integer userId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.followId = followId;
    this.createDate = createDate;
    this.teamId = teamId;
    this.userId = userId;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so calling build() on an untouched builder yields
    // a message equal to this one.
    Builder builder = new Builder();
    builder.followId = followId;
    builder.createDate = createDate;
    builder.teamId = teamId;
    builder.userId = userId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFollowTeam)) return false;
    PBFollowTeam o = (PBFollowTeam) other;
    // Unknown fields count toward equality, so two messages with the same four ids but different
    // extra bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(followId, o.followId)
        && Internal.equals(createDate, o.createDate)
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(userId, o.userId);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not computed yet, so a
    // message whose real hash is 0 recomputes it on each call. Each step multiplies by 37 and adds
    // the next field's hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (followId != null ? followId.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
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
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (userId != null) builder.append(", userId=").append(userId);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first separator for
    // the prefix. For example, followId=5 and teamId=7 give "PBFollowTeam{followId=5, teamId=7}".
    // With nothing set, replace clamps its end on the empty buffer and the result is
    // "PBFollowTeam{}".
    return builder.replace(0, 2, "PBFollowTeam{").append('}').toString();
  }

  /**
   * Mutable and unvalidated; its public fields can be set directly or through the chained setters,
   * and unset fields stay null in the built message rather than taking the DEFAULT_ values.
   */
  public static final class Builder extends Message.Builder<PBFollowTeam, Builder> {
    public Long followId;

    public Long createDate;

    public Integer teamId;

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
     * 战队Id
     */
    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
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
    public PBFollowTeam build() {
      return new PBFollowTeam(followId, createDate, teamId, userId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFollowTeam extends ProtoAdapter<PBFollowTeam> {
    public ProtoAdapter_PBFollowTeam() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFollowTeam.class);
    }

    @Override
    public int encodedSize(PBFollowTeam value) {
      // Must match the byte count encode writes, and a null field adds 0. For example, followId
      // 300 as a varint costs one tag byte plus two value bytes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.followId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.createDate)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.teamId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.userId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFollowTeam value) throws IOException {
      // Writes in tag order and skips nulls; unknown fields go last, so their original position
      // among the known fields is not kept.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.followId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.createDate);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.teamId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.userId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFollowTeam decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage to close this message's bounds;
      // nextTag returns -1 once they are reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A UINT64 above Long.MAX_VALUE arrives as a negative long, and a repeated tag
          // overwrites the earlier value because the setter only assigns.
          case 1: builder.followId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and stored on
            // the builder, so encode writes them back.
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
    public PBFollowTeam redact(PBFollowTeam value) {
      // No field is marked redacted, so redaction only strips unknown fields and keeps all four
      // ids.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
