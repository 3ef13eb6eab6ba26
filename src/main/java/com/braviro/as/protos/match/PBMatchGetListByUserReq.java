/*
 * Defines an immutable request message holding a user id and paging parameters, with a Wire
 * builder and a protobuf adapter. Builder collects the values, and newBuilder copies an existing
 * message back for edits. The adapter writes the non-null fields under tags 1 and 10, followed by
 * any preserved unknown bytes, and decoding puts unrecognized tags back into those unknown bytes.
 */
package com.braviro.as.protos.match;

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

public final class PBMatchGetListByUserReq extends Message<PBMatchGetListByUserReq, PBMatchGetListByUserReq.Builder> {
  public static final ProtoAdapter<PBMatchGetListByUserReq> ADAPTER = new ProtoAdapter_PBMatchGetListByUserReq();

  /**
   * Default for userId; the constructors do not apply it, so an unset userId stays null.
   */
  public static final Integer DEFAULT_USERID = 0;

  private static final long serialVersionUID = 0L;

  /**
   * The wire type is unsigned 32-bit, but the value is stored in an Integer, so values above
   * Integer.MAX_VALUE appear negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * Tags 2 through 9 are not defined here, so bytes sent under them become unknown fields.
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBMatchGetListByUserReq(Integer userId, PBPagePara page) {
    this(userId, page, ByteString.EMPTY);
  }

  public PBMatchGetListByUserReq(Integer userId, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    // Both fields may be null, which means absent on the wire; no checks are made.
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
    if (!(other instanceof PBMatchGetListByUserReq)) return false;
    PBMatchGetListByUserReq o = (PBMatchGetListByUserReq) other;
    // Unknown fields are part of equality, so extra tags alone can make two requests unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with a multiplier of 37 after the unknown-field hash, and null
      // counts as 0.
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
    // With userId 5 and no page, the buffer ", userId=5" becomes
    // "PBMatchGetListByUserReq{userId=5}".
    return builder.replace(0, 2, "PBMatchGetListByUserReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBMatchGetListByUserReq, Builder> {
    public Integer userId;

    public PBPagePara page;

    /**
     * Both fields start null until their setters or decode fill them.
     */
    public Builder() {
    }

    /**
     * 用户id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 翻页参数
     */
    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBMatchGetListByUserReq build() {
      return new PBMatchGetListByUserReq(userId, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBMatchGetListByUserReq extends ProtoAdapter<PBMatchGetListByUserReq> {
    public ProtoAdapter_PBMatchGetListByUserReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchGetListByUserReq.class);
    }

    @Override
    public int encodedSize(PBMatchGetListByUserReq value) {
      // Null fields are not written and add no bytes, so this matches what encode produces.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchGetListByUserReq value) throws IOException {
      // userId is written first, then page, then the unknown bytes as they were received.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchGetListByUserReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          // A repeated tag 10 replaces the earlier page rather than merging with it.
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          // Any other tag is read as raw data of its wire type and kept for re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Ends the scope opened by beginMessage; the token must be the one it returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBMatchGetListByUserReq redact(PBMatchGetListByUserReq value) {
      Builder builder = value.newBuilder();
      // Only the nested page is redacted; userId is kept, and the unknown fields are dropped.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
