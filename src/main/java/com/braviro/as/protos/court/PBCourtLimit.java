/*
 * Wire enum of three constants carried as 0, 1 and 2. fromValue maps a decoded number back to its
 * constant, and the adapter relies on it to reject other numbers.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBCourtLimit implements WireEnum {
  CL_NO_VALID(0),

  CL_LEAST_1(1),

  CL_LEAST_2(2);

  public static final ProtoAdapter<PBCourtLimit> ADAPTER = new ProtoAdapter_PBCourtLimit();

  private final int value;

  private PBCourtLimit(int value) {
    this.value = value;
  }

  /**
   * Any number outside 0 to 2, such as 3 or -1, returns null, which the adapter treats as an
   * unrecognised value.
   */
  public static PBCourtLimit fromValue(int value) {
    switch (value) {
      case 0: return CL_NO_VALID;
      case 1: return CL_LEAST_1;
      case 2: return CL_LEAST_2;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBCourtLimit extends EnumAdapter<PBCourtLimit> {
    ProtoAdapter_PBCourtLimit() {
      super(PBCourtLimit.class);
    }

    @Override
    protected PBCourtLimit fromValue(int value) {
      return PBCourtLimit.fromValue(value);
    }
  }
}
