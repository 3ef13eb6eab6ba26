/*
 * Defines a protocol buffer message (built on the Wire library) for a mall gift item, with twelve
 * optional fields on tags 1, 2 and 5 through 14; attributes is repeated, and admin and attributes
 * hold nested messages. PBGift instances are immutable and are created only through the
 * constructors, usually from Builder.build(). ProtoAdapter_PBGift's decode reads tags into a fresh
 * Builder and then builds. encode writes the same fields in tag order and then appends any
 * unknown-field bytes. Tags this class does not declare, and enum numbers it does not recognise,
 * are kept as unknown fields, so decoding and re-encoding keeps them.
 */
package com.braviro.as.protos.mall;

import com.braviro.framework.protos.admin.PBAdmin;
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

public final class PBGift extends Message<PBGift, PBGift.Builder> {
  /**
   * The one codec for this type; it is handed to the superclass, and the WireField annotations of
   * other messages refer to it by name.
   */
  public static final ProtoAdapter<PBGift> ADAPTER = new ProtoAdapter_PBGift();

  private static final long serialVersionUID = 0L;

  /**
   * Neither decode nor build fills in these constants. A field absent from the input stays null,
   * so a reader that wants a fallback must use the matching DEFAULT value itself.
   */
  public static final Integer DEFAULT_GIFTID = 0;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_IMAGE = "";

  public static final Double DEFAULT_COSTSCORE = 0D;

  public static final Integer DEFAULT_AVAILABLECOUNT = 0;

  public static final PBGiftShowStatus DEFAULT_SHOWSTATUS = PBGiftShowStatus.GIFT_SHOW;

  public static final Double DEFAULT_BUYPRICE = 0D;

  public static final Integer DEFAULT_TOTALEXCHANGECOUNT = 0;

  public static final Integer DEFAULT_SORT = 0;

  public static final Long DEFAULT_UPDATEDATE = 0L;

  /**
   * 商品id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer giftId;

  /**
   * 商品名
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String name;

  /**
   * 物品图片
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String image;

  /**
   * 消耗分数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      tag = 6
  )
  public final Double costScore;

  /**
   * 可用数量
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 7
  )
  public final Integer availableCount;

  /**
   * 商品属性
   */
  @WireField(
      adapter = "com.braviro.as.protos.mall.PBGiftAttribute#ADAPTER",
      tag = 8,
      label = WireField.Label.REPEATED
  )
  public final List<PBGiftAttribute> attributes;

  /**
   * 商品显示状态
   */
  @WireField(
      adapter = "com.braviro.as.protos.mall.PBGiftShowStatus#ADAPTER",
      tag = 9
  )
  public final PBGiftShowStatus showStatus;

  /**
   * 购买价格
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      tag = 10
  )
  public final Double buyPrice;

  /**
   * 总兑换数量
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 11
  )
  public final Integer totalExchangeCount;

  /**
   * 商品排序号
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 12
  )
  public final Integer sort;

  /**
   * 管理员信息
   */
  @WireField(
      adapter = "com.braviro.framework.protos.admin.PBAdmin#ADAPTER",
      tag = 13
  )
  public final PBAdmin admin;

