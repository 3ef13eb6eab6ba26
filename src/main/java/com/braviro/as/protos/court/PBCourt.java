/*
 * Immutable protocol-buffer message holding three ids, a name, a booking status, two groups of
 * begin, end, fee and limit values, and a creation time, paired with a mutable Builder and a
 * codec. Encoding goes through ADAPTER, whose encode writes each non-null field under its tag and
 * then the unknown bytes. Decoding fills a Builder tag by tag and then calls build. Fields are
 * nullable wrappers, and a null field is absent on the wire. Each field appears in the
 * constructor, newBuilder, equals, hashCode, toString, the Builder and the three adapter methods,
 * so a new field must be added to all of them.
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

import okio.ByteString;

public final class PBCourt extends Message<PBCourt, PBCourt.Builder> {
  /**
   * Shared codec for this type; the constructors hand it to Message, so serializing any instance
   * routes through ProtoAdapter_PBCourt.
   */
  public static final ProtoAdapter<PBCourt> ADAPTER = new ProtoAdapter_PBCourt();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor build substitute these defaults, so an unset field stays null
   * rather than taking one of these values, and it is left out of the encoding.
   */
  public static final Integer DEFAULT_COURTID = 0;

  public static final Integer DEFAULT_NO = 0;

  public static final Integer DEFAULT_FIELDID = 0;

  public static final String DEFAULT_NAME = "";

  public static final PBBookStatus DEFAULT_BOOKSTATUS = PBBookStatus.BOOK_NO;

  public static final Long DEFAULT_FIRSTBEGIN = 0L;

  public static final Long DEFAULT_FIRSTEND = 0L;

  public static final Float DEFAULT_FIRSTFEE = 0F;

  public static final Integer DEFAULT_FIRSTLIMIT = 0;

  public static final Long DEFAULT_SECONDBEGIN = 0L;

  public static final Long DEFAULT_SECONDEND = 0L;

  public static final Float DEFAULT_SECONDFEE = 0F;

  public static final Integer DEFAULT_SECONDLIMIT = 0;

  public static final Long DEFAULT_CREATETIME = 0L;

  /**
   * id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer courtId;

  /**
   * 场号
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer no;

  /**
   * 馆号
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer fieldId;

  /**
   * 场地名字
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * 预定状态
   */
  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.court.PBBookStatus#ADAPTER"
  )
  public final PBBookStatus bookStatus;

  /**
   * 第一次预定开始时间
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long firstBegin;

  /**
   * 第一次预定结束时间
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long firstEnd;

  /**
   * 第一次预定费用
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float firstFee;

  /**
   * Decode matches fields by tag number, not position, so tag 21 sitting among the first group
   * only decides where encode writes it: after tag 8 and before tag 9.
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer firstLimit;

  /**
   * 第二次预定开始时间
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long secondBegin;

  /**
   * 第二次预定结束时间
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long secondEnd;

  /**
   * 第二次预定费用
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float secondFee;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer secondLimit;

  /**
   * createtime
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createTime;

  /**
   * Form for new messages that carry no unrecognised data: it passes an empty ByteString as the
   * unknown fields.
   */
  public PBCourt(Integer courtId, Integer no, Integer fieldId, String name, PBBookStatus bookStatus,
      Long firstBegin, Long firstEnd, Float firstFee, Integer firstLimit, Long secondBegin,
      Long secondEnd, Float secondFee, Integer secondLimit, Long createTime) {
    this(courtId, no, fieldId, name, bookStatus, firstBegin, firstEnd, firstFee, firstLimit, secondBegin, secondEnd, secondFee, secondLimit, createTime, ByteString.EMPTY);
  }

  /**
   * Stores every argument as given, nulls included, with no validation; unknownFields holds raw
   * bytes of tags this class has no field for, so they survive a decode-then-encode round trip.
   */
  public PBCourt(Integer courtId, Integer no, Integer fieldId, String name, PBBookStatus bookStatus,
      Long firstBegin, Long firstEnd, Float firstFee, Integer firstLimit, Long secondBegin,
      Long secondEnd, Float secondFee, Integer secondLimit, Long createTime, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.courtId = courtId;
    this.no = no;
    this.fieldId = fieldId;
    this.name = name;
    this.bookStatus = bookStatus;
    this.firstBegin = firstBegin;
    this.firstEnd = firstEnd;
    this.firstFee = firstFee;
    this.firstLimit = firstLimit;
    this.secondBegin = secondBegin;
    this.secondEnd = secondEnd;
    this.secondFee = secondFee;
    this.secondLimit = secondLimit;
    this.createTime = createTime;
  }

  /**
   * Copies all fourteen fields into a fresh Builder, so editing and rebuilding never touches this
   * instance; redact depends on this copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.courtId = courtId;
    builder.no = no;
    builder.fieldId = fieldId;
    builder.name = name;
    builder.bookStatus = bookStatus;
    builder.firstBegin = firstBegin;
    builder.firstEnd = firstEnd;
    builder.firstFee = firstFee;
    builder.firstLimit = firstLimit;
    builder.secondBegin = secondBegin;
    builder.secondEnd = secondEnd;
    builder.secondFee = secondFee;
    builder.secondLimit = secondLimit;
    builder.createTime = createTime;
    // Carrying the unknown bytes over keeps unrecognised data from a decoded message when it is
    // edited and rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equal only when the unknown bytes and all fourteen fields match; Internal.equals treats two
   * nulls as equal, so courtId null differs from courtId 0. Float.equals compares bit patterns, so
   * NaN fees compare equal and 0.0 differs from -0.0.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCourt)) return false;
    PBCourt o = (PBCourt) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(courtId, o.courtId)
        && Internal.equals(no, o.no)
        && Internal.equals(fieldId, o.fieldId)
        && Internal.equals(name, o.name)
        && Internal.equals(bookStatus, o.bookStatus)
        && Internal.equals(firstBegin, o.firstBegin)
        && Internal.equals(firstEnd, o.firstEnd)
        && Internal.equals(firstFee, o.firstFee)
        && Internal.equals(firstLimit, o.firstLimit)
        && Internal.equals(secondBegin, o.secondBegin)
        && Internal.equals(secondEnd, o.secondEnd)
        && Internal.equals(secondFee, o.secondFee)
        && Internal.equals(secondLimit, o.secondLimit)
        && Internal.equals(createTime, o.createTime);
  }

  /**
   * Computes once and caches in the inherited hashCode field, with 0 meaning not yet computed; a
   * message whose real hash is 0 is recomputed on each call, giving the same result because the
   * fields are final.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, null counting as 0; with only
      // courtId=5 set and unknown bytes hashing to u, the result is (u*37+5) multiplied by 37
      // thirteen more times, wrapping on int overflow.
      result = result * 37 + (courtId != null ? courtId.hashCode() : 0);
      result = result * 37 + (no != null ? no.hashCode() : 0);
      result = result * 37 + (fieldId != null ? fieldId.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (bookStatus != null ? bookStatus.hashCode() : 0);
      result = result * 37 + (firstBegin != null ? firstBegin.hashCode() : 0);
      result = result * 37 + (firstEnd != null ? firstEnd.hashCode() : 0);
      result = result * 37 + (firstFee != null ? firstFee.hashCode() : 0);
      result = result * 37 + (firstLimit != null ? firstLimit.hashCode() : 0);
      result = result * 37 + (secondBegin != null ? secondBegin.hashCode() : 0);
      result = result * 37 + (secondEnd != null ? secondEnd.hashCode() : 0);
      result = result * 37 + (secondFee != null ? secondFee.hashCode() : 0);
      result = result * 37 + (secondLimit != null ? secondLimit.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only non-null fields, each prefixed with a comma and a space; unknown fields are not
   * shown.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (courtId != null) builder.append(", courtId=").append(courtId);
    if (no != null) builder.append(", no=").append(no);
    if (fieldId != null) builder.append(", fieldId=").append(fieldId);
    if (name != null) builder.append(", name=").append(name);
    if (bookStatus != null) builder.append(", bookStatus=").append(bookStatus);
    if (firstBegin != null) builder.append(", firstBegin=").append(firstBegin);
    if (firstEnd != null) builder.append(", firstEnd=").append(firstEnd);
    if (firstFee != null) builder.append(", firstFee=").append(firstFee);
    if (firstLimit != null) builder.append(", firstLimit=").append(firstLimit);
    if (secondBegin != null) builder.append(", secondBegin=").append(secondBegin);
    if (secondEnd != null) builder.append(", secondEnd=").append(secondEnd);
    if (secondFee != null) builder.append(", secondFee=").append(secondFee);
    if (secondLimit != null) builder.append(", secondLimit=").append(secondLimit);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    // The replace swaps the leading separator for the class name: courtId=5 and name="A" build ",
    // courtId=5, name=A", giving PBCourt{courtId=5, name=A}. With nothing set, the buffer is
    // empty, replace clamps its end to length 0, and the result is PBCourt{}.
    return builder.replace(0, 2, "PBCourt{").append('}').toString();
  }

  /**
   * Mutable, unsynchronised staging area whose fields are public and whose setters return this for
   * chaining; build checks nothing, so any mix of values, all nulls included, is accepted.
   */
  public static final class Builder extends Message.Builder<PBCourt, Builder> {
    public Integer courtId;

    public Integer no;

    public Integer fieldId;

    public String name;

    public PBBookStatus bookStatus;

    public Long firstBegin;

    public Long firstEnd;

    public Float firstFee;

    public Integer firstLimit;

    public Long secondBegin;

    public Long secondEnd;

    public Float secondFee;

    public Integer secondLimit;

    public Long createTime;

    public Builder() {
    }

    /**
     * id
     */
    public Builder courtId(Integer courtId) {
      this.courtId = courtId;
      return this;
    }

    /**
     * 场号
     */
    public Builder no(Integer no) {
      this.no = no;
      return this;
    }

    /**
     * 馆号
     */
    public Builder fieldId(Integer fieldId) {
      this.fieldId = fieldId;
      return this;
    }

    /**
     * 场地名字
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * 预定状态
     */
    public Builder bookStatus(PBBookStatus bookStatus) {
      this.bookStatus = bookStatus;
      return this;
    }

    /**
     * 第一次预定开始时间
     */
    public Builder firstBegin(Long firstBegin) {
      this.firstBegin = firstBegin;
      return this;
    }

    /**
     * 第一次预定结束时间
     */
    public Builder firstEnd(Long firstEnd) {
      this.firstEnd = firstEnd;
      return this;
    }

    /**
     * 第一次预定费用
     */
    public Builder firstFee(Float firstFee) {
      this.firstFee = firstFee;
      return this;
    }

    /**
     * Sets the value written under tag 21; passing null leaves it out of the encoding.
     */
    public Builder firstLimit(Integer firstLimit) {
      this.firstLimit = firstLimit;
      return this;
    }

    /**
     * 第二次预定开始时间
     */
    public Builder secondBegin(Long secondBegin) {
      this.secondBegin = secondBegin;
      return this;
    }

    /**
     * 第二次预定结束时间
     */
    public Builder secondEnd(Long secondEnd) {
      this.secondEnd = secondEnd;
      return this;
    }

    /**
     * 第二次预定费用
     */
    public Builder secondFee(Float secondFee) {
      this.secondFee = secondFee;
      return this;
    }

    public Builder secondLimit(Integer secondLimit) {
      this.secondLimit = secondLimit;
      return this;
    }

    /**
     * createtime
     */
    public Builder createTime(Long createTime) {
      this.createTime = createTime;
      return this;
    }

    /**
     * Passes the current field values and the unknown bytes gathered through addUnknownField into
     * the full constructor.
     */
    @Override
    public PBCourt build() {
      return new PBCourt(courtId, no, fieldId, name, bookStatus, firstBegin, firstEnd, firstFee, firstLimit, secondBegin, secondEnd, secondFee, secondLimit, createTime, super.buildUnknownFields());
    }
  }

  /**
   * encode, encodedSize and decode must use the same tag-to-field mapping and wire types, or bytes
   * written by one are misread by another.
   */
  static final class ProtoAdapter_PBCourt extends ProtoAdapter<PBCourt> {
    public ProtoAdapter_PBCourt() {
      // LENGTH_DELIMITED makes an enclosing message write this one as a length-prefixed block of
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PBCourt.class);
    }

    /**
     * Must equal the byte count encode produces: key plus payload per non-null field, 0 for null,
     * plus the raw unknown bytes. courtId=5 costs 2 bytes (key 0x08, value 5). firstLimit=1 costs
     * 3 bytes, because its key 21<<3=168 needs two varint bytes. Each FLOAT fee costs 5 bytes: one
     * key byte and four fixed bytes.
     */
    @Override
    public int encodedSize(PBCourt value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.courtId)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.no)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.fieldId)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
          + PBBookStatus.ADAPTER.encodedSizeWithTag(5, value.bookStatus)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.firstBegin)
          + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.firstEnd)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(8, value.firstFee)
          + ProtoAdapter.UINT32.encodedSizeWithTag(21, value.firstLimit)
          + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.secondBegin)
          + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.secondEnd)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(12, value.secondFee)
          + ProtoAdapter.UINT32.encodedSizeWithTag(13, value.secondLimit)
          + ProtoAdapter.UINT64.encodedSizeWithTag(23, value.createTime)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in declaration order, so tag 21 lands between 8 and 9; encodeWithTag skips
     * null values, and the unknown bytes go last, exactly as they were read.
     */
    @Override
    public void encode(ProtoWriter writer, PBCourt value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.courtId);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.no);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.fieldId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
      PBBookStatus.ADAPTER.encodeWithTag(writer, 5, value.bookStatus);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.firstBegin);
      ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.firstEnd);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 8, value.firstFee);
      ProtoAdapter.UINT32.encodeWithTag(writer, 21, value.firstLimit);
      ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.secondBegin);
      ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.secondEnd);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 12, value.secondFee);
      ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.secondLimit);
      ProtoAdapter.UINT64.encodeWithTag(writer, 23, value.createTime);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Loops until nextTag returns -1 at the end of this message; fields may arrive in any order,
     * and a repeated tag keeps its last value because each setter overwrites.
     */
    @Override
    public PBCourt decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This token must go back to endMessage after the loop so the reader returns to the
      // enclosing message's bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 values are read as a Java int, so a wire value above 2147483647 comes back as a
          // negative Integer.
          case 1: builder.courtId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.no(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.fieldId(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            // A status number with no PBBookStatus constant throws EnumConstantNotFoundException;
            // the number is then kept as an unknown VARINT field under tag 5, so re-encoding
            // writes it back rather than dropping it.
            try {
              builder.bookStatus(PBBookStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.firstBegin(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.firstEnd(ProtoAdapter.UINT64.decode(reader)); break;
          case 8: builder.firstFee(ProtoAdapter.FLOAT.decode(reader)); break;
          case 21: builder.firstLimit(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.secondBegin(ProtoAdapter.UINT64.decode(reader)); break;
          case 10: builder.secondEnd(ProtoAdapter.UINT64.decode(reader)); break;
          case 12: builder.secondFee(ProtoAdapter.FLOAT.decode(reader)); break;
          case 13: builder.secondLimit(ProtoAdapter.UINT32.decode(reader)); break;
          case 23: builder.createTime(ProtoAdapter.UINT64.decode(reader)); break;
          // Tags without a case, such as 11 or 22, are read with the raw adapter for their wire
          // type and kept as unknown fields.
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
     * Returns a copy without unknown bytes; no field here carries a redacted marker, so every
     * known field, name included, is kept.
     */
    @Override
    public PBCourt redact(PBCourt value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
