/*
 * Protobuf message for one place in a hierarchy. It holds an id, a PBLocationLevel, province, city
 * and district ids and names, two spelling strings, and a repeated list of child PBLocation values
 * under tag 11, so one instance can carry a whole tree. ADAPTER recurses through that list for
 * size, encode, decode and redact. Decoding fills a Builder whose list starts empty and grows per
 * child, then build passes every field to the full constructor. Unknown tags and unrecognised
 * level numbers are kept as unknown fields and written back when encoding.
 */
package com.braviro.framework.protos.location;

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

public final class PBLocation extends Message<PBLocation, PBLocation.Builder> {
  public static final ProtoAdapter<PBLocation> ADAPTER = new ProtoAdapter_PBLocation();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ constants is used by the constructor or by decode; absent fields stay
   * null. DEFAULT_LEVEL names PROVINCE, but nothing here substitutes it for a missing level.
   */
  public static final Integer DEFAULT_LOCATIONID = 0;

  public static final PBLocationLevel DEFAULT_LEVEL = PBLocationLevel.PROVINCE;

  public static final Integer DEFAULT_PROVINCEID = 0;

  public static final String DEFAULT_PROVINCENAME = "";

  public static final Integer DEFAULT_CITYID = 0;

  public static final String DEFAULT_CITYNAME = "";

  public static final Integer DEFAULT_DISTRICTID = 0;

  public static final String DEFAULT_DISTRICTNAME = "";

  public static final String DEFAULT_NAMESPELLING = "";

  public static final String DEFAULT_SHORTSPELLING = "";

