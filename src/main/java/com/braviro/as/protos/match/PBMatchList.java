/*
 * Pairs a list of PBMatch records with a timeline value and a PBPageInfo message under tag 10, and
 * converts the whole to and from protobuf bytes. Decoding fills the nested Builder tag by tag, and
 * build() produces the message. Encoding and sizing walk tags 1, 2 and 10 in the same order and
 * then add the unknown-field bytes carried over from decoding. Redaction recurses into both nested
 * message types.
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

public final class PBMatchList extends Message<PBMatchList, PBMatchList.Builder> {
  public static final ProtoAdapter<PBMatchList> ADAPTER = new ProtoAdapter_PBMatchList();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not apply this value, so an absent timeline stays null. The constant only
   * gives the zero a reader can fall back to.
   */
  public static final Long DEFAULT_TIMELINE = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.match.PBMatch#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBMatch> matches;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timeline;

  /**
   * The tag jumps from 2 to 10, so decode() treats any tags 3 to 9 in incoming bytes as unknown
   * fields.
   */
  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBMatchList(List<PBMatch> matches, Long timeline, PBPageInfo pageInfo) {
    this(matches, timeline, pageInfo, ByteString.EMPTY);
  }

  public PBMatchList(List<PBMatch> matches, Long timeline, PBPageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // matches goes through immutableCopyOf, while pageInfo is stored as given, so pageInfo is null
    // when tag 10 was absent.
    this.matches = Internal.immutableCopyOf("matches", matches);
    this.timeline = timeline;
    this.pageInfo = pageInfo;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.matches = Internal.copyOf("matches", matches);
    builder.timeline = timeline;
    // The same pageInfo object is handed to the builder. Only the list goes through copyOf.
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBMatchList)) return false;
    PBMatchList o = (PBMatchList) other;
    // Unknown fields are compared first, and nested pageInfo content then decides equality through
    // its own equals.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(matches, o.matches)
        && Internal.equals(timeline, o.timeline)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (matches != null ? matches.hashCode() : 1);
      result = result * 37 + (timeline != null ? timeline.hashCode() : 0);
      // A missing pageInfo or timeline adds 0, and a null list adds 1.
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!matches.isEmpty()) builder.append(", matches=").append(matches);
    if (timeline != null) builder.append(", timeline=").append(timeline);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    return builder.replace(0, 2, "PBMatchList{").append('}').toString();
  }

  static final class ProtoAdapter_PBMatchList extends ProtoAdapter<PBMatchList> {
    public ProtoAdapter_PBMatchList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBMatchList.class);
    }

    @Override
    public int encodedSize(PBMatchList value) {
      return PBMatch.ADAPTER.asRepeated().encodedSizeWithTag(1, value.matches)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timeline)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBMatchList value) throws IOException {
      PBMatch.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.matches);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timeline);
      // pageInfo is written as a length-delimited nested message under tag 10, after timeline.
      // encodedSize() must count the same three parts plus the unknown bytes.
      PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBMatchList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.matches.add(PBMatch.ADAPTER.decode(reader)); break;
          case 2: builder.timeline(ProtoAdapter.UINT64.decode(reader)); break;
          // A second tag-10 entry replaces the earlier pageInfo through the setter rather than
          // merging with it. matches entries append in wire order.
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
    public PBMatchList redact(PBMatchList value) {
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.matches, PBMatch.ADAPTER);
      // pageInfo is redacted only when present, so a missing one stays null instead of being
      // passed to the nested adapter.
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBMatchList, Builder> {
    public List<PBMatch> matches;

    public Long timeline;

    public PBPageInfo pageInfo;

    /**
     * Only matches needs an initial mutable list for decode() to call add() on. timeline and
     * pageInfo start null.
     */
    public Builder() {
      matches = Internal.newMutableList();
    }

    /**
     * Rejects null elements, then stores the caller's list itself, so later changes to that list
     * show up in build().
     */
    public Builder matches(List<PBMatch> matches) {
      Internal.checkElementsNotNull(matches);
      this.matches = matches;
      return this;
    }

    public Builder timeline(Long timeline) {
      this.timeline = timeline;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBMatchList build() {
      return new PBMatchList(matches, timeline, pageInfo, super.buildUnknownFields());
    }
  }
}
