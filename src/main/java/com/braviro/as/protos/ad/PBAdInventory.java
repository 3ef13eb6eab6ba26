/*
 * Defines an immutable Wire protobuf message for one ad inventory slot: its ID, owner type, slot
 * type, price, content ID, optional league, team and location targeting, timestamps, a heat value
 * and repeated location IDs. Messages are made through the nested Builder, either by hand or by
 * the nested adapter's decode, which reads each tagged field into a Builder and then calls
 * build(). encodedSize and encode walk the same tags with the same adapters, then add any unknown
 * fields kept from decoding, so fields from newer schemas survive a decode and re-encode.
 * newBuilder copies a message back into a Builder for editing, and redact uses that path.
 */
package com.braviro.as.protos.ad;

import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.framework.protos.location.PBLocation;
import com.braviro.framework.protos.location.PBLocationCityLevel;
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

public final class PBAdInventory extends Message<PBAdInventory, PBAdInventory.Builder> {
  /**
   * Shared adapter that the Message base class uses for serialization; it is set during class
   * initialization, before any instance exists, so each constructor can hand it to super.
   */
  public static final ProtoAdapter<PBAdInventory> ADAPTER = new ProtoAdapter_PBAdInventory();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants record the proto default values only; a field that was never set or
   * never decoded stays null, because neither the constructor nor build() fills these values in.
   */
  public static final Long DEFAULT_INVENTORYID = 0L;

  public static final PBInventoryOwnerType DEFAULT_OWNERTYPE = PBInventoryOwnerType.INVENTORY_OWNER_OFFICIAL;

  public static final PBInventoryType DEFAULT_TYPE = PBInventoryType.INVENTORY_MATCH_LIST_FIRST_AD;

  public static final Integer DEFAULT_PRICE = 0;

  public static final Long DEFAULT_CONTENTID = 0L;

  public static final PBLocationCityLevel DEFAULT_CITYLEVEL = PBLocationCityLevel.LOCATION_FIRST_LEVEL_CITY;

  public static final Long DEFAULT_MODIFYDATE = 0L;

  public static final Long DEFAULT_CREATEDATE = 0L;

  public static final Integer DEFAULT_HOTVALUE = 0;