  /**
   * UINT32 on the wire is held in a signed Integer, so an unsigned value above 2147483647 reads
   * back negative. For example, 4294967295 becomes -1 and encodes back to the same bytes; the same
   * holds for provinceId, cityId and districtId.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer locationId;

  @WireField(
      tag = 2,
      adapter = "com.braviro.framework.protos.location.PBLocationLevel#ADAPTER"
  )
  public final PBLocationLevel level;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer provinceId;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String provinceName;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer cityId;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cityName;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer districtId;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String districtName;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nameSpelling;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String shortSpelling;

  /**
   * Children of this location, each another PBLocation. The adapter walks every level of nesting
   * on each size, encode and redact call.
   */
  @WireField(
      tag = 11,
      adapter = "com.braviro.framework.protos.location.PBLocation#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBLocation> subLocations;

  public PBLocation(Integer locationId, PBLocationLevel level, Integer provinceId, String provinceName, Integer cityId, String cityName, Integer districtId, String districtName, String nameSpelling, String shortSpelling, List<PBLocation> subLocations) {
    this(locationId, level, provinceId, provinceName, cityId, cityName, districtId, districtName, nameSpelling, shortSpelling, subLocations, ByteString.EMPTY);
  }

  public PBLocation(Integer locationId, PBLocationLevel level, Integer provinceId, String provinceName, Integer cityId, String cityName, Integer districtId, String districtName, String nameSpelling, String shortSpelling, List<PBLocation> subLocations, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.locationId = locationId;
    this.level = level;
    this.provinceId = provinceId;
    this.provinceName = provinceName;
    this.cityId = cityId;
    this.cityName = cityName;
    this.districtId = districtId;
    this.districtName = districtName;
    this.nameSpelling = nameSpelling;
    this.shortSpelling = shortSpelling;
    // equals, hashCode and toString call methods on subLocations without a null check, so this
    // field must hold a list. A Builder that never sets it supplies the empty list made in its
    // constructor.
    this.subLocations = Internal.immutableCopyOf("subLocations", subLocations);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.locationId = locationId;
    builder.level = level;
    builder.provinceId = provinceId;
    builder.provinceName = provinceName;
    builder.cityId = cityId;
    builder.cityName = cityName;
    builder.districtId = districtId;
    builder.districtName = districtName;
    builder.nameSpelling = nameSpelling;
    builder.shortSpelling = shortSpelling;
    builder.subLocations = Internal.copyOf("subLocations", subLocations);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBLocation)) return false;
    PBLocation o = (PBLocation) other;
    // The check compares the unknown bytes first, then each scalar through Internal.equals, since
    // any of them may be null, and then the lists element by element. That last step recurses into
    // equals on every child location.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(locationId, o.locationId)
        && Internal.equals(level, o.level)
        && Internal.equals(provinceId, o.provinceId)
        && Internal.equals(provinceName, o.provinceName)
        && Internal.equals(cityId, o.cityId)
        && Internal.equals(cityName, o.cityName)
        && Internal.equals(districtId, o.districtId)
        && Internal.equals(districtName, o.districtName)
        && Internal.equals(nameSpelling, o.nameSpelling)
        && Internal.equals(shortSpelling, o.shortSpelling)
        && subLocations.equals(o.subLocations);
  }

  @Override
  public int hashCode() {
    // Starting from the unknown-bytes hash, each field is folded in with multiplier 37 in
    // declaration order, and a null field adds 0. subLocations.hashCode pulls in every child's
    // hash, and each child caches its own.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (locationId != null ? locationId.hashCode() : 0);
      result = result * 37 + (level != null ? level.hashCode() : 0);
      result = result * 37 + (provinceId != null ? provinceId.hashCode() : 0);
      result = result * 37 + (provinceName != null ? provinceName.hashCode() : 0);
      result = result * 37 + (cityId != null ? cityId.hashCode() : 0);
      result = result * 37 + (cityName != null ? cityName.hashCode() : 0);
      result = result * 37 + (districtId != null ? districtId.hashCode() : 0);
      result = result * 37 + (districtName != null ? districtName.hashCode() : 0);
      result = result * 37 + (nameSpelling != null ? nameSpelling.hashCode() : 0);
      result = result * 37 + (shortSpelling != null ? shortSpelling.hashCode() : 0);
      result = result * 37 + subLocations.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (locationId != null) builder.append(", locationId=").append(locationId);
    if (level != null) builder.append(", level=").append(level);
    if (provinceId != null) builder.append(", provinceId=").append(provinceId);
    if (provinceName != null) builder.append(", provinceName=").append(provinceName);
    if (cityId != null) builder.append(", cityId=").append(cityId);
    if (cityName != null) builder.append(", cityName=").append(cityName);
    if (districtId != null) builder.append(", districtId=").append(districtId);
    if (districtName != null) builder.append(", districtName=").append(districtName);
    if (nameSpelling != null) builder.append(", nameSpelling=").append(nameSpelling);
    if (shortSpelling != null) builder.append(", shortSpelling=").append(shortSpelling);
    // An empty child list is left out, like null scalars; a leaf with only locationId 7 and
    // cityName "A" prints "PBLocation{locationId=7, cityName=A}".
    if (!subLocations.isEmpty()) builder.append(", subLocations=").append(subLocations);
    return builder.replace(0, 2, "PBLocation{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBLocation, Builder> {
    public Integer locationId;

    public PBLocationLevel level;

    public Integer provinceId;

    public String provinceName;

    public Integer cityId;

    public String cityName;

    public Integer districtId;

    public String districtName;

    public String nameSpelling;

    public String shortSpelling;

    public List<PBLocation> subLocations;

    public Builder() {
      subLocations = Internal.newMutableList();
    }

    public Builder locationId(Integer locationId) {
      this.locationId = locationId;
      return this;
    }

    public Builder level(PBLocationLevel level) {
      this.level = level;
      return this;
    }

    public Builder provinceId(Integer provinceId) {
      this.provinceId = provinceId;
      return this;
    }

    public Builder provinceName(String provinceName) {
      this.provinceName = provinceName;
      return this;
    }

    public Builder cityId(Integer cityId) {
      this.cityId = cityId;
      return this;
    }

    public Builder cityName(String cityName) {
      this.cityName = cityName;
      return this;
    }

    public Builder districtId(Integer districtId) {
      this.districtId = districtId;
      return this;
    }

    public Builder districtName(String districtName) {
      this.districtName = districtName;
      return this;
    }

    public Builder nameSpelling(String nameSpelling) {
      this.nameSpelling = nameSpelling;
      return this;
    }

    public Builder shortSpelling(String shortSpelling) {
      this.shortSpelling = shortSpelling;
      return this;
    }

    /**
     * Elements go through Internal.checkElementsNotNull first, then the caller's list is stored by
     * reference, so changes the caller makes to it before build are seen by build.
     */
    public Builder subLocations(List<PBLocation> subLocations) {
      Internal.checkElementsNotNull(subLocations);
      this.subLocations = subLocations;
      return this;
    }

    @Override
    public PBLocation build() {
      // buildUnknownFields gathers everything added through addUnknownField during decode, or
      // carried over by newBuilder, into the single ByteString the constructor needs.
      return new PBLocation(locationId, level, provinceId, provinceName, cityId, cityName, districtId, districtName, nameSpelling, shortSpelling, subLocations, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBLocation extends ProtoAdapter<PBLocation> {
    ProtoAdapter_PBLocation() {
      super(FieldEncoding.LENGTH_DELIMITED, PBLocation.class);
    }

    @Override
    public int encodedSize(PBLocation value) {
      // The size adds up each present field with its key, then the children and the unknown bytes.
      // A leaf holding only locationId 5 and cityName "AB" costs 2 bytes for tag 1 and 4 bytes for
      // tag 6, 6 in all.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.locationId)
          + PBLocationLevel.ADAPTER.encodedSizeWithTag(2, value.level)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.provinceId)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.provinceName)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.cityId)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.cityName)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.districtId)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.districtName)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.nameSpelling)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.shortSpelling)
          + PBLocation.ADAPTER.asRepeated().encodedSizeWithTag(11, value.subLocations)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBLocation value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.locationId);
      PBLocationLevel.ADAPTER.encodeWithTag(writer, 2, value.level);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.provinceId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.provinceName);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.cityId);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.cityName);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.districtId);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.districtName);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.nameSpelling);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.shortSpelling);
      // Each child is written as its own tag-11 record, length-prefixed because this adapter is
      // LENGTH_DELIMITED; an empty list writes nothing.
      PBLocation.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.subLocations);
      // Unknown fields go last, so bytes this class does not know survive a decode and re-encode,
      // though they end up after the known fields rather than where they first appeared.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBLocation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.locationId(ProtoAdapter.UINT32.decode(reader)); break;
          // When PBLocationLevel cannot map the number, its adapter throws. The number is then
          // kept as a VARINT unknown field under tag 2 without changing level, so re-encoding
          // writes the same number back.
          case 2: {
            try {
              builder.level(PBLocationLevel.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.provinceId(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.provinceName(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.cityId(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.cityName(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.districtId(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.districtName(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.nameSpelling(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.shortSpelling(ProtoAdapter.STRING.decode(reader)); break;
          // Every tag-11 record decodes a full child, recursively, and appends it, so children
          // keep their order on the wire.
          case 11: builder.subLocations.add(PBLocation.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read using the encoding found in its key and stored raw with that
            // tag; for example, tag 12 sent as a varint is kept as a VARINT unknown field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This call pairs with beginMessage above. Nested child decodes make their own pairs on the
      // same reader, so the two calls must stay matched.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBLocation redact(PBLocation value) {
      Builder builder = value.newBuilder();
      // Children are redacted one by one with this same adapter, so unknown fields are removed at
      // every level of the tree, not only at the top.
      Internal.redactElements(builder.subLocations, PBLocation.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
