/*
 * Immutable protobuf request holding two unsigned 32-bit ids under tags 1 and 5 and a nested
 * paging message under tag 10. A Builder assembles it and ADAPTER handles its byte form. Encoding
 * and size calculation walk the fields in tag order and skip null ones. Decoding fills a Builder
 * tag by tag and keeps unrecognised tags as unknown bytes. newBuilder copies the current fields,
 * including the same PBPagePara reference, and redact builds on it to redact the nested page and
 * drop unknown bytes.
 */
package com.braviro.as.protos.activity;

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

public final class PBGetActivityListReq extends Message<PBGetActivityListReq, PBGetActivityListReq.Builder> {
  public static final ProtoAdapter<PBGetActivityListReq> ADAPTER = new ProtoAdapter_PBGetActivityListReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_USERID = 0;

  public static final Integer DEFAULT_TEAMID = 0;

  /**
   * Null means absent. Because UINT32 is held in an Integer, values over 2147483647 show up
   * negative.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer userId;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
  )
  public final Integer teamId;

  /**
   * Nested message written length-delimited under tag 10; null leaves it out entirely.
   */
  @WireField(
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER",
      tag = 10
  )
  public final PBPagePara page;

  public PBGetActivityListReq(Integer userId, Integer teamId, PBPagePara page) {
    this(userId, teamId, page, ByteString.EMPTY);
  }

  public PBGetActivityListReq(Integer userId, Integer teamId, PBPagePara page,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.teamId = teamId;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.teamId = teamId;
    // The nested page is shared by reference with this message, not copied.
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGetActivityListReq)) return false;
    PBGetActivityListReq o = (PBGetActivityListReq) other;
    // Compares unknown bytes first, then each field null-safely; page is compared through its own
    // equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(teamId, o.teamId)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // Zero marks the cache in the inherited hashCode field as empty. Each step multiplies by 37
    // and adds a field hash, or 0 for null, so field order affects the result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (teamId != null ? teamId.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (teamId != null) builder.append(", teamId=").append(teamId);
    if (page != null) builder.append(", page=").append(page);
    // Strips the leading ", " of the first present field, so teamId=7 alone gives
    // PBGetActivityListReq{teamId=7}.
    return builder.replace(0, 2, "PBGetActivityListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBGetActivityListReq, Builder> {
    public Integer userId;

    public Integer teamId;

    public PBPagePara page;

    public Builder() {
    }

    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    public Builder teamId(Integer teamId) {
      this.teamId = teamId;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBGetActivityListReq build() {
      return new PBGetActivityListReq(userId, teamId, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBGetActivityListReq extends ProtoAdapter<PBGetActivityListReq> {
    public ProtoAdapter_PBGetActivityListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGetActivityListReq.class);
    }

    @Override
    public int encodedSize(PBGetActivityListReq value) {
      // Sums the same pieces encode writes. The page contributes its key, a length prefix and its
      // own encoded size; tag 10 still fits in a one-byte key.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.teamId)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGetActivityListReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.teamId);
      // Writes the page's key and length prefix before its bytes, taking the length from the
      // page's encodedSize.
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGetActivityListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Marks the bounds of this message so nextTag returns -1 at its end and endMessage can
      // restore the outer reader state.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.teamId(ProtoAdapter.UINT32.decode(reader)); break;
          // The page is decoded as a whole nested message; a second tag 10 replaces the first
          // rather than merging with it.
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          // Unknown tag: its value is read by its own wire type and stored in the Builder, so
          // encoding writes it back after the known fields.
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
    public PBGetActivityListReq redact(PBGetActivityListReq value) {
      Builder builder = value.newBuilder();
      // Redacts the nested page through its own adapter before this level's unknown fields are
      // dropped; a null page stays null.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
