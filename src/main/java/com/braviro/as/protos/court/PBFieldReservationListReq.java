/*
 * Defines an immutable Wire protobuf request message that carries a uint32 field id (tag 1) and
 * paging parameters (tag 10). A builder collects the values, and a nested adapter reads and writes
 * the wire form. The adapter's decode fills a builder tag by tag and then calls build. Tags it
 * does not know are kept as unknown fields and written back after the known ones, so a
 * decode-encode round trip preserves them.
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

public final class PBFieldReservationListReq extends Message<PBFieldReservationListReq, PBFieldReservationListReq.Builder> {
  /**
   * Codec handed to the superclass in every constructor call and used for sizing, encoding,
   * decoding and redacting.
   */
  public static final ProtoAdapter<PBFieldReservationListReq> ADAPTER = new ProtoAdapter_PBFieldReservationListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for fieldId, but nothing in this class applies it: a message built without
   * fieldId keeps null and encodes no tag 1.
   */
  public static final Integer DEFAULT_FIELDID = 0;

  /**
   * Encoded as an unsigned varint, so numbers above Integer.MAX_VALUE come back as negative Java
   * ints.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer fieldId;

  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBFieldReservationListReq(Integer fieldId, PBPagePara page) {
    // Starts the message with no unknown fields.
    this(fieldId, page, ByteString.EMPTY);
  }

  public PBFieldReservationListReq(Integer fieldId, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fieldId = fieldId;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fieldId = fieldId;
    builder.page = page;
    // Carries over the unknown fields, so a message rebuilt from this builder still writes them
    // out.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldReservationListReq)) return false;
    PBFieldReservationListReq o = (PBFieldReservationListReq) other;
    // Unknown fields count toward equality, so two messages with the same fieldId and page but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fieldId, o.fieldId)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means "not yet computed", so a
    // message whose real hash is 0 recomputes it on every call. For example, with unknown-field
    // hash h, fieldId 5 and no page, the result is (h*37+5)*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (fieldId != null ? fieldId.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (fieldId != null) builder.append(", fieldId=").append(fieldId);
    if (page != null) builder.append(", page=").append(page);
    // Each part starts with ", " and the first two characters are replaced by the prefix. With no
    // fields set, the builder is empty, replace clamps its end, and the text is
    // PBFieldReservationListReq{}.
    return builder.replace(0, 2, "PBFieldReservationListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldReservationListReq, Builder> {
    public Integer fieldId;

    public PBPagePara page;

    public Builder() {
    }

    public Builder fieldId(Integer fieldId) {
      this.fieldId = fieldId;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBFieldReservationListReq build() {
      // Unknown fields collected by decode or addUnknownFields are placed into the new message.
      return new PBFieldReservationListReq(fieldId, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldReservationListReq extends ProtoAdapter<PBFieldReservationListReq> {
    public ProtoAdapter_PBFieldReservationListReq() {
      // Uses the length-delimited wire type, as every embedded message does.
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldReservationListReq.class);
    }

    @Override
    public int encodedSize(PBFieldReservationListReq value) {
      // Must agree byte for byte with encode: null fields add nothing and the unknown bytes are
      // counted as they are.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.fieldId)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldReservationListReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.fieldId);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldReservationListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If tag 1 or tag 10 appears twice,
      // the later value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.fieldId(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored, so it can
            // be re-emitted unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested read opened by beginMessage; the token pairs the two calls.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFieldReservationListReq redact(PBFieldReservationListReq value) {
      Builder builder = value.newBuilder();
      // Only page is redacted recursively; fieldId is kept as it is and unknown fields are
      // dropped.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
