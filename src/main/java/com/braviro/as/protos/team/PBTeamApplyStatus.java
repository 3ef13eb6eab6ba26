/*
 * Maps the three team application states to their protobuf numbers 0, 1 and 2, and supplies a Wire
 * enum adapter that converts between the numbers and the constants.
 */
package com.braviro.as.protos.team;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTeamApplyStatus implements WireEnum {
  TAS_REVIEWING(0),

  TAS_APPROVED(1),

  TAS_REJECTED(2);

  public static final ProtoAdapter<PBTeamApplyStatus> ADAPTER = new ProtoAdapter_PBTeamApplyStatus();

  private final int value;

  PBTeamApplyStatus(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number other than 0, 1 or 2, so callers must handle a null result.
   */
  public static PBTeamApplyStatus fromValue(int value) {
    switch (value) {
      case 0: return TAS_REVIEWING;
      case 1: return TAS_APPROVED;
      case 2: return TAS_REJECTED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBTeamApplyStatus extends EnumAdapter<PBTeamApplyStatus> {
    ProtoAdapter_PBTeamApplyStatus() {
      super(PBTeamApplyStatus.class);
    }

    @Override
    protected PBTeamApplyStatus fromValue(int value) {
      return PBTeamApplyStatus.fromValue(value);
    }
  }
}
