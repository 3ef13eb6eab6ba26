/*
 * Represents one finance record as an immutable protobuf message with seven optional fields, and
 * holds the adapter that converts it to and from bytes. Instances come from the constructors, from
 * Builder.build, or from the adapter's decode, which fills a Builder tag by tag. newBuilder copies
 * an instance back into a Builder so that a changed copy can be built. Any tag the decoder does
 * not recognise is kept as unknown-field bytes. Those bytes are carried through newBuilder and
 * build, counted by equals and hashCode, and written back out by encode.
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

import okio.ByteString;

public final class PBFieldFinance extends Message<PBFieldFinance, PBFieldFinance.Builder> {
  /**
   * One shared adapter; the constructor hands it to the Message base, so every instance serialises
   * through it.
   */
  public static final ProtoAdapter<PBFieldFinance> ADAPTER = new ProtoAdapter_PBFieldFinance();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by code here: a field left unset stays null in the
   * message and is skipped when encoding.
   */
  public static final Integer DEFAULT_FIELDFINANCEID = 0;

  public static final PBFieldFinanceType DEFAULT_TYPE = PBFieldFinanceType.FFT_INCOME;

  public static final Float DEFAULT_RMBAMOUNT = 0F;

  public static final String DEFAULT_REMARK = "";

  public static final Long DEFAULT_ORDERID = 0L;

  public static final Long DEFAULT_CREATETIME = 0L;

  /**
   * Tags 1, 2, 5, 6, 8, 9 and 10 must match the numbers used in encodedSize, encode and decode
   * below. Tags 3, 4 and 7 have no case in decode and fall to the unknown-field branch if they
   * appear. This uint32 is held in a signed Integer, so values above 2147483647 show as negative
   * numbers.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer fieldFinanceId;

  @WireField(
      adapter = "com.braviro.as.protos.court.PBField#ADAPTER",
      tag = 2
  )
  public final PBField field;

  @WireField(
      adapter = "com.braviro.as.protos.court.PBFieldFinanceType#ADAPTER",
      tag = 5
  )
  public final PBFieldFinanceType type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      tag = 6
  )
  public final Float rmbAmount;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String remark;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 9
  )
  public final Long orderId;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 10
  )
  public final Long createTime;

  public PBFieldFinance(Integer fieldFinanceId, PBField field, PBFieldFinanceType type,
      Float rmbAmount, String remark, Long orderId, Long createTime) {
    // Convenience form with no unknown fields; ByteString.EMPTY keeps unknownFields non-null.
    this(fieldFinanceId, field, type, rmbAmount, remark, orderId, createTime, ByteString.EMPTY);
  }

  public PBFieldFinance(Integer fieldFinanceId, PBField field, PBFieldFinanceType type,
      Float rmbAmount, String remark, Long orderId, Long createTime, ByteString unknownFields) {
    // The base class stores the adapter and the unknown-field bytes that equals, hashCode and
    // encode later read.
    super(ADAPTER, unknownFields);
    this.fieldFinanceId = fieldFinanceId;
    this.field = field;
    this.type = type;
    this.rmbAmount = rmbAmount;
    this.remark = remark;
    this.orderId = orderId;
    this.createTime = createTime;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fieldFinanceId = fieldFinanceId;
    builder.field = field;
    builder.type = type;
    builder.rmbAmount = rmbAmount;
    builder.remark = remark;
    builder.orderId = orderId;
    builder.createTime = createTime;
    // Unknown fields are copied too, so calling build on an unchanged builder gives a message
    // equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldFinance)) return false;
    PBFieldFinance o = (PBFieldFinance) other;
    // Unknown-field bytes are compared first, so two messages with the same known fields but
    // different unknown tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fieldFinanceId, o.fieldFinanceId)
        && Internal.equals(field, o.field)
        && Internal.equals(type, o.type)
        && Internal.equals(rmbAmount, o.rmbAmount)
        && Internal.equals(remark, o.remark)
        && Internal.equals(orderId, o.orderId)
        && Internal.equals(createTime, o.createTime);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on each call. Each field folds in as result *
    // 37 + its hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (fieldFinanceId != null ? fieldFinanceId.hashCode() : 0);
      result = result * 37 + (field != null ? field.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (rmbAmount != null ? rmbAmount.hashCode() : 0);
      result = result * 37 + (remark != null ? remark.hashCode() : 0);
      result = result * 37 + (orderId != null ? orderId.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (fieldFinanceId != null) builder.append(", fieldFinanceId=").append(fieldFinanceId);
    if (field != null) builder.append(", field=").append(field);
    if (type != null) builder.append(", type=").append(type);
    if (rmbAmount != null) builder.append(", rmbAmount=").append(rmbAmount);
    if (remark != null) builder.append(", remark=").append(remark);
    if (orderId != null) builder.append(", orderId=").append(orderId);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    // Every present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // one for the class name. With all fields null the buffer is empty and the result is just
    // "PBFieldFinance{}".
    return builder.replace(0, 2, "PBFieldFinance{").append('}').toString();
  }

  /**
   * Mutable staging area: its fields are public and each setter returns this for chaining. Nothing
   * is validated, so build accepts any mix of null fields.
   */
  public static final class Builder extends Message.Builder<PBFieldFinance, Builder> {
    public Integer fieldFinanceId;

    public PBField field;

    public PBFieldFinanceType type;

    public Float rmbAmount;

    public String remark;

    public Long orderId;

    public Long createTime;

    public Builder() {
    }

    public Builder fieldFinanceId(Integer fieldFinanceId) {
      this.fieldFinanceId = fieldFinanceId;
      return this;
    }

    public Builder field(PBField field) {
      this.field = field;
      return this;
    }

    public Builder type(PBFieldFinanceType type) {
      this.type = type;
      return this;
    }

    public Builder rmbAmount(Float rmbAmount) {
      this.rmbAmount = rmbAmount;
      return this;
    }

    public Builder remark(String remark) {
      this.remark = remark;
      return this;
    }

    public Builder orderId(Long orderId) {
      this.orderId = orderId;
      return this;
    }

    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    @Override
    public PBFieldFinance build() {
      // buildUnknownFields supplies the unknown tags gathered by decode or copied in by
      // newBuilder.
      return new PBFieldFinance(fieldFinanceId, field, type, rmbAmount, remark, orderId, createTime, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldFinance extends ProtoAdapter<PBFieldFinance> {
    public ProtoAdapter_PBFieldFinance() {
      // LENGTH_DELIMITED makes this message a length-prefixed field when it is nested inside
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldFinance.class);
    }

    @Override
    public int encodedSize(PBFieldFinance value) {
      // Must total exactly the bytes that encode writes. A null field adds 0 here and writes
      // nothing in encode, so any change to one method needs the same change in the other.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.fieldFinanceId)
          + PBField.ADAPTER.encodedSizeWithTag(2, value.field)
          + PBFieldFinanceType.ADAPTER.encodedSizeWithTag(5, value.type)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.rmbAmount)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.remark)
          + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.orderId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.createTime)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldFinance value) throws IOException {
      // Known fields are written in ascending tag order, then the saved unknown-field bytes are
      // appended unchanged.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.fieldFinanceId);
      PBField.ADAPTER.encodeWithTag(writer, 2, value.field);
      PBFieldFinanceType.ADAPTER.encodeWithTag(writer, 5, value.type);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.rmbAmount);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.remark);
      ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.orderId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.createTime);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldFinance decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage, and endMessage must
      // follow the loop to close them. A tag seen twice keeps the last value, since each case
      // simply calls the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.fieldFinanceId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.field(PBField.ADAPTER.decode(reader)); break;
          case 5: {
            // A type number with no enum constant, for example 7, is kept as a varint unknown
            // field, so it is written back out rather than lost.
            try {
              builder.type(PBFieldFinanceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.rmbAmount(ProtoAdapter.FLOAT.decode(reader)); break;
          case 8: builder.remark(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.orderId(ProtoAdapter.UINT64.decode(reader)); break;
          case 10: builder.createTime(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any other tag is read raw by its wire encoding and stored as an unknown field, so
            // extra fields survive a decode followed by a re-encode.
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
    public PBFieldFinance redact(PBFieldFinance value) {
      // Works on a copy: the nested field is passed through PBField's own redact, and all unknown
      // fields are dropped. The remaining fields are kept as they are.
      Builder builder = value.newBuilder();
      if (builder.field != null) builder.field = PBField.ADAPTER.redact(builder.field);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
