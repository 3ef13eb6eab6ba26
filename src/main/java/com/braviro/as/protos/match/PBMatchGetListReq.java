/*
 * Defines an immutable request message carrying a single optional city location id as an unsigned
 * varint under tag 1, with a Wire builder and protobuf adapter. Decoding keeps unrecognized tags
 * as unknown bytes that encode writes back, and redaction drops only those unknown bytes.
 */
package com.braviro.as.protos.match;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBMatchGetListReq extends Message<PBMatchGetListReq, PBMatchGetListReq.Builder> {
  public static final ProtoAdapter<PBMatchGetListReq> ADAPTER = new ProtoAdapter_PBMatchGetListReq();

  /**
   * Default for cityLocationId; the constructors leave the field null rather than substituting
   * this value.
   */
  public static final Integer DEFAULT_CITYLOCATIONID = 0;

  private static final long serialVersionUID = 0L;

  /**
   * 城市id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer cityLocationId;

  public PBMatchGetListReq(Integer cityLocationId) {
    this(cityLocationId, ByteString.EMPTY);
  }

  public PBMatchGetListReq(Integer cityLocationId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The id may be null, meaning it is absent on the wire.
    this.cityLocationId = cityLocationId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cityLocationId = cityLocationId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchGetListReq)) return false;
    PBMatchGetListReq o = (PBMatchGetListReq) other;
    // Unknown fields count toward equality, so two requests with the same id but different extra
    // tags differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(cityLocationId, o.cityLocationId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null id adds 0 to the hash, which starts from the unknown-field hash.
      result = result * 37 + (cityLocationId != null ? cityLocationId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cityLocationId != null) builder.append(", cityLocationId=").append(cityLocationId);
    // With no id the result is "PBMatchGetListReq{}"; with id 12 it is
    // "PBMatchGetListReq{cityLocationId=12}".
    return builder.replace(0, 2, "PBMatchGetListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBMatchGetListReq, Builder> {
    public Integer cityLocationId;

    public Builder() {
    }

    /**
     * 城市id
     */
    public Builder cityLocationId(Integer cityLocationId) {
      this.cityLocationId = cityLocationId;
      return this;
    }

    @Override
    public PBMatchGetListReq build() {
      // Copies in any unknown fields gathered during decode so they are re-encoded.
      return new PBMatchGetListReq(cityLocationId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBMatchGetListReq extends ProtoAdapter<PBMatchGetListReq> {
    public ProtoAdapter_PBMatchGetListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchGetListReq.class);
    }

    @Override
    public int encodedSize(PBMatchGetListReq value) {
      // A null id adds 0 bytes, so a message with no id and no unknown bytes encodes to an empty
      // body.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.cityLocationId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchGetListReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.cityLocationId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchGetListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value wins. The value is read as an int, so
          // large unsigned ids come out negative.
          case 1: builder.cityLocationId(ProtoAdapter.UINT32.decode(reader)); break;
          // Other tags are decoded by their wire type and kept as unknown fields.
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
    public PBMatchGetListReq redact(PBMatchGetListReq value) {
      // There is no nested message to redact, so cityLocationId is kept and only the unknown
      // fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
