/*
 * Holds an immutable protobuf message of four optional string fields and converts it to and from
 * the wire format with the Wire library; PBBasicConfig carries it as its tag-4 field.
 * ProtoAdapter_PBShareConfig decodes by filling a Builder field by field and building the message.
 * It encodes by writing the non-null strings in tag order, then any unknown fields kept from
 * decoding. newBuilder copies a message back into a Builder for edits. equals and hashCode cover
 * the four strings plus the unknown bytes, while toString leaves those bytes out.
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

public final class PBShareConfig extends Message<PBShareConfig, PBShareConfig.Builder> {
  public static final ProtoAdapter<PBShareConfig> ADAPTER = new ProtoAdapter_PBShareConfig();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply these empty-string defaults, so a field that was never set stays
   * null on the message.
   */
  public static final String DEFAULT_APPLOGOURL = "";

  public static final String DEFAULT_APPSHARETITLE = "";

  public static final String DEFAULT_APPSHAREDESCRIPTION = "";

  public static final String DEFAULT_APPSHAREURL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appLogoUrl;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appShareTitle;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appShareDescription;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String appShareUrl;

  /**
   * Builds a message with no unknown fields by passing ByteString.EMPTY to the full constructor.
   */
  public PBShareConfig(String appLogoUrl, String appShareTitle, String appShareDescription, String appShareUrl) {
    this(appLogoUrl, appShareTitle, appShareDescription, appShareUrl, ByteString.EMPTY);
  }

  public PBShareConfig(String appLogoUrl, String appShareTitle, String appShareDescription, String appShareUrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.appLogoUrl = appLogoUrl;
    this.appShareTitle = appShareTitle;
    this.appShareDescription = appShareDescription;
    this.appShareUrl = appShareUrl;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.appLogoUrl = appLogoUrl;
    builder.appShareTitle = appShareTitle;
    builder.appShareDescription = appShareDescription;
    builder.appShareUrl = appShareUrl;
    // Unknown fields follow into the builder, so a rebuilt message still writes them when encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBShareConfig)) return false;
    PBShareConfig o = (PBShareConfig) other;
    // Unknown bytes take part in the comparison alongside the four strings, each compared
    // null-safely through Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(appLogoUrl, o.appLogoUrl)
        && Internal.equals(appShareTitle, o.appShareTitle)
        && Internal.equals(appShareDescription, o.appShareDescription)
        && Internal.equals(appShareUrl, o.appShareUrl);
  }

  @Override
  public int hashCode() {
    // Uses the inherited cached hashCode field, where 0 means not yet computed; a real hash of 0
    // is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (appLogoUrl != null ? appLogoUrl.hashCode() : 0);
      result = result * 37 + (appShareTitle != null ? appShareTitle.hashCode() : 0);
      result = result * 37 + (appShareDescription != null ? appShareDescription.hashCode() : 0);
      result = result * 37 + (appShareUrl != null ? appShareUrl.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields print, each prefixed with ", ". An empty string still prints, so
    // appShareUrl set to "" alone gives "PBShareConfig{appShareUrl=}".
    if (appLogoUrl != null) builder.append(", appLogoUrl=").append(appLogoUrl);
    if (appShareTitle != null) builder.append(", appShareTitle=").append(appShareTitle);
    if (appShareDescription != null) builder.append(", appShareDescription=").append(appShareDescription);
    if (appShareUrl != null) builder.append(", appShareUrl=").append(appShareUrl);
    return builder.replace(0, 2, "PBShareConfig{").append('}').toString();
  }

  /**
   * Setters do no checks; passing null clears a field, and encode then leaves that field out.
   */
  public static final class Builder extends Message.Builder<PBShareConfig, Builder> {
    public String appLogoUrl;

    public String appShareTitle;

    public String appShareDescription;

    public String appShareUrl;

    public Builder() {
    }

    public Builder appLogoUrl(String appLogoUrl) {
      this.appLogoUrl = appLogoUrl;
      return this;
    }

    public Builder appShareTitle(String appShareTitle) {
      this.appShareTitle = appShareTitle;
      return this;
    }

    public Builder appShareDescription(String appShareDescription) {
      this.appShareDescription = appShareDescription;
      return this;
    }

    public Builder appShareUrl(String appShareUrl) {
      this.appShareUrl = appShareUrl;
      return this;
    }

    @Override
    public PBShareConfig build() {
      // Each call creates a fresh message from the current values, so one builder can yield
      // several messages.
      return new PBShareConfig(appLogoUrl, appShareTitle, appShareDescription, appShareUrl, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBShareConfig extends ProtoAdapter<PBShareConfig> {
    ProtoAdapter_PBShareConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, PBShareConfig.class);
    }

    @Override
    public int encodedSize(PBShareConfig value) {
      // Must match what encode writes: a null string counts 0, and unknown bytes are added at
      // their raw length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.appLogoUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.appShareTitle)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.appShareDescription)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.appShareUrl)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBShareConfig value) throws IOException {
      // Strings are written in tag order and null ones are skipped; retained unknown bytes follow
      // so they survive a round trip.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appLogoUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.appShareTitle);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.appShareDescription);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.appShareUrl);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBShareConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1. A string tag seen twice keeps its last value, and tags
      // outside 1 to 4 are stored as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.appLogoUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.appShareTitle(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.appShareDescription(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.appShareUrl(ProtoAdapter.STRING.decode(reader)); break;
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
    public PBShareConfig redact(PBShareConfig value) {
      // All four strings are kept as they are; only unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
