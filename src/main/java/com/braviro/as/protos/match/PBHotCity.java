/*
 * Pairs a location, which is a nested message with its own adapter, with a match count, and
 * converts the pair to and from protobuf bytes through Wire. Values flow from the Builder into the
 * immutable message on build() and back out through newBuilder(). ADAPTER handles the wire format
 * and hands tag 1 to PBLocation.ADAPTER at every step, so sizing, encoding, decoding and redaction
 * of the location all depend on that adapter.
 */
package com.braviro.as.protos.match;

import com.braviro.framework.protos.location.PBLocation;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBHotCity extends Message<PBHotCity, PBHotCity.Builder> {
  public static final ProtoAdapter<PBHotCity> ADAPTER = new ProtoAdapter_PBHotCity();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_MATCHNUMBER = 0;

  @WireField(
      tag = 1,
      adapter = "com.braviro.framework.protos.location.PBLocation#ADAPTER"
  )
  public final PBLocation location;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer matchNumber;

  public PBHotCity(PBLocation location, Integer matchNumber) {
    this(location, matchNumber, ByteString.EMPTY);
  }

  public PBHotCity(PBLocation location, Integer matchNumber, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.location = location;
    this.matchNumber = matchNumber;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.location = location;
    builder.matchNumber = matchNumber;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBHotCity)) return false;
    PBHotCity o = (PBHotCity) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(location, o.location)
        && Internal.equals(matchNumber, o.matchNumber);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With unknown-field hash h, location hash L and matchNumber 3, the result is (h*37+L)*37+3.
      // A cached value of 0 marks the cache as empty.
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (matchNumber != null ? matchNumber.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (location != null) builder.append(", location=").append(location);
    if (matchNumber != null) builder.append(", matchNumber=").append(matchNumber);
    // A set location prints through its own toString; matchNumber 3 alone prints as
    // PBHotCity{matchNumber=3}.
    return builder.replace(0, 2, "PBHotCity{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBHotCity, Builder> {
    public PBLocation location;

    public Integer matchNumber;

    public Builder() {
    }

    public Builder location(PBLocation location) {
      this.location = location;
      return this;
    }

    public Builder matchNumber(Integer matchNumber) {
      this.matchNumber = matchNumber;
      return this;
    }

    @Override
    public PBHotCity build() {
      return new PBHotCity(location, matchNumber, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBHotCity extends ProtoAdapter<PBHotCity> {
    public ProtoAdapter_PBHotCity() {
      super(FieldEncoding.LENGTH_DELIMITED, PBHotCity.class);
    }

    @Override
    public int encodedSize(PBHotCity value) {
      // The location's size comes from PBLocation.ADAPTER and includes its key and length prefix,
      // since the nested message is written length-delimited under tag 1. This sum must stay in
      // step with encode.
      return PBLocation.ADAPTER.encodedSizeWithTag(1, value.location)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.matchNumber)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBHotCity value) throws IOException {
      PBLocation.ADAPTER.encodeWithTag(writer, 1, value.location);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.matchNumber);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBHotCity decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tag 1 is decoded by the nested adapter as a whole message. If the tag repeats, the
          // later location replaces the earlier one instead of being merged with it.
          case 1: builder.location(PBLocation.ADAPTER.decode(reader)); break;
          case 3: builder.matchNumber(ProtoAdapter.UINT32.decode(reader)); break;
          // Tag 2 and any other unlisted tag are kept raw as unknown fields, so nothing is lost on
          // re-encoding.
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
    public PBHotCity redact(PBHotCity value) {
      Builder builder = value.newBuilder();
      // The location is redacted by its own adapter, so whatever that adapter strips is stripped
      // here too. A null location is left as null.
      if (builder.location != null) builder.location = PBLocation.ADAPTER.redact(builder.location);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
