/*
 * Holds one page of fights as a Wire protobuf message: a repeated PBFight list under tag 1 and a
 * PBPageInfo under tag 2. The nested adapter encodes each fight as a separate tag-1 entry, then
 * the page info, then any unknown fields. Decode appends to the Builder's list and then builds.
 * The message keeps an immutable list, and newBuilder hands out a mutable copy for edits.
 */
package com.braviro.as.protos.fight;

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

public final class PBFightList extends Message<PBFightList, PBFightList.Builder> {
  public static final ProtoAdapter<PBFightList> ADAPTER = new ProtoAdapter_PBFightList();

  private static final long serialVersionUID = 0L;

  /**
   * Repeated, so zero or more fights; an empty list is simply not written.
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.fight.PBFight#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBFight> fights;

  @WireField(
      tag = 2,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBFightList(List<PBFight> fights, PBPageInfo pageInfo) {
    this(fights, pageInfo, ByteString.EMPTY);
  }

  public PBFightList(List<PBFight> fights, PBPageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The immutable copy means the message cannot be changed through the list it was built from.
    this.fights = Internal.immutableCopyOf("fights", fights);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A fresh mutable copy lets the builder add or remove fights without touching this message.
    builder.fights = Internal.copyOf("fights", fights);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBFightList)) return false;
    PBFightList o = (PBFightList) other;
    // List equality is element by element in order, so the same fights in a different order are
    // not equal.
    return unknownFields().equals(o.unknownFields())
        && fights.equals(o.fights)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    // The cache uses 0 as "not computed"; the steps fold in unknown fields, then fights, then
    // pageInfo, each time multiplying by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + fights.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty fights list is left out, so a message with only page info prints as
    // "PBFightList{pageInfo=...}".
    if (!fights.isEmpty()) builder.append(", fights=").append(fights);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    return builder.replace(0, 2, "PBFightList{").append('}').toString();
  }

  static final class ProtoAdapter_PBFightList extends ProtoAdapter<PBFightList> {
    public ProtoAdapter_PBFightList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBFightList.class);
    }

    @Override
    public int encodedSize(PBFightList value) {
      // The repeated adapter sizes every fight with its own tag and length prefix; this total has
      // to match what encode writes.
      return PBFight.ADAPTER.asRepeated().encodedSizeWithTag(1, value.fights)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBFightList value) throws IOException {
      PBFight.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.fights);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBFightList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry decodes one PBFight and appends it, so the order on the wire becomes
          // the list order.
          case 1: builder.fights.add(PBFight.ADAPTER.decode(reader)); break;
          case 2: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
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
    public PBFightList redact(PBFightList value) {
      Builder builder = value.newBuilder();
      // Every fight is redacted by its own adapter in the builder's copied list, then the page
      // info, before unknown fields are cleared.
      Internal.redactElements(builder.fights, PBFight.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBFightList, Builder> {
    public List<PBFight> fights;

    public PBPageInfo pageInfo;

    public Builder() {
      // Begins empty and mutable so decode can call add on it.
      fights = Internal.newMutableList();
    }

    public Builder fights(List<PBFight> fights) {
      // Null elements are rejected here; the list itself is stored as given until build() copies
      // it.
      Internal.checkElementsNotNull(fights);
      this.fights = fights;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBFightList build() {
      // Unknown fields gathered by addUnknownField during decode or newBuilder are packed into
      // bytes here.
      return new PBFightList(fights, pageInfo, super.buildUnknownFields());
    }
  }
}
