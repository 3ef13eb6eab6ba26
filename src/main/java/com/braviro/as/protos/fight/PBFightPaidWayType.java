/*
 * Declares the wire numbers 0 to 2 for the three fight payment choices. fromValue maps a number
 * back to its constant. The nested EnumAdapter, exposed as ADAPTER, uses fromValue when decoding,
 * so message adapters can read and write this enum as a varint field.
 */
package com.braviro.as.protos.fight;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBFightPaidWayType implements WireEnum {
  FIGHT_PAID_BY_HOME(0),

  FIGHT_PAID_GO_DUTCH(1),

  FIGHT_PAID_BY_LOSER(2);

  public static final ProtoAdapter<PBFightPaidWayType> ADAPTER = new ProtoAdapter_PBFightPaidWayType();

  private final int value;

  PBFightPaidWayType(int value) {
    this.value = value;
  }

  public static PBFightPaidWayType fromValue(int value) {
    switch (value) {
      case 0: return FIGHT_PAID_BY_HOME;
      case 1: return FIGHT_PAID_GO_DUTCH;
      case 2: return FIGHT_PAID_BY_LOSER;
      // Any number outside 0 to 2 gives null. EnumAdapter turns that null into
      // EnumConstantNotFoundException, which message decoders catch.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBFightPaidWayType extends EnumAdapter<PBFightPaidWayType> {
    ProtoAdapter_PBFightPaidWayType() {
      super(PBFightPaidWayType.class);
    }

    @Override
    protected PBFightPaidWayType fromValue(int value) {
      return PBFightPaidWayType.fromValue(value);
    }
  }
}
