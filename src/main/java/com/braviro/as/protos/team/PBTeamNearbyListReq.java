/*
 * Carries the filters for a nearby-teams query as an immutable Wire protobuf message: location and
 * user ids, a search string, a play count, a repeated list of levels, an average-age range, an
 * industry, a same-district flag and paging parameters. Messages come from Builder, either set by
 * a caller or filled field by field by the adapter's decode loop. encodedSize and encode visit
 * tags 1 through 10 in the same order and then append the unknown-field bytes, while decode keeps
 * unrecognised tags and unknown industry numbers as unknown fields so re-encoding does not lose
 * them.
 */
package com.braviro.as.protos.team;

import com.braviro.framework.protos.PBPagePara;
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

/**
 * 附近团队列表请求参数
 */
public final class PBTeamNearbyListReq extends Message<PBTeamNearbyListReq, PBTeamNearbyListReq.Builder> {
  public static final ProtoAdapter<PBTeamNearbyListReq> ADAPTER = new ProtoAdapter_PBTeamNearbyListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for callers to fall back on; neither the constructor nor build() applies them, so an
   * unset field stays null, is skipped by toString and adds nothing to the encoding.
   */
  public static final Integer DEFAULT_LOCATIONID = 0;

  public static final Integer DEFAULT_USERID = 0;

  public static final String DEFAULT_SEARCHVALUE = "";

  public static final Integer DEFAULT_PREFERPLAYCOUNT = 0;

  public static final Integer DEFAULT_MAXAVGAGE = 0;

  public static final Integer DEFAULT_MINAVGAGE = 0;

  /**
   * The default industry is INDUSTRY_UNKNOWN, while an unset industry field is null, so equals and
   * toString tell the two apart.
   */
  public static final PBIndustry DEFAULT_INDUSTRY = PBIndustry.INDUSTRY_UNKNOWN;

  public static final Boolean DEFAULT_DISTRICTSEARCH = false;

  /**
   * Carried as uint32 in a Java Integer, so wire values above 2147483647 read back negative, for
   * example 4294967295 decodes as -1; the same holds for every UINT32 field here.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer locationId;

  /**
   * 用户id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 搜索内容
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String searchValue;

  /**
   * 喜欢运动的次数
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer preferPlayCount;

  /**
   * 等级
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> levels;

  /**
   * 参考用户平均年龄 ,筛选
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer maxAvgAge;

  /**
   * 参考用户平均年龄 ,筛选
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer minAvgAge;

  /**
   * 行业
   */
  @WireField(
      tag = 8,
      adapter = "com.braviro.as.protos.team.PBIndustry#ADAPTER"
  )
  public final PBIndustry industry;

  /**
   * 是否只看同区内的
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean districtSearch;

  /**
   * 分页
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPagePara#ADAPTER"
  )
  public final PBPagePara page;

  public PBTeamNearbyListReq(Integer locationId, Integer userId, String searchValue, Integer preferPlayCount, List<Integer> levels, Integer maxAvgAge, Integer minAvgAge, PBIndustry industry, Boolean districtSearch, PBPagePara page) {
    this(locationId, userId, searchValue, preferPlayCount, levels, maxAvgAge, minAvgAge, industry, districtSearch, page, ByteString.EMPTY);
  }

  public PBTeamNearbyListReq(Integer locationId, Integer userId, String searchValue, Integer preferPlayCount, List<Integer> levels, Integer maxAvgAge, Integer minAvgAge, PBIndustry industry, Boolean districtSearch, PBPagePara page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.locationId = locationId;
    this.userId = userId;
    this.searchValue = searchValue;
    this.preferPlayCount = preferPlayCount;
    this.levels = Internal.immutableCopyOf("levels", levels);
    this.maxAvgAge = maxAvgAge;
    this.minAvgAge = minAvgAge;
    this.industry = industry;
    this.districtSearch = districtSearch;
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.locationId = locationId;
    builder.userId = userId;
    builder.searchValue = searchValue;
    builder.preferPlayCount = preferPlayCount;
    // Carries all fields and unknown bytes over, so building an untouched builder gives a message
    // equal to this one; redact relies on this to start from the current values.
    builder.levels = Internal.copyOf("levels", levels);
    builder.maxAvgAge = maxAvgAge;
    builder.minAvgAge = minAvgAge;
    builder.industry = industry;
    builder.districtSearch = districtSearch;
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamNearbyListReq)) return false;
    PBTeamNearbyListReq o = (PBTeamNearbyListReq) other;
    // Unknown fields take part in equality, so a request decoded with an unrecognised industry
    // number differs from one without it; levels is compared with List.equals, the other fields
    // with the null-safe Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(locationId, o.locationId)
        && Internal.equals(userId, o.userId)
        && Internal.equals(searchValue, o.searchValue)
        && Internal.equals(preferPlayCount, o.preferPlayCount)
        && levels.equals(o.levels)
        && Internal.equals(maxAvgAge, o.maxAvgAge)
        && Internal.equals(minAvgAge, o.minAvgAge)
        && Internal.equals(industry, o.industry)
        && Internal.equals(districtSearch, o.districtSearch)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; each field is folded in with multiplier 37 in
    // declaration order, a null counting as 0, and a final result of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (locationId != null ? locationId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (searchValue != null ? searchValue.hashCode() : 0);
      result = result * 37 + (preferPlayCount != null ? preferPlayCount.hashCode() : 0);
      result = result * 37 + levels.hashCode();
      result = result * 37 + (maxAvgAge != null ? maxAvgAge.hashCode() : 0);
      result = result * 37 + (minAvgAge != null ? minAvgAge.hashCode() : 0);
      result = result * 37 + (industry != null ? industry.hashCode() : 0);
      result = result * 37 + (districtSearch != null ? districtSearch.hashCode() : 0);
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (locationId != null) builder.append(", locationId=").append(locationId);
    if (userId != null) builder.append(", userId=").append(userId);
    if (searchValue != null) builder.append(", searchValue=").append(searchValue);
    if (preferPlayCount != null) builder.append(", preferPlayCount=").append(preferPlayCount);
    if (!levels.isEmpty()) builder.append(", levels=").append(levels);
    if (maxAvgAge != null) builder.append(", maxAvgAge=").append(maxAvgAge);
    if (minAvgAge != null) builder.append(", minAvgAge=").append(minAvgAge);
    if (industry != null) builder.append(", industry=").append(industry);
    if (districtSearch != null) builder.append(", districtSearch=").append(districtSearch);
    if (page != null) builder.append(", page=").append(page);
    // Only set fields appear; with just userId 5 set the builder holds ", userId=5" and the result
    // is PBTeamNearbyListReq{userId=5}.
    return builder.replace(0, 2, "PBTeamNearbyListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTeamNearbyListReq, Builder> {
    public Integer locationId;

    public Integer userId;

    public String searchValue;

    public Integer preferPlayCount;

    public List<Integer> levels;

    public Integer maxAvgAge;

    public Integer minAvgAge;

    public PBIndustry industry;

    public Boolean districtSearch;

    public PBPagePara page;

    /**
     * Starts levels as an empty mutable list so decode can append to it directly; levels(List)
     * replaces it with the caller's list itself.
     */
    public Builder() {
      levels = Internal.newMutableList();
    }

