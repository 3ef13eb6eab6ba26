/*
 * Pairs two constants with the wire numbers 0 and -1 and supplies the Wire adapter that converts
 * between numbers and constants through getValue and fromValue.
 */
package com.braviro.as.protos.community;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBCommunityForbiddenValue implements WireEnum {
  CFV_NOMAL(0),

  CFV_FOREVER(-1);

  public static final ProtoAdapter<PBCommunityForbiddenValue> ADAPTER = new ProtoAdapter_PBCommunityForbiddenValue();

  private final int value;

  PBCommunityForbiddenValue(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBCommunityForbiddenValue fromValue(int value) {
    // Negative numbers are valid here: -1 returns CFV_FOREVER and 0 returns CFV_NOMAL, while any
    // other value, including 1, gives null. The case order only follows numeric order and does not
    // affect the result.
    switch(value) {
      case -1: return CFV_FOREVER;
      case 0: return CFV_NOMAL;
      default: return null;
    }
  }

  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBCommunityForbiddenValue extends EnumAdapter<PBCommunityForbiddenValue> {
    ProtoAdapter_PBCommunityForbiddenValue() {
      super(PBCommunityForbiddenValue.class);
    }

    @Override protected PBCommunityForbiddenValue fromValue(int value) {
      return PBCommunityForbiddenValue.fromValue(value);
    }
  }
}
