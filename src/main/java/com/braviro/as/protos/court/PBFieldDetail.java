/*
 * Defines an immutable Wire protocol-buffer message with string, boolean and uint32 fields plus
 * two repeated nested-message fields, along with its binary adapter and a mutable builder. Values
 * are gathered in the Builder, whose build() passes them to the full constructor, which freezes
 * both lists as immutable copies. ProtoAdapter_PBFieldDetail writes fields in tag order and reads
 * them back into a fresh Builder, keeping unrecognised tags as unknown fields that round-trip
 * unchanged. newBuilder() reverses build() by copying every field, unknown ones included, into a
 * new Builder, and redact() relies on it to strip nested data and unknown fields.
 */
package com.braviro.as.protos.court;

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

public final class PBFieldDetail extends Message<PBFieldDetail, PBFieldDetail.Builder> {
  /**
   * Shared adapter handed to Message by the constructor; WireField annotations locate adapters by
   * the Class#ADAPTER naming, as the managers and fieldCourts fields do for their own types.
   */
  public static final ProtoAdapter<PBFieldDetail> ADAPTER = new ProtoAdapter_PBFieldDetail();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for the proto fields; neither build() nor decode() substitutes them, so an unset
   * field stays null and callers must apply these values themselves.
   */
  public static final String DEFAULT_CONTACTWECHAT = "";

  public static final String DEFAULT_EXTRASERVICE = "";

  public static final String DEFAULT_NOTICE = "";

  public static final String DEFAULT_BUSINESSHOUR = "";

  /**
   * Boolean defaults are false and integer defaults are 0, matching protobuf zero values.
   */
  public static final Boolean DEFAULT_ISCERTIFIED = false;

  public static final Boolean DEFAULT_ISHIDDEN = false;

  public static final String DEFAULT_TRANSPORTGUIDE = "";

  public static final String DEFAULT_MERCHANTID = "";

  public static final Integer DEFAULT_FIELDID = 0;

  public static final Integer DEFAULT_RECENTEMPTYFIELDRESERVATIONCOUNT = 0;

  public static final Integer DEFAULT_RECENTFIGHTFIELDRESERVATIONCOUNT = 0;

  public static final Integer DEFAULT_HISTORYEMPTYFIELDRESERVATIONCOUNT = 0;

  public static final Integer DEFAULT_HISTORYFIGHTFIELDRESERVATIONCOUNT = 0;

  public static final Integer DEFAULT_RESERVABLERESERVATIONCOUNT = 0;

  /**
   * 联系场地方的微信
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contactWechat;

  /**
   * 其它额外服务
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String extraService;

  /**
   * 公告
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String notice;

  /**
   * Repeated tag 4; the constructor replaces whatever list it receives with an immutable copy, so
   * equals, hashCode and toString use it without null checks.
   */
  @WireField(
      tag = 4,
      label = WireField.Label.REPEATED,
      adapter = "com.braviro.as.protos.court.PBFieldManager#ADAPTER"
  )
  public final List<PBFieldManager> managers;

  /**
   * Repeated tag 5, held under the same immutable-copy rule as managers.
   */
  @WireField(
      tag = 5,
      label = WireField.Label.REPEATED,
      adapter = "com.braviro.as.protos.court.PBFieldCourt#ADAPTER"
  )
  public final List<PBFieldCourt> fieldCourts;

  /**
   * 营业时段
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String businessHour;

  /**
   * Tag 7; a Boolean rather than a boolean, so null (unset) is distinct from false and is left out
   * of both the encoding and toString.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isCertified;

  /**
   * 不显示
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isHidden;

  /**
   * 交通指引
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transportGuide;

  /**
   * 所属商户ID
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchantId;

  /**
   * Tag 11 is the last low tag; 12 through 20 are unassigned, so data under those tags is kept
   * only as unknown fields. The uint32 value lives in a signed Integer, so a wire value above
   * 2147483647 reads back negative, e.g. 4294967295 becomes -1.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer fieldId;

  /**
   * 最近空场预订人数
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer recentEmptyFieldReservationCount;

  /**
   * 最近约战预订人数
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer recentFightFieldReservationCount;

  /**
   * 历史空场预订人数
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer historyEmptyFieldReservationCount;

  /**
   * 历史约战预订人数
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer historyFightFieldReservationCount;

  /**
   * 可被预订人数
   */
  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer reservableReservationCount;

