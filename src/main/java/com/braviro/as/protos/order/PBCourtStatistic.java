/*
 * Immutable protobuf message holding one statistics record over a time range: two unsigned 64-bit
 * range bounds, an unsigned 32-bit booking count and two floats. A message is created either
 * through the constructors or through Builder, whose build passes its fields plus any collected
 * unknown fields to the full constructor. ADAPTER converts between the message and wire bytes.
 * Decode fills a fresh Builder tag by tag. Encode and encodedSize walk the same five tags in the
 * same order and then append the unknown-field bytes, so tags this class does not know survive a
 * decode–encode round trip.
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

import okio.ByteString;

public final class PBCourtStatistic extends Message<PBCourtStatistic, PBCourtStatistic.Builder> {
  public static final ProtoAdapter<PBCourtStatistic> ADAPTER = new ProtoAdapter_PBCourtStatistic();

  private static final long serialVersionUID = 0L;

  /**
   * Zero values for the five fields; decode does not fill them in, so a field absent from the
   * input stays null in the decoded message.
   */
  public static final Long DEFAULT_TIMERANGESTART = 0L;

  public static final Long DEFAULT_TIMERANGEEND = 0L;

  public static final Integer DEFAULT_BOOKNUM = 0;

  public static final Float DEFAULT_BOOKRATE = 0F;

  public static final Float DEFAULT_TOTALINCOME = 0F;

  /**
   * 时间范围起始时间
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 1
  )
  public final Long timeRangeStart;

  /**
   * 时间范围结束时间
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
  )
  public final Long timeRangeEnd;

  /**
   * 预订场次数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer bookNum;

  /**
   * 预定率
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      tag = 4
  )
  public final Float bookRate;

  /**
   * 总计收款
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      tag = 5
  )
  public final Float totalIncome;

  public PBCourtStatistic(Long timeRangeStart, Long timeRangeEnd, Integer bookNum, Float bookRate,
      Float totalIncome) {
    this(timeRangeStart, timeRangeEnd, bookNum, bookRate, totalIncome, ByteString.EMPTY);
  }

  public PBCourtStatistic(Long timeRangeStart, Long timeRangeEnd, Integer bookNum, Float bookRate,
      Float totalIncome, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.timeRangeStart = timeRangeStart;
    this.timeRangeEnd = timeRangeEnd;
    this.bookNum = bookNum;
    this.bookRate = bookRate;
    this.totalIncome = totalIncome;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.timeRangeStart = timeRangeStart;
    builder.timeRangeEnd = timeRangeEnd;
    builder.bookNum = bookNum;
    builder.bookRate = bookRate;
    builder.totalIncome = totalIncome;
    // Carries the unknown fields over, so calling build on an unchanged builder yields a message
    // equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCourtStatistic)) return false;
    PBCourtStatistic o = (PBCourtStatistic) other;
    // Unknown bytes take part in equality, so two messages with the same five values but different
    // unrecognised fields are not equal. Internal.equals is used because the constructors accept
    // null for every field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(timeRangeStart, o.timeRangeStart)
        && Internal.equals(timeRangeEnd, o.timeRangeEnd)
        && Internal.equals(bookNum, o.bookNum)
        && Internal.equals(bookRate, o.bookRate)
        && Internal.equals(totalIncome, o.totalIncome);
  }

  @Override
  public int hashCode() {
    // The hash is cached in a field inherited from Message, with 0 meaning not yet computed; a
    // message whose real hash is 0 is recomputed on each call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with a null field adding 0, so
      // the field order here fixes the value.
      result = result * 37 + (timeRangeStart != null ? timeRangeStart.hashCode() : 0);
      result = result * 37 + (timeRangeEnd != null ? timeRangeEnd.hashCode() : 0);
      result = result * 37 + (bookNum != null ? bookNum.hashCode() : 0);
      result = result * 37 + (bookRate != null ? bookRate.hashCode() : 0);
      result = result * 37 + (totalIncome != null ? totalIncome.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", ". If only bookNum=3 is set, the buffer holds ", bookNum=3", and
    // the replace below swaps its first two characters for the class prefix, giving
    // PBCourtStatistic{bookNum=3}; with no fields set, the empty buffer becomes
    // PBCourtStatistic{}.
    if (timeRangeStart != null) builder.append(", timeRangeStart=").append(timeRangeStart);
    if (timeRangeEnd != null) builder.append(", timeRangeEnd=").append(timeRangeEnd);
    if (bookNum != null) builder.append(", bookNum=").append(bookNum);
    if (bookRate != null) builder.append(", bookRate=").append(bookRate);
    if (totalIncome != null) builder.append(", totalIncome=").append(totalIncome);
    return builder.replace(0, 2, "PBCourtStatistic{").append('}').toString();
  }

  /**
   * Mutable holder for assembling a message; its public fields may be set directly or through the
   * chained setters, which return this.
   */
  public static final class Builder extends Message.Builder<PBCourtStatistic, Builder> {
    public Long timeRangeStart;

    public Long timeRangeEnd;

    public Integer bookNum;

    public Float bookRate;

    public Float totalIncome;

    public Builder() {
    }

    /**
     * 时间范围起始时间
     */
    public Builder timeRangeStart(Long timeRangeStart) {
      this.timeRangeStart = timeRangeStart;
      return this;
    }

    /**
     * 时间范围结束时间
     */
    public Builder timeRangeEnd(Long timeRangeEnd) {
      this.timeRangeEnd = timeRangeEnd;
      return this;
    }

    /**
     * 预订场次数
     */
    public Builder bookNum(Integer bookNum) {
      this.bookNum = bookNum;
      return this;
    }

    /**
     * 预定率
     */
    public Builder bookRate(Float bookRate) {
      this.bookRate = bookRate;
      return this;
    }

    /**
     * 总计收款
     */
    public Builder totalIncome(Float totalIncome) {
      this.totalIncome = totalIncome;
      return this;
    }

    @Override
    public PBCourtStatistic build() {
      // Unknown fields gathered by addUnknownField during decode are attached to the message here.
      return new PBCourtStatistic(timeRangeStart, timeRangeEnd, bookNum, bookRate, totalIncome, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBCourtStatistic extends ProtoAdapter<PBCourtStatistic> {
    public ProtoAdapter_PBCourtStatistic() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBCourtStatistic.class);
    }

    @Override
    public int encodedSize(PBCourtStatistic value) {
      // Must list the same tags and adapters as encode, because an enclosing message's writer uses
      // this size as the length prefix; a null field contributes no bytes.
      return UINT64.encodedSizeWithTag(1, value.timeRangeStart)
          + UINT64.encodedSizeWithTag(2, value.timeRangeEnd)
          + UINT32.encodedSizeWithTag(3, value.bookNum)
          + FLOAT.encodedSizeWithTag(4, value.bookRate)
          + FLOAT.encodedSizeWithTag(5, value.totalIncome)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCourtStatistic value) throws IOException {
      UINT64.encodeWithTag(writer, 1, value.timeRangeStart);
      UINT64.encodeWithTag(writer, 2, value.timeRangeEnd);
      UINT32.encodeWithTag(writer, 3, value.bookNum);
      FLOAT.encodeWithTag(writer, 4, value.bookRate);
      FLOAT.encodeWithTag(writer, 5, value.totalIncome);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCourtStatistic decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; beginMessage and endMessage bracket
      // the loop so that a nested message stops at its own length.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the later value overwrites the earlier one, so the
          // last occurrence wins.
          case 1: builder.timeRangeStart(UINT64.decode(reader)); break;
          case 2: builder.timeRangeEnd(UINT64.decode(reader)); break;
          case 3: builder.bookNum(UINT32.decode(reader)); break;
          case 4: builder.bookRate(FLOAT.decode(reader)); break;
          case 5: builder.totalIncome(FLOAT.decode(reader)); break;
          default: {
            // Tags other than 1 to 5 are read with the raw adapter for their wire type and kept as
            // unknown fields instead of being dropped.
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
    public PBCourtStatistic redact(PBCourtStatistic value) {
      Builder builder = value.newBuilder();
      // Redaction here only removes unknown fields; the five known values are kept, since none is
      // marked as redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
