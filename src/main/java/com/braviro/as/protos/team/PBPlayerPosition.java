/*
 * Names a player's field position, from unknown through goalkeeper, backfielder, midfielder and
 * forward to coach, with protobuf numbers 0 to 5 and a Wire adapter that turns numbers back into
 * constants.
 */
package com.braviro.as.protos.team;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 球员场上位置
 */
public enum PBPlayerPosition implements WireEnum {
  /**
   * 未知
   */
  POSITION_UNKNOWN(0),

  /**
   * 守门员
   */
  POSITION_GOALKEEPER(1),

  /**
   * 后卫
   */
  POSITION_BACKFIELDER(2),

  /**
   * 中场
   */
  POSITION_MIDFIELDER(3),

  /**
   * 前锋
   */
  POSITION_FORWARD(4),

  /**
   * 教练
   */
  POSTION_COACH(5);

  public static final ProtoAdapter<PBPlayerPosition> ADAPTER = new ProtoAdapter_PBPlayerPosition();

  private final int value;

  PBPlayerPosition(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBPlayerPosition fromValue(int value) {
    // Only 0 to 5 resolve; any other number returns null, so callers reading stored numbers must
    // allow for it.
    switch (value) {
      case 0: return POSITION_UNKNOWN;
      case 1: return POSITION_GOALKEEPER;
      case 2: return POSITION_BACKFIELDER;
      case 3: return POSITION_MIDFIELDER;
      case 4: return POSITION_FORWARD;
      case 5: return POSTION_COACH;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBPlayerPosition extends EnumAdapter<PBPlayerPosition> {
    ProtoAdapter_PBPlayerPosition() {
      super(PBPlayerPosition.class);
    }

    /**
     * Delegates to the static lookup so the adapter and direct callers share one mapping.
     */
    @Override
    protected PBPlayerPosition fromValue(int value) {
      return PBPlayerPosition.fromValue(value);
    }
  }
}
