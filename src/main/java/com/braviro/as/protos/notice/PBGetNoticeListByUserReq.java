/*
 * Holds a request for one user's notices with paging, as an immutable Wire protobuf message: a
 * uint32 user id under tag 1 and a PBPagePara under tag 10. Callers build it with the constructors
 * or Builder, and ADAPTER turns it into bytes and back. Tags the decoder does not recognise are
 * kept as unknownFields, and encode writes them after the known fields, so decoding and then
 * encoding keeps them.
 */
package com.braviro.as.protos.notice;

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

public final class PBGetNoticeListByUserReq extends Message<PBGetNoticeListByUserReq, PBGetNoticeListByUserReq.Builder> {
  public static final ProtoAdapter<PBGetNoticeListByUserReq> ADAPTER = new ProtoAdapter_PBGetNoticeListByUserReq();

  private static final long serialVersionUID = 0L;

  /**
   * Holds the proto default for userId, but neither the constructors nor decode use it: a message
   * with no tag 1 keeps userId null.
   */
  public static final Integer DEFAULT_USERID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  /**
   * Starts with no unknown fields. Only decode, or a Builder that carries unknown fields, produces
   * a message with extra bytes.
   */
  public PBGetNoticeListByUserReq(Integer userId, PBPagePara page) {
    this(userId, page, ByteString.EMPTY);
  }

  public PBGetNoticeListByUserReq(Integer userId, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field, unknowns included, into a new Builder. Editing the Builder and calling
    // build makes a new message, and this one, whose fields are final, stays as it is.
    Builder builder = new Builder();
    builder.userId = userId;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGetNoticeListByUserReq)) return false;
    PBGetNoticeListByUserReq o = (PBGetNoticeListByUserReq) other;
    // Unknown bytes count toward equality, so two messages with the same userId and page but
    // different extra bytes are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field, where 0 means not yet computed. A message
    // whose hash really is 0 is recomputed on each call, which gives the same answer because the
    // fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in as result*37 plus its hash, with null counting as 0. For example,
      // unknown-field hash u, userId 5 and no page give (u*37+5)*37.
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
    // Each present field adds a leading ", ", and replace swaps the first two characters for the
    // class prefix. userId 7 alone becomes ", userId=7" and then
    // PBGetNoticeListByUserReq{userId=7}. With nothing set, the empty buffer gives
    // PBGetNoticeListByUserReq{}.
    return builder.replace(0, 2, "PBGetNoticeListByUserReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBGetNoticeListByUserReq, Builder> {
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
    public PBGetNoticeListByUserReq build() {
      return new PBGetNoticeListByUserReq(userId, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBGetNoticeListByUserReq extends ProtoAdapter<PBGetNoticeListByUserReq> {
    public ProtoAdapter_PBGetNoticeListByUserReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGetNoticeListByUserReq.class);
    }

    @Override
    public int encodedSize(PBGetNoticeListByUserReq value) {
      // Must match what encode writes. A null field adds 0 because encodedSizeWithTag skips nulls,
      // and the unknown bytes are counted as stored.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGetNoticeListByUserReq value) throws IOException {
      // Writes the known fields in tag order and then the raw unknown bytes. decode accepts the
      // tags in any order.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGetNoticeListByUserReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is passed to endMessage, which closes this message in the
      // input; nextTag returns -1 at its end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag replaces the earlier value, so the last occurrence wins. This holds for
          // page as well, which is overwritten, not merged.
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and stored on
            // the Builder instead of being dropped.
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
    public PBGetNoticeListByUserReq redact(PBGetNoticeListByUserReq value) {
      Builder builder = value.newBuilder();
      // Redacts page through its own adapter and clears the unknown fields. userId is copied
      // unchanged.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
