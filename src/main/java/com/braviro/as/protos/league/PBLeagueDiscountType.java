/*
 * Defines the league discount kinds as a protobuf enum; the numbers 0, 1 and 2 are what is written
 * on the wire, and the adapter maps numbers back to constants.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBLeagueDiscountType implements WireEnum {
  LDT_NONE(0),

  /**
   * 减免
   */
  LDT_MINUS(1),

  /**
   * 折扣
   */
  LDT_DISCOUNT(2);

  public static final ProtoAdapter<PBLeagueDiscountType> ADAPTER = new ProtoAdapter_PBLeagueDiscountType();

  private final int value;

  private PBLeagueDiscountType(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number outside 0 to 2, such as 3; the adapter's fromValue delegates here.
   */
  public static PBLeagueDiscountType fromValue(int value) {
    if (value == 0) return LDT_NONE;
    if (value == 1) return LDT_MINUS;
    if (value == 2) return LDT_DISCOUNT;
    return null;
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBLeagueDiscountType extends EnumAdapter<PBLeagueDiscountType> {
    ProtoAdapter_PBLeagueDiscountType() {
      super(PBLeagueDiscountType.class);
    }

    @Override
    protected PBLeagueDiscountType fromValue(int value) {
      return PBLeagueDiscountType.fromValue(value);
    }
  }
}
