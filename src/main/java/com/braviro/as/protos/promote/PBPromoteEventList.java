/*
 * Holds one page of promotion events, plus paging information, as an immutable protobuf message,
 * and converts it to and from the wire format through the static ADAPTER. Decoding fills a Builder
 * field by field, then build() passes the list, the page info and the collected unknown fields to
 * the three-argument constructor. newBuilder() goes the other way, so a message can be copied,
 * changed and rebuilt. Tags 1 and 2 must match across the annotations, encodedSize, encode and
 * decode.
 */
package com.braviro.as.protos.promote;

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

public final class PBPromoteEventList extends Message<PBPromoteEventList, PBPromoteEventList.Builder> {
  public static final ProtoAdapter<PBPromoteEventList> ADAPTER = new ProtoAdapter_PBPromoteEventList();

  private static final long serialVersionUID = 0L;

  /**
   * 活动事件 list
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.promote.PBPromoteEvent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBPromoteEvent> events;

  /**
   * 分页信息
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBPromoteEventList(List<PBPromoteEvent> events, PBPageInfo pageInfo) {
    this(events, pageInfo, ByteString.EMPTY);
  }

  public PBPromoteEventList(List<PBPromoteEvent> events, PBPageInfo pageInfo,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored as an immutable copy, and a null list is rejected here. So events is
    // never null: an empty list means there are no events. equals and hashCode call methods on
    // events without a null check because of this.
    this.events = Internal.immutableCopyOf("events", events);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.events = Internal.copyOf("events", events);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBPromoteEventList)) return false;
    PBPromoteEventList o = (PBPromoteEventList) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && events.equals(o.events)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field of the base message, and 0 means it has not been computed yet. A
    // message whose real hash is 0 is simply recomputed on each call. Caching is sound because
    // every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + events.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!events.isEmpty()) builder.append(", events=").append(events);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    // Each present field adds a leading ", ", and the first two characters are then replaced by
    // the class prefix. With no events and a null pageInfo the buffer is empty, and replace clamps
    // its end to the length, giving "PBPromoteEventList{}".
    return builder.replace(0, 2, "PBPromoteEventList{").append('}').toString();
  }

  static final class ProtoAdapter_PBPromoteEventList extends ProtoAdapter<PBPromoteEventList> {
    public ProtoAdapter_PBPromoteEventList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBPromoteEventList.class);
    }

    @Override
    public int encodedSize(PBPromoteEventList value) {
      // This must equal the number of bytes encode writes. An empty events list and a null
      // pageInfo each add 0, so an empty message with no unknown fields has size 0.
      return PBPromoteEvent.ADAPTER.asRepeated().encodedSizeWithTag(1, value.events)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBPromoteEventList value) throws IOException {
      PBPromoteEvent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBPromoteEventList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bytes that beginMessage opened. endMessage must then
      // be called with the same token to close that scope.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one event, so the list keeps the order in which the events
          // were encoded. A repeated tag 2 instead overwrites the earlier pageInfo.
          case 1: builder.events.add(PBPromoteEvent.ADAPTER.decode(reader)); break;
          case 2: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read with the raw adapter for their wire encoding and kept as
            // unknown fields. encode writes them back after the known fields, so they survive a
            // decode and encode round trip.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBPromoteEventList redact(PBPromoteEventList value) {
      Builder builder = value.newBuilder();
      // Every nested event is redacted in place in the builder's own list, and pageInfo is
      // redacted when present. Unknown fields are dropped because their content cannot be
      // inspected.
      Internal.redactElements(builder.events, PBPromoteEvent.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBPromoteEventList, Builder> {
    public List<PBPromoteEvent> events;

    public PBPageInfo pageInfo;

    public Builder() {
      events = Internal.newMutableList();
    }

    /**
     * 活动事件 list
     */
    public Builder events(List<PBPromoteEvent> events) {
      // The list is checked for null elements and then kept by reference, not copied. Changes the
      // caller makes to it before build() still show up in the message.
      Internal.checkElementsNotNull(events);
      this.events = events;
      return this;
    }

    /**
     * 分页信息
     */
    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBPromoteEventList build() {
      return new PBPromoteEventList(events, pageInfo, super.buildUnknownFields());
    }
  }
}
