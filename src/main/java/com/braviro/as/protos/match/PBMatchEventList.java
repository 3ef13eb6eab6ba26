/*
 * Carries one page of match events and the paging info for that page, and converts it to and from
 * protobuf bytes. Builder collects the values, and build() passes them with any preserved unknown
 * bytes to the full constructor; newBuilder() goes the other way, so a message can be edited and
 * rebuilt. ADAPTER does the byte work: decode fills a fresh Builder tag by tag, and encode writes
 * the tag 1 events, then tag 2, then the unknown bytes.
 */
package com.braviro.as.protos.match;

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

public final class PBMatchEventList extends Message<PBMatchEventList, PBMatchEventList.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBMatchEventList> ADAPTER = new ProtoAdapter_PBMatchEventList();

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.match.PBMatchEvent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBMatchEvent> matchEvents;

  @WireField(
      tag = 2,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBMatchEventList(List<PBMatchEvent> matchEvents, PBPageInfo pageInfo) {
    this(matchEvents, pageInfo, ByteString.EMPTY);
  }

  public PBMatchEventList(List<PBMatchEvent> matchEvents, PBPageInfo pageInfo,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.matchEvents = Internal.immutableCopyOf("matchEvents", matchEvents);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.matchEvents = Internal.copyOf("matchEvents", matchEvents);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchEventList)) return false;
    PBMatchEventList o = (PBMatchEventList) other;
    // Unknown fields count toward equality, so two lists with the same events and page info but
    // different preserved unrecognized data compare unequal.
    return unknownFields().equals(o.unknownFields())
        && matchEvents.equals(o.matchEvents)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a message
    // whose hash really is 0 is recomputed on every call. With no events and no page info the
    // result is (u*37 + 1)*37, where u is the unknown-field hash and 1 is an empty List's hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + matchEvents.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!matchEvents.isEmpty()) builder.append(", matchEvents=").append(matchEvents);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    // Every field is prefixed with ", ", so replacing the first two characters swaps the leading
    // separator for the class name. With nothing set the buffer is empty and the result is just
    // PBMatchEventList{}.
    return builder.replace(0, 2, "PBMatchEventList{").append('}').toString();
  }

  static final class ProtoAdapter_PBMatchEventList extends ProtoAdapter<PBMatchEventList> {
    public ProtoAdapter_PBMatchEventList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchEventList.class);
    }

    @Override
    public int encodedSize(PBMatchEventList value) {
      // This must sum the same fields and tags that encode writes, since a length-delimited parent
      // uses this size as the prefix for these bytes.
      return PBMatchEvent.ADAPTER.asRepeated().encodedSizeWithTag(1, value.matchEvents)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchEventList value) throws IOException {
      PBMatchEvent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.matchEvents);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchEventList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Each tag 1 entry appends one event, so
      // events keep their wire order, while a second tag 2 replaces the earlier page info.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.matchEvents.add(PBMatchEvent.ADAPTER.decode(reader)); break;
          case 2: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are read with their raw encoding and kept on the builder, so
            // re-encoding writes them back out.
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
    public PBMatchEventList redact(PBMatchEventList value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.matchEvents, PBMatchEvent.ADAPTER);
      // Redacts each event and the page info through their own adapters, then drops the unknown
      // bytes.
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBMatchEventList, Builder> {
    public List<PBMatchEvent> matchEvents;

    public PBPageInfo pageInfo;

    public Builder() {
      matchEvents = Internal.newMutableList();
    }

    /**
     * Stores the caller's list itself rather than the one made in the constructor, so changes to
     * that list before build() show up in the built message.
     */
    public Builder matchEvents(List<PBMatchEvent> matchEvents) {
      Internal.checkElementsNotNull(matchEvents);
      this.matchEvents = matchEvents;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBMatchEventList build() {
      return new PBMatchEventList(matchEvents, pageInfo, super.buildUnknownFields());
    }
  }
}
