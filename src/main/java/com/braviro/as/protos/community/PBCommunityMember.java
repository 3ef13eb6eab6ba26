/*
 * Holds one member's record in a community as an immutable protobuf message: the nested user, the
 * community id, the role and several numeric fields, with any field absent on the wire left null.
 * Values are collected in the Builder and frozen by build(), and newBuilder() copies them back out
 * for editing. The nested adapter writes fields in tag order 1, 2, 3, 4, 6, 7, 10 and then the raw
 * bytes of unknown fields, and reads them back into a Builder, so unrecognised tags survive a
 * decode and re-encode round trip.
 */
package com.braviro.as.protos.community;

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

public final class PBCommunityMember extends Message<PBCommunityMember, PBCommunityMember.Builder> {
  /**
   * Shared adapter passed to the base class by the constructor; encoding, sizing, decoding and
   * redaction all go through it.
   */
  public static final ProtoAdapter<PBCommunityMember> ADAPTER = new ProtoAdapter_PBCommunityMember();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for the scalar fields; build() does not apply them, so a field left unset stays null
   * in the built message.
   */
  public static final Integer DEFAULT_COMMUNITYID = 0;

  public static final PBCommunityRole DEFAULT_ROLE = PBCommunityRole.CR_NOT_MEMBER;

  public static final Long DEFAULT_FORBIDDENTIME = 0L;

  public static final Long DEFAULT_LATESTREADTOPICID = 0L;

  public static final Long DEFAULT_LATESTREADANSWERID = 0L;

  public static final Long DEFAULT_CREATETIME = 0L;

  /**
   * 用户
   */
  @WireField(
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER",
      tag = 1
  )
  public final PBUser user;

