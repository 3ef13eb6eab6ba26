/*
 * Immutable protobuf message holding one optional string under tag 1, plus any fields the reader
 * did not recognise. ADAPTER turns bytes into instances by filling a Builder and calling build. It
 * turns instances back into bytes by writing the known field and then the preserved unknown bytes,
 * so a decode and re-encode keeps tags this class lacks. newBuilder copies an instance back into a
 * Builder for edits. Equality and hashing cover both the string and the unknown bytes.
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

public final class PBSocialConfig extends Message<PBSocialConfig, PBSocialConfig.Builder> {
  public static final ProtoAdapter<PBSocialConfig> ADAPTER = new ProtoAdapter_PBSocialConfig();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing below applies this constant: an instance decoded without tag 1, or built without
   * setting the field, holds null rather than the empty string.
   */
  public static final String DEFAULT_QQGROUPNUMBER = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String qqGroupNumber;

  public PBSocialConfig(String qqGroupNumber) {
    this(qqGroupNumber, ByteString.EMPTY);
  }

  public PBSocialConfig(String qqGroupNumber, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.qqGroupNumber = qqGroupNumber;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.qqGroupNumber = qqGroupNumber;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBSocialConfig)) return false;
    PBSocialConfig o = (PBSocialConfig) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(qqGroupNumber, o.qqGroupNumber);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, where 0 means not yet computed; a value
    // whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (qqGroupNumber != null ? qqGroupNumber.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (qqGroupNumber != null) builder.append(", qqGroupNumber=").append(qqGroupNumber);
    // Each present field is written with a leading ", ", and replacing the first two characters
    // swaps that separator for the class name and brace. So qqGroupNumber "42" gives
    // "PBSocialConfig{qqGroupNumber=42}", and a null field leaves an empty buffer that becomes
    // "PBSocialConfig{}".
    return builder.replace(0, 2, "PBSocialConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBSocialConfig, Builder> {
    public String qqGroupNumber;

    public Builder() {
    }

    public Builder qqGroupNumber(String qqGroupNumber) {
      this.qqGroupNumber = qqGroupNumber;
      return this;
    }

    @Override
    public PBSocialConfig build() {
      return new PBSocialConfig(qqGroupNumber, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBSocialConfig extends ProtoAdapter<PBSocialConfig> {
    ProtoAdapter_PBSocialConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, PBSocialConfig.class);
    }

    @Override
    public int encodedSize(PBSocialConfig value) {
      // A null field adds 0 bytes; "12345" costs one key byte, one length byte and five text
      // bytes, 7 in all, before the stored unknown bytes are added.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.qqGroupNumber)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBSocialConfig value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.qqGroupNumber);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBSocialConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; a repeated tag 1 overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.qqGroupNumber(ProtoAdapter.STRING.decode(reader)); break;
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
    public PBSocialConfig redact(PBSocialConfig value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so only the unknown fields are dropped and qqGroupNumber
      // survives.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
