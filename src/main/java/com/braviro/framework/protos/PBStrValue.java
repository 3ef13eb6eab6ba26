/*
 * Wraps one optional string on tag 1 in a Wire message, with a Builder to construct it and an
 * adapter that reads and writes the protobuf form. Decoding sends tag 1 to the builder and keeps
 * every other tag as unknown bytes, which encode appends after the string so a round trip loses
 * nothing. An unset value stays null and is then left out of the encoded bytes.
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

public final class PBStrValue extends Message<PBStrValue, PBStrValue.Builder> {
  public static final ProtoAdapter<PBStrValue> ADAPTER = new ProtoAdapter_PBStrValue();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the builder nor the decoder applies this default; a missing tag 1 leaves value null.
   */
  public static final String DEFAULT_VALUE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  public PBStrValue(String value) {
    this(value, ByteString.EMPTY);
  }

  public PBStrValue(String value, ByteString unknownFields) {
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
    if (!(other instanceof PBStrValue)) return false;
    PBStrValue o = (PBStrValue) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(value, o.value);
  }

  /**
   * The hash is cached in the inherited field, and 0 means not yet computed. Worked example: value
   * "a" gives unknownFields().hashCode()*37 + 97, since "a".hashCode() is 97.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * With value "x" this prints PBStrValue{value=x}. With value null, replace(0, 2, ...) runs on
   * the empty builder and the result is PBStrValue{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (value != null) builder.append(", value=").append(value);
    return builder.replace(0, 2, "PBStrValue{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBStrValue, Builder> {
    public String value;

    public Builder() {
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public PBStrValue build() {
      return new PBStrValue(value, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBStrValue extends ProtoAdapter<PBStrValue> {
    ProtoAdapter_PBStrValue() {
      super(FieldEncoding.LENGTH_DELIMITED, PBStrValue.class);
    }

    /**
     * A string field costs a tag byte, a length varint and its UTF-8 bytes, so value "abc" gives 1
     * + 1 + 3 = 5 bytes, plus the unknown-field length.
     */
    @Override
    public int encodedSize(PBStrValue value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.value)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBStrValue value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBStrValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.value(ProtoAdapter.STRING.decode(reader)); break;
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
    public PBStrValue redact(PBStrValue value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
