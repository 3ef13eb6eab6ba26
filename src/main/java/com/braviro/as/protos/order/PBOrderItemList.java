/*
 * Wraps an ordered list of PBOrderItem records and one optional PBPageInfo, and converts the pair
 * to and from protocol-buffer bytes. The list is frozen in the constructor, while the Builder
 * holds a mutable list that decode appends to one element at a time. Encoding hands each element
 * to PBOrderItem.ADAPTER, so changes to the item layout flow through here unchanged.
 */
package com.braviro.as.protos.order;

import com.braviro.framework.protos.PBPageInfo;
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

public final class PBOrderItemList extends Message<PBOrderItemList, PBOrderItemList.Builder> {
  public static final ProtoAdapter<PBOrderItemList> ADAPTER = new ProtoAdapter_PBOrderItemList();

  private static final long serialVersionUID = 0L;

  /**
   * Repeated: each element is written as its own tag-1 entry, and decoding collects every tag-1
   * entry in the order it arrives.
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.order.PBOrderItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBOrderItem> items;

  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBOrderItemList(List<PBOrderItem> items, PBPageInfo pageInfo) {
    this(items, pageInfo, ByteString.EMPTY);
  }

  public PBOrderItemList(List<PBOrderItem> items, PBPageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later changes to the caller's or the builder's list do not
    // alter this message.
    this.items = Internal.immutableCopyOf("items", items);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so edits made through the builder leave this message's list untouched.
    builder.items = Internal.copyOf("items", items);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBOrderItemList)) return false;
    PBOrderItemList o = (PBOrderItemList) other;
    // List equality goes element by element and order matters: the same items in another order are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && items.equals(o.items)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    // Same lazy caching as in PBOrderItem, with 0 meaning not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + items.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so with no items and no pageInfo the result is PBOrderItemList{}.
    if (!items.isEmpty()) builder.append(", items=").append(items);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    return builder.replace(0, 2, "PBOrderItemList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBOrderItemList, Builder> {
    public List<PBOrderItem> items;

    public PBPageInfo pageInfo;

    public Builder() {
      // Starts with an empty mutable list, so decode can append to it without a null check.
      items = Internal.newMutableList();
    }

    public Builder items(List<PBOrderItem> items) {
      // Rejects a list holding null elements, then keeps the caller's list itself, so changing
      // that list before build() changes what gets built.
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBOrderItemList build() {
      return new PBOrderItemList(items, pageInfo, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBOrderItemList extends ProtoAdapter<PBOrderItemList> {
    public ProtoAdapter_PBOrderItemList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBOrderItemList.class);
    }

    @Override
    public int encodedSize(PBOrderItemList value) {
      // Each item adds its tag key, length prefix and its own encodedSize; an empty list and a
      // null pageInfo add nothing.
      return PBOrderItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBOrderItemList value) throws IOException {
      PBOrderItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBOrderItemList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends straight to the builder's list rather than calling items(), one decoded item
          // per tag-1 entry.
          case 1: builder.items.add(PBOrderItem.ADAPTER.decode(reader)); break;
          case 10: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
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
    public PBOrderItemList redact(PBOrderItemList value) {
      Builder builder = value.newBuilder();
      // Replaces each element of the builder's copied list with its redacted form, which for
      // PBOrderItem only strips unknown bytes; the original message's list is not touched.
      Internal.redactElements(builder.items, PBOrderItem.ADAPTER);
      // pageInfo is redacted through its own adapter, and only when present.
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
