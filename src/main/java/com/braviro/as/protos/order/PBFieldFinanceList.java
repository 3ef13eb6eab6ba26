/*
 * Immutable protobuf message pairing two float totals, totalIncome (tag 2) and totalOutcome (tag
 * 3), with a repeated list of PBFieldFinance (tag 1) and a nested PBPageInfo (tag 10), plus
 * unknown fields kept from the wire. Builder gathers the values and build() freezes the list,
 * while newBuilder() goes the other way with a mutable copy. ADAPTER writes fields in declaration
 * order rather than tag order and reads them in any order by tag. It redacts by rebuilding with
 * nested messages redacted and unknown fields removed.
 */
package com.braviro.as.protos.order;

import com.braviro.as.protos.court.PBFieldFinance;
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

public final class PBFieldFinanceList extends Message<PBFieldFinanceList, PBFieldFinanceList.Builder> {
  public static final ProtoAdapter<PBFieldFinanceList> ADAPTER = new ProtoAdapter_PBFieldFinanceList();

  private static final long serialVersionUID = 0L;

  public static final Float DEFAULT_TOTALINCOME = 0F;

  public static final Float DEFAULT_TOTALOUTCOME = 0F;

  /**
   * Declared, encoded and printed before tag 1, so output order is totalIncome, totalOutcome,
   * fieldFinance, pageInfo regardless of tag numbers.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float totalIncome;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float totalOutcome;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.court.PBFieldFinance#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBFieldFinance> fieldFinance;

  /**
   * Tags 4 through 9 are not known to this class, so decode keeps any of them as unknown fields.
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBFieldFinanceList(Float totalIncome, Float totalOutcome, List<PBFieldFinance> fieldFinance,
      PBPageInfo pageInfo) {
    this(totalIncome, totalOutcome, fieldFinance, pageInfo, ByteString.EMPTY);
  }

  public PBFieldFinanceList(Float totalIncome, Float totalOutcome, List<PBFieldFinance> fieldFinance,
      PBPageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.totalIncome = totalIncome;
    this.totalOutcome = totalOutcome;
    // Immutable copy of the list. The floats and pageInfo are stored as given, with null meaning
    // absent.
    this.fieldFinance = Internal.immutableCopyOf("fieldFinance", fieldFinance);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.totalIncome = totalIncome;
    builder.totalOutcome = totalOutcome;
    // Mutable copy so the Builder can accept further elements.
    builder.fieldFinance = Internal.copyOf("fieldFinance", fieldFinance);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldFinanceList)) return false;
    PBFieldFinanceList o = (PBFieldFinanceList) other;
    // Floats compare with Float.equals, so NaN equals NaN and 0.0 differs from -0.0.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(totalIncome, o.totalIncome)
        && Internal.equals(totalOutcome, o.totalOutcome)
        && fieldFinance.equals(o.fieldFinance)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field. With an unknown-field hash of 1 and a totalIncome
    // hash of 3, the second step gives 1 * 37 + 3 = 40.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (totalIncome != null ? totalIncome.hashCode() : 0);
      result = result * 37 + (totalOutcome != null ? totalOutcome.hashCode() : 0);
      result = result * 37 + fieldFinance.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (totalIncome != null) builder.append(", totalIncome=").append(totalIncome);
    if (totalOutcome != null) builder.append(", totalOutcome=").append(totalOutcome);
    // An empty fieldFinance list is omitted, as are null fields.
    if (!fieldFinance.isEmpty()) builder.append(", fieldFinance=").append(fieldFinance);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    return builder.replace(0, 2, "PBFieldFinanceList{").append('}').toString();
  }

  static final class ProtoAdapter_PBFieldFinanceList extends ProtoAdapter<PBFieldFinanceList> {
    public ProtoAdapter_PBFieldFinanceList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldFinanceList.class);
    }

    @Override
    public int encodedSize(PBFieldFinanceList value) {
      // The order of terms need not match encode, but the set of fields must. The sum becomes the
      // length prefix when this message is nested, so a missing term would misframe the bytes.
      return ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.totalIncome)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.totalOutcome)
          + PBFieldFinance.ADAPTER.asRepeated().encodedSizeWithTag(1, value.fieldFinance)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldFinanceList value) throws IOException {
      // Tags 2 and 3 go out before tag 1. Protobuf readers, including decode below, accept fields
      // in any order.
      ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.totalIncome);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.totalOutcome);
      PBFieldFinance.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.fieldFinance);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.pageInfo);
      // Unknown fields are appended last so they survive re-encoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldFinanceList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag seen twice keeps its last value, and each tag-1 record appends one
          // PBFieldFinance.
          case 2: builder.totalIncome(ProtoAdapter.FLOAT.decode(reader)); break;
          case 3: builder.totalOutcome(ProtoAdapter.FLOAT.decode(reader)); break;
          case 1: builder.fieldFinance.add(PBFieldFinance.ADAPTER.decode(reader)); break;
          case 10: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
          // Unrecognised tags are kept raw under their wire type.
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
    public PBFieldFinanceList redact(PBFieldFinanceList value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.fieldFinance, PBFieldFinance.ADAPTER);
      // pageInfo is redacted only when present. The two totals are left unchanged and unknown
      // fields are cleared.
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFieldFinanceList, Builder> {
    public Float totalIncome;

    public Float totalOutcome;

    public List<PBFieldFinance> fieldFinance;

    public PBPageInfo pageInfo;

    public Builder() {
      // A mutable empty list lets decode append without a setter call.
      fieldFinance = Internal.newMutableList();
    }

    public Builder totalIncome(Float totalIncome) {
      this.totalIncome = totalIncome;
      return this;
    }

    public Builder totalOutcome(Float totalOutcome) {
      this.totalOutcome = totalOutcome;
      return this;
    }

    public Builder fieldFinance(List<PBFieldFinance> fieldFinance) {
      // Rejects null elements and keeps the caller's list by reference. build() makes the
      // immutable copy.
      Internal.checkElementsNotNull(fieldFinance);
      this.fieldFinance = fieldFinance;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBFieldFinanceList build() {
      return new PBFieldFinanceList(totalIncome, totalOutcome, fieldFinance, pageInfo, super.buildUnknownFields());
    }
  }
}
