/*
 * Maps a finance entry kind to its protobuf numbers 0 and 1, with an adapter that turns numbers
 * back into constants through fromValue.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBFieldFinanceType implements WireEnum {
  FFT_INCOME(0),

  FFT_OUTCOME(1);

  public static final ProtoAdapter<PBFieldFinanceType> ADAPTER = new ProtoAdapter_PBFieldFinanceType();

  private final int value;

  private PBFieldFinanceType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any other number; that null is how PBFieldFinance.decode comes to treat the
   * number as an unrecognised type.
   */
  public static PBFieldFinanceType fromValue(int value) {
    switch (value) {
      case 0: return FFT_INCOME;
      case 1: return FFT_OUTCOME;
      default: return null;
    }
  }

  static final class ProtoAdapter_PBFieldFinanceType extends EnumAdapter<PBFieldFinanceType> {
    ProtoAdapter_PBFieldFinanceType() {
      super(PBFieldFinanceType.class);
    }

    @Override
    protected PBFieldFinanceType fromValue(int value) {
      return PBFieldFinanceType.fromValue(value);
    }
  }
}
