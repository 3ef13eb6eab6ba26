/*
 * Names the three final-outcome codes 0, 1 and 2 for protobuf encoding with Wire. ADAPTER turns
 * wire numbers into these constants through fromValue, and getValue gives back the number each
 * constant was declared with.
 */
package com.braviro.as.protos.campaign;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBMatchGuessFinalResult implements WireEnum {
  /**
   * 结果还未出赛
   */
  MATCH_FINAL_NONE(0),

  /**
   * 恭喜，你竞猜正确...
   */
  MATCH_FINAL_GUESS_RIGHT(1),

  /**
   * 竞猜不准确...
   */
  MATCH_FINAL_GUESS_WRONG(2);

  public static final ProtoAdapter<PBMatchGuessFinalResult> ADAPTER = new ProtoAdapter_PBMatchGuessFinalResult();

  private final int value;

  private PBMatchGuessFinalResult(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBMatchGuessFinalResult fromValue(int value) {
    switch (value) {
      case 0: return MATCH_FINAL_NONE;
      case 1: return MATCH_FINAL_GUESS_RIGHT;
      case 2: return MATCH_FINAL_GUESS_WRONG;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBMatchGuessFinalResult extends EnumAdapter<PBMatchGuessFinalResult> {
    ProtoAdapter_PBMatchGuessFinalResult() {
      super(PBMatchGuessFinalResult.class);
    }

    @Override
    protected PBMatchGuessFinalResult fromValue(int value) {
      return PBMatchGuessFinalResult.fromValue(value);
    }
  }
}
