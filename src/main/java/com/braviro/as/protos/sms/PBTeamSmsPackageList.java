/*
 * Wraps a list of PBTeamSmsPackage messages under tag 1 and converts it to and from the protobuf
 * wire format through Wire. The message holds an immutable list, and newBuilder() hands out a
 * mutable copy that build() turns back into a new message. ADAPTER writes each element as its own
 * tag-1 record, and on decode it appends elements in the order they arrive, keeping unknown tags.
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
import java.util.List;

import okio.ByteString;

public final class PBTeamSmsPackageList extends Message<PBTeamSmsPackageList, PBTeamSmsPackageList.Builder> {
  public static final ProtoAdapter<PBTeamSmsPackageList> ADAPTER = new ProtoAdapter_PBTeamSmsPackageList();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.sms.PBTeamSmsPackage#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTeamSmsPackage> list;

  public PBTeamSmsPackageList(List<PBTeamSmsPackage> list) {
    this(list, ByteString.EMPTY);
  }

  public PBTeamSmsPackageList(List<PBTeamSmsPackage> list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Keeps an immutable copy, so later changes to the builder's list do not reach this message.
    this.list = Internal.immutableCopyOf("list", list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy so it can add or remove elements without touching this
    // message.
    builder.list = Internal.copyOf("list", list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamSmsPackageList)) return false;
    PBTeamSmsPackageList o = (PBTeamSmsPackageList) other;
    // Lists are compared element by element in order, and unknown fields must match too.
    return unknownFields().equals(o.unknownFields())
        && list.equals(o.list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints as "PBTeamSmsPackageList{}", because replace on the empty buffer just
    // inserts the prefix.
    if (!list.isEmpty()) builder.append(", list=").append(list);
    return builder.replace(0, 2, "PBTeamSmsPackageList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTeamSmsPackageList, Builder> {
    public List<PBTeamSmsPackage> list;

    public Builder() {
      // An empty mutable list lets decode append directly without calling the list setter.
      list = Internal.newMutableList();
    }

    public Builder list(List<PBTeamSmsPackage> list) {
      // Null elements are rejected here; the list is copied only at build().
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    @Override
    public PBTeamSmsPackageList build() {
      return new PBTeamSmsPackageList(list, buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamSmsPackageList extends ProtoAdapter<PBTeamSmsPackageList> {
    public ProtoAdapter_PBTeamSmsPackageList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamSmsPackageList.class);
    }

    @Override
    public int encodedSize(PBTeamSmsPackageList value) {
      return PBTeamSmsPackage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamSmsPackageList value) throws IOException {
      // Each element is written as a separate length-delimited tag-1 record, and an empty list
      // writes nothing.
      PBTeamSmsPackage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamSmsPackageList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 record adds one decoded package, so element order follows the wire.
          case 1: builder.list.add(PBTeamSmsPackage.ADAPTER.decode(reader)); break;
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
    public PBTeamSmsPackageList redact(PBTeamSmsPackageList value) {
      Builder builder = value.newBuilder();
      // Redacts elements in the builder's copy, leaving the original message unchanged.
      Internal.redactElements(builder.list, PBTeamSmsPackage.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
