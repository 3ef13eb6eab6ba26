/*
 * Wire enum mapping five prize levels to the protobuf numbers 0, 1, 2, 9 and 99. getValue gives
 * the number for encoding, and fromValue maps a number back; the nested EnumAdapter relies on
 * fromValue when decoding.
 */
package com.braviro.as.protos.campaign;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 抽奖奖品级别
 */
public enum PBLeagueLotterGiftType implements WireEnum {
  /**
   * 0 一等奖
   */
  LOTTERY_GIFT_FIRST_GIFT(0),

  /**
   * 1 二等奖
   */
  LOTTERY_GIFT_SECOND_GIFT(1),

  /**
   * 2 三等奖
   */
  LOTTERY_GIFT_THIRD_GIFT(2),

  /**
   * 9 特殊奖
   */
  LOTTERY_GIFT_SPECIAL_GIFT(9),

  /**
   * 99 参与奖
   */
  LOTTERY_GIFT_COLLECT_GIFT(99);

  public static final ProtoAdapter<PBLeagueLotterGiftType> ADAPTER = new ProtoAdapter_PBLeagueLotterGiftType();

  private final int value;

  private PBLeagueLotterGiftType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBLeagueLotterGiftType fromValue(int value) {
    // The numbers are not contiguous, so 3 through 8 (for example 5) and any number outside the
    // five listed values return null. Callers must handle a null result.
    switch (value) {
      case 0: return LOTTERY_GIFT_FIRST_GIFT;
      case 1: return LOTTERY_GIFT_SECOND_GIFT;
      case 2: return LOTTERY_GIFT_THIRD_GIFT;
      case 9: return LOTTERY_GIFT_SPECIAL_GIFT;
      case 99: return LOTTERY_GIFT_COLLECT_GIFT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBLeagueLotterGiftType extends EnumAdapter<PBLeagueLotterGiftType> {
    ProtoAdapter_PBLeagueLotterGiftType() {
      super(PBLeagueLotterGiftType.class);
    }

    @Override
    protected PBLeagueLotterGiftType fromValue(int value) {
      return PBLeagueLotterGiftType.fromValue(value);
    }
  }
}
