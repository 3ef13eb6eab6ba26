/*
 * Holds an immutable protobuf message of eight optional fields and converts it to and from the
 * wire format through the Wire library. The fields are two strings, a byte blob, four nested
 * config messages and a repeated list of PBQiniuTokenHost entries. ProtoAdapter_PBBasicConfig
 * decodes tagged fields into a Builder and builds the message. It encodes by passing each field to
 * its own type's adapter in tag order, then appending any unknown fields kept from decoding.
 * newBuilder copies a message back into a Builder, which redact and callers use to derive changed
 * copies; equals and hashCode cover the eight fields plus the retained unknown bytes.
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
import java.util.List;

import okio.ByteString;

public final class PBBasicConfig extends Message<PBBasicConfig, PBBasicConfig.Builder> {
  /**
   * Single codec instance handed to the superclass by every constructor call and used by the
   * encode and decode paths below.
   */
  public static final ProtoAdapter<PBBasicConfig> ADAPTER = new ProtoAdapter_PBBasicConfig();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ANDROIDSPLASH = "";

  public static final ByteString DEFAULT_BUSINESSCONFIG = ByteString.EMPTY;

  public static final String DEFAULT_COPYRIGHT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String androidSplash;

  /**
   * Each tag-2 record on the wire becomes one element, kept in arrival order; on a built message
   * this list is never null, because the constructor's copy step rejects a null list.
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.framework.protos.config.PBQiniuTokenHost#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBQiniuTokenHost> qiniuHostTokens;

  /**
   * Kept as raw bytes; nothing in this class parses its contents.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString businessConfig;

  @WireField(
      tag = 4,
      adapter = "com.braviro.framework.protos.config.PBShareConfig#ADAPTER"
  )
  public final PBShareConfig shareConfig;

  @WireField(
      tag = 5,
      adapter = "com.braviro.framework.protos.config.PBAndroidVersion#ADAPTER"
  )
  public final PBAndroidVersion androidVersion;

  @WireField(
      tag = 6,
      adapter = "com.braviro.framework.protos.config.PBSocialConfig#ADAPTER"
  )
  public final PBSocialConfig socialConfig;

  @WireField(
      tag = 7,
      adapter = "com.braviro.framework.protos.config.PBUrlConfig#ADAPTER"
  )
  public final PBUrlConfig urlConfig;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String copyright;

  /**
   * Convenience form for a message with no unknown fields; it passes ByteString.EMPTY on to the
   * full constructor.
   */
  public PBBasicConfig(String androidSplash, List<PBQiniuTokenHost> qiniuHostTokens, ByteString businessConfig, PBShareConfig shareConfig, PBAndroidVersion androidVersion, PBSocialConfig socialConfig, PBUrlConfig urlConfig, String copyright) {
    this(androidSplash, qiniuHostTokens, businessConfig, shareConfig, androidVersion, socialConfig, urlConfig, copyright, ByteString.EMPTY);
  }

  public PBBasicConfig(String androidSplash, List<PBQiniuTokenHost> qiniuHostTokens, ByteString businessConfig, PBShareConfig shareConfig, PBAndroidVersion androidVersion, PBSocialConfig socialConfig, PBUrlConfig urlConfig, String copyright, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.androidSplash = androidSplash;
    // Copies the caller's list into an unmodifiable one, so later edits to the list passed in,
    // such as a Builder's list, do not alter this message.
    this.qiniuHostTokens = Internal.immutableCopyOf("qiniuHostTokens", qiniuHostTokens);
    this.businessConfig = businessConfig;
    this.shareConfig = shareConfig;
    this.androidVersion = androidVersion;
    this.socialConfig = socialConfig;
    this.urlConfig = urlConfig;
    this.copyright = copyright;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.androidSplash = androidSplash;
    // A mutable copy rather than the message's own list, so code that edits
    // builder.qiniuHostTokens, such as redact, leaves this message unchanged.
    builder.qiniuHostTokens = Internal.copyOf("qiniuHostTokens", qiniuHostTokens);
    builder.businessConfig = businessConfig;
    builder.shareConfig = shareConfig;
    builder.androidVersion = androidVersion;
    builder.socialConfig = socialConfig;
    builder.urlConfig = urlConfig;
    builder.copyright = copyright;
    // Carries the unknown fields over so a message rebuilt from this builder writes them out again
    // when encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBBasicConfig)) return false;
    PBBasicConfig o = (PBBasicConfig) other;
    // Unknown fields take part, so two messages with identical known fields but different retained
    // unknown bytes are unequal. The list is compared with equals directly because the constructor
    // guarantees it is non-null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(androidSplash, o.androidSplash)
        && qiniuHostTokens.equals(o.qiniuHostTokens)
        && Internal.equals(businessConfig, o.businessConfig)
        && Internal.equals(shareConfig, o.shareConfig)
        && Internal.equals(androidVersion, o.androidVersion)
        && Internal.equals(socialConfig, o.socialConfig)
        && Internal.equals(urlConfig, o.urlConfig)
        && Internal.equals(copyright, o.copyright);
  }

  @Override
  public int hashCode() {
    // hashCode here is a field inherited from Message that caches the result; 0 means not yet
    // computed, so a message whose real hash is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds one field's hash; a null field adds
      // 0 but still shifts the earlier terms.
      result = result * 37 + (androidSplash != null ? androidSplash.hashCode() : 0);
      result = result * 37 + qiniuHostTokens.hashCode();
      result = result * 37 + (businessConfig != null ? businessConfig.hashCode() : 0);
      result = result * 37 + (shareConfig != null ? shareConfig.hashCode() : 0);
      result = result * 37 + (androidVersion != null ? androidVersion.hashCode() : 0);
      result = result * 37 + (socialConfig != null ? socialConfig.hashCode() : 0);
      result = result * 37 + (urlConfig != null ? urlConfig.hashCode() : 0);
      result = result * 37 + (copyright != null ? copyright.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ", which the final replace call overwrites
    // for the first field.
    if (androidSplash != null) builder.append(", androidSplash=").append(androidSplash);
    // The list is never null, so it is printed only when non-empty.
    if (!qiniuHostTokens.isEmpty()) builder.append(", qiniuHostTokens=").append(qiniuHostTokens);
    if (businessConfig != null) builder.append(", businessConfig=").append(businessConfig);
    if (shareConfig != null) builder.append(", shareConfig=").append(shareConfig);
    if (androidVersion != null) builder.append(", androidVersion=").append(androidVersion);
    if (socialConfig != null) builder.append(", socialConfig=").append(socialConfig);
    if (urlConfig != null) builder.append(", urlConfig=").append(urlConfig);
    if (copyright != null) builder.append(", copyright=").append(copyright);
    return builder.replace(0, 2, "PBBasicConfig{").append('}').toString();
  }

  /**
   * Mutable counterpart with public fields and chaining setters. build() may be called repeatedly,
   * and each call makes a new message from the current values.
   */
  public static final class Builder extends Message.Builder<PBBasicConfig, Builder> {
    public String androidSplash;

    public List<PBQiniuTokenHost> qiniuHostTokens;

    public ByteString businessConfig;

    public PBShareConfig shareConfig;

    public PBAndroidVersion androidVersion;

    public PBSocialConfig socialConfig;

    public PBUrlConfig urlConfig;

    public String copyright;

    public Builder() {
      // Starts with an empty mutable list so decode can append elements directly through
      // builder.qiniuHostTokens.add.
      qiniuHostTokens = Internal.newMutableList();
    }

    public Builder androidSplash(String androidSplash) {
      this.androidSplash = androidSplash;
      return this;
    }

    public Builder qiniuHostTokens(List<PBQiniuTokenHost> qiniuHostTokens) {
      // Rejects a list holding null elements, then stores the caller's list itself. Edits the
      // caller makes to it before build() are therefore seen, and build() makes its own copy.
      Internal.checkElementsNotNull(qiniuHostTokens);
      this.qiniuHostTokens = qiniuHostTokens;
      return this;
    }

    public Builder businessConfig(ByteString businessConfig) {
      this.businessConfig = businessConfig;
      return this;
    }

    public Builder shareConfig(PBShareConfig shareConfig) {
      this.shareConfig = shareConfig;
      return this;
    }

    public Builder androidVersion(PBAndroidVersion androidVersion) {
      this.androidVersion = androidVersion;
      return this;
    }

    public Builder socialConfig(PBSocialConfig socialConfig) {
      this.socialConfig = socialConfig;
      return this;
    }

    public Builder urlConfig(PBUrlConfig urlConfig) {
      this.urlConfig = urlConfig;
      return this;
    }

    public Builder copyright(String copyright) {
      this.copyright = copyright;
      return this;
    }

    @Override
    public PBBasicConfig build() {
      // buildUnknownFields turns the unknown fields gathered through addUnknownField or
      // addUnknownFields into the bytes the message keeps.
      return new PBBasicConfig(androidSplash, qiniuHostTokens, businessConfig, shareConfig, androidVersion, socialConfig, urlConfig, copyright, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED means that, when nested inside another message, this message is written as a
   * length-prefixed byte run.
   */
  static final class ProtoAdapter_PBBasicConfig extends ProtoAdapter<PBBasicConfig> {
    ProtoAdapter_PBBasicConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, PBBasicConfig.class);
    }

    @Override
    public int encodedSize(PBBasicConfig value) {
      // The sum must equal the bytes encode writes. Each encodedSizeWithTag counts tag, length and
      // payload, and returns 0 for a null field, which encode likewise skips.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.androidSplash)
          + PBQiniuTokenHost.ADAPTER.asRepeated().encodedSizeWithTag(2, value.qiniuHostTokens)
          + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.businessConfig)
          + PBShareConfig.ADAPTER.encodedSizeWithTag(4, value.shareConfig)
          + PBAndroidVersion.ADAPTER.encodedSizeWithTag(5, value.androidVersion)
          + PBSocialConfig.ADAPTER.encodedSizeWithTag(6, value.socialConfig)
          + PBUrlConfig.ADAPTER.encodedSizeWithTag(7, value.urlConfig)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.copyright)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBBasicConfig value) throws IOException {
      // Fields go out in tag order, with null ones omitted. Retained unknown fields are appended
      // last as raw bytes, so a decode-then-encode round trip keeps fields this code does not
      // know.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.androidSplash);
      // Writes one tag-2 record per list element; an empty list writes nothing.
      PBQiniuTokenHost.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.qiniuHostTokens);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.businessConfig);
      PBShareConfig.ADAPTER.encodeWithTag(writer, 4, value.shareConfig);
      PBAndroidVersion.ADAPTER.encodeWithTag(writer, 5, value.androidVersion);
      PBSocialConfig.ADAPTER.encodeWithTag(writer, 6, value.socialConfig);
      PBUrlConfig.ADAPTER.encodeWithTag(writer, 7, value.urlConfig);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.copyright);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBBasicConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token marking this message's bounds; it must be handed back to
      // endMessage once nextTag reports -1 for the end of the message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar field seen twice keeps its last value, because each setter call overwrites
          // the earlier one.
          case 1: builder.androidSplash(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of the repeated field appends one decoded element instead of replacing
          // the list.
          case 2: builder.qiniuHostTokens.add(PBQiniuTokenHost.ADAPTER.decode(reader)); break;
          case 3: builder.businessConfig(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.shareConfig(PBShareConfig.ADAPTER.decode(reader)); break;
          case 5: builder.androidVersion(PBAndroidVersion.ADAPTER.decode(reader)); break;
          case 6: builder.socialConfig(PBSocialConfig.ADAPTER.decode(reader)); break;
          case 7: builder.urlConfig(PBUrlConfig.ADAPTER.decode(reader)); break;
          case 8: builder.copyright(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and stored as an
            // unknown field, so encode can write it back unchanged.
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
    public PBBasicConfig redact(PBBasicConfig value) {
      // Works on a copy from newBuilder. The string and bytes fields stay as they are, nested
      // messages are replaced by their redacted forms, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      // Redacts each list element in place; this edits the builder's mutable copy, not the
      // original message's list.
      Internal.redactElements(builder.qiniuHostTokens, PBQiniuTokenHost.ADAPTER);
      // Absent nested messages are skipped and stay null.
      if (builder.shareConfig != null) builder.shareConfig = PBShareConfig.ADAPTER.redact(builder.shareConfig);
      if (builder.androidVersion != null) builder.androidVersion = PBAndroidVersion.ADAPTER.redact(builder.androidVersion);
      if (builder.socialConfig != null) builder.socialConfig = PBSocialConfig.ADAPTER.redact(builder.socialConfig);
      if (builder.urlConfig != null) builder.urlConfig = PBUrlConfig.ADAPTER.redact(builder.urlConfig);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
