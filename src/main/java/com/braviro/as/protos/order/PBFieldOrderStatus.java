/*
 * Lists the order states with their protobuf numbers, and maps a number back to its constant for
 * decoding through the nested EnumAdapter.
 */
package com.braviro.as.protos.order;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBFieldOrderStatus implements WireEnum {
  /**
   * 待支付
   */
  FOS_TO_BE_PAY(0),

  /**
   * 已过期
   */
  FOS_EXPIRED(-1),

  /**
   * 预定中
   */
  FOS_CONFIRMING(1),

  /**
   * 预定失败订单消失
   */
  FOS_CANCEL_BY_FIELD(2),

  /**
   * 预定成功
   */
  FOS_PAY_SUC(3),

  /**
   * 用户取消订单
   */
  FOS_UNDO_BY_USER(4),

  /**
   * 场地预定失败
   */
  FOS_UNDO_BY_FIELD(5),

  /**
   * 已经完成
   */
  FOS_FINISH(10),

  /**
   * 已核销
   */
  FOS_SOLD(15),

  FOS_ALL(-10);

  public static final ProtoAdapter<PBFieldOrderStatus> ADAPTER = new ProtoAdapter_PBFieldOrderStatus();

  private final int value;

  private PBFieldOrderStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBFieldOrderStatus fromValue(int value) {
    // Numbers are not in declaration order and include the negatives -1 and -10. Any number not
    // listed gives null; for example, 6 returns null.
    switch (value) {
      case 0: return FOS_TO_BE_PAY;
      case -1: return FOS_EXPIRED;
      case 1: return FOS_CONFIRMING;
      case 2: return FOS_CANCEL_BY_FIELD;
      case 3: return FOS_PAY_SUC;
      case 4: return FOS_UNDO_BY_USER;
      case 5: return FOS_UNDO_BY_FIELD;
      case 10: return FOS_FINISH;
      case 15: return FOS_SOLD;
      case -10: return FOS_ALL;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBFieldOrderStatus extends EnumAdapter<PBFieldOrderStatus> {
    ProtoAdapter_PBFieldOrderStatus() {
      super(PBFieldOrderStatus.class);
    }

    @Override
    protected PBFieldOrderStatus fromValue(int value) {
      // Delegates to fromValue. A null result tells the EnumAdapter that the number is unknown,
      // and it reports this by throwing EnumConstantNotFoundException, which
      // PBFieldQueryOrderReq.decode catches.
      return PBFieldOrderStatus.fromValue(value);
    }
  }
}