    public Builder locationId(Integer locationId) {
      this.locationId = locationId;
      return this;
    }

    /**
     * 用户id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 搜索内容
     */
    public Builder searchValue(String searchValue) {
      this.searchValue = searchValue;
      return this;
    }

    /**
     * 喜欢运动的次数
     */
    public Builder preferPlayCount(Integer preferPlayCount) {
      this.preferPlayCount = preferPlayCount;
      return this;
    }

    /**
     * 等级
     */
    public Builder levels(List<Integer> levels) {
      // Checks for null elements before storing the list by reference, so changes the caller makes
      // to that list afterward still show up in the builder.
      Internal.checkElementsNotNull(levels);
      this.levels = levels;
      return this;
    }

    /**
     * 参考用户平均年龄 ,筛选
     */
    public Builder maxAvgAge(Integer maxAvgAge) {
      this.maxAvgAge = maxAvgAge;
      return this;
    }

    /**
     * 参考用户平均年龄 ,筛选
     */
    public Builder minAvgAge(Integer minAvgAge) {
      this.minAvgAge = minAvgAge;
      return this;
    }

    /**
     * 行业
     */
    public Builder industry(PBIndustry industry) {
      this.industry = industry;
      return this;
    }

    /**
     * 是否只看同区内的
     */
    public Builder districtSearch(Boolean districtSearch) {
      this.districtSearch = districtSearch;
      return this;
    }

    /**
     * 分页
     */
    public Builder page(PBPagePara page) {
      this.page = page;
      return this;
    }

    @Override
    public PBTeamNearbyListReq build() {
      // Unknown fields collected through addUnknownField during decode are packed here into the
      // ByteString the message keeps.
      return new PBTeamNearbyListReq(locationId, userId, searchValue, preferPlayCount, levels, maxAvgAge, minAvgAge, industry, districtSearch, page, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamNearbyListReq extends ProtoAdapter<PBTeamNearbyListReq> {
    public ProtoAdapter_PBTeamNearbyListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamNearbyListReq.class);
    }

    @Override
    public int encodedSize(PBTeamNearbyListReq value) {
      // Must sum exactly what encode writes, field by field and then the unknown bytes, because
      // Wire uses this size to length-prefix the message when it is nested in another.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.locationId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.userId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.searchValue)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.preferPlayCount)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(5, value.levels)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.maxAvgAge)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.minAvgAge)
          + PBIndustry.ADAPTER.encodedSizeWithTag(8, value.industry)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.districtSearch)
          + PBPagePara.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamNearbyListReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.locationId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.searchValue);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.preferPlayCount);
      // Each level is written under tag 5 through the repeated UINT32 adapter; an empty list
      // writes nothing.
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 5, value.levels);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.maxAvgAge);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.minAvgAge);
      PBIndustry.ADAPTER.encodeWithTag(writer, 8, value.industry);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.districtSearch);
      PBPagePara.ADAPTER.encodeWithTag(writer, 10, value.page);
      // Unknown fields go last, after tags 1 through 10, so their bytes are written back as they
      // were decoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamNearbyListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds that beginMessage set up, and
      // endMessage(token) below must pair with that call.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.locationId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.searchValue(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.preferPlayCount(ProtoAdapter.UINT32.decode(reader)); break;
          // Each occurrence of tag 5 appends one level, so levels keep wire order; a scalar tag
          // repeated on the wire keeps only its last value.
          case 5: builder.levels.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.maxAvgAge(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.minAvgAge(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: {
            try {
              builder.industry(PBIndustry.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An industry number PBIndustry does not define is kept as a varint unknown field
              // instead of failing the decode, and industry keeps whatever it held before, null if
              // nothing.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.districtSearch(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.page(PBPagePara.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read raw according to its wire type and stored, so fields this
            // class does not know survive a decode and encode round trip.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBTeamNearbyListReq redact(PBTeamNearbyListReq value) {
      Builder builder = value.newBuilder();
      // Only the nested page is redacted; the scalar fields and levels are kept as they are, and
      // unknown fields are dropped.
      if (builder.page != null) builder.page = PBPagePara.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
