/*
 * Holds an immutable protobuf message of three optional fields, an unsigned 32-bit number and two
 * strings, used as the element type of PBBasicConfig's repeated qiniuHostTokens field.
 * ProtoAdapter_PBQiniuTokenHost decodes tagged fields into a Builder and builds the message. It
 * encodes the non-null fields in tag order followed by any unknown fields kept from decoding.
 * newBuilder and redact both pass through the same Builder to produce copies.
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

public final class PBQiniuTokenHost extends Message<PBQiniuTokenHost, PBQiniuTokenHost.Builder> {
  public static final ProtoAdapter<PBQiniuTokenHost> ADAPTER = new ProtoAdapter_PBQiniuTokenHost();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TAG = 0;

  public static final String DEFAULT_TOKEN = "";

  public static final String DEFAULT_HOST = "";

  /**
   * Sent as UINT32 but held in a Java Integer, so values above Integer.MAX_VALUE show up negative
   * here; for example, the wire value 4294967295 reads back as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer tag;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String host;

  public PBQiniuTokenHost(Integer tag, String token, String host) {
    this(tag, token, host, ByteString.EMPTY);
  }

  /**
   * Takes the unknown fields as raw bytes; the shorter constructor passes ByteString.EMPTY.
   */
  public PBQiniuTokenHost(Integer tag, String token, String host, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tag = tag;
    this.token = token;
    this.host = host;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tag = tag;
    builder.token = token;
    builder.host = host;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBQiniuTokenHost)) return false;
    PBQiniuTokenHost o = (PBQiniuTokenHost) other;
    // Unknown fields count toward equality, so two messages that differ only in retained unknown
    // bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(tag, o.tag)
        && Internal.equals(token, o.token)
        && Internal.equals(host, o.host);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field. A computed hash of 0 cannot be told apart from "not
    // yet computed", so it is redone on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (tag != null ? tag.hashCode() : 0);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (host != null ? host.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (tag != null) builder.append(", tag=").append(tag);
    if (token != null) builder.append(", token=").append(token);
    if (host != null) builder.append(", host=").append(host);
    // With no field set, the result is "PBQiniuTokenHost{}". Otherwise the leading ", " of the
    // first printed field is replaced, so tag 7 alone gives "PBQiniuTokenHost{tag=7}".
    return builder.replace(0, 2, "PBQiniuTokenHost{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBQiniuTokenHost, Builder> {
    public Integer tag;

    public String token;

    public String host;

    public Builder() {
    }

    public Builder tag(Integer tag) {
      this.tag = tag;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder host(String host) {
      this.host = host;
      return this;
    }

    @Override
    public PBQiniuTokenHost build() {
      return new PBQiniuTokenHost(tag, token, host, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBQiniuTokenHost extends ProtoAdapter<PBQiniuTokenHost> {
    ProtoAdapter_PBQiniuTokenHost() {
      super(FieldEncoding.LENGTH_DELIMITED, PBQiniuTokenHost.class);
    }

    @Override
    public int encodedSize(PBQiniuTokenHost value) {
      // Must equal the byte count encode produces; a null field adds 0 here and is likewise
      // skipped by encode.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.tag)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.token)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.host)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBQiniuTokenHost value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.tag);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.host);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBQiniuTokenHost decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. A repeated tag overwrites the earlier value, and any tag
      // other than 1, 2 or 3 is kept as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.tag(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.host(ProtoAdapter.STRING.decode(reader)); break;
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
    public PBQiniuTokenHost redact(PBQiniuTokenHost value) {
      // The three fields are kept unchanged; redaction here only drops unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
