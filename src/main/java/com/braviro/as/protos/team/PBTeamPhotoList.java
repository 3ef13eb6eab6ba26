/*
 * Holds one immutable protobuf message and converts it to and from the wire format: a repeated
 * list of photo messages, two unsigned 32-bit counts and an optional page-info message. Instances
 * come from the nested Builder, whose build() passes its fields and collected unknown fields to
 * the full constructor. newBuilder() goes the other way, so a copy can be edited. The adapter held
 * in ADAPTER writes tags 1 to 4 in order and then replays unknown fields, and decode reads them
 * back through a Builder. The tags and adapters in the annotations must match those used in
 * encodedSize, encode and decode.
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

public final class PBTeamPhotoList extends Message<PBTeamPhotoList, PBTeamPhotoList.Builder> {
  public static final ProtoAdapter<PBTeamPhotoList> ADAPTER = new ProtoAdapter_PBTeamPhotoList();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ values are not applied by the constructor or by build(); a field missing from the
   * input stays null, and callers pick the default themselves.
   */
  public static final Integer DEFAULT_VIDEOCOUNT = 0;

  public static final Integer DEFAULT_PHOTOCOUNT = 0;

  /**
   * After construction this list is never null because the constructor copies it; an absent field
   * decodes as an empty list.
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.team.PBTeamPhoto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBTeamPhoto> photos;

  /**
   * UINT32 is read into a signed Integer, so counts above 2147483647 show up as negative values.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer videoCount;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer photoCount;

  @WireField(
      tag = 4,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBTeamPhotoList(List<PBTeamPhoto> photos, Integer videoCount, Integer photoCount,
      PBPageInfo pageInfo) {
    this(photos, videoCount, photoCount, pageInfo, ByteString.EMPTY);
  }

  public PBTeamPhotoList(List<PBTeamPhoto> photos, Integer videoCount, Integer photoCount,
      PBPageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable copy, so later edits to the caller's list or to a Builder's list do
    // not change this message.
    this.photos = Internal.immutableCopyOf("photos", photos);
    this.videoCount = videoCount;
    this.photoCount = photoCount;
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so edits made through the Builder leave this message's list untouched.
    builder.photos = Internal.copyOf("photos", photos);
    builder.videoCount = videoCount;
    builder.photoCount = photoCount;
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBTeamPhotoList)) return false;
    PBTeamPhotoList o = (PBTeamPhotoList) other;
    // Unknown fields take part in the comparison, so two messages with the same known fields but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && photos.equals(o.photos)
        && Internal.equals(videoCount, o.videoCount)
        && Internal.equals(photoCount, o.photoCount)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and
    // adds the next field's hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + photos.hashCode();
      result = result * 37 + (videoCount != null ? videoCount.hashCode() : 0);
      result = result * 37 + (photoCount != null ? photoCount.hashCode() : 0);
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!photos.isEmpty()) builder.append(", photos=").append(photos);
    if (videoCount != null) builder.append(", videoCount=").append(videoCount);
    if (photoCount != null) builder.append(", photoCount=").append(photoCount);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    // Every appended part starts with ", ", and replacing the first two characters with the type
    // name drops that leading separator. For example, only videoCount=3 gives
    // PBTeamPhotoList{videoCount=3}; with nothing set the buffer is empty and the result is
    // PBTeamPhotoList{}.
    return builder.replace(0, 2, "PBTeamPhotoList{").append('}').toString();
  }

  static final class ProtoAdapter_PBTeamPhotoList extends ProtoAdapter<PBTeamPhotoList> {
    public ProtoAdapter_PBTeamPhotoList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBTeamPhotoList.class);
    }

    @Override
    public int encodedSize(PBTeamPhotoList value) {
      // Must add up to exactly the bytes that encode writes; null fields add 0 and an empty photo
      // list adds nothing.
      return PBTeamPhoto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.photos)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.videoCount)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.photoCount)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(4, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBTeamPhotoList value) throws IOException {
      // Each photo is written as its own tag-1 field, and encodeWithTag skips null scalar and
      // message fields.
      PBTeamPhoto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.photos);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.videoCount);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.photoCount);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 4, value.pageInfo);
      // Unknown fields are written back verbatim after the known ones, so fields this type does
      // not recognize survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBTeamPhotoList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes. Each tag-1 occurrence appends one
      // photo, while a repeated count or page-info tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.photos.add(PBTeamPhoto.ADAPTER.decode(reader)); break;
          case 2: builder.videoCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.photoCount(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognized tags are read as raw values of their wire encoding and kept, so encode
            // emits them again.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBTeamPhotoList redact(PBTeamPhotoList value) {
      // Nested messages are redacted through their own adapters and unknown fields are dropped;
      // the two counts are copied unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.photos, PBTeamPhoto.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBTeamPhotoList, Builder> {
    public List<PBTeamPhoto> photos;

    public Integer videoCount;

    public Integer photoCount;

    public PBPageInfo pageInfo;

    public Builder() {
      // Starts with an empty mutable list so that decode can append photos without calling a
      // setter.
      photos = Internal.newMutableList();
    }

    public Builder photos(List<PBTeamPhoto> photos) {
      // Null elements are rejected here. The list itself is kept by reference until build() copies
      // it, so mutating it afterwards still changes the Builder.
      Internal.checkElementsNotNull(photos);
      this.photos = photos;
      return this;
    }

    public Builder videoCount(Integer videoCount) {
      this.videoCount = videoCount;
      return this;
    }

    public Builder photoCount(Integer photoCount) {
      this.photoCount = photoCount;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBTeamPhotoList build() {
      return new PBTeamPhotoList(photos, videoCount, photoCount, pageInfo, super.buildUnknownFields());
    }
  }
}
