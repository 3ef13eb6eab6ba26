/*
 * Carries one page of chat notices: a list of PBChatNotice entries, a total unread count and a
 * PBPageInfo under tag 90, with a protobuf codec to encode, decode and redact it. The constructor
 * takes an unmodifiable snapshot of the list, and newBuilder hands out a separate mutable copy, so
 * edits made through a Builder never reach an existing message. Decoding appends each tag-1 entry
 * to the builder's list in wire order and keeps unrecognised tags as unknown fields. equals and
 * hashCode compare the list entry by entry, together with the other two fields and the unknown
 * bytes.
 */
package com.braviro.as.protos.chat;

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

public final class PBChatNoticeList extends Message<com.braviro.as.protos.chat.PBChatNoticeList, com.braviro.as.protos.chat.PBChatNoticeList.Builder> {
  public static final ProtoAdapter<com.braviro.as.protos.chat.PBChatNoticeList> ADAPTER = new ProtoAdapter_PBChatNoticeList();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_TOTALUNREADCOUNT = 0;

  /**
   * 通知列表
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.chat.PBChatNotice#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<com.braviro.as.protos.chat.PBChatNotice> notices;

  /**
   * 未读消息总数
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer totalUnreadCount;

  /**
   * 分页信息
   */
  @WireField(
      tag = 90,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBChatNoticeList(List<com.braviro.as.protos.chat.PBChatNotice> notices, Integer totalUnreadCount, PBPageInfo pageInfo) {
    this(notices, totalUnreadCount, pageInfo, ByteString.EMPTY);
  }

  public PBChatNoticeList(List<com.braviro.as.protos.chat.PBChatNotice> notices, Integer totalUnreadCount, PBPageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable snapshot, so later changes to the list that was passed in do not show
    // up in this message.
    this.notices = Internal.immutableCopyOf("notices", notices);
    this.totalUnreadCount = totalUnreadCount;
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable list, so adding to or redacting builder.notices does not
    // touch this message's list.
    builder.notices = Internal.copyOf("notices", notices);
    builder.totalUnreadCount = totalUnreadCount;
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBChatNoticeList)) return false;
    PBChatNoticeList o = (PBChatNoticeList) other;
    return unknownFields().equals(o.unknownFields())
        && notices.equals(o.notices)
        && Internal.equals(totalUnreadCount, o.totalUnreadCount)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A list's hash folds in each element in order, so reordering the notices changes the
      // result.
      result = result * 37 + notices.hashCode();
      result = result * 37 + (totalUnreadCount != null ? totalUnreadCount.hashCode() : 0);
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is treated like an absent field and left out of the text. With an empty list
    // and only totalUnreadCount 3, the output is PBChatNoticeList{totalUnreadCount=3}.
    if (!notices.isEmpty()) builder.append(", notices=").append(notices);
    if (totalUnreadCount != null) builder.append(", totalUnreadCount=").append(totalUnreadCount);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    return builder.replace(0, 2, "PBChatNoticeList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<com.braviro.as.protos.chat.PBChatNoticeList, Builder> {
    public List<com.braviro.as.protos.chat.PBChatNotice> notices;

    public Integer totalUnreadCount;

    public PBPageInfo pageInfo;

    public Builder() {
      // Starts with an empty mutable list so that decode can append to builder.notices directly.
      notices = Internal.newMutableList();
    }

    /**
     * 通知列表
     */
    public Builder notices(List<com.braviro.as.protos.chat.PBChatNotice> notices) {
      // Rejects a list that contains null elements. The list is then kept by reference until
      // build() takes its snapshot.
      Internal.checkElementsNotNull(notices);
      this.notices = notices;
      return this;
    }

    /**
     * 未读消息总数
     */
    public Builder totalUnreadCount(Integer totalUnreadCount) {
      this.totalUnreadCount = totalUnreadCount;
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
    public com.braviro.as.protos.chat.PBChatNoticeList build() {
      return new com.braviro.as.protos.chat.PBChatNoticeList(notices, totalUnreadCount, pageInfo, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBChatNoticeList extends ProtoAdapter<com.braviro.as.protos.chat.PBChatNoticeList> {
    public ProtoAdapter_PBChatNoticeList() {
      super(FieldEncoding.LENGTH_DELIMITED, com.braviro.as.protos.chat.PBChatNoticeList.class);
    }

    @Override
    public int encodedSize(com.braviro.as.protos.chat.PBChatNoticeList value) {
      // asRepeated writes each notice as its own tag-1 length-prefixed record, so the size is the
      // sum over the entries, and an empty list adds nothing.
      return com.braviro.as.protos.chat.PBChatNotice.ADAPTER.asRepeated().encodedSizeWithTag(1, value.notices)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.totalUnreadCount)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(90, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, com.braviro.as.protos.chat.PBChatNoticeList value) throws IOException {
      com.braviro.as.protos.chat.PBChatNotice.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.notices);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.totalUnreadCount);
      // The key for tag 90 takes two bytes rather than one: (90 << 3) | 2 = 722 is above 127, so
      // its varint needs a second byte.
      PBPageInfo.ADAPTER.encodeWithTag(writer, 90, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public com.braviro.as.protos.chat.PBChatNoticeList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one notice, so entries keep their wire order and duplicates
          // are kept.
          case 1: builder.notices.add(com.braviro.as.protos.chat.PBChatNotice.ADAPTER.decode(reader)); break;
          case 2: builder.totalUnreadCount(ProtoAdapter.UINT32.decode(reader)); break;
          // A second tag-90 record replaces the first rather than being merged with it.
          case 90: builder.pageInfo(PBPageInfo.ADAPTER.decode(reader)); break;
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
    public com.braviro.as.protos.chat.PBChatNoticeList redact(com.braviro.as.protos.chat.PBChatNoticeList value) {
      Builder builder = value.newBuilder();
      // Replaces each list entry in place with its redacted form. This works because newBuilder
      // gave the builder its own mutable list.
      Internal.redactElements(builder.notices, com.braviro.as.protos.chat.PBChatNotice.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
