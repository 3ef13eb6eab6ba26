/*
 * Maps the two ways a user can be removed from a team to the protobuf enum numbers 0 and 1. It
 * also supplies a Wire adapter that turns decoded integers back into constants through the static
 * lookup below.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBUserRemoveFromTeamType implements WireEnum {
  REMOVE_BY_TEAM(0),

  REMOVE_BY_USER(1);

  public static final ProtoAdapter<PBUserRemoveFromTeamType> ADAPTER = new ProtoAdapter_PBUserRemoveFromTeamType();

  private final int value;

  PBUserRemoveFromTeamType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBUserRemoveFromTeamType fromValue(int value) {
    switch (value) {
      case 0: return REMOVE_BY_TEAM;
      case 1: return REMOVE_BY_USER;
      // Any number other than 0 or 1 gives null, so callers must check for it.
      default: return null;
    }
  }

  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBUserRemoveFromTeamType extends EnumAdapter<PBUserRemoveFromTeamType> {
    ProtoAdapter_PBUserRemoveFromTeamType() {
      super(PBUserRemoveFromTeamType.class);
    }

    @Override protected PBUserRemoveFromTeamType fromValue(int value) {
      return PBUserRemoveFromTeamType.fromValue(value);
    }
  }
}
