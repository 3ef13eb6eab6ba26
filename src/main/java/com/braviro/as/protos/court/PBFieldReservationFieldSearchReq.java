/*
 * Holds a search request with optional longitude (tag 1), latitude (tag 2) and paging parameters
 * (tag 10), and converts it to and from protobuf bytes through the static ADAPTER. Instances are
 * immutable; Builder gathers values and build passes them, with any unknown fields, to the
 * constructor. Decoding reads tags until the message ends, routes the three known ones to the
 * builder and keeps the rest so encode can write them back.
 */
package com.braviro.as.protos.court;

import com.braviro.framework.protos.PBPagePara;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBFieldReservationFieldSearchReq extends Message<PBFieldReservationFieldSearchReq, PBFieldReservationFieldSearchReq.Builder> {
  public static final ProtoAdapter<PBFieldReservationFieldSearchReq> ADAPTER = new ProtoAdapter_PBFieldReservationFieldSearchReq();

  /**
   * Proto default for longitude; neither the constructor nor decode applies it, so an absent
   * coordinate stays null.
   */
  public static final Double DEFAULT_LONGITUDE = 0.0D;

  /**
   * Same 0.0 default for latitude, likewise not filled in when the field is absent.
   */
  public static final Double DEFAULT_LATITUDE = 0.0D;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double longitude;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double latitude;

  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBFieldReservationFieldSearchReq(Double longitude, Double latitude, PBPagePara page) {
    this(longitude, latitude, page, ByteString.EMPTY);
  }

  public PBFieldReservationFieldSearchReq(Double longitude, Double latitude, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.longitude = longitude;
    this.latitude = latitude;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.longitude = longitude;
    builder.latitude = latitude;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldReservationFieldSearchReq)) return false;
    PBFieldReservationFieldSearchReq o = (PBFieldReservationFieldSearchReq) other;
    // Double.equals compares bit patterns, so 0.0 and -0.0 differ while NaN equals NaN;
    // Internal.equals also treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(longitude, o.longitude)
        && Internal.equals(latitude, o.latitude)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited field; each null field adds 0 before the next
    // multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
      result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (longitude != null) builder.append(", longitude=").append(longitude);
    if (latitude != null) builder.append(", latitude=").append(latitude);
    if (page != null) builder.append(", page=").append(page);
    // Drops the leading comma and space of the first set field; an empty request prints
    // PBFieldReservationFieldSearchReq{}.
    return builder.replace(0, 2, "PBFieldReservationFieldSearchReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldReservationFieldSearchReq, Builder> {
    public Double longitude;

    public Double latitude;

    public PBPagePara page;

    /**
     * No list to prepare, so every field starts null.
     */
    public Builder() {
    }

    public Builder longitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }

    public Builder latitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }

    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBFieldReservationFieldSearchReq build() {
      return new PBFieldReservationFieldSearchReq(longitude, latitude, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldReservationFieldSearchReq extends ProtoAdapter<PBFieldReservationFieldSearchReq> {
    public ProtoAdapter_PBFieldReservationFieldSearchReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldReservationFieldSearchReq.class);
    }

    @Override
    public int encodedSize(PBFieldReservationFieldSearchReq value) {
      // A set double costs 9 bytes, one key byte plus 8 fixed bytes, and a null one costs 0; with
      // both coordinates set, no page and no unknown fields the total is 18.
      return ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.longitude)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.latitude)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldReservationFieldSearchReq value) throws IOException {
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.longitude);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.latitude);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      // Raw unknown-field bytes follow the known tags, so a message that is decoded and then
      // encoded again keeps tags the decoder did not recognise.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldReservationFieldSearchReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last longitude or latitude read
          // wins.
          case 1: builder.longitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 2: builder.latitude(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with the beginMessage token to close this message's scope before building.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFieldReservationFieldSearchReq redact(PBFieldReservationFieldSearchReq value) {
      Builder builder = value.newBuilder();
      // Coordinates are kept as they are; only the nested page is redacted, and unknown fields are
      // dropped.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
