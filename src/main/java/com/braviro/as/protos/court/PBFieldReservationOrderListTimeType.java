/*
 * Wire protobuf enum whose four constants carry the wire numbers 0 to 3. The static fromValue maps
 * a decoded number back to its constant, and the nested EnumAdapter shared through ADAPTER calls
 * it when reading.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBFieldReservationOrderListTimeType implements WireEnum {
  FROLTT_ALL(0),

  FROLTT_BEGIN_TIME(1),

  /**
   * 用户支付时间
   */
  FROLTT_USER_PAY(2),

  /**
   * 系统支付时间
   */
  FROLTT_SYSTEM_PAY(3);

  public static final ProtoAdapter<PBFieldReservationOrderListTimeType> ADAPTER = new ProtoAdapter_PBFieldReservationOrderListTimeType();

  private final int value;

  PBFieldReservationOrderListTimeType(int value) {
    this.value = value;
  }

  /**
   * Any number outside 0 to 3 yields null rather than an exception, so a caller decoding a number
   * it does not know must handle a null result.
   */
  public static PBFieldReservationOrderListTimeType fromValue(int value) {
    switch (value) {
      case 0: return FROLTT_ALL;
      case 1: return FROLTT_BEGIN_TIME;
      case 2: return FROLTT_USER_PAY;
      case 3: return FROLTT_SYSTEM_PAY;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBFieldReservationOrderListTimeType extends EnumAdapter<PBFieldReservationOrderListTimeType> {
    ProtoAdapter_PBFieldReservationOrderListTimeType() {
      super(PBFieldReservationOrderListTimeType.class);
    }

    @Override protected PBFieldReservationOrderListTimeType fromValue(int value) {
      return PBFieldReservationOrderListTimeType.fromValue(value);
    }
  }
}
