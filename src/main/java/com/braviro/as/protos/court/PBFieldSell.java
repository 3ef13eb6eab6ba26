/*
 * Holds a protobuf message with no declared fields: each tag seen on decode is stored as an
 * unknown field and written back as raw bytes on encode. ADAPTER and the Builder work as a pair:
 * decode fills the builder, and build freezes the bytes into the message. Equality, hashing and
 * redaction depend only on those bytes.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBFieldSell extends Message<PBFieldSell, PBFieldSell.Builder> {
  public static final ProtoAdapter<PBFieldSell> ADAPTER = new ProtoAdapter_PBFieldSell();

  private static final long serialVersionUID = 0L;

  public PBFieldSell() {
    this(ByteString.EMPTY);
  }

  public PBFieldSell(ByteString unknownFields) {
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
    if (!(other instanceof PBFieldSell)) return false;
    // No declared fields exist, so equality rests entirely on the retained unknown bytes.
    return unknownFields().equals(((PBFieldSell) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With an empty buffer, replace(0, 2, ...) clamps to length 0 and only inserts the prefix, so
    // the output is always "PBFieldSell{}".
    return builder.replace(0, 2, "PBFieldSell{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldSell, Builder> {
    public Builder() {
    }

    @Override
    public PBFieldSell build() {
      return new PBFieldSell(super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldSell extends ProtoAdapter<PBFieldSell> {
    ProtoAdapter_PBFieldSell() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldSell.class);
    }

    @Override
    public int encodedSize(PBFieldSell value) {
      // The encoded size is exactly the retained byte count, and it must equal what encode emits.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldSell value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldSell decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag signals the end of the message with -1. Every tag lands in default
      // because none is declared.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Stores the value under its original tag and wire type, so encode can reproduce it.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFieldSell redact(PBFieldSell value) {
      Builder builder = value.newBuilder();
      // Redaction removes the only content this message has, returning an empty instance.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
