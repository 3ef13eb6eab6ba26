/*
 * Numbers five platform values from 0 to 4 as a protocol-buffer enum. fromValue maps a wire number
 * back to its constant, and ADAPTER encodes and decodes through it as a varint. The constant order
 * and the switch below must stay in step.
 */
package com.braviro.as.protos.config;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBSharePLatform implements WireEnum {
  SHARE_WECHAT_SESSION(0),

  /**
   * 朋友圈
   */
  SHARE_WECHAT_TIMELINE(1),

  SHARE_QQ(2),

  SHARE_QZONE(3),

  SHARE_SINA(4);

  public static final ProtoAdapter<PBSharePLatform> ADAPTER = new ProtoAdapter_PBSharePLatform();

  private final int value;

  PBSharePLatform(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBSharePLatform fromValue(int value) {
    // Numbers outside 0 to 4, negatives included, return null, which makes ADAPTER's decode throw
    // EnumConstantNotFoundException.
    switch (value) {
      case 0: return SHARE_WECHAT_SESSION;
      case 1: return SHARE_WECHAT_TIMELINE;
      case 2: return SHARE_QQ;
      case 3: return SHARE_QZONE;
      case 4: return SHARE_SINA;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBSharePLatform extends EnumAdapter<PBSharePLatform> {
    ProtoAdapter_PBSharePLatform() {
      super(PBSharePLatform.class);
    }

    @Override
    protected PBSharePLatform fromValue(int value) {
      return PBSharePLatform.fromValue(value);
    }
  }
}
