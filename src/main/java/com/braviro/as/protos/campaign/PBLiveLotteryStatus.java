/*
 * Wire enum for four live lottery states numbered 0 to 3, with the protobuf number held in value.
 * fromValue maps numbers back and is what the nested EnumAdapter calls while decoding.
 */
package com.braviro.as.protos.campaign;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 抽奖状态
 */
public enum PBLiveLotteryStatus implements WireEnum {
  /**
   * 0 非抽奖时间，不能开奖也不能兑换
   */
  LIVE_NO_LOTTERY(0),

  /**
   * 1 抽奖时间，可以开奖，不能兑换
   */
  LIVE_NO_AWARD(1),

  /**
   * 2 抽奖时间，可以开奖，可以兑换
   */
  LIVE_AWARD(2),

  /**
   * 3 兑换时间，只能兑换
   */
  LIVE_EXCHANGE(3);

  public static final ProtoAdapter<PBLiveLotteryStatus> ADAPTER = new ProtoAdapter_PBLiveLotteryStatus();

  private final int value;

  private PBLiveLotteryStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBLiveLotteryStatus fromValue(int value) {
    // Numbers outside 0 to 3, such as 4, produce null, so decoded or external values need a null
    // check before use.
    switch (value) {
      case 0: return LIVE_NO_LOTTERY;
      case 1: return LIVE_NO_AWARD;
      case 2: return LIVE_AWARD;
      case 3: return LIVE_EXCHANGE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBLiveLotteryStatus extends EnumAdapter<PBLiveLotteryStatus> {
    ProtoAdapter_PBLiveLotteryStatus() {
      super(PBLiveLotteryStatus.class);
    }

    @Override
    protected PBLiveLotteryStatus fromValue(int value) {
      return PBLiveLotteryStatus.fromValue(value);
    }
  }
}
