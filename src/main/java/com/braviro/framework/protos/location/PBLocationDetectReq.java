/*
 * Message carrying a latitude and a longitude as protobuf doubles under tags 1 and 2, plus unknown
 * fields. ADAPTER builds instances through a Builder when decoding. When encoding it writes the
 * two coordinates and then the unknown bytes. newBuilder copies an instance back into a Builder so
 * it can be changed and rebuilt.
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

public final class PBLocationDetectReq extends Message<PBLocationDetectReq, PBLocationDetectReq.Builder> {
  public static final ProtoAdapter<PBLocationDetectReq> ADAPTER = new ProtoAdapter_PBLocationDetectReq();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is used by the code here; an unset coordinate is null, not 0.0, and both
   * encode and toString skip it.
   */
  public static final Double DEFAULT_LATITUDE = 0.0d;

  public static final Double DEFAULT_LONGITUDE = 0.0d;

  /**
   * A double is encoded as a fixed 64-bit value, so every non-null latitude costs 9 bytes with its
   * key, whatever the number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double latitude;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double longitude;

  public PBLocationDetectReq(Double latitude, Double longitude) {
    this(latitude, longitude, ByteString.EMPTY);
  }

  public PBLocationDetectReq(Double latitude, Double longitude, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.latitude = latitude;
    builder.longitude = longitude;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLocationDetectReq)) return false;
    PBLocationDetectReq o = (PBLocationDetectReq) other;
    // Internal.equals defers to Double.equals, under which NaN equals NaN and 0.0 differs from
    // -0.0, unlike the == operator.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(latitude, o.latitude)
        && Internal.equals(longitude, o.longitude);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Double.hashCode is derived from the bit pattern, so 0.0 and -0.0 hash differently,
      // consistent with equals above.
      result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
      result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (latitude != null) builder.append(", latitude=").append(latitude);
    if (longitude != null) builder.append(", longitude=").append(longitude);
    // With latitude 31.2 and longitude null this gives "PBLocationDetectReq{latitude=31.2}".
    return builder.replace(0, 2, "PBLocationDetectReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLocationDetectReq, Builder> {
    public Double latitude;

    public Double longitude;

    public Builder() {
    }

    public Builder latitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }

    public Builder longitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }

    @Override
    public PBLocationDetectReq build() {
      return new PBLocationDetectReq(latitude, longitude, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLocationDetectReq extends ProtoAdapter<PBLocationDetectReq> {
    ProtoAdapter_PBLocationDetectReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLocationDetectReq.class);
    }

    @Override
    public int encodedSize(PBLocationDetectReq value) {
      // Each present double costs one key byte plus 8 data bytes, so both set with no unknown
      // fields gives 18.
      return ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.latitude)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.longitude)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLocationDetectReq value) throws IOException {
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.latitude);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.longitude);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLocationDetectReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // DOUBLE reads the eight little-endian bytes of a fixed64 field; a second occurrence of
          // a tag replaces the first.
          case 1: builder.latitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 2: builder.longitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read in their own encoding and kept, so encode writes them
            // back after the coordinates.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBLocationDetectReq redact(PBLocationDetectReq value) {
      Builder builder = value.newBuilder();
      // Both coordinates are kept and only the unknown fields are removed, since neither field is
      // marked for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
