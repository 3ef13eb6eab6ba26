/*
 * Wraps a list of PBBank entries under tag 1 and converts it to and from protobuf bytes. Decoding
 * appends one bank per tag-1 record into a Builder's list and then builds the message. Encoding
 * writes one tagged record per element, in list order, followed by any retained unknown fields.
 * New values are made through newBuilder or a fresh Builder, then build.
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
import java.util.List;

import okio.ByteString;

public final class PBBankList extends Message<PBBankList, PBBankList.Builder> {
  public static final ProtoAdapter<PBBankList> ADAPTER = new ProtoAdapter_PBBankList();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.user.PBBank#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBBank> banks;

  public PBBankList(List<PBBank> banks) {
    this(banks, ByteString.EMPTY);
  }

  public PBBankList(List<PBBank> banks, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // equals, hashCode and toString call methods on banks with no null check, so this must be a
    // non-null list. An empty list is valid and encodes to nothing.
    this.banks = Internal.immutableCopyOf("banks", banks);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.banks = Internal.copyOf("banks", banks);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBBankList)) return false;
    PBBankList o = (PBBankList) other;
    return unknownFields().equals(o.unknownFields())
        && banks.equals(o.banks);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + banks.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list appends nothing, so the replace on the empty builder gives "PBBankList{}".
    if (!banks.isEmpty()) builder.append(", banks=").append(banks);
    return builder.replace(0, 2, "PBBankList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBBankList, Builder> {
    public List<PBBank> banks;

    public Builder() {
      banks = Internal.newMutableList();
    }

    public Builder banks(List<PBBank> banks) {
      // The caller's list is stored as given after the null-element check. build reads this field
      // when it runs, so changes the caller makes to that list before build reach the built
      // message.
      Internal.checkElementsNotNull(banks);
      this.banks = banks;
      return this;
    }

    @Override
    public PBBankList build() {
      return new PBBankList(banks, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBBankList extends ProtoAdapter<PBBankList> {
    public ProtoAdapter_PBBankList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBBankList.class);
    }

    @Override
    public int encodedSize(PBBankList value) {
      // asRepeated sizes each element as its own tag-1 record, matching encode below. For example,
      // two banks give two tag-and-length prefixes plus each bank's bytes.
      return PBBank.ADAPTER.asRepeated().encodedSizeWithTag(1, value.banks)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBBankList value) throws IOException {
      PBBank.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.banks);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBBankList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // This relies on the list created in the Builder constructor, and each record becomes
          // one element in wire order.
          case 1: builder.banks.add(PBBank.ADAPTER.decode(reader)); break;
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
    public PBBankList redact(PBBankList value) {
      Builder builder = value.newBuilder();
      // Each bank is redacted through PBBank.ADAPTER, which keeps its strings and drops its
      // unknown fields. This list's own unknown fields are cleared as well.
      Internal.redactElements(builder.banks, PBBank.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
