/*
 * Describes one purchasable SMS package with an id, picture, title, price and count, and converts
 * it to and from the protobuf wire format through Wire. Every field is a nullable boxed value. A
 * null field is left out of encoding, equality treats it as its own value, and toString skips it.
 * Changes go through newBuilder() and build(), and ADAPTER reads and writes the five fields by
 * tags 1 to 5, keeping unknown tags for round trips.
 */
package com.braviro.as.protos.sms;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBTeamSmsPackage extends Message<PBTeamSmsPackage, PBTeamSmsPackage.Builder> {
  public static final ProtoAdapter<PBTeamSmsPackage> ADAPTER = new ProtoAdapter_PBTeamSmsPackage();

  private static final long serialVersionUID = 0L;

  /**
   * These zero and empty DEFAULT_ values are not applied by the constructors or the builder, so an
   * unset field stays null.
   */
  public static final Integer DEFAULT_SMSPACKAGEID = 0;

  public static final String DEFAULT_PICTURE = "";

  public static final String DEFAULT_TITLE = "";

  public static final Float DEFAULT_PRICE = 0F;

  public static final Integer DEFAULT_COUNT = 0;

  /**
   * As a UINT32 field it is read as an unsigned 32-bit number into a signed int, so a wire value
   * of 4294967295 appears here as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer smsPackageId;

  /**
   * 图片
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String picture;

  /**
   * 标题
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
   * 价格
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float price;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer count;

  public PBTeamSmsPackage(Integer smsPackageId, String picture, String title, Float price,
      Integer count) {
    // Unknown fields default to empty when a message is built directly rather than decoded.
    this(smsPackageId, picture, title, price, count, ByteString.EMPTY);
  }

  public PBTeamSmsPackage(Integer smsPackageId, String picture, String title, Float price,
      Integer count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.smsPackageId = smsPackageId;
    this.picture = picture;
    this.title = title;
    this.price = price;
    this.count = count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.smsPackageId = smsPackageId;
    builder.picture = picture;
    builder.title = title;
    builder.price = price;
    builder.count = count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamSmsPackage)) return false;
    PBTeamSmsPackage o = (PBTeamSmsPackage) other;
    // Unknown fields count toward equality, so two messages with the same five values but
    // different unrecognised data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(smsPackageId, o.smsPackageId)
        && Internal.equals(picture, o.picture)
        && Internal.equals(title, o.title)
        && Internal.equals(price, o.price)
        && Internal.equals(count, o.count);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running hash by 37 and adds the next field's hash, with null
      // counting as 0, so the order of fields affects the result.
      result = result * 37 + (smsPackageId != null ? smsPackageId.hashCode() : 0);
      result = result * 37 + (picture != null ? picture.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (price != null ? price.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (smsPackageId != null) builder.append(", smsPackageId=").append(smsPackageId);
    if (picture != null) builder.append(", picture=").append(picture);
    if (title != null) builder.append(", title=").append(title);
    if (price != null) builder.append(", price=").append(price);
    if (count != null) builder.append(", count=").append(count);
    // With only title set to "a", the buffer ", title=a" becomes "PBTeamSmsPackage{title=a}".
    return builder.replace(0, 2, "PBTeamSmsPackage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTeamSmsPackage, Builder> {
    public Integer smsPackageId;

    public String picture;

    public String title;

    public Float price;

    public Integer count;

    /**
     * Leaves every field null; build() accepts that and gives a message with no fields set.
     */
    public Builder() {
    }

    public Builder smsPackageId(Integer smsPackageId) {
      this.smsPackageId = smsPackageId;
      return this;
    }

    public Builder picture(String picture) {
      this.picture = picture;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder price(Float price) {
      this.price = price;
      return this;
    }

    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    @Override
    public PBTeamSmsPackage build() {
      return new PBTeamSmsPackage(smsPackageId, picture, title, price, count, buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamSmsPackage extends ProtoAdapter<PBTeamSmsPackage> {
    public ProtoAdapter_PBTeamSmsPackage() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamSmsPackage.class);
    }

    @Override
    public int encodedSize(PBTeamSmsPackage value) {
      // A null field adds 0 bytes here and is skipped by encode. A non-null price costs 5 bytes:
      // one key byte (4 << 3 | 5 = 37) plus four fixed bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.smsPackageId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.picture)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.title)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.price)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.count)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamSmsPackage value) throws IOException {
      // Writes fields in tag order with unknown fields last; encodedSize must count exactly these
      // same bytes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.smsPackageId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.picture);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.price);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamSmsPackage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag goes through the setter again, so the last occurrence on the wire wins.
          case 1: builder.smsPackageId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.picture(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.price(ProtoAdapter.FLOAT.decode(reader)); break;
          case 5: builder.count(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Tags other than 1 to 5 are read raw according to their wire encoding and kept for
            // re-encoding.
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
    public PBTeamSmsPackage redact(PBTeamSmsPackage value) {
      // No field is marked for redaction, so redacting only drops unknown fields and keeps all
      // five values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
