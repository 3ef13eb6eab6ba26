/*
 * An immutable chat message record that the Wire runtime can serialize, with a mutable Builder for
 * assembling it and a ProtoAdapter for the wire format. The adapter's decode reads tags into a
 * Builder and calls build(), and encode and encodedSize walk the same twelve fields in tag order.
 * Any tag or enum number the adapter does not recognise is kept as unknown-field bytes. These
 * bytes pass through newBuilder, equals, hashCode and re-encoding, and only redact drops them.
 * Nested users go through PBUser.ADAPTER, and both enum fields go through their own enum adapters.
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

public final class PBChat extends Message<PBChat, PBChat.Builder> {
  public static final ProtoAdapter<PBChat> ADAPTER = new ProtoAdapter_PBChat();

  private static final long serialVersionUID = 0L;

  /**
   * Zero values for the scalar fields. Nothing in this class puts them in place of null, so a
   * field absent from the wire stays null and callers must fall back to these themselves.
   */
  public static final Long DEFAULT_CHATID = 0L;

  public static final PBChatType DEFAULT_CHATTYPE = PBChatType.CT_PRIVATE;

  public static final PBChatContentType DEFAULT_CONTENTTYPE = PBChatContentType.CCT_TEXT;

  public static final String DEFAULT_TEXT = "";

  public static final String DEFAULT_IMAGEURL = "";

  public static final Float DEFAULT_IMAGEWIDTH = 0.0f;

  public static final Float DEFAULT_IMAGEHEIGHT = 0.0f;

  public static final String DEFAULT_VOICEURL = "";

  public static final Float DEFAULT_RECORDTIME = 0.0f;

  public static final Long DEFAULT_CREATEDATE = 0L;

  /**
   * 聊天编号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long chatId;

  /**
   * 聊天类型
   */
  @WireField(
      tag = 2,
      adapter = "com.braviro.as.protos.chat.PBChatType#ADAPTER"
  )
  public final PBChatType chatType;

  /**
   * 消息类型
   */
  @WireField(
      tag = 3,
      adapter = "com.braviro.as.protos.chat.PBChatContentType#ADAPTER"
  )
  public final PBChatContentType contentType;

  /**
   * 发消息者
   */
  @WireField(
      tag = 4,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser fromUser;

  /**
   * 接收者
   */
  @WireField(
      tag = 5,
      adapter = "com.braviro.as.protos.user.PBUser#ADAPTER"
  )
  public final PBUser toUser;

  /**
   * 文本（可选）
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  /**
   * 图片地址（可选）
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String imageUrl;

  /**
   * 图片宽度（可选）
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float imageWidth;

  /**
   * 图片高度（可选）
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float imageHeight;

  /**
   * 音频链接（可选）
   */
  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String voiceUrl;

  /**
   * 录音时长（可选）
   */
  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float recordTime;

  /**
   * 发送时间
   */
  @WireField(
      tag = 90,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long createDate;

  /**
   * Creates a message with no unknown fields, for building one from code rather than from decoded
   * bytes.
   */
  public PBChat(Long chatId, PBChatType chatType, PBChatContentType contentType, PBUser fromUser,
      PBUser toUser, String text, String imageUrl, Float imageWidth, Float imageHeight,
      String voiceUrl, Float recordTime, Long createDate) {
    this(chatId, chatType, contentType, fromUser, toUser, text, imageUrl, imageWidth, imageHeight, voiceUrl, recordTime, createDate, ByteString.EMPTY);
  }

  public PBChat(Long chatId, PBChatType chatType, PBChatContentType contentType, PBUser fromUser,
      PBUser toUser, String text, String imageUrl, Float imageWidth, Float imageHeight,
      String voiceUrl, Float recordTime, Long createDate, ByteString unknownFields) {
    // No field is checked or required, so every argument may be null, meaning the field is absent
    // and will not be written.
    super(ADAPTER, unknownFields);
    this.chatId = chatId;
    this.chatType = chatType;
    this.contentType = contentType;
    this.fromUser = fromUser;
    this.toUser = toUser;
    this.text = text;
    this.imageUrl = imageUrl;
    this.imageWidth = imageWidth;
    this.imageHeight = imageHeight;
    this.voiceUrl = voiceUrl;
    this.recordTime = recordTime;
    this.createDate = createDate;
  }

  /**
   * Copies every field plus the unknown-field bytes, so newBuilder().build() yields a message
   * equal to this one and edits to the builder never touch this instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.chatId = chatId;
    builder.chatType = chatType;
    builder.contentType = contentType;
    builder.fromUser = fromUser;
    builder.toUser = toUser;
    builder.text = text;
    builder.imageUrl = imageUrl;
    builder.imageWidth = imageWidth;
    builder.imageHeight = imageHeight;
    builder.voiceUrl = voiceUrl;
    builder.recordTime = recordTime;
    builder.createDate = createDate;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PBChat)) return false;
    PBChat o = (PBChat) other;
    // Unknown fields are compared too, so two chats that differ only in tags this class does not
    // know are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(chatId, o.chatId)
        && Internal.equals(chatType, o.chatType)
        && Internal.equals(contentType, o.contentType)
        && Internal.equals(fromUser, o.fromUser)
        && Internal.equals(toUser, o.toUser)
        && Internal.equals(text, o.text)
        && Internal.equals(imageUrl, o.imageUrl)
        && Internal.equals(imageWidth, o.imageWidth)
        && Internal.equals(imageHeight, o.imageHeight)
        && Internal.equals(voiceUrl, o.voiceUrl)
        && Internal.equals(recordTime, o.recordTime)
        && Internal.equals(createDate, o.createDate);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // true hash of 0 is simply recomputed on each call. The fold starts from the unknown-field
    // hash, then does result = result * 37 + fieldHash for each field in tag order, with null
    // counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (chatId != null ? chatId.hashCode() : 0);
      result = result * 37 + (chatType != null ? chatType.hashCode() : 0);
      result = result * 37 + (contentType != null ? contentType.hashCode() : 0);
      result = result * 37 + (fromUser != null ? fromUser.hashCode() : 0);
      result = result * 37 + (toUser != null ? toUser.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (imageUrl != null ? imageUrl.hashCode() : 0);
      result = result * 37 + (imageWidth != null ? imageWidth.hashCode() : 0);
      result = result * 37 + (imageHeight != null ? imageHeight.hashCode() : 0);
      result = result * 37 + (voiceUrl != null ? voiceUrl.hashCode() : 0);
      result = result * 37 + (recordTime != null ? recordTime.hashCode() : 0);
      result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (chatId != null) builder.append(", chatId=").append(chatId);
    if (chatType != null) builder.append(", chatType=").append(chatType);
    if (contentType != null) builder.append(", contentType=").append(contentType);
    if (fromUser != null) builder.append(", fromUser=").append(fromUser);
    if (toUser != null) builder.append(", toUser=").append(toUser);
    if (text != null) builder.append(", text=").append(text);
    if (imageUrl != null) builder.append(", imageUrl=").append(imageUrl);
    if (imageWidth != null) builder.append(", imageWidth=").append(imageWidth);
    if (imageHeight != null) builder.append(", imageHeight=").append(imageHeight);
    if (voiceUrl != null) builder.append(", voiceUrl=").append(voiceUrl);
    if (recordTime != null) builder.append(", recordTime=").append(recordTime);
    if (createDate != null) builder.append(", createDate=").append(createDate);
    // Each present field adds a leading ", ", and the first two characters are swapped for
    // "PBChat{". With only chatId 5 set, ", chatId=5" becomes "PBChat{chatId=5}". With nothing
    // set, the empty buffer gives "PBChat{}", because replace clamps its end to the buffer's
    // length.
    return builder.replace(0, 2, "PBChat{").append('}').toString();
  }

  /**
   * Mutable counterpart with public fields. Each setter only assigns and returns this for
   * chaining, and build performs no checks, so it succeeds with any combination of nulls.
   */
  public static final class Builder extends Message.Builder<PBChat, Builder> {
    public Long chatId;

    public PBChatType chatType;

    public PBChatContentType contentType;

    public PBUser fromUser;

    public PBUser toUser;

    public String text;

    public String imageUrl;

    public Float imageWidth;

    public Float imageHeight;

    public String voiceUrl;

    public Float recordTime;

    public Long createDate;

    public Builder() {
    }

    /**
     * 聊天编号
     */
    public Builder chatId(Long chatId) {
      this.chatId = chatId;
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
     * 消息类型
     */
    public Builder contentType(PBChatContentType contentType) {
      this.contentType = contentType;
      return this;
    }

    /**
     * 发消息者
     */
    public Builder fromUser(PBUser fromUser) {
      this.fromUser = fromUser;
      return this;
    }

    /**
     * 接收者
     */
    public Builder toUser(PBUser toUser) {
      this.toUser = toUser;
      return this;
    }

    /**
     * 文本（可选）
     */
    public Builder text(String text) {
      this.text = text;
      return this;
    }

    /**
     * 图片地址（可选）
     */
    public Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    /**
     * 图片宽度（可选）
     */
    public Builder imageWidth(Float imageWidth) {
      this.imageWidth = imageWidth;
      return this;
    }

    /**
     * 图片高度（可选）
     */
    public Builder imageHeight(Float imageHeight) {
      this.imageHeight = imageHeight;
      return this;
    }

    /**
     * 音频链接（可选）
     */
    public Builder voiceUrl(String voiceUrl) {
      this.voiceUrl = voiceUrl;
      return this;
    }

    /**
     * 录音时长（可选）
     */
    public Builder recordTime(Float recordTime) {
      this.recordTime = recordTime;
      return this;
    }

    /**
     * 发送时间
     */
    public Builder createDate(Long createDate) {
      this.createDate = createDate;
      return this;
    }

    @Override
    public PBChat build() {
      // Attaches whatever unknown fields were gathered through addUnknownField(s), which is how
      // decode and newBuilder carry them into the new message.
      return new PBChat(chatId, chatType, contentType, fromUser, toUser, text, imageUrl, imageWidth, imageHeight, voiceUrl, recordTime, createDate, super.buildUnknownFields());
    }
  }

  static final class ProtoAdapter_PBChat extends ProtoAdapter<PBChat> {
    public ProtoAdapter_PBChat() {
      // LENGTH_DELIMITED because a PBChat nested in another message, as in PBChatList, is written
      // as a length-prefixed byte block.
      super(FieldEncoding.LENGTH_DELIMITED, PBChat.class);
    }

    @Override
    public int encodedSize(PBChat value) {
      // Has to agree byte for byte with encode, because Wire uses it for length prefixes. Wire's
      // encodedSizeWithTag returns 0 for a null value, so absent fields cost nothing, and unknown
      // fields add their raw byte count.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.chatId)
          + PBChatType.ADAPTER.encodedSizeWithTag(2, value.chatType)
          + PBChatContentType.ADAPTER.encodedSizeWithTag(3, value.contentType)
          + PBUser.ADAPTER.encodedSizeWithTag(4, value.fromUser)
          + PBUser.ADAPTER.encodedSizeWithTag(5, value.toUser)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.text)
          + ProtoAdapter.STRING.encodedSizeWithTag(20, value.imageUrl)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(21, value.imageWidth)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(22, value.imageHeight)
          + ProtoAdapter.STRING.encodedSizeWithTag(30, value.voiceUrl)
          + ProtoAdapter.FLOAT.encodedSizeWithTag(31, value.recordTime)
          + ProtoAdapter.UINT64.encodedSizeWithTag(90, value.createDate)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PBChat value) throws IOException {
      // Fields go out in ascending tag order, and Wire skips null values, so absent fields leave
      // no bytes. Unknown-field bytes are appended raw at the end, already carrying their own
      // tags.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.chatId);
      PBChatType.ADAPTER.encodeWithTag(writer, 2, value.chatType);
      PBChatContentType.ADAPTER.encodeWithTag(writer, 3, value.contentType);
      PBUser.ADAPTER.encodeWithTag(writer, 4, value.fromUser);
      PBUser.ADAPTER.encodeWithTag(writer, 5, value.toUser);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.text);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.imageUrl);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 21, value.imageWidth);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 22, value.imageHeight);
      ProtoAdapter.STRING.encodeWithTag(writer, 30, value.voiceUrl);
      ProtoAdapter.FLOAT.encodeWithTag(writer, 31, value.recordTime);
      ProtoAdapter.UINT64.encodeWithTag(writer, 90, value.createDate);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PBChat decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage once the loop finishes, so that a
      // nested message stops at its own length limit.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. Fields may come in any order, and a
      // tag seen twice keeps the later value, because each setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.chatId(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: {
            try {
              builder.chatType(PBChatType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no constant, for example chatType 7, is kept as a raw VARINT
              // unknown field. The field itself stays null, and the number is written again on
              // re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.contentType(PBChatContentType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same treatment as chatType for a contentType number outside 0 to 2.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.fromUser(PBUser.ADAPTER.decode(reader)); break;
          case 5: builder.toUser(PBUser.ADAPTER.decode(reader)); break;
          case 10: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.imageUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.imageWidth(ProtoAdapter.FLOAT.decode(reader)); break;
          case 22: builder.imageHeight(ProtoAdapter.FLOAT.decode(reader)); break;
          case 30: builder.voiceUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 31: builder.recordTime(ProtoAdapter.FLOAT.decode(reader)); break;
          case 90: builder.createDate(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Tags not listed above are read with the raw adapter for their wire type and stored
            // unchanged, so data from a newer schema survives a decode and re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Fails if the reader did not finish exactly at this message's end, and it also closes the
      // scope opened by beginMessage.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PBChat redact(PBChat value) {
      // Works on a copy. The two nested users are redacted by their own adapter, unknown fields
      // are dropped, and every scalar field is kept as it is.
      Builder builder = value.newBuilder();
      if (builder.fromUser != null) builder.fromUser = PBUser.ADAPTER.redact(builder.fromUser);
      if (builder.toUser != null) builder.toUser = PBUser.ADAPTER.redact(builder.toUser);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
