/*
 * Assigns the three constants the wire numbers 0, 1 and 2 and provides the Wire adapter, which
 * writes getValue and reads values back through fromValue.
 */
package com.braviro.as.protos.community;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 禁言时间
 */
public enum PBCommunityForbiddenType implements WireEnum {
  CFT_FOR_EVER(0),

  CFT_THREE_DAY(1),

  CFT_UNDO(2);

  public static final ProtoAdapter<PBCommunityForbiddenType> ADAPTER = new ProtoAdapter_PBCommunityForbiddenType();

  private final int value;

  PBCommunityForbiddenType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBCommunityForbiddenType fromValue(int value) {
    // Only 0, 1 and 2 map to constants; 3 or any other number returns null. A new constant needs
    // both a constructor value and a case here, or values read from the wire will not find it.
    switch(value) {
      case 0: return CFT_FOR_EVER;
      case 1: return CFT_THREE_DAY;
      case 2: return CFT_UNDO;
      default: return null;
    }
  }

  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBCommunityForbiddenType extends EnumAdapter<PBCommunityForbiddenType> {
    ProtoAdapter_PBCommunityForbiddenType() {
      super(PBCommunityForbiddenType.class);
    }

    @Override protected PBCommunityForbiddenType fromValue(int value) {
      return PBCommunityForbiddenType.fromValue(value);
    }
  }
}
