/*
 * Immutable Wire protobuf message that asks for all locations, carrying a return layout
 * (returnType, tag 1) and a version number (tag 2). Instances come from the constructors, from
 * Builder.build or from ADAPTER.decode, and ADAPTER.encode writes them back out. Fields are
 * nullable boxed values: null means absent and is skipped when encoding. Unknown tags, and enum
 * numbers with no PBLocationType constant, are kept as unknown-field bytes, so a decode followed
 * by an encode still carries them.
 */
package com.braviro.framework.protos.location;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBLocationGetAllReq extends Message<PBLocationGetAllReq, PBLocationGetAllReq.Builder> {
  /**
   * One shared adapter for the type; every instance passes it to the Message superclass through
   * the constructor.
   */
  public static final ProtoAdapter<PBLocationGetAllReq> ADAPTER = new ProtoAdapter_PBLocationGetAllReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither decode nor build applies this default: a request with no tag 1 decodes with returnType
   * null, not LOCATIONS_FLAT.
   */
  public static final PBLocationType DEFAULT_RETURNTYPE = PBLocationType.LOCATIONS_FLAT;

  public static final Long DEFAULT_VERSION = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.framework.protos.location.PBLocationType#ADAPTER"
  )
  public final PBLocationType returnType;

  /**
   * Encoded as uint64 but held in a signed Java Long, so wire values above Long.MAX_VALUE read
   * back as negative numbers.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long version;

  public PBLocationGetAllReq(PBLocationType returnType, Long version) {
    this(returnType, version, ByteString.EMPTY);
  }

  public PBLocationGetAllReq(PBLocationType returnType, Long version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.returnType = returnType;
    this.version = version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.returnType = returnType;
    builder.version = version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLocationGetAllReq)) return false;
    PBLocationGetAllReq o = (PBLocationGetAllReq) other;
    // Unknown-field bytes count toward equality, so two requests with the same returnType and
    // version but different unknown tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(returnType, o.returnType)
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning "not computed yet", so
    // a message whose hash works out to 0 is recomputed on every call. Each step multiplies by 37
    // and adds the next field's hash, and a null field counts as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (returnType != null ? returnType.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (returnType != null) builder.append(", returnType=").append(returnType);
    if (version != null) builder.append(", version=").append(version);
    // Each present field is written with a leading ", ", and replacing the first two characters
    // swaps that separator for the class name. For returnType=LOCATIONS_TREE and version=5 the
    // result is "PBLocationGetAllReq{returnType=LOCATIONS_TREE, version=5}". When both fields are
    // null the buffer is empty, replace clamps its end index, and the result is
    // "PBLocationGetAllReq{}".
    return builder.replace(0, 2, "PBLocationGetAllReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLocationGetAllReq, Builder> {
    public PBLocationType returnType;

    public Long version;

    public Builder() {
    }

    public Builder returnType(PBLocationType returnType) {
      this.returnType = returnType;
      return this;
    }

    public Builder version(Long version) {
      this.version = version;
      return this;
    }

    @Override
    public PBLocationGetAllReq build() {
      // Unknown fields collected through addUnknownField, as decode does, are packed into the new
      // message here.
      return new PBLocationGetAllReq(returnType, version, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLocationGetAllReq extends ProtoAdapter<PBLocationGetAllReq> {
    ProtoAdapter_PBLocationGetAllReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLocationGetAllReq.class);
    }

    @Override
    public int encodedSize(PBLocationGetAllReq value) {
      // The total must equal the bytes encode writes. A null field adds 0 because its tagged size
      // is zero.
      return PBLocationType.ADAPTER.encodedSizeWithTag(1, value.returnType)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.version)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLocationGetAllReq value) throws IOException {
      PBLocationType.ADAPTER.encodeWithTag(writer, 1, value.returnType);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.version);
      // Unknown bytes are written after the known tags, so a decoded message that is re-encoded
      // keeps their content, though its field order may change.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLocationGetAllReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage. nextTag returns -1 once
      // this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.returnType(PBLocationType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no constant, for example 7, is kept as a varint unknown field
              // rather than failing the whole decode, so it is written again on re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // If a tag repeats, each read overwrites the builder field, so the last value wins.
          case 2: builder.version(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any other tag is read raw in the wire encoding it declares and kept as an unknown
            // field.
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
    public PBLocationGetAllReq redact(PBLocationGetAllReq value) {
      // The redacted copy keeps returnType and version and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
