/*
 * Defines the single team application type, number 0, together with its Wire adapter for reading
 * and writing it as a protobuf enum.
 */
package com.braviro.as.protos.team;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTeamApplyType implements WireEnum {
  TAT_APPLY_STAR(0);

  public static final ProtoAdapter<PBTeamApplyType> ADAPTER = new ProtoAdapter_PBTeamApplyType();

  private final int value;

  PBTeamApplyType(int value) {
    this.value = value;
  }

  /**
   * Only 0 maps to a constant; every other number yields null.
   */
  public static PBTeamApplyType fromValue(int value) {
    switch (value) {
      case 0: return TAT_APPLY_STAR;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Delegates the number-to-constant lookup to fromValue, so any added constant needs a matching
   * case there.
   */
  static final class ProtoAdapter_PBTeamApplyType extends EnumAdapter<PBTeamApplyType> {
    ProtoAdapter_PBTeamApplyType() {
      super(PBTeamApplyType.class);
    }

    @Override
    protected PBTeamApplyType fromValue(int value) {
      return PBTeamApplyType.fromValue(value);
    }
  }
}
