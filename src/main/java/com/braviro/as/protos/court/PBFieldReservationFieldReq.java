/*
 * Defines a request message with one optional field, paging parameters at tag 10, serialized with
 * Wire. A Builder or a constructor produces the immutable message, and the nested adapter encodes
 * it, decodes it and redacts it. During decode, every tag other than 10, including 1 to 9, is kept
 * as an unknown field and written back out after page on re-encode. Equality and the cached hash
 * both take those unknown bytes into account.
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

public final class PBFieldReservationFieldReq extends Message<PBFieldReservationFieldReq, PBFieldReservationFieldReq.Builder> {
  public static final ProtoAdapter<PBFieldReservationFieldReq> ADAPTER = new ProtoAdapter_PBFieldReservationFieldReq();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBFieldReservationFieldReq(PBPagePara page) {
    this(page, ByteString.EMPTY);
  }

  /**
   * The page may be null, in which case the message encodes to just its unknown bytes, or to
   * nothing at all.
   */
  public PBFieldReservationFieldReq(PBPagePara page, ByteString unknownFields) {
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
    if (!(other instanceof PBFieldReservationFieldReq)) return false;
    PBFieldReservationFieldReq o = (PBFieldReservationFieldReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash has not been computed yet; a result that really is 0 is
    // simply recomputed on each call.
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
    // replace(0, 2, ...) removes the leading ", " when page is present; with page null it only
    // inserts the prefix, giving PBFieldReservationFieldReq{}.
    return builder.replace(0, 2, "PBFieldReservationFieldReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldReservationFieldReq, Builder> {
    public PBPagePara page;

    public Builder() {
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBFieldReservationFieldReq build() {
      // Performs no validation, so building with no page set yields a message whose page field is
      // null.
      return new PBFieldReservationFieldReq(page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldReservationFieldReq extends ProtoAdapter<PBFieldReservationFieldReq> {
    public ProtoAdapter_PBFieldReservationFieldReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldReservationFieldReq.class);
    }

    @Override
    public int encodedSize(PBFieldReservationFieldReq value) {
      // A null page adds 0 bytes. This must stay in step with encode so that length prefixes for
      // embedded copies come out right.
      return PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldReservationFieldReq value) throws IOException {
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldReservationFieldReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up. If tag 10 appears more than once,
      // the last page wins and the pages are not merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read using its own wire type and kept, so bytes from a sender with
            // more fields survive a decode and re-encode round trip.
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
    public PBFieldReservationFieldReq redact(PBFieldReservationFieldReq value) {
      Builder builder = value.newBuilder();
      // The nested page goes through its own adapter's redaction, and all unknown fields are
      // dropped from the copy.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
