/*
 * Models a protobuf message that declares no fields and keeps whatever it reads as unknown-field
 * bytes. Decoding collects each tagged value into a Builder, and encoding writes those bytes back
 * verbatim, so data passes through untouched. Instances are immutable, and equals, hashCode and
 * redact see nothing but the unknown bytes.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBFieldCourtType extends Message<PBFieldCourtType, PBFieldCourtType.Builder> {
  public static final ProtoAdapter<PBFieldCourtType> ADAPTER = new ProtoAdapter_PBFieldCourtType();

  private static final long serialVersionUID = 0L;

  public PBFieldCourtType() {
    this(ByteString.EMPTY);
  }

  public PBFieldCourtType(ByteString unknownFields) {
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
    if (!(other instanceof PBFieldCourtType)) return false;
    // Only the unknown bytes are compared. Two instances decoded from identical input are equal,
    // and so are two empty ones.
    return unknownFields().equals(((PBFieldCourtType) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing was appended, so the replace inserts the prefix into an empty buffer and the result
    // is "PBFieldCourtType{}".
    return builder.replace(0, 2, "PBFieldCourtType{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldCourtType, Builder> {
    public Builder() {
    }

    @Override
    public PBFieldCourtType build() {
      return new PBFieldCourtType(super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldCourtType extends ProtoAdapter<PBFieldCourtType> {
    ProtoAdapter_PBFieldCourtType() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldCourtType.class);
    }

    @Override
    public int encodedSize(PBFieldCourtType value) {
      // Must agree with encode byte for byte, because a parent message writes this number as the
      // length prefix before calling encode.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldCourtType value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldCourtType decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // -1 from nextTag marks the end of this nested message. Every tag here takes the default
      // path.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for the peeked wire type consumes the value, so the reader lands on
            // the next tag even for tags this class does not know.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage. The token must be the one returned there.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFieldCourtType redact(PBFieldCourtType value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so any instance redacts to the empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
