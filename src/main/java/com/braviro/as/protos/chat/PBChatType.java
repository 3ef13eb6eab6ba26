/*
 * Wire enum for chat types: each constant carries its protobuf number, and the nested adapter
 * decodes numbers back to constants through fromValue.
 */
package com.braviro.as.protos.chat;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

//聊天类型
public enum PBChatType implements WireEnum {
  //私聊天
  CT_PRIVATE(0);

  public static final ProtoAdapter<PBChatType> ADAPTER = new ProtoAdapter_PBChatType();

  private final int value;

  PBChatType(int value) {
    this.value = value;
  }

  public static PBChatType fromValue(int value) {
    switch (value) {
      case 0: return CT_PRIVATE;
      // Only 0 is known; any other number yields null rather than throwing.
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBChatType extends EnumAdapter<PBChatType> {
    ProtoAdapter_PBChatType() {
      super(PBChatType.class);
    }

    @Override protected PBChatType fromValue(int value) {
      return PBChatType.fromValue(value);
    }
  }
}
