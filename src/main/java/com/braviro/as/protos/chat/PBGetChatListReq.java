/*
 * Immutable protobuf request holding a chat type, two user ids, a chat-id range and paging
 * parameters, created through its Builder and serialized by the nested adapter. Decoding reads
 * tagged fields into a fresh Builder, keeps unrecognized tags as unknown fields, and then builds
 * the message. Encoding writes tags 1 to 6 in order and then the kept unknown bytes, so a
 * decode-encode round trip preserves data this class does not model. newBuilder copies a message
 * back into a Builder so it can be changed and rebuilt. Any field may be null; equals, hashCode
 * and toString all handle that case.
 */
package com.braviro.as.protos.chat;

import com.braviro.framework.protos.PBPagePara;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBGetChatListReq extends Message<PBGetChatListReq, PBGetChatListReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBGetChatListReq> ADAPTER = new ProtoAdapter_PBGetChatListReq();

  /**
   * The constructors never apply these defaults, so a field that was never set stays null.
   */
  public static final Integer DEFAULT_CHATTYPE = 0;

  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_OPPOSITEUSERID = 0;

  public static final Long DEFAULT_MINCHATID = 0L;

  public static final Long DEFAULT_MAXCHATID = 0L;

  /**
   * Uses the signed INT32 adapter, unlike the unsigned id fields below.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer chatType;

  /**
   * UINT32 is held in a Java Integer, so wire values above Integer.MAX_VALUE appear negative; for
   * example 4294967295 decodes as -1.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer oppositeUserId;

  /**
   * UINT64 is held in a Long, so values of 2^63 or more appear negative.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long minChatId;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long maxChatId;

  /**
   * Nested message; the reference is shared, not copied, by the constructor and newBuilder.
   */
  @WireField(
      tag = 6,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBGetChatListReq(Integer chatType, Integer userId, Integer oppositeUserId, Long minChatId,
      Long maxChatId, PBPagePara page) {
    // Use when no unknown fields need to be carried over.
    this(chatType, userId, oppositeUserId, minChatId, maxChatId, page, ByteString.EMPTY);
  }

  public PBGetChatListReq(Integer chatType, Integer userId, Integer oppositeUserId, Long minChatId,
      Long maxChatId, PBPagePara page, ByteString unknownFields) {
    // The base message keeps unknownFields, which unknownFields() later returns for equals,
    // hashCode, encoding and newBuilder.
    super(ADAPTER, unknownFields);
    this.chatType = chatType;
    this.userId = userId;
    this.oppositeUserId = oppositeUserId;
    this.minChatId = minChatId;
    this.maxChatId = maxChatId;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.chatType = chatType;
    builder.userId = userId;
    builder.oppositeUserId = oppositeUserId;
    builder.minChatId = minChatId;
    builder.maxChatId = maxChatId;
    builder.page = page;
    // Carries unknown fields over too, so a rebuilt message still encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGetChatListReq)) return false;
    PBGetChatListReq o = (PBGetChatListReq) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(chatType, o.chatType)
        && Internal.equals(userId, o.userId)
        && Internal.equals(oppositeUserId, o.oppositeUserId)
        && Internal.equals(minChatId, o.minChatId)
        && Internal.equals(maxChatId, o.maxChatId)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (chatType != null ? chatType.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (oppositeUserId != null ? oppositeUserId.hashCode() : 0);
      result = result * 37 + (minChatId != null ? minChatId.hashCode() : 0);
      result = result * 37 + (maxChatId != null ? maxChatId.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (chatType != null) builder.append(", chatType=").append(chatType);
    if (userId != null) builder.append(", userId=").append(userId);
    if (oppositeUserId != null) builder.append(", oppositeUserId=").append(oppositeUserId);
    if (minChatId != null) builder.append(", minChatId=").append(minChatId);
    if (maxChatId != null) builder.append(", maxChatId=").append(maxChatId);
    if (page != null) builder.append(", page=").append(page);
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
    // prefix, so with only userId 5 set this gives "PBGetChatListReq{userId=5}". With no field set
    // the builder is empty, replace inserts the prefix, and the result is "PBGetChatListReq{}".
    return builder.replace(0, 2, "PBGetChatListReq{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message; the public fields may be set directly or through chaining
   * setters that return this.
   */
  public static final class Builder extends Message.Builder<PBGetChatListReq, Builder> {
    public Integer chatType;

    public Integer userId;

    public Integer oppositeUserId;

    public Long minChatId;

    public Long maxChatId;

    public PBPagePara page;

    public Builder() {
    }

    public Builder chatType(Integer chatType) {
      this.chatType = chatType;
      return this;
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder oppositeUserId(Integer oppositeUserId) {
      this.oppositeUserId = oppositeUserId;
      return this;
    }

    public Builder minChatId(Long minChatId) {
      this.minChatId = minChatId;
      return this;
    }

    public Builder maxChatId(Long maxChatId) {
      this.maxChatId = maxChatId;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBGetChatListReq build() {
      // buildUnknownFields gathers the unknown fields added during decode or copied in by
      // newBuilder.
      return new PBGetChatListReq(chatType, userId, oppositeUserId, minChatId, maxChatId, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBGetChatListReq extends ProtoAdapter<PBGetChatListReq> {
    public ProtoAdapter_PBGetChatListReq() {
      // Declared length-delimited, so when this message is embedded in another one it is written
      // with a length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, PBGetChatListReq.class);
    }

    @Override
    public int encodedSize(PBGetChatListReq value) {
      // Must agree with encode on tags and adapters, otherwise the length prefixes written for
      // this message would be wrong; change both together.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.chatType)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.oppositeUserId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.minChatId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.maxChatId)
          + PBPagePara.ADAPTER.encodedSizeWithTag(6, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGetChatListReq value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.chatType);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.oppositeUserId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.minChatId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.maxChatId);
      PBPagePara.ADAPTER.encodeWithTag(writer, 6, value.page);
      // Unknown bytes go last, after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGetChatListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage to close this message's
      // bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.chatType(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.oppositeUserId(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.minChatId(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.maxChatId(ProtoAdapter.UINT64.decode(reader)); break;
          // When a tag repeats, the later value replaces the earlier one; this applies to page as
          // well, which is replaced rather than merged.
          case 6: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          // An unrecognized tag is read with the raw adapter for its wire encoding and kept, not
          // discarded.
          default: {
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
    public PBGetChatListReq redact(PBGetChatListReq value) {
      Builder builder = value.newBuilder();
      // Only page is passed on to its own adapter for redaction; the scalar fields are kept
      // unchanged and the unknown fields are dropped.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
