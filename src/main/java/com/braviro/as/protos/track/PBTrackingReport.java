/*
 * Protobuf message with a single tracking id string, following the same message, Builder and
 * adapter pattern. Decode fills a Builder, build() yields the immutable message plus any
 * unknown-field bytes, and encode writes tag 1 followed by those bytes.
 */
package com.braviro.as.protos.track;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBTrackingReport extends Message<PBTrackingReport, PBTrackingReport.Builder> {
  public static final ProtoAdapter<PBTrackingReport> ADAPTER = new ProtoAdapter_PBTrackingReport();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TRACKINGID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String trackingId;

  public PBTrackingReport(String trackingId) {
    // For messages made in code, where the unknown-field bytes start empty.
    this(trackingId, ByteString.EMPTY);
  }

  public PBTrackingReport(String trackingId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.trackingId = trackingId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.trackingId = trackingId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTrackingReport)) return false;
    PBTrackingReport o = (PBTrackingReport) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(trackingId, o.trackingId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With trackingId null its term is 0, so the result is just the unknown-field hash, and if
      // that is 0 it is recomputed on each call.
      result = result * 37 + (trackingId != null ? trackingId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (trackingId != null) builder.append(", trackingId=").append(trackingId);
    // With trackingId null this yields PBTrackingReport{}, and with abc it yields
    // PBTrackingReport{trackingId=abc}.
    return builder.replace(0, 2, "PBTrackingReport{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTrackingReport, Builder> {
    public String trackingId;

    public Builder() {
    }

    public Builder trackingId(String trackingId) {
      this.trackingId = trackingId;
      return this;
    }

    @Override
    public PBTrackingReport build() {
      return new PBTrackingReport(trackingId, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTrackingReport extends ProtoAdapter<PBTrackingReport> {
    public ProtoAdapter_PBTrackingReport() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTrackingReport.class);
    }

    @Override
    public int encodedSize(PBTrackingReport value) {
      // A 3-character ASCII id costs 1 tag byte, 1 length byte and 3 data bytes, 5 in total, plus
      // the unknown-field bytes; a null id adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.trackingId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTrackingReport value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.trackingId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTrackingReport decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop before
      // endMessage closes the message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Read as UTF-8 text, per the protobuf string type; if tag 1 appears twice, the last
          // value wins.
          case 1: builder.trackingId(ProtoAdapter.STRING.decode(reader)); break;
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
    public PBTrackingReport redact(PBTrackingReport value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; trackingId passes through as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
