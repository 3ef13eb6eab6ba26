/*
 * Requests the list of hot cities and carries only a paging parameter message, at tag 10, inside
 * an immutable Wire protobuf message. Changes go through a Builder. The nested adapter writes the
 * page field followed by the raw unknown fields, and reads by filling a Builder until the message
 * ends. Any tag other than 10, including 1 through 9, is kept as an unknown field.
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

/**
 * 获取热门城市
 */
public final class PBLocationGetHotCitiesReq extends Message<PBLocationGetHotCitiesReq, PBLocationGetHotCitiesReq.Builder> {
  public static final ProtoAdapter<PBLocationGetHotCitiesReq> ADAPTER = new ProtoAdapter_PBLocationGetHotCitiesReq();

  private static final long serialVersionUID = 0L;

  /**
   * 分页
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBLocationGetHotCitiesReq(PBPagePara page) {
    // A request built this way has no unknown fields, and a null page means no paging is sent.
    this(page, ByteString.EMPTY);
  }

  public PBLocationGetHotCitiesReq(PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLocationGetHotCitiesReq)) return false;
    PBLocationGetHotCitiesReq o = (PBLocationGetHotCitiesReq) other;
    // Unknown fields are compared too, so two requests with the same page but different
    // unrecognised bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed; it is the
    // unknown-fields hash times 37 plus the page hash, or plus 0 when page is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (page != null) builder.append(", page=").append(page);
    // With page null nothing is appended, and replace on the empty builder yields
    // "PBLocationGetHotCitiesReq{}".
    return builder.replace(0, 2, "PBLocationGetHotCitiesReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLocationGetHotCitiesReq, Builder> {
    public PBPagePara page;

    public Builder() {
    }

    /**
     * 分页
     */
    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBLocationGetHotCitiesReq build() {
      return new PBLocationGetHotCitiesReq(page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLocationGetHotCitiesReq extends ProtoAdapter<PBLocationGetHotCitiesReq> {
    public ProtoAdapter_PBLocationGetHotCitiesReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLocationGetHotCitiesReq.class);
    }

    @Override
    public int encodedSize(PBLocationGetHotCitiesReq value) {
      // Must match encode exactly, because the enclosing writer uses this size as the length
      // prefix; a null page contributes 0.
      return PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLocationGetHotCitiesReq value) throws IOException {
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLocationGetHotCitiesReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 10 appears more than once, the last page decoded replaces the earlier ones.
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Every other tag is read by its wire type and kept as an unknown field for
            // re-encoding.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBLocationGetHotCitiesReq redact(PBLocationGetHotCitiesReq value) {
      Builder builder = value.newBuilder();
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      // Only the nested page is redacted, and unknown fields are dropped before the copy is built.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
