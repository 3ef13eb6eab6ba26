/*
 * Carries a request that pairs a venue id with a URL string, as a Wire protobuf message with a
 * Builder and a ProtoAdapter. Encode writes tag 1 and then tag 2, followed by any unknown bytes.
 * Decode reads tags in any order into a Builder and builds. Tags this class does not know are kept
 * and written back unchanged.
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

public final class PBFieldNetSignReq extends Message<PBFieldNetSignReq, PBFieldNetSignReq.Builder> {
  public static final ProtoAdapter<PBFieldNetSignReq> ADAPTER = new ProtoAdapter_PBFieldNetSignReq();

  private static final long serialVersionUID = 0L;

  /**
   * No code here applies these defaults: a missing tag decodes as a null field, not as 0 or "".
   */
  public static final Integer DEFAULT_FIELDID = 0;

  public static final String DEFAULT_NETSIGNURL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer fieldId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String netSignUrl;

  public PBFieldNetSignReq(Integer fieldId, String netSignUrl) {
    this(fieldId, netSignUrl, ByteString.EMPTY);
  }

  public PBFieldNetSignReq(Integer fieldId, String netSignUrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fieldId = fieldId;
    this.netSignUrl = netSignUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fieldId = fieldId;
    builder.netSignUrl = netSignUrl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldNetSignReq)) return false;
    PBFieldNetSignReq o = (PBFieldNetSignReq) other;
    // The unknown bytes count toward equality as well as the two known fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fieldId, o.fieldId)
        && Internal.equals(netSignUrl, o.netSignUrl);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited field, with 0 treated as not yet
    // computed; a null field contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (fieldId != null ? fieldId.hashCode() : 0);
      result = result * 37 + (netSignUrl != null ? netSignUrl.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (fieldId != null) builder.append(", fieldId=").append(fieldId);
    if (netSignUrl != null) builder.append(", netSignUrl=").append(netSignUrl);
    // The leading ", " of the first field is replaced by the prefix. For example, fieldId 3 alone
    // gives "PBFieldNetSignReq{fieldId=3}".
    return builder.replace(0, 2, "PBFieldNetSignReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldNetSignReq, Builder> {
    public Integer fieldId;

    public String netSignUrl;

    public Builder() {
    }

    public Builder fieldId(Integer fieldId) {
      this.fieldId = fieldId;
      return this;
    }

    public Builder netSignUrl(String netSignUrl) {
      this.netSignUrl = netSignUrl;
      return this;
    }

    @Override
    public PBFieldNetSignReq build() {
      return new PBFieldNetSignReq(fieldId, netSignUrl, buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldNetSignReq extends ProtoAdapter<PBFieldNetSignReq> {
    public ProtoAdapter_PBFieldNetSignReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldNetSignReq.class);
    }

    @Override
    public int encodedSize(PBFieldNetSignReq value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.fieldId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.netSignUrl)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldNetSignReq value) throws IOException {
      // A null field is skipped by the adapter and writes no bytes, matching the 0 that
      // encodedSize adds for it.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.fieldId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.netSignUrl);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldNetSignReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag reports -1. If a tag repeats, the last value read is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.fieldId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.netSignUrl(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by their raw wire type and stored, so re-encoding does
            // not lose them.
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
    public PBFieldNetSignReq redact(PBFieldNetSignReq value) {
      // With no nested messages, redaction only discards unknown bytes; fieldId and netSignUrl are
      // kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
