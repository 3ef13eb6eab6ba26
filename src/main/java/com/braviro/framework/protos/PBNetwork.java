/*
 * Wraps a single network-type enum as a Wire message, with a Builder, an adapter and unknown-field
 * handling. Decoding has one special case. An enum number that PBNetworkType does not know is kept
 * as an unknown field rather than failing the read, so the number survives a decode and re-encode.
 */
package com.braviro.framework.protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBNetwork extends Message<PBNetwork, PBNetwork.Builder> {
  public static final ProtoAdapter<PBNetwork> ADAPTER = new ProtoAdapter_PBNetwork();

  private static final long serialVersionUID = 0L;

  /**
   * decode does not apply this default; a missing tag 1 leaves type null.
   */
  public static final PBNetworkType DEFAULT_TYPE = PBNetworkType.NET_UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "com.braviro.framework.protos.PBNetworkType#ADAPTER"
  )
  public final PBNetworkType type;

  public PBNetwork(PBNetworkType type) {
    this(type, ByteString.EMPTY);
  }

  public PBNetwork(PBNetworkType type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
  }

  /**
   * Copies unknown fields too, so the rebuilt message writes back an unrecognized network number
   * kept by decode.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBNetwork)) return false;
    PBNetwork o = (PBNetwork) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Prints the enum constant's name; a null type yields "PBNetwork{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    return builder.replace(0, 2, "PBNetwork{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBNetwork, Builder> {
    public PBNetworkType type;

    public Builder() {
    }

    public Builder type(PBNetworkType type) {
      this.type = type;
      return this;
    }

    @Override
    public PBNetwork build() {
      return new PBNetwork(type, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBNetwork extends ProtoAdapter<PBNetwork> {
    ProtoAdapter_PBNetwork() {
      super(FieldEncoding.LENGTH_DELIMITED, PBNetwork.class);
    }

    @Override
    public int encodedSize(PBNetwork value) {
      return PBNetworkType.ADAPTER.encodedSizeWithTag(1, value.type)
          + value.unknownFields().size();
    }

    /**
     * A null type writes nothing for tag 1; an unrecognized number then goes out from the
     * unknown-field bytes instead.
     */
    @Override
    public void encode(ProtoWriter writer, PBNetwork value) throws IOException {
      PBNetworkType.ADAPTER.encodeWithTag(writer, 1, value.type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBNetwork decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Example: tag 1 carrying 7 makes fromValue return null and the adapter throw. The 7 is
          // then stored as an unknown VARINT field on tag 1, and type stays null.
          case 1: {
            try {
              builder.type(PBNetworkType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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

    /**
     * Clearing unknown fields also drops any unrecognized network number that decode kept.
     */
    @Override
    public PBNetwork redact(PBNetwork value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
