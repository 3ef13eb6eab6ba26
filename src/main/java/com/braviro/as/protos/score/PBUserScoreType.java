/*
 * Lists the kinds of score change as a protobuf enum whose wire numbers, 0 to 5, are given in the
 * constructor calls and mapped back by fromValue.
 */
package com.braviro.as.protos.score;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 修改类型
 */
public enum PBUserScoreType implements WireEnum {
  /**
   * 资料完善
   */
  USER_SCORE_COMPLETE_INFO(0),

  USER_SCORE_FAN(1),

  /**
   * 赛事赛程信息
   */
  USER_SCORE_MATCH_EVENT(2),

  USER_SCORE_CHAT(3),

  /**
   * 首次分享
   */
  USER_SCORE_FIRST_SHARE(4),

  /**
   * 手动修改
   */
  USER_SCORE_MANUAL(5);

  public static final ProtoAdapter<PBUserScoreType> ADAPTER = new ProtoAdapter_PBUserScoreType();

  private final int value;

  private PBUserScoreType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBUserScoreType fromValue(int value) {
    // Must mirror the constructor numbers; any other number, such as 6 or -1, yields null rather
    // than an exception.
    switch (value) {
      case 0: return USER_SCORE_COMPLETE_INFO;
      case 1: return USER_SCORE_FAN;
      case 2: return USER_SCORE_MATCH_EVENT;
      case 3: return USER_SCORE_CHAT;
      case 4: return USER_SCORE_FIRST_SHARE;
      case 5: return USER_SCORE_MANUAL;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    // Returns the wire number passed to the constructor, which is what gets written when a
    // constant is encoded.
    return value;
  }

  static final class ProtoAdapter_PBUserScoreType extends EnumAdapter<PBUserScoreType> {
    ProtoAdapter_PBUserScoreType() {
      super(PBUserScoreType.class);
    }

    /**
     * Lets the enum adapter turn a decoded number back into a constant through the same switch.
     */
    @Override protected PBUserScoreType fromValue(int value) {
      return PBUserScoreType.fromValue(value);
    }
  }
}
