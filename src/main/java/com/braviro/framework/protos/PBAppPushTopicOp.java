/*
 * Wire enum of the three topic operations with their wire numbers, decoded through fromValue by
 * the nested adapter.
 */
package com.braviro.framework.protos;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBAppPushTopicOp implements WireEnum {
  TOPIC_OP_UNION(0),

  TOPIC_OP_INTERSECTION(1),

  TOPIC_OP_EXCEPT(2);

  public static final ProtoAdapter<PBAppPushTopicOp> ADAPTER = new ProtoAdapter_PBAppPushTopicOp();

  /**
   * The number written on the wire; getValue returns it.
   */
  private final int value;

  PBAppPushTopicOp(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBAppPushTopicOp fromValue(int value) {
    // Any number other than 0, 1 or 2 gives null; the decoder then raises
    // EnumConstantNotFoundException, which a message adapter can keep as an unknown field.
    switch (value) {
      case 0: return TOPIC_OP_UNION;
      case 1: return TOPIC_OP_INTERSECTION;
      case 2: return TOPIC_OP_EXCEPT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBAppPushTopicOp extends EnumAdapter<PBAppPushTopicOp> {
    ProtoAdapter_PBAppPushTopicOp() {
      super(PBAppPushTopicOp.class);
    }

    @Override
    protected PBAppPushTopicOp fromValue(int value) {
      return PBAppPushTopicOp.fromValue(value);
    }
  }
}
