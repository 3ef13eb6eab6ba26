/*
 * Holds a reply made only of a repeated list of PBFieldReservationTimePart entries under tag 1,
 * and moves it to and from protobuf bytes through the static ADAPTER. Builder collects entries in
 * a mutable list that build copies into an unmodifiable one, so a finished message does not
 * change. Decoding appends one entry per tag 1 record and keeps other tags as unknown fields,
 * which encode writes back after the list.
 */
package com.braviro.as.protos.court;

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

public final class PBFieldReservationHotTimePartRsp extends Message<PBFieldReservationHotTimePartRsp, PBFieldReservationHotTimePartRsp.Builder> {
  public static final ProtoAdapter<PBFieldReservationHotTimePartRsp> ADAPTER = new ProtoAdapter_PBFieldReservationHotTimePartRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.court.PBFieldReservationTimePart#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBFieldReservationTimePart> timeParts;

  public PBFieldReservationHotTimePartRsp(List<PBFieldReservationTimePart> timeParts) {
    this(timeParts, ByteString.EMPTY);
  }

  public PBFieldReservationHotTimePartRsp(List<PBFieldReservationTimePart> timeParts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Unmodifiable copy; later changes to the source list, such as further adds on a Builder, do
    // not reach this message.
    this.timeParts = Internal.immutableCopyOf("timeParts", timeParts);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Builder gets a separate mutable copy, so editing it leaves this message intact.
    builder.timeParts = Internal.copyOf("timeParts", timeParts);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldReservationHotTimePartRsp)) return false;
    PBFieldReservationHotTimePartRsp o = (PBFieldReservationHotTimePartRsp) other;
    // Lists compare element by element in order, so the same parts in a different order are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && timeParts.equals(o.timeParts);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field once computed; 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + timeParts.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!timeParts.isEmpty()) builder.append(", timeParts=").append(timeParts);
    // With an empty list nothing is appended, and the result is
    // PBFieldReservationHotTimePartRsp{}.
    return builder.replace(0, 2, "PBFieldReservationHotTimePartRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldReservationHotTimePartRsp, Builder> {
    public List<PBFieldReservationTimePart> timeParts;

    public Builder() {
      // An empty mutable list lets decode add entries directly without a setter.
      timeParts = Internal.newMutableList();
    }

    public Builder timeParts(List<PBFieldReservationTimePart> timeParts) {
      // Checks for null elements, then stores the given list itself; build makes the copy.
      Internal.checkElementsNotNull(timeParts);
      this.timeParts = timeParts;
      return this;
    }

    @Override
    public PBFieldReservationHotTimePartRsp build() {
      return new PBFieldReservationHotTimePartRsp(timeParts, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldReservationHotTimePartRsp extends ProtoAdapter<PBFieldReservationHotTimePartRsp> {
    public ProtoAdapter_PBFieldReservationHotTimePartRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldReservationHotTimePartRsp.class);
    }

    @Override
    public int encodedSize(PBFieldReservationHotTimePartRsp value) {
      // Each element is sized with its own key and length prefix; an empty list adds 0, so an
      // empty reply with no unknown fields encodes to 0 bytes.
      return PBFieldReservationTimePart.ADAPTER.asRepeated().encodedSizeWithTag(1, value.timeParts)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldReservationHotTimePartRsp value) throws IOException {
      PBFieldReservationTimePart.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.timeParts);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldReservationHotTimePartRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends in wire order; a reply with no tag 1 records decodes to an empty list.
          case 1: builder.timeParts.add(PBFieldReservationTimePart.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the unrecognised value with the raw adapter for its wire type so it can be
            // kept and re-encoded.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFieldReservationHotTimePartRsp redact(PBFieldReservationHotTimePartRsp value) {
      Builder builder = value.newBuilder();
      // Redacts each part in the builder's copy, then clears unknown fields before building.
      Internal.redactElements(builder.timeParts, PBFieldReservationTimePart.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
