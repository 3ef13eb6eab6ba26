/*
 * Declares no fields of its own, so every tag decoded into it is kept as unknown bytes, and encode
 * writes those bytes back as they came. The Builder only gathers unknown fields, and equality and
 * hashing compare nothing else.
 */
package com.braviro.framework.protos.admin;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class PBAdmin extends Message<PBAdmin, PBAdmin.Builder> {
  public static final ProtoAdapter<PBAdmin> ADAPTER = new ProtoAdapter_PBAdmin();

  private static final long serialVersionUID = 0L;

  public PBAdmin() {
    this(ByteString.EMPTY);
  }

  public PBAdmin(ByteString unknownFields) {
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
    if (!(other instanceof PBAdmin)) return false;
    return unknownFields().equals(((PBAdmin) other).unknownFields());
  }

  /**
   * Unlike the messages with fields, the hash is not cached; it is the hash of the unknown-field
   * bytes, so two empty instances hash alike.
   */
  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  /**
   * The StringBuilder is always empty, so replace(0, 2, ...) clamps to length 0 and the result is
   * PBAdmin{} whatever the unknown fields hold.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "PBAdmin{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBAdmin, Builder> {
    public Builder() {
    }

    @Override
    public PBAdmin build() {
      return new PBAdmin(super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBAdmin extends ProtoAdapter<PBAdmin> {
    ProtoAdapter_PBAdmin() {
      super(FieldEncoding.LENGTH_DELIMITED, PBAdmin.class);
    }

    /**
     * The size is the unknown-field byte count alone, matching encode; an empty instance encodes
     * to zero bytes.
     */
    @Override
    public int encodedSize(PBAdmin value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBAdmin value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBAdmin decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The switch has only a default branch, so every tag, whatever its number, is read by its
      // wire encoding and kept.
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
    public PBAdmin redact(PBAdmin value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
