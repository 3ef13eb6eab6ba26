/*
 * Holds one page of PBTeamSms records plus optional paging data, and converts it to and from the
 * protobuf wire format through Wire. Instances are immutable. To change one, call newBuilder(),
 * which copies the fields into a mutable Builder, then call build() to get a new message. ADAPTER
 * decodes by filling a Builder tag by tag until the reader reports the end of the message. It
 * encodes by writing the list under tag 1, the paging data under tag 10, and then any unknown
 * fields kept from an earlier decode.
 */
package com.braviro.as.protos.sms;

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

public final class PBTeamSmsList extends Message<PBTeamSmsList, PBTeamSmsList.Builder> {
  public static final ProtoAdapter<PBTeamSmsList> ADAPTER = new ProtoAdapter_PBTeamSmsList();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.sms.PBTeamSms#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTeamSms> list;

  /**
   * 分页信息
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBTeamSmsList(List<PBTeamSms> list, PBPageInfo pageInfo) {
    this(list, pageInfo, ByteString.EMPTY);
  }

  public PBTeamSmsList(List<PBTeamSms> list, PBPageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an immutable copy, so later edits to the caller's or builder's list do not change
    // this message.
    this.list = Internal.immutableCopyOf("list", list);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, because the message's list cannot be modified.
    builder.list = Internal.copyOf("list", list);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamSmsList)) return false;
    PBTeamSmsList o = (PBTeamSmsList) other;
    return unknownFields().equals(o.unknownFields())
        && list.equals(o.list)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really is 0 recomputes it on every call, which gives the same result
    // because all fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + list.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!list.isEmpty()) builder.append(", list=").append(list);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
    // class prefix. With an empty list and a null pageInfo, the empty buffer becomes
    // "PBTeamSmsList{}".
    return builder.replace(0, 2, "PBTeamSmsList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBTeamSmsList, Builder> {
    public List<PBTeamSms> list;

    public PBPageInfo pageInfo;

    public Builder() {
      // Starts with an empty mutable list so that decode can append one element per tag-1 record.
      list = Internal.newMutableList();
    }

    public Builder list(List<PBTeamSms> list) {
      // Rejects null elements at once; the list itself is kept by reference until build() copies
      // it.
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBTeamSmsList build() {
      return new PBTeamSmsList(list, pageInfo, buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBTeamSmsList extends ProtoAdapter<PBTeamSmsList> {
    public ProtoAdapter_PBTeamSmsList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamSmsList.class);
    }

    @Override
    public int encodedSize(PBTeamSmsList value) {
      return PBTeamSms.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamSmsList value) throws IOException {
      PBTeamSms.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamSmsList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes opened by beginMessage are used up, and endMessage must
      // then be given the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record adds one element in wire order, while a later tag-10 record replaces
          // any earlier pageInfo.
          case 1: builder.list.add(PBTeamSms.ADAPTER.decode(reader)); break;
          case 10: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
          default: {
            // Tags this class does not know are read raw by their wire encoding and kept, so
            // re-encoding writes them back unchanged.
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
    public PBTeamSmsList redact(PBTeamSmsList value) {
      Builder builder = value.newBuilder();
      // Redacts the elements of the builder's own list copy, so the original message is left as it
      // was.
      Internal.redactElements(builder.list, PBTeamSms.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
