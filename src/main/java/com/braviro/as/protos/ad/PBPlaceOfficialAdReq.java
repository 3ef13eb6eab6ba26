/*
 * Defines an immutable protobuf message describing one ad placement, together with its Builder and
 * the Wire ProtoAdapter that converts it to and from bytes. Callers fill a Builder, and build()
 * hands the values to the full constructor, which freezes the repeated locationIds list.
 * newBuilder() copies the values back out for editing. ADAPTER writes the fields in ascending tag
 * order and appends any unknown fields. Its decode loop reads tags into a fresh Builder, so
 * unrecognised tags and enum numbers survive a decode and re-encode round trip.
 */
package com.braviro.as.protos.ad;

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

public final class PBPlaceOfficialAdReq extends Message<PBPlaceOfficialAdReq, PBPlaceOfficialAdReq.Builder> {
  /**
   * Shared by every instance: the constructor passes it to Message, and Wire uses it for encoding,
   * decoding and redaction.
   */
  public static final ProtoAdapter<PBPlaceOfficialAdReq> ADAPTER = new ProtoAdapter_PBPlaceOfficialAdReq();

  private static final long serialVersionUID = 0L;

  /**
   * Builder fields left unset are built as null, not as these values, and null fields are skipped
   * by toString, encodedSize and encode.
   */
  public static final PBInventoryType DEFAULT_TYPE = PBInventoryType.INVENTORY_MATCH_LIST_FIRST_AD;

  public static final Integer DEFAULT_CITYLEVEL = 0;

  public static final String DEFAULT_IMAGE = "";

  public static final String DEFAULT_CLICKURL = "";

  public static final PBAdOpenMode DEFAULT_OPENMODE = PBAdOpenMode.AD_OPEN_MODE_APP;

  public static final String DEFAULT_HTML = "";

  public static final Integer DEFAULT_CITYID = 0;

  public static final String DEFAULT_CONTENTTEXT = "";

  public static final PBAdContentType DEFAULT_CONTENTTYPE = PBAdContentType.AD_CONTENT_IMAGE;

  public static final Long DEFAULT_PLACEMENTID = 0L;

  public static final Integer DEFAULT_HOTVALUE = 0;

  public static final Long DEFAULT_PLACEDATE = 0L;

  public static final Long DEFAULT_EXPIREDATE = 0L;

