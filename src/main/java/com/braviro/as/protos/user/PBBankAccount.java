/*
 * Links a nested PBBank with an account string and an AccountTrueName string on tags 1, 2 and 5,
 * and converts the combination to and from protobuf bytes. The bank is written through
 * PBBank.ADAPTER as an embedded length-delimited message, so changes to PBBank's tags affect this
 * encoding too. Values change only through newBuilder and build, which carry unknown fields
 * across. decode fills a Builder, and redact walks into the nested bank. equals, hashCode and
 * toString each treat all three fields as optional.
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

public final class PBBankAccount extends Message<PBBankAccount, PBBankAccount.Builder> {
  public static final ProtoAdapter<PBBankAccount> ADAPTER = new ProtoAdapter_PBBankAccount();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and decode do not read this constant, so an absent bankAccount or
   * AccountTrueName stays null.
   */
  public static final String DEFAULT_BANKACCOUNT = "";

  public static final String DEFAULT_ACCOUNTTRUENAME = "";

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.user.PBBank#ADAPTER"
  )
  public final PBBank bank;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bankAccount;

  /**
   * Tags 3 and 4 are not declared. Records with those tags are kept as unknown fields on decode
   * and written back after tag 5 on encode.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String AccountTrueName;

  public PBBankAccount(PBBank bank, String bankAccount, String AccountTrueName) {
    this(bank, bankAccount, AccountTrueName, ByteString.EMPTY);
  }

  public PBBankAccount(PBBank bank, String bankAccount, String AccountTrueName,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bank = bank;
    this.bankAccount = bankAccount;
    this.AccountTrueName = AccountTrueName;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bank = bank;
    builder.bankAccount = bankAccount;
    builder.AccountTrueName = AccountTrueName;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBBankAccount)) return false;
    PBBankAccount o = (PBBankAccount) other;
    // bank is compared through PBBank.equals, which includes PBBank's own unknown fields, so
    // nested unknown data also affects equality here.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bank, o.bank)
        && Internal.equals(bankAccount, o.bankAccount)
        && Internal.equals(AccountTrueName, o.AccountTrueName);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // bank contributes its own cached PBBank hash, and the 37 multiplier is applied once per
      // field in declaration order.
      result = result * 37 + (bank != null ? bank.hashCode() : 0);
      result = result * 37 + (bankAccount != null ? bankAccount.hashCode() : 0);
      result = result * 37 + (AccountTrueName != null ? AccountTrueName.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bank != null) builder.append(", bank=").append(bank);
    if (bankAccount != null) builder.append(", bankAccount=").append(bankAccount);
    if (AccountTrueName != null) builder.append(", AccountTrueName=").append(AccountTrueName);
    // For example, with only bankAccount set the text is ", bankAccount=…" before the replace,
    // which then gives "PBBankAccount{bankAccount=…}". Strings are appended as they are.
    return builder.replace(0, 2, "PBBankAccount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBBankAccount, Builder> {
    public PBBank bank;

    public String bankAccount;

    public String AccountTrueName;

    public Builder() {
    }

    public Builder bank(PBBank bank) {
      this.bank = bank;
      return this;
    }

    public Builder bankAccount(String bankAccount) {
      this.bankAccount = bankAccount;
      return this;
    }

    public Builder AccountTrueName(String AccountTrueName) {
      this.AccountTrueName = AccountTrueName;
      return this;
    }

    @Override
    public PBBankAccount build() {
      return new PBBankAccount(bank, bankAccount, AccountTrueName, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBBankAccount extends ProtoAdapter<PBBankAccount> {
    public ProtoAdapter_PBBankAccount() {
      super(FieldEncoding.LENGTH_DELIMITED, PBBankAccount.class);
    }

    @Override
    public int encodedSize(PBBankAccount value) {
      // The bank term measures the nested message, including its tag and length prefix. This sum
      // must stay in step with encode, or the length written for any enclosing message will be
      // wrong.
      return PBBank.ADAPTER.encodedSizeWithTag(1, value.bank)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.bankAccount)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.AccountTrueName)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBBankAccount value) throws IOException {
      PBBank.ADAPTER.encodeWithTag(writer, 1, value.bank);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.bankAccount);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.AccountTrueName);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBBankAccount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag-1 record replaces the whole bank rather than merging into it.
          case 1: builder.bank(PBBank.ADAPTER.decode(reader)); break;
          case 2: builder.bankAccount(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.AccountTrueName(ProtoAdapter.STRING.decode(reader)); break;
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
    public PBBankAccount redact(PBBankAccount value) {
      Builder builder = value.newBuilder();
      // Only the nested bank passes through redaction. bankAccount and AccountTrueName are carried
      // over unchanged, and unknown fields are cleared.
      if (builder.bank != null) builder.bank = PBBank.ADAPTER.redact(builder.bank);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
