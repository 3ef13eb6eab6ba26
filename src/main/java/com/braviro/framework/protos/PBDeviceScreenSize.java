/*
 * Holds a screen's width and height as an immutable protobuf message, and ADAPTER converts it to
 * and from bytes. Callers build one with a constructor or Builder and change a copy through
 * newBuilder. The adapter writes width as tag 1 and height as tag 2, both unsigned varints, then
 * any unknown fields kept from an earlier decode. A missing tag decodes to null, and a null field
 * is skipped when encoding and in toString.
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

public final class PBDeviceScreenSize extends Message<PBDeviceScreenSize, PBDeviceScreenSize.Builder> {
  public static final ProtoAdapter<PBDeviceScreenSize> ADAPTER = new ProtoAdapter_PBDeviceScreenSize();

  private static final long serialVersionUID = 0L;

  /**
   * Zero is the proto default, but decode leaves width null when tag 1 is absent, so code that
   * needs a number must handle null; DEFAULT_HEIGHT works the same way.
   */
  public static final Integer DEFAULT_WIDTH = 0;

  public static final Integer DEFAULT_HEIGHT = 0;

  /**
   * UINT32 is carried in a Java Integer, so a width above 2147483647 reads back as a negative int.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer width;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer height;

  public PBDeviceScreenSize(Integer width, Integer height) {
    this(width, height, ByteString.EMPTY);
  }

  public PBDeviceScreenSize(Integer width, Integer height, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.width = width;
    this.height = height;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.width = width;
    builder.height = height;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBDeviceScreenSize)) return false;
    PBDeviceScreenSize o = (PBDeviceScreenSize) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(width, o.width)
        && Internal.equals(height, o.height);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose real hash is 0 recomputes it on every call. With unknown-field hash u, width
    // hash w and height hash h, the result is (u*37 + w)*37 + h.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (width != null) builder.append(", width=").append(width);
    if (height != null) builder.append(", height=").append(height);
    // Each present field starts with ", ", and replace(0, 2, ...) swaps the first separator for
    // the class name. Width 1080 and height 1920 give PBDeviceScreenSize{width=1080, height=1920},
    // and with both null the result is PBDeviceScreenSize{}.
    return builder.replace(0, 2, "PBDeviceScreenSize{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBDeviceScreenSize, Builder> {
    public Integer width;

    public Integer height;

    public Builder() {
    }

    public Builder width(Integer width) {
      this.width = width;
      return this;
    }

    public Builder height(Integer height) {
      this.height = height;
      return this;
    }

    @Override
    public PBDeviceScreenSize build() {
      return new PBDeviceScreenSize(width, height, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBDeviceScreenSize extends ProtoAdapter<PBDeviceScreenSize> {
    ProtoAdapter_PBDeviceScreenSize() {
      super(FieldEncoding.LENGTH_DELIMITED, PBDeviceScreenSize.class);
    }

    @Override
    public int encodedSize(PBDeviceScreenSize value) {
      // This must mirror encode field by field. Width 1080 needs 11 bits, so it costs one key byte
      // plus two varint bytes; height 1920 costs the same, giving 6 plus the unknown bytes. A null
      // field adds 0.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.width)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.height)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBDeviceScreenSize value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.width);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.height);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBDeviceScreenSize decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end, so nextTag returns -1 there; endMessage
      // must get the same token after the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.width(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.height(ProtoAdapter.UINT32.decode(reader)); break;
          // Tags other than 1 and 2 are read with their raw wire encoding and stored as unknown
          // fields, so re-encoding writes them back unchanged.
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
    public PBDeviceScreenSize redact(PBDeviceScreenSize value) {
      // Width and height are kept; only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
