/*
 * Gives the two answer-type constants the wire numbers 0 and 1 and supplies a Wire adapter that
 * converts between numbers and constants. The adapter writes getValue and, when reading, looks the
 * number up with fromValue.
 */
package com.braviro.as.protos.community;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBCommunityAnswerType implements WireEnum {
  /**
   * 全部推荐
   */
  CAT_ALL(0),

  /**
   * 热门回答
   */
  CAT_HOT(1);

  public static final ProtoAdapter<PBCommunityAnswerType> ADAPTER = new ProtoAdapter_PBCommunityAnswerType();

  private final int value;

  PBCommunityAnswerType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBCommunityAnswerType fromValue(int value) {
    // The lookup matches on the stored number, so the order of constants in the enum does not
    // matter; an unmatched number such as -1 returns null.
    switch(value) {
      case 0: return CAT_ALL;
      case 1: return CAT_HOT;
      default: return null;
    }
  }

  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBCommunityAnswerType extends EnumAdapter<PBCommunityAnswerType> {
    ProtoAdapter_PBCommunityAnswerType() {
      super(PBCommunityAnswerType.class);
    }

    @Override protected PBCommunityAnswerType fromValue(int value) {
      return PBCommunityAnswerType.fromValue(value);
    }
  }
}
