/*
 * Maps the four lock-reason numbers 0 to 3 to enum constants for Wire. Its EnumAdapter uses
 * fromValue when decoding and getValue when encoding.
 */
package com.braviro.as.protos.user;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PBUserLockType implements WireEnum {
  /**
   * 广告信息
   */
  USER_LOCK_ADVERTISEMENT(0),

  /**
   * 违规聊天信息
   */
  USER_LOCK_VIOLATION_MESSAGE(1),

  /**
   * 虚假订单
   */
  USER_LOCK_FLASE_ORDER(2),

  /**
   * 其他
   */
  USER_LOCK_OTHER(3);

  public static final ProtoAdapter<PBUserLockType> ADAPTER = new ProtoAdapter_PBUserLockType();

  /**
   * Wire number of the constant, kept apart from ordinal(), so reordering the constants does not
   * change the encoding.
   */
  private final int value;

  private PBUserLockType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PBUserLockType fromValue(int value) {
    // Any number outside 0 to 3 yields null, which the adapter reports as an unknown enum value,
    // so a new number must be added here as well as to the constants.
    switch (value) {
      case 0: return USER_LOCK_ADVERTISEMENT;
      case 1: return USER_LOCK_VIOLATION_MESSAGE;
      case 2: return USER_LOCK_FLASE_ORDER;
      case 3: return USER_LOCK_OTHER;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  static final class ProtoAdapter_PBUserLockType extends EnumAdapter<PBUserLockType> {
    ProtoAdapter_PBUserLockType() {
      super(PBUserLockType.class);
    }

    @Override
    protected PBUserLockType fromValue(int value) {
      return PBUserLockType.fromValue(value);
    }
  }
}
