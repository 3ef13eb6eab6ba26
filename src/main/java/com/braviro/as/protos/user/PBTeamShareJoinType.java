/*
 * Maps the two join types, wire numbers 0 and 1, to constants and back. ADAPTER writes getValue
 * and resolves incoming numbers with fromValue.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBTeamShareJoinType implements WireEnum {
  SHARE_TEAM_JOIN(0),

  SHARE_QR_TEAM_CODE_JOIN(1);

  public static final ProtoAdapter<PBTeamShareJoinType> ADAPTER = new ProtoAdapter_PBTeamShareJoinType();

  private final int value;

  PBTeamShareJoinType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBTeamShareJoinType fromValue(int value) {
    switch (value) {
      case 0: return SHARE_TEAM_JOIN;
      case 1: return SHARE_QR_TEAM_CODE_JOIN;
      // Any number other than 0 or 1 has no constant, so null comes back, and callers must check
      // for it.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBTeamShareJoinType extends EnumAdapter<PBTeamShareJoinType> {
    ProtoAdapter_PBTeamShareJoinType() {
      super(PBTeamShareJoinType.class);
    }

    @Override
    protected PBTeamShareJoinType fromValue(int value) {
      // Uses the static lookup above, so both must change together when a constant is added.
      return PBTeamShareJoinType.fromValue(value);
    }
  }
}
