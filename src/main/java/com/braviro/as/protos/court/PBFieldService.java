/*
 * Represents a protobuf message with no declared fields, whose whole content is the unknown-field
 * bytes gathered while decoding. The adapter reads every tag into a Builder, build wraps the
 * collected bytes in an immutable message, and encode writes them back unchanged, so unrecognised
 * data survives a round trip. equals, hashCode and redact look only at those bytes.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBFieldService extends Message<PBFieldService, PBFieldService.Builder> {
  public static final ProtoAdapter<PBFieldService> ADAPTER = new ProtoAdapter_PBFieldService();

  private static final long serialVersionUID = 0L;

  public PBFieldService() {
    this(ByteString.EMPTY);
  }

  public PBFieldService(ByteString unknownFields) {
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
    if (!(other instanceof PBFieldService)) return false;
    // Equality compares retained unknown bytes only, since there is no other state.
    return unknownFields().equals(((PBFieldService) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended before the replace, which therefore inserts the prefix into an empty
    // buffer: "PBFieldService{}".
    return builder.replace(0, 2, "PBFieldService{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldService, Builder> {
    public Builder() {
    }

    @Override
    public PBFieldService build() {
      return new PBFieldService(super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldService extends ProtoAdapter<PBFieldService> {
    ProtoAdapter_PBFieldService() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldService.class);
    }

    @Override
    public int encodedSize(PBFieldService value) {
      // Must match encode exactly, because a parent message uses this value as the length prefix.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldService value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldService decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Decoding with the raw adapter for the peeked wire type keeps the reader aligned on
            // the next tag.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFieldService redact(PBFieldService value) {
      Builder builder = value.newBuilder();
      // Dropping unknown fields removes all content, so redaction gives an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
