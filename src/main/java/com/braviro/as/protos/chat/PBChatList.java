/*
 * A page of chats: an ordered list of PBChat messages plus paging data, serialized through Wire.
 * Decoding appends each tag-1 entry to the builder's list in arrival order and sets pageInfo from
 * tag 90. Unrecognised tags are stored as unknown-field bytes and written back unchanged on
 * encode. The message keeps its list apart from any builder, because the constructor and
 * newBuilder each copy it through Wire's Internal helpers. equals, hashCode and toString treat an
 * empty list as the no-chats case and a null pageInfo as absent.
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

public final class PBChatList extends Message<PBChatList, PBChatList.Builder> {
  public static final ProtoAdapter<PBChatList> ADAPTER = new ProtoAdapter_PBChatList();

  private static final long serialVersionUID = 0L;

  /**
   * 当前用户会话列表
   */
  @WireField(
      tag = 1,
      adapter = "com.braviro.as.protos.chat.PBChat#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PBChat> chats;

  @WireField(
      tag = 90,
      adapter = "com.braviro.framework.protos.PBPageInfo#ADAPTER"
  )
  public final PBPageInfo pageInfo;

  public PBChatList(List<PBChat> chats, PBPageInfo pageInfo) {
    this(chats, pageInfo, ByteString.EMPTY);
  }

  public PBChatList(List<PBChat> chats, PBPageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message holds its own unmodifiable copy of the list, so later edits to the caller's or
    // builder's list do not change it, and chats is never null afterward.
    this.chats = Internal.immutableCopyOf("chats", chats);
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a mutable copy, so adding to or removing from builder.chats leaves this
    // message unchanged.
    builder.chats = Internal.copyOf("chats", chats);
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBChatList)) return false;
    PBChatList o = (PBChatList) other;
    // chats is compared with no null check, because the constructor never leaves it null. Equal
    // lists must hold equal PBChat elements in the same order.
    return unknownFields().equals(o.unknownFields())
        && chats.equals(o.chats)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + chats.hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text, so a message with no chats and no pageInfo prints
    // "PBChatList{}".
    if (!chats.isEmpty()) builder.append(", chats=").append(chats);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    return builder.replace(0, 2, "PBChatList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PBChatList, Builder> {
    public List<PBChat> chats;

    public PBPageInfo pageInfo;

    public Builder() {
      // Starts from an empty mutable list, so decode can add to builder.chats directly without a
      // null check.
      chats = Internal.newMutableList();
    }

    /**
     * 当前用户会话列表
     */
    public Builder chats(List<PBChat> chats) {
      // Rejects null elements up front, then keeps the caller's own list by reference rather than
      // a copy. Changes made to that list before build() therefore show up in the built message.
      Internal.checkElementsNotNull(chats);
      this.chats = chats;
      return this;
    }

    public Builder pageInfo(PBPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public PBChatList build() {
      return new PBChatList(chats, pageInfo, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBChatList extends ProtoAdapter<PBChatList> {
    public ProtoAdapter_PBChatList() {
      super(FieldEncoding.LENGTH_DELIMITED, PBChatList.class);
    }

    @Override
    public int encodedSize(PBChatList value) {
      // The repeated adapter writes one tag-1 record per element, so an empty list adds no bytes,
      // and this size must match what encode writes.
      return PBChat.ADAPTER.asRepeated().encodedSizeWithTag(1, value.chats)
          + PBPageInfo.ADAPTER.encodedSizeWithTag(90, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBChatList value) throws IOException {
      PBChat.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.chats);
      PBPageInfo.ADAPTER.encodeWithTag(writer, 90, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBChatList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 is one chat appended to the list. Wire order is list order,
          // and repeats accumulate rather than overwrite.
          case 1: builder.chats.add(PBChat.ADAPTER.decode(reader)); break;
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
    public PBChatList redact(PBChatList value) {
      Builder builder = value.newBuilder();
      // Replaces each chat in the builder's copied list with its redacted form, which redacts the
      // nested users and drops each chat's unknown fields. The original message's list is left
      // unchanged.
      Internal.redactElements(builder.chats, PBChat.ADAPTER);
      if (builder.pageInfo != null) builder.pageInfo = PBPageInfo.ADAPTER.redact(builder.pageInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
