/*
 * Defines an immutable Wire protobuf response message made of one PBField (tag 1), a repeated list
 * of PBFieldReservation entries (tag 2) and paging info (tag 10). The constructor freezes the list
 * into an immutable copy, and newBuilder hands out a mutable copy. While decoding, the adapter
 * appends each tag-2 entry to the builder's list, and build then freezes it again. Unknown tags
 * are kept and written after the known fields.
 */
package com.braviro.as.protos.court;

import com.braviro.framework.protos.PBPageInfo;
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

public final class PBFieldReservationListRsp extends Message<PBFieldReservationListRsp, PBFieldReservationListRsp.Builder> {
  public static final ProtoAdapter<PBFieldReservationListRsp> ADAPTER = new ProtoAdapter_PBFieldReservationListRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.court.PBField#ADAPTER"
  )
  public final PBField field;

  /**
   * Never null in a built message, because the constructor always stores a copied list. An empty
   * list encodes no bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.court.PBFieldReservation#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBFieldReservation> fieldReservations;

  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo page;

  public PBFieldReservationListRsp(PBField field, List<PBFieldReservation> fieldReservations,
      PBPageInfo page) {
    this(field, fieldReservations, page, ByteString.EMPTY);
  }

  public PBFieldReservationListRsp(PBField field, List<PBFieldReservation> fieldReservations,
      PBPageInfo page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.field = field;
    // The copy keeps later edits to the caller's or builder's list from reaching this message. A
    // null list is rejected by the copy.
    this.fieldReservations = Internal.immutableCopyOf("fieldReservations", fieldReservations);
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.field = field;
    // Gives the builder a mutable copy, so editing the builder's list never changes this message.
    builder.fieldReservations = Internal.copyOf("fieldReservations", fieldReservations);
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldReservationListRsp)) return false;
    PBFieldReservationListRsp o = (PBFieldReservationListRsp) other;
    // Lists are compared element by element in order, so the same reservations in a different
    // order are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(field, o.field)
        && fieldReservations.equals(o.fieldReservations)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // Uses the same cached-hash scheme, where 0 means not yet computed. The list is never null, so
    // it is hashed without a null check.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (field != null ? field.hashCode() : 0);
      result = result * 37 + fieldReservations.hashCode();
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (field != null) builder.append(", field=").append(field);
    // An empty list is left out of the text, the same way a null field is.
    if (!fieldReservations.isEmpty()) builder.append(", fieldReservations=").append(fieldReservations);
    if (page != null) builder.append(", page=").append(page);
    return builder.replace(0, 2, "PBFieldReservationListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldReservationListRsp, Builder> {
    public PBField field;

    public List<PBFieldReservation> fieldReservations;

    public PBPageInfo page;

    public Builder() {
      // Starts with an empty mutable list so that decode can append to it directly.
      fieldReservations = Internal.newMutableList();
    }

    public Builder field(PBField field) {
      this.field = field;
      return this;
    }

    public Builder fieldReservations(List<PBFieldReservation> fieldReservations) {
      // Rejects a list that holds a null element. The list is stored as given and is only copied
      // when build runs.
      Internal.checkElementsNotNull(fieldReservations);
      this.fieldReservations = fieldReservations;
      return this;
    }

    public Builder page(PBPageInfo page) {
      this.page = page;
      return this;
    }

    @Override
    public PBFieldReservationListRsp build() {
      // Copies the list into an immutable one here, so the builder can still be changed afterwards
      // without affecting the built message.
      return new PBFieldReservationListRsp(field, fieldReservations, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldReservationListRsp extends ProtoAdapter<PBFieldReservationListRsp> {
    public ProtoAdapter_PBFieldReservationListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldReservationListRsp.class);
    }

    @Override
    public int encodedSize(PBFieldReservationListRsp value) {
      // The repeated adapter sizes each element with its own tag-2 prefix; an empty list adds 0.
      return PBField.ADAPTER.encodedSizeWithTag(1, value.field)
          + PBFieldReservation.ADAPTER.asRepeated().encodedSizeWithTag(2, value.fieldReservations)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldReservationListRsp value) throws IOException {
      PBField.ADAPTER.encodeWithTag(writer, 1, value.field);
      PBFieldReservation.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.fieldReservations);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldReservationListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.field(PBField.ADAPTER.decode(reader)); break;
          // Each tag-2 record adds one element, so entries keep their wire order. For example,
          // three tag-2 records give a three-element list.
          case 2: builder.fieldReservations.add(PBFieldReservation.ADAPTER.decode(reader)); break;
          case 10: builder.page(PBPageInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are kept with their wire type so they survive re-encoding.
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
    public PBFieldReservationListRsp redact(PBFieldReservationListRsp value) {
      Builder builder = value.newBuilder();
      if (builder.field != null) builder.field = PBField.ADAPTER.redact(builder.field);
      // Redacts each element in place in the builder's own copy of the list, leaving the original
      // message's list untouched.
      Internal.redactElements(builder.fieldReservations, PBFieldReservation.ADAPTER);
      if (builder.page != null) builder.page = PBPageInfo.ADAPTER.redact(builder.page);
      // Unknown fields are not carried into the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
