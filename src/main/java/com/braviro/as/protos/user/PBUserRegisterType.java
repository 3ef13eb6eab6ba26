/*
 * Enumerates the user registration types with wire numbers 0 to 2, and lets the Wire enum adapter
 * turn a decoded number back into a constant.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 用户注册类型
 */
public enum PBUserRegisterType implements WireEnum {
  /**
   * 手机注册
   */
  URT_TELEPHONE(0),

  /**
   * 微信注册
   */
  URT_WECHAT(1),

  /**
   * 手动添加用户
   */
  URT_MANUAL(2);

  public static final ProtoAdapter<PBUserRegisterType> ADAPTER = new ProtoAdapter_PBUserRegisterType();

  private final int value;

  PBUserRegisterType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps each wire number to its constant explicitly; a number outside 0 to 2 returns null, which
   * makes the enum adapter's decode throw EnumConstantNotFoundException.
   */
  public static PBUserRegisterType fromValue(int value) {
    switch (value) {
      case 0: return URT_TELEPHONE;
      case 1: return URT_WECHAT;
      case 2: return URT_MANUAL;
      default: return null;
    }
  }

  static final class ProtoAdapter_PBUserRegisterType extends EnumAdapter<PBUserRegisterType> {
    ProtoAdapter_PBUserRegisterType() {
      super(PBUserRegisterType.class);
    }

    @Override
    protected PBUserRegisterType fromValue(int value) {
      return PBUserRegisterType.fromValue(value);
    }
  }
}
