/*
 * Holds one gift attribute record as an immutable Wire protobuf message with six optional fields:
 * two ids, colour, size and two counts. It has a mutable Builder for assembling it and a
 * ProtoAdapter for the wire format. Decoding fills a Builder tag by tag and then calls build().
 * Encoding writes each non-null field in tag order, followed by any unknown fields kept from
 * decoding. The fields are final, so every change goes through newBuilder(), the setters and
 * build(), which copy values in both directions.
 */
package com.braviro.as.protos.mall;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBGiftAttribute extends Message<PBGiftAttribute, PBGiftAttribute.Builder> {
  /**
   * Shared codec instance passed to Message by the constructor; encodedSize, encode, decode and
   * redact below must all agree on tags 1 to 6.
   */
  public static final ProtoAdapter<PBGiftAttribute> ADAPTER = new ProtoAdapter_PBGiftAttribute();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not substitute this zero, so an attribute id left unset stays null in the message
   * and is omitted from the encoding.
   */
  public static final Integer DEFAULT_ATTRIBUTEID = 0;

  public static final Integer DEFAULT_GIFTID = 0;

  public static final String DEFAULT_COLOR = "";

  public static final String DEFAULT_SIZE = "";

  public static final Integer DEFAULT_AVAILABLECOUNT = 0;

  public static final Integer DEFAULT_TOTALEXCHANGECOUNT = 0;

  /**
   * 礼品属性id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer attributeId;

  /**
   * Encoded as uint32 but held in a Java Integer, so a wire value above 2147483647 reads back as a
   * negative number; the same holds for the other UINT32 fields.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer giftId;

  /**
   * 颜色
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color;

  /**
   * 大小
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size;

  /**
   * 可兑换数量
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer availableCount;

  /**
   * 总兑换数量
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer totalExchangeCount;

  public PBGiftAttribute(Integer attributeId, Integer giftId, String color, String size,
      Integer availableCount, Integer totalExchangeCount) {
    this(attributeId, giftId, color, size, availableCount, totalExchangeCount, ByteString.EMPTY);
  }

  /**
   * Main constructor; unknownFields carries bytes for tags this class does not know, so they
   * survive a decode followed by an encode. The shorter constructor passes ByteString.EMPTY.
   */
  public PBGiftAttribute(Integer attributeId, Integer giftId, String color, String size,
      Integer availableCount, Integer totalExchangeCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.attributeId = attributeId;
    this.giftId = giftId;
    this.color = color;
    this.size = size;
    this.availableCount = availableCount;
    this.totalExchangeCount = totalExchangeCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.attributeId = attributeId;
    builder.giftId = giftId;
    builder.color = color;
    builder.size = size;
    builder.availableCount = availableCount;
    builder.totalExchangeCount = totalExchangeCount;
    // Copies the retained unknown fields too, so build() on an unchanged builder yields an equal
    // message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGiftAttribute)) return false;
    PBGiftAttribute o = (PBGiftAttribute) other;
    // Unknown fields take part in equality: two attributes with the same six values but different
    // unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(attributeId, o.attributeId)
        && Internal.equals(giftId, o.giftId)
        && Internal.equals(color, o.color)
        && Internal.equals(size, o.size)
        && Internal.equals(availableCount, o.availableCount)
        && Internal.equals(totalExchangeCount, o.totalExchangeCount);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field in Message where 0 means not yet computed, so a hash that really
    // works out to 0 is recomputed on each call. Null fields add 0 at each multiply-by-37 step.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (attributeId != null ? attributeId.hashCode() : 0);
      result = result * 37 + (giftId != null ? giftId.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (availableCount != null ? availableCount.hashCode() : 0);
      result = result * 37 + (totalExchangeCount != null ? totalExchangeCount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (attributeId != null) builder.append(", attributeId=").append(attributeId);
    if (giftId != null) builder.append(", giftId=").append(giftId);
    if (color != null) builder.append(", color=").append(color);
    if (size != null) builder.append(", size=").append(size);
    if (availableCount != null) builder.append(", availableCount=").append(availableCount);
    if (totalExchangeCount != null) builder.append(", totalExchangeCount=").append(totalExchangeCount);
    // Every appended part starts with a comma and a space, and replace(0, 2, ...) swaps the first
    // one for the class name. Only attributeId=7 gives PBGiftAttribute{attributeId=7}; with all
    // fields null the builder is empty and the result is PBGiftAttribute{}.
    return builder.replace(0, 2, "PBGiftAttribute{").append('}').toString();
  }

  /**
   * Setters return this for chaining and accept null to leave a field unset.
   */
  public static final class Builder extends Message.Builder<PBGiftAttribute, Builder> {
    public Integer attributeId;

    public Integer giftId;

    public String color;

    public String size;

    public Integer availableCount;

    public Integer totalExchangeCount;

    public Builder() {
    }

    /**
     * 礼品属性id
     */
    public Builder attributeId(Integer attributeId) {
      this.attributeId = attributeId;
      return this;
    }

    public Builder giftId(Integer giftId) {
      this.giftId = giftId;
      return this;
    }

    /**
     * 颜色
     */
    public Builder color(String color) {
      this.color = color;
      return this;
    }

    /**
     * 大小
     */
    public Builder size(String size) {
      this.size = size;
      return this;
    }

    /**
     * 可兑换数量
     */
    public Builder availableCount(Integer availableCount) {
      this.availableCount = availableCount;
      return this;
    }

    /**
     * 总兑换数量
     */
    public Builder totalExchangeCount(Integer totalExchangeCount) {
      this.totalExchangeCount = totalExchangeCount;
      return this;
    }

    @Override
    public PBGiftAttribute build() {
      // Also attaches any unknown fields added through addUnknownField during decode.
      return new PBGiftAttribute(attributeId, giftId, color, size, availableCount, totalExchangeCount, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBGiftAttribute extends ProtoAdapter<PBGiftAttribute> {
    public ProtoAdapter_PBGiftAttribute() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGiftAttribute.class);
    }

    @Override
    public int encodedSize(PBGiftAttribute value) {
      // Must count exactly what encode() writes, because it sizes the length prefix when this
      // message is nested. A null field costs 0; attributeId=5 costs 2 bytes (one key byte, one
      // varint byte) and color "red" costs 5 (key, length, three bytes).
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.attributeId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.giftId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.color)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.size)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.availableCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.totalExchangeCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGiftAttribute value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.attributeId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.giftId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.color);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.size);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.availableCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.totalExchangeCount);
      // Unknown fields go last, after the known tags, as the raw bytes kept from decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGiftAttribute decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once every tag of this
      // message has been read.
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message; a repeated scalar tag just overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.attributeId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.giftId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.color(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.size(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.availableCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.totalExchangeCount(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read according to its wire encoding and stored, so encode()
            // can write it back.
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
    public PBGiftAttribute redact(PBGiftAttribute value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
