/*
 * Protobuf enum of jersey colors numbered 0 through 7, with 0 as CLOTH_COLOR_NOT_CHOOSE. The
 * constructor stores each wire number and getValue exposes it for encoding. The nested ADAPTER
 * maps decoded numbers back to constants through fromValue.
 */
package com.braviro.as.protos.team;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 球衣队服颜色
 */
public enum PBClothColor implements WireEnum {
  CLOTH_COLOR_NOT_CHOOSE(0),

  /**
   * 红
   */
  CLOTH_COLOR_RED(1),

  /**
   * 蓝
   */
  CLOTH_COLOR_BLUE(2),

  /**
   * 白
   */
  CLOTH_COLOR_WHITE(3),

  /**
   * 灰
   */
  CLOTH_COLOR_GRAY(4),

  /**
   * 黑
   */
  CLOTH_COLOR_BLACK(5),

  /**
   * 黄
   */
  CLOTH_COLOR_YELLOW(6),

  /**
   * 紫
   */
  CLOTH_COLOR_PURPLE(7);

  public static final ProtoAdapter<PBClothColor> ADAPTER = new ProtoAdapter_PBClothColor();

  private final int value;

  private PBClothColor(int value) {
    this.value = value;
  }

  /**
   * Switches on the wire number. Any value below 0 or above 7 returns null, so callers must handle
   * a color that has no constant.
   */
  public static PBClothColor fromValue(int value) {
    switch (value) {
      case 0: return CLOTH_COLOR_NOT_CHOOSE;
      case 1: return CLOTH_COLOR_RED;
      case 2: return CLOTH_COLOR_BLUE;
      case 3: return CLOTH_COLOR_WHITE;
      case 4: return CLOTH_COLOR_GRAY;
      case 5: return CLOTH_COLOR_BLACK;
      case 6: return CLOTH_COLOR_YELLOW;
      case 7: return CLOTH_COLOR_PURPLE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Decoding delegates to the static fromValue, so adding a color needs a new constant and a new
   * case there.
   */
  static final class ProtoAdapter_PBClothColor extends EnumAdapter<PBClothColor> {
    ProtoAdapter_PBClothColor() {
      super(PBClothColor.class);
    }

    @Override
    protected PBClothColor fromValue(int value) {
      return PBClothColor.fromValue(value);
    }
  }
}
