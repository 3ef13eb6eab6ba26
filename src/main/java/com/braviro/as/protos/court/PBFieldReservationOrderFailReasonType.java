/*
 * Lists the reasons a reservation order ends up cancelled or failed, each tied to the fixed
 * integer that protobuf sends on the wire. fromValue maps a number back to its constant and
 * returns null for any number outside 0 to 3. The nested EnumAdapter reports that null as an
 * unknown enum constant while decoding.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

//取消预定订单原因
public enum PBFieldReservationOrderFailReasonType implements WireEnum {

  /**
   * A wire value of 0 decodes to this constant.
   */
  FROFRT_NONE(0),//默认

  FROFRT_BOOKED(1),//订单时段已被预订

  FROFRT_PAY_EXPIRED(2),//订单已超时,取消

  FROFRT_CANCELED(3);//订单已取消

  public static final ProtoAdapter<PBFieldReservationOrderFailReasonType> ADAPTER = new ProtoAdapter_PBFieldReservationOrderFailReasonType();

  private final int value;

  PBFieldReservationOrderFailReasonType(int value) {
    this.value = value;
  }

  /**
   * For example, 4 or -1 gives null.
   */
  public static PBFieldReservationOrderFailReasonType fromValue(int value) {
    switch (value) {
      case 0: return FROFRT_NONE;
      case 1: return FROFRT_BOOKED;
      case 2: return FROFRT_PAY_EXPIRED;
      case 3: return FROFRT_CANCELED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBFieldReservationOrderFailReasonType extends EnumAdapter<PBFieldReservationOrderFailReasonType> {
    ProtoAdapter_PBFieldReservationOrderFailReasonType() {
      super(PBFieldReservationOrderFailReasonType.class);
    }

    @Override
    protected PBFieldReservationOrderFailReasonType fromValue(int value) {
      return PBFieldReservationOrderFailReasonType.fromValue(value);
    }
  }
}
