/*
 * Two-value enum for whether a gift is shown (0) or hidden (1), with a Wire adapter that maps wire
 * integers to constants through fromValue.
 */
package com.braviro.as.protos.mall;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBGiftShowStatus implements WireEnum {
  /**
   * 0 显示
   */
  GIFT_SHOW(0),

  /**
   * 1 不显示
   */
  GIFT_HIDE(1);

  public static final ProtoAdapter<PBGiftShowStatus> ADAPTER = new ProtoAdapter_PBGiftShowStatus();

  private final int value;

  PBGiftShowStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBGiftShowStatus fromValue(int value) {
    // Any other number gives null; for example, fromValue(2) returns null.
    switch (value) {
      case 0: return GIFT_SHOW;
      case 1: return GIFT_HIDE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBGiftShowStatus extends EnumAdapter<PBGiftShowStatus> {
    ProtoAdapter_PBGiftShowStatus() {
      super(PBGiftShowStatus.class);
    }

    @Override
    protected PBGiftShowStatus fromValue(int value) {
      return PBGiftShowStatus.fromValue(value);
    }
  }
}
