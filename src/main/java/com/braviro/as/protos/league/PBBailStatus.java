/*
 * Gives the bail states wire numbers 0 to 3 plus -1 for having no bail. fromValue maps a number
 * back to its constant. ADAPTER wraps this lookup in an EnumAdapter so that messages holding this
 * field can encode and decode it.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBBailStatus implements WireEnum {
  BRS_TO_BE_PROCESS(0),

  BRS_PROCESSING(1),

  BRS_RETURNED(2),

  BRS_DEDUCTED(3),

  /**
   * Negative enum numbers are written as sign-extended varints, so -1 costs ten bytes on the wire
   * while 0 to 3 cost one.
   */
  BRS_NO_BAIL(-1);

  public static final ProtoAdapter<PBBailStatus> ADAPTER = new ProtoAdapter_PBBailStatus();

  private final int value;

  PBBailStatus(int value) {
    this.value = value;
  }

  public static PBBailStatus fromValue(int value) {
    switch (value) {
      case 0: return BRS_TO_BE_PROCESS;
      case 1: return BRS_PROCESSING;
      case 2: return BRS_RETURNED;
      case 3: return BRS_DEDUCTED;
      case -1: return BRS_NO_BAIL;
      // Only the five listed numbers resolve. Anything else, such as 4 or -2, gives null, and the
      // adapter turns that into EnumConstantNotFoundException.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBBailStatus extends EnumAdapter<PBBailStatus> {
    ProtoAdapter_PBBailStatus() {
      super(PBBailStatus.class);
    }

    @Override
    protected PBBailStatus fromValue(int value) {
      return PBBailStatus.fromValue(value);
    }
  }
}
