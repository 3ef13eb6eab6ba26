/*
 * Holds one chat notice as an immutable message: a user id, a notice key, a chat type, a nested
 * PBUser, the text, a last chat time and an unread count, together with a protobuf codec for it.
 * Messages come from the constructors or from Builder.build(), which calls the full constructor,
 * and newBuilder() copies a message back into a Builder for changes. The nested adapter writes
 * each non-null field under tags 1 to 7 and then the stored unknown bytes. Its decode fills a
 * Builder tag by tag and keeps unrecognised tags and unknown chat-type numbers as unknown fields,
 * so they survive a decode and re-encode. equals, hashCode and toString cover the same seven
 * fields, and equals and hashCode also cover the unknown bytes.
 */
package com.braviro.as.protos.chat;

import com.braviro.as.protos.user.PBUser;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PBChatNotice extends Message<com.braviro.as.protos.chat.PBChatNotice, com.braviro.as.protos.chat.PBChatNotice.Builder> {
  /**
   * Single codec instance. The constructor hands it to the superclass so each message can
   * serialise itself, and PBChatNoticeList names it in its WireField adapter string.
   */
  public static final ProtoAdapter<com.braviro.as.protos.chat.PBChatNotice> ADAPTER = new ProtoAdapter_PBChatNotice();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_USERID = 0;

  public static final String DEFAULT_NOTICEKEY = "";

  public static final PBChatType DEFAULT_CHATTYPE = PBChatType.CT_PRIVATE;

  public static final String DEFAULT_NOTICETEXT = "";

  public static final Long DEFAULT_LASTCHATDATE = 0L;

  public static final Integer DEFAULT_UNREADCOUNT = 0;

  /**
   * 用户Id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer userId;

  /**
   * 通知Key
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String noticeKey;

  /**
   * 聊天类型
   */
  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.chat.PBChatType#ADAPTER"
  )
  public final PBChatType chatType;

  /**
   * 聊天对象
   */
  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser oppositeUser;

  /**
   * 消息内容
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String noticeText;

  /**
   * 最后聊天时间
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long lastChatDate;

  /**
   * 未读消息数量
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer unreadCount;

  public PBChatNotice(Integer userId, String noticeKey, PBChatType chatType, PBUser oppositeUser, String noticeText, Long lastChatDate, Integer unreadCount) {
    // Builds a notice with no unknown fields. Passing ByteString.EMPTY rather than null lets
    // equals and hashCode call unknownFields() without a null check.
    this(userId, noticeKey, chatType, oppositeUser, noticeText, lastChatDate, unreadCount, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, nulls included. A null field means the tag is absent, and
   * encode skips it.
   */
  public PBChatNotice(Integer userId, String noticeKey, PBChatType chatType, PBUser oppositeUser, String noticeText, Long lastChatDate, Integer unreadCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.userId = userId;
    this.noticeKey = noticeKey;
    this.chatType = chatType;
    this.oppositeUser = oppositeUser;
    this.noticeText = noticeText;
    this.lastChatDate = lastChatDate;
    this.unreadCount = unreadCount;
  }

  @Override
  public Builder newBuilder() {
    // Copies all seven fields and the unknown bytes, so calling build() on an unchanged builder
    // gives a message equal to this one.
    Builder builder = new Builder();
    builder.userId = userId;
    builder.noticeKey = noticeKey;
    builder.chatType = chatType;
    builder.oppositeUser = oppositeUser;
    builder.noticeText = noticeText;
    builder.lastChatDate = lastChatDate;
    builder.unreadCount = unreadCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBChatNotice)) return false;
    PBChatNotice o = (PBChatNotice) other;
    // Unknown fields take part in equality. Two notices with identical fields differ if only one
    // of them was decoded with an unrecognised tag or an unknown chat-type number.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(userId, o.userId)
        && Internal.equals(noticeKey, o.noticeKey)
        && Internal.equals(chatType, o.chatType)
        && Internal.equals(oppositeUser, o.oppositeUser)
        && Internal.equals(noticeText, o.noticeText)
        && Internal.equals(lastChatDate, o.lastChatDate)
        && Internal.equals(unreadCount, o.unreadCount);
  }

  @Override
  public int hashCode() {
    // Zero in the inherited hashCode field means the hash has not been computed yet, and the
    // result is cached after the first call. A hash that truly comes out as 0 is simply recomputed
    // on each call, and it is always the same value because the message is immutable.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. For
      // example, an unknown-field hash of 0 and userId 5 give 5, and a null noticeKey then gives
      // 5*37+0 = 185.
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (noticeKey != null ? noticeKey.hashCode() : 0);
      result = result * 37 + (chatType != null ? chatType.hashCode() : 0);
      result = result * 37 + (oppositeUser != null ? oppositeUser.hashCode() : 0);
      result = result * 37 + (noticeText != null ? noticeText.hashCode() : 0);
      result = result * 37 + (lastChatDate != null ? lastChatDate.hashCode() : 0);
      result = result * 37 + (unreadCount != null ? unreadCount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (userId != null) builder.append(", userId=").append(userId);
    if (noticeKey != null) builder.append(", noticeKey=").append(noticeKey);
    if (chatType != null) builder.append(", chatType=").append(chatType);
    if (oppositeUser != null) builder.append(", oppositeUser=").append(oppositeUser);
    if (noticeText != null) builder.append(", noticeText=").append(noticeText);
    if (lastChatDate != null) builder.append(", lastChatDate=").append(lastChatDate);
    if (unreadCount != null) builder.append(", unreadCount=").append(unreadCount);
    // Every present field is prefixed with ", ", and replace(0, 2, ...) swaps the first separator
    // for the class name and brace. With only userId 5 set, the buffer ", userId=5" becomes
    // PBChatNotice{userId=5}. With nothing set, the empty buffer becomes PBChatNotice{}.
    return builder.replace(0, 2, "PBChatNotice{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields start null. The setters accept null and return this for
   * chaining, and each build() call creates a new immutable message from the current values.
   */
  public static final class Builder extends Message.Builder<com.braviro.as.protos.chat.PBChatNotice, Builder> {
    public Integer userId;

    public String noticeKey;

    public PBChatType chatType;

    public PBUser oppositeUser;

    public String noticeText;

    public Long lastChatDate;

    public Integer unreadCount;

    public Builder() {
    }

    /**
     * 用户Id
     */
    public Builder userId(Integer userId) {
      this.userId = userId;
      return this;
    }

    /**
     * 通知Key
     */
    public Builder noticeKey(String noticeKey) {
      this.noticeKey = noticeKey;
      return this;
    }

    /**
     * 聊天类型
     */
    public Builder chatType(PBChatType chatType) {
      this.chatType = chatType;
      return this;
    }

    /**
     * 聊天对象
     */
    public Builder oppositeUser(PBUser oppositeUser) {
      this.oppositeUser = oppositeUser;
      return this;
    }

    /**
     * 消息内容
     */
    public Builder noticeText(String noticeText) {
      this.noticeText = noticeText;
      return this;
    }

    /**
     * 最后聊天时间
     */
    public Builder lastChatDate(Long lastChatDate) {
      this.lastChatDate = lastChatDate;
      return this;
    }

    /**
     * 未读消息数量
     */
    public Builder unreadCount(Integer unreadCount) {
      this.unreadCount = unreadCount;
      return this;
    }

    @Override
    public com.braviro.as.protos.chat.PBChatNotice build() {
      // buildUnknownFields returns whatever addUnknownField or addUnknownFields gathered, which is
      // how unknown tags read by decode reach the message.
      return new com.braviro.as.protos.chat.PBChatNotice(userId, noticeKey, chatType, oppositeUser, noticeText, lastChatDate, unreadCount, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBChatNotice extends ProtoAdapter<com.braviro.as.protos.chat.PBChatNotice> {
    public ProtoAdapter_PBChatNotice() {
      // LENGTH_DELIMITED makes a parent message embed this one as a length-prefixed block of
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, com.braviro.as.protos.chat.PBChatNotice.class);
    }

    @Override
    public int encodedSize(com.braviro.as.protos.chat.PBChatNotice value) {
      // Sums the tagged size of each field, where null fields add nothing, plus the raw unknown
      // bytes. The total must match exactly what encode writes, because a parent uses it as the
      // length prefix.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.userId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.noticeKey)
          + PBChatType.ADAPTER.encodedSizeWithTag(3, value.chatType)
          + PBUser.ADAPTER.encodedSizeWithTag(4, value.oppositeUser)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.noticeText)
          + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.lastChatDate)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.unreadCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, com.braviro.as.protos.chat.PBChatNotice value) throws IOException {
      // Fields are written in tag order and then the stored unknown bytes verbatim, so data this
      // class cannot interpret is passed on unchanged.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.noticeKey);
      PBChatType.ADAPTER.encodeWithTag(writer, 3, value.chatType);
      PBUser.ADAPTER.encodeWithTag(writer, 4, value.oppositeUser);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.noticeText);
      ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.lastChatDate);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.unreadCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public com.braviro.as.protos.chat.PBChatNotice decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1 once they
      // are used up. A repeated tag overwrites the earlier value, because each case calls the
      // setter.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // uint32 is read into a Java int, so ids above 2147483647 appear here as negative
          // numbers.
          case 1: builder.userId(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.noticeKey(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.chatType(PBChatType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A chat-type number with no matching constant is kept as a varint unknown field
              // under tag 3 instead of failing the decode. chatType stays null, but re-encoding
              // still emits the number.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.oppositeUser(PBUser.ADAPTER.decode(reader)); break;
          case 5: builder.noticeText(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.lastChatDate(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.unreadCount(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Any other tag is read raw by its wire type and kept as an unknown field. Peeking the
            // encoding first tells the reader how many bytes to consume.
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
    public com.braviro.as.protos.chat.PBChatNotice redact(com.braviro.as.protos.chat.PBChatNotice value) {
      // Returns a copy in which the nested user has gone through PBUser's own redaction and every
      // unknown field is dropped. The remaining fields are copied unchanged.
      Builder builder = value.newBuilder();
      if (builder.oppositeUser != null) builder.oppositeUser = PBUser.ADAPTER.redact(builder.oppositeUser);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
