/*
 * Carries a status number and PBPagePara paging parameters for listing field applications, encoded
 * as Protocol Buffers through Wire. The Builder collects the two values, and build wraps them with
 * any unknown fields into an immutable message. newBuilder copies them back for editing. The
 * nested adapter handles size, encoding, decoding and redaction, and it preserves unrecognised
 * tags.
 */
package com.braviro.as.protos.court;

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

public final class PBFieldApplyListReq extends Message<PBFieldApplyListReq, PBFieldApplyListReq.Builder> {
  public static final ProtoAdapter<PBFieldApplyListReq> ADAPTER = new ProtoAdapter_PBFieldApplyListReq();

  /**
   * The builder does not apply this default, so a status that is never set stays null in the built
   * message.
   */
  public static final Integer DEFAULT_STATUS = 0;

  private static final long serialVersionUID = 0L;

  /**
   * Unsigned 32-bit on the wire but held in a signed Integer, so values above 2147483647 appear
   * negative in Java.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer status;

  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBFieldApplyListReq(Integer status, PBPagePara page) {
    this(status, page, ByteString.EMPTY);
  }

  public PBFieldApplyListReq(Integer status, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldApplyListReq)) return false;
    PBFieldApplyListReq o = (PBFieldApplyListReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // Null fields contribute 0. For example, with both fields null and an unknown-field hash u,
    // the result is u*37*37, or u*1369.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields are printed; status 3 alone gives PBFieldApplyListReq{status=3}.
    if (status != null) builder.append(", status=").append(status);
    if (page != null) builder.append(", page=").append(page);
    return builder.replace(0, 2, "PBFieldApplyListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldApplyListReq, Builder> {
    public Integer status;

    public PBPagePara page;

    public Builder() {
    }

    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBFieldApplyListReq build() {
      return new PBFieldApplyListReq(status, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldApplyListReq extends ProtoAdapter<PBFieldApplyListReq> {
    public ProtoAdapter_PBFieldApplyListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldApplyListReq.class);
    }

    @Override
    public int encodedSize(PBFieldApplyListReq value) {
      // Null fields add no bytes here and are skipped by encode, so an empty request costs only
      // its unknown-field bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.status)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldApplyListReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.status);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldApplyListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 or 10 overwrites the earlier value, because the builder setters just
          // assign.
          case 1: builder.status(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested read opened by beginMessage, using the token it returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFieldApplyListReq redact(PBFieldApplyListReq value) {
      Builder builder = value.newBuilder();
      // Only the page is redacted recursively. Status is kept as it is, and unknown fields are
      // dropped.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
