/*
 * Maps the four match event kinds (goal, yellow, red and substitute) to protobuf numbers 0 to 3,
 * and supplies the adapter that reads and writes them.
 */
package com.braviro.as.protos.match;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBMatchEventType implements WireEnum {
  MATCH_EVENT_GOAL(0),

  MATCH_EVENT_YELLOW(1),

  MATCH_EVENT_RED(2),

  MATCH_EVENT_SUBSTITUTE(3);

  public static final ProtoAdapter<PBMatchEventType> ADAPTER = new ProtoAdapter_PBMatchEventType();

  private final int value;

  PBMatchEventType(int value) {
    this.value = value;
  }

  /**
   * Any number outside 0..3, such as 4 or -1, yields null. The nested adapter's fromValue calls
   * this same switch.
   */
  public static PBMatchEventType fromValue(int value) {
    switch (value) {
      case 0: return MATCH_EVENT_GOAL;
      case 1: return MATCH_EVENT_YELLOW;
      case 2: return MATCH_EVENT_RED;
      case 3: return MATCH_EVENT_SUBSTITUTE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBMatchEventType extends EnumAdapter<PBMatchEventType> {
    ProtoAdapter_PBMatchEventType() {
      super(PBMatchEventType.class);
    }

    @Override
    protected PBMatchEventType fromValue(int value) {
      return PBMatchEventType.fromValue(value);
    }
  }
}
