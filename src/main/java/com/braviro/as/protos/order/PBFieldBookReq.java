/*
 * Immutable protobuf message holding a uint32 userId, a nested PBField, a uint64 bookDate, a
 * repeated list of PBCourtBook and a float totalRmbAmount, plus unknown fields read from the wire.
 * Builder assembles instances, and newBuilder() turns one back into an editable Builder. ADAPTER
 * does the binary work: encodedSize and encode walk the fields by tag, decode fills a fresh
 * Builder, and redact rebuilds a copy with nested messages redacted and unknown fields dropped.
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

public final class PBFieldBookReq extends Message<PBFieldBookReq, PBFieldBookReq.Builder> {
  /**
   * Shared codec for this type. It is handed to the Message superclass and used for encoding,
   * decoding and sizing.
   */
  public static final ProtoAdapter<PBFieldBookReq> ADAPTER = new ProtoAdapter_PBFieldBookReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_USERID = 0;

  public static final Long DEFAULT_BOOKDATE = 0L;

  public static final Float DEFAULT_TOTALRMBAMOUNT = 0F;

  /**
   * 用户id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 场馆信息
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.court.PBField#ADAPTER"
  )
  public final PBField field;

  /**
   * 下单日期
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long bookDate;

  /**
   * 同时下多个场地
   */
  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.order.PBCourtBook#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBCourtBook> courtBook;

  /**
   * 订单总费用
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float totalRmbAmount;

  public PBFieldBookReq(Integer userId, PBField field, Long bookDate, List<PBCourtBook> courtBook,
      Float totalRmbAmount) {
    this(userId, field, bookDate, courtBook, totalRmbAmount, ByteString.EMPTY);
  }

  public PBFieldBookReq(Integer userId, PBField field, Long bookDate, List<PBCourtBook> courtBook,
      Float totalRmbAmount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.field = field;
    this.bookDate = bookDate;
    // Only the list is copied, into an immutable list, so later edits to the caller's or a
    // Builder's list cannot change this message. The other fields are stored as given, and null
    // means absent.
    this.courtBook = Internal.immutableCopyOf("courtBook", courtBook);
    this.totalRmbAmount = totalRmbAmount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.userId = userId;
    builder.field = field;
    builder.bookDate = bookDate;
    // This is a mutable copy, since the message's own list is immutable and the Builder must
    // accept add() calls.
    builder.courtBook = Internal.copyOf("courtBook", courtBook);
    builder.totalRmbAmount = totalRmbAmount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldBookReq)) return false;
    PBFieldBookReq o = (PBFieldBookReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(field, o.field)
        && Internal.equals(bookDate, o.bookDate)
        && courtBook.equals(o.courtBook)
        && Internal.equals(totalRmbAmount, o.totalRmbAmount);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A hash
    // that really is 0 is simply recomputed on each call, with the same result since the fields
    // never change.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null adding 0. For
      // example, a running value of 2 and a userId of 5 give 2 * 37 + 5 = 79.
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (field != null ? field.hashCode() : 0);
      result = result * 37 + (bookDate != null ? bookDate.hashCode() : 0);
      result = result * 37 + courtBook.hashCode();
      result = result * 37 + (totalRmbAmount != null ? totalRmbAmount.hashCode() : 0);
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
    if (!courtBook.isEmpty()) builder.append(", courtBook=").append(courtBook);
    if (totalRmbAmount != null) builder.append(", totalRmbAmount=").append(totalRmbAmount);
    // The leading ", " is swapped for the class name, so setting only userId 7 gives
    // "PBFieldBookReq{userId=7}". An empty buffer still yields "PBFieldBookReq{}" because replace
    // clamps the end index to the length.
    return builder.replace(0, 2, "PBFieldBookReq{").append('}').toString();
  }

  static final class ProtoAdapter_PBFieldBookReq extends ProtoAdapter<PBFieldBookReq> {
    public ProtoAdapter_PBFieldBookReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldBookReq.class);
    }

    @Override
    public int encodedSize(PBFieldBookReq value) {
      // This must sum exactly what encode writes, unknown bytes included, because an enclosing
      // writer uses this size as the length prefix.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + PBField.ADAPTER.encodedSizeWithTag(2, value.field)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.bookDate)
          + PBCourtBook.ADAPTER.asRepeated().encodedSizeWithTag(4, value.courtBook)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.totalRmbAmount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldBookReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      PBField.ADAPTER.encodeWithTag(writer, 2, value.field);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.bookDate);
      PBCourtBook.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.courtBook);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.totalRmbAmount);
      // Writing unknown fields back lets tags this class does not know survive a decode and
      // re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldBookReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must reach endMessage after the loop so the reader returns to the enclosing
      // message's limit.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Scalars go through setters, so a tag seen twice keeps its last value. Each tag-4
          // record appends one element to courtBook.
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.field(PBField.ADAPTER.decode(reader)); break;
          case 3: builder.bookDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.courtBook.add(PBCourtBook.ADAPTER.decode(reader)); break;
          case 5: builder.totalRmbAmount(ProtoAdapter.FLOAT.decode(reader)); break;
          default: {
            // Other tags are kept as raw values of their wire type and become unknown-field bytes
            // in build().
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
    public PBFieldBookReq redact(PBFieldBookReq value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted by their own adapters while scalar fields stay unchanged, and
      // unknown fields are cleared.
      if (builder.field != null) builder.field = PBField.ADAPTER.redact(builder.field);
      Internal.redactElements(builder.courtBook, PBCourtBook.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFieldBookReq, Builder> {
    public Integer userId;

    public PBField field;

    public Long bookDate;

    public List<PBCourtBook> courtBook;

    public Float totalRmbAmount;

    public Builder() {
      // Starts as an empty mutable list so decode can append to courtBook directly.
      courtBook = Internal.newMutableList();
    }

    /**
     * 用户id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 场馆信息
     */
    public Builder field(PBField field) {
      this.field = field;
      return this;
    }

    /**
     * 下单日期
     */
    public Builder bookDate(Long bookDate) {
      this.bookDate = bookDate;
      return this;
    }

    /**
     * 同时下多个场地
     */
    public Builder courtBook(List<PBCourtBook> courtBook) {
      // Null elements are rejected. The list is stored by reference, so edits made to it before
      // build() appear in the message, and build() is what copies it.
      Internal.checkElementsNotNull(courtBook);
      this.courtBook = courtBook;
      return this;
    }

    /**
     * 订单总费用
     */
    public Builder totalRmbAmount(Float totalRmbAmount) {
      this.totalRmbAmount = totalRmbAmount;
      return this;
    }

    @Override
    public PBFieldBookReq build() {
      return new PBFieldBookReq(userId, field, bookDate, courtBook, totalRmbAmount, super.buildUnknownFields());
    }
  }
}
