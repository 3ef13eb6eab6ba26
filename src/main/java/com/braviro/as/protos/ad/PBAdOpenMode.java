/*
 * Lists the ways an ad can be opened, with wire numbers 0 to 2, and provides the Wire adapter that
 * turns a decoded number back into a constant.
 */
package com.braviro.as.protos.ad;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 广告打开方式
 */
public enum PBAdOpenMode implements WireEnum {
  AD_OPEN_MODE_APP(0),

  AD_OPEN_MODE_BROWSER(1),

  AD_OPEN_MODE_APP_PAGE(2);

  public static final ProtoAdapter<PBAdOpenMode> ADAPTER = new ProtoAdapter_PBAdOpenMode();

  private final int value;

  PBAdOpenMode(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBAdOpenMode fromValue(int value) {
    switch (value) {
      case 0: return AD_OPEN_MODE_APP;
      case 1: return AD_OPEN_MODE_BROWSER;
      case 2: return AD_OPEN_MODE_APP_PAGE;
      // Numbers outside 0 to 2 give null, which the adapter reports as an unknown enum constant.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBAdOpenMode extends EnumAdapter<PBAdOpenMode> {
    ProtoAdapter_PBAdOpenMode() {
      super(PBAdOpenMode.class);
    }

    @Override
    protected PBAdOpenMode fromValue(int value) {
      return PBAdOpenMode.fromValue(value);
    }
  }
}
