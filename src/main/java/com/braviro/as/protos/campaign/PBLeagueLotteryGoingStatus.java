/*
 * Wire enum for three lottery progress states numbered 0 to 2. getValue supplies the protobuf
 * number, and fromValue maps it back for the nested EnumAdapter used in decoding.
 */
package com.braviro.as.protos.campaign;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 抽奖是否进行中
 */
public enum PBLeagueLotteryGoingStatus implements WireEnum {
  /**
   * 0 未开始
   */
  LEAGUE_LOTTERY_NOT_BEGIN(0),

  /**
   * 1 进行中
   */
  LEAGUE_LOTTERY_ON_GOING(1),

  /**
   * 2 已结束
   */
  LEAGUE_LOTTERY_END(2);

  public static final ProtoAdapter<PBLeagueLotteryGoingStatus> ADAPTER = new ProtoAdapter_PBLeagueLotteryGoingStatus();

  /**
   * The wire number is stored explicitly rather than taken from the ordinal, so reordering the
   * constants would not change the encoding.
   */
  private final int value;

  private PBLeagueLotteryGoingStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBLeagueLotteryGoingStatus fromValue(int value) {
    // Any number other than 0, 1 or 2, such as 3 or a negative value, yields null rather than an
    // exception.
    switch (value) {
      case 0: return LEAGUE_LOTTERY_NOT_BEGIN;
      case 1: return LEAGUE_LOTTERY_ON_GOING;
      case 2: return LEAGUE_LOTTERY_END;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBLeagueLotteryGoingStatus extends EnumAdapter<PBLeagueLotteryGoingStatus> {
    ProtoAdapter_PBLeagueLotteryGoingStatus() {
      super(PBLeagueLotteryGoingStatus.class);
    }

    @Override
    protected PBLeagueLotteryGoingStatus fromValue(int value) {
      return PBLeagueLotteryGoingStatus.fromValue(value);
    }
  }
}
