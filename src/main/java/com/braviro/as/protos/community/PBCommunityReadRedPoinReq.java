/*
 * Immutable protobuf message holding a user id, a community id and a red-point type, together with
 * a Builder and a Wire ProtoAdapter that sizes, writes, reads and redacts it. Decoding walks the
 * tags into a fresh Builder. It keeps unrecognized tags and unrecognized enum numbers as unknown
 * fields, so a later encode writes them back. Every null field counts as absent: encoding skips
 * it, and equals, hashCode and toString handle it explicitly.
 */
package com.braviro.as.protos.community;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBCommunityReadRedPoinReq extends Message<PBCommunityReadRedPoinReq, PBCommunityReadRedPoinReq.Builder> {
  public static final ProtoAdapter<PBCommunityReadRedPoinReq> ADAPTER = new ProtoAdapter_PBCommunityReadRedPoinReq();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and Builder never apply these DEFAULT_ values. An unset field stays null and
   * is left out of the encoded bytes, so readers must substitute the default themselves.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_COMMUNITYID = 0;

  public static final PBCommunityRedPointType DEFAULT_TYPE = PBCommunityRedPointType.CRPT_NEW_FOCUS_TOPIC;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer communityId;

  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.community.PBCommunityRedPointType#ADAPTER"
  )
  public final PBCommunityRedPointType type;

  public PBCommunityReadRedPoinReq(Integer userId, Integer communityId, PBCommunityRedPointType type) {
    this(userId, communityId, type, ByteString.EMPTY);
  }

  public PBCommunityReadRedPoinReq(Integer userId, Integer communityId, PBCommunityRedPointType type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.communityId = communityId;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.communityId = communityId;
    builder.type = type;
    // Copying unknown fields lets a decode, newBuilder, build and encode round trip keep bytes
    // from tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCommunityReadRedPoinReq)) return false;
    PBCommunityReadRedPoinReq o = (PBCommunityReadRedPoinReq) other;
    // Unknown fields take part in equality, so two requests with equal ids and type but different
    // unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(communityId, o.communityId)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // result that happens to be 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (communityId != null ? communityId.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (communityId != null) builder.append(", communityId=").append(communityId);
    if (type != null) builder.append(", type=").append(type);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the class name. For example, userId=5 and type CRPT_NEW_ANSWER give
    // PBCommunityReadRedPoinReq{userId=5, type=CRPT_NEW_ANSWER}, and all-null fields give
    // PBCommunityReadRedPoinReq{}.
    return builder.replace(0, 2, "PBCommunityReadRedPoinReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBCommunityReadRedPoinReq, Builder> {
    public Integer userId;

    public Integer communityId;

    public PBCommunityRedPointType type;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder communityId(Integer communityId) {
      this.communityId = communityId;
      return this;
    }

    public Builder type(PBCommunityRedPointType type) {
      this.type = type;
      return this;
    }

    @Override
    public PBCommunityReadRedPoinReq build() {
      return new PBCommunityReadRedPoinReq(userId, communityId, type, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBCommunityReadRedPoinReq extends ProtoAdapter<PBCommunityReadRedPoinReq> {
    public ProtoAdapter_PBCommunityReadRedPoinReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCommunityReadRedPoinReq.class);
    }

    @Override
    public int encodedSize(PBCommunityReadRedPoinReq value) {
      // This must equal exactly what encode writes, because it becomes the length prefix when the
      // message is nested. A null field adds 0 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.communityId)
          + PBCommunityRedPointType.ADAPTER.encodedSizeWithTag(3, value.type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCommunityReadRedPoinReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.communityId);
      PBCommunityRedPointType.ADAPTER.encodeWithTag(writer, 3, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCommunityReadRedPoinReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. Fields may arrive in any order, and
      // a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.communityId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: {
            try {
              builder.type(PBCommunityRedPointType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back here so the reader returns to the
      // enclosing message's position.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBCommunityReadRedPoinReq redact(PBCommunityReadRedPoinReq value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so redaction only drops unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
