/*
 * Wire protobuf enum with two constants on wire numbers 0 and 1. fromValue maps a number back to
 * its constant, and the nested adapter behind ADAPTER delegates to it.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBFieldReservationOrderListType implements WireEnum {
  /**
   * 用户
   */
  FROLT_USER(0),

  /**
   * 管理员
   */
  FROLT_MANAGER(1);

  public static final ProtoAdapter<PBFieldReservationOrderListType> ADAPTER = new ProtoAdapter_PBFieldReservationOrderListType();

  private final int value;

  PBFieldReservationOrderListType(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number other than 0 or 1, for example 2, and Wire's EnumAdapter then
   * reports that number as an unknown enum constant.
   */
  public static PBFieldReservationOrderListType fromValue(int value) {
    switch (value) {
      case 0: return FROLT_USER;
      case 1: return FROLT_MANAGER;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBFieldReservationOrderListType extends EnumAdapter<PBFieldReservationOrderListType> {
    ProtoAdapter_PBFieldReservationOrderListType() {
      super(PBFieldReservationOrderListType.class);
    }

    @Override protected PBFieldReservationOrderListType fromValue(int value) {
      return PBFieldReservationOrderListType.fromValue(value);
    }
  }
}
