/*
 * Defines a protobuf message with no declared fields, so every tag read from the wire is kept as
 * an unknown field. The message can therefore carry opaque bytes through a decode and a re-encode
 * without change. ADAPTER decodes into a Builder, build packs the collected bytes into an
 * immutable instance, and encode writes the same bytes back out. Equality, hashing and redaction
 * all act on those unknown-field bytes alone.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBFieldCourt extends Message<PBFieldCourt, PBFieldCourt.Builder> {
  public static final ProtoAdapter<PBFieldCourt> ADAPTER = new ProtoAdapter_PBFieldCourt();

  private static final long serialVersionUID = 0L;

  public PBFieldCourt() {
    this(ByteString.EMPTY);
  }

  public PBFieldCourt(ByteString unknownFields) {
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
    if (!(other instanceof PBFieldCourt)) return false;
    // With no declared fields, two instances are equal exactly when their retained unknown bytes
    // are equal.
    return unknownFields().equals(((PBFieldCourt) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace(0, 2, ...) clamps its end to length 0 and just inserts the
    // prefix, giving "PBFieldCourt{}".
    return builder.replace(0, 2, "PBFieldCourt{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldCourt, Builder> {
    public Builder() {
    }

    @Override
    public PBFieldCourt build() {
      return new PBFieldCourt(super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldCourt extends ProtoAdapter<PBFieldCourt> {
    ProtoAdapter_PBFieldCourt() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldCourt.class);
    }

    @Override
    public int encodedSize(PBFieldCourt value) {
      // The size is just the retained bytes. It must match what encode writes, or the enclosing
      // length prefix would be wrong.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldCourt value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldCourt decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. Every tag falls to the default
      // branch because none is declared.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public PBFieldCourt redact(PBFieldCourt value) {
      Builder builder = value.newBuilder();
      // Unknown fields are the whole content here, so redaction always yields an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