  /**
   * 库存类型
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.ad.PBInventoryType#ADAPTER"
  )
  public final PBInventoryType type;

  /**
   * 投放城市等级
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer cityLevel;

  /**
   * 图像
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image;

  /**
   * 点击跳转
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clickUrl;

  /**
   * 打开方式
   */
  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.ad.PBAdOpenMode#ADAPTER"
  )
  public final PBAdOpenMode openMode;

  /**
   * HTML全文
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String html;

  /**
   * 投放城市ID
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer cityId;

  /**
   * 内容文字
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contentText;

  /**
   * 内容类型
   */
  @WireField(
      tag = 9,
      adapter = "com.braviro.as.protos.ad.PBAdContentType#ADAPTER"
  )
  public final PBAdContentType contentType;

  /**
   * 广告订单ID
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long placementId;

  /**
   * 热度值
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer hotValue;

  /**
   * 投放地区ID
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> locationIds;

  /**
   * 投放时间
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long placeDate;

  /**
   * 过期时间
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long expireDate;

  /**
   * Convenience form for building a message by hand: it delegates with ByteString.EMPTY, so the
   * message carries no unknown fields.
   */
  public PBPlaceOfficialAdReq(PBInventoryType type, Integer cityLevel, String image,
      String clickUrl, PBAdOpenMode openMode, String html, Integer cityId, String contentText,
      PBAdContentType contentType, Long placementId, Integer hotValue, List<Integer> locationIds,
      Long placeDate, Long expireDate) {
    this(type, cityLevel, image, clickUrl, openMode, html, cityId, contentText, contentType, placementId, hotValue, locationIds, placeDate, expireDate, ByteString.EMPTY);
  }

  public PBPlaceOfficialAdReq(PBInventoryType type, Integer cityLevel, String image,
      String clickUrl, PBAdOpenMode openMode, String html, Integer cityId, String contentText,
      PBAdContentType contentType, Long placementId, Integer hotValue, List<Integer> locationIds,
      Long placeDate, Long expireDate, ByteString unknownFields) {
    // unknownFields holds raw bytes of tags this class does not know, kept so that encode can
    // write them back unchanged.
    super(ADAPTER, unknownFields);
    this.type = type;
    this.cityLevel = cityLevel;
    this.image = image;
    this.clickUrl = clickUrl;
    this.openMode = openMode;
    this.html = html;
    this.cityId = cityId;
    this.contentText = contentText;
    this.contentType = contentType;
    this.placementId = placementId;
    this.hotValue = hotValue;
    // Stores an unmodifiable copy, so later changes to the list the caller passed, such as a
    // Builder's list, do not reach this message. It also means locationIds is never null, which
    // equals, hashCode and toString rely on.
    this.locationIds = Internal.immutableCopyOf("locationIds", locationIds);
    this.placeDate = placeDate;
    this.expireDate = expireDate;
  }

  /**
   * Returns a Builder preloaded with this message's values, so a caller can change a few fields
   * and build a new message while this one stays unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.cityLevel = cityLevel;
    builder.image = image;
    builder.clickUrl = clickUrl;
    builder.openMode = openMode;
    builder.html = html;
    builder.cityId = cityId;
    builder.contentText = contentText;
    builder.contentType = contentType;
    builder.placementId = placementId;
    builder.hotValue = hotValue;
    // The message holds an unmodifiable list, so the Builder gets its own mutable copy that
    // decode-style add calls and edits can change.
    builder.locationIds = Internal.copyOf("locationIds", locationIds);
    builder.placeDate = placeDate;
    builder.expireDate = expireDate;
    // Copying the unknown fields keeps them through an edit-and-rebuild cycle. Without this line,
    // a rebuilt message would silently drop them on the next encode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Value equality over every field plus the raw unknown-field bytes. Two messages that differ
   * only in an unknown tag are therefore not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBPlaceOfficialAdReq)) return false;
    PBPlaceOfficialAdReq o = (PBPlaceOfficialAdReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(cityLevel, o.cityLevel)
        && Internal.equals(image, o.image)
        && Internal.equals(clickUrl, o.clickUrl)
        && Internal.equals(openMode, o.openMode)
        && Internal.equals(html, o.html)
        && Internal.equals(cityId, o.cityId)
        && Internal.equals(contentText, o.contentText)
        && Internal.equals(contentType, o.contentType)
        && Internal.equals(placementId, o.placementId)
        && Internal.equals(hotValue, o.hotValue)
        && locationIds.equals(o.locationIds)
        && Internal.equals(placeDate, o.placeDate)
        && Internal.equals(expireDate, o.expireDate);
  }

  /**
   * Computes the hash once and caches it in the hashCode field inherited from Message. This is
   * consistent only because every field is final and the list is unmodifiable.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks "not yet computed", so a message whose hash really works out to 0 is recomputed
    // on every call, which is still correct, just slower.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null. For example,
      // unknown-field hash h followed by a null type gives h*37 + 0.
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (cityLevel != null ? cityLevel.hashCode() : 0);
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (clickUrl != null ? clickUrl.hashCode() : 0);
      result = result * 37 + (openMode != null ? openMode.hashCode() : 0);
      result = result * 37 + (html != null ? html.hashCode() : 0);
      result = result * 37 + (cityId != null ? cityId.hashCode() : 0);
      result = result * 37 + (contentText != null ? contentText.hashCode() : 0);
      result = result * 37 + (contentType != null ? contentType.hashCode() : 0);
      result = result * 37 + (placementId != null ? placementId.hashCode() : 0);
      result = result * 37 + (hotValue != null ? hotValue.hashCode() : 0);
      result = result * 37 + locationIds.hashCode();
      result = result * 37 + (placeDate != null ? placeDate.hashCode() : 0);
      result = result * 37 + (expireDate != null ? expireDate.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only the fields that are set and an empty locationIds is omitted, so an unset field and
   * an empty list print the same.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (cityLevel != null) builder.append(", cityLevel=").append(cityLevel);
    if (image != null) builder.append(", image=").append(image);
    if (clickUrl != null) builder.append(", clickUrl=").append(clickUrl);
    if (openMode != null) builder.append(", openMode=").append(openMode);
    if (html != null) builder.append(", html=").append(html);
    if (cityId != null) builder.append(", cityId=").append(cityId);
    if (contentText != null) builder.append(", contentText=").append(contentText);
    if (contentType != null) builder.append(", contentType=").append(contentType);
    if (placementId != null) builder.append(", placementId=").append(placementId);
    if (hotValue != null) builder.append(", hotValue=").append(hotValue);
    if (!locationIds.isEmpty()) builder.append(", locationIds=").append(locationIds);
    if (placeDate != null) builder.append(", placeDate=").append(placeDate);
    if (expireDate != null) builder.append(", expireDate=").append(expireDate);
    // Every part starts with ", ", and replace(0, 2, ...) swaps the first of these for the
    // class-name prefix. For example, ", cityLevel=3" becomes "PBPlaceOfficialAdReq{cityLevel=3}".
    // With no parts, StringBuilder.replace clamps the end to length 0, so the result is
    // "PBPlaceOfficialAdReq{}".
    return builder.replace(0, 2, "PBPlaceOfficialAdReq{").append('}').toString();
  }

  /**
   * Mutable, single-use holder for the message values. The fields are public so that decode and
   * callers can also set them directly, bypassing the setters' checks.
   */
  public static final class Builder extends Message.Builder<PBPlaceOfficialAdReq, Builder> {
    public PBInventoryType type;

    public Integer cityLevel;

    public String image;

    public String clickUrl;

    public PBAdOpenMode openMode;

    public String html;

    public Integer cityId;

    public String contentText;

    public PBAdContentType contentType;

    public Long placementId;

    public Integer hotValue;

    public List<Integer> locationIds;

    public Long placeDate;

    public Long expireDate;

    public Builder() {
      // Starts from an empty mutable list so decode can append repeated tag-19 values with add()
      // without a setter call.
      locationIds = Internal.newMutableList();
    }

    /**
     * 库存类型
     */
    public Builder type(PBInventoryType type) {
      this.type = type;
      return this;
    }

    /**
     * 投放城市等级
     */
    public Builder cityLevel(Integer cityLevel) {
      this.cityLevel = cityLevel;
      return this;
    }

    /**
     * 图像
     */
    public Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * 点击跳转
     */
    public Builder clickUrl(String clickUrl) {
      this.clickUrl = clickUrl;
      return this;
    }

    /**
     * 打开方式
     */
    public Builder openMode(PBAdOpenMode openMode) {
      this.openMode = openMode;
      return this;
    }

    /**
     * HTML全文
     */
    public Builder html(String html) {
      this.html = html;
      return this;
    }

    /**
     * 投放城市ID
     */
    public Builder cityId(Integer cityId) {
      this.cityId = cityId;
      return this;
    }

    /**
     * 内容文字
     */
    public Builder contentText(String contentText) {
      this.contentText = contentText;
      return this;
    }

    /**
     * 内容类型
     */
    public Builder contentType(PBAdContentType contentType) {
      this.contentType = contentType;
      return this;
    }

    /**
     * 广告订单ID
     */
    public Builder placementId(Long placementId) {
      this.placementId = placementId;
      return this;
    }

    /**
     * 热度值
     */
    public Builder hotValue(Integer hotValue) {
      this.hotValue = hotValue;
      return this;
    }

    /**
     * 投放地区ID
     */
    public Builder locationIds(List<Integer> locationIds) {
      // Rejects a null list or null elements here, not later in build(). The list is stored by
      // reference, so changes the caller makes to it before build() still show up in the message.
      Internal.checkElementsNotNull(locationIds);
      this.locationIds = locationIds;
      return this;
    }

    /**
     * 投放时间
     */
    public Builder placeDate(Long placeDate) {
      this.placeDate = placeDate;
      return this;
    }

    /**
     * 过期时间
     */
    public Builder expireDate(Long expireDate) {
      this.expireDate = expireDate;
      return this;
    }

    @Override
    public PBPlaceOfficialAdReq build() {
      // Called once per built message. super.buildUnknownFields() gathers any bytes added through
      // addUnknownField, and the constructor then copies locationIds.
      return new PBPlaceOfficialAdReq(type, cityLevel, image, clickUrl, openMode, html, cityId, contentText, contentType, placementId, hotValue, locationIds, placeDate, expireDate, super.buildUnknownFields());
    }
  }

  /**
   * Declared LENGTH_DELIMITED because a message nested in another is written as a length prefix
   * followed by its bytes.
   */
  static final class ProtoAdapter_PBPlaceOfficialAdReq extends ProtoAdapter<PBPlaceOfficialAdReq> {
    public ProtoAdapter_PBPlaceOfficialAdReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBPlaceOfficialAdReq.class);
    }

    /**
     * Must match exactly the bytes encode writes, since the length prefix for this message is
     * taken from it. Null fields add 0, and unknown fields count at their raw byte length.
     */
    @Override
    public int encodedSize(PBPlaceOfficialAdReq value) {
      return PBInventoryType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.cityLevel)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.image)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.clickUrl)
          + PBAdOpenMode.ADAPTER.encodedSizeWithTag(5, value.openMode)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.html)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.cityId)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.contentText)
          + PBAdContentType.ADAPTER.encodedSizeWithTag(9, value.contentType)
          + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.placementId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.hotValue)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(19, value.locationIds)
          + ProtoAdapter.UINT64.encodedSizeWithTag(20, value.placeDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(21, value.expireDate)
          + value.unknownFields().size();
    }

    /**
     * The write order matches the tag order in encodedSize. Unknown fields go last as raw bytes
     * that already contain their own tags.
     */
    @Override
    public void encode(ProtoWriter writer, PBPlaceOfficialAdReq value) throws IOException {
      PBInventoryType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.cityLevel);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.clickUrl);
      PBAdOpenMode.ADAPTER.encodeWithTag(writer, 5, value.openMode);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.html);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.cityId);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.contentText);
      PBAdContentType.ADAPTER.encodeWithTag(writer, 9, value.contentType);
      ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.placementId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.hotValue);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 19, value.locationIds);
      ProtoAdapter.UINT64.encodeWithTag(writer, 20, value.placeDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 21, value.expireDate);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBPlaceOfficialAdReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. The beginMessage token must then be
      // passed to endMessage so the reader returns to the enclosing message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(PBInventoryType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number this build does not know is kept as a VARINT unknown field instead
              // of failing the decode, and the enum field stays unset. For example, tag 1 with
              // value 99 is written back as tag 1 value 99 on re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            // A uint32 is held in a signed Integer, so wire values above 2147483647 read as
            // negative, for example 4294967295 reads as -1.
            builder.cityLevel(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          case 3: {
            builder.image(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 4: {
            builder.clickUrl(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 5: {
            try {
              builder.openMode(PBAdOpenMode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: {
            builder.html(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 7: {
            builder.cityId(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          case 8: {
            builder.contentText(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 9: {
            try {
              builder.contentType(PBAdContentType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: {
            builder.placementId(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          case 11: {
            builder.hotValue(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          case 19: {
            // Each tag-19 entry appends, so repeated occurrences accumulate in wire order. The
            // scalar cases call setters instead, so a repeated scalar tag keeps the last value.
            builder.locationIds.add(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 20: {
            builder.placeDate(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          case 21: {
            builder.expireDate(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          default: {
            // Tags this class does not know are read with the wire encoding they declare and kept
            // as unknown fields, so newer senders' data passes through.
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
     * Only clears unknown fields. No field here is marked redacted, so every known value,
     * including clickUrl and html, is kept.
     */
    @Override
    public PBPlaceOfficialAdReq redact(PBPlaceOfficialAdReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
