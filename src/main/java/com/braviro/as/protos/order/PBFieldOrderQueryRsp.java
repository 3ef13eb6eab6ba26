/*
 * Carries a single string under tag 1 as an immutable protobuf message, using the same Builder,
 * equality, hashing and adapter pattern as the other order messages. The adapter reads tag 1 into
 * a Builder and keeps every other tag as an unknown field. encode writes the string followed by
 * those unknown bytes, so a decode and re-encode preserves fields this class does not declare.
 */
package com.braviro.as.protos.order;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBFieldOrderQueryRsp extends Message<PBFieldOrderQueryRsp, PBFieldOrderQueryRsp.Builder> {
  public static final ProtoAdapter<PBFieldOrderQueryRsp> ADAPTER = new ProtoAdapter_PBFieldOrderQueryRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the builder or the decoder: a message without tag 1 has a null bookCode, not
   * this empty string.
   */
  public static final String DEFAULT_BOOKCODE = "";

  /**
   * 订单号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bookCode;

  public PBFieldOrderQueryRsp(String bookCode) {
    this(bookCode, ByteString.EMPTY);
  }

  public PBFieldOrderQueryRsp(String bookCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The string is stored as given. Null is allowed and means the field is absent, and equals,
    // hashCode and toString all handle it.
    this.bookCode = bookCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies the field and the unknown fields into a fresh builder, so edits produce a new message
    // and leave this one unchanged.
    builder.bookCode = bookCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldOrderQueryRsp)) return false;
    PBFieldOrderQueryRsp o = (PBFieldOrderQueryRsp) other;
    // Unknown fields take part in equality, so two messages with the same bookCode but different
    // unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bookCode, o.bookCode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bookCode != null ? bookCode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bookCode != null) builder.append(", bookCode=").append(bookCode);
    // With bookCode null the buffer is empty and the result is "PBFieldOrderQueryRsp{}". Otherwise
    // ", bookCode=X" has its first two characters replaced, giving
    // "PBFieldOrderQueryRsp{bookCode=X}".
    return builder.replace(0, 2, "PBFieldOrderQueryRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldOrderQueryRsp, Builder> {
    public String bookCode;

    public Builder() {
    }

    /**
     * 订单号
     */
    public Builder bookCode(String bookCode) {
      this.bookCode = bookCode;
      return this;
    }

    @Override
    public PBFieldOrderQueryRsp build() {
      return new PBFieldOrderQueryRsp(bookCode, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldOrderQueryRsp extends ProtoAdapter<PBFieldOrderQueryRsp> {
    public ProtoAdapter_PBFieldOrderQueryRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldOrderQueryRsp.class);
    }

    @Override
    public int encodedSize(PBFieldOrderQueryRsp value) {
      // Must match encode byte for byte: the tagged string plus the raw unknown-field bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.bookCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldOrderQueryRsp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bookCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldOrderQueryRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
          case 1: builder.bookCode(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must receive the token returned by the matching beginMessage call.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBFieldOrderQueryRsp redact(PBFieldOrderQueryRsp value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; bookCode is kept as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
