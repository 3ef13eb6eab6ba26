/*
 * Lists the three ad content kinds, image, text, and image plus text, with their protobuf numbers
 * 0 to 2. It also supplies the varint adapter that PBAdContent uses for its tag 2 field.
 */
package com.braviro.as.protos.ad;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBAdContentType implements WireEnum {
  /**
   * 图片类型
   */
  AD_CONTENT_IMAGE(0),

  /**
   * 文字类型
   */
  AD_CONTENT_TEXT(1),

  /**
   * 图片+文字类型
   */
  AD_CONTENT_IMAGE_TEXT(2);

  public static final ProtoAdapter<PBAdContentType> ADAPTER = new ProtoAdapter_PBAdContentType();

  private final int value;

  private PBAdContentType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBAdContentType fromValue(int value) {
    // Unknown numbers give null, which the adapter reports as EnumConstantNotFoundException;
    // PBAdContent's decode catches that exception and keeps the number as an unknown field.
    switch (value) {
      case 0: return AD_CONTENT_IMAGE;
      case 1: return AD_CONTENT_TEXT;
      case 2: return AD_CONTENT_IMAGE_TEXT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBAdContentType extends EnumAdapter<PBAdContentType> {
    ProtoAdapter_PBAdContentType() {
      super(PBAdContentType.class);
    }

    @Override
    protected PBAdContentType fromValue(int value) {
      return PBAdContentType.fromValue(value);
    }
  }
}
