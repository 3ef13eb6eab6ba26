/*
 * Protobuf enum for clothing sizes, running from not chosen (0) through S, M, L, XL and 2XL up to
 * the largest size (6). Each constant stores its wire number, and the nested adapter uses
 * fromValue to turn decoded numbers back into constants, so the numbers must stay in step with the
 * switch.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 尺码
 */
public enum PBUserClothSize implements WireEnum {
  CLOTH_SIZE_NOT_CHOSE(0),

  CLOTH_SIZE_S(1),

  CLOTH_SIZE_M(2),

  CLOTH_SIZE_L(3),

  CLOTH_SIZE_XL(4),

  CLOTH_SIZE_2XL(5),

  CLOTH_SIZE_3Xl(6);

  public static final ProtoAdapter<PBUserClothSize> ADAPTER = new ProtoAdapter_PBUserClothSize();

  private final int value;

  PBUserClothSize(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number outside 0 to 6, so callers handling decoded or external input must
   * check for null.
   */
  public static PBUserClothSize fromValue(int value) {
    switch (value) {
      case 0: return CLOTH_SIZE_NOT_CHOSE;
      case 1: return CLOTH_SIZE_S;
      case 2: return CLOTH_SIZE_M;
      case 3: return CLOTH_SIZE_L;
      case 4: return CLOTH_SIZE_XL;
      case 5: return CLOTH_SIZE_2XL;
      case 6: return CLOTH_SIZE_3Xl;
      default: return null;
    }
  }

  /**
   * Serialises each constant by its getValue number and resolves numbers read from the wire
   * through fromValue.
   */
  static final class ProtoAdapter_PBUserClothSize extends EnumAdapter<PBUserClothSize> {
    ProtoAdapter_PBUserClothSize() {
      super(PBUserClothSize.class);
    }

    @Override
    protected PBUserClothSize fromValue(int value) {
      return PBUserClothSize.fromValue(value);
    }
  }
}
