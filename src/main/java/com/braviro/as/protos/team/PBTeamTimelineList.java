/*
 * Holds an immutable, repeated list of PBTeamTimeline records at tag 1 and one nested PBPageInfo
 * at tag 10. The Builder starts the list empty, and the constructor freezes it as an immutable
 * copy, so it is never null. ADAPTER writes every list element under tag 1 and the page under tag
 * 10, and decoding reverses this by appending elements in order. Unrecognised tags are kept
 * through a decode and encode, and they affect equals and hashCode.
 */
package com.braviro.as.protos.team;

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

public final class PBTeamTimelineList extends Message<PBTeamTimelineList, PBTeamTimelineList.Builder> {
  public static final ProtoAdapter<PBTeamTimelineList> ADAPTER = new ProtoAdapter_PBTeamTimelineList();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.team.PBTeamTimeline#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTeamTimeline> timelines;

  /**
   * The page field uses tag 10, not 2. Renumbering it here without changing encodedSize, encode
   * and the case 10 branch in decode would break compatibility with existing bytes.
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo page;

  public PBTeamTimelineList(List<PBTeamTimeline> timelines, PBPageInfo page) {
    this(timelines, page, ByteString.EMPTY);
  }

  public PBTeamTimelineList(List<PBTeamTimeline> timelines, PBPageInfo page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Freezing a copy means the builder can keep changing its own list after build() without
    // affecting this message.
    this.timelines = Internal.immutableCopyOf("timelines", timelines);
    this.page = page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy is needed because redact rewrites the builder's list in place.
    builder.timelines = Internal.copyOf("timelines", timelines);
    builder.page = page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamTimelineList)) return false;
    PBTeamTimelineList o = (PBTeamTimelineList) other;
    // Comparing unknown fields first means equal timelines and pages can still be unequal messages
    // when the extra bytes they were decoded with differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && timelines.equals(o.timelines)
        && Internal.equals(page, o.page);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Null-safe hashing is needed only for page, because timelines is never null. The cache
      // skips recomputation unless the stored value is 0.
      result = result * 37 + timelines.hashCode();
      result = result * 37 + (page != null ? page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list and a null page are both left out. With neither present, the output is
    // "PBTeamTimelineList{}".
    if (!timelines.isEmpty()) builder.append(", timelines=").append(timelines);
    if (page != null) builder.append(", page=").append(page);
    return builder.replace(0, 2, "PBTeamTimelineList{").append('}').toString();
  }

  static final class ProtoAdapter_PBTeamTimelineList extends ProtoAdapter<PBTeamTimelineList> {
    public ProtoAdapter_PBTeamTimelineList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamTimelineList.class);
    }

    @Override
    public int encodedSize(PBTeamTimelineList value) {
      // Each timeline counts as its own tag-1 entry. Adding a field here without also adding it to
      // encode would misstate the length of any enclosing message.
      return PBTeamTimeline.ADAPTER.asRepeated().encodedSizeWithTag(1, value.timelines)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.page)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamTimelineList value) throws IOException {
      PBTeamTimeline.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.timelines);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.page);
      // Unknown bytes are written last, after tag 10, whatever their position in the original
      // input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamTimelineList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry is decoded fully by PBTeamTimeline.ADAPTER and then appended, so
          // duplicates are kept as separate elements.
          case 1: builder.timelines.add(PBTeamTimeline.ADAPTER.decode(reader)); break;
          // If tag 10 appears twice, the second page replaces the first.
          case 10: builder.page(PBPageInfo.ADAPTER.decode(reader)); break;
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
    public PBTeamTimelineList redact(PBTeamTimelineList value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.timelines, PBTeamTimeline.ADAPTER);
      // Page is redacted only when present, and the unknown fields are dropped afterwards, so the
      // result re-encodes without any extra tags.
      if (builder.page != null) builder.page = PBPageInfo.ADAPTER.redact(builder.page);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBTeamTimelineList, Builder> {
    public List<PBTeamTimeline> timelines;

    public PBPageInfo page;

    public Builder() {
      // The builder starts with an empty mutable list so decode can append straight away.
      timelines = Internal.newMutableList();
    }

    public Builder timelines(List<PBTeamTimeline> timelines) {
      // Every element is checked for null before the list is stored. The stored list is the
      // caller's own object, so the caller's later changes are visible until build() copies it.
      Internal.checkElementsNotNull(timelines);
      this.timelines = timelines;
      return this;
    }

    public Builder page(PBPageInfo page) {
      this.page = page;
      return this;
    }

    @Override
    public PBTeamTimelineList build() {
      return new PBTeamTimelineList(timelines, page, buildUnknownFields());
    }
  }
}
