/*
 * Protobuf message with no declared fields: every tag read is kept as an unknown field, and
 * encoding writes those bytes back unchanged, so equality and hashing depend only on them.
 */
package com.braviro.framework.protos.feedback;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBFeedback extends Message<PBFeedback, PBFeedback.Builder> {
  public static final ProtoAdapter<PBFeedback> ADAPTER = new ProtoAdapter_PBFeedback();

  private static final long serialVersionUID = 0L;

  public PBFeedback() {
    this(ByteString.EMPTY);
  }

  public PBFeedback(ByteString unknownFields) {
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
    if (!(other instanceof PBFeedback)) return false;
    return unknownFields().equals(((PBFeedback) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Unlike the messages with fields, this hash is not cached; it is recomputed from the unknown
    // bytes on each call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty here, so replace simply inserts the name, and every instance
    // prints "PBFeedback{}" whatever unknown bytes it holds.
    return builder.replace(0, 2, "PBFeedback{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFeedback, Builder> {
    public Builder() {
    }

    @Override
    public PBFeedback build() {
      return new PBFeedback(super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFeedback extends ProtoAdapter<PBFeedback> {
    ProtoAdapter_PBFeedback() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFeedback.class);
    }

    @Override
    public int encodedSize(PBFeedback value) {
      // The size equals the stored unknown bytes, e.g. 0 for an instance made with the no-argument
      // constructor.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFeedback value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFeedback decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The switch has only a default branch, so each field's encoding is peeked and its raw
          // value is stored under its own tag for later re-encoding.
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
    public PBFeedback redact(PBFeedback value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so a redacted instance equals new
      // PBFeedback().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
