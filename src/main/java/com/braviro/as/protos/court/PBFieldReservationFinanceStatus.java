/*
 * Gives payment-state constants gapped wire numbers, 0 to 4, 10 to 12 and 20, and ADAPTER maps
 * between the constants and those numbers.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 支付状态
 */
public enum PBFieldReservationFinanceStatus implements WireEnum {
  /**
   * 刚开始
   */
  FRFS_START(0),

  /**
   * 已支付
   */
  FRFS_PAID(1),

  /**
   * 待支付系统方
   */
  FRFS_TO_SYSTEM_PAY(2),

  /**
   * 支付系统方中
   */
  FRFS_SYSTEM_PAYING(3),

  /**
   * 完成
   */
  FRFS_COMPLETE(4),

  /**
   * 待退款
   */
  FRFS_TO_REFUND(10),

  /**
   * 退款中
   */
  FRFS_REFUNDING(11),

  /**
   * 已退款
   */
  FRFS_REFUNDED(12),

  /**
   * 已取消
   */
  FRFS_CANCEL(20);

  public static final ProtoAdapter<PBFieldReservationFinanceStatus> ADAPTER = new ProtoAdapter_PBFieldReservationFinanceStatus();

  private final int value;

  private PBFieldReservationFinanceStatus(int value) {
    this.value = value;
  }

  /**
   * Gaps are not filled: 5, 9, 13 or 19 return null, as does any number not named in the switch.
   */
  public static PBFieldReservationFinanceStatus fromValue(int value) {
    switch (value) {
      case 0: return FRFS_START;
      case 1: return FRFS_PAID;
      case 2: return FRFS_TO_SYSTEM_PAY;
      case 3: return FRFS_SYSTEM_PAYING;
      case 4: return FRFS_COMPLETE;
      case 10: return FRFS_TO_REFUND;
      case 11: return FRFS_REFUNDING;
      case 12: return FRFS_REFUNDED;
      case 20: return FRFS_CANCEL;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // Wire number, not position: FRFS_REFUNDING has ordinal 6 but value 11, so the two must not be
    // mixed.
    return value;
  }

  static final class ProtoAdapter_PBFieldReservationFinanceStatus extends EnumAdapter<PBFieldReservationFinanceStatus> {
    ProtoAdapter_PBFieldReservationFinanceStatus() {
      super(PBFieldReservationFinanceStatus.class);
    }

    /**
     * Delegates to the switch above, so decoding and direct lookups agree.
     */
    @Override
    protected PBFieldReservationFinanceStatus fromValue(int value) {
      return PBFieldReservationFinanceStatus.fromValue(value);
    }
  }
}
