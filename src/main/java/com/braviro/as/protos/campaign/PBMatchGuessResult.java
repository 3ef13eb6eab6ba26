/*
 * Names the four guess codes 0 to 3 for protobuf encoding with Wire. ADAPTER maps wire numbers to
 * constants through fromValue, and getValue returns the declared number for writing.
 */
package com.braviro.as.protos.campaign;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBMatchGuessResult implements WireEnum {
  /**
   * 尚未竞猜
   */
  MATCH_GUESS_NONE(0),

  /**
   * 主胜
   */
  MATCH_GUESS_HOME_WIN(1),

  /**
   * 平局
   */
  MATCH_GUESS_DRAW(2),

  /**
   * 客胜
   */
  MATCH_GUESS_AWAY_WIN(3);

  public static final ProtoAdapter<PBMatchGuessResult> ADAPTER = new ProtoAdapter_PBMatchGuessResult();

  private final int value;

  private PBMatchGuessResult(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBMatchGuessResult fromValue(int value) {
    // Only 0 to 3 map to a constant. For example, 4 or -1 returns null, which marks the value as
    // undefined for the adapter and for any direct caller.
    switch (value) {
      case 0: return MATCH_GUESS_NONE;
      case 1: return MATCH_GUESS_HOME_WIN;
      case 2: return MATCH_GUESS_DRAW;
      case 3: return MATCH_GUESS_AWAY_WIN;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBMatchGuessResult extends EnumAdapter<PBMatchGuessResult> {
    ProtoAdapter_PBMatchGuessResult() {
      super(PBMatchGuessResult.class);
    }

    @Override
    protected PBMatchGuessResult fromValue(int value) {
      return PBMatchGuessResult.fromValue(value);
    }
  }
}
