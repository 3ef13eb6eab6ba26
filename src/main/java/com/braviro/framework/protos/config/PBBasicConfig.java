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
  public static final ProtoAdapter<PBBasicConfig> ADAPTER = new ProtoAdapter_PBBasicConfig();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ANDROIDSPLASH = "";

  public static final ByteString DEFAULT_BUSINESSCONFIG = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String androidSplash;

  @WireField(
      tag = 2,
      adapter = "com.braviro.framework.protos.config.PBQiniuTokenHost#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBQiniuTokenHost> qiniuHostTokens;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString businessConfig;

  public PBBasicConfig(String androidSplash, List<PBQiniuTokenHost> qiniuHostTokens, ByteString businessConfig) {
    this(androidSplash, qiniuHostTokens, businessConfig, ByteString.EMPTY);
  }

  public PBBasicConfig(String androidSplash, List<PBQiniuTokenHost> qiniuHostTokens, ByteString businessConfig, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.androidSplash = androidSplash;
    this.qiniuHostTokens = Internal.immutableCopyOf("qiniuHostTokens", qiniuHostTokens);
    this.businessConfig = businessConfig;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.androidSplash = androidSplash;
    builder.qiniuHostTokens = Internal.copyOf("qiniuHostTokens", qiniuHostTokens);
    builder.businessConfig = businessConfig;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBBasicConfig)) return false;
    PBBasicConfig o = (PBBasicConfig) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(androidSplash, o.androidSplash)
        && qiniuHostTokens.equals(o.qiniuHostTokens)
        && Internal.equals(businessConfig, o.businessConfig);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (androidSplash != null ? androidSplash.hashCode() : 0);
      result = result * 37 + qiniuHostTokens.hashCode();
      result = result * 37 + (businessConfig != null ? businessConfig.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (androidSplash != null) builder.append(", androidSplash=").append(androidSplash);
    if (!qiniuHostTokens.isEmpty()) builder.append(", qiniuHostTokens=").append(qiniuHostTokens);
    if (businessConfig != null) builder.append(", businessConfig=").append(businessConfig);
    return builder.replace(0, 2, "PBBasicConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBBasicConfig, Builder> {
    public String androidSplash;

    public List<PBQiniuTokenHost> qiniuHostTokens;

    public ByteString businessConfig;

    public Builder() {
      qiniuHostTokens = Internal.newMutableList();
    }

    public Builder androidSplash(String androidSplash) {
      this.androidSplash = androidSplash;
      return this;
    }

    public Builder qiniuHostTokens(List<PBQiniuTokenHost> qiniuHostTokens) {
      Internal.checkElementsNotNull(qiniuHostTokens);
      this.qiniuHostTokens = qiniuHostTokens;
      return this;
    }

    public Builder businessConfig(ByteString businessConfig) {
      this.businessConfig = businessConfig;
      return this;
    }

    @Override
    public PBBasicConfig build() {
      return new PBBasicConfig(androidSplash, qiniuHostTokens, businessConfig, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBBasicConfig extends ProtoAdapter<PBBasicConfig> {
    ProtoAdapter_PBBasicConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, PBBasicConfig.class);
    }

    @Override
    public int encodedSize(PBBasicConfig value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.androidSplash)
          + PBQiniuTokenHost.ADAPTER.asRepeated().encodedSizeWithTag(2, value.qiniuHostTokens)
          + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.businessConfig)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBBasicConfig value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.androidSplash);
      PBQiniuTokenHost.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.qiniuHostTokens);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.businessConfig);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBBasicConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.androidSplash(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.qiniuHostTokens.add(PBQiniuTokenHost.ADAPTER.decode(reader)); break;
          case 3: builder.businessConfig(ProtoAdapter.BYTES.decode(reader)); break;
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
    public PBBasicConfig redact(PBBasicConfig value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.qiniuHostTokens, PBQiniuTokenHost.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
