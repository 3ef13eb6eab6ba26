/*
 * Holds one page of community results, as a protobuf message with a repeated list of community
 * entries plus paging information. Decoding appends each tag-1 record to the builder's list in
 * wire order, and build() freezes that list into an immutable copy. newBuilder() hands back a
 * mutable copy for editing. The adapter also supports redaction, which recurses into each entry
 * and into the page info.
 */
package com.braviro.as.protos.community;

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

/**
 * 社区列表
 */
public final class PBCommunityList extends Message<PBCommunityList, PBCommunityList.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PBCommunityList> ADAPTER = new ProtoAdapter_PBCommunityList();

  /**
   * 社区信息
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.community.PBCommunity#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBCommunity> communitys;

  /**
   * 分页信息
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBCommunityList(List<PBCommunity> communitys, PBPageInfo pageInfo) {
    this(communitys, pageInfo, ByteString.EMPTY);
  }

  public PBCommunityList(List<PBCommunity> communitys, PBPageInfo pageInfo,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored as an immutable copy, so later changes to the list passed in do not reach
    // this message.
    this.communitys = Internal.immutableCopyOf("communitys", communitys);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy is made so that builder edits, including in-place redaction, leave this
    // message's list untouched.
    builder.communitys = Internal.copyOf("communitys", communitys);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBCommunityList)) return false;
    PBCommunityList o = (PBCommunityList) other;
    return unknownFields().equals(o.unknownFields())
        && communitys.equals(o.communitys)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + communitys.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out just like a null field. For example, no communities and a set
    // pageInfo give PBCommunityList{pageInfo=...}.
    if (!communitys.isEmpty()) builder.append(", communitys=").append(communitys);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    return builder.replace(0, 2, "PBCommunityList{").append('}').toString();
  }

  static final class ProtoAdapter_PBCommunityList extends ProtoAdapter<PBCommunityList> {
    public ProtoAdapter_PBCommunityList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBCommunityList.class);
    }

    @Override
    public int encodedSize(PBCommunityList value) {
      // The repeated adapter sizes each element with its own tag and length prefix, so an empty
      // list adds nothing.
      return PBCommunity.ADAPTER.asRepeated().encodedSizeWithTag(1, value.communitys)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBCommunityList value) throws IOException {
      // Each community is written as a separate tag-1 record; message elements cannot be packed.
      PBCommunity.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.communitys);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBCommunityList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one element, so three tag-1 records decode to a list of
          // three in wire order.
          case 1: builder.communitys.add(PBCommunity.ADAPTER.decode(reader)); break;
          case 2: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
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
    public PBCommunityList redact(PBCommunityList value) {
      Builder builder = value.newBuilder();
      // Each element in the builder's copied list is replaced by its redacted form.
      Internal.redactElements(builder.communitys, PBCommunity.ADAPTER);
      // pageInfo is optional, so it is redacted only when it is present.
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PBCommunityList, Builder> {
    public List<PBCommunity> communitys;

    public PBPageInfo pageInfo;

    public Builder() {
      // The builder starts with an empty mutable list so that decode can append to it straight
      // away.
      communitys = Internal.newMutableList();
    }

    /**
     * 社区信息
     */
    public Builder communitys(List<PBCommunity> communitys) {
      // Elements are checked for null, but the list itself is kept by reference until build()
      // copies it, so changes the caller makes before build() are picked up.
      Internal.checkElementsNotNull(communitys);
      this.communitys = communitys;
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
    public PBCommunityList build() {
      return new PBCommunityList(communitys, pageInfo, super.buildUnknownFields());
    }
  }
}
