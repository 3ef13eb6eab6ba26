/*
 * Wraps one page of gifts, a repeated PBGift list plus an optional PBPageInfo, as an immutable
 * Wire message with a Builder and a ProtoAdapter. The message keeps an unmodifiable copy of the
 * list. The Builder keeps a mutable list that decode appends to, one element for each tag-1 entry.
 * Redaction passes down into each gift and into the page info.
 */
package com.braviro.as.protos.mall;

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

public final class PBGiftList extends Message<PBGiftList, PBGiftList.Builder> {
  public static final ProtoAdapter<PBGiftList> ADAPTER = new ProtoAdapter_PBGiftList();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.mall.PBGift#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBGift> gifts;

  @WireField(
      tag = 2,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo info;

  public PBGiftList(List<PBGift> gifts, PBPageInfo info) {
    this(gifts, info, ByteString.EMPTY);
  }

  public PBGiftList(List<PBGift> gifts, PBPageInfo info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies into an unmodifiable list, so later changes to the builder's or the caller's list do
    // not reach this message.
    this.gifts = Internal.immutableCopyOf("gifts", gifts);
    this.info = info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copy, so the builder can add or remove gifts without touching this message's list.
    builder.gifts = Internal.copyOf("gifts", gifts);
    builder.info = info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBGiftList)) return false;
    PBGiftList o = (PBGiftList) other;
    // Unknown fields, list contents in order, and page info must all match for two lists to be
    // equal.
    return unknownFields().equals(o.unknownFields())
        && gifts.equals(o.gifts)
        && Internal.equals(info, o.info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + gifts.hashCode();
      result = result * 37 + (info != null ? info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list, like a null info, is left out of the text; with neither present the result is
    // PBGiftList{}.
    if (!gifts.isEmpty()) builder.append(", gifts=").append(gifts);
    if (info != null) builder.append(", info=").append(info);
    return builder.replace(0, 2, "PBGiftList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBGiftList, Builder> {
    public List<PBGift> gifts;

    public PBPageInfo info;

    public Builder() {
      // Starts with an empty mutable list so decode can append to it directly.
      gifts = Internal.newMutableList();
    }

    /**
     * Replaces the whole list and keeps the caller's list object, so changes made to it before
     * build() show up in the built message; null elements are rejected.
     */
    public Builder gifts(List<PBGift> gifts) {
      Internal.checkElementsNotNull(gifts);
      this.gifts = gifts;
      return this;
    }

    public Builder info(PBPageInfo info) {
      this.info = info;
      return this;
    }

    @Override
    public PBGiftList build() {
      return new PBGiftList(gifts, info, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBGiftList extends ProtoAdapter<PBGiftList> {
    public ProtoAdapter_PBGiftList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBGiftList.class);
    }

    @Override
    public int encodedSize(PBGiftList value) {
      // Each gift is sized as its own tag-1 length-delimited entry; an empty list contributes 0
      // bytes.
      return PBGift.ADAPTER.asRepeated().encodedSizeWithTag(1, value.gifts)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBGiftList value) throws IOException {
      PBGift.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.gifts);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBGiftList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry is one gift appended in wire order; two such entries give a
          // two-element list.
          case 1: builder.gifts.add(PBGift.ADAPTER.decode(reader)); break;
          case 2: builder.info(PBPageInfo.ADAPTER.decode(reader)); break;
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
    public PBGiftList redact(PBGiftList value) {
      Builder builder = value.newBuilder();
      // Redacts each gift in place with PBGift's adapter, then the page info if present, before
      // dropping unknown fields.
      Internal.redactElements(builder.gifts, PBGift.ADAPTER);
      if (builder.info != null) builder.info = PBPageInfo.ADAPTER.redact(builder.info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
