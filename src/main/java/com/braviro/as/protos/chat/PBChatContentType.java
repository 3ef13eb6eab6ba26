/*
 * Maps the kinds of chat content to their integer wire numbers 0, 1 and 2 for Wire. Its adapter
 * turns a number back into a constant through fromValue.
 */
package com.braviro.as.protos.chat;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBChatContentType implements WireEnum {
  /**
   * 文字
   */
  CCT_TEXT(0),

  /**
   * 图片
   */
  CCT_IMAGE(1),

  /**
   * 音频
   */
  CCT_VOICE(2);

  public static final ProtoAdapter<PBChatContentType> ADAPTER = new ProtoAdapter_PBChatContentType();

  private final int value;

  PBChatContentType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static PBChatContentType fromValue(int value) {
    switch (value) {
      case 0: return CCT_TEXT;
      case 1: return CCT_IMAGE;
      case 2: return CCT_VOICE;
      // Returns null for any other number, and Wire's EnumAdapter then throws
      // EnumConstantNotFoundException, which PBChat's decoder catches.
      default: return null;
    }
  }

  static final class ProtoAdapter_PBChatContentType extends EnumAdapter<PBChatContentType> {
    ProtoAdapter_PBChatContentType() {
      super(PBChatContentType.class);
    }

    @Override
    protected PBChatContentType fromValue(int value) {
      return PBChatContentType.fromValue(value);
    }
  }
}
