/*
 * Assigns wire numbers 0 to 3 to the four fight states. fromValue maps a number back to its
 * constant. ADAPTER wraps this lookup in an EnumAdapter so that messages holding a fight status
 * can encode it and decode it as a varint.
 */
package com.braviro.as.protos.fight;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBFightStatus implements WireEnum {
  FIGHT_STATUS_WATING(0),

  FIGHT_STATUS_SUCCESS(1),

  FIGHT_STATUS_EXPIRED(2),

  FIGHT_STATUS_CANCEL(3);

  public static final ProtoAdapter<PBFightStatus> ADAPTER = new ProtoAdapter_PBFightStatus();

  private final int value;

  PBFightStatus(int value) {
    this.value = value;
  }

  public static PBFightStatus fromValue(int value) {
    switch (value) {
      case 0: return FIGHT_STATUS_WATING;
      case 1: return FIGHT_STATUS_SUCCESS;
      case 2: return FIGHT_STATUS_EXPIRED;
      case 3: return FIGHT_STATUS_CANCEL;
      // A number outside 0 to 3, for example 4, returns null. The adapter then raises
      // EnumConstantNotFoundException instead of producing a constant.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBFightStatus extends EnumAdapter<PBFightStatus> {
    ProtoAdapter_PBFightStatus() {
      super(PBFightStatus.class);
    }

    @Override
    protected PBFightStatus fromValue(int value) {
      return PBFightStatus.fromValue(value);
    }
  }
}
