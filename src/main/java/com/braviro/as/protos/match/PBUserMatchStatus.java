/*
 * Enumerates a user's status in a match, each constant paired with its protobuf wire number.
 * fromValue maps numbers back to constants for the adapter and returns null for numbers it does
 * not know.
 */
package com.braviro.as.protos.match;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * * 用户在赛事上的状态
 */
public enum PBUserMatchStatus implements WireEnum {
  /**
   * * 等待确认
   */
  USER_MATCH_WAIT_CONFIRM(0),

  /**
   * * 已报名
   */
  USER_MATCH_APPLIED(1),

  /**
   * * 退出
   */
  USER_MATCH_LEAVE(2);

  public static final ProtoAdapter<PBUserMatchStatus> ADAPTER = new ProtoAdapter_PBUserMatchStatus();

  private final int value;

  private PBUserMatchStatus(int value) {
    this.value = value;
  }

  /**
   * For a number not listed, such as 5, this returns null; EnumAdapter then raises
   * EnumConstantNotFoundException, which PBUserMatch's decode keeps as an unknown field.
   */
  public static PBUserMatchStatus fromValue(int value) {
    switch (value) {
      case 0: return USER_MATCH_WAIT_CONFIRM;
      case 1: return USER_MATCH_APPLIED;
      case 2: return USER_MATCH_LEAVE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBUserMatchStatus extends EnumAdapter<PBUserMatchStatus> {
    ProtoAdapter_PBUserMatchStatus() {
      super(PBUserMatchStatus.class);
    }

    @Override
    protected PBUserMatchStatus fromValue(int value) {
      return PBUserMatchStatus.fromValue(value);
    }
  }
}