  /**
   * 广告位ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long inventoryId;

  /**
   * 广告位拥有人类型
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.ad.PBInventoryOwnerType#ADAPTER"
  )
  public final PBInventoryOwnerType ownerType;

  /**
   * 广告位类型
   */
  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.ad.PBInventoryType#ADAPTER"
  )
  public final PBInventoryType type;

  /**
   * 广告位价格
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer price;

  /**
   * 对应广告内容的ID
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long contentId;

  /**
   * Nested league message, tag 10; tags 6 to 9 have no case in decode, so fields with those tags
   * are kept as unknown fields instead.
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.as.protos.league.PBLeague#ADAPTER"
  )
  public final PBLeague league;

  /**
   * Nested team message, tag 11; null when absent, and redact passes it through PBTeam's own
   * adapter.
   */
  @WireField(
      tag = 11,
      adapter = "com.braviro.as.protos.team.PBTeam#ADAPTER"
  )
  public final PBTeam team;

  /**
   * 位置广告 字段
   */
  @WireField(
      tag = 12,
      adapter = "com.braviro.framework.protos.location.PBLocationCityLevel#ADAPTER"
  )
  public final PBLocationCityLevel cityLevel;

  /**
   * Nested location message, tag 13; redact also passes it through its own adapter.
   */
  @WireField(
      tag = 13,
      adapter = "com.braviro.framework.protos.location.PBLocation#ADAPTER"
  )
  public final PBLocation location;

  /**
   * 修改时间
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long modifyDate;

  /**
   * 创建时间
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  /**
   * 热度
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer hotValue;

  /**
   * Repeated INT32 field under tag 19, one entry per element; in a message made by the Builder it
   * is never null, because the Builder starts with an empty list, and an empty list adds no bytes
   * on the wire.
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> locationIds;

  /**
   * Convenience form for messages built by hand, which carry no unknown fields.
   */
  public PBAdInventory(Long inventoryId, PBInventoryOwnerType ownerType, PBInventoryType type,
      Integer price, Long contentId, PBLeague league, PBTeam team, PBLocationCityLevel cityLevel,
      PBLocation location, Long modifyDate, Long createDate, Integer hotValue,
      List<Integer> locationIds) {
    this(inventoryId, ownerType, type, price, contentId, league, team, cityLevel, location, modifyDate, createDate, hotValue, locationIds, ByteString.EMPTY);
  }

  public PBAdInventory(Long inventoryId, PBInventoryOwnerType ownerType, PBInventoryType type,
      Integer price, Long contentId, PBLeague league, PBTeam team, PBLocationCityLevel cityLevel,
      PBLocation location, Long modifyDate, Long createDate, Integer hotValue, List<Integer> locationIds, ByteString unknownFields) {
    // The base class keeps unknownFields, so equals, hashCode and encode can use them later.
    super(ADAPTER, unknownFields);
    // inventoryId, contentId and the two dates are UINT64 held in a signed Long, so a wire value
    // above Long.MAX_VALUE reads back negative; price does the same as a UINT32 in an Integer.
    this.inventoryId = inventoryId;
    this.ownerType = ownerType;
    this.type = type;
    this.price = price;
    this.contentId = contentId;
    this.league = league;
    this.team = team;
    this.cityLevel = cityLevel;
    this.location = location;
    this.modifyDate = modifyDate;
    this.createDate = createDate;
    this.hotValue = hotValue;
    // The list goes through Internal.immutableCopyOf, so the message's list is not meant to be
    // changed after construction.
    this.locationIds = Internal.immutableCopyOf("locationIds", locationIds);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.inventoryId = inventoryId;
    builder.ownerType = ownerType;
    builder.type = type;
    builder.price = price;
    builder.contentId = contentId;
    builder.league = league;
    builder.team = team;
    builder.cityLevel = cityLevel;
    builder.location = location;
    builder.modifyDate = modifyDate;
    builder.createDate = createDate;
    builder.hotValue = hotValue;
    // The builder gets a mutable copy, so adding location IDs to it leaves this message untouched.
    builder.locationIds = Internal.copyOf("locationIds", locationIds);
    // Unknown fields carry over, so a message edited through its builder still re-encodes fields
    // this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBAdInventory)) return false;
    PBAdInventory o = (PBAdInventory) other;
    // Unknown fields are compared first, then each field through Internal.equals, which treats two
    // nulls as equal; locationIds is compared directly because a built message always has a list.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(inventoryId, o.inventoryId)
        && Internal.equals(ownerType, o.ownerType)
        && Internal.equals(type, o.type)
        && Internal.equals(price, o.price)
        && Internal.equals(contentId, o.contentId)
        && Internal.equals(league, o.league)
        && Internal.equals(team, o.team)
        && Internal.equals(cityLevel, o.cityLevel)
        && Internal.equals(location, o.location)
        && Internal.equals(modifyDate, o.modifyDate)
        && Internal.equals(createDate, o.createDate)
        && Internal.equals(hotValue, o.hotValue)
        && locationIds.equals(o.locationIds);
  }

  @Override
  public int hashCode() {
    // hashCode is the field inherited from Message and caches the result; 0 means not yet
    // computed, so a message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with 0 for a null field; if
      // unknownFields hashes to 1 and inventoryId is 5, the result so far is 1 * 37 + 5 = 42.
      result = result * 37 + (inventoryId != null ? inventoryId.hashCode() : 0);
      result = result * 37 + (ownerType != null ? ownerType.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (price != null ? price.hashCode() : 0);
      result = result * 37 + (contentId != null ? contentId.hashCode() : 0);
      result = result * 37 + (league != null ? league.hashCode() : 0);
      result = result * 37 + (team != null ? team.hashCode() : 0);
      result = result * 37 + (cityLevel != null ? cityLevel.hashCode() : 0);
      result = result * 37 + (location != null ? location.hashCode() : 0);
      result = result * 37 + (modifyDate != null ? modifyDate.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      result = result * 37 + (hotValue != null ? hotValue.hashCode() : 0);
      result = result * 37 + locationIds.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is appended with a leading ", ", and null fields are left out.
    if (inventoryId != null) builder.append(", inventoryId=").append(inventoryId);
    if (ownerType != null) builder.append(", ownerType=").append(ownerType);
    if (type != null) builder.append(", type=").append(type);
    if (price != null) builder.append(", price=").append(price);
    if (contentId != null) builder.append(", contentId=").append(contentId);
    if (league != null) builder.append(", league=").append(league);
    if (team != null) builder.append(", team=").append(team);
    if (cityLevel != null) builder.append(", cityLevel=").append(cityLevel);
    if (location != null) builder.append(", location=").append(location);
    if (modifyDate != null) builder.append(", modifyDate=").append(modifyDate);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    if (hotValue != null) builder.append(", hotValue=").append(hotValue);
    if (!locationIds.isEmpty()) builder.append(", locationIds=").append(locationIds);
    // The first two characters, the leading ", ", are replaced with the class name; only
    // inventoryId = 7 set gives "PBAdInventory{inventoryId=7}", and with nothing set the replace
    // on an empty builder still gives "PBAdInventory{}".
    return builder.replace(0, 2, "PBAdInventory{").append('}').toString();
  }

  static final class ProtoAdapter_PBAdInventory extends ProtoAdapter<PBAdInventory> {
    public ProtoAdapter_PBAdInventory() {
      // LENGTH_DELIMITED because, when nested, this message is written as a length prefix followed
      // by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBAdInventory.class);
    }

    @Override
    public int encodedSize(PBAdInventory value) {
      // Must add up exactly what encode writes, tag by tag, since a length prefix is written from
      // this size; a null field adds 0, and unknown fields add their raw byte count.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.inventoryId)
          + PBInventoryOwnerType.ADAPTER.encodedSizeWithTag(2, value.ownerType)
          + PBInventoryType.ADAPTER.encodedSizeWithTag(3, value.type)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.price)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.contentId)
          + PBLeague.ADAPTER.encodedSizeWithTag(10, value.league)
          + PBTeam.ADAPTER.encodedSizeWithTag(11, value.team)
          + PBLocationCityLevel.ADAPTER.encodedSizeWithTag(12, value.cityLevel)
          + PBLocation.ADAPTER.encodedSizeWithTag(13, value.location)
          + ProtoAdapter.UINT64.encodedSizeWithTag(14, value.modifyDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(15, value.createDate)
          + ProtoAdapter.INT32.encodedSizeWithTag(16, value.hotValue)
          + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(19, value.locationIds)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBAdInventory value) throws IOException {
      // Fields are written in ascending tag order, and each encodeWithTag skips a null value, so
      // unset fields take no space.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.inventoryId);
      PBInventoryOwnerType.ADAPTER.encodeWithTag(writer, 2, value.ownerType);
      PBInventoryType.ADAPTER.encodeWithTag(writer, 3, value.type);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.price);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.contentId);
      PBLeague.ADAPTER.encodeWithTag(writer, 10, value.league);
      PBTeam.ADAPTER.encodeWithTag(writer, 11, value.team);
      PBLocationCityLevel.ADAPTER.encodeWithTag(writer, 12, value.cityLevel);
      PBLocation.ADAPTER.encodeWithTag(writer, 13, value.location);
      ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.modifyDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 15, value.createDate);
      ProtoAdapter.INT32.encodeWithTag(writer, 16, value.hotValue);
      ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 19, value.locationIds);
      // Unknown fields go last, byte for byte as they were decoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBAdInventory decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage, which closes this message's span
      // so that nested or following data is read from the right place.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.inventoryId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: {
            try {
              // An enum number with no constant in this build throws instead of returning.
              builder.ownerType(PBInventoryOwnerType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is kept as an unknown VARINT under the same tag, so ownerType stays
              // null but encode writes the number back out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.type(PBInventoryType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.price(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.contentId(ProtoAdapter.UINT64.decode(reader)); break;
          // Nested messages are decoded by their own adapters; a repeated tag for the same
          // singular field replaces the earlier value through the setter.
          case 10: builder.league(PBLeague.ADAPTER.decode(reader)); break;
          case 11: builder.team(PBTeam.ADAPTER.decode(reader)); break;
          case 12: {
            try {
              builder.cityLevel(PBLocationCityLevel.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 13: builder.location(PBLocation.ADAPTER.decode(reader)); break;
          case 14: builder.modifyDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 15: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 16: builder.hotValue(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-19 entry adds one element to the Builder's list, which starts empty.
          case 19: builder.locationIds.add(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored, so no input
            // field is dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() copies the collected list and unknown fields into the immutable message.
      return builder.build();
    }

    @Override
    public PBAdInventory redact(PBAdInventory value) {
      // Redaction works on a copy, so the given message is left as it is.
      Builder builder = value.newBuilder();
      // Only the nested messages are passed to their own adapters for redaction; every scalar and
      // enum field is kept.
      if (builder.league != null) builder.league = PBLeague.ADAPTER.redact(builder.league);
      if (builder.team != null) builder.team = PBTeam.ADAPTER.redact(builder.team);
      if (builder.location != null) builder.location = PBLocation.ADAPTER.redact(builder.location);
      // Unknown fields are dropped from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBAdInventory, Builder> {
    public Long inventoryId;

    public PBInventoryOwnerType ownerType;

    public PBInventoryType type;

    public Integer price;

    public Long contentId;

    public PBLeague league;

    public PBTeam team;

    public PBLocationCityLevel cityLevel;

    public PBLocation location;

    public Long modifyDate;

    public Long createDate;

    public Integer hotValue;

    public List<Integer> locationIds;

    public Builder() {
      // Starts with an empty mutable list so that decode can add location IDs one by one.
      locationIds = Internal.newMutableList();
    }

    /**
     * 广告位ID
     */
    public Builder inventoryId(Long inventoryId) {
      this.inventoryId = inventoryId;
      return this;
    }

    /**
     * 广告位拥有人类型
     */
    public Builder ownerType(PBInventoryOwnerType ownerType) {
      this.ownerType = ownerType;
      return this;
    }

    /**
     * 广告位类型
     */
    public Builder type(PBInventoryType type) {
      this.type = type;
      return this;
    }

    /**
     * 广告位价格
     */
    public Builder price(Integer price) {
      this.price = price;
      return this;
    }

    /**
     * 对应广告内容的ID
     */
    public Builder contentId(Long contentId) {
      this.contentId = contentId;
      return this;
    }

    public Builder league(PBLeague league) {
      this.league = league;
      return this;
    }

    public Builder team(PBTeam team) {
      this.team = team;
      return this;
    }

    /**
     * 位置广告 字段
     */
    public Builder cityLevel(PBLocationCityLevel cityLevel) {
      this.cityLevel = cityLevel;
      return this;
    }

    public Builder location(PBLocation location) {
      this.location = location;
      return this;
    }

    /**
     * 修改时间
     */
    public Builder modifyDate(Long modifyDate) {
      this.modifyDate = modifyDate;
      return this;
    }

    /**
     * 创建时间
     */
    public Builder createDate(Long createDate) {
      this.createDate = createDate;
      return this;
    }

    /**
     * 热度
     */
    public Builder hotValue(Integer hotValue) {
      this.hotValue = hotValue;
      return this;
    }

    public Builder locationIds(List<Integer> locationIds) {
      // Elements are checked for null here, before they can reach the message.
      Internal.checkElementsNotNull(locationIds);
      // The caller's list is stored as given, not copied; build() copies it later, so changes to
      // it before build() still show up.
      this.locationIds = locationIds;
      return this;
    }

    @Override
    public PBAdInventory build() {
      // super.buildUnknownFields() gathers every unknown field added to this builder, whether from
      // decode or from newBuilder.
      return new PBAdInventory(inventoryId, ownerType, type, price, contentId, league, team, cityLevel, location, modifyDate, createDate, hotValue, locationIds, super.buildUnknownFields());
    }
  }
}