  /**
   * 小区ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer communityId;

  /**
   * 角色
   */
  @WireField(
      adapter = "com.braviro.as.protos.community.PBCommunityRole#ADAPTER",
      tag = 3
  )
  public final PBCommunityRole role;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 4
  )
  public final Long forbiddenTime;

  /**
   * Tag 5 is not declared; tags 5, 8 and 9 read from the wire fall to the decoder's default branch
   * and are kept as unknown fields.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 6
  )
  public final Long latestReadTopicId;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 7
  )
  public final Long latestReadAnswerId;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 10
  )
  public final Long createTime;

  public PBCommunityMember(PBUser user, Integer communityId, PBCommunityRole role, Long forbiddenTime, Long latestReadTopicId, Long latestReadAnswerId, Long createTime) {
    this(user, communityId, role, forbiddenTime, latestReadTopicId, latestReadAnswerId, createTime, ByteString.EMPTY);
  }

  /**
   * Stores every argument as given with no null checks, so any declared field may be null;
   * unknownFields holds the bytes of unrecognised tags for re-encoding.
   */
  public PBCommunityMember(PBUser user, Integer communityId, PBCommunityRole role, Long forbiddenTime, Long latestReadTopicId, Long latestReadAnswerId, Long createTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user = user;
    this.communityId = communityId;
    this.role = role;
    this.forbiddenTime = forbiddenTime;
    this.latestReadTopicId = latestReadTopicId;
    this.latestReadAnswerId = latestReadAnswerId;
    this.createTime = createTime;
  }

  /**
   * Copies each field and the unknown field bytes into a fresh Builder, so editing the builder and
   * calling build() yields a new message while this one stays unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user = user;
    builder.communityId = communityId;
    builder.role = role;
    builder.forbiddenTime = forbiddenTime;
    builder.latestReadTopicId = latestReadTopicId;
    builder.latestReadAnswerId = latestReadAnswerId;
    builder.createTime = createTime;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCommunityMember)) return false;
    PBCommunityMember o = (PBCommunityMember) other;
    // Unknown fields are compared first, then each declared field with null-safe equality, so two
    // messages that differ only in an unrecognised tag are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user, o.user)
        && Internal.equals(communityId, o.communityId)
        && Internal.equals(role, o.role)
        && Internal.equals(forbiddenTime, o.forbiddenTime)
        && Internal.equals(latestReadTopicId, o.latestReadTopicId)
        && Internal.equals(latestReadAnswerId, o.latestReadAnswerId)
        && Internal.equals(createTime, o.createTime);
  }

  @Override
  public int hashCode() {
    // The result is cached in the base class's hashCode field, where 0 means not yet computed, so
    // a message whose hash really comes out as 0 is recomputed on every call. Each step multiplies
    // by 37 and adds the next field's hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (communityId != null ? communityId.hashCode() : 0);
      result = result * 37 + (role != null ? role.hashCode() : 0);
      result = result * 37 + (forbiddenTime != null ? forbiddenTime.hashCode() : 0);
      result = result * 37 + (latestReadTopicId != null ? latestReadTopicId.hashCode() : 0);
      result = result * 37 + (latestReadAnswerId != null ? latestReadAnswerId.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user != null) builder.append(", user=").append(user);
    if (communityId != null) builder.append(", communityId=").append(communityId);
    if (role != null) builder.append(", role=").append(role);
    if (forbiddenTime != null) builder.append(", forbiddenTime=").append(forbiddenTime);
    if (latestReadTopicId != null) builder.append(", latestReadTopicId=").append(latestReadTopicId);
    if (latestReadAnswerId != null) builder.append(", latestReadAnswerId=").append(latestReadAnswerId);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    // Every append starts with ", ", so replacing the first two characters turns ", user=..." into
    // "PBCommunityMember{user=..."; when all fields are null the builder is empty and the result
    // is "PBCommunityMember{}".
    return builder.replace(0, 2, "PBCommunityMember{").append('}').toString();
  }

  /**
   * Mutable holder with public fields and chained setters; nothing is checked, and build() accepts
   * null in every field.
   */
  public static final class Builder extends Message.Builder<PBCommunityMember, Builder> {
    public PBUser user;

    public Integer communityId;

    public PBCommunityRole role;

    public Long forbiddenTime;

    public Long latestReadTopicId;

    public Long latestReadAnswerId;

    public Long createTime;

    public Builder() {
    }

    /**
     * 用户
     */
    public Builder user(PBUser user) {
      this.user = user;
      return this;
    }

    /**
     * 小区ID
     */
    public Builder communityId(Integer communityId) {
      this.communityId = communityId;
      return this;
    }

    /**
     * 角色
     */
    public Builder role(PBCommunityRole role) {
      this.role = role;
      return this;
    }

    public Builder forbiddenTime(Long forbiddenTime) {
      this.forbiddenTime = forbiddenTime;
      return this;
    }

    public Builder latestReadTopicId(Long latestReadTopicId) {
      this.latestReadTopicId = latestReadTopicId;
      return this;
    }

    public Builder latestReadAnswerId(Long latestReadAnswerId) {
      this.latestReadAnswerId = latestReadAnswerId;
      return this;
    }

    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    @Override
    public PBCommunityMember build() {
      // Passes on the unknown fields gathered through addUnknownField or addUnknownFields, so
      // decoded or copied unknown tags carry into the new message.
      return new PBCommunityMember(user, communityId, role, forbiddenTime, latestReadTopicId, latestReadAnswerId, createTime, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBCommunityMember extends ProtoAdapter<PBCommunityMember> {
    public ProtoAdapter_PBCommunityMember() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCommunityMember.class);
    }

    @Override
    public int encodedSize(PBCommunityMember value) {
      // Must count exactly the fields that encode writes; encodedSizeWithTag gives 0 for a null
      // value, so only present fields plus the raw unknown bytes are counted.
      return PBUser.ADAPTER.encodedSizeWithTag(1, value.user)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.communityId)
          + PBCommunityRole.ADAPTER.encodedSizeWithTag(3, value.role)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.forbiddenTime)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.latestReadTopicId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.latestReadAnswerId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.createTime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCommunityMember value) throws IOException {
      // Null fields are skipped by encodeWithTag, and unknown fields are appended verbatim after
      // the known ones.
      PBUser.ADAPTER.encodeWithTag(writer, 1, value.user);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.communityId);
      PBCommunityRole.ADAPTER.encodeWithTag(writer, 3, value.role);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.forbiddenTime);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.latestReadTopicId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.latestReadAnswerId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.createTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCommunityMember decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage once nextTag returns -1, which
      // marks the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user(PBUser.ADAPTER.decode(reader)); break;
          case 2: builder.communityId(ProtoAdapter.UINT32.decode(reader)); break;
          // A role number with no matching constant throws EnumConstantNotFoundException; the
          // number is kept as a varint unknown field under tag 3 instead of failing the whole
          // decode, so re-encoding writes the same number back.
          case 3: {
            try {
              builder.role(PBCommunityRole.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.forbiddenTime(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.latestReadTopicId(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.latestReadAnswerId(ProtoAdapter.UINT64.decode(reader)); break;
          case 10: builder.createTime(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and stored as an
            // unknown field, which keeps its bytes for re-encoding.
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
    public PBCommunityMember redact(PBCommunityMember value) {
      // Only the nested user is passed through its own redaction and all unknown fields are
      // dropped; the other fields and role are copied unchanged.
      Builder builder = value.newBuilder();
      if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
