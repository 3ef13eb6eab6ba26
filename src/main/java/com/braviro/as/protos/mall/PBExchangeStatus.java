/*
 * Exchange states as a Wire enum whose numbers 0 to 4 are the values written to the wire.
 * fromValue maps a number back and returns null outside that range, which makes EnumAdapter reject
 * it and lets PBExchangeLog keep the number as an unknown field.
 */
package com.braviro.as.protos.mall;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBExchangeStatus implements WireEnum {
  // 待审核
  EXCHANGE_REVIEWING(0),

  // 待发货
  EXCHANGE_WAIT_DELIVER(1),

  // 已发货
  EXCHANGE_DELIVERED(2),

  // 已拒绝
  EXCHANGE_REJECTED(3),

  // 已完成
  EXCHANGE_FINISHED(4);

  public static final ProtoAdapter<PBExchangeStatus> ADAPTER = new ProtoAdapter_PBExchangeStatus();

  private final int value;

  private PBExchangeStatus(int value) {
    this.value = value;
  }

  /**
   * These numbers must stay stable once encoded data exists.
   */
  public static PBExchangeStatus fromValue(int value) {
    switch (value) {
      case 0: return EXCHANGE_REVIEWING;
      case 1: return EXCHANGE_WAIT_DELIVER;
      case 2: return EXCHANGE_DELIVERED;
      case 3: return EXCHANGE_REJECTED;
      case 4: return EXCHANGE_FINISHED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBExchangeStatus extends EnumAdapter<PBExchangeStatus> {
    ProtoAdapter_PBExchangeStatus() {
      super(PBExchangeStatus.class);
    }

    @Override
    protected PBExchangeStatus fromValue(int value) {
      return PBExchangeStatus.fromValue(value);
    }
  }
}
