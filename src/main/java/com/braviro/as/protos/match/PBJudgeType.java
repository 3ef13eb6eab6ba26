/*
 * Lists the judge roles as protobuf enum numbers 0 to 4, with 0 meaning no role chosen, and
 * supplies an adapter that maps wire integers back to these constants.
 */
package com.braviro.as.protos.match;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 裁判职务
 */
public enum PBJudgeType implements WireEnum {
  NO_SELECT(0),

  /**
   * 主裁判
   */
  MAIN_JUDGE(1),

  /**
   * 一副裁
   */
  FIRST_ASSISTANT(2),

  /**
   * 二副裁
   */
  SECOND_ASSISTANT(3),

  /**
   * 第四官员
   */
  FOURTH_OFFICER(4);

  public static final ProtoAdapter<PBJudgeType> ADAPTER = new ProtoAdapter_PBJudgeType();

  /**
   * The protobuf number written on the wire, returned by getValue.
   */
  private final int value;

  PBJudgeType(int value) {
    this.value = value;
  }

  /**
   * Numbers outside 0–4 return null, e.g. 5 yields null, which EnumAdapter treats as an unknown
   * constant rather than a role.
   */
  public static PBJudgeType fromValue(int value) {
    switch (value) {
      case 0: return NO_SELECT;
      case 1: return MAIN_JUDGE;
      case 2: return FIRST_ASSISTANT;
      case 3: return SECOND_ASSISTANT;
      case 4: return FOURTH_OFFICER;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBJudgeType extends EnumAdapter<PBJudgeType> {
    ProtoAdapter_PBJudgeType() {
      super(PBJudgeType.class);
    }

    @Override
    protected PBJudgeType fromValue(int value) {
      return PBJudgeType.fromValue(value);
    }
  }
}
