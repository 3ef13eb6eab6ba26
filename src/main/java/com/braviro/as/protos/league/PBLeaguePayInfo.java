/*
 * Holds one league payment quote as an immutable protobuf message: a league id, a pay type and a
 * discount type, several unsigned 64-bit amounts, two text hints, and a deposit amount under tag
 * 21. Values are set on the mutable Builder and frozen by build(), while newBuilder() copies a
 * message back into a Builder for edits. The nested adapter converts between messages and protobuf
 * bytes: decode feeds each tag it reads into a Builder, and encode writes the known tags in
 * ascending order followed by any preserved unknown bytes. Fields absent from the input stay null;
 * they do not take the DEFAULT_ values.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 *
 * 联赛支付类型信息
 *
 */
public final class PBLeaguePayInfo extends Message<PBLeaguePayInfo, PBLeaguePayInfo.Builder> {
  /**
   * Codec shared by all instances; the constructor hands it to the Message superclass, so a
   * message can serialize itself without the caller naming an adapter.
   */
  public static final ProtoAdapter<PBLeaguePayInfo> ADAPTER = new ProtoAdapter_PBLeaguePayInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Zero-style defaults kept for callers. Neither the constructors nor decode apply them, so code
   * reading a field that was never set gets null and must fall back to these constants itself.
   */
  public static final Integer DEFAULT_LEAGUEID = 0;

  /**
   * The default pay type is the enum constant numbered 0, offline payment.
   */
  public static final PBLeaguePayType DEFAULT_PAYTYPE = PBLeaguePayType.LEAGUE_APPLY_PAY_OFFLINE;

  public static final PBLeagueDiscountType DEFAULT_DISCOUNTTYPE = PBLeagueDiscountType.LDT_NONE;

  public static final Long DEFAULT_ORIGINVALUE = 0L;

  public static final Long DEFAULT_MINUSVALUE = 0L;

  public static final Long DEFAULT_DISCOUNTVALUE = 0L;

  public static final Long DEFAULT_MINUSPAYVALUE = 0L;

  public static final Long DEFAULT_PAYVALUE = 0L;

  public static final String DEFAULT_PAYDETAIL = "";

  public static final String DEFAULT_DISCOUNTDETAIL = "";

  /**
   * The deposit uses tag 21, so tags 11 to 20 are not known to this class, and decode keeps any of
   * them as unknown fields.
   */
  public static final Long DEFAULT_DEPOSITVALUE = 0L;