  public PBFieldDetail(String contactWechat, String extraService, String notice,
      List<PBFieldManager> managers, List<PBFieldCourt> fieldCourts, String businessHour,
      Boolean isCertified, Boolean isHidden, String transportGuide, String merchantId,
      Integer fieldId, Integer recentEmptyFieldReservationCount,
      Integer recentFightFieldReservationCount, Integer historyEmptyFieldReservationCount,
      Integer historyFightFieldReservationCount, Integer reservableReservationCount) {
    // Form for callers with no unknown fields to carry; passes ByteString.EMPTY to the full
    // constructor.
    this(contactWechat, extraService, notice, managers, fieldCourts, businessHour, isCertified, isHidden, transportGuide, merchantId, fieldId, recentEmptyFieldReservationCount, recentFightFieldReservationCount, historyEmptyFieldReservationCount, historyFightFieldReservationCount, reservableReservationCount, ByteString.EMPTY);
  }

  public PBFieldDetail(String contactWechat, String extraService, String notice,
      List<PBFieldManager> managers, List<PBFieldCourt> fieldCourts, String businessHour,
      Boolean isCertified, Boolean isHidden, String transportGuide, String merchantId,
      Integer fieldId, Integer recentEmptyFieldReservationCount,
      Integer recentFightFieldReservationCount, Integer historyEmptyFieldReservationCount,
      Integer historyFightFieldReservationCount, Integer reservableReservationCount,
      ByteString unknownFields) {
    // Message keeps the adapter and the unknown bytes; unknownFields() and the cached hashCode
    // field used below come from it.
    super(ADAPTER, unknownFields);
    this.contactWechat = contactWechat;
    this.extraService = extraService;
    this.notice = notice;
    // Lists are copied into immutable form here, so a caller or Builder that later changes its own
    // list cannot alter this message.
    this.managers = Internal.immutableCopyOf("managers", managers);
    this.fieldCourts = Internal.immutableCopyOf("fieldCourts", fieldCourts);
    this.businessHour = businessHour;
    this.isCertified = isCertified;
    this.isHidden = isHidden;
    this.transportGuide = transportGuide;
    this.merchantId = merchantId;
    this.fieldId = fieldId;
    this.recentEmptyFieldReservationCount = recentEmptyFieldReservationCount;
    this.recentFightFieldReservationCount = recentFightFieldReservationCount;
    this.historyEmptyFieldReservationCount = historyEmptyFieldReservationCount;
    this.historyFightFieldReservationCount = historyFightFieldReservationCount;
    this.reservableReservationCount = reservableReservationCount;
  }