  /**
   * 更新时间
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 14
  )
  public final Long updateDate;

  public PBGift(Integer giftId, String name, String image, Double costScore, Integer availableCount,
      List<PBGiftAttribute> attributes, PBGiftShowStatus showStatus, Double buyPrice,
      Integer totalExchangeCount, Integer sort, PBAdmin admin, Long updateDate) {
    // Uses an empty unknown-field payload, so a message made this way adds no extra bytes after
    // its declared fields when encoded.
    this(giftId, name, image, costScore, availableCount, attributes, showStatus, buyPrice, totalExchangeCount, sort, admin, updateDate, ByteString.EMPTY);
  }

  public PBGift(Integer giftId, String name, String image, Double costScore, Integer availableCount,
      List<PBGiftAttribute> attributes, PBGiftShowStatus showStatus, Double buyPrice,
      Integer totalExchangeCount, Integer sort, PBAdmin admin, Long updateDate, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes that unknownFields() later
    // returns to encode, equals and hashCode.
    super(ADAPTER, unknownFields);
    this.giftId = giftId;
    this.name = name;
    this.image = image;
    this.costScore = costScore;
    this.availableCount = availableCount;
    // Stores an unmodifiable copy, so changing the caller's or builder's list later does not alter
    // this message. equals, hashCode and toString then use attributes without a null check.
    this.attributes = Internal.immutableCopyOf("attributes", attributes);
    this.showStatus = showStatus;
    this.buyPrice = buyPrice;
    this.totalExchangeCount = totalExchangeCount;
    this.sort = sort;
    this.admin = admin;
    this.updateDate = updateDate;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.giftId = giftId;
    builder.name = name;
    builder.image = image;
    builder.costScore = costScore;
    builder.availableCount = availableCount;
    // Gives the builder its own mutable copy, so adding to builder.attributes leaves this
    // message's list untouched.
    builder.attributes = Internal.copyOf("attributes", attributes);
    builder.showStatus = showStatus;
    builder.buyPrice = buyPrice;
    builder.totalExchangeCount = totalExchangeCount;
    builder.sort = sort;
    builder.admin = admin;
    builder.updateDate = updateDate;
    // Carries the unknown fields over, so newBuilder().build() gives a message that encodes to the
    // same bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGift)) return false;
    PBGift o = (PBGift) other;
    // Unknown fields count toward equality: two gifts with identical declared fields but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(giftId, o.giftId)
        && Internal.equals(name, o.name)
        && Internal.equals(image, o.image)
        && Internal.equals(costScore, o.costScore)
        && Internal.equals(availableCount, o.availableCount)
        && attributes.equals(o.attributes)
        && Internal.equals(showStatus, o.showStatus)
        && Internal.equals(buyPrice, o.buyPrice)
        && Internal.equals(totalExchangeCount, o.totalExchangeCount)
        && Internal.equals(sort, o.sort)
        && Internal.equals(admin, o.admin)
        && Internal.equals(updateDate, o.updateDate);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. A hash that
    // really comes out as 0 is therefore recomputed on every call, which is safe because every
    // field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null. For example,
      // starting from an empty unknown-field hash h, giftId 5 gives h*37+5.
      result = result * 37 + (giftId != null ? giftId.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (costScore != null ? costScore.hashCode() : 0);
      result = result * 37 + (availableCount != null ? availableCount.hashCode() : 0);
      result = result * 37 + attributes.hashCode();
      result = result * 37 + (showStatus != null ? showStatus.hashCode() : 0);
      result = result * 37 + (buyPrice != null ? buyPrice.hashCode() : 0);
      result = result * 37 + (totalExchangeCount != null ? totalExchangeCount.hashCode() : 0);
      result = result * 37 + (sort != null ? sort.hashCode() : 0);
      result = result * 37 + (admin != null ? admin.hashCode() : 0);
      result = result * 37 + (updateDate != null ? updateDate.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (giftId != null) builder.append(", giftId=").append(giftId);
    if (name != null) builder.append(", name=").append(name);
    if (image != null) builder.append(", image=").append(image);
    if (costScore != null) builder.append(", costScore=").append(costScore);
    if (availableCount != null) builder.append(", availableCount=").append(availableCount);
    if (!attributes.isEmpty()) builder.append(", attributes=").append(attributes);
    if (showStatus != null) builder.append(", showStatus=").append(showStatus);
    if (buyPrice != null) builder.append(", buyPrice=").append(buyPrice);
    if (totalExchangeCount != null) builder.append(", totalExchangeCount=").append(totalExchangeCount);
    if (sort != null) builder.append(", sort=").append(sort);
    if (admin != null) builder.append(", admin=").append(admin);
    if (updateDate != null) builder.append(", updateDate=").append(updateDate);
    // Each present field was appended with a leading ", ", and this swaps the first two characters
    // for "PBGift{". giftId 5 and name "a" give "PBGift{giftId=5, name=a}". If nothing was
    // appended, replace clamps the end to the empty length, giving "PBGift{}".
    return builder.replace(0, 2, "PBGift{").append('}').toString();
  }

  static final class ProtoAdapter_PBGift extends ProtoAdapter<PBGift> {
    public ProtoAdapter_PBGift() {
      // A nested message is written as a length prefix followed by its bytes, which is why the
      // encoding is LENGTH_DELIMITED.
      super(FieldEncoding.LENGTH_DELIMITED, PBGift.class);
    }

    @Override
    public int encodedSize(PBGift value) {
      // Sums the tagged size of each field, with a null field adding nothing, plus the raw unknown
      // bytes. It must list the same tags and adapters as encode, or length prefixes written by an
      // enclosing message will not match the bytes produced.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.giftId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.image)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.costScore)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.availableCount)
          + PBGiftAttribute.ADAPTER.asRepeated().encodedSizeWithTag(8, value.attributes)
          + PBGiftShowStatus.ADAPTER.encodedSizeWithTag(9, value.showStatus)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(10, value.buyPrice)
          + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.totalExchangeCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.sort)
          + PBAdmin.ADAPTER.encodedSizeWithTag(13, value.admin)
          + ProtoAdapter.UINT64.encodedSizeWithTag(14, value.updateDate)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGift value) throws IOException {
      // Fields go out in ascending tag order and null fields are skipped. The unknown bytes are
      // written last, unchanged.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.giftId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.image);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.costScore);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.availableCount);
      PBGiftAttribute.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.attributes);
      PBGiftShowStatus.ADAPTER.encodeWithTag(writer, 9, value.showStatus);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 10, value.buyPrice);
      ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.totalExchangeCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.sort);
      PBAdmin.ADAPTER.encodeWithTag(writer, 13, value.admin);
      ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.updateDate);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGift decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage so the reader stops at this
      // message's end rather than reading into an enclosing one.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.giftId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.image(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.costScore(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 7: builder.availableCount(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-8 occurrence appends one attribute, so repeated entries build up in the order
          // they appear. A repeated scalar tag, by contrast, just overwrites the builder field, so
          // the last one wins.
          case 8: builder.attributes.add(PBGiftAttribute.ADAPTER.decode(reader)); break;
          case 9: {
            try {
              builder.showStatus(PBGiftShowStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number PBGiftShowStatus does not define is kept as a varint unknown field
              // under tag 9, and showStatus keeps whatever value it already had, null if none.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.buyPrice(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 11: builder.totalExchangeCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 12: builder.sort(ProtoAdapter.UINT32.decode(reader)); break;
          case 13: builder.admin(PBAdmin.ADAPTER.decode(reader)); break;
          case 14: builder.updateDate(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Any other tag, including 3 and 4, is read with its raw wire encoding and kept, so
            // encode writes it back after the declared fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBGift redact(PBGift value) {
      // Works on a copy, leaving the input message unchanged. The top-level scalar fields are
      // copied as they are; only the nested attributes and admin messages are passed to their own
      // redact.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.attributes, PBGiftAttribute.ADAPTER);
      if (builder.admin != null) builder.admin = PBAdmin.ADAPTER.redact(builder.admin);
      // Unknown fields are dropped because their content is not known and cannot be redacted field
      // by field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBGift, Builder> {
    public Integer giftId;

    public String name;

    public String image;

    public Double costScore;

    public Integer availableCount;

    public List<PBGiftAttribute> attributes;

    public PBGiftShowStatus showStatus;

    public Double buyPrice;

    public Integer totalExchangeCount;

    public Integer sort;

    public PBAdmin admin;

    public Long updateDate;

    public Builder() {
      // Starts with an empty mutable list so that decode can add attributes one by one without
      // first calling the attributes setter.
      attributes = Internal.newMutableList();
    }

    /**
     * 商品id
     */
    public Builder giftId(Integer giftId) {
      this.giftId = giftId;
      return this;
    }

