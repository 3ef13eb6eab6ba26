/*
 * Immutable protobuf message with one optional string, officialWebsite, under tag 1, plus
 * unrecognised fields kept as raw bytes. Decoding reads tags into a Builder and builds once the
 * message ends. Encoding writes the string and then the stored unknown bytes, so fields this class
 * does not declare survive a round trip. Instances are changed only by copying them into a Builder
 * with newBuilder and building again.
 */
package com.braviro.framework.protos.config;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBUrlConfig extends Message<PBUrlConfig, PBUrlConfig.Builder> {
  public static final ProtoAdapter<PBUrlConfig> ADAPTER = new ProtoAdapter_PBUrlConfig();

  private static final long serialVersionUID = 0L;

  /**
   * This constant is never substituted by the code here; officialWebsite stays null whenever tag 1
   * is absent or the builder never set it.
   */
  public static final String DEFAULT_OFFICIALWEBSITE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String officialWebsite;

  public PBUrlConfig(String officialWebsite) {
    this(officialWebsite, ByteString.EMPTY);
  }

  public PBUrlConfig(String officialWebsite, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.officialWebsite = officialWebsite;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.officialWebsite = officialWebsite;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUrlConfig)) return false;
    PBUrlConfig o = (PBUrlConfig) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(officialWebsite, o.officialWebsite);
  }

  @Override
  public int hashCode() {
    // The computed hash is stored in the inherited hashCode field and reused, since every field is
    // final; a result of exactly 0 cannot be told apart from "not cached" and is recalculated.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (officialWebsite != null ? officialWebsite.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (officialWebsite != null) builder.append(", officialWebsite=").append(officialWebsite);
    // For officialWebsite "a.b" the buffer holds ", officialWebsite=a.b", and replace turns the
    // leading ", " into the class name, giving "PBUrlConfig{officialWebsite=a.b}"; with the field
    // null the result is "PBUrlConfig{}".
    return builder.replace(0, 2, "PBUrlConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBUrlConfig, Builder> {
    public String officialWebsite;

    public Builder() {
    }

    public Builder officialWebsite(String officialWebsite) {
      this.officialWebsite = officialWebsite;
      return this;
    }

    @Override
    public PBUrlConfig build() {
      return new PBUrlConfig(officialWebsite, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBUrlConfig extends ProtoAdapter<PBUrlConfig> {
    ProtoAdapter_PBUrlConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUrlConfig.class);
    }

    @Override
    public int encodedSize(PBUrlConfig value) {
      // A 200-character ASCII string costs 1 key byte, 2 bytes for the varint length 200 and 200
      // text bytes, 203 in total; unknown bytes are added as stored.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.officialWebsite)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUrlConfig value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.officialWebsite);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUrlConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag reports -1 at this message's limit; a second tag 1 replaces the
      // first value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.officialWebsite(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw value is read with the encoding taken from the field's key, so the field can
            // be written back unchanged by encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBUrlConfig redact(PBUrlConfig value) {
      Builder builder = value.newBuilder();
      // Known fields are kept as they are, and only the preserved unknown bytes are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
