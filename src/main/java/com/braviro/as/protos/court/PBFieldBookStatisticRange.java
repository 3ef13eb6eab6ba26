/*
 * Wire enum of four statistic ranges, each tied to an explicit wire number from 0 to 3, with an
 * adapter for reading and writing it.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBFieldBookStatisticRange implements WireEnum {
  FBSR_30_DAYS(0),
  FBSR_60_DAYS(1),
  FBSR_90_DAYS(2),
  FBSR_180_DAYS(3);

  public static final ProtoAdapter<PBFieldBookStatisticRange> ADAPTER = new ProtoAdapter_PBFieldBookStatisticRange();

  /**
   * Returned by getValue and written when encoding. Constants are matched by this number, not by
   * their declaration order.
   */
  private final int value;

  PBFieldBookStatisticRange(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps 0 to 3 back to constants and yields null for anything else, for example 4. EnumAdapter
   * then throws, and a message decoder stores the raw number instead.
   */
  public static PBFieldBookStatisticRange fromValue(int value) {
    switch (value) {
      case 0: return FBSR_30_DAYS;
      case 1: return FBSR_60_DAYS;
      case 2: return FBSR_90_DAYS;
      case 3: return FBSR_180_DAYS;
      default: return null;
    }
  }

  static final class ProtoAdapter_PBFieldBookStatisticRange extends EnumAdapter<PBFieldBookStatisticRange> {
    ProtoAdapter_PBFieldBookStatisticRange() {
      super(PBFieldBookStatisticRange.class);
    }

    @Override
    protected PBFieldBookStatisticRange fromValue(int value) {
      return PBFieldBookStatisticRange.fromValue(value);
    }
  }
}
