/*
 * Carries one exchange-log record as a protobuf message on the Wire runtime: a gift, a count, two
 * score amounts, a creation timestamp, a status and a type enum, and nested admin, user, attribute
 * and address messages. Instances are immutable. Changes go through newBuilder, which hands every
 * field and the unknown bytes to a mutable Builder whose build() creates a new message. The nested
 * ProtoAdapter_PBExchangeLog, exposed as ADAPTER, turns messages into wire bytes and back, filling
 * a Builder while decoding. The tag numbers in the WireField annotations, encodedSize, encode and
 * decode must agree, because together they define the binary format.
 */
package com.braviro.as.protos.mall;

import com.braviro.as.protos.user.PBUser;
import com.braviro.framework.protos.admin.PBAdmin;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBExchangeLog extends Message<PBExchangeLog, PBExchangeLog.Builder> {
  /**
   * Single adapter used for encoding and decoding this message; other messages name it as a string
   * in their WireField annotations (PBExchangeLogList does so for its logs field), so renaming it
   * breaks those references.
   */
  public static final ProtoAdapter<PBExchangeLog> ADAPTER = new ProtoAdapter_PBExchangeLog();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build() never apply these defaults. An unset field stays null, so a
   * reader that wants the protobuf default must fall back to these constants itself.
   */
  public static final Integer DEFAULT_EXCHANGEID = 0;

  public static final Integer DEFAULT_COUNT = 0;

  public static final Double DEFAULT_COSTSCORE = 0D;

  public static final Long DEFAULT_CREATEDATE = 0L;

  public static final PBExchangeStatus DEFAULT_STATUS = PBExchangeStatus.EXCHANGE_REVIEWING;

  public static final PBExchangeType DEFAULT_TYPE = PBExchangeType.TEAM_SCORE;

  public static final Double DEFAULT_CONSTANTLYSCORE = 0D;

  /**
   * Read and written as an unsigned 32-bit varint but held in a signed Java Integer, so wire
   * values above 2147483647 show up negative here; count uses the same encoding.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer exchangeId;

  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.mall.PBGift#ADAPTER"
  )
  public final PBGift gift;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer count;

  /**
   * Scores use the fixed 64-bit DOUBLE encoding, so each score that is set costs one tag byte plus
   * eight bytes on the wire.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double costScore;

  /**
   * Encoded as an unsigned 64-bit varint but held in a signed Long, so wire values above
   * Long.MAX_VALUE read back as negative.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  @WireField(
      tag = 6,
      adapter = "com.braviro.as.protos.mall.PBExchangeStatus#ADAPTER"
  )
  public final PBExchangeStatus status;

  @WireField(
      tag = 7,
      adapter = "com.braviro.framework.protos.admin.PBAdmin#ADAPTER"
  )
  public final PBAdmin admin;

  @WireField(
      tag = 8,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser user;

  @WireField(
      tag = 9,
      adapter = "com.braviro.as.protos.mall.PBGiftAttribute#ADAPTER"
  )
  public final PBGiftAttribute attribute;

  @WireField(
      tag = 10,
      adapter = "com.braviro.as.protos.mall.PBDeliveryAddress#ADAPTER"
  )
  public final PBDeliveryAddress address;

  @WireField(
      tag = 11,
      adapter = "com.braviro.as.protos.mall.PBExchangeType#ADAPTER"
  )
  public final PBExchangeType type;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double constantlyScore;

  public PBExchangeLog(Integer exchangeId, PBGift gift, Integer count, Double costScore,
      Long createDate, PBExchangeStatus status, PBAdmin admin, PBUser user,
      PBGiftAttribute attribute, PBDeliveryAddress address, PBExchangeType type,
      Double constantlyScore) {
    // Convenience form for new messages, which start with no unknown fields.
    this(exchangeId, gift, count, costScore, createDate, status, admin, user, attribute, address, type, constantlyScore, ByteString.EMPTY);
  }

  public PBExchangeLog(Integer exchangeId, PBGift gift, Integer count, Double costScore,
      Long createDate, PBExchangeStatus status, PBAdmin admin, PBUser user,
      PBGiftAttribute attribute, PBDeliveryAddress address, PBExchangeType type,
      Double constantlyScore, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes; equals, hashCode, encode and
    // newBuilder read those bytes back through unknownFields().
    super(ADAPTER, unknownFields);
    this.exchangeId = exchangeId;
    this.gift = gift;
    this.count = count;
    this.costScore = costScore;
    this.createDate = createDate;
    this.status = status;
    this.admin = admin;
    this.user = user;
    this.attribute = attribute;
    this.address = address;
    this.type = type;
    this.constantlyScore = constantlyScore;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.exchangeId = exchangeId;
    builder.gift = gift;
    builder.count = count;
    builder.costScore = costScore;
    builder.createDate = createDate;
    builder.status = status;
    builder.admin = admin;
    builder.user = user;
    builder.attribute = attribute;
    builder.address = address;
    builder.type = type;
    builder.constantlyScore = constantlyScore;
    // Carrying unknown fields over means that a message decoded from a newer schema keeps its
    // extra tags when it is rebuilt and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBExchangeLog)) return false;
    PBExchangeLog o = (PBExchangeLog) other;
    // Unknown fields are compared first, so two logs with identical known fields still differ if
    // one of them carries extra tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(exchangeId, o.exchangeId)
        && Internal.equals(gift, o.gift)
        && Internal.equals(count, o.count)
        && Internal.equals(costScore, o.costScore)
        && Internal.equals(createDate, o.createDate)
        && Internal.equals(status, o.status)
        && Internal.equals(admin, o.admin)
        && Internal.equals(user, o.user)
        && Internal.equals(attribute, o.attribute)
        && Internal.equals(address, o.address)
        && Internal.equals(type, o.type)
        && Internal.equals(constantlyScore, o.constantlyScore);
  }

  @Override
  public int hashCode() {
    // hashCode is the cached value kept by the Message superclass, and 0 means not yet computed,
    // so a message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, using 0 for null. For example,
      // a running value of 10 and an exchangeId of 5 give 10 * 37 + 5 = 375.
      result = result * 37 + (exchangeId != null ? exchangeId.hashCode() : 0);
      result = result * 37 + (gift != null ? gift.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      result = result * 37 + (costScore != null ? costScore.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (admin != null ? admin.hashCode() : 0);
      result = result * 37 + (user != null ? user.hashCode() : 0);
      result = result * 37 + (attribute != null ? attribute.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (constantlyScore != null ? constantlyScore.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every field that is present is appended with a leading ", ", and null fields are skipped
    // entirely.
    if (exchangeId != null) builder.append(", exchangeId=").append(exchangeId);
    if (gift != null) builder.append(", gift=").append(gift);
    if (count != null) builder.append(", count=").append(count);
    if (costScore != null) builder.append(", costScore=").append(costScore);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    if (status != null) builder.append(", status=").append(status);
    if (admin != null) builder.append(", admin=").append(admin);
    if (user != null) builder.append(", user=").append(user);
    if (attribute != null) builder.append(", attribute=").append(attribute);
    if (address != null) builder.append(", address=").append(address);
    if (type != null) builder.append(", type=").append(type);
    if (constantlyScore != null) builder.append(", constantlyScore=").append(constantlyScore);
    // Replacing the first two characters swaps the first field's leading ", " for the class name.
    // With every field null the buffer is empty, replace clamps its end to the length, and the
    // result is PBExchangeLog{}.
    return builder.replace(0, 2, "PBExchangeLog{").append('}').toString();
  }

  static final class ProtoAdapter_PBExchangeLog extends ProtoAdapter<PBExchangeLog> {
    public ProtoAdapter_PBExchangeLog() {
      // LENGTH_DELIMITED because this message is embedded in others, such as PBExchangeLogList, as
      // a length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, PBExchangeLog.class);
    }

    @Override
    public int encodedSize(PBExchangeLog value) {
      // The size must match exactly what encode writes. encodedSizeWithTag contributes 0 for a
      // null field, so unset fields add nothing, and the unknown bytes are counted as stored.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.exchangeId)
          + PBGift.ADAPTER.encodedSizeWithTag(2, value.gift)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.count)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.costScore)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.createDate)
          + PBExchangeStatus.ADAPTER.encodedSizeWithTag(6, value.status)
          + PBAdmin.ADAPTER.encodedSizeWithTag(7, value.admin)
          + PBUser.ADAPTER.encodedSizeWithTag(8, value.user)
          + PBGiftAttribute.ADAPTER.encodedSizeWithTag(9, value.attribute)
          + PBDeliveryAddress.ADAPTER.encodedSizeWithTag(10, value.address)
          + PBExchangeType.ADAPTER.encodedSizeWithTag(11, value.type)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(12, value.constantlyScore)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBExchangeLog value) throws IOException {
      // Fields are written in ascending tag order and encodeWithTag skips null ones. A status of
      // EXCHANGE_REVIEWING is still written, because the field is non-null even though it equals
      // the default.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.exchangeId);
      PBGift.ADAPTER.encodeWithTag(writer, 2, value.gift);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.count);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.costScore);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.createDate);
      PBExchangeStatus.ADAPTER.encodeWithTag(writer, 6, value.status);
      PBAdmin.ADAPTER.encodeWithTag(writer, 7, value.admin);
      PBUser.ADAPTER.encodeWithTag(writer, 8, value.user);
      PBGiftAttribute.ADAPTER.encodeWithTag(writer, 9, value.attribute);
      PBDeliveryAddress.ADAPTER.encodeWithTag(writer, 10, value.address);
      PBExchangeType.ADAPTER.encodeWithTag(writer, 11, value.type);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 12, value.constantlyScore);
      // Unknown fields go last, as the raw bytes they were read in, including enum numbers that
      // decode could not map.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBExchangeLog decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop so the reader stops at this message's length
      // boundary, where nextTag returns -1.
      long token = reader.beginMessage();
      // A tag that appears twice overwrites the earlier value, because each case calls the builder
      // setter again.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.exchangeId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.gift(PBGift.ADAPTER.decode(reader)); break;
          case 3: builder.count(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.costScore(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 5: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          // An enum number with no constant, for example status 7, leaves status null and stores
          // tag 6 with value 7 as an unknown varint, so re-encoding keeps the original number.
          case 6: {
            try {
              builder.status(PBExchangeStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.admin(PBAdmin.ADAPTER.decode(reader)); break;
          case 8: builder.user(PBUser.ADAPTER.decode(reader)); break;
          case 9: builder.attribute(PBGiftAttribute.ADAPTER.decode(reader)); break;
          case 10: builder.address(PBDeliveryAddress.ADAPTER.decode(reader)); break;
          case 11: {
            try {
              builder.type(PBExchangeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 12: builder.constantlyScore(ProtoAdapter.DOUBLE.decode(reader)); break;
          // Tags this class does not know are read with the raw adapter for their wire type and
          // kept as unknown fields instead of being dropped.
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

    /**
     * Only the nested message fields are redacted recursively. Scalar and enum fields pass through
     * unchanged, and unknown fields are cleared, so the redacted message carries no unparsed
     * bytes.
     */
    @Override
    public PBExchangeLog redact(PBExchangeLog value) {
      Builder builder = value.newBuilder();
      if (builder.gift != null) builder.gift = PBGift.ADAPTER.redact(builder.gift);
      if (builder.admin != null) builder.admin = PBAdmin.ADAPTER.redact(builder.admin);
      if (builder.user != null) builder.user = PBUser.ADAPTER.redact(builder.user);
      if (builder.attribute != null) builder.attribute = PBGiftAttribute.ADAPTER.redact(builder.attribute);
      if (builder.address != null) builder.address = PBDeliveryAddress.ADAPTER.redact(builder.address);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart filled by decode and newBuilder. redact reads and rewrites its public
   * fields directly, and each setter returns this for chaining.
   */
  public static final class Builder extends Message.Builder<PBExchangeLog, Builder> {
    public Integer exchangeId;

    public PBGift gift;

    public Integer count;

    public Double costScore;

    public Long createDate;

    public PBExchangeStatus status;

    public PBAdmin admin;

    public PBUser user;

    public PBGiftAttribute attribute;

    public PBDeliveryAddress address;

    public PBExchangeType type;

    public Double constantlyScore;

    public Builder() {
    }

    public Builder exchangeId(Integer exchangeId) {
      this.exchangeId = exchangeId;
      return this;
    }

    public Builder gift(PBGift gift) {
      this.gift = gift;
      return this;
    }

    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    public Builder costScore(Double costScore) {
      this.costScore = costScore;
      return this;
    }

    public Builder createDate(Long createDate) {
      this.createDate = createDate;
      return this;
    }

    public Builder status(PBExchangeStatus status) {
      this.status = status;
      return this;
    }

    public Builder admin(PBAdmin admin) {
      this.admin = admin;
      return this;
    }

    public Builder user(PBUser user) {
      this.user = user;
      return this;
    }

    public Builder attribute(PBGiftAttribute attribute) {
      this.attribute = attribute;
      return this;
    }

    public Builder address(PBDeliveryAddress address) {
      this.address = address;
      return this;
    }

    public Builder type(PBExchangeType type) {
      this.type = type;
      return this;
    }

    public Builder constantlyScore(Double constantlyScore) {
      this.constantlyScore = constantlyScore;
      return this;
    }

    @Override
    public PBExchangeLog build() {
      // build performs no required-field checks, so any subset of fields, including none at all,
      // produces a message.
      return new PBExchangeLog(exchangeId, gift, count, costScore, createDate, status, admin, user, attribute, address, type, constantlyScore, super.buildUnknownFields());
    }
  }
}
