/*
 * Two push timing kinds, numbered 0 and 1, mapped from constants to wire numbers and back through
 * getValue, fromValue and ADAPTER.
 */
package com.braviro.framework.protos;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBPushType implements WireEnum {
  PUSH_IMMEDIATELY(0),

  PUSH_SCHEDULED(1);

  public static final ProtoAdapter<PBPushType> ADAPTER = new ProtoAdapter_PBPushType();

  private final int value;

  PBPushType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBPushType fromValue(int value) {
    // Any number other than 0 or 1 yields null, which ADAPTER reports as an unknown constant.
    switch (value) {
      case 0: return PUSH_IMMEDIATELY;
      case 1: return PUSH_SCHEDULED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBPushType extends EnumAdapter<PBPushType> {
    ProtoAdapter_PBPushType() {
      super(PBPushType.class);
    }

    @Override
    protected PBPushType fromValue(int value) {
      return PBPushType.fromValue(value);
    }
  }
}