  /**
   * 赛事id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer leagueId;

  /**
   * 支付类型
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.league.PBLeaguePayType#ADAPTER"
  )
  public final PBLeaguePayType payType;

  /**
   * 折扣类型
   */
  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.league.PBLeagueDiscountType#ADAPTER"
  )
  public final PBLeagueDiscountType discountType;

  /**
   * 原始价格
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long originValue;

  /**
   * 抵消金额
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long minusValue;

  /**
   * 折扣金额
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long discountValue;

  /**
   * 实际支付金额
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long minusPayValue;

  /**
   * 最终支付金额
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long payValue;

  /**
   * 支付提示信息
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String payDetail;

  /**
   * 折扣提示信息
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String discountDetail;

  /**
   * 保证金
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long depositValue;

  /**
   * Use this when there are no unknown fields to carry. It delegates with an empty ByteString, so
   * unknownFields() is never null.
   */
  public PBLeaguePayInfo(Integer leagueId, PBLeaguePayType payType,
      PBLeagueDiscountType discountType, Long originValue, Long minusValue, Long discountValue,
      Long minusPayValue, Long payValue, String payDetail, String discountDetail,
      Long depositValue) {
    this(leagueId, payType, discountType, originValue, minusValue, discountValue, minusPayValue, payValue, payDetail, discountDetail, depositValue, ByteString.EMPTY);
  }

  public PBLeaguePayInfo(Integer leagueId, PBLeaguePayType payType,
      PBLeagueDiscountType discountType, Long originValue, Long minusValue, Long discountValue,
      Long minusPayValue, Long payValue, String payDetail, String discountDetail,
      Long depositValue, ByteString unknownFields) {
    // The superclass stores the adapter and the unknown bytes. Every field is taken as given, and
    // null means the field is absent on the wire.
    super(ADAPTER, unknownFields);
    this.leagueId = leagueId;
    this.payType = payType;
    this.discountType = discountType;
    this.originValue = originValue;
    this.minusValue = minusValue;
    this.discountValue = discountValue;
    this.minusPayValue = minusPayValue;
    this.payValue = payValue;
    this.payDetail = payDetail;
    this.discountDetail = discountDetail;
    this.depositValue = depositValue;
  }

  /**
   * Copies every field and the unknown bytes, so newBuilder().build() gives a message equal to
   * this one. Changes made to the builder do not affect this message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.leagueId = leagueId;
    builder.payType = payType;
    builder.discountType = discountType;
    builder.originValue = originValue;
    builder.minusValue = minusValue;
    builder.discountValue = discountValue;
    builder.minusPayValue = minusPayValue;
    builder.payValue = payValue;
    builder.payDetail = payDetail;
    builder.discountDetail = discountDetail;
    builder.depositValue = depositValue;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Compares unknown fields as well as the eleven known ones. Two messages that differ only in
   * fields this class does not know are therefore unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLeaguePayInfo)) return false;
    PBLeaguePayInfo o = (PBLeaguePayInfo) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(leagueId, o.leagueId)
        && Internal.equals(payType, o.payType)
        && Internal.equals(discountType, o.discountType)
        && Internal.equals(originValue, o.originValue)
        && Internal.equals(minusValue, o.minusValue)
        && Internal.equals(discountValue, o.discountValue)
        && Internal.equals(minusPayValue, o.minusPayValue)
        && Internal.equals(payValue, o.payValue)
        && Internal.equals(payDetail, o.payDetail)
        && Internal.equals(discountDetail, o.discountDetail)
        && Internal.equals(depositValue, o.depositValue);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache slot inherited from Message, and 0 means not yet computed. A message
    // whose real hash happens to be 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null. For example,
      // with an unknown-field hash h and leagueId 5, the result is h*37+5 before payType is mixed
      // in. Field order matters, so reordering these lines changes every hash.
      result = result * 37 + (leagueId != null ? leagueId.hashCode() : 0);
      result = result * 37 + (payType != null ? payType.hashCode() : 0);
      result = result * 37 + (discountType != null ? discountType.hashCode() : 0);
      result = result * 37 + (originValue != null ? originValue.hashCode() : 0);
      result = result * 37 + (minusValue != null ? minusValue.hashCode() : 0);
      result = result * 37 + (discountValue != null ? discountValue.hashCode() : 0);
      result = result * 37 + (minusPayValue != null ? minusPayValue.hashCode() : 0);
      result = result * 37 + (payValue != null ? payValue.hashCode() : 0);
      result = result * 37 + (payDetail != null ? payDetail.hashCode() : 0);
      result = result * 37 + (discountDetail != null ? discountDetail.hashCode() : 0);
      result = result * 37 + (depositValue != null ? depositValue.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field is appended with a leading ", ", and null fields are left out entirely.
    StringBuilder builder = new StringBuilder();
    if (leagueId != null) builder.append(", leagueId=").append(leagueId);
    if (payType != null) builder.append(", payType=").append(payType);
    if (discountType != null) builder.append(", discountType=").append(discountType);
    if (originValue != null) builder.append(", originValue=").append(originValue);
    if (minusValue != null) builder.append(", minusValue=").append(minusValue);
    if (discountValue != null) builder.append(", discountValue=").append(discountValue);
    if (minusPayValue != null) builder.append(", minusPayValue=").append(minusPayValue);
    if (payValue != null) builder.append(", payValue=").append(payValue);
    if (payDetail != null) builder.append(", payDetail=").append(payDetail);
    if (discountDetail != null) builder.append(", discountDetail=").append(discountDetail);
    if (depositValue != null) builder.append(", depositValue=").append(depositValue);
    // Overwrites the first two characters with the class name. For example, ", leagueId=7" becomes
    // "PBLeaguePayInfo{leagueId=7}". If no field is set, the builder is empty, end 2 is clamped to
    // length 0, and the result is "PBLeaguePayInfo{}".
    return builder.replace(0, 2, "PBLeaguePayInfo{").append('}').toString();
  }

  /**
   * Mutable staging area for a PBLeaguePayInfo. Its fields are public and may be set directly or
   * through the chained setters. Nothing is validated, and unset fields reach build() as null.
   */
  public static final class Builder extends Message.Builder<PBLeaguePayInfo, Builder> {
    public Integer leagueId;

    public PBLeaguePayType payType;

    public PBLeagueDiscountType discountType;

    public Long originValue;

    public Long minusValue;

    public Long discountValue;

    public Long minusPayValue;

    public Long payValue;

    public String payDetail;

    public String discountDetail;

    public Long depositValue;

    public Builder() {
    }

    /**
     * 赛事id
     */
    public Builder leagueId(Integer leagueId) {
      this.leagueId = leagueId;
      return this;
    }

    /**
     * 支付类型
     */
    public Builder payType(PBLeaguePayType payType) {
      this.payType = payType;
      return this;
    }

    /**
     * 折扣类型
     */
    public Builder discountType(PBLeagueDiscountType discountType) {
      this.discountType = discountType;
      return this;
    }

    /**
     * 原始价格
     */
    public Builder originValue(Long originValue) {
      this.originValue = originValue;
      return this;
    }

    /**
     * 抵消金额
     */
    public Builder minusValue(Long minusValue) {
      this.minusValue = minusValue;
      return this;
    }

    /**
     * 折扣金额
     */
    public Builder discountValue(Long discountValue) {
      this.discountValue = discountValue;
      return this;
    }

    /**
     * 实际支付金额
     */
    public Builder minusPayValue(Long minusPayValue) {
      this.minusPayValue = minusPayValue;
      return this;
    }

    /**
     * 最终支付金额
     */
    public Builder payValue(Long payValue) {
      this.payValue = payValue;
      return this;
    }

    /**
     * 支付提示信息
     */
    public Builder payDetail(String payDetail) {
      this.payDetail = payDetail;
      return this;
    }

    /**
     * 折扣提示信息
     */
    public Builder discountDetail(String discountDetail) {
      this.discountDetail = discountDetail;
      return this;
    }

    /**
     * 保证金
     */
    public Builder depositValue(Long depositValue) {
      this.depositValue = depositValue;
      return this;
    }

    @Override
    public PBLeaguePayInfo build() {
      // Passes the unknown fields collected during decoding or copied by newBuilder() into the new
      // immutable message.
      return new PBLeaguePayInfo(leagueId, payType, discountType, originValue, minusValue, discountValue, minusPayValue, payValue, payDetail, discountDetail, depositValue, super.buildUnknownFields());
    }
  }

  /**
   * Protobuf codec for this message. encodedSize, encode and decode must list the same tags and
   * adapters, or the predicted size will disagree with the bytes written.
   */
  static final class ProtoAdapter_PBLeaguePayInfo extends ProtoAdapter<PBLeaguePayInfo> {
    public ProtoAdapter_PBLeaguePayInfo() {
      // LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBLeaguePayInfo.class);
    }

    @Override
    public int encodedSize(PBLeaguePayInfo value) {
      // Sums each field's tag plus its value size. A null field adds 0, so unset fields cost
      // nothing. The raw unknown bytes are counted last, which matches encode.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.leagueId)
          + PBLeaguePayType.ADAPTER.encodedSizeWithTag(2, value.payType)
          + PBLeagueDiscountType.ADAPTER.encodedSizeWithTag(3, value.discountType)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.originValue)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.minusValue)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.discountValue)
          + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.minusPayValue)
          + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.payValue)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.payDetail)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.discountDetail)
          + ProtoAdapter.UINT64.encodedSizeWithTag(21, value.depositValue)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLeaguePayInfo value) throws IOException {
      // Writes the fields in ascending tag order and skips null ones. leagueId is written as an
      // unsigned varint, so a negative Integer such as -1 is encoded as if it were 4294967295.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.leagueId);
      PBLeaguePayType.ADAPTER.encodeWithTag(writer, 2, value.payType);
      PBLeagueDiscountType.ADAPTER.encodeWithTag(writer, 3, value.discountType);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.originValue);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.minusValue);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.discountValue);
      ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.minusPayValue);
      ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.payValue);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.payDetail);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.discountDetail);
      ProtoAdapter.UINT64.encodeWithTag(writer, 21, value.depositValue);
      // Appends unknown fields verbatim, so tags this class does not recognise survive a decode
      // and re-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLeaguePayInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this nested message starts; endMessage needs it to check that
      // reading stopped at the message boundary.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes run out. If a tag appears twice, the setter
      // overwrites the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.leagueId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: {
            try {
              // If the wire number is not one of the enum's constants, the adapter throws. The
              // number is then kept as a raw varint unknown field, so it is written back out
              // unchanged and payType stays null.
              builder.payType(PBLeaguePayType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.discountType(PBLeagueDiscountType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // UINT64 values are read into a signed Long. An amount above Long.MAX_VALUE therefore
          // shows up as a negative number.
          case 4: builder.originValue(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.minusValue(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.discountValue(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.minusPayValue(ProtoAdapter.UINT64.decode(reader)); break;
          case 8: builder.payValue(ProtoAdapter.UINT64.decode(reader)); break;
          case 9: builder.payDetail(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.discountDetail(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.depositValue(ProtoAdapter.UINT64.decode(reader)); break;
          // Unrecognised tags, including 11 to 20, are read by their wire type alone and stored
          // raw, which keeps them for re-encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Built after endMessage, so a truncated or overrunning message fails before any
      // PBLeaguePayInfo is returned.
      return builder.build();
    }

    @Override
    public PBLeaguePayInfo redact(PBLeaguePayInfo value) {
      // No field here is marked as redacted, so every known field is kept. Only the unknown bytes
      // are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
