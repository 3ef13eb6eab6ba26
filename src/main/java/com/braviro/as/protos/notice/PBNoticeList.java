/*
 * Holds one page of notice results as an immutable Wire protobuf message: a repeated PBNotice
 * field under tag 1 and a PBPageInfo under tag 10. The constructor stores notices through
 * Internal.immutableCopyOf, and newBuilder gives the Builder its own copy through Internal.copyOf.
 * ADAPTER encodes each notice as a separate tag-1 record. Its decode appends those records to the
 * Builder's list in the order they arrive and keeps unrecognised tags as unknown fields.
 */
package com.braviro.as.protos.notice;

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

public final class PBNoticeList extends Message<PBNoticeList, PBNoticeList.Builder> {
  public static final ProtoAdapter<PBNoticeList> ADAPTER = new ProtoAdapter_PBNoticeList();

  private static final long serialVersionUID = 0L;

  /**
   * A repeated field: one tag-1 record per element in list order. An empty list writes nothing for
   * this tag.
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.notice.PBNotice#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBNotice> notices;

  @WireField(
      tag = 10,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBNoticeList(List<PBNotice> notices, PBPageInfo pageInfo) {
    this(notices, pageInfo, ByteString.EMPTY);
  }

  public PBNoticeList(List<PBNotice> notices, PBPageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.notices = Internal.immutableCopyOf("notices", notices);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the Builder a separate list, so decode-style adds or redact's in-place rewrite of
    // elements change the Builder, not this message.
    builder.notices = Internal.copyOf("notices", notices);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBNoticeList)) return false;
    PBNoticeList o = (PBNoticeList) other;
    // notices is compared with List.equals, so the same notices in a different order are not
    // equal. Unknown bytes and pageInfo must match too.
    return unknownFields().equals(o.unknownFields())
        && notices.equals(o.notices)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list hash depends on element order as well as content. For unknown-field hash u, list
      // hash L and no pageInfo the result is (u*37+L)*37.
      result = result * 37 + notices.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty notices list is left out of the text, just as a null pageInfo is, so an empty
    // message prints PBNoticeList{}.
    if (!notices.isEmpty()) builder.append(", notices=").append(notices);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    return builder.replace(0, 2, "PBNoticeList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBNoticeList, Builder> {
    public List<PBNotice> notices;

    public PBPageInfo pageInfo;

    public Builder() {
      // Starts with an empty mutable list so decode can call add on it directly without going
      // through the setter.
      notices = Internal.newMutableList();
    }

    public Builder notices(List<PBNotice> notices) {
      // Throws if any element is null. It then keeps the given list itself, so later changes to
      // that list before build still reach the message.
      Internal.checkElementsNotNull(notices);
      this.notices = notices;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBNoticeList build() {
      return new PBNoticeList(notices, pageInfo, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBNoticeList extends ProtoAdapter<PBNoticeList> {
    public ProtoAdapter_PBNoticeList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBNoticeList.class);
    }

    @Override
    public int encodedSize(PBNoticeList value) {
      // asRepeated sizes each element with its own tag-1 header and length prefix. Three notices
      // add three tag headers plus each notice's prefixed body.
      return PBNotice.ADAPTER.asRepeated().encodedSizeWithTag(1, value.notices)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(10, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBNoticeList value) throws IOException {
      // Writes every notice as its own tag-1 record, then pageInfo, then the unknown bytes. decode
      // relies on the same one-record-per-element layout.
      PBNotice.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.notices);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 10, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBNoticeList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one notice, so wire order becomes list order and records are
          // never merged. A repeated tag 10, by contrast, replaces pageInfo.
          case 1: builder.notices.add(PBNotice.ADAPTER.decode(reader)); break;
          case 10: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
          default: {
            // Tags other than 1 and 10 are decoded raw by their wire encoding and kept as unknown
            // fields on the Builder.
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
    public PBNoticeList redact(PBNoticeList value) {
      Builder builder = value.newBuilder();
      // Redacts each notice in the Builder's copied list through PBNotice.ADAPTER. pageInfo is
      // redacted the same way, and the unknown fields are cleared.
      Internal.redactElements(builder.notices, PBNotice.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
