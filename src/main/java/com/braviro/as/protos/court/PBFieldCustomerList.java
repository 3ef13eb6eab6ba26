/*
 * Wraps a repeated list of customer records as one message and converts it to and from the wire
 * format, delegating each element to PBFieldCustomer.ADAPTER. Decoding appends every tag-1 entry
 * to the Builder's mutable list and keeps other tags as unknown fields; build() hands that list to
 * the constructor. Encoding writes each element as its own tag-1 entry, then the unknown fields.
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
import java.util.List;

import okio.ByteString;

public final class PBFieldCustomerList extends Message<PBFieldCustomerList, PBFieldCustomerList.Builder> {
  public static final ProtoAdapter<PBFieldCustomerList> ADAPTER = new ProtoAdapter_PBFieldCustomerList();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.court.PBFieldCustomer#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBFieldCustomer> customers;

  public PBFieldCustomerList(List<PBFieldCustomer> customers) {
    this(customers, ByteString.EMPTY);
  }

  public PBFieldCustomerList(List<PBFieldCustomer> customers, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Storing an immutable copy keeps a built message unaffected by later edits to the Builder's
    // list.
    this.customers = Internal.immutableCopyOf("customers", customers);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so adding to it leaves this message's list unchanged.
    builder.customers = Internal.copyOf("customers", customers);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFieldCustomerList)) return false;
    PBFieldCustomerList o = (PBFieldCustomerList) other;
    return unknownFields().equals(o.unknownFields())
        && customers.equals(o.customers);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + customers.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints nothing, giving PBFieldCustomerList{} once the replace below runs on
    // the empty builder.
    if (!customers.isEmpty()) builder.append(", customers=").append(customers);
    return builder.replace(0, 2, "PBFieldCustomerList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBFieldCustomerList, Builder> {
    public List<PBFieldCustomer> customers;

    public Builder() {
      // Starting with an empty mutable list lets decode add elements directly.
      customers = Internal.newMutableList();
    }

    /**
     * Rejects null elements, then keeps the caller's list itself, so the caller's later edits show
     * up in the next build().
     */
    public Builder customers(List<PBFieldCustomer> customers) {
      Internal.checkElementsNotNull(customers);
      this.customers = customers;
      return this;
    }

    @Override
    public PBFieldCustomerList build() {
      return new PBFieldCustomerList(customers, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBFieldCustomerList extends ProtoAdapter<PBFieldCustomerList> {
    public ProtoAdapter_PBFieldCustomerList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFieldCustomerList.class);
    }

    @Override
    public int encodedSize(PBFieldCustomerList value) {
      // One tag-prefixed, length-delimited entry is counted per element; an empty list adds 0
      // bytes.
      return PBFieldCustomer.ADAPTER.asRepeated().encodedSizeWithTag(1, value.customers)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFieldCustomerList value) throws IOException {
      PBFieldCustomer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.customers);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFieldCustomerList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence decodes one nested customer and appends it, so input order is
          // kept.
          case 1: builder.customers.add(PBFieldCustomer.ADAPTER.decode(reader)); break;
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
    public PBFieldCustomerList redact(PBFieldCustomerList value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by its redacted form, which drops that customer's unknown fields,
      // before this message's own are cleared.
      Internal.redactElements(builder.customers, PBFieldCustomer.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
