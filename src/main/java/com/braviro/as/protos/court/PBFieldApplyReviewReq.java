/*
 * Carries an application id and an approve flag as a Wire Protocol Buffers message. Both fields
 * are optional boxed values that stay null when unset. The Builder assigns them, and build freezes
 * them together with any unknown fields. The nested adapter computes the size, writes the fields
 * in tag order, reads them back while keeping unknown tags, and redacts by dropping the unknown
 * fields only.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBFieldApplyReviewReq extends Message<PBFieldApplyReviewReq, PBFieldApplyReviewReq.Builder> {
  public static final ProtoAdapter<PBFieldApplyReviewReq> ADAPTER = new ProtoAdapter_PBFieldApplyReviewReq();

  /**
   * These zero and false defaults are only constants, because build leaves unset fields null
   * instead of using them.
   */
  public static final Long DEFAULT_APPLYID = 0L;

  public static final Boolean DEFAULT_APPROVE = false;

  private static final long serialVersionUID = 0L;

  /**
   * Unsigned 64-bit on the wire but held in a signed Long, so ids above Long.MAX_VALUE read as
   * negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long applyId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean approve;

  public PBFieldApplyReviewReq(Long applyId, Boolean approve) {
    this(applyId, approve, ByteString.EMPTY);
  }

  public PBFieldApplyReviewReq(Long applyId, Boolean approve, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.applyId = applyId;
    this.approve = approve;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.applyId = applyId;
    builder.approve = approve;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldApplyReviewReq)) return false;
    PBFieldApplyReviewReq o = (PBFieldApplyReviewReq) other;
    // Internal.equals treats two nulls as equal, so two requests with neither field set are equal
    // when their unknown fields match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(applyId, o.applyId)
        && Internal.equals(approve, o.approve);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (applyId != null ? applyId.hashCode() : 0);
      result = result * 37 + (approve != null ? approve.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (applyId != null) builder.append(", applyId=").append(applyId);
    if (approve != null) builder.append(", approve=").append(approve);
    return builder.replace(0, 2, "PBFieldApplyReviewReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldApplyReviewReq, Builder> {
    public Long applyId;

    public Boolean approve;

    public Builder() {
    }

    public Builder applyId(Long applyId) {
      this.applyId = applyId;
      return this;
    }

    public Builder approve(Boolean approve) {
      this.approve = approve;
      return this;
    }

    @Override
    public PBFieldApplyReviewReq build() {
      // Takes a snapshot of the builder's current values, so changing the builder afterwards
      // leaves the built message unchanged.
      return new PBFieldApplyReviewReq(applyId, approve, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldApplyReviewReq extends ProtoAdapter<PBFieldApplyReviewReq> {
    public ProtoAdapter_PBFieldApplyReviewReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldApplyReviewReq.class);
    }

    @Override
    public int encodedSize(PBFieldApplyReviewReq value) {
      // Example: applyId 5 and approve true take two bytes each, one tag byte and one value byte,
      // for 4 bytes before the unknown fields.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.applyId)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.approve)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldApplyReviewReq value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.applyId);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.approve);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldApplyReviewReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order. Each case sets its builder field, and a repeated tag
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.applyId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.approve(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unknown tags are kept with their wire encoding so encode can write them back
            // unchanged.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFieldApplyReviewReq redact(PBFieldApplyReviewReq value) {
      Builder builder = value.newBuilder();
      // Neither field is redacted; only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
