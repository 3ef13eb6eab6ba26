/*
 * Wire enum with two lottery states numbered 0 and 1. getValue gives the protobuf number, and
 * fromValue, used by the nested EnumAdapter, turns a number back into a constant.
 */
package com.braviro.as.protos.campaign;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 抽奖状况
 */
public enum PBLeagueLotteryStatus implements WireEnum {
  /**
   * 0 还可以抽奖
   */
  LEAGUE_LOTTERY_TO_DO(0),

  /**
   * 1 已经抽过奖
   */
  LEAGUE_LOTTERY_DONE(1);

  public static final ProtoAdapter<PBLeagueLotteryStatus> ADAPTER = new ProtoAdapter_PBLeagueLotteryStatus();

  private final int value;

  private PBLeagueLotteryStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBLeagueLotteryStatus fromValue(int value) {
    // Only 0 and 1 map to a constant; every other number, for example 2, returns null.
    switch (value) {
      case 0: return LEAGUE_LOTTERY_TO_DO;
      case 1: return LEAGUE_LOTTERY_DONE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBLeagueLotteryStatus extends EnumAdapter<PBLeagueLotteryStatus> {
    ProtoAdapter_PBLeagueLotteryStatus() {
      super(PBLeagueLotteryStatus.class);
    }

    @Override
    protected PBLeagueLotteryStatus fromValue(int value) {
      return PBLeagueLotteryStatus.fromValue(value);
    }
  }
}
