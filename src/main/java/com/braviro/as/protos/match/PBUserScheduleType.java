/*
 * Lists the two kinds of user schedule, match and activity, with protobuf numbers 0 and 1. A Wire
 * adapter converts between those numbers and the constants.
 */
package com.braviro.as.protos.match;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 用户日程的种类
 */
public enum PBUserScheduleType implements WireEnum {
  /**
   * 比赛
   */
  USER_MATCH_SCHEDULE(0),

  /**
   * 活动
   */
  USER_ACTIVITY_SCHEDULE(1);

  public static final ProtoAdapter<PBUserScheduleType> ADAPTER = new ProtoAdapter_PBUserScheduleType();

  private final int value;

  private PBUserScheduleType(int value) {
    this.value = value;
  }

  /**
   * Maps a wire number to its constant, and any number other than 0 or 1 yields null, so callers
   * must handle a missing constant.
   */
  public static PBUserScheduleType fromValue(int value) {
    switch(value) {
      case 0: return USER_MATCH_SCHEDULE;
      case 1: return USER_ACTIVITY_SCHEDULE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBUserScheduleType extends EnumAdapter<PBUserScheduleType> {
    ProtoAdapter_PBUserScheduleType() {
      super(PBUserScheduleType.class);
    }

    /**
     * The adapter depends on the static fromValue, so a new constant also needs a case there.
     */
    @Override
    protected PBUserScheduleType fromValue(int value) {
      return PBUserScheduleType.fromValue(value);
    }
  }
}
