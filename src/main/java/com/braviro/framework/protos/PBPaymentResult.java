/*
 * Lists three payment states with wire numbers 0, 1 and 2, translated in both directions by
 * getValue, fromValue and ADAPTER.
 */
package com.braviro.framework.protos;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBPaymentResult implements WireEnum {
  PAY_TO_BE_PAID(0),

  PAY_SUC(1),

  PAY_FAIL(2);

  public static final ProtoAdapter<PBPaymentResult> ADAPTER = new ProtoAdapter_PBPaymentResult();

  private final int value;

  PBPaymentResult(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBPaymentResult fromValue(int value) {
    // Any other number, including a negative one, falls to the default case and gives null.
    switch (value) {
      case 0: return PAY_TO_BE_PAID;
      case 1: return PAY_SUC;
      case 2: return PAY_FAIL;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBPaymentResult extends EnumAdapter<PBPaymentResult> {
    ProtoAdapter_PBPaymentResult() {
      super(PBPaymentResult.class);
    }

    @Override
    protected PBPaymentResult fromValue(int value) {
      return PBPaymentResult.fromValue(value);
    }
  }
}
