/*
 * Immutable Wire protobuf message carrying nine optional fields: one unsigned 64-bit id, one
 * unsigned 32-bit id, two enums and five strings. Instances come from the constructors or the
 * nested Builder, and newBuilder copies one back into a Builder for edits. The nested
 * ProtoAdapter, exposed as ADAPTER and passed to the superclass, sizes, writes and reads the
 * fields by tags 1 to 9. It carries any bytes under other tags in unknownFields, so they survive a
 * decode and re-encode round trip.
 */
package com.braviro.as.protos.court;

import com.braviro.framework.protos.PBPaymentChannel;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBFieldReservationPayReq extends Message<PBFieldReservationPayReq, PBFieldReservationPayReq.Builder> {
  /**
   * Shared codec that each instance passes to the Message superclass, which uses it for
   * serialisation.
   */
  public static final ProtoAdapter<PBFieldReservationPayReq> ADAPTER = new ProtoAdapter_PBFieldReservationPayReq();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build never apply these DEFAULT_ values, so an unset field stays null and
   * readers must fall back to these constants themselves.
   */
  public static final Long DEFAULT_FIELDRESERVATIONID = 0L;

  public static final PBFieldReservationType DEFAULT_FIELDRESERVATIONTYPE = PBFieldReservationType.FRT_FIGHT;

  public static final Integer DEFAULT_USERID = 0;

  public static final PBPaymentChannel DEFAULT_PAYMENTCHANNEL = PBPaymentChannel.PAY_ALI;

  public static final String DEFAULT_CONTACTNAME = "";

  public static final String DEFAULT_MOBILE = "";

  public static final String DEFAULT_OPENID = "";

  public static final String DEFAULT_LABEL = "";

  public static final String DEFAULT_REMARK = "";

  /**
   * 场地预约ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long fieldReservationId;

  /**
   * 订单类型
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.court.PBFieldReservationType#ADAPTER"
  )
  public final PBFieldReservationType fieldReservationType;

  /**
   * 用户ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 支付渠道
   */
  @WireField(
      tag = 4,
      adapter = "com.braviro.framework.protos.PBPaymentChannel#ADAPTER"
  )
  public final PBPaymentChannel paymentChannel;

  /**
   * 联系人
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contactName;

  /**
   * 手机号
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobile;

  /**
   * 用户openId
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String openId;

  /**
   * 标签
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String label;

  /**
   * 备注
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String remark;

  /**
   * Any argument may be null; null means the field is absent, and it is skipped when encoding.
   */
  public PBFieldReservationPayReq(Long fieldReservationId, PBFieldReservationType fieldReservationType, Integer userId, PBPaymentChannel paymentChannel, String contactName, String mobile, String openId, String label, String remark) {
    this(fieldReservationId, fieldReservationType, userId, paymentChannel, contactName, mobile, openId, label, remark, ByteString.EMPTY);
  }

  public PBFieldReservationPayReq(Long fieldReservationId, PBFieldReservationType fieldReservationType, Integer userId, PBPaymentChannel paymentChannel, String contactName, String mobile, String openId, String label, String remark, ByteString unknownFields) {
    // The superclass stores the unknown-field bytes that unknownFields() later returns to equals,
    // hashCode, encoding and newBuilder.
    super(ADAPTER, unknownFields);
    this.fieldReservationId = fieldReservationId;
    this.fieldReservationType = fieldReservationType;
    this.userId = userId;
    this.paymentChannel = paymentChannel;
    this.contactName = contactName;
    this.mobile = mobile;
    this.openId = openId;
    this.label = label;
    this.remark = remark;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown-field bytes, so build() on an unchanged builder gives a
    // message equal to this one.
    Builder builder = new Builder();
    builder.fieldReservationId = fieldReservationId;
    builder.fieldReservationType = fieldReservationType;
    builder.userId = userId;
    builder.paymentChannel = paymentChannel;
    builder.contactName = contactName;
    builder.mobile = mobile;
    builder.openId = openId;
    builder.label = label;
    builder.remark = remark;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldReservationPayReq)) return false;
    PBFieldReservationPayReq o = (PBFieldReservationPayReq) other;
    // Unknown fields take part in equality, so two messages with the same nine fields but
    // different preserved extra bytes compare unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fieldReservationId, o.fieldReservationId)
        && Internal.equals(fieldReservationType, o.fieldReservationType)
        && Internal.equals(userId, o.userId)
        && Internal.equals(paymentChannel, o.paymentChannel)
        && Internal.equals(contactName, o.contactName)
        && Internal.equals(mobile, o.mobile)
        && Internal.equals(openId, o.openId)
        && Internal.equals(label, o.label)
        && Internal.equals(remark, o.remark);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really is 0 is recomputed on each call, which gives the same answer
    // because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, or 0 for a null field, so field
      // order matters. For example, with an earlier result r and userId 5, that step gives r * 37
      // + 5.
      result = result * 37 + (fieldReservationId != null ? fieldReservationId.hashCode() : 0);
      result = result * 37 + (fieldReservationType != null ? fieldReservationType.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (paymentChannel != null ? paymentChannel.hashCode() : 0);
      result = result * 37 + (contactName != null ? contactName.hashCode() : 0);
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      result = result * 37 + (openId != null ? openId.hashCode() : 0);
      result = result * 37 + (label != null ? label.hashCode() : 0);
      result = result * 37 + (remark != null ? remark.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ", and null fields are left out entirely.
    if (fieldReservationId != null) builder.append(", fieldReservationId=").append(fieldReservationId);
    if (fieldReservationType != null) builder.append(", fieldReservationType=").append(fieldReservationType);
    if (userId != null) builder.append(", userId=").append(userId);
    if (paymentChannel != null) builder.append(", paymentChannel=").append(paymentChannel);
    if (contactName != null) builder.append(", contactName=").append(contactName);
    if (mobile != null) builder.append(", mobile=").append(mobile);
    if (openId != null) builder.append(", openId=").append(openId);
    if (label != null) builder.append(", label=").append(label);
    if (remark != null) builder.append(", remark=").append(remark);
    // replace(0, 2, ...) swaps the first ", " for the class prefix. With only userId 5 set, ",
    // userId=5" becomes PBFieldReservationPayReq{userId=5}; with nothing set the result is
    // PBFieldReservationPayReq{}.
    return builder.replace(0, 2, "PBFieldReservationPayReq{").append('}').toString();
  }

  /**
   * Mutable builder whose public fields can be set directly or through the chained setters.
   * build() does not reset them, so one builder can produce several messages.
   */
  public static final class Builder extends Message.Builder<PBFieldReservationPayReq, Builder> {
    public Long fieldReservationId;

    public PBFieldReservationType fieldReservationType;

    public Integer userId;

    public PBPaymentChannel paymentChannel;

    public String contactName;

    public String mobile;

    public String openId;

    public String label;

    public String remark;

    public Builder() {
    }

    /**
     * 场地预约ID
     */
    public Builder fieldReservationId(Long fieldReservationId) {
      // Setters accept null, which sets the field back to absent.
      this.fieldReservationId = fieldReservationId;
      return this;
    }

    /**
     * 订单类型
     */
    public Builder fieldReservationType(PBFieldReservationType fieldReservationType) {
      this.fieldReservationType = fieldReservationType;
      return this;
    }

    /**
     * 用户ID
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 支付渠道
     */
    public Builder paymentChannel(PBPaymentChannel paymentChannel) {
      this.paymentChannel = paymentChannel;
      return this;
    }

    /**
     * 联系人
     */
    public Builder contactName(String contactName) {
      this.contactName = contactName;
      return this;
    }

    /**
     * 手机号
     */
    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    /**
     * 用户openId
     */
    public Builder openId(String openId) {
      this.openId = openId;
      return this;
    }

    /**
     * 标签
     */
    public Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * 备注
     */
    public Builder remark(String remark) {
      this.remark = remark;
      return this;
    }

    @Override
    public PBFieldReservationPayReq build() {
      // No field is checked, so a message with every field null is valid. buildUnknownFields
      // gathers what addUnknownField or addUnknownFields collected.
      return new PBFieldReservationPayReq(fieldReservationId, fieldReservationType, userId, paymentChannel, contactName, mobile, openId, label, remark, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED tells Wire that this message is written with a length prefix when it is
   * nested as a field of another message.
   */
  static final class ProtoAdapter_PBFieldReservationPayReq extends ProtoAdapter<PBFieldReservationPayReq> {
    public ProtoAdapter_PBFieldReservationPayReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldReservationPayReq.class);
    }

    @Override
    public int encodedSize(PBFieldReservationPayReq value) {
      // Must agree byte for byte with encode. encodedSizeWithTag returns 0 for a null field, so
      // absent fields add nothing. Example: userId 5 under tag 3 takes one key byte (3 << 3 = 24)
      // plus one varint byte, 2 bytes in all.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.fieldReservationId)
          + PBFieldReservationType.ADAPTER.encodedSizeWithTag(2, value.fieldReservationType)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.userId)
          + PBPaymentChannel.ADAPTER.encodedSizeWithTag(4, value.paymentChannel)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.contactName)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.mobile)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.openId)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.label)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.remark)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldReservationPayReq value) throws IOException {
      // Fields are written in tag order with nulls skipped, and the preserved unknown bytes go
      // last, after all known fields.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.fieldReservationId);
      PBFieldReservationType.ADAPTER.encodeWithTag(writer, 2, value.fieldReservationType);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.userId);
      PBPaymentChannel.ADAPTER.encodeWithTag(writer, 4, value.paymentChannel);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.contactName);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.mobile);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.openId);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.label);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.remark);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldReservationPayReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop with a token. nextTag returns -1 at the end
      // of this message, so a nested read stops at its length boundary.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls the setter again, so the last occurrence wins.
          case 1: builder.fieldReservationId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: {
            try {
              builder.fieldReservationType(PBFieldReservationType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching constant is kept as an unknown varint under the
              // same tag instead of failing the whole decode, so re-encoding the message writes it
              // back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: {
            try {
              builder.paymentChannel(PBPaymentChannel.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.contactName(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.openId(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.label(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.remark(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag other than 1 to 9 is read raw with its wire encoding and stored as unknown, so
          // data under tags this class does not know survives a round trip.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() fills in no defaults, so any tag missing from the input leaves its field null.
      return builder.build();
    }

    @Override
    public PBFieldReservationPayReq redact(PBFieldReservationPayReq value) {
      // Keeps all nine known fields as they are and drops only the unknown-field bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
