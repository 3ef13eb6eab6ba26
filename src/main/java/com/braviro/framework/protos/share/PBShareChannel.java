/*
 * Wire enum for the channel a share goes through, with six constants numbered 0 to 5 and
 * SHARE_MANUAL as 0. PBCreateShareReq carries it as tag 1, and ADAPTER decodes through fromValue.
 */
package com.braviro.framework.protos.share;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBShareChannel implements WireEnum {
  SHARE_MANUAL(0),

  SHARE_WECHAT_SESSION(1),

  SHARE_WECHAT_MOMENT(2),

  SHARE_QQ(3),

  SHARE_QQ_ZONE(4),

  SHARE_WEIBO(5);

  public static final ProtoAdapter<PBShareChannel> ADAPTER = new ProtoAdapter_PBShareChannel();

  private final int value;

  PBShareChannel(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBShareChannel fromValue(int value) {
    // Any number outside 0 to 5 returns null. The adapter then reports an unknown constant, which
    // PBCreateShareReq.decode keeps as a varint unknown field.
    switch (value) {
      case 0: return SHARE_MANUAL;
      case 1: return SHARE_WECHAT_SESSION;
      case 2: return SHARE_WECHAT_MOMENT;
      case 3: return SHARE_QQ;
      case 4: return SHARE_QQ_ZONE;
      case 5: return SHARE_WEIBO;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // This returns the number written on the wire, taken from the constructor argument rather than
    // ordinal().
    return value;
  }

  static final class ProtoAdapter_PBShareChannel extends EnumAdapter<PBShareChannel> {
    ProtoAdapter_PBShareChannel() {
      super(PBShareChannel.class);
    }

    @Override
    protected PBShareChannel fromValue(int value) {
      return PBShareChannel.fromValue(value);
    }
  }
}
