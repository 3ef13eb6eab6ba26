/*
 * Gives fee states the same numbering used for bail: 0 to 3, with -1 meaning there is no fee.
 * fromValue maps a number back to its constant. ADAPTER wraps this lookup in an EnumAdapter used
 * by messages that carry the field.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBFeeStatus implements WireEnum {
  FS_TO_BE_PROCESS(0),

  FS_PROCESSING(1),

  FS_RETURNED(2),

  FS_DEDUCTED(3),

  /**
   * Being negative, -1 is encoded as a ten-byte sign-extended varint.
   */
  FS_NO_FEE(-1);

  public static final ProtoAdapter<PBFeeStatus> ADAPTER = new ProtoAdapter_PBFeeStatus();

  private final int value;

  PBFeeStatus(int value) {
    this.value = value;
  }

  public static PBFeeStatus fromValue(int value) {
    switch (value) {
      case 0: return FS_TO_BE_PROCESS;
      case 1: return FS_PROCESSING;
      case 2: return FS_RETURNED;
      case 3: return FS_DEDUCTED;
      case -1: return FS_NO_FEE;
      // For example, fromValue(5) returns null, which the adapter reports as
      // EnumConstantNotFoundException.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBFeeStatus extends EnumAdapter<PBFeeStatus> {
    ProtoAdapter_PBFeeStatus() {
      super(PBFeeStatus.class);
    }

    @Override
    protected PBFeeStatus fromValue(int value) {
      return PBFeeStatus.fromValue(value);
    }
  }
}
