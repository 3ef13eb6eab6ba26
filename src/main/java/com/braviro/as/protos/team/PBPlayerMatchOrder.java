/*
 * Records how a player took part in a match (not played, starting, substitute, absent) as protobuf
 * numbers 0 to 3, with a Wire adapter that resolves numbers back to constants.
 */
package com.braviro.as.protos.team;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 球员上场次序
 */
public enum PBPlayerMatchOrder implements WireEnum {
  /**
   * 未上场
   */
  PMO_NO_PLAY(0),

  /**
   * 首发
   */
  PMO_STARTING(1),

  /**
   * 替补
   */
  PMO_SUBSTITUTE(2),

  /**
   * 缺席
   */
  PMO_NOT_BE_THERE(3);

  public static final ProtoAdapter<PBPlayerMatchOrder> ADAPTER = new ProtoAdapter_PBPlayerMatchOrder();

  private final int value;

  PBPlayerMatchOrder(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBPlayerMatchOrder fromValue(int value) {
    // Numbers outside 0-3 give null; a new constant must be added both to the declarations and to
    // this switch.
    switch (value) {
      case 0: return PMO_NO_PLAY;
      case 1: return PMO_STARTING;
      case 2: return PMO_SUBSTITUTE;
      case 3: return PMO_NOT_BE_THERE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // The number is what gets written, not the ordinal.
    return value;
  }

  static final class ProtoAdapter_PBPlayerMatchOrder extends EnumAdapter<PBPlayerMatchOrder> {
    ProtoAdapter_PBPlayerMatchOrder() {
      super(PBPlayerMatchOrder.class);
    }

    @Override
    protected PBPlayerMatchOrder fromValue(int value) {
      return PBPlayerMatchOrder.fromValue(value);
    }
  }
}
