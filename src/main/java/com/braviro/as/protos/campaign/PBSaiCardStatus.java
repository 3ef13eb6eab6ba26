/*
 * Lists Sai card states as a Wire protobuf enum whose numbers are not contiguous. Its adapter
 * turns wire integers into constants through fromValue.
 */
package com.braviro.as.protos.campaign;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBSaiCardStatus implements WireEnum {
  SAICARD_NO_LOTTERY(0),
  SAICARD_NO_AWARD(1),
  SAICARD_AWARD(2),
  SAICARD_EXCHANGE(3),
  SAICARD_EXPIRE(4),
  /**
   * Numbers 5 to 17 are not assigned, so the two constants that follow are 18 and 19.
   */
  SAICARD_LOTTERY_OPEN(18),
  SAICARD_ALL(19);

  public static final ProtoAdapter<PBSaiCardStatus> ADAPTER = new ProtoAdapter_PBSaiCardStatus();

  private final int value;

  PBSaiCardStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number that is not declared, including every value from 5 to 17; for
   * example 7 gives null while 18 gives SAICARD_LOTTERY_OPEN.
   */
  public static PBSaiCardStatus fromValue(int value) {
    switch (value) {
      case 0: return SAICARD_NO_LOTTERY;
      case 1: return SAICARD_NO_AWARD;
      case 2: return SAICARD_AWARD;
      case 3: return SAICARD_EXCHANGE;
      case 4: return SAICARD_EXPIRE;
      case 18: return SAICARD_LOTTERY_OPEN;
      case 19: return SAICARD_ALL;
      default: return null;
    }
  }

  static final class ProtoAdapter_PBSaiCardStatus extends EnumAdapter<PBSaiCardStatus> {
    ProtoAdapter_PBSaiCardStatus() {
      super(PBSaiCardStatus.class);
    }

    @Override
    protected PBSaiCardStatus fromValue(int value) {
      return PBSaiCardStatus.fromValue(value);
    }
  }
}
