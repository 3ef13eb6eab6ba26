/*
 * Lists the three status values of a field application, with their Protocol Buffers integers 0, 1
 * and 2. It also defines an adapter that maps wire integers back to constants through fromValue.
 */
package com.braviro.as.protos.court;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBFieldApplyStatus implements WireEnum {
  FAS_NOT_PROCESS(0),

  FAS_PASS(1),

  FAS_REFUSED(2);

  public static final ProtoAdapter<PBFieldApplyStatus> ADAPTER = new ProtoAdapter_PBFieldApplyStatus();

  private final int value;

  private PBFieldApplyStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBFieldApplyStatus fromValue(int value) {
    switch (value) {
      case 0: return FAS_NOT_PROCESS;
      case 1: return FAS_PASS;
      case 2: return FAS_REFUSED;
      // Any other number, such as 3 or -1, has no constant and yields null.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBFieldApplyStatus extends EnumAdapter<PBFieldApplyStatus> {
    ProtoAdapter_PBFieldApplyStatus() {
      super(PBFieldApplyStatus.class);
    }

    @Override
    protected PBFieldApplyStatus fromValue(int value) {
      // Delegates so that the adapter and direct callers share one mapping.
      return PBFieldApplyStatus.fromValue(value);
    }
  }
}
