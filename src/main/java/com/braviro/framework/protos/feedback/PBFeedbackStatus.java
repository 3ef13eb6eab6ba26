/*
 * Enumeration of four feedback states, each carrying the integer written on the wire; ADAPTER maps
 * those integers back to constants through fromValue.
 */
package com.braviro.framework.protos.feedback;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBFeedbackStatus implements WireEnum {
  FEEDBACK_PENDING(0),

  FEEDBACK_PROCESSING(1),

  FEEDBACK_PROCESSED(2),

  FEEDBACK_IGNORE(3);

  public static final ProtoAdapter<PBFeedbackStatus> ADAPTER = new ProtoAdapter_PBFeedbackStatus();

  /**
   * Wire number reported by getValue; it is fixed per constant and must match the cases in
   * fromValue, so both must change together.
   */
  private final int value;

  PBFeedbackStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBFeedbackStatus fromValue(int value) {
    switch (value) {
      case 0: return FEEDBACK_PENDING;
      case 1: return FEEDBACK_PROCESSING;
      case 2: return FEEDBACK_PROCESSED;
      case 3: return FEEDBACK_IGNORE;
      // Numbers outside 0 to 3, such as 4, give null, which EnumAdapter turns into an
      // EnumConstantNotFoundException during decode.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBFeedbackStatus extends EnumAdapter<PBFeedbackStatus> {
    ProtoAdapter_PBFeedbackStatus() {
      super(PBFeedbackStatus.class);
    }

    @Override
    protected PBFeedbackStatus fromValue(int value) {
      return PBFeedbackStatus.fromValue(value);
    }
  }
}
