/*
 * Names four push states with wire numbers 0 to 3 and converts between constants and numbers
 * through getValue, fromValue and ADAPTER.
 */
package com.braviro.framework.protos;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBPushStatus implements WireEnum {
  PUSH_STATUS_PENDING(0),

  PUSH_STATUS_SUCCESS(1),

  PUSH_STATUS_FAIL(2),

  PUSH_STATUS_CANCELED(3);

  public static final ProtoAdapter<PBPushStatus> ADAPTER = new ProtoAdapter_PBPushStatus();

  private final int value;

  PBPushStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBPushStatus fromValue(int value) {
    // A new constant also needs a case here, or decoding its number will report an unknown
    // constant.
    switch (value) {
      case 0: return PUSH_STATUS_PENDING;
      case 1: return PUSH_STATUS_SUCCESS;
      case 2: return PUSH_STATUS_FAIL;
      case 3: return PUSH_STATUS_CANCELED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBPushStatus extends EnumAdapter<PBPushStatus> {
    ProtoAdapter_PBPushStatus() {
      super(PBPushStatus.class);
    }

    /**
     * Returning null here makes the inherited Wire EnumAdapter treat the number as an unknown enum
     * constant during decode.
     */
    @Override
    protected PBPushStatus fromValue(int value) {
      return PBPushStatus.fromValue(value);
    }
  }
}
