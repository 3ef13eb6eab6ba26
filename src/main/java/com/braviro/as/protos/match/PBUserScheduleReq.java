/*
 * Carries a request for one user's schedule as a Wire protobuf message, with a uint32 user id
 * under tag 1 and paging parameters under tag 10. Instances are immutable. Changes go through
 * newBuilder, which copies the fields and unknown fields into a Builder whose build makes a new
 * message. The nested adapter writes the two fields and then any unknown fields. It reads them
 * back while keeping unrecognized tags, so a decode-then-encode round trip preserves them.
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

public final class PBUserScheduleReq extends Message<PBUserScheduleReq, PBUserScheduleReq.Builder> {
  public static final ProtoAdapter<PBUserScheduleReq> ADAPTER = new ProtoAdapter_PBUserScheduleReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_USERID = 0;

  /**
   * The uint32 value is held in a Java Integer, so wire values of 2^31 or more come back negative.
   * Null means the field was absent, and it is then not written.
   */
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

  public PBUserScheduleReq(Integer userId, PBPagePara page) {
    this(userId, page, ByteString.EMPTY);
  }

  public PBUserScheduleReq(Integer userId, PBPagePara page, ByteString unknownFields) {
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
    if (!(other instanceof PBUserScheduleReq)) return false;
    PBUserScheduleReq o = (PBUserScheduleReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and zero means not yet computed. A message whose
    // hash really is zero therefore recomputes it on every call.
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
    // Each present field is prefixed with ", ", and replacing the first two characters swaps that
    // leading separator for the class name. For example, only userId=5 gives
    // "PBUserScheduleReq{userId=5}", and no fields give "PBUserScheduleReq{}".
    return builder.replace(0, 2, "PBUserScheduleReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBUserScheduleReq extends ProtoAdapter<PBUserScheduleReq> {
    public ProtoAdapter_PBUserScheduleReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserScheduleReq.class);
    }

    @Override
    public int encodedSize(PBUserScheduleReq value) {
      // Null fields contribute zero bytes, so the size matches exactly what encode writes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserScheduleReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      // Unknown fields are written last, after the known tags, as the raw bytes kept from
      // decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserScheduleReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds set by beginMessage. Because a repeated tag 1
      // or 10 calls the setter again, the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire type and stored, so that
            // re-encoding emits them again.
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
    public PBUserScheduleReq redact(PBUserScheduleReq value) {
      Builder builder = value.newBuilder();
      // Only the nested page is redacted and userId is kept as is. Unknown fields are dropped
      // because their contents cannot be inspected for redaction.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBUserScheduleReq, Builder> {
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
    public PBUserScheduleReq build() {
      // buildUnknownFields gathers everything added through addUnknownField or addUnknownFields
      // into the new message's unknown-field bytes.
      return new PBUserScheduleReq(userId, page, super.buildUnknownFields());
    }
  }
}
