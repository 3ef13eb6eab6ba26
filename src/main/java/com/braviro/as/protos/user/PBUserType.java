/*
 * Lists the two user types with fixed wire values 0 and 1. fromValue maps a decoded integer back
 * to its constant, and the nested EnumAdapter calls it when reading this enum from the wire.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBUserType implements WireEnum {
  /**
   * 自动创建
   */
  USER_AUTO_CREATE(0),

  /**
   * 普通注册用户
   */
  USER_NORMAL_REGISTER(1);

  public static final ProtoAdapter<PBUserType> ADAPTER = new ProtoAdapter_PBUserType();

  private final int value;

  PBUserType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBUserType fromValue(int value) {
    // Any integer other than 0 or 1 gives null rather than a constant.
    switch (value) {
      case 0: return USER_AUTO_CREATE;
      case 1: return USER_NORMAL_REGISTER;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBUserType extends EnumAdapter<PBUserType> {
    ProtoAdapter_PBUserType() {
      super(PBUserType.class);
    }

    @Override
    protected PBUserType fromValue(int value) {
      return PBUserType.fromValue(value);
    }
  }
}
