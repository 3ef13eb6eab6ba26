/*
 * Holds one immutable record of ten optional numeric values and converts it to and from
 * protocol-buffer bytes. Values enter through the constructors or through the mutable Builder,
 * whose build() passes them, with any retained unrecognised bytes, to the full constructor. The
 * nested adapter does the byte work. Its decode reads tags into a Builder and then builds, while
 * encodedSize and encode walk the same tag list, so all three must change together when a field is
 * added. equals and hashCode cover the ten values plus the unknown-field bytes, and toString
 * prints only the non-null values.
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

public final class PBOrderItem extends Message<PBOrderItem, PBOrderItem.Builder> {
  /**
   * Single shared adapter, handed to the Message superclass by the constructor; a field added here
   * must also be handled in its encodedSize, encode and decode.
   */
  public static final ProtoAdapter<PBOrderItem> ADAPTER = new ProtoAdapter_PBOrderItem();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied anywhere in this class: a field that is never set, or is absent
   * from decoded bytes, stays null rather than taking 0.
   */
  public static final Long DEFAULT_ORDERITEMID = 0L;

  public static final Long DEFAULT_ORDERID = 0L;

  public static final Integer DEFAULT_FIELDID = 0;

  public static final Integer DEFAULT_COURTID = 0;

  public static final Long DEFAULT_PLAYDATE = 0L;

  public static final Long DEFAULT_STARTTIME = 0L;

  public static final Long DEFAULT_ENDTIME = 0L;

  public static final Integer DEFAULT_FIELDORDERSTATUS = 0;

  public static final Long DEFAULT_CREATETIME = 0L;

  public static final Float DEFAULT_RMBAMOUNT = 0F;

  /**
   * UINT64 writes the Long as an unsigned varint, so a negative value is sent as its 64-bit
   * two's-complement pattern and takes ten bytes; the same holds for every UINT64 field here.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long orderItemId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long orderId;

  /**
   * Tags 8, 9 and 12 to 19 are not declared, so bytes carrying those tags end up in the unknown
   * fields rather than in any named value.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer fieldId;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer courtId;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long playDate;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long startTime;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long endTime;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer fieldOrderStatus;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createTime;

  /**
   * FLOAT is a fixed four bytes, and tag 20 needs a two-byte key, since 20 shifted left by three
   * plus wire type 5 gives 165, above the one-byte limit of 127.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float rmbAmount;

  public PBOrderItem(Long orderItemId, Long orderId, Integer fieldId, Integer courtId, Long playDate,
      Long startTime, Long endTime, Integer fieldOrderStatus, Long createTime, Float rmbAmount) {
    // Starts with no unknown fields, so a message built this way carries only the ten named
    // values.
    this(orderItemId, orderId, fieldId, courtId, playDate, startTime, endTime, fieldOrderStatus, createTime, rmbAmount, ByteString.EMPTY);
  }

  public PBOrderItem(Long orderItemId, Long orderId, Integer fieldId, Integer courtId, Long playDate,
      Long startTime, Long endTime, Integer fieldOrderStatus, Long createTime, Float rmbAmount,
      ByteString unknownFields) {
    // No value is checked or defaulted: nulls are kept as they are, and the adapter skips null
    // fields when sizing and writing.
    super(ADAPTER, unknownFields);
    this.orderItemId = orderItemId;
    this.orderId = orderId;
    this.fieldId = fieldId;
    this.courtId = courtId;
    this.playDate = playDate;
    this.startTime = startTime;
    this.endTime = endTime;
    this.fieldOrderStatus = fieldOrderStatus;
    this.createTime = createTime;
    this.rmbAmount = rmbAmount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.orderItemId = orderItemId;
    builder.orderId = orderId;
    builder.fieldId = fieldId;
    builder.courtId = courtId;
    builder.playDate = playDate;
    builder.startTime = startTime;
    builder.endTime = endTime;
    builder.fieldOrderStatus = fieldOrderStatus;
    builder.createTime = createTime;
    builder.rmbAmount = rmbAmount;
    // Carries the unknown-field bytes across, so a copy that is edited and rebuilt still writes
    // them back out.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBOrderItem)) return false;
    PBOrderItem o = (PBOrderItem) other;
    // Unknown-field bytes count for equality, so two items with the same ten values but different
    // retained bytes are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(orderItemId, o.orderItemId)
        && Internal.equals(orderId, o.orderId)
        && Internal.equals(fieldId, o.fieldId)
        && Internal.equals(courtId, o.courtId)
        && Internal.equals(playDate, o.playDate)
        && Internal.equals(startTime, o.startTime)
        && Internal.equals(endTime, o.endTime)
        && Internal.equals(fieldOrderStatus, o.fieldOrderStatus)
        && Internal.equals(createTime, o.createTime)
        && Internal.equals(rmbAmount, o.rmbAmount);
  }

  @Override
  public int hashCode() {
    // The cached hashCode field starts at 0, meaning not yet computed; a real hash that happens to
    // be 0 is simply recomputed on each call, and caching is sound because no field can change
    // after construction.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next value's hash, with null adding 0; with an
      // unknown-field hash h and orderItemId 5L the running value becomes h*37+5, and orderId 2L
      // then gives (h*37+5)*37+2.
      result = result * 37 + (orderItemId != null ? orderItemId.hashCode() : 0);
      result = result * 37 + (orderId != null ? orderId.hashCode() : 0);
      result = result * 37 + (fieldId != null ? fieldId.hashCode() : 0);
      result = result * 37 + (courtId != null ? courtId.hashCode() : 0);
      result = result * 37 + (playDate != null ? playDate.hashCode() : 0);
      result = result * 37 + (startTime != null ? startTime.hashCode() : 0);
      result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
      result = result * 37 + (fieldOrderStatus != null ? fieldOrderStatus.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      result = result * 37 + (rmbAmount != null ? rmbAmount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present value is prefixed with a comma and space and each null is skipped, so the text
    // shows only the fields that are set.
    if (orderItemId != null) builder.append(", orderItemId=").append(orderItemId);
    if (orderId != null) builder.append(", orderId=").append(orderId);
    if (fieldId != null) builder.append(", fieldId=").append(fieldId);
    if (courtId != null) builder.append(", courtId=").append(courtId);
    if (playDate != null) builder.append(", playDate=").append(playDate);
    if (startTime != null) builder.append(", startTime=").append(startTime);
    if (endTime != null) builder.append(", endTime=").append(endTime);
    if (fieldOrderStatus != null) builder.append(", fieldOrderStatus=").append(fieldOrderStatus);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    if (rmbAmount != null) builder.append(", rmbAmount=").append(rmbAmount);
    // replace swaps the leading comma and space for the class name and brace; with every field
    // null the builder is empty, replace clamps its end, and the result is PBOrderItem{}.
    return builder.replace(0, 2, "PBOrderItem{").append('}').toString();
  }

  /**
   * Mutable staging area whose public fields may be set directly or through the chaining setters;
   * build() copies the current values into a new immutable item, so the builder stays usable
   * afterwards.
   */
  public static final class Builder extends Message.Builder<PBOrderItem, Builder> {
    public Long orderItemId;

    public Long orderId;

    public Integer fieldId;

    public Integer courtId;

    public Long playDate;

    public Long startTime;

    public Long endTime;

    public Integer fieldOrderStatus;

    public Long createTime;

    public Float rmbAmount;

    public Builder() {
    }

    public Builder orderItemId(Long orderItemId) {
      this.orderItemId = orderItemId;
      return this;
    }

    public Builder orderId(Long orderId) {
      this.orderId = orderId;
      return this;
    }

    public Builder fieldId(Integer fieldId) {
      this.fieldId = fieldId;
      return this;
    }

    public Builder courtId(Integer courtId) {
      this.courtId = courtId;
      return this;
    }

    public Builder playDate(Long playDate) {
      this.playDate = playDate;
      return this;
    }

    public Builder startTime(Long startTime) {
      this.startTime = startTime;
      return this;
    }

    public Builder endTime(Long endTime) {
      this.endTime = endTime;
      return this;
    }

    public Builder fieldOrderStatus(Integer fieldOrderStatus) {
      this.fieldOrderStatus = fieldOrderStatus;
      return this;
    }

    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    public Builder rmbAmount(Float rmbAmount) {
      this.rmbAmount = rmbAmount;
      return this;
    }

    @Override
    public PBOrderItem build() {
      // buildUnknownFields supplies the bytes gathered through addUnknownField or
      // addUnknownFields; leaving it out would drop them from the rebuilt message.
      return new PBOrderItem(orderItemId, orderId, fieldId, courtId, playDate, startTime, endTime, fieldOrderStatus, createTime, rmbAmount, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBOrderItem extends ProtoAdapter<PBOrderItem> {
    public ProtoAdapter_PBOrderItem() {
      // LENGTH_DELIMITED means an embedded item, such as an entry of PBOrderItemList, is written
      // as a length prefix followed by these bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBOrderItem.class);
    }

    @Override
    public int encodedSize(PBOrderItem value) {
      // Sums each field's key and value bytes, null fields counting 0, plus the raw unknown bytes;
      // e.g. orderItemId 300 alone costs one key byte and a two-byte varint, 3 bytes, and
      // rmbAmount alone costs 2 + 4 = 6.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.orderItemId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.orderId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.fieldId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.courtId)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.playDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.startTime)
          + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.endTime)
          + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.fieldOrderStatus)
          + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.createTime)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(20, value.rmbAmount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBOrderItem value) throws IOException {
      // Must write exactly what encodedSize counted, because an enclosing message takes its length
      // prefix from encodedSize before these bytes are written.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.orderItemId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.orderId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.fieldId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.courtId);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.playDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.startTime);
      ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.endTime);
      ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.fieldOrderStatus);
      ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.createTime);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 20, value.rmbAmount);
      // Unknown bytes go last, copied as received, so a field this class does not know still
      // survives a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBOrderItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is handed back to endMessage once nextTag returns -1, which
      // marks the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, each setter call replaces the earlier value, so the
          // last occurrence in the stream wins.
          case 1: builder.orderItemId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.orderId(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.fieldId(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.courtId(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.playDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.startTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.endTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 10: builder.fieldOrderStatus(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.createTime(ProtoAdapter.UINT64.decode(reader)); break;
          case 20: builder.rmbAmount(ProtoAdapter.FLOAT.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept along with its
            // tag and encoding, so encode can write it back.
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
    public PBOrderItem redact(PBOrderItem value) {
      // No field here is marked for redaction, so redacting keeps all ten values and only drops
      // the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