  /**
   * Copies every field into a new Builder; the lists become mutable copies so the builder can add
   * to them without touching this message's immutable ones.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.contactWechat = contactWechat;
    builder.extraService = extraService;
    builder.notice = notice;
    builder.managers = Internal.copyOf("managers", managers);
    builder.fieldCourts = Internal.copyOf("fieldCourts", fieldCourts);
    builder.businessHour = businessHour;
    builder.isCertified = isCertified;
    builder.isHidden = isHidden;
    builder.transportGuide = transportGuide;
    builder.merchantId = merchantId;
    builder.fieldId = fieldId;
    builder.recentEmptyFieldReservationCount = recentEmptyFieldReservationCount;
    builder.recentFightFieldReservationCount = recentFightFieldReservationCount;
    builder.historyEmptyFieldReservationCount = historyEmptyFieldReservationCount;
    builder.historyFightFieldReservationCount = historyFightFieldReservationCount;
    builder.reservableReservationCount = reservableReservationCount;
    // Re-adds the unknown bytes so a message rebuilt from this builder keeps them; redact clears
    // them again afterwards.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // Any other type, including null, is unequal; no subclass can exist because the class is
    // final.
    if (!(other instanceof PBFieldDetail)) return false;
    PBFieldDetail o = (PBFieldDetail) other;
    // Unknown fields take part in equality, so two messages with identical known values but
    // different extra bytes are unequal. Lists use plain equals because the constructor ensures
    // they are never null; the other fields may be null and go through Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(contactWechat, o.contactWechat)
        && Internal.equals(extraService, o.extraService)
        && Internal.equals(notice, o.notice)
        && managers.equals(o.managers)
        && fieldCourts.equals(o.fieldCourts)
        && Internal.equals(businessHour, o.businessHour)
        && Internal.equals(isCertified, o.isCertified)
        && Internal.equals(isHidden, o.isHidden)
        && Internal.equals(transportGuide, o.transportGuide)
        && Internal.equals(merchantId, o.merchantId)
        && Internal.equals(fieldId, o.fieldId)
        && Internal.equals(recentEmptyFieldReservationCount, o.recentEmptyFieldReservationCount)
        && Internal.equals(recentFightFieldReservationCount, o.recentFightFieldReservationCount)
        && Internal.equals(historyEmptyFieldReservationCount, o.historyEmptyFieldReservationCount)
        && Internal.equals(historyFightFieldReservationCount, o.historyFightFieldReservationCount)
        && Internal.equals(reservableReservationCount, o.reservableReservationCount);
  }

  @Override
  public int hashCode() {
    // hashCode is an inherited cache in which 0 means not yet computed; a message whose real hash
    // is 0 is simply recomputed on each call, giving the same answer each time.
    int result = hashCode;
    if (result == 0) {
      // Folds each field in declaration order with a multiplier of 37, null counting as 0;
      // starting from unknown-field hash r, a null contactWechat gives r*37, and a non-null
      // extraService then yields (r*37)*37 plus its own hash.
      result = unknownFields().hashCode();
      result = result * 37 + (contactWechat != null ? contactWechat.hashCode() : 0);
      result = result * 37 + (extraService != null ? extraService.hashCode() : 0);
      result = result * 37 + (notice != null ? notice.hashCode() : 0);
      result = result * 37 + managers.hashCode();
      result = result * 37 + fieldCourts.hashCode();
      result = result * 37 + (businessHour != null ? businessHour.hashCode() : 0);
      result = result * 37 + (isCertified != null ? isCertified.hashCode() : 0);
      result = result * 37 + (isHidden != null ? isHidden.hashCode() : 0);
      result = result * 37 + (transportGuide != null ? transportGuide.hashCode() : 0);
      result = result * 37 + (merchantId != null ? merchantId.hashCode() : 0);
      result = result * 37 + (fieldId != null ? fieldId.hashCode() : 0);
      result = result * 37 + (recentEmptyFieldReservationCount != null ? recentEmptyFieldReservationCount.hashCode() : 0);
      result = result * 37 + (recentFightFieldReservationCount != null ? recentFightFieldReservationCount.hashCode() : 0);
      result = result * 37 + (historyEmptyFieldReservationCount != null ? historyEmptyFieldReservationCount.hashCode() : 0);
      result = result * 37 + (historyFightFieldReservationCount != null ? historyFightFieldReservationCount.hashCode() : 0);
      result = result * 37 + (reservableReservationCount != null ? reservableReservationCount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading comma and space; null values are skipped.
    StringBuilder builder = new StringBuilder();
    if (contactWechat != null) builder.append(", contactWechat=").append(contactWechat);
    if (extraService != null) builder.append(", extraService=").append(extraService);
    if (notice != null) builder.append(", notice=").append(notice);
    // Lists are never null, so emptiness rather than null decides whether they are printed.
    if (!managers.isEmpty()) builder.append(", managers=").append(managers);
    if (!fieldCourts.isEmpty()) builder.append(", fieldCourts=").append(fieldCourts);
    if (businessHour != null) builder.append(", businessHour=").append(businessHour);
    if (isCertified != null) builder.append(", isCertified=").append(isCertified);
    if (isHidden != null) builder.append(", isHidden=").append(isHidden);
    if (transportGuide != null) builder.append(", transportGuide=").append(transportGuide);
    if (merchantId != null) builder.append(", merchantId=").append(merchantId);
    if (fieldId != null) builder.append(", fieldId=").append(fieldId);
    if (recentEmptyFieldReservationCount != null) builder.append(", recentEmptyFieldReservationCount=").append(recentEmptyFieldReservationCount);
    if (recentFightFieldReservationCount != null) builder.append(", recentFightFieldReservationCount=").append(recentFightFieldReservationCount);
    if (historyEmptyFieldReservationCount != null) builder.append(", historyEmptyFieldReservationCount=").append(historyEmptyFieldReservationCount);
    if (historyFightFieldReservationCount != null) builder.append(", historyFightFieldReservationCount=").append(historyFightFieldReservationCount);
    if (reservableReservationCount != null) builder.append(", reservableReservationCount=").append(reservableReservationCount);
    // Replacing the first two characters swaps the leading comma and space for the class name:
    // with only notice "x" set, ", notice=x" becomes PBFieldDetail{notice=x}. With nothing set the
    // buffer is empty, replace clamps its end to the length, and the result is PBFieldDetail{}.
    return builder.replace(0, 2, "PBFieldDetail{").append('}').toString();
  }

  /**
   * Length-delimited because a whole message travels as one length-prefixed block when nested
   * inside another message.
   */
  static final class ProtoAdapter_PBFieldDetail extends ProtoAdapter<PBFieldDetail> {
    public ProtoAdapter_PBFieldDetail() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldDetail.class);
    }

    @Override
    public int encodedSize(PBFieldDetail value) {
      // Must add up exactly to what encode writes, since an enclosing message's length prefix is
      // taken from this size; each per-tag term is zero for a null value, and unknown fields count
      // as their raw byte size.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.contactWechat)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.extraService)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.notice)
          + PBFieldManager.ADAPTER.asRepeated().encodedSizeWithTag(4, value.managers)
          + PBFieldCourt.ADAPTER.asRepeated().encodedSizeWithTag(5, value.fieldCourts)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.businessHour)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.isCertified)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.isHidden)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.transportGuide)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.merchantId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(11, value.fieldId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(21, value.recentEmptyFieldReservationCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(22, value.recentFightFieldReservationCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(23, value.historyEmptyFieldReservationCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(24, value.historyFightFieldReservationCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(25, value.reservableReservationCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldDetail value) throws IOException {
      // Writes known fields in ascending tag order; null values produce no bytes, and each
      // repeated field emits one tagged entry per element.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contactWechat);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.extraService);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.notice);
      PBFieldManager.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.managers);
      PBFieldCourt.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.fieldCourts);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.businessHour);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.isCertified);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.isHidden);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.transportGuide);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.merchantId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.fieldId);
      // Tags 21 to 25 follow after the gap; the skipped tag numbers cost nothing on the wire.
      ProtoAdapter.UINT32.encodeWithTag(writer, 21, value.recentEmptyFieldReservationCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 22, value.recentFightFieldReservationCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 23, value.historyEmptyFieldReservationCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 24, value.historyFightFieldReservationCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 25, value.reservableReservationCount);
      // Unknown fields are written last and verbatim, so tags this class does not recognise
      // survive a decode and re-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldDetail decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes; the token returned here must be
      // passed back to endMessage so the reader returns to the enclosing scope.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A repeated scalar tag overwrites
      // the earlier value, while tags 4 and 5 append, which is why the Builder's lists start out
      // mutable.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.contactWechat(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.extraService(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.notice(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 4 entry is one nested manager message decoded by its own adapter and
          // appended, so entries accumulate in wire order.
          case 4: builder.managers.add(PBFieldManager.ADAPTER.decode(reader)); break;
          case 5: builder.fieldCourts.add(PBFieldCourt.ADAPTER.decode(reader)); break;
          case 6: builder.businessHour(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.isCertified(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.isHidden(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.transportGuide(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.merchantId(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.fieldId(ProtoAdapter.UINT32.decode(reader)); break;
          case 21: builder.recentEmptyFieldReservationCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 22: builder.recentFightFieldReservationCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 23: builder.historyEmptyFieldReservationCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 24: builder.historyFightFieldReservationCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 25: builder.reservableReservationCount(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognised tags, including 12 to 20, are read with the raw adapter for their wire
            // type and stored so they can be re-encoded later.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() turns the accumulated lists and unknown fields into an immutable message.
      return builder.build();
    }

    @Override
    public PBFieldDetail redact(PBFieldDetail value) {
      // No field here is annotated as redacted, so scalar values survive; only the nested manager
      // and court elements are redacted through their own adapters, and unknown fields are dropped
      // because their contents cannot be inspected.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.managers, PBFieldManager.ADAPTER);
      Internal.redactElements(builder.fieldCourts, PBFieldCourt.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable accumulator with public fields; setters return this for chaining, and nothing beyond
   * list element checks is validated until build hands the values to the constructor.
   */
  public static final class Builder extends Message.Builder<PBFieldDetail, Builder> {
    public String contactWechat;

    public String extraService;

    public String notice;

    public List<PBFieldManager> managers;

    public List<PBFieldCourt> fieldCourts;

    public String businessHour;

    public Boolean isCertified;

    public Boolean isHidden;

    public String transportGuide;

    public String merchantId;

    public Integer fieldId;

    public Integer recentEmptyFieldReservationCount;

    public Integer recentFightFieldReservationCount;

    public Integer historyEmptyFieldReservationCount;

    public Integer historyFightFieldReservationCount;

    public Integer reservableReservationCount;

    /**
     * Lists start empty and mutable so decode can append to them directly and build never receives
     * a null list from a fresh builder.
     */
    public Builder() {
      managers = Internal.newMutableList();
      fieldCourts = Internal.newMutableList();
    }

    /**
     * 联系场地方的微信
     */
    public Builder contactWechat(String contactWechat) {
      this.contactWechat = contactWechat;
      return this;
    }

    /**
     * 其它额外服务
     */
    public Builder extraService(String extraService) {
      this.extraService = extraService;
      return this;
    }

    /**
     * 公告
     */
    public Builder notice(String notice) {
      this.notice = notice;
      return this;
    }

    /**
     * Rejects null elements up front but stores the caller's list itself rather than a copy, so
     * changes to it before build still show up; the copy is made only by the constructor.
     */
    public Builder managers(List<PBFieldManager> managers) {
      Internal.checkElementsNotNull(managers);
      this.managers = managers;
      return this;
    }

    /**
     * Same rule as managers: elements are checked now, and the list is copied only at build.
     */
    public Builder fieldCourts(List<PBFieldCourt> fieldCourts) {
      Internal.checkElementsNotNull(fieldCourts);
      this.fieldCourts = fieldCourts;
      return this;
    }

    /**
     * 营业时段
     */
    public Builder businessHour(String businessHour) {
      this.businessHour = businessHour;
      return this;
    }

    /**
     * Null leaves the field unset, which differs from false both on the wire and in equals.
     */
    public Builder isCertified(Boolean isCertified) {
      this.isCertified = isCertified;
      return this;
    }

    /**
     * 不显示
     */
    public Builder isHidden(Boolean isHidden) {
      this.isHidden = isHidden;
      return this;
    }

    /**
     * 交通指引
     */
    public Builder transportGuide(String transportGuide) {
      this.transportGuide = transportGuide;
      return this;
    }

    /**
     * 所属商户ID
     */
    public Builder merchantId(String merchantId) {
      this.merchantId = merchantId;
      return this;
    }

    /**
     * Takes a signed Integer for a uint32 field; a negative value is written as its unsigned
     * 32-bit equivalent, so -1 goes out as 4294967295.
     */
    public Builder fieldId(Integer fieldId) {
      this.fieldId = fieldId;
      return this;
    }

    /**
     * 最近空场预订人数
     */
    public Builder recentEmptyFieldReservationCount(Integer recentEmptyFieldReservationCount) {
      this.recentEmptyFieldReservationCount = recentEmptyFieldReservationCount;
      return this;
    }

    /**
     * 最近约战预订人数
     */
    public Builder recentFightFieldReservationCount(Integer recentFightFieldReservationCount) {
      this.recentFightFieldReservationCount = recentFightFieldReservationCount;
      return this;
    }

    /**
     * 历史空场预订人数
     */
    public Builder historyEmptyFieldReservationCount(Integer historyEmptyFieldReservationCount) {
      this.historyEmptyFieldReservationCount = historyEmptyFieldReservationCount;
      return this;
    }

    /**
     * 历史约战预订人数
     */
    public Builder historyFightFieldReservationCount(Integer historyFightFieldReservationCount) {
      this.historyFightFieldReservationCount = historyFightFieldReservationCount;
      return this;
    }

    /**
     * 可被预订人数
     */
    public Builder reservableReservationCount(Integer reservableReservationCount) {
      this.reservableReservationCount = reservableReservationCount;
      return this;
    }

    @Override
    public PBFieldDetail build() {
      // Passes the builder's lists as they stand; the constructor makes the immutable copies, so
      // this builder can be changed or reused afterwards without affecting the built message.
      // buildUnknownFields supplies the bytes gathered through addUnknownField and
      // addUnknownFields.
      return new PBFieldDetail(contactWechat, extraService, notice, managers, fieldCourts, businessHour, isCertified, isHidden, transportGuide, merchantId, fieldId, recentEmptyFieldReservationCount, recentFightFieldReservationCount, historyEmptyFieldReservationCount, historyFightFieldReservationCount, reservableReservationCount, super.buildUnknownFields());
    }
  }
}
