/*
 * Holds a request with a user id, a field id and a follow flag, and converts it to and from
 * protobuf bytes through the Wire library. Callers create it through the constructors or the
 * nested Builder. The nested adapter encodes tags 1, 2 and 5 and writes back any unrecognized
 * fields it kept while decoding. decode fills a Builder tag by tag and then calls build, so every
 * path ends in the four-argument constructor.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBFieldUserFollowReq extends Message<PBFieldUserFollowReq, PBFieldUserFollowReq.Builder> {
  /**
   * Shared by every instance: the constructor passes it to the Message base, and this type is
   * encoded and decoded through it.
   */
  public static final ProtoAdapter<PBFieldUserFollowReq> ADAPTER = new ProtoAdapter_PBFieldUserFollowReq();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never applied by the constructors or build, so an unset field stays
   * null and is skipped when encoding. Callers who want 0 or false must read these constants
   * themselves.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_FIELDID = 0;

  public static final Boolean DEFAULT_ISFOLLOW = false;

  /**
   * 当前用户的用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 场地方id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer fieldId;

  /**
   * true关注，false取关
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isFollow;

  public PBFieldUserFollowReq(Integer userId, Integer fieldId, Boolean isFollow) {
    // Starts with no unknown fields, so a message built this way encodes only the declared tags.
    this(userId, fieldId, isFollow, ByteString.EMPTY);
  }

  public PBFieldUserFollowReq(Integer userId, Integer fieldId, Boolean isFollow, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.fieldId = fieldId;
    this.isFollow = isFollow;
  }

  @Override
  public Builder newBuilder() {
    // Copies all three values and the unknown-field bytes, so building the returned builder
    // unchanged gives an equal message.
    Builder builder = new Builder();
    builder.userId = userId;
    builder.fieldId = fieldId;
    builder.isFollow = isFollow;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldUserFollowReq)) return false;
    PBFieldUserFollowReq o = (PBFieldUserFollowReq) other;
    // Messages with equal fields but different unknown-field bytes are unequal. Internal.equals
    // treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(fieldId, o.fieldId)
        && Internal.equals(isFollow, o.isFollow);
  }

  @Override
  public int hashCode() {
    // Uses the hash cache inherited from Message, where 0 means not yet computed. A message whose
    // computed hash is 0 therefore recomputes it on every call. A null field adds 0 at its step of
    // the 37-multiplier chain.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (fieldId != null ? fieldId.hashCode() : 0);
      result = result * 37 + (isFollow != null ? isFollow.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (fieldId != null) builder.append(", fieldId=").append(fieldId);
    if (isFollow != null) builder.append(", isFollow=").append(isFollow);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps it for the class
    // prefix. For example, only userId=7 gives PBFieldUserFollowReq{userId=7}, and with no fields
    // the empty builder becomes PBFieldUserFollowReq{}.
    return builder.replace(0, 2, "PBFieldUserFollowReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldUserFollowReq, Builder> {
    public Integer userId;

    public Integer fieldId;

    public Boolean isFollow;

    public Builder() {
    }

    /**
     * 当前用户的用户id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 场地方id
     */
    public Builder fieldId(Integer fieldId) {
      this.fieldId = fieldId;
      return this;
    }

    /**
     * true关注，false取关
     */
    public Builder isFollow(Boolean isFollow) {
      this.isFollow = isFollow;
      return this;
    }

    @Override
    public PBFieldUserFollowReq build() {
      // buildUnknownFields gathers the fields added by decode's default branch or by newBuilder,
      // so they survive a decode and re-encode.
      return new PBFieldUserFollowReq(userId, fieldId, isFollow, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldUserFollowReq extends ProtoAdapter<PBFieldUserFollowReq> {
    public ProtoAdapter_PBFieldUserFollowReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldUserFollowReq.class);
    }

    @Override
    public int encodedSize(PBFieldUserFollowReq value) {
      // Must match the bytes encode writes. For example, userId=300 costs a one-byte tag plus a
      // two-byte varint, isFollow=true costs 1+1, and null fields cost nothing.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.fieldId)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isFollow)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldUserFollowReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.fieldId);
      // Tags 3 and 4 are not declared here, so values sent with them are kept as unknown fields
      // instead.
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isFollow);
      // Unknown fields are written after the known ones, in the raw form kept from decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldUserFollowReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage after the tag loop.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice keeps its last value,
      // since each setter simply assigns.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.fieldId(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.isFollow(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // For an unrecognized tag, the wire encoding is peeked and decoded with the matching
            // raw adapter so it can be stored and written again later.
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
    public PBFieldUserFollowReq redact(PBFieldUserFollowReq value) {
      // Redaction only drops unknown fields; the three declared values are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