    /**
     * 商品名
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * 物品图片
     */
    public Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * 消耗分数
     */
    public Builder costScore(Double costScore) {
      this.costScore = costScore;
      return this;
    }

    /**
     * 可用数量
     */
    public Builder availableCount(Integer availableCount) {
      this.availableCount = availableCount;
      return this;
    }

    /**
     * 商品属性
     */
    public Builder attributes(List<PBGiftAttribute> attributes) {
      // Rejects a list containing null elements. The list is then stored as given, not copied, so
      // changes the caller makes before build() still show up, while build() itself takes a fixed
      // copy.
      Internal.checkElementsNotNull(attributes);
      this.attributes = attributes;
      return this;
    }

    /**
     * 商品显示状态
     */
    public Builder showStatus(PBGiftShowStatus showStatus) {
      this.showStatus = showStatus;
      return this;
    }

    /**
     * 购买价格
     */
    public Builder buyPrice(Double buyPrice) {
      this.buyPrice = buyPrice;
      return this;
    }

    /**
     * 总兑换数量
     */
    public Builder totalExchangeCount(Integer totalExchangeCount) {
      this.totalExchangeCount = totalExchangeCount;
      return this;
    }

    /**
     * 商品排序号
     */
    public Builder sort(Integer sort) {
      this.sort = sort;
      return this;
    }

    /**
     * 管理员信息
     */
    public Builder admin(PBAdmin admin) {
      this.admin = admin;
      return this;
    }

    /**
     * 更新时间
     */
    public Builder updateDate(Long updateDate) {
      this.updateDate = updateDate;
      return this;
    }

    @Override
    public PBGift build() {
      // Passes the unknown fields collected by addUnknownField or addUnknownFields, so tags kept
      // during decode survive into the built message.
      return new PBGift(giftId, name, image, costScore, availableCount, attributes, showStatus, buyPrice, totalExchangeCount, sort, admin, updateDate, super.buildUnknownFields());
    }
  }
}
