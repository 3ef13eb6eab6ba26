/*
 * Protobuf enum for where a topic label comes from, with wire numbers 0 and 1. fromValue maps a
 * number to its constant and returns null for any other number. The nested adapter delegates to
 * it, and that null is what leads PBTopicLabel.decode to keep the number as an unknown field under
 * tag 3.
 */
package com.braviro.as.protos.topic;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 标签来源
 */
public enum PBTopicLabelOriginType implements WireEnum {
  /**
   * 所有的标签
   */
  TLOT_ALL(0),

  /**
   * 用户禁用对应的标签
   */
  TLOT_USER_DISABLE(1);

  public static final ProtoAdapter<PBTopicLabelOriginType> ADAPTER = new ProtoAdapter_PBTopicLabelOriginType();

  private final int value;

  PBTopicLabelOriginType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBTopicLabelOriginType fromValue(int value) {
    switch (value) {
      case 0: return TLOT_ALL;
      case 1: return TLOT_USER_DISABLE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBTopicLabelOriginType extends EnumAdapter<PBTopicLabelOriginType> {
    ProtoAdapter_PBTopicLabelOriginType() {
      super(PBTopicLabelOriginType.class);
    }

    @Override
    protected PBTopicLabelOriginType fromValue(int value) {
      return PBTopicLabelOriginType.fromValue(value);
    }
  }
}
