/*
 * Wraps one signed 64-bit integer in a protobuf message. ADAPTER writes it as tag 1 with INT64
 * encoding and appends unknown fields saved from decoding. Build it directly or through Builder;
 * newBuilder copies the value and unknown fields, so a changed copy can be built while this
 * instance stays as it is. A null value is left out of the bytes and of toString, and an absent
 * tag decodes back as null.
 */
package com.braviro.framework.protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBLongValue extends Message<PBLongValue, PBLongValue.Builder> {
  public static final ProtoAdapter<PBLongValue> ADAPTER = new ProtoAdapter_PBLongValue();

  private static final long serialVersionUID = 0L;

  /**
   * Zero is the proto default, but an absent tag 1 still decodes to null, not to this constant.
   */
  public static final Long DEFAULT_VALUE = 0L;

  /**
   * INT64 is a varint of the two's-complement value, so 300 takes two bytes and any negative
   * number takes ten. Long holds the full signed range, so nothing wraps.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long value;

  public PBLongValue(Long value) {
    this(value, ByteString.EMPTY);
  }

  public PBLongValue(Long value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.value = value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLongValue)) return false;
    PBLongValue o = (PBLongValue) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. It
    // equals the unknown-field hash times 37 plus the value's hash, or plus 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (value != null) builder.append(", value=").append(value);
    return builder.replace(0, 2, "PBLongValue{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLongValue, Builder> {
    public Long value;

    public Builder() {
    }

    public Builder value(Long value) {
      this.value = value;
      return this;
    }

    @Override
    public PBLongValue build() {
      return new PBLongValue(value, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLongValue extends ProtoAdapter<PBLongValue> {
    ProtoAdapter_PBLongValue() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLongValue.class);
    }

    @Override
    public int encodedSize(PBLongValue value) {
      // This mirrors encode. 300 needs nine bits, so it costs two varint bytes plus one key byte,
      // 3 in all; -5 costs 1 + 10 = 11; null costs 0.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.value)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLongValue value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLongValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears twice, the later value overwrites the earlier one, so the last one
          // read wins.
          case 1: builder.value(ProtoAdapter.INT64.decode(reader)); break;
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
    public PBLongValue redact(PBLongValue value) {
      // The value is kept; only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
