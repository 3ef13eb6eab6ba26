/*
 * Maps the four team timeline kinds to the integers 0 to 3 used on the wire. ADAPTER converts
 * numbers to constants through fromValue. A number outside 0 to 3 gets no constant and maps to
 * null.
 */
package com.braviro.as.protos.team;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 团队动态类型
 */
public enum PBTeamTimelineType implements WireEnum {
  /**
   * 普通动态
   */
  TEAM_TIMELINE_NORMAL(0),

  /**
   * 公告动态
   */
  TEAM_TIMELINE_NOTICE(1),

  /**
   * 加入团队
   */
  TEAM_TIMELINE_JOIN_TEAM(2),

  /**
   * 邀请球员
   */
  TEAM_TIMELINE_INVITE_PLAYER(3);

  public static final ProtoAdapter<PBTeamTimelineType> ADAPTER = new ProtoAdapter_PBTeamTimelineType();

  /**
   * The number written on the wire for this constant, returned by getValue.
   */
  private final int value;

  PBTeamTimelineType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBTeamTimelineType fromValue(int value) {
    // Each case must match a constructor argument above. A new constant without its own case here
    // maps to null, for example fromValue(4) returns null.
    switch (value) {
      case 0: return TEAM_TIMELINE_NORMAL;
      case 1: return TEAM_TIMELINE_NOTICE;
      case 2: return TEAM_TIMELINE_JOIN_TEAM;
      case 3: return TEAM_TIMELINE_INVITE_PLAYER;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBTeamTimelineType extends EnumAdapter<PBTeamTimelineType> {
    ProtoAdapter_PBTeamTimelineType() {
      super(PBTeamTimelineType.class);
    }

    @Override
    protected PBTeamTimelineType fromValue(int value) {
      // Decoding relies entirely on the static lookup, so the adapter inherits its null result for
      // unknown numbers.
      return PBTeamTimelineType.fromValue(value);
    }
  }
}
