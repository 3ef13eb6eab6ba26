/*
 * Defines an immutable protobuf request message that carries a user id, a nested field message, a
 * booking date, a list of court bookings and a mark-booked flag. The nested Builder and the nested
 * adapter build it, read it and write it. Decoding fills a fresh Builder tag by tag and calls
 * build, which reaches the six-argument constructor. newBuilder goes the other way, so a message
 * can be copied, edited and rebuilt. Tags the adapter does not recognise are kept as unknown
 * bytes, written back after the known fields on encode, and counted in equals and hashCode.
 */
package com.braviro.as.protos.order;

import com.braviro.as.protos.court.PBField;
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

public final class PBFieldSetBookReq extends Message<PBFieldSetBookReq, PBFieldSetBookReq.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * One shared codec for every instance; each constructor call hands it to the superclass, and the
   * field annotations below point at the nested adapters by name.
   */
  public static final ProtoAdapter<PBFieldSetBookReq> ADAPTER = new ProtoAdapter_PBFieldSetBookReq();

  /**
   * These defaults are not applied by the constructors or by build, so a field that was never set
   * stays null rather than taking these values.
   */
  public static final Integer DEFAULT_USERID = 0;

  public static final Long DEFAULT_BOOKDATE = 0L;

  public static final Boolean DEFAULT_MARKBOOKED = false;

  /**
   * 场地账号id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer userId;

  /**
   * 场地信息
   */
  @WireField(
      adapter = "com.braviro.as.protos.court.PBField#ADAPTER",
      tag = 4
  )
  public final PBField field;

  /**
   * 日期
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 5
  )
  public final Long bookDate;

  /**
   * 预订场地详情
   */
  @WireField(
      adapter = "com.braviro.as.protos.order.PBCourtBook#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 6
  )
  public final List<PBCourtBook> courtBooks;

  /**
   * 预订场地时是否默认标记为已预订
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 10
  )
  public final Boolean markBooked;

  public PBFieldSetBookReq(Integer userId, PBField field, Long bookDate,
      List<PBCourtBook> courtBooks, Boolean markBooked) {
    // Use this when there are no unknown fields to carry; it passes an empty ByteString through to
    // the full constructor.
    this(userId, field, bookDate, courtBooks, markBooked, ByteString.EMPTY);
  }

  public PBFieldSetBookReq(Integer userId, PBField field, Long bookDate,
      List<PBCourtBook> courtBooks, Boolean markBooked, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.field = field;
    this.bookDate = bookDate;
    // The message keeps its own unmodifiable copy, so later edits to the list that was passed in,
    // such as a builder's list, do not reach it.
    this.courtBooks = Internal.immutableCopyOf("courtBooks", courtBooks);
    this.markBooked = markBooked;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.field = field;
    builder.bookDate = bookDate;
    // A mutable copy is taken so the returned builder can add or remove bookings without touching
    // this message's immutable list.
    builder.courtBooks = Internal.copyOf("courtBooks", courtBooks);
    builder.markBooked = markBooked;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldSetBookReq)) return false;
    PBFieldSetBookReq o = (PBFieldSetBookReq) other;
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unknown tags are not equal; courtBooks is compared with no null check, unlike the
    // scalar fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(field, o.field)
        && Internal.equals(bookDate, o.bookDate)
        && courtBooks.equals(o.courtBooks)
        && Internal.equals(markBooked, o.markBooked);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a
    // combination that really hashes to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (field != null ? field.hashCode() : 0);
      result = result * 37 + (bookDate != null ? bookDate.hashCode() : 0);
      result = result * 37 + courtBooks.hashCode();
      result = result * 37 + (markBooked != null ? markBooked.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (field != null) builder.append(", field=").append(field);
    if (bookDate != null) builder.append(", bookDate=").append(bookDate);
    if (!courtBooks.isEmpty()) builder.append(", courtBooks=").append(courtBooks);
    if (markBooked != null) builder.append(", markBooked=").append(markBooked);
    // Each part starts with ", " and the first two characters are overwritten by the prefix, so
    // with only userId 7 set the text ", userId=7" becomes "PBFieldSetBookReq{userId=7}"; with
    // nothing set the result is "PBFieldSetBookReq{}".
    return builder.replace(0, 2, "PBFieldSetBookReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldSetBookReq, Builder> {
    public Integer userId;

    public PBField field;

    public Long bookDate;

    public List<PBCourtBook> courtBooks;

    public Boolean markBooked;

    public Builder() {
      // Starts as an empty mutable list so that decode can append repeated tag-6 entries directly
      // without calling the setter.
      courtBooks = Internal.newMutableList();
    }

    /**
     * 场地账号id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 场地信息
     */
    public Builder field(PBField field) {
      this.field = field;
      return this;
    }

    /**
     * 日期
     */
    public Builder bookDate(Long bookDate) {
      this.bookDate = bookDate;
      return this;
    }

    /**
     * 预订场地详情
     */
    public Builder courtBooks(List<PBCourtBook> courtBooks) {
      // Rejects a list that holds null elements; the list itself is stored by reference, so the
      // caller must not change it before build.
      Internal.checkElementsNotNull(courtBooks);
      this.courtBooks = courtBooks;
      return this;
    }

    /**
     * 预订场地时是否默认标记为已预订
     */
    public Builder markBooked(Boolean markBooked) {
      this.markBooked = markBooked;
      return this;
    }

    @Override
    public PBFieldSetBookReq build() {
      // Any unknown fields gathered during decode or copied by newBuilder are frozen here into the
      // message's unknown bytes.
      return new PBFieldSetBookReq(userId, field, bookDate, courtBooks, markBooked, buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldSetBookReq extends ProtoAdapter<PBFieldSetBookReq> {
    public ProtoAdapter_PBFieldSetBookReq() {
      // Length-delimited because a message is embedded in its parent as a length-prefixed byte
      // run.
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldSetBookReq.class);
    }

    @Override
    public int encodedSize(PBFieldSetBookReq value) {
      // Null scalars add nothing to the size. For example, markBooked set to true costs 2 bytes: a
      // one-byte key ((10 << 3) | 0 = 80) and a one-byte value. userId 300 costs 3 bytes: the key
      // 8 and a two-byte varint.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + PBField.ADAPTER.encodedSizeWithTag(4, value.field)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.bookDate)
          + PBCourtBook.ADAPTER.asRepeated().encodedSizeWithTag(6, value.courtBooks)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.markBooked)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldSetBookReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      PBField.ADAPTER.encodeWithTag(writer, 4, value.field);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.bookDate);
      PBCourtBook.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.courtBooks);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.markBooked);
      // Unknown bytes are appended after the known fields, which lets a message pass through tags
      // it does not understand unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldSetBookReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop; if a scalar
      // tag appears twice, the later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.field(PBField.ADAPTER.decode(reader)); break;
          case 5: builder.bookDate(ProtoAdapter.UINT64.decode(reader)); break;
          // Each tag-6 record on the wire is one booking, so three occurrences produce a list of
          // three in wire order.
          case 6: builder.courtBooks.add(PBCourtBook.ADAPTER.decode(reader)); break;
          case 10: builder.markBooked(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // An unrecognised tag, such as 2, is read according to its wire type and stored so
            // that it survives a later re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the length-delimited region opened by beginMessage; the token ties the two calls
      // together.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFieldSetBookReq redact(PBFieldSetBookReq value) {
      // Only nested messages are redacted; userId, bookDate and markBooked are kept as they are,
      // and all unknown bytes are dropped because their content cannot be inspected.
      Builder builder = value.newBuilder();
      if (builder.field != null) builder.field = PBField.ADAPTER.redact(builder.field);
      Internal.redactElements(builder.courtBooks, PBCourtBook.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
