/*
 * Enumerates the time-filter choices for a field reservation list as wire numbers 0, 1 and 2. It
 * maps between numbers and constants in both directions for Wire's enum adapter.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBFieldReservationListTimeType implements WireEnum {
  FRLTT_ALL(0),

  FRLTT_BEGIN_DATE(1),

  FRLTT_CREATE_DATE(2);

  public static final ProtoAdapter<PBFieldReservationListTimeType> ADAPTER = new ProtoAdapter_PBFieldReservationListTimeType();

  private final int value;

  PBFieldReservationListTimeType(int value) {
    this.value = value;
  }

  public static PBFieldReservationListTimeType fromValue(int value) {
    switch (value) {
      case 0: return FRLTT_ALL;
      case 1: return FRLTT_BEGIN_DATE;
      case 2: return FRLTT_CREATE_DATE;
      // Any other number, such as 3, returns null instead of a constant.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Passes number-to-constant lookup to fromValue, so it resolves only the three numbers listed
   * above.
   */
  static final class ProtoAdapter_PBFieldReservationListTimeType extends EnumAdapter<PBFieldReservationListTimeType> {
    ProtoAdapter_PBFieldReservationListTimeType() {
      super(PBFieldReservationListTimeType.class);
    }

    @Override
    protected PBFieldReservationListTimeType fromValue(int value) {
      return PBFieldReservationListTimeType.fromValue(value);
    }
  }
}
