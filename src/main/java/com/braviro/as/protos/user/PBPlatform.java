/*
 * Protobuf enum with a single platform constant, WECHAT, at wire number 0, and its integer
 * adapter.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBPlatform implements WireEnum {
  WECHAT(0);

  public static final ProtoAdapter<PBPlatform> ADAPTER = new ProtoAdapter_PBPlatform();

  private final int value;

  PBPlatform(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBPlatform fromValue(int value) {
    // Only 0 is recognised. Every other number returns null.
    switch (value) {
      case 0: return WECHAT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBPlatform extends EnumAdapter<PBPlatform> {
    ProtoAdapter_PBPlatform() {
      super(PBPlatform.class);
    }

    @Override
    protected PBPlatform fromValue(int value) {
      return PBPlatform.fromValue(value);
    }
  }
}
