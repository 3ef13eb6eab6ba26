/*
 * Enumerates foot options as protocol buffer enum constants with fixed wire numbers 0 to 3, plus
 * an adapter that maps numbers back to constants.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 脚，足
 */
public enum PBFoot implements WireEnum {
  FOOT_NONE(0),

  FOOT_LEFT(1),

  FOOT_RIGHT(2),

  FOOT_BOTH(3);

  public static final ProtoAdapter<PBFoot> ADAPTER = new ProtoAdapter_PBFoot();

  private final int value;

  PBFoot(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant. Any other number returns null, for example
   * fromValue(4), so callers must check the result.
   */
  public static PBFoot fromValue(int value) {
    switch (value) {
      case 0: return FOOT_NONE;
      case 1: return FOOT_LEFT;
      case 2: return FOOT_RIGHT;
      case 3: return FOOT_BOTH;
      default: return null;
    }
  }

  static final class ProtoAdapter_PBFoot extends EnumAdapter<PBFoot> {
    ProtoAdapter_PBFoot() {
      super(PBFoot.class);
    }

    @Override
    protected PBFoot fromValue(int value) {
      return PBFoot.fromValue(value);
    }
  }
}
