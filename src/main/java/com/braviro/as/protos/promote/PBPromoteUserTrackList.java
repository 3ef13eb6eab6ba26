/*
 * Defines an immutable Wire protobuf message with a repeated list of PBPromoteUserTrack entries
 * (tag 1) and one optional PBPageInfo (tag 2). Instances come from Builder, or from the nested
 * adapter, which reads tags into a fresh Builder and calls build; newBuilder goes the other way
 * when a copy needs edits. The adapter's encodedSize and encode must walk the same fields in the
 * same order. Unknown tags are kept, so a decode followed by an encode does not drop them.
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

public final class PBPromoteUserTrackList extends Message<PBPromoteUserTrackList, PBPromoteUserTrackList.Builder> {
  public static final ProtoAdapter<PBPromoteUserTrackList> ADAPTER = new ProtoAdapter_PBPromoteUserTrackList();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.promote.PBPromoteUserTrack#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBPromoteUserTrack> tracks;

  @WireField(
      tag = 2,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBPromoteUserTrackList(List<PBPromoteUserTrack> tracks, PBPageInfo pageInfo) {
    this(tracks, pageInfo, ByteString.EMPTY);
  }

  public PBPromoteUserTrackList(List<PBPromoteUserTrack> tracks, PBPageInfo pageInfo,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Holds tracks as an immutable list so the message cannot change after construction; pageInfo
    // is kept as given and is null when tag 2 was absent.
    this.tracks = Internal.immutableCopyOf("tracks", tracks);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable list, so adding to builder.tracks leaves this message's
    // list untouched.
    builder.tracks = Internal.copyOf("tracks", tracks);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBPromoteUserTrackList)) return false;
    PBPromoteUserTrackList o = (PBPromoteUserTrackList) other;
    return unknownFields().equals(o.unknownFields())
        && tracks.equals(o.tracks)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed, so a message
    // whose hash really is 0 recomputes it on every call. With unknown fields hashing to u, tracks
    // to t and pageInfo null, the result is (u*37 + t)*37 + 0, in wrapping int arithmetic.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + tracks.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!tracks.isEmpty()) builder.append(", tracks=").append(tracks);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    // Each part begins with ', ', so replacing the first two characters swaps that separator for
    // the class name: with only pageInfo set this gives 'PBPromoteUserTrackList{pageInfo=...}',
    // and with nothing set the empty buffer yields 'PBPromoteUserTrackList{}'.
    return builder.replace(0, 2, "PBPromoteUserTrackList{").append('}').toString();
  }

  static final class ProtoAdapter_PBPromoteUserTrackList extends ProtoAdapter<PBPromoteUserTrackList> {
    public ProtoAdapter_PBPromoteUserTrackList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBPromoteUserTrackList.class);
    }

    @Override
    public int encodedSize(PBPromoteUserTrackList value) {
      // Must match encode field for field; an empty tracks list and a null pageInfo each add 0
      // bytes.
      return PBPromoteUserTrack.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tracks)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBPromoteUserTrackList value) throws IOException {
      PBPromoteUserTrack.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tracks);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      // Unknown fields are written back raw after the known ones, which keeps tags this class does
      // not define.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBPromoteUserTrackList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one element, so entries accumulate in wire order; a
          // later tag 2 replaces any earlier pageInfo.
          case 1: builder.tracks.add(PBPromoteUserTrack.ADAPTER.decode(reader)); break;
          case 2: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
          // Unrecognised tags are decoded by their wire type and stored as unknown fields instead
          // of failing the decode.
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
    public PBPromoteUserTrackList redact(PBPromoteUserTrackList value) {
      Builder builder = value.newBuilder();
      // Redacts each nested track and the page info in the builder's copy, then drops all unknown
      // fields before building.
      Internal.redactElements(builder.tracks, PBPromoteUserTrack.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBPromoteUserTrackList, Builder> {
    public List<PBPromoteUserTrack> tracks;

    public PBPageInfo pageInfo;

    public Builder() {
      tracks = Internal.newMutableList();
    }

    public Builder tracks(List<PBPromoteUserTrack> tracks) {
      // Rejects a list with null elements, but stores the list itself, so changes the caller makes
      // to it before build still reach the built message.
      Internal.checkElementsNotNull(tracks);
      this.tracks = tracks;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBPromoteUserTrackList build() {
      // Uses whatever tracks list is current, including one assigned through the public field; the
      // constructor then makes it immutable.
      return new PBPromoteUserTrackList(tracks, pageInfo, super.buildUnknownFields());
    }
  }
}
