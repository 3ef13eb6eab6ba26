/*
 * Maps team-member states to their wire numbers 0 and 1 and back, with an EnumAdapter that
 * resolves decoded numbers through fromValue.
 */
package com.braviro.as.protos.team;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 团队成员状态
 */
public enum PBTeamMemberStatus implements WireEnum {
  /**
   * 在队内
   */
  TMS_IN_TEAM(0),

  /**
   * 已退出
   */
  TMS_QUIT_TEAM(1);

  public static final ProtoAdapter<PBTeamMemberStatus> ADAPTER = new ProtoAdapter_PBTeamMemberStatus();

  private final int value;

  PBTeamMemberStatus(int value) {
    this.value = value;
  }

  public static PBTeamMemberStatus fromValue(int value) {
    switch (value) {
      case 0: return TMS_IN_TEAM;
      case 1: return TMS_QUIT_TEAM;
      // Any other number yields null, which the adapter reports as an unknown enum constant
      // instead of returning a value.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBTeamMemberStatus extends EnumAdapter<PBTeamMemberStatus> {
    ProtoAdapter_PBTeamMemberStatus() {
      super(PBTeamMemberStatus.class);
    }

    @Override
    protected PBTeamMemberStatus fromValue(int value) {
      return PBTeamMemberStatus.fromValue(value);
    }
  }
}
