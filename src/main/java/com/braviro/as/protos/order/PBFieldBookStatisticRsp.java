/*
 * Immutable protobuf message whose only known content is a repeated list of PBCourtStatisticDetail
 * under tag 1, plus unknown fields kept from the wire. Builder collects the list and build()
 * freezes it into an immutable copy. ADAPTER encodes each element as its own tag-1 record, and
 * decode appends them back in wire order.
 */
package com.braviro.as.protos.order;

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

public final class PBFieldBookStatisticRsp extends Message<PBFieldBookStatisticRsp, PBFieldBookStatisticRsp.Builder> {
  public static final ProtoAdapter<PBFieldBookStatisticRsp> ADAPTER = new ProtoAdapter_PBFieldBookStatisticRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.order.PBCourtStatisticDetail#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBCourtStatisticDetail> courtDetail;

  public PBFieldBookStatisticRsp(List<PBCourtStatisticDetail> courtDetail) {
    this(courtDetail, ByteString.EMPTY);
  }

  public PBFieldBookStatisticRsp(List<PBCourtStatisticDetail> courtDetail, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Immutable copy, so edits to a Builder's or caller's list after construction do not reach the
    // message.
    this.courtDetail = Internal.immutableCopyOf("courtDetail", courtDetail);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copy so the returned Builder can keep adding elements.
    builder.courtDetail = Internal.copyOf("courtDetail", courtDetail);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldBookStatisticRsp)) return false;
    PBFieldBookStatisticRsp o = (PBFieldBookStatisticRsp) other;
    return unknownFields().equals(o.unknownFields())
        && courtDetail.equals(o.courtDetail);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not computed. For example, an
    // unknown-field hash of 1 and a list hash of 4 give 1 * 37 + 4 = 41.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + courtDetail.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!courtDetail.isEmpty()) builder.append(", courtDetail=").append(courtDetail);
    // With an empty list the buffer is empty and the output is "PBFieldBookStatisticRsp{}", since
    // replace clamps its end index to the length.
    return builder.replace(0, 2, "PBFieldBookStatisticRsp{").append('}').toString();
  }

  static final class ProtoAdapter_PBFieldBookStatisticRsp extends ProtoAdapter<PBFieldBookStatisticRsp> {
    public ProtoAdapter_PBFieldBookStatisticRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldBookStatisticRsp.class);
    }

    @Override
    public int encodedSize(PBFieldBookStatisticRsp value) {
      // This has to match encode byte for byte, because an enclosing message writes this number as
      // the length prefix.
      return PBCourtStatisticDetail.ADAPTER.asRepeated().encodedSizeWithTag(1, value.courtDetail)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldBookStatisticRsp value) throws IOException {
      PBCourtStatisticDetail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.courtDetail);
      // Unknown fields follow the list so unrecognised tags survive a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldBookStatisticRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one element, and the loop ends when nextTag returns -1.
          case 1: builder.courtDetail.add(PBCourtStatisticDetail.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is stored raw by its wire type as an unknown field.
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
    public PBFieldBookStatisticRsp redact(PBFieldBookStatisticRsp value) {
      Builder builder = value.newBuilder();
      // Every list element is redacted by its own adapter, and unknown fields are dropped.
      Internal.redactElements(builder.courtDetail, PBCourtStatisticDetail.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFieldBookStatisticRsp, Builder> {
    public List<PBCourtStatisticDetail> courtDetail;

    public Builder() {
      // Starts empty and mutable so decode can append directly.
      courtDetail = Internal.newMutableList();
    }

    public Builder courtDetail(List<PBCourtStatisticDetail> courtDetail) {
      // Null elements are rejected. The given list is kept by reference until build() copies it.
      Internal.checkElementsNotNull(courtDetail);
      this.courtDetail = courtDetail;
      return this;
    }

    @Override
    public PBFieldBookStatisticRsp build() {
      return new PBFieldBookStatisticRsp(courtDetail, super.buildUnknownFields());
    }
  }
}
