/*
 * A message with no declared fields, so any data it carries is an unknown field captured by decode
 * and written back by encode. The no-argument constructor gives an instance that encodes to zero
 * bytes, and redact returns such an instance whatever was decoded.
 */
package com.braviro.framework.protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBEmptyMessage extends Message<PBEmptyMessage, PBEmptyMessage.Builder> {
  public static final ProtoAdapter<PBEmptyMessage> ADAPTER = new ProtoAdapter_PBEmptyMessage();

  private static final long serialVersionUID = 0L;

  public PBEmptyMessage() {
    this(ByteString.EMPTY);
  }

  public PBEmptyMessage(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBEmptyMessage)) return false;
    return unknownFields().equals(((PBEmptyMessage) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike the messages with fields, this does not cache into the inherited hashCode field; it
    // recomputes from the unknown fields on each call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so replace(0, 2, ...) runs on an empty builder, clamps its end to 0 and
    // yields PBEmptyMessage{}; unknown fields never appear in the text.
    return builder.replace(0, 2, "PBEmptyMessage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBEmptyMessage, Builder> {
    public Builder() {
    }

    @Override
    public PBEmptyMessage build() {
      return new PBEmptyMessage(super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBEmptyMessage extends ProtoAdapter<PBEmptyMessage> {
    ProtoAdapter_PBEmptyMessage() {
      super(FieldEncoding.LENGTH_DELIMITED, PBEmptyMessage.class);
    }

    @Override
    public int encodedSize(PBEmptyMessage value) {
      // Only unknown fields are written, so the size is exactly their byte count.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBEmptyMessage value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBEmptyMessage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag reaches this branch because no field is declared. Each one is kept with its
          // wire encoding, so a round trip loses nothing.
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
    public PBEmptyMessage redact(PBEmptyMessage value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
