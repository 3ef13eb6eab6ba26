/*
 * Carries a request to look up orders by one string code, together with paging parameters, as an
 * immutable Wire protobuf message. The Builder, or the adapter's decode, collects tag 1 (the code)
 * and tag 15 (the paging message). These go with any unread tag bytes to the three-argument
 * constructor. encode writes tag 1, then tag 15, then the kept unknown bytes, and encodedSize adds
 * up the same parts so the two stay aligned. equals and hashCode include the unknown bytes.
 */
package com.braviro.as.protos.order;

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

public final class PBOrderQueryByBookCodeReq extends Message<PBOrderQueryByBookCodeReq, PBOrderQueryByBookCodeReq.Builder> {
  public static final ProtoAdapter<PBOrderQueryByBookCodeReq> ADAPTER = new ProtoAdapter_PBOrderQueryByBookCodeReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructor, Builder or decoder shown here, so an absent bookCode stays
   * null, not "".
   */
  public static final String DEFAULT_BOOKCODE = "";

  /**
   * 关联单号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bookCode;

  /**
   * 分页参数
   */
  @WireField(
      tag = 15,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  /**
   * For requests built in code, which start with no unknown fields.
   */
  public PBOrderQueryByBookCodeReq(String bookCode, PBPagePara page) {
    this(bookCode, page, ByteString.EMPTY);
  }

  public PBOrderQueryByBookCodeReq(String bookCode, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bookCode = bookCode;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bookCode = bookCode;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBOrderQueryByBookCodeReq)) return false;
    PBOrderQueryByBookCodeReq o = (PBOrderQueryByBookCodeReq) other;
    // Differing unknown bytes alone make two requests unequal; two null bookCodes count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bookCode, o.bookCode)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // Computed once and cached, where 0 means not yet computed; the result is unknownFields hash
    // times 37 plus the bookCode hash, times 37 plus the page hash, with 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bookCode != null ? bookCode.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bookCode != null) builder.append(", bookCode=").append(bookCode);
    if (page != null) builder.append(", page=").append(page);
    // With only bookCode "A1" set, ", bookCode=A1" becomes
    // "PBOrderQueryByBookCodeReq{bookCode=A1}".
    return builder.replace(0, 2, "PBOrderQueryByBookCodeReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBOrderQueryByBookCodeReq extends ProtoAdapter<PBOrderQueryByBookCodeReq> {
    public ProtoAdapter_PBOrderQueryByBookCodeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBOrderQueryByBookCodeReq.class);
    }

    @Override
    public int encodedSize(PBOrderQueryByBookCodeReq value) {
      // A null bookCode or page adds 0, so an empty request costs only its unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.bookCode)
          + PBPagePara.ADAPTER.encodedSizeWithTag(15, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBOrderQueryByBookCodeReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bookCode);
      PBPagePara.ADAPTER.encodeWithTag(writer, 15, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBOrderQueryByBookCodeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one read wins.
          case 1: builder.bookCode(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          // Any tag other than 1 and 15 is kept raw with its encoding, so it is written back when
          // encoded again.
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
    public PBOrderQueryByBookCodeReq redact(PBOrderQueryByBookCodeReq value) {
      Builder builder = value.newBuilder();
      // The code string is copied unchanged, the paging message is redacted by its own adapter,
      // and unknown bytes are dropped.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBOrderQueryByBookCodeReq, Builder> {
    public String bookCode;

    public PBPagePara page;

    /**
     * All fields start null, so build with nothing set gives a request with no code and no paging.
     */
    public Builder() {
    }

    /**
     * 关联单号
     */
    public Builder bookCode(String bookCode) {
      this.bookCode = bookCode;
      return this;
    }

    /**
     * 分页参数
     */
    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBOrderQueryByBookCodeReq build() {
      return new PBOrderQueryByBookCodeReq(bookCode, page, super.buildUnknownFields());
    }
  }
}
