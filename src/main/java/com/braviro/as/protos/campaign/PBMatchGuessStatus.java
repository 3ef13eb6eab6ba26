/*
 * Names the four guess-status codes 0 to 3 for protobuf encoding with Wire. ADAPTER turns a wire
 * number into a constant by delegating to fromValue, and getValue supplies the number that is
 * written.
 */
package com.braviro.as.protos.campaign;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBMatchGuessStatus implements WireEnum {
  /**
   * 无效状态
   */
  MATCH_GUESS_INVALID(0),

  /**
   * 竞猜中
   */
  MATCH_GUESSING(1),

  /**
   * 等待结果
   */
  MATCH_GUESS_WAIT_RESULT(2),

  /**
   * 竞猜已经结束...
   */
  MATCH_GUESS_DONE(3);

  public static final ProtoAdapter<PBMatchGuessStatus> ADAPTER = new ProtoAdapter_PBMatchGuessStatus();

  private final int value;

  private PBMatchGuessStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBMatchGuessStatus fromValue(int value) {
    // Numbers outside 0 to 3 return null instead of a constant. A caller or the adapter must treat
    // that null as a status this enum does not define.
    switch (value) {
      case 0: return MATCH_GUESS_INVALID;
      case 1: return MATCH_GUESSING;
      case 2: return MATCH_GUESS_WAIT_RESULT;
      case 3: return MATCH_GUESS_DONE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBMatchGuessStatus extends EnumAdapter<PBMatchGuessStatus> {
    ProtoAdapter_PBMatchGuessStatus() {
      super(PBMatchGuessStatus.class);
    }

    @Override
    protected PBMatchGuessStatus fromValue(int value) {
      return PBMatchGuessStatus.fromValue(value);
    }
  }
}
