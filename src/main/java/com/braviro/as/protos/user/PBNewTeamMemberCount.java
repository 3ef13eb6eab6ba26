/*
 * Immutable protobuf message carrying a user id, a team id and a new-member count, plus a Builder
 * and a wire-format adapter. Code that changes a value calls newBuilder(), which copies the three
 * fields and the unknown bytes, sets fields, then calls build(). ADAPTER writes tags 1 to 3 in
 * order and then any unknown fields kept from decoding. decode fills a Builder tag by tag, so a
 * field missing from the input stays null. equals and hashCode cover the unknown bytes as well as
 * the three fields.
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

public final class PBNewTeamMemberCount extends Message<PBNewTeamMemberCount, PBNewTeamMemberCount.Builder> {
  public static final ProtoAdapter<PBNewTeamMemberCount> ADAPTER = new ProtoAdapter_PBNewTeamMemberCount();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class puts these defaults into a null field. The constructors, build() and
   * decode all leave an unset field as null, so callers must apply the default themselves.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Long DEFAULT_NEWMEMBERCOUNT = 0L;

  public static final Integer DEFAULT_TEAMID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * The count uses uint64 and a Long, while the ids at tags 1 and 3 use uint32 and an Integer. A
   * tag or adapter change here must match encodedSize, encode and decode below.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long newMemberCount;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer teamId;

  public PBNewTeamMemberCount(Integer userId, Long newMemberCount, Integer teamId) {
    this(userId, newMemberCount, teamId, ByteString.EMPTY);
  }

  /**
   * Decoding and build() reach this constructor with the unknown bytes collected by the Builder.
   * The three-argument form passes an empty ByteString.
   */
  public PBNewTeamMemberCount(Integer userId, Long newMemberCount, Integer teamId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.newMemberCount = newMemberCount;
    this.teamId = teamId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.newMemberCount = newMemberCount;
    builder.teamId = teamId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBNewTeamMemberCount)) return false;
    PBNewTeamMemberCount o = (PBNewTeamMemberCount) other;
    // Two messages with equal fields still differ if they kept different unknown bytes, for
    // example one decoded from input that had an extra tag 4.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(newMemberCount, o.newMemberCount)
        && Internal.equals(teamId, o.teamId);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited hashCode field, with 0 meaning not yet
    // computed. A message whose hash really is 0 is therefore recomputed on every call. A null
    // field adds 0 before the next multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (newMemberCount != null ? newMemberCount.hashCode() : 0);
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (newMemberCount != null) builder.append(", newMemberCount=").append(newMemberCount);
    if (teamId != null) builder.append(", teamId=").append(teamId);
    // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first separator
    // for the class name. For example, only userId=5 gives ", userId=5" and then
    // "PBNewTeamMemberCount{userId=5}". With every field null the builder is empty, the replace
    // clamps to length 0, and the result is "PBNewTeamMemberCount{}".
    return builder.replace(0, 2, "PBNewTeamMemberCount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBNewTeamMemberCount, Builder> {
    public Integer userId;

    public Long newMemberCount;

    public Integer teamId;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder newMemberCount(Long newMemberCount) {
      this.newMemberCount = newMemberCount;
      return this;
    }

    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    @Override
    public PBNewTeamMemberCount build() {
      // No field is required, so build() succeeds with any mix of nulls.
      return new PBNewTeamMemberCount(userId, newMemberCount, teamId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBNewTeamMemberCount extends ProtoAdapter<PBNewTeamMemberCount> {
    public ProtoAdapter_PBNewTeamMemberCount() {
      super(FieldEncoding.LENGTH_DELIMITED, PBNewTeamMemberCount.class);
    }

    @Override
    public int encodedSize(PBNewTeamMemberCount value) {
      // A null field adds 0 bytes because Wire skips nulls. This sum must match exactly what
      // encode writes, since an enclosing message uses it as this message's length prefix.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.newMemberCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.teamId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBNewTeamMemberCount value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.newMemberCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.teamId);
      // Unknown bytes are written last, so fields from a newer schema survive a decode and
      // re-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBNewTeamMemberCount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once nextTag returns -1. It
      // marks where this message's bytes end inside a larger stream.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats in the input, each setter call overwrites the value, so the last
          // occurrence wins.
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.newMemberCount(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read according to its wire encoding and stored raw in the
            // Builder, so encode can write it back unchanged.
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
    public PBNewTeamMemberCount redact(PBNewTeamMemberCount value) {
      // Only the unknown fields are dropped. None of the three known fields is marked for
      // redaction, so all of them are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
