/*
 * Defines the two card award request kinds as Wire enum constants with wire numbers 0 and 1, and
 * maps numbers back to constants for the nested adapter.
 */
package com.braviro.as.protos.campaign;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBCardAwardSetReqType implements WireEnum {
  /**
   * 中奖集卡
   */
  CARD_AWARD_LOTTERY_GIFT(0),

  /**
   * 收集集卡
   */
  CARD_AWARD_COLLECT_GIFT(1);

  public static final ProtoAdapter<PBCardAwardSetReqType> ADAPTER = new ProtoAdapter_PBCardAwardSetReqType();

  private final int value;

  PBCardAwardSetReqType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBCardAwardSetReqType fromValue(int value) {
    // Returning null for numbers outside 0 and 1 makes the Wire enum adapter's decode throw
    // instead of yielding a constant.
    switch (value) {
      case 0: return CARD_AWARD_LOTTERY_GIFT;
      case 1: return CARD_AWARD_COLLECT_GIFT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBCardAwardSetReqType extends EnumAdapter<PBCardAwardSetReqType> {
    ProtoAdapter_PBCardAwardSetReqType() {
      super(PBCardAwardSetReqType.class);
    }

    @Override
    protected PBCardAwardSetReqType fromValue(int value) {
      return PBCardAwardSetReqType.fromValue(value);
    }
  }
}
