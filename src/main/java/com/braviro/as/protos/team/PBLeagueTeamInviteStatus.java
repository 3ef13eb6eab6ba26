/*
 * Lists the invite and sign-up states of a team with protobuf numbers 0 to 3, plus a Wire adapter
 * that turns a number read off the wire back into a constant.
 */
package com.braviro.as.protos.team;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 球队邀请状态
 */
public enum PBLeagueTeamInviteStatus implements WireEnum {
  /**
   * 待邀请
   */
  LTIT_TO_BE_INVITE(0),

  /**
   * 已邀请待报名
   */
  LTIT_INVITED(1),

  /**
   * 已申请
   */
  LTIT_APPLIED(2),

  /**
   * 已参赛
   */
  LTIT_PARTICIPATED(3);

  public static final ProtoAdapter<PBLeagueTeamInviteStatus> ADAPTER = new ProtoAdapter_PBLeagueTeamInviteStatus();

  private final int value;

  PBLeagueTeamInviteStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBLeagueTeamInviteStatus fromValue(int value) {
    // Any number other than 0-3 returns null; keep these cases in step with the numbers given to
    // the constructors.
    switch (value) {
      case 0: return LTIT_TO_BE_INVITE;
      case 1: return LTIT_INVITED;
      case 2: return LTIT_APPLIED;
      case 3: return LTIT_PARTICIPATED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // Encoding uses this number, so reordering the declarations does not change the wire format.
    return value;
  }

  static final class ProtoAdapter_PBLeagueTeamInviteStatus extends EnumAdapter<PBLeagueTeamInviteStatus> {
    ProtoAdapter_PBLeagueTeamInviteStatus() {
      super(PBLeagueTeamInviteStatus.class);
    }

    @Override
    protected PBLeagueTeamInviteStatus fromValue(int value) {
      return PBLeagueTeamInviteStatus.fromValue(value);
    }
  }
}
