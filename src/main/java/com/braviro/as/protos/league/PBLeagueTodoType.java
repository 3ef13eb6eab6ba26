/*
 * Maps the four to-do categories to their protobuf numbers 0 to 3. The nested adapter turns a
 * decoded number into a constant through fromValue.
 */
package com.braviro.as.protos.league;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 *  联赛的待办事项类别
 */
public enum PBLeagueTodoType implements WireEnum {
  /**
   * 不限
   */
  LEAGUE_TODO_NO_LIMIT(0),

  /**
   * 审核球队信息
   */
  LEAGUE_TODO_REVIEW_TEAM(1),

  /**
   * 更新赛程
   */
  LEAGUE_TODO_UPDATE_SCHEDULE(2),

  /**
   * 录入赛事
   */
  LEAGUE_TODO_RECORD_EVENT(3);

  public static final ProtoAdapter<PBLeagueTodoType> ADAPTER = new ProtoAdapter_PBLeagueTodoType();

  private final int value;

  PBLeagueTodoType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBLeagueTodoType fromValue(int value) {
    // Returns null for any other number. The adapter treats that null as an unknown value, which
    // message decoders then keep as a raw field.
    switch (value) {
      case 0: return LEAGUE_TODO_NO_LIMIT;
      case 1: return LEAGUE_TODO_REVIEW_TEAM;
      case 2: return LEAGUE_TODO_UPDATE_SCHEDULE;
      case 3: return LEAGUE_TODO_RECORD_EVENT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBLeagueTodoType extends EnumAdapter<PBLeagueTodoType> {
    ProtoAdapter_PBLeagueTodoType() {
      super(PBLeagueTodoType.class);
    }

    @Override
    protected PBLeagueTodoType fromValue(int value) {
      return PBLeagueTodoType.fromValue(value);
    }
  }
}
