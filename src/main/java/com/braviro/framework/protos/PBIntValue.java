/*
 * Wraps one signed 32-bit integer in a protobuf message so it can travel where a message is
 * expected. ADAPTER writes it as tag 1 with INT32 encoding, followed by any unknown fields kept
 * from decoding. A null value is allowed: it is left out of the bytes and of toString, and an
 * absent tag decodes back as null. newBuilder copies the value and unknown fields, so a changed
 * copy can be built while this instance stays as it is.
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

public final class PBIntValue extends Message<PBIntValue, PBIntValue.Builder> {
  public static final ProtoAdapter<PBIntValue> ADAPTER = new ProtoAdapter_PBIntValue();

  private static final long serialVersionUID = 0L;

  /**
   * Zero is the proto default, but an absent tag 1 still decodes to null, not to this constant.
   */
  public static final Integer DEFAULT_VALUE = 0;

  /**
   * INT32 writes negative numbers sign-extended to 64 bits, so -1 takes ten varint bytes while 5
   * takes one.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer value;

  public PBIntValue(Integer value) {
    this(value, ByteString.EMPTY);
  }

  public PBIntValue(Integer value, ByteString unknownFields) {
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
    if (!(other instanceof PBIntValue)) return false;
    PBIntValue o = (PBIntValue) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. It
    // equals the unknown-field hash times 37 plus the value's hash, or plus 0 when value is null.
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
    return builder.replace(0, 2, "PBIntValue{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBIntValue, Builder> {
    public Integer value;

    public Builder() {
    }

    public Builder value(Integer value) {
      this.value = value;
      return this;
    }

    @Override
    public PBIntValue build() {
      return new PBIntValue(value, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBIntValue extends ProtoAdapter<PBIntValue> {
    ProtoAdapter_PBIntValue() {
      super(FieldEncoding.LENGTH_DELIMITED, PBIntValue.class);
    }

    @Override
    public int encodedSize(PBIntValue value) {
      // This mirrors encode. Value 5 costs one key byte plus one varint byte, 2 in all; -1 costs 1
      // + 10 = 11; null costs 0. Unknown bytes are added on top.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.value)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBIntValue value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBIntValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears twice, the later value overwrites the earlier one, so the last one
          // read wins.
          case 1: builder.value(ProtoAdapter.INT32.decode(reader)); break;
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
    public PBIntValue redact(PBIntValue value) {
      // The value is kept; only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
