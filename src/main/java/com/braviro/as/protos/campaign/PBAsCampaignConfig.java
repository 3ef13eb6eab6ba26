/*
 * Holds one optional string field, tag 1, as an immutable protobuf message built on the Wire
 * library. Instances come from the constructors, from Builder.build, or from the nested adapter's
 * decode, which reads tags into a Builder and then builds. Encode writes the field and then any
 * unknown fields kept from decoding, so fields this class does not know survive a decode and
 * re-encode. Both equals and hashCode take those unknown fields into account, so two messages with
 * the same string but different unknown bytes differ.
 */
package com.braviro.as.protos.campaign;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBAsCampaignConfig extends Message<PBAsCampaignConfig, PBAsCampaignConfig.Builder> {
  public static final ProtoAdapter<PBAsCampaignConfig> ADAPTER = new ProtoAdapter_PBAsCampaignConfig();

  private static final long serialVersionUID = 0L;

  /**
   * This is only a documented default: neither the constructors nor decode substitute it, so an
   * absent field stays null.
   */
  public static final String DEFAULT_LIVECAMPAIGNSHARE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String liveCampaignShare;

  public PBAsCampaignConfig(String liveCampaignShare) {
    this(liveCampaignShare, ByteString.EMPTY);
  }

  public PBAsCampaignConfig(String liveCampaignShare, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.liveCampaignShare = liveCampaignShare;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.liveCampaignShare = liveCampaignShare;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBAsCampaignConfig)) return false;
    PBAsCampaignConfig o = (PBAsCampaignConfig) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(liveCampaignShare, o.liveCampaignShare);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (liveCampaignShare != null ? liveCampaignShare.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (liveCampaignShare != null) builder.append(", liveCampaignShare=").append(liveCampaignShare);
    // Each present field is appended with a leading ", " and replace swaps the first two
    // characters for the class prefix. With the field null the builder is empty, replace clamps
    // its end to 0, and the result is PBAsCampaignConfig{}.
    return builder.replace(0, 2, "PBAsCampaignConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBAsCampaignConfig, Builder> {
    public String liveCampaignShare;

    public Builder() {
    }

    public Builder liveCampaignShare(String liveCampaignShare) {
      this.liveCampaignShare = liveCampaignShare;
      return this;
    }

    @Override
    public PBAsCampaignConfig build() {
      return new PBAsCampaignConfig(liveCampaignShare, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBAsCampaignConfig extends ProtoAdapter<PBAsCampaignConfig> {
    public ProtoAdapter_PBAsCampaignConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, PBAsCampaignConfig.class);
    }

    @Override
    public int encodedSize(PBAsCampaignConfig value) {
      // A null string adds 0 bytes. The value "abc" adds 5: one key byte for tag 1, one length
      // byte and three UTF-8 bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.liveCampaignShare)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBAsCampaignConfig value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveCampaignShare);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBAsCampaignConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.liveCampaignShare(ProtoAdapter.STRING.decode(reader)); break;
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
    public PBAsCampaignConfig redact(PBAsCampaignConfig value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
