/*
 * Carries one page of user schedule results as a Wire protobuf message, with a repeated list of
 * PBUserSchedule entries under tag 1 and page information under tag 10. The message keeps an
 * immutable copy of the list. Its Builder starts with an empty mutable list that decode appends
 * to, and newBuilder fills it with a fresh copy. Encoding writes each list entry as its own tag 1
 * field, then the page info, then any unknown fields kept from decoding.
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

public final class PBUserScheduleRsp extends Message<PBUserScheduleRsp, PBUserScheduleRsp.Builder> {
  public static final ProtoAdapter<PBUserScheduleRsp> ADAPTER = new ProtoAdapter_PBUserScheduleRsp();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.match.PBUserSchedule#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBUserSchedule> item;

  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo info;

  public PBUserScheduleRsp(List<PBUserSchedule> item, PBPageInfo info) {
    this(item, info, ByteString.EMPTY);
  }

  public PBUserScheduleRsp(List<PBUserSchedule> item, PBPageInfo info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored as an immutable copy, so later changes to the caller's or a builder's
    // list do not reach this message. Once construction succeeds the field is non-null, which
    // equals and hashCode rely on by calling it without a null check.
    this.item = Internal.immutableCopyOf("item", item);
    this.info = info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy is needed because the message's own list cannot be changed and redact edits
    // the builder's list in place.
    builder.item = Internal.copyOf("item", item);
    builder.info = info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBUserScheduleRsp)) return false;
    PBUserScheduleRsp o = (PBUserScheduleRsp) other;
    return unknownFields().equals(o.unknownFields())
        && item.equals(o.item)
        && Internal.equals(info, o.info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + item.hashCode();
      result = result * 37 + (info != null ? info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The list is printed only when it has entries. For example, an empty list with info set
    // prints only "info=…" inside the braces.
    if (!item.isEmpty()) builder.append(", item=").append(item);
    if (info != null) builder.append(", info=").append(info);
    return builder.replace(0, 2, "PBUserScheduleRsp{").append('}').toString();
  }

  static final class ProtoAdapter_PBUserScheduleRsp extends ProtoAdapter<PBUserScheduleRsp> {
    public ProtoAdapter_PBUserScheduleRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PBUserScheduleRsp.class);
    }

    @Override
    public int encodedSize(PBUserScheduleRsp value) {
      // asRepeated sizes every element with its own tag 1 prefix, matching the form encode writes.
      // An empty list adds nothing.
      return PBUserSchedule.ADAPTER.asRepeated().encodedSizeWithTag(1, value.item)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBUserScheduleRsp value) throws IOException {
      PBUserSchedule.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.item);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBUserScheduleRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 occurrence appends one decoded entry, so the list keeps wire order. This
          // works only because the Builder constructor has already created the list.
          case 1: builder.item.add(PBUserSchedule.ADAPTER.decode(reader)); break;
          case 10: builder.info(PBPageInfo.ADAPTER.decode(reader)); break;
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
    public PBUserScheduleRsp redact(PBUserScheduleRsp value) {
      Builder builder = value.newBuilder();
      // Each entry of the builder's copied list is replaced by its redacted form, and the list
      // object itself stays the same.
      Internal.redactElements(builder.item, PBUserSchedule.ADAPTER);
      if (builder.info != null) builder.info = PBPageInfo.ADAPTER.redact(builder.info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBUserScheduleRsp, Builder> {
    public List<PBUserSchedule> item;

    public PBPageInfo info;

    public Builder() {
      // Starting with an empty mutable list lets decode add entries directly, and lets build
      // succeed when no items were ever set.
      item = Internal.newMutableList();
    }

    public Builder item(List<PBUserSchedule> item) {
      // A list holding null entries is rejected up front. The given list is kept by reference and
      // is copied only when build creates the message.
      Internal.checkElementsNotNull(item);
      this.item = item;
      return this;
    }

    public Builder info(PBPageInfo info) {
      this.info = info;
      return this;
    }

    @Override
    public PBUserScheduleRsp build() {
      return new PBUserScheduleRsp(item, info, super.buildUnknownFields());
    }
  }
}
