/*
 * Carries a bank's name and code as two optional strings on tags 2 and 3, and converts them to and
 * from protobuf bytes. The message is immutable. newBuilder copies the values into a Builder, the
 * caller edits them, and build returns a new PBBank that carries any unknown fields gathered along
 * the way. ProtoAdapter_PBBank encodes the known tags in ascending order, followed by the raw
 * unknown bytes, and decode fills a Builder tag by tag.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBBank extends Message<PBBank, PBBank.Builder> {
  public static final ProtoAdapter<PBBank> ADAPTER = new ProtoAdapter_PBBank();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode apply this constant, so a field missing from the input
   * stays null.
   */
  public static final String DEFAULT_BANKNAME = "";

  public static final String DEFAULT_BANKCODE = "";

  /**
   * No field here uses tag 1, so a tag-1 record in the input falls through to the unknown-field
   * branch in decode.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bankName;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bankCode;

  public PBBank(String bankName, String bankCode) {
    this(bankName, bankCode, ByteString.EMPTY);
  }

  public PBBank(String bankName, String bankCode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bankName = bankName;
    this.bankCode = bankCode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bankName = bankName;
    builder.bankCode = bankCode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBBank)) return false;
    PBBank o = (PBBank) other;
    // Unknown bytes are compared too. The string fields may be null and are compared through
    // Internal.equals rather than String.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bankName, o.bankName)
        && Internal.equals(bankCode, o.bankCode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in with multiplier 37, in declaration order. With unknown-field hash h0,
      // the result is (h0*37 + hash(bankName))*37 + hash(bankCode), and a null field adds 0.
      result = result * 37 + (bankName != null ? bankName.hashCode() : 0);
      result = result * 37 + (bankCode != null ? bankCode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bankName != null) builder.append(", bankName=").append(bankName);
    if (bankCode != null) builder.append(", bankCode=").append(bankCode);
    return builder.replace(0, 2, "PBBank{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBBank, Builder> {
    public String bankName;

    public String bankCode;

    public Builder() {
    }

    public Builder bankName(String bankName) {
      this.bankName = bankName;
      return this;
    }

    public Builder bankCode(String bankCode) {
      this.bankCode = bankCode;
      return this;
    }

    @Override
    public PBBank build() {
      return new PBBank(bankName, bankCode, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBBank extends ProtoAdapter<PBBank> {
    public ProtoAdapter_PBBank() {
      super(FieldEncoding.LENGTH_DELIMITED, PBBank.class);
    }

    @Override
    public int encodedSize(PBBank value) {
      // This must count exactly the fields that encode writes. A null string adds no bytes here
      // and is not written by encodeWithTag.
      return ProtoAdapter.STRING.encodedSizeWithTag(2, value.bankName)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.bankCode)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBBank value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bankName);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bankCode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBBank decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 2 or 3 overwrites the earlier value, so the last occurrence wins.
          case 2: builder.bankName(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.bankCode(ProtoAdapter.STRING.decode(reader)); break;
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
    public PBBank redact(PBBank value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
