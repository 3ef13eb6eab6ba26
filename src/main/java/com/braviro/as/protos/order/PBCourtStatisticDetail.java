/*
 * Immutable protobuf message pairing one PBCourt with a list of PBCourtStatistic records. The
 * builder collects the court and a mutable list, and build hands both, with the unknown fields, to
 * the full constructor. ADAPTER writes the court under tag 1 and each list element as its own tag
 * 2 entry, using PBCourt.ADAPTER and PBCourtStatistic.ADAPTER for the nested bytes. Decode
 * rebuilds the list by appending one element for each tag 2 it reads.
 */
package com.braviro.as.protos.order;

import com.braviro.as.protos.court.PBCourt;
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

/**
 * 场馆预定率收益率详情
 */
public final class PBCourtStatisticDetail extends Message<PBCourtStatisticDetail, PBCourtStatisticDetail.Builder> {
  public static final ProtoAdapter<PBCourtStatisticDetail> ADAPTER = new ProtoAdapter_PBCourtStatisticDetail();

  private static final long serialVersionUID = 0L;

  /**
   * 场馆信息
   */
  @WireField(
      adapter = "com.braviro.as.protos.court.PBCourt#ADAPTER",
      tag = 1
  )
  public final PBCourt court;

  /**
   * 时间范围的统计信息
   */
  @WireField(
      adapter = "com.braviro.as.protos.order.PBCourtStatistic#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 2
  )
  public final List<PBCourtStatistic> courtStatistic;

  public PBCourtStatisticDetail(PBCourt court, List<PBCourtStatistic> courtStatistic) {
    this(court, courtStatistic, ByteString.EMPTY);
  }

  public PBCourtStatisticDetail(PBCourt court, List<PBCourtStatistic> courtStatistic,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.court = court;
    this.courtStatistic = Internal.immutableCopyOf("courtStatistic", courtStatistic);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.court = court;
    builder.courtStatistic = Internal.copyOf("courtStatistic", courtStatistic);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCourtStatisticDetail)) return false;
    PBCourtStatisticDetail o = (PBCourtStatisticDetail) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(court, o.court)
        && courtStatistic.equals(o.courtStatistic);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (court != null ? court.hashCode() : 0);
      result = result * 37 + courtStatistic.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (court != null) builder.append(", court=").append(court);
    // An empty list is left out of the text, so a detail with neither a court nor statistics
    // prints as PBCourtStatisticDetail{}.
    if (!courtStatistic.isEmpty()) builder.append(", courtStatistic=").append(courtStatistic);
    return builder.replace(0, 2, "PBCourtStatisticDetail{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBCourtStatisticDetail, Builder> {
    public PBCourt court;

    public List<PBCourtStatistic> courtStatistic;

    public Builder() {
      // The builder starts with its own mutable list, so decode can append to courtStatistic
      // directly without calling the setter.
      courtStatistic = Internal.newMutableList();
    }

    /**
     * 场馆信息
     */
    public Builder court(PBCourt court) {
      this.court = court;
      return this;
    }

    /**
     * 时间范围的统计信息
     */
    public Builder courtStatistic(List<PBCourtStatistic> courtStatistic) {
      // Each element is checked before the list is stored; the builder keeps the caller's list
      // object itself, so changes the caller makes to it before build are seen by build.
      Internal.checkElementsNotNull(courtStatistic);
      this.courtStatistic = courtStatistic;
      return this;
    }

    @Override
    public PBCourtStatisticDetail build() {
      return new PBCourtStatisticDetail(court, courtStatistic, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBCourtStatisticDetail extends ProtoAdapter<PBCourtStatisticDetail> {
    public ProtoAdapter_PBCourtStatisticDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCourtStatisticDetail.class);
    }

    @Override
    public int encodedSize(PBCourtStatisticDetail value) {
      // asRepeated sizes every element with its own tag and length prefix, so an empty list adds
      // nothing.
      return PBCourt.ADAPTER.encodedSizeWithTag(1, value.court)
          + PBCourtStatistic.ADAPTER.asRepeated().encodedSizeWithTag(2, value.courtStatistic)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCourtStatisticDetail value) throws IOException {
      PBCourt.ADAPTER.encodeWithTag(writer, 1, value.court);
      // Elements are written in list order, one tag 2 entry each, which is the order decode
      // appends them back in.
      PBCourtStatistic.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.courtStatistic);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCourtStatisticDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the later court replaces the earlier one.
          case 1: builder.court(PBCourt.ADAPTER.decode(reader)); break;
          // Each tag 2 entry is one complete nested statistic; appending keeps the wire order.
          case 2: builder.courtStatistic.add(PBCourtStatistic.ADAPTER.decode(reader)); break;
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
    public PBCourtStatisticDetail redact(PBCourtStatisticDetail value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into nested messages. The court goes through PBCourt's adapter when
      // present, and each statistic goes through PBCourtStatistic's adapter, which drops that
      // statistic's unknown fields.
      if (builder.court != null) builder.court = PBCourt.ADAPTER.redact(builder.court);
      Internal.redactElements(builder.courtStatistic, PBCourtStatistic.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
