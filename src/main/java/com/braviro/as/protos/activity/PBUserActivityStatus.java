/*
 * Enum of the three statuses a PBUserActivity can carry, each tied to a fixed wire number that
 * getValue returns and fromValue maps back. The nested adapter relies on fromValue returning null
 * for any other number, which PBUserActivity decoding then keeps as an unknown field.
 */
package com.braviro.as.protos.activity;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 自己活动状态定义
 */
public enum PBUserActivityStatus implements WireEnum {
  /**
   * Wire number 0, the status PBUserActivity declares as its default.
   */
  USER_ACTIVITY_WAIT_CONFIRM(0),

  /**
   * 已报名
   */
  USER_ACTIVITY_APPLIED(1),

  /**
   * 已请假
   */
  USER_ACTIVITY_LEAVE(2);

  public static final ProtoAdapter<PBUserActivityStatus> ADAPTER = new ProtoAdapter_PBUserActivityStatus();

  private final int value;

  private PBUserActivityStatus(int value) {
    this.value = value;
  }

  public static PBUserActivityStatus fromValue(int value) {
    switch (value) {
      case 0: return USER_ACTIVITY_WAIT_CONFIRM;
      case 1: return USER_ACTIVITY_APPLIED;
      case 2: return USER_ACTIVITY_LEAVE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBUserActivityStatus extends EnumAdapter<PBUserActivityStatus> {
    ProtoAdapter_PBUserActivityStatus() {
      super(PBUserActivityStatus.class);
    }

    @Override
    protected PBUserActivityStatus fromValue(int value) {
      return PBUserActivityStatus.fromValue(value);
    }
  }
}
