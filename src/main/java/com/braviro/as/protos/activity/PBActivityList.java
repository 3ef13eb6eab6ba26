/*
 * Holds one page of activities: a repeated activity list under tag 1 and page information under
 * tag 2, as an immutable protobuf message with a Builder and a Wire ProtoAdapter. Decode appends
 * each tag-1 occurrence to the builder's list and keeps the last tag-2 value. It also keeps
 * unrecognised tags, which encode writes back after the known fields.
 */
package com.braviro.as.protos.activity;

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

public final class PBActivityList extends Message<PBActivityList, PBActivityList.Builder> {
  /**
   * Shared codec passed to every instance's superclass and used by messages that embed this list.
   */
  public static final ProtoAdapter<PBActivityList> ADAPTER = new ProtoAdapter_PBActivityList();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.activity.PBActivity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBActivity> activities;

  @WireField(
      tag = 2,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo info;

  public PBActivityList(List<PBActivity> activities, PBPageInfo info) {
    this(activities, info, ByteString.EMPTY);
  }

  public PBActivityList(List<PBActivity> activities, PBPageInfo info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as an immutable copy, so changes to the caller's list after construction leave this
    // message untouched.
    this.activities = Internal.immutableCopyOf("activities", activities);
    this.info = info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy lets callers add or remove activities in the builder without touching this
    // instance.
    builder.activities = Internal.copyOf("activities", activities);
    builder.info = info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBActivityList)) return false;
    PBActivityList o = (PBActivityList) other;
    // Order matters for activities: the same items in a different order make two lists unequal.
    return unknownFields().equals(o.unknownFields())
        && activities.equals(o.activities)
        && Internal.equals(info, o.info);
  }

  @Override
  public int hashCode() {
    // A cached 0 is treated as "not computed", so a hash that really equals 0 is recomputed on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + activities.hashCode();
      result = result * 37 + (info != null ? info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!activities.isEmpty()) builder.append(", activities=").append(activities);
    if (info != null) builder.append(", info=").append(info);
    // Strips the leading ", " of the first present field, so an empty message prints as
    // "PBActivityList{}".
    return builder.replace(0, 2, "PBActivityList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBActivityList, Builder> {
    public List<PBActivity> activities;

    public PBPageInfo info;

    public Builder() {
      activities = Internal.newMutableList();
    }

    public Builder activities(List<PBActivity> activities) {
      // Rejects null elements up front. The list itself is not copied until build().
      Internal.checkElementsNotNull(activities);
      this.activities = activities;
      return this;
    }

    public Builder info(PBPageInfo info) {
      this.info = info;
      return this;
    }

    @Override
    public PBActivityList build() {
      return new PBActivityList(activities, info, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBActivityList extends ProtoAdapter<PBActivityList> {
    public ProtoAdapter_PBActivityList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBActivityList.class);
    }

    @Override
    public int encodedSize(PBActivityList value) {
      // Must cover the same fields as encode; an empty activities list and a null info add nothing
      // to the size.
      return PBActivity.ADAPTER.asRepeated().encodedSizeWithTag(1, value.activities)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBActivityList value) throws IOException {
      PBActivity.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.activities);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBActivityList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence adds one activity, so the list keeps wire order.
          case 1: builder.activities.add(PBActivity.ADAPTER.decode(reader)); break;
          // If tag 2 appears more than once, the last value read replaces the earlier ones.
          case 2: builder.info(PBPageInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage using its token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBActivityList redact(PBActivityList value) {
      Builder builder = value.newBuilder();
      // Redacts each activity and the page info recursively, then drops unknown fields.
      Internal.redactElements(builder.activities, PBActivity.ADAPTER);
      if (builder.info != null) builder.info = PBPageInfo.ADAPTER.redact(builder.info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
