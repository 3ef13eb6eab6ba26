/*
 * Pairs a nested PBField message with an unsigned count as one protobuf message, encoded and
 * decoded through the Wire library. PBField's own adapter handles tag 1 for size, encoding,
 * decoding and redaction. This adapter only places that value at tag 1 and adds the count at tag
 * 2. Decoding fills a Builder and builds once the message ends. Unrecognized tags are kept as
 * unknown fields and written again after the known ones.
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

public final class PBMyField extends Message<PBMyField, PBMyField.Builder> {
  public static final ProtoAdapter<PBMyField> ADAPTER = new ProtoAdapter_PBMyField();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors never substitute this for a null count, and field has no default at all.
   */
  public static final Integer DEFAULT_UNCONFIRMNUM = 0;

  /**
   * 场地信息
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.court.PBField#ADAPTER"
  )
  public final PBField field;

  /**
   * 未确认数量
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer unconfirmNum;

  public PBMyField(PBField field, Integer unconfirmNum) {
    this(field, unconfirmNum, ByteString.EMPTY);
  }

  public PBMyField(PBField field, Integer unconfirmNum, ByteString unknownFields) {
    // Passes the unknown-field bytes to the Message base, where equals, hashCode and encode read
    // them.
    super(ADAPTER, unknownFields);
    this.field = field;
    this.unconfirmNum = unconfirmNum;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives the same PBField reference, not a rebuilt one.
    builder.field = field;
    builder.unconfirmNum = unconfirmNum;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMyField)) return false;
    PBMyField o = (PBMyField) other;
    // The nested message is compared with its own equals, and null matches only null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(field, o.field)
        && Internal.equals(unconfirmNum, o.unconfirmNum);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field or count adds 0 at its step before the next multiply by 37.
      result = result * 37 + (field != null ? field.hashCode() : 0);
      result = result * 37 + (unconfirmNum != null ? unconfirmNum.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The nested message is printed with its own toString, so its text appears inside this one's
    // braces.
    if (field != null) builder.append(", field=").append(field);
    if (unconfirmNum != null) builder.append(", unconfirmNum=").append(unconfirmNum);
    return builder.replace(0, 2, "PBMyField{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBMyField, Builder> {
    public PBField field;

    public Integer unconfirmNum;

    public Builder() {
    }

    /**
     * 场地信息
     */
    public Builder field(PBField field) {
      this.field = field;
      return this;
    }

    /**
     * 未确认数量
     */
    public Builder unconfirmNum(Integer unconfirmNum) {
      this.unconfirmNum = unconfirmNum;
      return this;
    }

    @Override
    public PBMyField build() {
      return new PBMyField(field, unconfirmNum, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBMyField extends ProtoAdapter<PBMyField> {
    public ProtoAdapter_PBMyField() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMyField.class);
    }

    @Override
    public int encodedSize(PBMyField value) {
      // Because PBField's adapter is length-delimited, its size with tag counts the tag, the
      // length prefix and the nested body.
      return PBField.ADAPTER.encodedSizeWithTag(1, value.field)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.unconfirmNum)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMyField value) throws IOException {
      // The nested message is written at tag 1 before the count, though decode accepts either
      // order.
      PBField.ADAPTER.encodeWithTag(writer, 1, value.field);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.unconfirmNum);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMyField decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A second tag-1 record replaces the first PBField rather than merging into it, since the
      // setter simply assigns.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.field(PBField.ADAPTER.decode(reader)); break;
          case 2: builder.unconfirmNum(ProtoAdapter.UINT32.decode(reader)); break;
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

    @Override
    public PBMyField redact(PBMyField value) {
      Builder builder = value.newBuilder();
      // Redaction passes the nested PBField through its adapter before this message's unknown
      // fields are dropped, and the count is kept.
      if (builder.field != null) builder.field = PBField.ADAPTER.redact(builder.field);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
