/*
 * Immutable protobuf request pairing a user id with paging parameters, created through its Builder
 * and serialized by the nested adapter. Decoding fills a Builder tag by tag, keeps unrecognized
 * tags as unknown fields, and builds the message. Encoding writes tag 1, then tag 2, then the kept
 * unknown bytes, so data this class does not model survives a round trip. newBuilder copies a
 * message back into a Builder for changing and rebuilding.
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

public final class PBGetChatNoticeListReq extends Message<PBGetChatNoticeListReq, PBGetChatNoticeListReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBGetChatNoticeListReq> ADAPTER = new ProtoAdapter_PBGetChatNoticeListReq();

  /**
   * Not applied by the constructors; an unset userId stays null.
   */
  public static final Integer DEFAULT_USERID = 0;

  /**
   * UINT32 in a Java Integer, so wire values above Integer.MAX_VALUE show up negative, for example
   * 4294967295 as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  @WireField(
      tag = 2,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBGetChatNoticeListReq(Integer userId, PBPagePara page) {
    this(userId, page, ByteString.EMPTY);
  }

  public PBGetChatNoticeListReq(Integer userId, PBPagePara page, ByteString unknownFields) {
    // The base message stores unknownFields for equality, hashing, encoding and newBuilder.
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGetChatNoticeListReq)) return false;
    PBGetChatNoticeListReq o = (PBGetChatNoticeListReq) other;
    // Unknown fields count toward equality along with userId and page.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field with 0 meaning not computed; the result starts from the
    // unknown-field hash, and each field then multiplies by 37 and adds its own hash or 0 when
    // null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (page != null) builder.append(", page=").append(page);
    // The first ", " is replaced by the prefix, so only page set gives
    // "PBGetChatNoticeListReq{page=...}" and nothing set gives "PBGetChatNoticeListReq{}".
    return builder.replace(0, 2, "PBGetChatNoticeListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBGetChatNoticeListReq, Builder> {
    public Integer userId;

    public PBPagePara page;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBGetChatNoticeListReq build() {
      // Unknown fields gathered during decode or copied by newBuilder go into the built message.
      return new PBGetChatNoticeListReq(userId, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBGetChatNoticeListReq extends ProtoAdapter<PBGetChatNoticeListReq> {
    public ProtoAdapter_PBGetChatNoticeListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGetChatNoticeListReq.class);
    }

    @Override
    public int encodedSize(PBGetChatNoticeListReq value) {
      // Must match encode tag for tag so that the length prefix of an enclosing message is
      // correct.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + PBPagePara.ADAPTER.encodedSizeWithTag(2, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGetChatNoticeListReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      PBPagePara.ADAPTER.encodeWithTag(writer, 2, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGetChatNoticeListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be passed to endMessage to close this message's bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          // A repeated tag overwrites the earlier value, including page, which is replaced rather
          // than merged.
          case 2: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          // Unrecognized tags are decoded with their wire encoding's raw adapter and kept as
          // unknown fields.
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
    public PBGetChatNoticeListReq redact(PBGetChatNoticeListReq value) {
      Builder builder = value.newBuilder();
      // page is redacted by its own adapter, userId is kept, and the unknown fields are removed.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
