/*
 * Defines an immutable protocol-buffer message for a court field reservation on the Wire runtime,
 * made of a value class, a mutable Builder and a ProtoAdapter that turns either one into bytes and
 * back. Decoding runs through the adapter, which fills a Builder tag by tag and then calls
 * build(). Encoding walks the message fields in ascending tag order and then appends any unknown
 * fields kept from decoding. The message and its builder share no state: newBuilder copies values
 * out, and build copies them back in, with the repeated order list copied at each step. Fields
 * left unset stay null rather than taking the DEFAULT_ values.
 */
package com.braviro.as.protos.court;

import com.braviro.as.protos.user.PBUser;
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
 * Every field is public final and may be null. Equality, hashing and encoding all include the
 * unknown fields carried over from decoding, so two messages with the same known fields but
 * different unknown bytes are not equal.
 */
public final class PBFieldReservation extends Message<PBFieldReservation, PBFieldReservation.Builder> {
  /**
   * Single adapter instance used for all encoding and decoding; the constructor also hands it to
   * the Message base class.
   */
  public static final ProtoAdapter<PBFieldReservation> ADAPTER = new ProtoAdapter_PBFieldReservation();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for field 1. Nothing in this class reads the DEFAULT_ constants, so a built or
   * decoded message with no fieldReservationId holds null, not 0.
   */
  public static final Long DEFAULT_FIELDRESERVATIONID = 0L;

  public static final Long DEFAULT_BEGINDATE = 0L;

  public static final Long DEFAULT_ENDDATE = 0L;

  /**
   * Defaults for the three enum fields. Like the numeric ones, they are exposed for callers and
   * are not put in place of null here.
   */
  public static final PBFieldReservationType DEFAULT_TYPE = PBFieldReservationType.FRT_FIGHT;

  public static final PBFieldReservationFightStatus DEFAULT_FIGHTSTATUS = PBFieldReservationFightStatus.FRFS_FIGHT_BOOK_SUCCESS;

  public static final PBFieldReservationEmptyStatus DEFAULT_EMPTYSTATUS = PBFieldReservationEmptyStatus.FRES_EMPTY_FIGHT_BOOK_SUCCESS;

  public static final Long DEFAULT_CREATEDATE = 0L;

  public static final Integer DEFAULT_FIGHTBOOKPRICE = 0;

  public static final Integer DEFAULT_BOOKPRICE = 0;

  /**
   * Empty-string defaults for the five text fields, likewise not applied when a field is absent.
   */
  public static final String DEFAULT_ANNOUNCEMENT = "";

  public static final String DEFAULT_LABEL = "";

  public static final String DEFAULT_REMARK = "";

  public static final String DEFAULT_FIGHTLABEL = "";

  public static final String DEFAULT_FIGHTREMARK = "";

  /**
   * Unsigned 64-bit on the wire but held in a signed Long, so a wire value of 2^63 or more reads
   * back negative; beginDate, endDate and createDate behave the same way.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long fieldReservationId;

  /**
   * 场地信息
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.court.PBField#ADAPTER"
  )
  public final PBField field;

  /**
   * 预定开始时间
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long beginDate;

  /**
   * 预定结束时间
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long endDate;

  /**
   * Enum field. A wire value with no matching constant leaves this null and is kept among the
   * unknown fields instead, as decode case 5 shows.
   */
  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.court.PBFieldReservationType#ADAPTER"
  )
  public final PBFieldReservationType type;

  /**
   * 约球预订状态
   */
  @WireField(
      tag = 6,
      adapter = "com.braviro.as.protos.court.PBFieldReservationFightStatus#ADAPTER"
  )
  public final PBFieldReservationFightStatus fightStatus;

  /**
   * 空场预定状态
   */
  @WireField(
      tag = 7,
      adapter = "com.braviro.as.protos.court.PBFieldReservationEmptyStatus#ADAPTER"
  )
  public final PBFieldReservationEmptyStatus emptyStatus;

  /**
   * 场馆信息
   */
  @WireField(
      tag = 9,
      adapter = "com.braviro.as.protos.court.PBFieldCourt#ADAPTER"
  )
  public final PBFieldCourt fieldCourt;

  /**
   * 预定单创建时间戳
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  /**
   * Unsigned 32-bit on the wire but held in a signed Integer, so a wire value of 2^31 or more
   * reads back negative; bookPrice below is encoded the same way.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer fightBookPrice;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer bookPrice;

  /**
   * 公告信息
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String announcement;

  /**
   * 创建预定的用户
   */
  @WireField(
      tag = 16,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser createUser;

  /**
   * Free text with no length or format check in this class. fightLabel and fightRemark at tags 21
   * and 22 are separate fields, not aliases of label and remark.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String label;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String remark;

  /**
   * Repeated field, read without any null check in equals, hashCode and toString. On the wire each
   * element is its own tag-20 entry, and decode appends the entries in arrival order.
   */
  @WireField(
      tag = 20,
      adapter = "com.braviro.as.protos.court.PBFieldReservationOrder#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBFieldReservationOrder> relatedReservationOrder;

  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String fightLabel;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String fightRemark;

  /**
   * Convenience constructor for messages built in code. It passes ByteString.EMPTY, so the result
   * carries no unknown fields.
   */
  public PBFieldReservation(Long fieldReservationId, PBField field, Long beginDate, Long endDate,
      PBFieldReservationType type, PBFieldReservationFightStatus fightStatus,
      PBFieldReservationEmptyStatus emptyStatus, PBFieldCourt fieldCourt, Long createDate,
      Integer fightBookPrice, Integer bookPrice, String announcement, PBUser createUser,
      String label, String remark, List<PBFieldReservationOrder> relatedReservationOrder,
      String fightLabel, String fightRemark) {
    this(fieldReservationId, field, beginDate, endDate, type, fightStatus, emptyStatus, fieldCourt, createDate, fightBookPrice, bookPrice, announcement, createUser, label, remark, relatedReservationOrder, fightLabel, fightRemark, ByteString.EMPTY);
  }

  /**
   * Main constructor, used by build() and therefore by decode. unknownFields goes to the base
   * class, which returns it later through unknownFields().
   */
  public PBFieldReservation(Long fieldReservationId, PBField field, Long beginDate, Long endDate,
      PBFieldReservationType type, PBFieldReservationFightStatus fightStatus,
      PBFieldReservationEmptyStatus emptyStatus, PBFieldCourt fieldCourt, Long createDate,
      Integer fightBookPrice, Integer bookPrice, String announcement, PBUser createUser,
      String label, String remark, List<PBFieldReservationOrder> relatedReservationOrder,
      String fightLabel, String fightRemark, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fieldReservationId = fieldReservationId;
    this.field = field;
    this.beginDate = beginDate;
    this.endDate = endDate;
    this.type = type;
    this.fightStatus = fightStatus;
    this.emptyStatus = emptyStatus;
    this.fieldCourt = fieldCourt;
    this.createDate = createDate;
    this.fightBookPrice = fightBookPrice;
    this.bookPrice = bookPrice;
    this.announcement = announcement;
    this.createUser = createUser;
    this.label = label;
    this.remark = remark;
    // Only the list is copied, through Internal.immutableCopyOf, so the message keeps an
    // unmodifiable list of its own and later changes to the builder's list do not reach it. Nested
    // messages such as field and createUser are stored as given.
    this.relatedReservationOrder = Internal.immutableCopyOf("relatedReservationOrder", relatedReservationOrder);
    this.fightLabel = fightLabel;
    this.fightRemark = fightRemark;
  }

  /**
   * Returns a Builder preloaded with every field and the unknown fields, so a caller can change
   * one value and build a new message without touching this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.fieldReservationId = fieldReservationId;
    builder.field = field;
    builder.beginDate = beginDate;
    builder.endDate = endDate;
    builder.type = type;
    builder.fightStatus = fightStatus;
    builder.emptyStatus = emptyStatus;
    builder.fieldCourt = fieldCourt;
    builder.createDate = createDate;
    builder.fightBookPrice = fightBookPrice;
    builder.bookPrice = bookPrice;
    builder.announcement = announcement;
    builder.createUser = createUser;
    builder.label = label;
    builder.remark = remark;
    // Internal.copyOf gives the builder a mutable list of its own, so adding to
    // builder.relatedReservationOrder cannot alter this immutable message.
    builder.relatedReservationOrder = Internal.copyOf("relatedReservationOrder", relatedReservationOrder);
    builder.fightLabel = fightLabel;
    builder.fightRemark = fightRemark;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldReservation)) return false;
    PBFieldReservation o = (PBFieldReservation) other;
    // Unknown fields are compared first. Each nullable field goes through Internal.equals, so two
    // nulls count as equal. The list is compared directly, as it is in hashCode.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fieldReservationId, o.fieldReservationId)
        && Internal.equals(field, o.field)
        && Internal.equals(beginDate, o.beginDate)
        && Internal.equals(endDate, o.endDate)
        && Internal.equals(type, o.type)
        && Internal.equals(fightStatus, o.fightStatus)
        && Internal.equals(emptyStatus, o.emptyStatus)
        && Internal.equals(fieldCourt, o.fieldCourt)
        && Internal.equals(createDate, o.createDate)
        && Internal.equals(fightBookPrice, o.fightBookPrice)
        && Internal.equals(bookPrice, o.bookPrice)
        && Internal.equals(announcement, o.announcement)
        && Internal.equals(createUser, o.createUser)
        && Internal.equals(label, o.label)
        && Internal.equals(remark, o.remark)
        && relatedReservationOrder.equals(o.relatedReservationOrder)
        && Internal.equals(fightLabel, o.fightLabel)
        && Internal.equals(fightRemark, o.fightRemark);
  }

  @Override
  public int hashCode() {
    // hashCode here is a cached field inherited from Message, and 0 means "not yet computed". A
    // message whose hash really works out to 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Standard fold with multiplier 37. With unknownFields hashing to h and only
      // fieldReservationId = 5 set, this step gives h*37 + 5, and each later null field multiplies
      // by 37 and adds 0.
      result = result * 37 + (fieldReservationId != null ? fieldReservationId.hashCode() : 0);
      result = result * 37 + (field != null ? field.hashCode() : 0);
      result = result * 37 + (beginDate != null ? beginDate.hashCode() : 0);
      result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (fightStatus != null ? fightStatus.hashCode() : 0);
      result = result * 37 + (emptyStatus != null ? emptyStatus.hashCode() : 0);
      result = result * 37 + (fieldCourt != null ? fieldCourt.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      result = result * 37 + (fightBookPrice != null ? fightBookPrice.hashCode() : 0);
      result = result * 37 + (bookPrice != null ? bookPrice.hashCode() : 0);
      result = result * 37 + (announcement != null ? announcement.hashCode() : 0);
      result = result * 37 + (createUser != null ? createUser.hashCode() : 0);
      result = result * 37 + (label != null ? label.hashCode() : 0);
      result = result * 37 + (remark != null ? remark.hashCode() : 0);
      result = result * 37 + relatedReservationOrder.hashCode();
      result = result * 37 + (fightLabel != null ? fightLabel.hashCode() : 0);
      result = result * 37 + (fightRemark != null ? fightRemark.hashCode() : 0);
      // Caching is sound because every field is final, so the computed value cannot change after
      // construction.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each set field adds a ", name=value" piece. Null fields and an empty list are left out
    // entirely.
    if (fieldReservationId != null) builder.append(", fieldReservationId=").append(fieldReservationId);
    if (field != null) builder.append(", field=").append(field);
    if (beginDate != null) builder.append(", beginDate=").append(beginDate);
    if (endDate != null) builder.append(", endDate=").append(endDate);
    if (type != null) builder.append(", type=").append(type);
    if (fightStatus != null) builder.append(", fightStatus=").append(fightStatus);
    if (emptyStatus != null) builder.append(", emptyStatus=").append(emptyStatus);
    if (fieldCourt != null) builder.append(", fieldCourt=").append(fieldCourt);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    if (fightBookPrice != null) builder.append(", fightBookPrice=").append(fightBookPrice);
    if (bookPrice != null) builder.append(", bookPrice=").append(bookPrice);
    if (announcement != null) builder.append(", announcement=").append(announcement);
    if (createUser != null) builder.append(", createUser=").append(createUser);
    if (label != null) builder.append(", label=").append(label);
    if (remark != null) builder.append(", remark=").append(remark);
    if (!relatedReservationOrder.isEmpty()) builder.append(", relatedReservationOrder=").append(relatedReservationOrder);
    if (fightLabel != null) builder.append(", fightLabel=").append(fightLabel);
    if (fightRemark != null) builder.append(", fightRemark=").append(fightRemark);
    // replace(0, 2, ...) swaps the leading ", " of the first piece for the class name. With only
    // fieldReservationId = 5 set, ", fieldReservationId=5" becomes
    // "PBFieldReservation{fieldReservationId=5}". With nothing set the buffer is empty, replace
    // clamps its end to 0, and the result is "PBFieldReservation{}".
    return builder.replace(0, 2, "PBFieldReservation{").append('}').toString();
  }

  /**
   * Mutable holder with no synchronization. Its public fields can be set directly or through the
   * chained setters, and each build() call makes a new message from the current values.
   */
  public static final class Builder extends Message.Builder<PBFieldReservation, Builder> {
    public Long fieldReservationId;

    public PBField field;

    public Long beginDate;

    public Long endDate;

    public PBFieldReservationType type;

    public PBFieldReservationFightStatus fightStatus;

    public PBFieldReservationEmptyStatus emptyStatus;

    public PBFieldCourt fieldCourt;

    public Long createDate;

    public Integer fightBookPrice;

    public Integer bookPrice;

    public String announcement;

    public PBUser createUser;

    public String label;

    public String remark;

    public List<PBFieldReservationOrder> relatedReservationOrder;

    public String fightLabel;

    public String fightRemark;

    /**
     * Starts with an empty mutable list, so decode can add tag-20 elements one at a time without
     * calling a setter.
     */
    public Builder() {
      relatedReservationOrder = Internal.newMutableList();
    }

    /**
     * The scalar setters only assign and return this for chaining. Passing null clears the field.
     */
    public Builder fieldReservationId(Long fieldReservationId) {
      this.fieldReservationId = fieldReservationId;
      return this;
    }

    public Builder field(PBField field) {
      this.field = field;
      return this;
    }

    public Builder beginDate(Long beginDate) {
      this.beginDate = beginDate;
      return this;
    }

    public Builder endDate(Long endDate) {
      this.endDate = endDate;
      return this;
    }

    public Builder type(PBFieldReservationType type) {
      this.type = type;
      return this;
    }

    public Builder fightStatus(PBFieldReservationFightStatus fightStatus) {
      this.fightStatus = fightStatus;
      return this;
    }

    public Builder emptyStatus(PBFieldReservationEmptyStatus emptyStatus) {
      this.emptyStatus = emptyStatus;
      return this;
    }

    public Builder fieldCourt(PBFieldCourt fieldCourt) {
      this.fieldCourt = fieldCourt;
      return this;
    }

    public Builder createDate(Long createDate) {
      this.createDate = createDate;
      return this;
    }

    public Builder fightBookPrice(Integer fightBookPrice) {
      this.fightBookPrice = fightBookPrice;
      return this;
    }

    public Builder bookPrice(Integer bookPrice) {
      this.bookPrice = bookPrice;
      return this;
    }

    public Builder announcement(String announcement) {
      this.announcement = announcement;
      return this;
    }

    public Builder createUser(PBUser createUser) {
      this.createUser = createUser;
      return this;
    }

    public Builder label(String label) {
      this.label = label;
      return this;
    }

    public Builder remark(String remark) {
      this.remark = remark;
      return this;
    }

    /**
     * Rejects a list that holds a null element before storing it. The list is kept by reference,
     * not copied, so changes the caller makes before build() still show up; build() then takes the
     * copy.
     */
    public Builder relatedReservationOrder(List<PBFieldReservationOrder> relatedReservationOrder) {
      Internal.checkElementsNotNull(relatedReservationOrder);
      this.relatedReservationOrder = relatedReservationOrder;
      return this;
    }

    public Builder fightLabel(String fightLabel) {
      this.fightLabel = fightLabel;
      return this;
    }

    public Builder fightRemark(String fightRemark) {
      this.fightRemark = fightRemark;
      return this;
    }

    @Override
    public PBFieldReservation build() {
      // super.buildUnknownFields() turns the unknown fields added so far, whether by decode or by
      // newBuilder, into the bytes the new message keeps.
      return new PBFieldReservation(fieldReservationId, field, beginDate, endDate, type, fightStatus, emptyStatus, fieldCourt, createDate, fightBookPrice, bookPrice, announcement, createUser, label, remark, relatedReservationOrder, fightLabel, fightRemark, super.buildUnknownFields());
    }
  }

  /**
   * Converts messages to and from the protobuf wire format. encodedSize and encode must list the
   * same fields with the same tags and adapters, or the length written for this message when
   * nested will not match the bytes that follow.
   */
  static final class ProtoAdapter_PBFieldReservation extends ProtoAdapter<PBFieldReservation> {
    public ProtoAdapter_PBFieldReservation() {
      // LENGTH_DELIMITED is how this message is framed when it appears as a field inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldReservation.class);
    }

    @Override
    public int encodedSize(PBFieldReservation value) {
      // Sums the tag-plus-value size of each field, then adds the raw unknown-field bytes that
      // encode appends at the end.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.fieldReservationId)
          + PBField.ADAPTER.encodedSizeWithTag(2, value.field)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.beginDate)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.endDate)
          + PBFieldReservationType.ADAPTER.encodedSizeWithTag(5, value.type)
          + PBFieldReservationFightStatus.ADAPTER.encodedSizeWithTag(6, value.fightStatus)
          + PBFieldReservationEmptyStatus.ADAPTER.encodedSizeWithTag(7, value.emptyStatus)
          + PBFieldCourt.ADAPTER.encodedSizeWithTag(9, value.fieldCourt)
          + ProtoAdapter.UINT64.encodedSizeWithTag(12, value.createDate)
          + ProtoAdapter.UINT32.encodedSizeWithTag(13, value.fightBookPrice)
          + ProtoAdapter.UINT32.encodedSizeWithTag(14, value.bookPrice)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.announcement)
          + PBUser.ADAPTER.encodedSizeWithTag(16, value.createUser)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.label)
          + ProtoAdapter.STRING.encodedSizeWithTag(18, value.remark)
          + PBFieldReservationOrder.ADAPTER.asRepeated().encodedSizeWithTag(20, value.relatedReservationOrder)
          + ProtoAdapter.STRING.encodedSizeWithTag(21, value.fightLabel)
          + ProtoAdapter.STRING.encodedSizeWithTag(22, value.fightRemark)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldReservation value) throws IOException {
      // Fields are written in ascending tag order. Tags 8, 10, 11 and 19 have no field here, so
      // values for them arrive only through unknownFields.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.fieldReservationId);
      PBField.ADAPTER.encodeWithTag(writer, 2, value.field);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.beginDate);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.endDate);
      PBFieldReservationType.ADAPTER.encodeWithTag(writer, 5, value.type);
      PBFieldReservationFightStatus.ADAPTER.encodeWithTag(writer, 6, value.fightStatus);
      PBFieldReservationEmptyStatus.ADAPTER.encodeWithTag(writer, 7, value.emptyStatus);
      PBFieldCourt.ADAPTER.encodeWithTag(writer, 9, value.fieldCourt);
      ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.createDate);
      ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.fightBookPrice);
      ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.bookPrice);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.announcement);
      PBUser.ADAPTER.encodeWithTag(writer, 16, value.createUser);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.label);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.remark);
      // asRepeated writes one tag-20 entry per element, matching how decode reads them back one at
      // a time.
      PBFieldReservationOrder.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.relatedReservationOrder);
      ProtoAdapter.STRING.encodeWithTag(writer, 21, value.fightLabel);
      ProtoAdapter.STRING.encodeWithTag(writer, 22, value.fightRemark);
      // Unknown fields go out last as raw bytes, so a message that is decoded and then re-encoded
      // keeps tags this class does not define.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldReservation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage must receive after the loop. The token marks
      // where this message's bytes end, so nested messages are read within their bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. A tag seen twice calls its
      // setter again, so for single fields the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.fieldReservationId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.field(PBField.ADAPTER.decode(reader)); break;
          case 3: builder.beginDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.endDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: {
            try {
              builder.type(PBFieldReservationType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching constant throws. The raw number is then saved as a
              // VARINT unknown field under the same tag, so the enum field stays null but
              // re-encoding writes the number back out. For example, tag 5 carrying an
              // unrecognised value leaves type null and adds (5, VARINT, value) to the unknown
              // fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: {
            try {
              builder.fightStatus(PBFieldReservationFightStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same fallback as for type, keeping an unrecognised fightStatus number under tag 6.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: {
            try {
              builder.emptyStatus(PBFieldReservationEmptyStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same fallback again, keeping an unrecognised emptyStatus number under tag 7.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.fieldCourt(PBFieldCourt.ADAPTER.decode(reader)); break;
          case 12: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 13: builder.fightBookPrice(ProtoAdapter.UINT32.decode(reader)); break;
          case 14: builder.bookPrice(ProtoAdapter.UINT32.decode(reader)); break;
          case 15: builder.announcement(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.createUser(PBUser.ADAPTER.decode(reader)); break;
          case 17: builder.label(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.remark(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-20 entry decodes one order and appends it, so the list keeps wire order.
          case 20: builder.relatedReservationOrder.add(PBFieldReservationOrder.ADAPTER.decode(reader)); break;
          case 21: builder.fightLabel(ProtoAdapter.STRING.decode(reader)); break;
          case 22: builder.fightRemark(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag, including 8, 10, 11 and 19, is read with the raw adapter for its wire
            // type and kept as an unknown field, ready to be written back out by encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must follow the loop and receive the same token before build, closing this
      // message's bounds in the reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFieldReservation redact(PBFieldReservation value) {
      // Makes a copy in which nested messages are redacted through their own adapters and list
      // elements are redacted in place on the builder's own list copy. No field here is marked
      // redacted, so scalars and strings pass through unchanged.
      Builder builder = value.newBuilder();
      if (builder.field != null) builder.field = PBField.ADAPTER.redact(builder.field);
      if (builder.fieldCourt != null) builder.fieldCourt = PBFieldCourt.ADAPTER.redact(builder.fieldCourt);
      if (builder.createUser != null) builder.createUser = PBUser.ADAPTER.redact(builder.createUser);
      Internal.redactElements(builder.relatedReservationOrder, PBFieldReservationOrder.ADAPTER);
      // Dropping unknown fields means the redacted message no longer carries tags this class does
      // not define.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
